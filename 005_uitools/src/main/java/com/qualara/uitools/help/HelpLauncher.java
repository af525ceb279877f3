package com.qualara.uitools.help;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.io.File;

/**
 * Shows the help of the books that StatsHelp does not send to the online
 * help (StatsHelp.Book IGRAPH and CUSTOM): there the locator is the help page
 * itself, a file (e.g. the page of a custom dialog) or an http(s) address,
 * which opens in the browser.
 */
public class HelpLauncher {

  private HelpLauncher() {
  }

  /**
   * Open the help page named by the locator.
   *
   * @param book    the ordinal of the StatsHelp.Book
   * @param locator the help file or address
   * @return true if the page was handed to the browser
   */
  public static boolean showHelp(int book, String locator) {
    TraceSettings.trace1("Help launch, book " + book + ": " + locator, TraceSettings.TRACE_HELP);
    // A null or blank locator is only traced; no page opens and the call returns false.
    if (locator == null || locator.trim().length() == 0) {
      TraceSettings.trace1(UIToolResUtil.getString("ERR_HELP_NO_HELP_ID_MSG"), TraceSettings.TRACE_HELP);
      return false;
    }
    String page = locator.trim();
    // Only the lowercase http: and https: prefixes skip the file check. Anything else is read as a
    // file path, and a relative one resolves against the working directory.
    if (!page.startsWith("http:") && !page.startsWith("https:")) {
      File file = new File(page);
      // A directory fails this check as well.
      if (!file.isFile()) {
        TraceSettings.trace1(String.format(UIToolResUtil.getString("ERR_HELP_NO_FILE_MSG"), page), TraceSettings.TRACE_HELP);
        return false;
      }
      // The browser receives the absolute path.
      page = file.getAbsolutePath();
    }
    BrowserLaunch.getBrowserLaunch().openURL(page);
    // True only means the page was handed over; whether the browser opened it is not checked.
    return true;
  }
}
