/*
 * Opens a web address or local file in a browser chosen by the os.name system property: on Mac it
 * calls an Apple file-manager class through reflection, on Windows it runs rundll32 with the URL
 * protocol handler, and on other systems it looks for a browser from a fixed list with "which" and
 * runs the first one found. The output of each started process is read by ConsumeStream threads
 * into in-memory buffers that are then dropped. Any exception during the launch is traced and
 * reported to the user in a message dialog instead of being thrown.
 */
package com.qualara.uitools.help;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.apache.commons.io.FilenameUtils;

public class BrowserLaunch {

  //singleton
  private static BrowserLaunch sInstance = null;

  // singleton
  private BrowserLaunch() {
  }

  /**
   * Get the singleton
   *
   * @return the shared instance
   */
  public static BrowserLaunch getBrowserLaunch() {
    // The instance is created on the first call, and later calls return that same object.
    if (sInstance == null) {
      sInstance = new BrowserLaunch();
    }
    return sInstance;
  }


  public void openURL(String urlSpec) {
    // The spec is rebuilt from its path and name parts, and anything not starting with "http:" or
    // "https:" counts as a file, so "docs/help.html" gives isFile true.
    String file = FilenameUtils.getFullPath(urlSpec) + FilenameUtils.getName(urlSpec);
    boolean isFile = !file.startsWith("http:") && !file.startsWith("https:");
    openURL(file, isFile);
  }

  public void openURL(String urlSpec, boolean isFile) {
    TraceSettings.trace1("Starting browser launch...", TraceSettings.TRACE_HELP);
    //First find what platform we're running on
    String platform = System.getProperty("os.name");
    try {
      if (platform.startsWith("Mac OS")) {
        //Use Apple EIO class for Mac
        if (isFile && !urlSpec.startsWith("file://")) {
          urlSpec = "file://" + urlSpec;
        }
        //Encode the spaces in the URL
        String encUrl = urlSpec.replaceAll(" ", "%20");
        // The class is loaded by name at run time, so if it is absent the exception goes to the
        // catch block and the error dialog; the null receiver in invoke means a static method is
        // called.
        Class fileMgr = Class.forName("com.apple.eio.FileManager");
        Method openURL = fileMgr.getDeclaredMethod("openURL", new Class[]{String.class});
        openURL.invoke(null, encUrl);

      } else if (platform.startsWith("Windows")) {
        //Use rundll32 to launch the help page
        Vector cmd = new Vector();
        cmd.add("rundll32");
        cmd.add("url.dll,FileProtocolHandler");
        if (isFile) {
          File fileRef = new File(urlSpec);
          // The canonical path makes a relative file name absolute before it is handed to the
          // handler.
          String uspec = fileRef.getCanonicalPath();
          cmd.add(uspec);
        } else {
          // A malformed spec throws here and ends in the error dialog.
          URL url = new URL(urlSpec);
          String uspec = url.toExternalForm();
          cmd.add(uspec);
        }
        ProcessBuilder bproc = new ProcessBuilder();
        bproc.command(cmd);
        Process helpProc = bproc.start();
        // Both child streams are read by separate threads, so the process cannot stall on a full
        // output pipe.
        PrintStream drain = new PrintStream(new ByteArrayOutputStream());
        PrintStream drain2 = new PrintStream(new ByteArrayOutputStream());
        ConsumeStream strout = new ConsumeStream(helpProc.getInputStream(), drain);
        strout.start();
        ConsumeStream errout = new ConsumeStream(helpProc.getErrorStream(), drain2);
        errout.start();

      } else {
        //Use the first browser from the list that is available
        Vector cmd = null;
        String winner = null;
        // The array order sets the priority, and the first browser whose "which" call exits with 0
        // wins.
        String browsers[] = new String[]{"firefox", "opera", "konqueror", "epiphany", "mozilla", "netscape"};
        for (String browser : browsers) {
          cmd = new Vector();
          cmd.add("which");
          cmd.add(browser);
          ProcessBuilder bproc = new ProcessBuilder();
          bproc.command(cmd);
          Process helpProc = bproc.start();
          PrintStream drain = new PrintStream(new ByteArrayOutputStream());
          PrintStream drain2 = new PrintStream(new ByteArrayOutputStream());
          ConsumeStream strout = new ConsumeStream(helpProc.getInputStream(), drain);
          strout.start();
          ConsumeStream errout = new ConsumeStream(helpProc.getErrorStream(), drain2);
          errout.start();
          if (helpProc.waitFor() == 0) {
            winner = browser;
            break;
          }
        }
        if (winner == null) {
          // Thrown only so that the catch block below traces the failure and shows the dialog.
          throw new Exception("Could not find web browser");
        }
        cmd = new Vector();
        cmd.add(winner);
        cmd.add(urlSpec);
        ProcessBuilder bproc = new ProcessBuilder();
        bproc.command(cmd);
        Process helpProc = bproc.start();
        //Consume the output streams of the browser process
        PrintStream drain = new PrintStream(new ByteArrayOutputStream());
        PrintStream drain2 = new PrintStream(new ByteArrayOutputStream());
        ConsumeStream strout = new ConsumeStream(helpProc.getInputStream(), drain);
        strout.start();
        ConsumeStream errout = new ConsumeStream(helpProc.getErrorStream(), drain2);
        errout.start();
      }
      TraceSettings.trace1("... Ending browser launch.", TraceSettings.TRACE_HELP);
    } catch (Exception ex) {
      TraceSettings.trace1("Browser launch failed.", TraceSettings.TRACE_HELP);
      JOptionPane.showMessageDialog(null, UIToolResUtil.getString("ERR_BROWSER_LAUNCH_MSG"));
    }
  }

  public void closeHelpBrowser() {
  }
}
