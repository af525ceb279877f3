/*
 * Runs a standalone Eclipse help server as a separate Java process and opens help topics from it
 * in a browser. Callers get the single instance from getStatsHelp and ask for a topic by book and
 * help ID. showEclipseHelp loads the ID-to-path table once, starts the server if the socket check
 * fails, waits up to about 30 seconds, then builds a local topic URL. mLocale holds the locale the
 * server was started for and is null when none is recorded. Every path depends on product name and
 * major version.
 */
package com.qualara.uitools.help;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.HelpPathInfo;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.uitools.winutils.WindowsPathFinder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JOptionPane;

public final class StatsHelp
{
    /**
     * Help Books
     * 
     * Each value is the suffix of the book's help plugin name
     * (com.ibm.spss.statistics.&lt;value&gt;).
     * 
     */

    public static enum Book
        {
            /**
             * The value names the plugin folder that hasHelp(Book) checks and the topic segment of
             * help URLs; showHelp(String) matches titles against it without regard to case.
             */
            BASE                 ("help"       ),
            /**
             * IGRAPH and CUSTOM are the only constants left out of the switch in showHelp(Book),
             * so they go to HelpLauncher with their ordinal; reordering constants changes the
             * number it receives.
             */
            IGRAPH               (""           ),
            SYNTAX               ("reference"  ),
            TUTORIAL             ("tut"        ),
            STAT_COACH           ("coach"      ),
            CASE_STUDIES         ("cs"         ),
            ADDON_MENU           ("extras"     ),
            CUSTOM               (""           ),
            WORKING_WITH_R       ("r.tut"      ),
            PLUGIN_PYTHON        ("python.help"),
            PLUGIN_R             ("r.help"     ),
            PLUGIN_JAVA          ("java.help"  ),
            PLUGIN_NET           ("NET.help"   ),
            ALGORITHMS           ("algorithms"  ),
            TM1                  ("tm1.help"    ),
            /**
             * NONE takes the Eclipse path, where the server gets started if needed but no topic is
             * opened.
             */
            NONE                 (""           );


            private final String value;


            private Book(String theVal)
                {
                    value =theVal;
                }


            public String getValue()
                {
                    return value;
                }
        }
    
    /**
     * Maps a Locale.toString() value, or a bare language code, to the lang_country form used for
     * -nl and for per-locale folder names. Portuguese maps to en_US, matching hasHelp and
     * setDefaultLocale, which also treat it as English.
     */
    private static final HashMap<String, String> countries = new HashMap<String, String>(13);
    private String mEclipseHelpBasePath;
    private File mEclipseBaseTempPath;
    private File mEclipseBaseConfigPath;
    /**
     * Fallback used by getLocale when no help is installed for the requested locale.
     */
    private Locale mDefaultLocale = Locale.getDefault();
    /**
     * Locale the server was last started for; null before the first start and again after
     * stopEclipseHelp launches a shutdown.
     */
    private Locale mLocale;
    
    /**
     * Path segment in both the configuration and temp folders, so changing it points every later
     * lookup at different folders.
     */
    private String mMajorVersion = "22";
    
    
    
    
    

    private String mProductName = "Statistics";
    /**
     * Table from help ID to topic path; showEclipseHelp loads it from helpids.csv in
     * statistics.home while it is empty.
     */
    private HelpPathInfo mHelpPathInfo = new HelpPathInfo(); 

    
    static
    {
        countries.put("de", "de_DE");
        countries.put("en", "en_US");
        countries.put("es", "es_ES");
        countries.put("fr", "fr_FR");
        countries.put("it", "it_IT");
        countries.put("ja", "ja_JP");
        countries.put("ko", "ko_KR");
        countries.put("pl", "pl_PL");
        countries.put("pt", "en_US");
        countries.put("ru", "ru_RU");
        countries.put("zh", "zh_CN");
        countries.put("zh_CN", "zh_CN");
        countries.put("zh_TW", "zh_TW");
    }
    
    /**
     * The instance is created when the holder class is first initialized, on the first call here.
     */
    public static StatsHelp getStatsHelp()
    {
        return StatsHelpHolder.STATS_HELP;
    }
    
    /**
     * Maps a title to the Book whose suffix matches it case-insensitively, e.g. "REFERENCE" gives
     * SYNTAX; a title matching no value falls back to BASE.
     */
    public boolean showHelp(String bookTitle, String helpId)
    {
        for (Book bookItem: Book.values())
        {
            if (bookTitle.equalsIgnoreCase(bookItem.getValue()))
            {
                return showHelp(bookItem, helpId);
            }
        }
        return showHelp(Book.BASE, helpId);
    }
    
    /**
     * Checks for the doc.zip of the base help plugin. English and Portuguese use the plugin root,
     * Chinese adds the country (zh_TW checks nl/zh/TW/doc.zip), and other languages use
     * nl/<language>; for example, French checks nl/fr/doc.zip.
     */
    public boolean hasHelp(Locale locale)
    {
        boolean result = false;
        
        StringBuffer buffer = new StringBuffer(System.getProperty("statistics.home"));
        buffer.append(File.separator).append("eclipse");
        buffer.append(File.separator).append("plugins");
        buffer.append(File.separator).append("com.ibm.spss.statistics.help");
        
        String lang = locale.getLanguage();
        if (lang.equals("en") || lang.equals("pt"))
        {
            buffer.append(File.separator).append("doc.zip");
        }
        else if (lang.equals("zh"))
        {
            buffer.append(File.separator).append("nl");
            buffer.append(File.separator).append(lang);
            buffer.append(File.separator).append(locale.getCountry());
            buffer.append(File.separator).append("doc.zip");
        }
        else
        {
            buffer.append(File.separator).append("nl");
            buffer.append(File.separator).append(lang);
            buffer.append(File.separator).append("doc.zip");
        }
        if (new File(buffer.toString()).exists())
        {
            result = true;
        }
        return result;
    }
    
    /**
     * Every listed book goes to the Eclipse help server; any constant not listed reaches the
     * default branch and HelpLauncher.
     */
    public boolean showHelp(Book book, String helpId)
    {
        boolean ret = false;
        
        switch (book)
        {
            case BASE:
            case TUTORIAL:
            case SYNTAX:
            case ALGORITHMS:
            case STAT_COACH:
            case WORKING_WITH_R:
            case PLUGIN_PYTHON:
            case PLUGIN_R:
            case PLUGIN_JAVA:
            case PLUGIN_NET:
            case CASE_STUDIES:
            case ADDON_MENU:
            case TM1:
            case NONE:
                {
                    ret = showEclipseHelp(book, helpId);
                    break;
                }
            default:
                {
                    ret = HelpLauncher.showHelp(book.ordinal(), helpId);
                }
        }
        
        return ret;
    }
    
    /**
     * Looks for doc.zip in the plugin folder named by the book's suffix; for example,
     * PLUGIN_PYTHON checks the folder ending in python.help.
     */
    public boolean hasHelp(Book book)
    {
        boolean result = false;
        
        StringBuffer buffer = new StringBuffer(System.getProperty("statistics.home"));
        buffer.append(File.separator).append("eclipse");
        buffer.append(File.separator).append("plugins");
        buffer.append(File.separator).append("com.ibm.spss.statistics.").append(book.getValue());
        buffer.append(File.separator).append("doc.zip");
        if (new File(buffer.toString()).exists())
        {
            result = true;
        }
        return result;
    }
    
    public synchronized boolean startEclipseHelp(Locale locale, Boolean clean)
    {
        // A clean start deletes the whole configuration folder, including every per-locale
        // subfolder, before launching.
        if (clean)
        {
            deleteRecursive(new File(getConfigPath()));
        }
        return startEclipseHelp(locale);
    }
    
    /**
     * Resolves the locale, stops a server started for another locale, then launches the server in
     * the background. The launch command is built from the bundled Java executable, the help base
     * jar, and folders chosen per locale.
     */
    public synchronized boolean startEclipseHelp(Locale locale)
    {
        boolean result = true;
        Locale newLocale = getLocale(locale);
        
        // The server for the old locale is shut down first, because the later calls look only in
        // the temp folder for mLocale.
        if ((mLocale != null) && !mLocale.equals(newLocale))
        {
            TraceSettings.trace1("Eclipse Help is stopping to change from locale: " + mLocale.toString(), 262144);
            stopEclipseHelp();
        }
        // Recorded before launch, so it keeps the new locale even if starting the process throws.
        mLocale = newLocale;
        TraceSettings.trace1("Eclipse Help is starting with locale: " + mLocale.toString(), 262144);
        try
        {
            Vector<String> commands = new Vector<String>();
            
            commands.add(getJavaExecutablePath().getAbsolutePath());
            
            commands.add("-classpath");
            commands.add(getEclipseHelpBasePath());
            
            commands.add("org.eclipse.help.standalone.Help");
            
            commands.add("-eclipsehome");
            // Relative paths such as this one and the plugin customization file resolve against
            // the working directory set on the builder below.
            commands.add("eclipse");
            commands.add("-plugincustomization");
            commands.add("plugins/com.ibm.spss.statistics.help/plugin_customization.ini");
            commands.add("-command");
            commands.add("start");
            commands.add("-host");
            // The machine's local address, the same host that stopEclipseHelp passes and that
            // showEclipseHelp puts into topic URLs.
            commands.add(InetAddress.getLocalHost().getHostAddress());
            commands.add("-noexec");
            commands.add("-clean");
            commands.add("-nl");
            commands.add(getLanguageCountry(newLocale));
            commands.add("-configuration");
            commands.add(getEclipseHelpConfigPath(newLocale));
            commands.add("-data");
            // A separate data folder per locale gives each locale its own .metadata/.connection
            // file, which isStarted and getEclipseHelpPort read.
            commands.add(getEclipseHelpTempPath(newLocale));

            commands.add("-vmargs");
            // The /help context path matches the /help/topic/ prefix of URLs built in
            // showEclipseHelp.
            commands.add("-Dorg.eclipse.equinox.http.jetty.context.path=/help");

            // These shared-class options are added only outside macOS, where getJavaExecutablePath
            // picks the bundled JRE instead of the running JVM.
            if (!System.getProperty("os.name").startsWith("Mac OS"))
            {
                commands.add("-Xshareclasses:name=statistics_%u");
                commands.add("-Xshareclasses:nonfatal");
                commands.add("-Xscmx32M");
            }
            
            commands.add("-Xms128M");
            commands.add("-Xmx256M");
            commands.add("-Xrs");
            
            ProcessBuilder builder = new ProcessBuilder();
            builder.directory(new File(System.getProperty("statistics.home")));
            builder.command(commands);
            
   
            Process compute = builder.start();
            PrintStream out = new PrintStream(new ByteArrayOutputStream());
            PrintStream err = new PrintStream(new ByteArrayOutputStream());
            // Both output streams go to ConsumeStream threads with in-memory print streams that
            // this class never reads.
            new ConsumeStream(compute.getInputStream(), out).start();
            new ConsumeStream(compute.getErrorStream(), err).start();
        }
        catch (Exception ex)
        {
            result = false;
            ex.printStackTrace();
        }
        // True means only that the process was launched, not that the server is accepting
        // connections; showEclipseHelp polls isStarted for that.
        return result;
    }
    
    public synchronized boolean showEclipseHelp(Book book, String helpId)
    {
        boolean result = false;
        
        // If helpids.csv can't be read, the method returns false before touching the server.
        if (mHelpPathInfo.getSize() == 0)
        {
            StringBuffer buffer = new StringBuffer(System.getProperty("statistics.home"));
            buffer.append(File.separator).append("helpids.csv");
            
            boolean result1 = mHelpPathInfo.readCSVHelpPathInfo(buffer.toString());
            if (!result1)
            {
                return result;
            }
        }
        
        if (mLocale == null)
        {
            // Without an earlier start the JVM default locale is used; startEclipseHelp below
            // resolves it through getLocale and replaces mLocale.
            mLocale = Locale.getDefault();
        }
        
        if (!isStarted(mLocale))
        {
            TraceSettings.trace1("Eclipse Help is stopped. Restarting...", 262144);
            
            startEclipseHelp(mLocale);

            int i = -1;
            // i runs from 0 to 29, so there are at most 30 one-second waits, about 30 seconds,
            // after the start call.
            while (++i < 30 && !isStarted(mLocale))
            {
                TraceSettings.trace1("Eclipse Help is restarting...", 262144);
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
            // The method continues even when the server never answered; reading the port below may
            // then fail and land in the catch.
            if (!isStarted(mLocale))
            {
                TraceSettings.trace1("Eclipse Help failed to restart within the allotted 30 seconds.", 262144);
            }
        }

        
        // With NONE or an empty help ID the method returns false after making sure the server
        // runs.
        if (book != Book.NONE && helpId.length() != 0)
        {
            StringBuffer buffer = new StringBuffer("http://");
            try
            {
                buffer.append(InetAddress.getLocalHost().getHostAddress());
                buffer.append(":");
                buffer.append(getEclipseHelpPort());
                buffer.append("/help/topic/com.ibm.spss.statistics.");
                buffer.append(book.getValue());
                buffer.append('/');

                // This ID is replaced by another topic before the lookup, so both the table path
                // and the page name come from the replacement.
                if (helpId.equalsIgnoreCase("scoring_container"))
                {
                    helpId = "scoring_intro";
                }
                
                String basePath = mHelpPathInfo.getHelpPathForID(helpId.toLowerCase());
                if (basePath != null)
                {
                    basePath = basePath.trim();
                }
                // A missing path or a bare "/" adds nothing, so the page sits directly under the
                // plugin folder.
                if ((basePath != null) && !basePath.equalsIgnoreCase("/"))
                {
                    buffer.append(basePath);
                }

                buffer.append(helpId.toLowerCase());

                buffer.append(".htm");
                
                BrowserLaunch.getBrowserLaunch().openURL(buffer.toString());            
                TraceSettings.trace1("Eclipse Help Show succeeded: " + buffer.toString(), 262144);            

                result = true;
            }
            catch (Exception e)
            {
                TraceSettings.trace1("Eclipse Help Show failed: " + buffer.toString(), 262144);            
                // On any failure, such as an unreadable connection file, the user sees a message
                // and the method returns false.
                JOptionPane.showMessageDialog(null, UIToolResUtil.getString("ERR_HELP_LAUNCH_MSG"));
            }
        }
        return result;
    }
    
    /**
     * Does nothing when no start is recorded. Otherwise it launches a shutdown command and does
     * not wait for the server to exit.
     */
    public synchronized void stopEclipseHelp()
    {
        if (mLocale == null) return;
        
        try
        {
            Vector<String> commands = new Vector<String>();
            
            commands.add(getJavaExecutablePath().getAbsolutePath());

            commands.add("-classpath");
            commands.add(getEclipseHelpBasePath());

            commands.add("org.eclipse.help.standalone.Help");
            
            commands.add("-eclipsehome");
            commands.add("eclipse");
            commands.add("-command");
            commands.add("shutdown");
            commands.add("-host");
            commands.add(InetAddress.getLocalHost().getHostAddress());
            commands.add("-data");
            // The same per-locale data folder used at start lets the shutdown find the running
            // server's connection details.
            commands.add(getEclipseHelpTempPath(mLocale));
            
            commands.add("-vmargs");
            commands.add("-Dorg.eclipse.equinox.http.jetty.context.path=/help");

            ProcessBuilder builder = new ProcessBuilder();
            builder.directory(new File(System.getProperty("statistics.home")));
            builder.command(commands);
            
   
            Process compute = builder.start();
            PrintStream out = new PrintStream(new ByteArrayOutputStream());
            PrintStream err = new PrintStream(new ByteArrayOutputStream());
            new ConsumeStream(compute.getInputStream(), out).start();
            new ConsumeStream(compute.getErrorStream(), err).start();
            
            // Cleared only when the shutdown process launched without throwing; after an
            // IOException the old locale stays recorded.
            mLocale = null;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
    
    public void setDefaultLocale(Locale locale)
    {
        // Portuguese is replaced by en_US, matching the countries map, which sends pt to en_US.
        if (locale.getLanguage().equals((new Locale("pt")).getLanguage()))
        {
            mDefaultLocale = new Locale("en", "US");
        }
        else
        {
            mDefaultLocale = locale;
        }
    }
    
    /**
     * Honored only on Windows, and only while the folder exists and is writable; otherwise
     * java.io.tmpdir is used.
     */
    public void setTempPath(File path)
    {
        mEclipseBaseTempPath = path;
    }
    
    /**
     * Kept only while the folder exists and is writable; otherwise getConfigPath builds a per-user
     * default and overwrites this field.
     */
    public void setConfigPath(File path)
    {
        mEclipseBaseConfigPath = path;
    }
    
    /**
     * The per-OS base folder is followed by SPSS, product name, major version, Eclipse and
     * configuration; with the default product settings the path ends in 22/Eclipse/configuration.
     * The result is stored, so later changes to product name or version don't move it while the
     * folder stays usable.
     */
    public String getConfigPath()
    {
        if (mEclipseBaseConfigPath == null || !mEclipseBaseConfigPath.exists() || !mEclipseBaseConfigPath.canWrite())
        {
            StringBuffer buffer = new StringBuffer();

            String osName = System.getProperty("os.name").toLowerCase();
            if (osName.startsWith("windows"))
            {
                buffer.append(WindowsPathFinder.getWindowsPathFinder().getUserLocalApplicationPath());
                buffer.append(File.separator).append("IBM");
            }
            else if (osName.startsWith("mac os x"))
            {
                buffer.append(System.getProperty("user.home"));
                buffer.append(File.separator).append("Library");
                buffer.append(File.separator).append("Application Support");
                buffer.append(File.separator).append("IBM");
            }
            else
            {
                buffer.append(System.getProperty("user.home"));
                buffer.append(File.separator).append(".IBM");
            }

            buffer.append(File.separator).append("SPSS");
            buffer.append(File.separator).append(mProductName);

            buffer.append(File.separator).append(mMajorVersion);
            buffer.append(File.separator).append("Eclipse");
            buffer.append(File.separator).append("configuration");
            
            mEclipseBaseConfigPath = new File(buffer.toString());
            // The mkdirs result is not checked; a folder that can't be created leads to a
            // recomputation on the next call.
            mEclipseBaseConfigPath.mkdirs();
        }
        return mEclipseBaseConfigPath.getAbsolutePath();
    }
    
    /**
     * Set before the first start; the temp-folder lookups use the new value at once, so a server
     * already running would no longer be found by isStarted or stopEclipseHelp.
     */
    public void setMajorVersion(String version)
    {
        mMajorVersion = version;
    }
    
    public void setProductName(String name)
    {
        mProductName = name;
    }
    
    /**
     * Returns true only when the .connection file exists, names both a host and a port, and a
     * socket to that host and port opens. Any listed exception leaves the result false.
     */
    private synchronized boolean isStarted(Locale locale)
    {
        Boolean isStarted = Boolean.valueOf(false);
        File registryFile = null;
        try
        {
            registryFile = new File(getEclipseHelpTempPath(locale)+File.separator+".metadata"+File.separator+".connection");
        } catch (IOException e)
        {
            e.printStackTrace();
        }
       

        if (registryFile != null && registryFile.exists())
        {
            try
            {
                // Reads the file for mLocale rather than the locale argument; every caller passes
                // mLocale, so both paths agree.
                StringBuffer buffer = new StringBuffer(getEclipseHelpTempPath(mLocale));
                buffer.append(File.separator).append(".metadata");
                buffer.append(File.separator).append(".connection");
                
                TraceSettings.trace1("Eclipse Help connection parameter file: " + buffer.toString(), 262144);
                
                
                FileInputStream fis = new FileInputStream(buffer.toString());

                BufferedReader br = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
                String line;

                String hostVal = "";
                Integer intVal = -1;
                

                // Read until both the host and the port have been found
                while ((line = br.readLine()) != null && (hostVal.length() == 0 || intVal == -1)) 
                {
                    // Lines have the form key=value, and the part after the first '=' is taken,
                    // trimmed.
                    if (line.trim().startsWith("host"))
                        hostVal = line.split("=")[1].trim();
                    if (line.trim().startsWith("port"))
                        intVal = new Integer(line.split("=")[1].trim());
                }
                fis.close();
                
                TraceSettings.trace1("Eclipse Help host parameter: " + hostVal, 262144);            
                TraceSettings.trace1("Eclipse Help port parameter: " + intVal.toString(), 262144);            
                
                if (intVal != -1 && !hostVal.isEmpty()) {
                    // Opening and closing a plain socket is the liveness test; nothing is sent.
                    Socket s = new Socket(hostVal, intVal.intValue());
                    s.close();
                    isStarted = Boolean.valueOf(true);
                }
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }
            catch (ConnectException e)
            {
                // A refused connection means the file is left from a server that no longer
                // listens.
                TraceSettings.trace1("ConnectException caught when help is stopped: " + e.toString(), 262144);            
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            catch (SecurityException e) {
                TraceSettings.trace1("SecurityException caught when help is stopped: " + e.toString(), 262144);            
            }
        }
        return isStarted.booleanValue();
    }
    
    
    /**
     * On macOS this uses the running JVM's java.home; elsewhere it uses the JRE folder under
     * statistics.home.
     */
    private File getJavaExecutablePath()
    {
        StringBuffer buffer = new StringBuffer();
        if (System.getProperty("os.name").toLowerCase().startsWith("mac os x"))
        {
            buffer.append(System.getProperty("java.home"));
            buffer.append(File.separator).append("bin");
            buffer.append(File.separator).append("java");
        }
        else
        {
            buffer.append(System.getProperty("statistics.home"));
            buffer.append(File.separator).append("JRE");
            buffer.append(File.separator).append("bin");
            buffer.append(File.separator).append("java");
        }
        return new File(buffer.toString());
    }
    
    /**
     * Computed once and stored; this jar is the only classpath entry for the standalone help
     * launcher.
     */
    private String getEclipseHelpBasePath()
    {
        if (mEclipseHelpBasePath == null)
        {
            StringBuffer buffer = new StringBuffer(System.getProperty("statistics.home"));
            buffer.append(File.separator).append("eclipse");
            buffer.append(File.separator).append("plugins");
            buffer.append(File.separator).append("org.eclipse.help.base_3.5.0.v201006080911");
            buffer.append(File.separator).append("helpbase.jar");
            
            mEclipseHelpBasePath = new File(buffer.toString()).getAbsolutePath();
        }
        return mEclipseHelpBasePath;
    }
    
    /**
     * On Windows the base is the set temp path if it is usable, else java.io.tmpdir, followed by
     * IBM; macOS and other systems use the same per-user base as getConfigPath. The path always
     * ends in temp/<lang_country>, e.g. temp/de_DE for German.
     */
    private String getEclipseHelpTempPath(Locale locale) throws IOException
    {
        StringBuffer buffer = new StringBuffer();

        String osName = System.getProperty("os.name").toLowerCase();
        if (osName.startsWith("windows"))
        {
            if (mEclipseBaseTempPath != null && mEclipseBaseTempPath.exists() && mEclipseBaseTempPath.canWrite())
            {
                buffer.append(mEclipseBaseTempPath.getAbsolutePath());
            }
            else
            {
                buffer.append(System.getProperty("java.io.tmpdir"));                
            }
            buffer.append(File.separator).append("IBM");            
        }
        else if (osName.startsWith("mac os x"))
        {
            buffer.append(System.getProperty("user.home"));
            buffer.append(File.separator).append("Library");
            buffer.append(File.separator).append("Application Support");
            buffer.append(File.separator).append("IBM");
        }
        else
        {
            buffer.append(System.getProperty("user.home"));
            buffer.append(File.separator).append(".IBM");
        }

        buffer.append(File.separator).append("SPSS");
        buffer.append(File.separator).append(mProductName);

        buffer.append(File.separator).append(mMajorVersion);
        buffer.append(File.separator).append("Eclipse");
        buffer.append(File.separator).append("temp");
        buffer.append(File.separator).append(getLanguageCountry(locale));
        
        return buffer.toString();
    }
    
    /**
     * Gives each locale its own configuration subfolder, nl/<lang_country>, under the shared
     * configuration folder.
     */
    private String getEclipseHelpConfigPath(Locale locale)
    {
        StringBuffer buffer = new StringBuffer(getConfigPath());
        
        buffer.append(File.separator).append("nl");
        buffer.append(File.separator).append(getLanguageCountry(locale));
        
        return buffer.toString();
    }
    
    /**
     * Returns the first port value found in the connection file for mLocale, or an empty string
     * when no port line exists. A missing file throws FileNotFoundException to the caller.
     */
    private String getEclipseHelpPort() throws IOException
    {
        FileInputStream fis;
        String port = "";
        StringBuffer buffer = new StringBuffer(getEclipseHelpTempPath(mLocale));
        buffer.append(File.separator).append(".metadata");
        buffer.append(File.separator).append(".connection");
        fis = new FileInputStream(buffer.toString());

        BufferedReader br = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
        String line;

        while ((line = br.readLine()) != null) 
        {
            if (line.trim().startsWith("port"))
            {
                port = line.split("=")[1].trim();
                break;
            }
        }
        fis.close();
        
        return port;
    }
    
    /**
     * Chinese is narrowed to one of the two installed variants: CN and SG give simplified Chinese
     * (zh_CN), while any other country, e.g. HK, gives traditional Chinese (zh_TW). When help for
     * the result isn't installed, the default locale is returned unchecked.
     */
    private Locale getLocale(Locale locale)
    {
        if (locale.getLanguage().equals("zh"))
        {
            String country = locale.getCountry();
            if (country.equals("CN") || country.equals("SG"))
            {
                locale = Locale.SIMPLIFIED_CHINESE;
            }
            else
            {
                locale = Locale.TRADITIONAL_CHINESE;
            }
        }
        if (!hasHelp(locale))
        {
            // No help installed for this locale; fall back to the default locale
            locale = mDefaultLocale;
        }
        
        return locale;
    }
    
    /**
     * Tries the full locale string first, then the language alone; for example, de_AT has no
     * entry, so "de" gives de_DE, and pt_BR gives en_US. A language with no entry returns null.
     */
    private String getLanguageCountry(Locale locale)
    {
        String langCountry = countries.get(locale.toString());
        if (langCountry == null)
        {
            langCountry = countries.get(locale.getLanguage());
        }
        return langCountry;
    }
    
    /**
     * Recursively delete all files and folders under root, then root itself
     */
    void deleteRecursive(File root) {
        // Children are deleted before their parent, so each folder is empty by the time delete is
        // called on it.
        if (root.isDirectory()) {
            File [] files = root.listFiles();
            for (File file: files) {
                deleteRecursive(file);
            }
        }
        // The delete result is ignored, so anything that can't be removed stays without notice.
        root.delete();
    }
    
    
    /**
     * Private, so getStatsHelp is the only way to get an instance.
     */
    private StatsHelp() {}
    
    private static final class StatsHelpHolder
    {
        /**
         * Built once, when this nested class is initialized on the first getStatsHelp call.
         */
        static final StatsHelp STATS_HELP = new StatsHelp();
    }
}
