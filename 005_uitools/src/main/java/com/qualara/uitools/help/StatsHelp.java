/*
 * Finds and opens help topics for the application in one of two ways. The first builds a
 * knowledge-center web URL and opens it in a browser. The second launches the standalone Eclipse
 * help server as a child JVM and opens a topic URL on that local server. One lazily created
 * instance holds all shared state: host, port, the server's locale, path and version settings, and
 * the help-ID table loaded from helpids.csv on first use. showHelp dispatches by book. The Eclipse
 * path checks the server through a .connection file in a per-locale temp directory, and starts the
 * server when it does not answer. Setters should run before the first show, because some derived
 * paths are cached once computed.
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
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JOptionPane;

public final class StatsHelp {
	/**
	 * Maps either a full locale string or a bare language to the language_country tag used for
	 * Eclipse's -nl argument and for per-locale directory names; getLanguageCountry tries the full
	 * string first.
	 */
	private static final HashMap<String, String> countries = new HashMap<String, String>(13);
	static {

		countries.put("de", "de_DE");
		countries.put("en", "en_US");
		countries.put("es", "es_ES");
		countries.put("fr", "fr_FR");
		countries.put("it", "it_IT");
		countries.put("ja", "ja_JP");
		countries.put("ko", "ko_KR");
		countries.put("pl", "pl_PL");
		// Portuguese falls back to US English help
		countries.put("pt", "en_US");
        countries.put("ru", "ru_RU");
		countries.put("zh", "zh_CN");
		countries.put("zh_CN", "zh_CN");
		countries.put("zh_TW", "zh_TW");
	}

	/**
	 * Fallback that getLocale uses when no help archive exists for the requested locale.
	 */
	private Locale mDefaultLocale = Locale.getDefault();
	private String mApplicationHomePath;
	private String mEclipseHelpBasePath;
	private File mEclipseBaseTempPath;
	private File mEclipseBaseConfigPath;
	/**
	 * The major and minor versions become one path segment; the minor part is added only when
	 * above zero, so 23 and 0 give "23" and 23 and 1 give "23.1".
	 */
	private Short mMajorVersion = 23;
	private Short mMinorVersion = 0;
	private String mProductName = "Statistics";
	/**
	 * Host and port are replaced by values read from the connection file in isStarted, or cleared
	 * to null when the server is not reachable.
	 */
	private String mEclipsePort;
	private String mHostAddress;
	private String mPluginBase = "com.ibm.spss.statistics";
	private String mKCURL = "";
	/**
	 * Locale of the running Eclipse help server; stopEclipseHelp sets it to null, and showKCHelp
	 * overwrites it with the JVM default.
	 */
	private Locale mLocale;
	/**
	 * Starts empty; both show methods load helpids.csv into it when its size is zero.
	 */
	private HelpPathInfo mHelpPathInfo = new HelpPathInfo();
	

	/**
	 * Each value is the suffix joined to the plugin base with "." to name a help plugin folder,
	 * and is what showHelp(String) matches; IGRAPH, CUSTOM and NONE share the empty value.
	 */
	public enum Book {
		BASE("help"), IGRAPH(""), SYNTAX("reference"), TUTORIAL("tut"), STAT_COACH("coach"), CASE_STUDIES("cs"), ADDON_MENU("extras"), CUSTOM(""), WORKING_WITH_R("r.tut"), PLUGIN_PYTHON("python.help"), PLUGIN_R("r.help"), PLUGIN_JAVA("java.help"), PLUGIN_NET("NET.help"), ALGORITHMS("algorithms"), NONE("");
		private final String value;

		Book(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public static StatsHelp getStatsHelp() {
		return StatsHelpHolder.STATS_HELP;
	}

    /**
     * Matches in declaration order, ignoring case, so "reference" gives SYNTAX and an empty string
     * stops at IGRAPH, the first empty value; names with no match fall back to BASE.
     */
    public boolean showHelp(String book, String locator) {
        for( Book h : Book.values()) {
            if(book.equalsIgnoreCase(h.getValue()))
                return showHelp(h, locator);
        }
        
        return showHelp(Book.BASE, locator);
    }
    
	/**
	 * Only IGRAPH and CUSTOM go to HelpLauncher, which receives the enum ordinal (1 and 7), so
	 * reordering the constants changes what it gets; every other book opens in the knowledge
	 * center.
	 */
	public boolean showHelp(Book book, String locator) {
	    switch(book) {
        case BASE:
        case TUTORIAL:
        case SYNTAX:
        case ALGORITHMS:
        case STAT_COACH:
        case CASE_STUDIES:
        case ADDON_MENU:
        case WORKING_WITH_R:
        case PLUGIN_PYTHON:
        case PLUGIN_R:
        case PLUGIN_JAVA:
        case PLUGIN_NET:
        case NONE:
	        return showKCHelp(book, locator);
	    default:
	        return HelpLauncher.showHelp(book.ordinal(), locator);
	    }
	}

	/**
	 * Returns whether the help archive for the locale exists. English and Portuguese use the root
	 * doc.zip, Chinese adds nl/zh/<country>, and other languages add nl/<language>. For example,
	 * fr_FR checks <home>/eclipse/plugins/<pluginBase>.help/nl/fr/doc.zip.
	 */
	public boolean hasHelp(Locale locale) {
		boolean hasHelp = false;
		StringBuilder helpDocPath = new StringBuilder(getApplicationHomePath());
		helpDocPath.append(File.separator).append("eclipse");
		helpDocPath.append(File.separator).append("plugins");
		helpDocPath.append(File.separator).append(getPluginBase()).append(".help");
		String language = locale.getLanguage();
		if (language.equals("en") || language.equals("pt")) {
			helpDocPath.append(File.separator).append("doc.zip");
		}
		else if (language.equals("zh")) {
			helpDocPath.append(File.separator).append("nl");
			helpDocPath.append(File.separator).append(language);
			helpDocPath.append(File.separator).append(locale.getCountry());
			helpDocPath.append(File.separator).append("doc.zip");
		}
		else {
			helpDocPath.append(File.separator).append("nl");
			helpDocPath.append(File.separator).append(language);
			helpDocPath.append(File.separator).append("doc.zip");
		}
		File helpDoc = new File(helpDocPath.toString());
		if (helpDoc.exists()) {
			hasHelp = true;
		}
		return hasHelp;
	}

	/**
	 * Checks <pluginBase>.<book value>/doc.zip, so SYNTAX checks <pluginBase>.reference/doc.zip,
	 * while empty-valued books check a folder that ends in ".".
	 */
	public boolean hasHelp(Book book) {
		boolean hasHelp = false;
		StringBuilder helpDocPath = new StringBuilder(getApplicationHomePath());
		helpDocPath.append(File.separator).append("eclipse");
		helpDocPath.append(File.separator).append("plugins");
		helpDocPath.append(File.separator).append(getPluginBase()).append(".").append(book.getValue());
		helpDocPath.append(File.separator).append("doc.zip");
		File helpDoc = new File(helpDocPath.toString());
		if (helpDoc.exists()) {
			hasHelp = true;
		}
		return hasHelp;
	}

	/**
	 * Launches the server for mLocale, then polls isStarted up to 10 times at one-second gaps,
	 * about ten seconds in all. An interrupt is printed and the polling continues.
	 */
	private synchronized boolean startEclipseHelpSynchronous() {
		boolean returnVal = false;
		if (startEclipseHelp(mLocale)) {
			for (int i = 0; i < 10; i++) {
				TraceSettings.trace1("Eclipse Help is restarting...", TraceSettings.TRACE_HELP);
				if (isStarted(mLocale)) {
					returnVal = true;
					break;
				}
				try {
					Thread.sleep(1000);
				}
				catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		return returnVal;
	}

	/**
	 * When delete is set, removes the whole configuration tree before starting, so the server
	 * builds a fresh one; getConfigPath creates the directory first if it is absent. A null
	 * Boolean fails on unboxing.
	 */
	public synchronized boolean startEclipseHelp(Locale locale, final Boolean delete) {
		if (delete) {
			File config = new File(getConfigPath());
			deleteRecursive(config);
		}
		return startEclipseHelp(locale);
	}

	/**
	 * Needs a host from setHost, or returns false. Resolves the help locale, builds the standalone
	 * Help "start" command and spawns it from the application home. It returns true once the
	 * process is spawned, not once the server answers, so callers poll isStarted.
	 */
	public synchronized boolean startEclipseHelp(Locale locale) {
		boolean returnVal = true;
		if (getHost() == null) {
			return false;
		}
		Locale newLocale = getLocale(locale);

		// The old server must be stopped before mLocale is replaced, because stopEclipseHelp finds
		// that server's data directory through mLocale.
		if (mLocale != null && !mLocale.equals(newLocale)) {
			TraceSettings.trace1("Eclipse Help locale has changed from: " + mLocale.toString(), TraceSettings.TRACE_HELP);
			stopEclipseHelp();
		}
		mLocale = newLocale;
		TraceSettings.trace1("Eclipse Help is starting with locale: " + mLocale.toString(), TraceSettings.TRACE_HELP);
		try {
			Vector<String> args = new Vector<String>();

			args.add(getJavaExecutablePath().getAbsolutePath());
			args.add("-classpath");
			args.add(getEclipseHelpBasePath());
			// Now add the command line
			args.add("org.eclipse.help.standalone.Help");
			args.add("-eclipsehome");
			args.add("eclipse");
			args.add("-plugincustomization");
			args.add("plugins/" + getPluginBase() + ".help/plugin_customization.ini");
			args.add("-command");
			args.add("start");
			args.add("-host");
			args.add(getHost());
			args.add("-noexec");
			args.add("-clean");

			args.add("-nl");
			// -nl, -configuration and -data all come from the same locale, so each language has
			// its own config and workspace; isStarted later reads .connection from that -data
			// directory.
			args.add(getLanguageCountry(newLocale));
			args.add("-configuration");
			args.add(getEclipseHelpConfigPath(newLocale));
			args.add("-data");
			args.add(getEclipseHelpTempPath(newLocale));
			args.add("-vmargs");
			args.add("-Dorg.eclipse.equinox.http.jetty.context.path=/help");
			
			// The class-sharing options are left out on macOS.
			if (!System.getProperty("os.name").startsWith("Mac OS")) {
				args.add("-Xshareclasses:name=statistics_%u");
				args.add("-Xshareclasses:nonfatal");
				args.add("-Xscmx32M");
			}
			
			args.add("-Xms128M");
			args.add("-Xmx256M");
			args.add("-Xrs");
			ProcessBuilder processBuilder = new ProcessBuilder();
			processBuilder.directory(new File(getApplicationHomePath()));
			processBuilder.command(args);
			Process process = processBuilder.start();
			// Both child streams are drained into in-memory buffers by ConsumeStream threads, so
			// the child does not block on a full output pipe.
			PrintStream out = new PrintStream(new ByteArrayOutputStream());
			PrintStream err = new PrintStream(new ByteArrayOutputStream());
			new ConsumeStream(process.getInputStream(), out).start();
			new ConsumeStream(process.getErrorStream(), err).start();
		}
		catch (Exception e) {
			returnVal = false;
			e.printStackTrace();
		}
		return returnVal;
	}

	/**
	 * Loads the help-ID table once and returns false if it cannot be read. It returns false for
	 * NONE or an empty locator. Otherwise it builds base URL + "/" + project folder + "/" +
	 * sub-path + lower-case locator + ".dita?lang=" + locale and opens it in the browser.
	 */
	public synchronized boolean showKCHelp(Book book, String locator) {
	    
	    if(mHelpPathInfo.getSize() == 0 ){
	        StringBuilder helpIDs = new StringBuilder(getApplicationHomePath());
	        helpIDs.append(File.separator).append("helpids.csv");
	        if (!mHelpPathInfo.readCSVHelpPathInfo(helpIDs.toString())) {
	            return false;
	        }
	    }
	    // Set on every call, so later Eclipse calls also see the JVM default locale.
	    mLocale = Locale.getDefault();
	    if(book == Book.NONE || locator.length() == 0) {
            return false;
        }
	    
        StringBuilder url = new StringBuilder(getKCURL());
        url.append("/");
        
        switch(book) {
        case TUTORIAL:
            url.append("statistics_spsstut_project_ddita");
            url.append("/");
            break;
        case SYNTAX:
            url.append("statistics_reference_project_ddita");
            url.append("/");
            break;
        // STAT_COACH appends no folder; it swaps the main-help segment inside the base URL itself.
        case STAT_COACH:
            url = new StringBuilder(getKCURL().replaceFirst("statistics_mainhelp_ddita", "statistics_project_statcoach_ddita"));
            url.append("/");
            break;

        case CASE_STUDIES:
            url.append("statistics_casestudies_project_ddita");
            url.append("/");
            break;

        case WORKING_WITH_R:
            url.append("statistics_r_tutorial_project_ddita");
            url.append("/");
            break;
            
        case PLUGIN_PYTHON:
            url.append("statistics_python_plugin_uber_project_ddita");
            url.append("/");
            break;

       case PLUGIN_R:
            url.append("statistics_r_package_project_ddita");
            url.append("/");
            break;
            
        // Covers BASE, ALGORITHMS, ADDON_MENU, PLUGIN_JAVA and PLUGIN_NET, plus IGRAPH and CUSTOM
        // when called directly.
        default:
            url.append("statistics_mainhelp_ddita");
            url.append("/");
            break;
        }
        // Renamed before lookup, so both the table lookup and the file name use scoring_intro.
        if(locator.equalsIgnoreCase("scoring_container"))
             locator = "scoring_intro";
        String subPath = mHelpPathInfo.getHelpPathForID(locator.toLowerCase() );
        if (subPath != null){
            subPath = subPath.trim();
        }
        
        // A null or "/" sub-path means the topic sits right under the project folder. For example,
        // SYNTAX with locator "Topic" and sub-path "p/" ends in
        // statistics_reference_project_ddita/p/topic.dita?lang=en_US.
        if(subPath != null && !subPath.equalsIgnoreCase("/"))
            url.append(subPath);
        url.append(locator.toLowerCase());
        url.append(".dita");
        
        url.append("?lang=");
        url.append(mLocale.toString());
        
        BrowserLaunch.getBrowserLaunch().openURL(url.toString());
        TraceSettings.trace1("The knowledge center Show succeeded: " + url.toString(), TraceSettings.TRACE_HELP);
        
       
        // Returns true whenever it gets this far; the result of openURL is not checked.
        return true;
	}
	
	/**
	 * Loads the help-ID table, then defaults the locale if none is set. If the server does not
	 * answer, it tries starting on the loopback address and then on the local host address, each
	 * with the ten-second wait. If both fail it shows an error dialog and returns false.
	 */
	public synchronized boolean showEclipseHelp(Book book, String locator) {
	    if(mHelpPathInfo.getSize() == 0 ){
	        StringBuilder helpIDs = new StringBuilder(getApplicationHomePath());
	        helpIDs.append(File.separator).append("helpids.csv");
	        if (!mHelpPathInfo.readCSVHelpPathInfo(helpIDs.toString())) {
	            return false;
	        }
	    }
	    
        if (mLocale == null) {
            mLocale = Locale.getDefault();
        }
        if (!isStarted(mLocale)) {
            // Try the loopback address first, then the local host address
            try {
                TraceSettings.trace1("Eclipse Help is stopped. Try starting with default loopback IP address...", TraceSettings.TRACE_HELP);
                // The port is passed as null here; the real port is learned from the connection
                // file when isStarted succeeds.
                setHost(InetAddress.getByName(null).getHostAddress(), null);
                if (!startEclipseHelpSynchronous()) {
                    TraceSettings.trace1("Eclipse Help is stopped. Try starting with local host IP address...", TraceSettings.TRACE_HELP);
                    setHost(InetAddress.getLocalHost().getHostAddress(), null);
                    if (!startEclipseHelpSynchronous()) {
                        TraceSettings.trace1("Eclipse Help failed to restart within the allotted time.", TraceSettings.TRACE_HELP);
                        JOptionPane.showMessageDialog(null, UIToolResUtil.getString("ERR_HELP_LAUNCH_MSG"));
                        return false;
                    }
                }
            }
            catch (UnknownHostException e) {
                e.printStackTrace();
                return false;
            }
        }
		return showEclipseBook(book, locator);
	}

	private boolean showEclipseBook(Book book, String locator) {
	    if(book == Book.NONE || locator.length() == 0) {
            return false;
        }
	    boolean returnVal = false;
	    StringBuilder ua = new StringBuilder("http://");
	    try {
            ua.append(getHost());
            ua.append(":");
            ua.append(getPort());
            ua.append("/help/topic/").append(getPluginBase()).append(".");
            ua.append(book.getValue());
            ua.append('/');
            
            if(locator.equalsIgnoreCase("scoring_container")) {
                locator = "scoring_intro";
            }
            String subPath = mHelpPathInfo.getHelpPathForID(locator.toLowerCase());
            if (subPath != null){
                subPath = subPath.trim();
            }
            if(subPath != null && !subPath.equalsIgnoreCase("/")) {
                ua.append(subPath);
            }
            ua.append(locator.toLowerCase());
            ua.append(".htm");
            
            BrowserLaunch.getBrowserLaunch().openURL(ua.toString());
            TraceSettings.trace1("Eclipse Help Show succeeded: " + ua.toString(), TraceSettings.TRACE_HELP);
            returnVal = true;
        } catch (Exception e) {
            TraceSettings.trace1("Eclipse Help Show failed: " + ua.toString(), TraceSettings.TRACE_HELP);
            JOptionPane.showMessageDialog(null, UIToolResUtil.getString("ERR_HELP_LAUNCH_MSG"));
        }
		return returnVal;
	}

	/**
	 * Does nothing when host or locale is unknown. Otherwise it runs the Help "shutdown" command
	 * against the same -data directory used at start. It does not wait for the server to exit.
	 */
	public synchronized void stopEclipseHelp() {
		if (getHost() == null) {
			return;
		}
		if (mLocale == null) {
			return;
		}
		TraceSettings.trace1("Eclipse Help is stopping with locale: " + mLocale.toString(), TraceSettings.TRACE_HELP);
		TraceSettings.trace1("Eclipse Help is stopping with host: " + getHost(), TraceSettings.TRACE_HELP);
		try {
			Vector<String> args = new Vector<String>();

			args.add(getJavaExecutablePath().getAbsolutePath());
			args.add("-classpath");
			args.add(getEclipseHelpBasePath());
			// Now add the command line
			args.add("org.eclipse.help.standalone.Help");
			args.add("-eclipsehome");
			args.add("eclipse");
			args.add("-command");
			args.add("shutdown");
			args.add("-host");
			args.add(getHost());
			args.add("-data");
			args.add(getEclipseHelpTempPath(mLocale));
			args.add("-vmargs");
			args.add("-Dorg.eclipse.equinox.http.jetty.context.path=/help");
			ProcessBuilder processBuilder = new ProcessBuilder();
			processBuilder.directory(new File(getApplicationHomePath()));
			processBuilder.command(args);
			Process process = processBuilder.start();
			PrintStream out = new PrintStream(new ByteArrayOutputStream());
			PrintStream err = new PrintStream(new ByteArrayOutputStream());
			// capture and ignore the process' output streams
			new ConsumeStream(process.getInputStream(), out).start();
			new ConsumeStream(process.getErrorStream(), err).start();
			// Cleared only after the shutdown process spawns, so the next start does not treat a
			// stale locale as a change.
			mLocale = null;
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Portuguese maps to en_US, matching the countries table and hasHelp.
	 */
	public void setDefaultLocale(Locale locale) {
		if (locale.getLanguage().equals(new Locale("pt").getLanguage())) {
			// Portuguese falls back to US English help
			mDefaultLocale = new Locale("en", "US");
		}
		else {
			mDefaultLocale = locale;
		}
	}

	/**
	 * Overrides the launcher classpath jar and the plugin prefix used in folder names and URLs.
	 */
	public void setBasePaths(String helpBasePath, String pluginBase) {
		mEclipseHelpBasePath = helpBasePath;
		mPluginBase = pluginBase;
	}

	public void setHost(String host, String port) {
		mHostAddress = host;
		mEclipsePort = port;
	}

	public void setTempPath(File basePath) {
		mEclipseBaseTempPath = basePath;
	}

	public void setConfigPath(File configPath) {
		mEclipseBaseConfigPath = configPath;
	}

	public void setKCURL(String kcURL) {
	    mKCURL = kcURL;
	}
	
	public String getKCURL() {
        return mKCURL;
    }
	
	@Deprecated
	public void setApplicationHomePath(String path) {
		mApplicationHomePath = path;
	}

	private String getApplicationHomePath() {
		if (mApplicationHomePath == null) {
			mApplicationHomePath = System.getProperty("application.home");
		}
		return mApplicationHomePath;
	}

	private String getPluginBase() {
		return mPluginBase;
	}

	/**
	 * Uses the configured directory if it exists and is writable. Otherwise it builds a per-OS
	 * user path ending in product, version, Eclipse/configuration, caches it and creates it.
	 * mkdirs also returns false when the directory already exists, so that trace alone is not an
	 * error.
	 */
	public String getConfigPath() {
		if (mEclipseBaseConfigPath != null) {
			if (mEclipseBaseConfigPath.exists() && mEclipseBaseConfigPath.canWrite()) {
				return mEclipseBaseConfigPath.getAbsolutePath();
			}
		}
		StringBuilder configPath = new StringBuilder();
		String osName = System.getProperty("os.name").toLowerCase();
		// On Windows the base is the user's local application-data path; on macOS it is
		// Library/Application Support; elsewhere it is a hidden folder in the home directory.
		if (osName.startsWith("windows")) {
			configPath.append(WindowsPathFinder.getWindowsPathFinder().getUserLocalApplicationPath());
			configPath.append(File.separator).append("IBM");
		} else if (osName.startsWith("mac os x")) {
			configPath.append(System.getProperty("user.home"));
			configPath.append(File.separator).append("Library");
			configPath.append(File.separator).append("Application Support");
			configPath.append(File.separator).append("IBM");
		} else {
			configPath.append(System.getProperty("user.home"));
			configPath.append(File.separator).append(".IBM");
		}
		configPath.append(File.separator).append("SPSS");
		configPath.append(File.separator).append(mProductName);
		configPath.append(File.separator).append(mMajorVersion.toString());
		if (mMinorVersion > 0) {
			configPath.append(".").append(mMinorVersion.toString());
		}
		configPath.append(File.separator).append("Eclipse");
		configPath.append(File.separator).append("configuration");

		mEclipseBaseConfigPath = new File(configPath.toString());
		if( ! mEclipseBaseConfigPath.mkdirs()){
			TraceSettings.trace1("mEclipseBaseConfigPath.mkdirs() failed: " + configPath.toString(), TraceSettings.TRACE_HELP);
		}
		
		return mEclipseBaseConfigPath.getAbsolutePath();
	}

	public void setVersion(Short major, Short minor) {
		mMajorVersion = major;
		mMinorVersion = minor;
	}

	@Deprecated
	public void setMajorVersion(String major) {
		mMajorVersion = Short.parseShort(major);
	}

	public void setProductName(String productName) {
		mProductName = productName;
	}

	/**
	 * Reads the host= and port= lines that the server writes to .metadata/.connection in the
	 * per-locale temp directory. It then opens and closes a socket to prove the server is
	 * listening, and on success stores that host and port. On any caught failure it deletes the
	 * stale file; any path that does not return true clears host and port.
	 */
	private synchronized boolean isStarted(Locale locale) {
		File connectionPath = null;
		try {
			connectionPath = new File(getEclipseHelpTempPath(locale) + File.separator + ".metadata" + File.separator + ".connection");
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		if (connectionPath != null && connectionPath.exists()) {
			TraceSettings.trace1("Eclipse Help connection parameter file: " + connectionPath.getPath(), TraceSettings.TRACE_HELP);
			try {
				FileInputStream fstream = new FileInputStream(connectionPath);
				BufferedReader br = new BufferedReader(new InputStreamReader(fstream, "UTF-8"));
				String strLine;
				String host = null;
				String portString = null;
				Integer port = -1;
				// Stops reading once both host and port are found; -1 marks a port not yet seen.
				while ((strLine = br.readLine()) != null && (host == null || port == -1)) {
					if (strLine.trim().startsWith("host")) {
						host = strLine.split("=")[1].trim();
					}
					if (strLine.trim().startsWith("port")) {
						portString = strLine.split("=")[1].trim();
						port = new Integer(portString);
					}
				}
				fstream.close();
				TraceSettings.trace1("Eclipse Help host and port parameters: " + host + ":" + portString, TraceSettings.TRACE_HELP);
				// A refused connection raises ConnectException, which is traced as a stopped
				// server.
				Socket socket = new Socket(host, port);
				socket.close();
				setHost(host, portString);
				return true;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (ConnectException ce) {
				TraceSettings.trace1("ConnectException caught when help is stopped: " + ce.toString(), TraceSettings.TRACE_HELP);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (SecurityException se) {
				TraceSettings.trace1("SecurityException caught when help is stopped: " + se.toString(), TraceSettings.TRACE_HELP);
			}
			if (connectionPath.delete()) {
				TraceSettings.trace1("Eclipse Help connection parameter file deleted: " +  connectionPath.getPath(), TraceSettings.TRACE_HELP);
			}
		}
		setHost(null, null);
		return false;
	}

	/**
	 * macOS runs the current JVM's java; other systems run the JRE bundled under the application
	 * home.
	 */
	private File getJavaExecutablePath() {
		StringBuilder javaPath = new StringBuilder();
		String osName = System.getProperty("os.name").toLowerCase();
		if (osName.startsWith("mac os x")) {
			javaPath.append(System.getProperty("java.home"));
			javaPath.append(File.separator).append("bin");
			javaPath.append(File.separator).append("java");
		} else {
			javaPath.append(getApplicationHomePath());
			javaPath.append(File.separator).append("JRE");
			javaPath.append(File.separator).append("bin");
			javaPath.append(File.separator).append("java");
		}
		return new File(javaPath.toString());
	}

	/**
	 * Defaults to helpbase.jar inside a fixed Eclipse plugin folder and caches the absolute path;
	 * setBasePaths overrides it.
	 */
	private String getEclipseHelpBasePath() {
		if (mEclipseHelpBasePath == null) {
			StringBuilder helpBasePath = new StringBuilder(getApplicationHomePath());
			helpBasePath.append(File.separator).append("eclipse");
			helpBasePath.append(File.separator).append("plugins");
			helpBasePath.append(File.separator).append("org.eclipse.help.base_3.5.0.v201006080911");
			helpBasePath.append(File.separator).append("helpbase.jar");

			mEclipseHelpBasePath = new File(helpBasePath.toString()).getAbsolutePath();
		}
		return mEclipseHelpBasePath;
	}

	/**
	 * On Windows the base is the configured temp directory if it exists and is writable, else
	 * java.io.tmpdir; other systems share the config base. Then come product, version,
	 * Eclipse/temp/nl/<language_country>, so fr_FR ends in Eclipse/temp/nl/fr_FR.
	 */
	private String getEclipseHelpTempPath(Locale locale) throws IOException {
		StringBuilder tempPath = new StringBuilder();
		String osName = System.getProperty("os.name").toLowerCase();
		if (osName.startsWith("windows")) {
			if (mEclipseBaseTempPath != null) {
				if (mEclipseBaseTempPath.exists() && mEclipseBaseTempPath.canWrite()) {
					tempPath.append(mEclipseBaseTempPath.getAbsolutePath());
				}
				else {
					tempPath.append(System.getProperty("java.io.tmpdir"));
				}
			}
			else {
				tempPath.append(System.getProperty("java.io.tmpdir"));
			}
			tempPath.append(File.separator).append("IBM");
		} else if (osName.startsWith("mac os x")) {
			tempPath.append(System.getProperty("user.home"));
			tempPath.append(File.separator).append("Library");
			tempPath.append(File.separator).append("Application Support");
			tempPath.append(File.separator).append("IBM");
		} else {
			tempPath.append(System.getProperty("user.home"));
			tempPath.append(File.separator).append(".IBM");
		}
		tempPath.append(File.separator).append("SPSS");
		tempPath.append(File.separator).append(mProductName);
		tempPath.append(File.separator).append(mMajorVersion.toString());
		if (mMinorVersion > 0) {
			tempPath.append(".").append(mMinorVersion.toString());
		}
		tempPath.append(File.separator).append("Eclipse");
		tempPath.append(File.separator).append("temp");
		tempPath.append(File.separator).append("nl");
		tempPath.append(File.separator).append(getLanguageCountry(locale));
		return tempPath.toString();
	}

	/**
	 * Appends nl/<language_country> to the shared config path, giving each locale its own
	 * configuration directory.
	 */
	private String getEclipseHelpConfigPath(Locale locale) {
		StringBuilder configPath = new StringBuilder(getConfigPath());
		configPath.append(File.separator).append("nl");
		configPath.append(File.separator).append(getLanguageCountry(locale));
		return configPath.toString();
	}

	/**
	 * Null until isStarted reads the port from the connection file.
	 */
	private String getPort() throws IOException {
	    return mEclipsePort;
	}

	private String getHost(){
        return mHostAddress;
	}

	/**
	 * Chinese with country CN or SG becomes zh_CN, and any other Chinese becomes zh_TW. The result
	 * is then kept only if hasHelp finds its archive; otherwise mDefaultLocale is used. For
	 * example, zh_SG checks nl/zh/CN/doc.zip.
	 */
	private Locale getLocale(Locale locale) {
		Locale helpLocale = locale;
		if (locale.getLanguage().equals("zh")) {
			String locCountry = locale.getCountry();
			if (locCountry.equals("CN") || locCountry.equals("SG")) {
				helpLocale = Locale.SIMPLIFIED_CHINESE;
			}
			else {
				helpLocale = Locale.TRADITIONAL_CHINESE;
			}
		}
		// if the help doesn't exist for the locale, use the default locale
		if (!hasHelp(helpLocale)) {
			helpLocale = mDefaultLocale;
		}
		return helpLocale;
	}

	/**
	 * For example, zh_TW matches directly, de_AT falls back to de and gives de_DE, pt_BR gives
	 * en_US, and a language absent from the table gives null.
	 */
	private String getLanguageCountry(Locale locale) {
		String language = countries.get(locale.toString());
		if (language == null) {
			language = countries.get(locale.getLanguage());
		}
		return language;
	}

	/**
	 * Depth-first, so a directory's contents are removed before the directory itself; failed
	 * deletes are only traced.
	 */
	void deleteRecursive(File path) {
		if (path.isDirectory()) {
			for (File aContent : path.listFiles()) {
				deleteRecursive(aContent);
			}
		}
		if( ! path.delete() ){
			TraceSettings.trace1("path.delete() failed: " + path.toString(), TraceSettings.TRACE_HELP);
		}
	}

	/**
	 * The holder class is initialised on the first getStatsHelp call, so the single instance is
	 * created lazily and once under the JVM's class-initialisation locking.
	 */
	private static final class StatsHelpHolder {
		static final StatsHelp STATS_HELP = new StatsHelp();
	}

	/**
	 * Private, so getStatsHelp is the only way to obtain the instance.
	 */
	private StatsHelp() {
	}
}
