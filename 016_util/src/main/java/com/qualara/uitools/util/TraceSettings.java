package com.qualara.uitools.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.IllegalFormatException;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Process-wide tracing state: one flag set for the console and one for a rotating log file, read
 * from spsstrace.properties in statistics.home on first use.
 */
public class TraceSettings
{
    // The various types of tracing that we can do.
    public static final int TRACE_NONE             = 0x00000000;
    public static final int TRACE_DLG_MGR          = 0x00000001;
    public static final int TRACE_TREE_EDITOR      = 0x00000002;
    public static final int TRACE_CHART_EDITOR     = 0x00000004;
    public static final int TRACE_SYNTAX_EDITOR    = 0x00000008;
    public static final int TRACE_UI               = TRACE_DLG_MGR | TRACE_TREE_EDITOR | TRACE_CHART_EDITOR | TRACE_SYNTAX_EDITOR;
    public static final int TRACE_FRAMEWORK        = 0x00000010;
    public static final int TRACE_LICENSING        = 0x00000020;
    public static final int TRACE_LIGHT_TABLES     = 0x00000040;
    public static final int TRACE_TRANSLATIONS     = 0x00000080;
    public static final int TRACE_DATA_MSGS        = 0x00000100;
    public static final int TRACE_IPC_MSGS         = 0x00000200;
    public static final int TRACE_FOPEN_MSGS       = 0x00000400;
    public static final int TRACE_INPUT_STREAM     = 0x00000800;
    public static final int TRACE_MSGS             = TRACE_DATA_MSGS | TRACE_IPC_MSGS | TRACE_FOPEN_MSGS | TRACE_INPUT_STREAM;
    public static final int TRACE_JOURNAL_MSGS     = 0x00001000;
    public static final int TRACE_CACHE            = 0x00002000;
    public static final int TRACE_PARSE_FORMAT     = 0x00004000;
    public static final int TRACE_SCRIPT           = 0x00008000;
    public static final int TRACE_TIME             = 0x00010000;  // If set, will print the time since the last trace() call, as well as the trace message
    public static final int TRACE_MEMORY           = 0x00020000;
    public static final int TRACE_HELP             = 0x00040000;

    // If these flags are enabled, performance information is traced.
    //
    // The file location is specified as a trace property, TRACE_FILE_PATH_NAME, in spsstrace.properties.
    // TRACE_PERFORMANCE_TIME: will print the current time.
    // TRACE_PERFORMANCE_MEM : will print the free memory after a garbage collection.
    // Both can be enabled at the same time by defining both of the above flags in spsstrace.properties.
    public static final int TRACE_PERFORMANCE_TIME = 0x00100000;
    public static final int TRACE_PERFORMANCE_MEM  = 0x00200000;

    public static final int TRACE_WEB_APP          = 0x01000000;
    public static final int TRACE_REACTUI_MGRS     = 0x02000000;
    public static final int TRACE_JAVACORE_API     = 0x04000000;
    public static final int TRACE_REACTUI_UTILS    = 0x08000000;
    public static final int TRACE_STARTUP          = 0x10000000;
    public static final int TRACE_ERRORS           = 0x20000000;

    /**
     * Every bit but the sign bit, covering all flags above.
     */
    public static final int TRACE_ALL              = 0x7FFFFFFF;

    private static boolean loadTraceCalled = false;

    // Strings used to identify output in the trace property file.
    private final static String FILE_STRING    = "file";
    private final static String CONSOLE_STRING = "console";
    private final static String NONE_STRING    = "none";

    private final static String SPSS_FILE_LOGGER_NAME = "com.qualara";
    private final static String TRACE_FLAG_SOURCE = "spsstrace.properties";

    // The enum values must correspond to the above flags.
    private enum TraceFlags {
        TRACE_NONE(TraceSettings.TRACE_NONE),
        TRACE_DLG_MGR(TraceSettings.TRACE_DLG_MGR),
        TRACE_TREE_EDITOR(TraceSettings.TRACE_TREE_EDITOR),
        TRACE_CHART_EDITOR(TraceSettings.TRACE_CHART_EDITOR),
        TRACE_SYNTAX_EDITOR(TraceSettings.TRACE_SYNTAX_EDITOR),
        TRACE_UI(TraceSettings.TRACE_UI),
        TRACE_FRAMEWORK(TraceSettings.TRACE_FRAMEWORK),
        TRACE_LICENSING(TraceSettings.TRACE_LICENSING),
        TRACE_LIGHT_TABLES(TraceSettings.TRACE_LIGHT_TABLES),
        TRACE_TRANSLATIONS(TraceSettings.TRACE_TRANSLATIONS),
        TRACE_DATA_MSGS(TraceSettings.TRACE_DATA_MSGS),
        TRACE_IPC_MSGS(TraceSettings.TRACE_IPC_MSGS),
        TRACE_FOPEN_MSGS(TraceSettings.TRACE_FOPEN_MSGS),
        TRACE_INPUT_STREAM(TraceSettings.TRACE_INPUT_STREAM),
        TRACE_MSGS(TraceSettings.TRACE_MSGS),
        TRACE_JOURNAL_MSGS(TraceSettings.TRACE_JOURNAL_MSGS),
        TRACE_CACHE(TraceSettings.TRACE_CACHE),
        TRACE_PARSE_FORMAT(TraceSettings.TRACE_PARSE_FORMAT),
        TRACE_SCRIPT(TraceSettings.TRACE_SCRIPT),
        TRACE_TIME(TraceSettings.TRACE_TIME),
        TRACE_MEMORY(TraceSettings.TRACE_MEMORY),
        TRACE_HELP(TraceSettings.TRACE_HELP),
        TRACE_PERFORMANCE_TIME(TraceSettings.TRACE_PERFORMANCE_TIME),
        TRACE_PERFORMANCE_MEM(TraceSettings.TRACE_PERFORMANCE_MEM),
        TRACE_WEB_APP(TraceSettings.TRACE_WEB_APP),
        TRACE_REACTUI_MGRS(TraceSettings.TRACE_REACTUI_MGRS),
        TRACE_JAVACORE_API(TraceSettings.TRACE_JAVACORE_API),
        TRACE_REACTUI_UTILS(TraceSettings.TRACE_REACTUI_UTILS),
        TRACE_STARTUP(TraceSettings.TRACE_STARTUP),
        TRACE_ERRORS(TraceSettings.TRACE_ERRORS),
        TRACE_ALL(TraceSettings.TRACE_ALL);

        private final int value;

        private TraceFlags(int value) {
            this.value = value;
        }

        public int getValue() { return value; }
    }

    // The trace settings for the console
    private static int sTraceFlags = 0;
    // The trace settings for the file
    private static int sFileTraceFlags = 0;

    // The trace settings for the console or for the file. This is used
    // to optimize the performance when neither console nor file are used.
    private static int sTraceOrFileTraceFlags = 0;

    private static boolean sAssertsOn = false;

    private static String sLogFilePattern = "%h/spsslogfile%g.log"; // default user home directory

    private final static String TRACE_FILE_PATH_NAME = "TRACE_FILE_PATH_NAME";

    private static Logger sSpssFileLogger = null;

    private static long sTime = System.currentTimeMillis();
    private static final DecimalFormat sElapsedFormat = new DecimalFormat( "##0.000" );

    private final static String TRACE_FILE_COUNT = "TRACE_FILE_COUNT";
    private static int sTraceFileCount = 1; // default number of logs to keep in rotation

    private final static String TRACE_FILE_LIMIT = "TRACE_FILE_LIMIT";
    private static int sTraceFileLimit = 0; // default size in bytes, 0 means infinity

    private static String sDefaultTracePath = null;

    private static TraceSettings sInstance = null;
    private static String mCurrentProc;

    public static TraceSettings getTraceSettings()
    {
    	if ( null == sInstance ) {
    		sInstance = new TraceSettings();
    	}
    	return sInstance;
    }

    /**
     * Tests console flags only; for a composite like TRACE_UI it is true when any one member bit
     * is set.
     */
    public static boolean getTrace( int aWhich )
    {
        return (sTraceFlags & aWhich) != 0;
    }

    /**
     * Space-prefixed names of enabled console flags, or empty. A composite name is added only when
     * all its bits are set, after its members' names.
     */
    private static String getActiveTraceFlags()
    {
        String str = "";

        // The user will see one of the following messages in the various trace logs.
        // These messages will show which flags are enabled and aid us in submitting an issue.
        if ( getTrace( TraceSettings.TRACE_DLG_MGR ))
            str += " TRACE_DLG_MGR";
        if ( getTrace( TraceSettings.TRACE_TREE_EDITOR ))
            str += " TRACE_TREE_EDITOR";
        if ( getTrace( TraceSettings.TRACE_CHART_EDITOR ))
            str += " TRACE_CHART_EDITOR";
        if ( getTrace( TraceSettings.TRACE_SYNTAX_EDITOR ))
            str += " TRACE_SYNTAX_EDITOR";
        if (( sTraceFlags & TraceSettings.TRACE_UI ) == TraceSettings.TRACE_UI )
            str += " TRACE_UI";  // all enabled

        if ( getTrace( TraceSettings.TRACE_FRAMEWORK ))
            str += " TRACE_FRAMEWORK";
        if ( getTrace( TraceSettings.TRACE_LICENSING ))
            str += " TRACE_LICENSING";
        if ( getTrace( TraceSettings.TRACE_LIGHT_TABLES ))
            str += " TRACE_LIGHT_TABLES";
        if ( getTrace( TraceSettings.TRACE_TRANSLATIONS ))
            str += " TRACE_TRANSLATIONS";

        if ( getTrace( TraceSettings.TRACE_DATA_MSGS ))
            str += " TRACE_DATA_MSGS";
        if ( getTrace( TraceSettings.TRACE_IPC_MSGS ))
            str += " TRACE_IPC_MSGS";
        if ( getTrace( TraceSettings.TRACE_FOPEN_MSGS ))
            str += " TRACE_FOPEN_MSGS";
        if ( getTrace( TraceSettings.TRACE_INPUT_STREAM ))
            str += " TRACE_INPUT_STREAM";
        if (( sTraceFlags & TraceSettings.TRACE_MSGS ) == TraceSettings.TRACE_MSGS )
            str += " TRACE_MSGS";  // all enabled

        if ( getTrace( TraceSettings.TRACE_JOURNAL_MSGS ))
            str += " TRACE_JOURNAL_MSGS";
        if ( getTrace( TraceSettings.TRACE_CACHE ))
            str += " TRACE_CACHE";
        if ( getTrace( TraceSettings.TRACE_SCRIPT ))
            str += " TRACE_SCRIPT";
        if ( getTrace( TraceSettings.TRACE_TIME ))
            str += " TRACE_TIME";
        if ( getTrace( TraceSettings.TRACE_MEMORY ))
            str += " TRACE_MEMORY";
        if ( getTrace( TraceSettings.TRACE_HELP ))
            str += " TRACE_HELP";

        if ( getTrace( TraceSettings.TRACE_PERFORMANCE_TIME))
            str += " TRACE_PERFORMANCE_TIME";
        if ( getTrace( TraceSettings.TRACE_PERFORMANCE_MEM))
            str += " TRACE_PERFORMANCE_MEM";

        if ( getTrace( TraceSettings.TRACE_WEB_APP ))
            str += " TRACE_WEB_APP";
        if ( getTrace( TraceSettings.TRACE_REACTUI_MGRS ))
            str += " TRACE_REACTUI_MGRS";
        if ( getTrace( TraceSettings.TRACE_JAVACORE_API ))
            str += " TRACE_JAVACORE_API";
        if ( getTrace( TraceSettings.TRACE_STARTUP ))
            str += " TRACE_STARTUP";
        if ( getTrace( TraceSettings.TRACE_ERRORS ))
            str += " TRACE_ERRORS";

        // Needs all 31 low bits, so it appears only when TRACE_ALL itself is set.
        if (( sTraceFlags & TraceSettings.TRACE_ALL ) == TraceSettings.TRACE_ALL )
            str += " TRACE_ALL";  // all enabled

        return str;
    }

    public static boolean getFileTrace( int aWhich )
    {
        return ( sFileTraceFlags & aWhich ) != 0;
    }

    public static int getTrace()
    {
    	return sTraceFlags;
    }

    public static int getFileTrace()
    {
        return sFileTraceFlags;
    }

    public static void setTrace( int aFlags )
    {
        sTraceFlags = aFlags;
        // Bits are only ever added to the combined set, never removed, so after flags are lowered
        // the fast exit in trace() and trace1() still passes and the per-output checks decide.
        sTraceOrFileTraceFlags |= sTraceFlags;
     }

    public static void setFileTrace( int aFlags )
    {
        sFileTraceFlags = aFlags;
        sTraceOrFileTraceFlags |= sFileTraceFlags;
        if (sFileTraceFlags != 0) {
        	// enable the file logger
        	if (sSpssFileLogger == null) {
	            try {
	                	sSpssFileLogger = Logger.getLogger( SPSS_FILE_LOGGER_NAME );

	            		// Pattern, size limit and file count are read only here, when the logger
	            		// is first created, so later values do not reach an existing handler.
	            		// FileHandler rejects a count below 1 or a negative limit with
	            		// IllegalArgumentException, which this catch does not handle. The final
	            		// true appends to existing files.
	            		FileHandler handler = new FileHandler( sLogFilePattern, sTraceFileLimit, sTraceFileCount, true );
	            		handler.setFormatter( new SpssLogFormatter() );

	            		sSpssFileLogger.addHandler( handler );
	            		// Keeps file records from also reaching parent handlers such as the root
	            		// logger's console handler.
	            		sSpssFileLogger.setUseParentHandlers( false );
	            } catch ( SecurityException | IOException e ) {
	                System.out.println( "Failed to initialize the log file handler." );
	                e.printStackTrace();
	                // Clearing the file flags makes trace1 skip file output after a failed open.
	                sFileTraceFlags = TraceFlags.TRACE_NONE.getValue();
	            }
        	}
        }
    }

    public static void loadTrace( int defaultTrace )
    {
        // Set before anything else because this method ends with trace(), and trace() calls
        // loadTrace() while this flag is still false; setting it later would recurse without end.
        loadTraceCalled = true;
        // Gather the trace flags from the spsstrace.properties file.
        int consoleTrace = defaultTrace;
        int fileTrace = TraceFlags.TRACE_NONE.getValue();

        // Open the trace property file from the statistics home directory.
        String statistics_home = System.getProperty( "statistics.home" );
        // If statistics.home is unset, string concatenation makes the path start with the text
        // "null".
        String traceFile = statistics_home + File.separatorChar + TRACE_FLAG_SOURCE;
        File inputFile = new File( traceFile );
        if ( inputFile.exists() && inputFile.canRead() ) {
        	FileInputStream fis = null;
            // Load specified tracing settings.
        	try {
        		fis = new FileInputStream( inputFile );
                Properties prop = new Properties();
                prop.load( fis );
                // Once a property file is read, defaultTrace is discarded, and only keys present
                // in the file enable anything.
                consoleTrace = 0; // reset
                fileTrace = 0; // reset

                // Loop through the TraceFlags enum to check the trace properties.
                for ( TraceFlags flagEnum : TraceFlags.values() ) {
                    // Matching is by substring, so "console,file" enables both outputs. "none"
                    // anywhere in a value wins for that key because it is applied after the other
                    // two. Example: TRACE_CACHE=file,console sets 0x2000 in both flag sets.
                    String propValue = prop.getProperty( flagEnum.toString(), "" ); // in case the property file doesn't contain a trace
                    if ( propValue.contains( FILE_STRING ) ) {
                        fileTrace |= flagEnum.getValue();
                    }
                    if ( propValue.contains( CONSOLE_STRING ) ) {
                        consoleTrace |= flagEnum.getValue();
                    }
                    if ( propValue.contains( NONE_STRING ) ) {
                        consoleTrace &= ~flagEnum.getValue();
                        fileTrace &= ~flagEnum.getValue();
                    }
                }

                String tempString = "";
                // Get the file count from the properties file
                try {
                    tempString = prop.getProperty( TRACE_FILE_COUNT, "" );
                    if (!tempString.equals( "" )) {
                        sTraceFileCount = Integer.parseInt( tempString );
                    }

                    // Get the file limit from the properties file
                    tempString = prop.getProperty( TRACE_FILE_LIMIT, "" );
                    if (!tempString.equals( "" )) {
                        sTraceFileLimit = Integer.parseInt( tempString );
                    }
                } catch ( NumberFormatException e ) {
                    System.out.println("Value " + tempString + " for " + TRACE_FILE_COUNT + " or " + TRACE_FILE_LIMIT + " is not an integer");
                }

                // Get the file trace path, name, and pattern from the properties file
                tempString = prop.getProperty( TRACE_FILE_PATH_NAME, "" );
                if (!tempString.equals( "" )) {
                    // Used as a FileHandler pattern, so %h, %t, %g and %u are expanded.
                    sLogFilePattern = tempString;
                }

    		} catch ( Exception e ) {
    			e.printStackTrace();
    		} finally {
    			try {
    				if ( fis != null ) {
    					fis.close();
    				}
				} catch ( IOException e ) {
					e.printStackTrace();
				}
    		}
        } else {
            // For troubleshooting purposes, output this message to the console only if we have enabled a trace.
            if ( 0 != defaultTrace ) {
                System.out.println( "No trace file found: " + traceFile );
                System.out.println( "Using default trace value: " + defaultTrace );
            }

            // See if we are getting output to a file.
            if ( ( null != sDefaultTracePath ) && !sDefaultTracePath.isEmpty() ) {
            	// tracing to a file has been enabled so add the basic flags
                fileTrace = TraceFlags.TRACE_ALL.getValue() & ~TraceFlags.TRACE_PERFORMANCE_MEM.getValue();
                sLogFilePattern = sDefaultTracePath;
                sTraceFileLimit = 1000000;
                sTraceFileCount = 2;
            }

        }
        // Set the actual trace flags
        setTrace( consoleTrace );
        setFileTrace( fileTrace );

        // Only write the performance log header if it is needed
        if ( ( ( consoleTrace | fileTrace ) & ( TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM ) ) != 0 )
        {
            initializePerformanceLog();
        }

        // Log the active trace flags so that they show up when user views the log.
        trace( TraceSettings.getActiveTraceFlags() );
    }

    /**
     * Console-only output, not tied to any flag. Loads settings with no default flags on first
     * use.
     */
    public static void trace( String aMessage )
    {
        // Make sure the flags are loaded if they were not loaded before this point.
        if ( !loadTraceCalled )
        {
        	TraceSettings.loadTrace( TraceSettings.TRACE_NONE );
        }

        if (sTraceOrFileTraceFlags == TraceFlags.TRACE_NONE.getValue()) {
            return; // if tracing isn't turned on, don't even process this.
        }

        // Don't print to the console if only performance timing/memory info has been enabled.
        if (( TraceSettings.getTrace() & ~( TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM )) != 0 )
        {
        	// sTime is shared with trace1, so the time counts from the previous timed message of
        	// either method, or from class load. Example: 1234 ms prints "1.234, message".
        	if ( getTrace( TRACE_TIME )) {
        		long currentTime = System.currentTimeMillis();
        		double elapsed = ( currentTime - sTime ) / 1000.0;
        		sTime = currentTime;

        		try {
        			System.out.println( sElapsedFormat.format( elapsed ) + ", " + aMessage );
        		} catch ( IllegalFormatException e ) {
        			System.out.println( aMessage );
        		}

        	} else {
                System.out.println( aMessage );
        	}
        }
    }

    /**
     * Prints when a non-performance console flag matches aFlags and logs to file when any file
     * flag matches. Loads settings on first use.
     */
    public static void trace1( String aMessage, int aFlags )
    {
        if ( !loadTraceCalled )
        {
        	TraceSettings.loadTrace( TraceSettings.TRACE_NONE );
        }

        if (sTraceOrFileTraceFlags == TraceFlags.TRACE_NONE.getValue()) {
            return; // if tracing isn't turned on, don't even process this.
        }

        // Print to the console
        if ( ( ( TraceSettings.getTrace() & ~( TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM ) ) & aFlags ) != 0)
        {
        	if ( getTrace( TRACE_TIME )) {
        		long currentTime = System.currentTimeMillis();
        		double elapsed = ( currentTime - sTime ) / 1000.0;
        		sTime = currentTime;

        		try {
        			System.out.println( sElapsedFormat.format( elapsed ) + ", " + aMessage );
        		} catch ( IllegalFormatException e ) {
        			System.out.println( aMessage );
        		}

        	} else {
                System.out.println( aMessage );
        	}
        }
        // Print to a file
        if ( ( TraceSettings.getFileTrace() & aFlags ) != 0 )
        {
        	try {
        		LogRecord logRecord = null;
        		// Records with only performance flags are written as the bare message so the
        		// columns line up. All others carry thread and caller details.
        		if ( ( aFlags & ~( TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM ) ) == 0 ) {
					logRecord = new PerformanceLogRecord( Level.INFO, aMessage );
				} else {
					logRecord = new SpssLogRecord( Level.INFO, aMessage );
	        		logRecord.setThreadID( (int) Thread.currentThread().getId() );

		            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
		            if ( stackTraceElements.length > 0 )
		            {
		                // Take the source location from a frame further up the stack
		                int stackDetailsElement = stackTraceElements.length > 3 ? 3 : stackTraceElements.length - 1;
		                logRecord.setSourceClassName( stackTraceElements[ stackDetailsElement ].getClassName() );
		                logRecord.setSourceMethodName( stackTraceElements[ stackDetailsElement ].getMethodName() );
		                ((SpssLogRecord) logRecord).setSourceLineNumber( stackTraceElements[ stackDetailsElement ].getLineNumber() );
		            }
				}
        		// If the logger was never created, the record is dropped.
        		if ( sSpssFileLogger != null ) {
        			sSpssFileLogger.log( logRecord );
        		}
        	} catch ( Exception e ) {
        		e.printStackTrace();
        	}
        }
    }

	public void addProcedure ( String proc ) {
		// Kept only while TRACE_TRANSLATIONS console tracing is on; the check may trigger
		// loadTrace.
		if ( TraceSettings.tracingStrings() && ( null != proc ) )
			mCurrentProc = proc;
	}

	public void addProcedureString ( String id, String str, String proc ) {
	}

	private String filterProcString ( String id, String str ) {
		String translStr = "";
		if ( ( null != str ) && !str.isEmpty() && ( null != id ) && !id.isEmpty() ) {
			if ( !id.endsWith( "_IMAGE" )
					&& !id.equals( "IDS_OK" ) && !id.equals( "IDS_PASTE" ) 
					&& !id.equals("IDS_RESET") && !id.equals("IDS_CANCEL") 
					&& !id.equals("IDS_HELP") && !id.equals("IDS_CONTINUE") 
					&& !id.equals("TXT_ADD_MESSAGE") && !str.equals( "..." )
					&& !str.endsWith(".png") && !str.endsWith(".jpg")
					&& !id.equals("IDS_MOVE_UP") && !id.equals("IDS_MOVE_DOWN") //Do Not Translate(DNT) controls
					&& !id.equals("IDS_ADD") && !id.equals("IDS_DELETE") 
					&& !id.equals("IDS_NEXT") && !id.equals("IDS_PREVIOUS") ) {
				translStr = str.replaceAll( "\\.\\.\\.", "" ); //Remove ...
				translStr = translStr.replaceAll( "\\^[0-9]", "" ); //Remove ^#
				translStr = translStr.replaceAll( "\\{", "" ); //Remove {
				translStr = translStr.replaceAll( "}", "" ); //Remove }
				translStr = translStr.replaceAll( "\\n", " " ); //Remove \n - i.e. use space instead.
				translStr = translStr.replaceAll( "\"", "" ); //Remove "
				translStr = translStr.trim(); //Remove whitespace
			}
		}
		return translStr;
	}

	public static boolean tracingStrings() {
		if ( !loadTraceCalled )
		{
			TraceSettings.loadTrace( TraceSettings.TRACE_NONE );
		}
		return (TraceSettings.getTrace() & TraceSettings.TRACE_TRANSLATIONS) != 0;
	}

    public void printTranslations ()
    {
    }

    public static boolean getAsserts()
    {
    	return sAssertsOn;
    }

    public static void setAsserts ( boolean asserts )
    {
    	TraceSettings.sAssertsOn = asserts;
    	// Only classes initialized by that loader after this call see the new status.
    	Thread.currentThread().getContextClassLoader().setDefaultAssertionStatus(asserts);
    }

    public static void tracePerformance( String aMessage )
    {
        int tracingFlags = TraceSettings.getTrace() | TraceSettings.getFileTrace();
        if (( tracingFlags & ( TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM )) == 0 )
        {
        	return;  // don't print anything if neither TRACE_PERFORMANCE_TIME nor TRACE_PERFORMANCE_MEM are enabled
        }

        long currentTime = System.currentTimeMillis();

        String timeString = " ";
        if (( tracingFlags & TRACE_PERFORMANCE_TIME ) != 0 )
        {
            // Absolute wall-clock seconds with three decimals, not elapsed time; 5123 ms becomes
            // "5.123".
            double time = currentTime / 1000.0;  // convert long to double for a floating point decimal string format
            timeString = sElapsedFormat.format( time );
        }

        String memString = " ";
        if (( tracingFlags & TRACE_PERFORMANCE_MEM ) != 0 )
        {
            try
            {
                // Forces a collection before reading free memory, so every memory trace pays for a
                // GC. A failure is printed and the reading is still taken.
                OutOfMemoryErrorHandler.runGC();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        	// Free memory in units of 1000 bytes.
        	memString = Long.toString(Runtime.getRuntime().freeMemory()/1000);
        }
        // Time, then memory right-aligned in 14 columns, then the message. A disabled field is a
        // single space.
        String perfTrace = String.format("%s  %2$14s     %3$s", timeString, memString, aMessage);
        // trace1 masks performance flags out of its console output, so the console copy is printed
        // here and trace1 writes only the file copy.
        if (( TraceSettings.getTrace() & ( TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM )) != 0 )
        {
            System.out.println( perfTrace );
        }
        trace1( perfTrace, TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM );
    }

    // Sets the default path for file tracing, used when no trace property file is found.
    public static void setDefaultTracePath(String defaultTracePath) {
        sDefaultTracePath = defaultTracePath;
    }


    private static class SpssLogFormatter extends Formatter
    {
        @Override
		public String format( LogRecord record )
        {
            // Records that are not SpssLogRecord, such as performance records, become the bare
            // message with no newline; PerformanceLogRecord appends its own.
            if( !( record instanceof SpssLogRecord ) )
            {
                return formatMessage( record );
            }
            SpssLogRecord spssLogRecord = (SpssLogRecord) record;
            StringBuilder formatted = new StringBuilder();

            // The timestamp is taken when the record is formatted, not when it was created.
            formatted.append( new SimpleDateFormat( "MMM dd HH:mm:ss.SSS" ).format( new Date() ) );
            formatted.append( " - " ).append( "[" ).append( spssLogRecord.getThreadName() ).append( "] " );
            formatted.append( "(" );
            String sourceClassName = spssLogRecord.getSourceClassName();
            // lastIndexOf gives -1 for a class in the default package, so the whole name is kept.
            formatted.append(sourceClassName.substring( sourceClassName.lastIndexOf( '.' ) + 1 )); // strip package name
            formatted.append( ":" ).append( spssLogRecord.getSourceMethodName() );
            formatted.append( ":" ).append( spssLogRecord.getSourceLineNumber() ).append(") - ");
            formatted.append( formatMessage( spssLogRecord ) );
            formatted.append( '\n' );

            return formatted.toString();
        }
    }

    private static class SpssLogRecord extends LogRecord
    {
        private static final long serialVersionUID = -7984720691894504473L;
        /**
         * Captured when the record is built, on the tracing thread.
         */
        final private String mThreadName = Thread.currentThread().getName();
        private int mSourceLineNumber = 0;

        public SpssLogRecord( Level level, String message )
        {
            super( level, message );
            this.setThreadID( (int) Thread.currentThread().getId() );
        }

        public String getThreadName()
        {
            return mThreadName;
        }

        // Source line number of the traced call
        public int getSourceLineNumber()
        {
            return mSourceLineNumber;
        }

        public void setSourceLineNumber( int aSourceLineNumber )
        {
            mSourceLineNumber = aSourceLineNumber;
        }
    }

    @SuppressWarnings( "serial" )
    private static class PerformanceLogRecord extends LogRecord
    {
		private PerformanceLogRecord( Level level, String message )
        {
			// Adds the separator because the formatter adds none for this record type.
			super( level, message + System.getProperty( "line.separator" ) );
        }
    }

    // set the logger to print out the beginning header info
    private static void initializePerformanceLog()
    {
        String newLine = System.getProperty("line.separator");
        String curTime = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss").format( GregorianCalendar.getInstance().getTime() );

    	// Sent with only performance flags, so these lines reach the log file but never the
    	// console.
    	trace1( newLine + "Statistics Trace Log: " + curTime + newLine, TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM );
    	trace1( "Time (ms):    FreeMem (K):    Description:" + newLine, TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM );
        trace1( "---------     -----------     ----------- " + newLine, TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM );
    }

    // Closes the handlers of the file logger so that the log files are released.
    public static void closeFileLogger()
    {
    	// Handlers are closed but stay attached, and the logger reference is kept, so a later
    	// setFileTrace opens no new file.
    	if (sSpssFileLogger != null) {
    		Handler[] handlers = sSpssFileLogger.getHandlers();
    		for (Handler handler : handlers) {
    			handler.close();
    		}
    	}
    }
}
