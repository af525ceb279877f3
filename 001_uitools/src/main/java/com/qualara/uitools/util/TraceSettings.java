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
 * Holds process-wide trace masks in static fields, one for the console and one for the log file.
 * Group constants match whenever any of their member bits is on.
 */
public class TraceSettings
{    
    public static final int TRACE_NONE = 0;

    public static final int TRACE_DLG_MGR = 0x0001;

    public static final int TRACE_TREE_EDITOR = 0x0002;

    public static final int TRACE_CHART_EDITOR = 0x0004;

    public static final int TRACE_SYNTAX_EDITOR = 0x0008;

    /**
     * This is a group mask. Passing it to getTrace returns true when any one of the four editor
     * bits is set.
     */
    public static final int TRACE_UI = TRACE_DLG_MGR | TRACE_TREE_EDITOR | TRACE_CHART_EDITOR | TRACE_SYNTAX_EDITOR;

    public static final int TRACE_FRAMEWORK = 0x0010;

    public static final int TRACE_LICENSING = 0x0020;

    public static final int TRACE_LIGHT_TABLES = 0x0040;

    public static final int TRACE_TRANSLATIONS = 0x0080;

    public static final int TRACE_DATA_MSGS = 0x0100;

    public static final int TRACE_IPC_MSGS = 0x0200;

    public static final int TRACE_FOPEN_MSGS = 0x0400;

    public static final int TRACE_INPUT_STREAM = 0x0800;

    public static final int TRACE_MSGS = TRACE_DATA_MSGS | TRACE_IPC_MSGS | TRACE_FOPEN_MSGS | TRACE_INPUT_STREAM;

    public static final int TRACE_JOURNAL_MSGS = 0x1000;

    public static final int TRACE_CACHE = 0x2000;
    
    public static final int TRACE_PARSE_FORMAT = 0x4000;

    public static final int TRACE_SCRIPT = 0x8000;

    public static final int TRACE_TIME = 0x10000;

    public static final int TRACE_MEMORY = 0x20000;

    public static final int TRACE_HELP = 0x40000;

    public static final int TRACE_PERFORMANCE_TIME = 0x100000;

    public static final int TRACE_PERFORMANCE_MEM = 0x200000;

    public static final int TRACE_WEB_APP = 0x1000000;

    public static final int TRACE_REACTUI_MGRS = 0x2000000;
    
    public static final int TRACE_JAVACORE_API = 0x4000000;
    
    public static final int TRACE_REACTUI_UTILS = 0x8000000;
    
    /**
     * Sets all 31 non-sign bits, so it covers every flag above and any bit not yet assigned.
     */
    public static final int TRACE_ALL = 0x7FFFFFFF;
    
    /**
     * Set at the start of loadTrace. Until it is true, trace, trace1 and tracingStrings load the
     * settings lazily.
     */
    private static boolean loadTraceCalled = false;
    // Strings used in the trace properties file
    private static final String FILE_STRING = "file"; 
    private static final String CONSOLE_STRING = "console";
    private static final String NONE_STRING = "none";
    private static final String SPSS_FILE_LOGGER_NAME = "com.qualara";
    private static final String TRACE_FLAG_SOURCE = "spsstrace.properties";
    
    /**
     * Constant names are the keys read from the trace properties file, so renaming one changes the
     * file format. Declaration order is the order in which loadTrace applies the keys.
     */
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
        TRACE_ALL(TraceSettings.TRACE_ALL);

        private final int value;
                
        private TraceFlags(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    private static TraceSettings sInstance = null;
    /**
     * Static, so it is shared by every TraceSettings instance.
     */
    private static String mCurrentProc;
        
	public static TraceSettings getTraceSettings()
    {
        if (null == sInstance)
        {
            sInstance = new TraceSettings();
        }
    	
    	return sInstance;
    }
    
    private static int sTraceFlags = TRACE_NONE;    
    private static int sFileTraceFlags = TRACE_NONE;
    /**
     * Union of every console and file mask ever set. setTrace and setFileTrace only add bits to it
     * and never remove them.
     */
    private static int sTraceOrFileTraceFlags = TRACE_NONE;
    
    private static boolean sAssertsOn = false;
    // This is the DEFAULT logfile path.  The .properties file can override these settings.
    private static String sLogFilePattern = "%h/spsslogfile%g.log"; 
    private static final String TRACE_FILE_PATH_NAME="TRACE_FILE_PATH_NAME"; 
    
    private static Logger sSpssFileLogger = null;
    // Trace elapsed values
    private static long sTime = System.currentTimeMillis();
    private static final DecimalFormat sElapsedFormat = new DecimalFormat("##0.000");
    
    /** Max number of rotating log files */
    private static final String TRACE_FILE_COUNT = "TRACE_FILE_COUNT";
    /**
     * FileHandler needs a count of at least 1 and a limit of at least 0. A limit of 0 means the
     * file never rotates.
     */
    private static int sTraceFileCount = 1;
    /** Max file size in bytes */
    private static final String TRACE_FILE_LIMIT = "TRACE_FILE_LIMIT";
    private static int sTraceFileLimit = 0;

    /**
     * When set and no trace properties file is found, loadTrace sends all file tracing to this path.
     */
    private static String sDefaultTracePath = null;
    
    
    /* *****************************************************************************************************
     * *****************************************************************************************************
     * 
     * Beginning of the helper methods.
     *
     * *****************************************************************************************************
     * *****************************************************************************************************
     */

    private static class SpssLogRecord extends LogRecord
    {
        private static final long serialVersionUID = -7984720691894504473L;
        
        /**
         * LogRecord keeps only a numeric thread ID, so the name is captured on the creating
         * thread.
         */
        private final String mThreadName;
        private int mSourceLineNumber;
        
        public SpssLogRecord(Level level, String message)
        {
            super(level, message);
            mThreadName = Thread.currentThread().getName();
            mSourceLineNumber = 0;
            // The long thread ID is narrowed to int here.
            setThreadID((int)Thread.currentThread().getId());
        }

        public String getThreadName()
        {
            return mThreadName;
        }
        
        public int getSourceLineNumber()
        {
            return mSourceLineNumber;
        }
        
        public void setSourceLineNumber(int lineNumber)
        {
            mSourceLineNumber = lineNumber;
        }
    }
    
    private static class SpssLogFormatter extends Formatter
    {
        /**
         * For now, use a radically simplified format so we can check visually for interleaving.
         */
        @Override
        public String format(LogRecord loggedRecord)
        {
            // For now, if someone else logged it, assume no format requested
            if (!(loggedRecord instanceof SpssLogRecord))
            {
                // PerformanceLogRecord and records from other code get only the message. No
                // newline is added, which is why PerformanceLogRecord carries its own.
                return formatMessage(loggedRecord);
            }
            
            SpssLogRecord record = (SpssLogRecord)loggedRecord;
            StringBuilder logRecord = new StringBuilder();
            // A new instance is made per call because SimpleDateFormat is not thread-safe and
            // records may be formatted from several threads.
            SimpleDateFormat date = new SimpleDateFormat("MMM dd HH:mm:ss.SSS");
            // Stamps the time of formatting, not the record's creation time.
            logRecord.append(date.format(new Date()));
            logRecord.append(" - [");
            // TODO: Consider padding the thread name
            logRecord.append(record.getThreadName());
            logRecord.append("] (");
            String className = record.getSourceClassName();
            // For "com.qualara.uitools.util.Foo" this keeps "Foo". A name without dots is kept
            // whole, since lastIndexOf gives -1.
            logRecord.append(className.substring(className.lastIndexOf('.') + 1)); // Keep only the Class name, drop the package
            logRecord.append(":");
            logRecord.append(record.getSourceMethodName());
            logRecord.append(":");
            logRecord.append(record.getSourceLineNumber());
            logRecord.append(") - ");
            logRecord.append(formatMessage(record));
            logRecord.append('\n');
            return logRecord.toString();
        }
    }

    private static class PerformanceLogRecord extends LogRecord
    {
        private PerformanceLogRecord(Level level, String message)
        {
            // The line separator is appended here because SpssLogFormatter adds none for this
            // record type.
            super(level, message + System.getProperty("line.separator"));
        }
    }
    
    /**
     * Use a property file for all the Reactui tracing flags.
     * @param rTrace If the user passed in a command line value for this flag, use it.  Otherwise use 0.
     */
    public static void loadTrace(int rTrace)
    {
        // Set before any tracing below, because the trace call at the end would otherwise re-enter
        // loadTrace through its lazy-load check.
        loadTraceCalled = true;
        
        int traceToConsole = rTrace;
        int traceToFile = 0;

        // If statistics.home is unset, the concatenation yields a path beginning with the text
        // "null".
        String traceFilePath = System.getProperty("statistics.home") + File.separatorChar + TraceSettings.TRACE_FLAG_SOURCE;
        File traceFile = new File(traceFilePath);
        if (!traceFile.exists() || !traceFile.canRead())
        {
            // Without a properties file, the command-line value stays in force for the console.
            if (rTrace != 0)
            {
                System.out.println("No trace file found: " + traceFilePath);
                System.out.println("Using default trace value: " + rTrace);
            }

            // If a default trace path was set, send the file trace output to that file.
            if (sDefaultTracePath != null && !sDefaultTracePath.isEmpty())
            {
                // 0x7FFFFFFF minus 0x200000 gives 2145386495. The limit and count give two
                // rotating files of at most 1,000,000 bytes each.
                traceToFile = 2145386495; // all flags except TRACE_PERFORMANCE_MEM
                sLogFilePattern = sDefaultTracePath;
                sTraceFileLimit = 1000000;
                sTraceFileCount = 2;
            }
        }
        else
        {            
            FileInputStream in = null;
            try
            {
                in = new FileInputStream(traceFile);
                Properties tproperties = new java.util.Properties();
                tproperties.load(in);
                
                //Reset the trace flags based on the contents of the trace properties file
                traceToConsole = 0;
                traceToFile = 0;
                // Values are matched by substring, so "file,console" enables both outputs. Keys
                // are applied in enum order, and "none" is applied last for each key, so it wins
                // for that key. A later group key set to "none", such as TRACE_MSGS or TRACE_ALL,
                // clears bits that earlier single keys turned on.
                for (final TraceFlags flag : TraceFlags.values()) {
                    final String traceFlagValue = tproperties.getProperty(flag.toString(), "");
                    if (traceFlagValue.contains(FILE_STRING))
                    {
                        traceToFile |= flag.getValue();
                    }
                    if (traceFlagValue.contains(CONSOLE_STRING))
                    {
                        traceToConsole |= flag.getValue();
                    }
                    if (traceFlagValue.contains(NONE_STRING))
                    {
                        traceToConsole &= ~flag.getValue();
                        traceToFile &= ~flag.getValue();
                    }
                }
                
                // Try to set the number of rotating trace files and trace file size limit from the properties file
                String valueString = "";
                // Count and limit share one try, so a non-numeric count also leaves the limit
                // unread and at its previous value.
                try
                {
                    // Set the number of trace files.
                    valueString = tproperties.getProperty(TRACE_FILE_COUNT, "");
                    if (!valueString.equals("")) {
                        sTraceFileCount = Integer.parseInt(valueString);
                    }
                    // Set the max trace file size limit.  0 means no limit.
                    valueString = tproperties.getProperty(TRACE_FILE_LIMIT, "");
                    if (!valueString.equals("")) {
                        sTraceFileLimit = Integer.parseInt(valueString);
                    }
                }
                catch(NumberFormatException e)
                {
                    System.out.println("Value " + valueString + " is not an integer");
                }
                // Set the base logfile path name
                valueString = tproperties.getProperty("TRACE_FILE_PATH_NAME", "");
                if (!valueString.equals("")) {
                    sLogFilePattern = valueString;
                }
            }
            catch (Exception e)
            {
                // If loading fails before the reset above, the command-line console value is kept.
                // A later failure keeps whatever flags were built so far.
                e.printStackTrace();
            }
            finally
            {
                try
                {
                    if (in != null) {
                        in.close();
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        
        // The pattern, limit and count must be final before setFileTrace runs. It builds the file
        // handler from them only once.
        setTrace(traceToConsole);
        setFileTrace(traceToFile);

        // Make sure the performance log file headers are written out at the top of the file
        if (((traceToConsole | traceToFile) & (TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM)) != 0)
        {
            // The headers are written on each loadTrace call in which either output has a
            // performance bit.
            initializePerformanceLog();
        }

        // Output all the currently active trace flags.
        trace(getActiveTraceFlags());
    }
    
    /**
     * True if any bit of flag is on, so group masks match when any member is on.
     */
    public static boolean getTrace(int flag)
    {
        return (sTraceFlags & flag) != 0;
    }
    
    /**
     * Group names such as TRACE_UI, TRACE_MSGS and TRACE_ALL are listed whenever any of their bits
     * is on. TRACE_ALL therefore appears whenever any console flag is set.
     */
    private static String getActiveTraceFlags() {
        String returnString = "";

        if (getTrace(TRACE_DLG_MGR)) returnString += " " + TraceFlags.TRACE_DLG_MGR.toString();
        if (getTrace(TRACE_SYNTAX_EDITOR)) returnString += " " + TraceFlags.TRACE_SYNTAX_EDITOR.toString();
        if (getTrace(TRACE_UI)) returnString += " " + TraceFlags.TRACE_UI.toString();
        if (getTrace(TRACE_FRAMEWORK)) returnString += " " + TraceFlags.TRACE_FRAMEWORK.toString();
        if (getTrace(TRACE_LICENSING)) returnString += " " + TraceFlags.TRACE_LICENSING.toString();
        if (getTrace(TRACE_LIGHT_TABLES)) returnString += " " + TraceFlags.TRACE_LIGHT_TABLES.toString();
        if (getTrace(TRACE_TRANSLATIONS)) returnString += " " + TraceFlags.TRACE_TRANSLATIONS.toString();
        if (getTrace(TRACE_DATA_MSGS)) returnString += " " + TraceFlags.TRACE_DATA_MSGS.toString();
        if (getTrace(TRACE_IPC_MSGS)) returnString += " " + TraceFlags.TRACE_IPC_MSGS.toString();
        if (getTrace(TRACE_FOPEN_MSGS)) returnString += " " + TraceFlags.TRACE_FOPEN_MSGS.toString();
        if (getTrace(TRACE_INPUT_STREAM)) returnString += " " + TraceFlags.TRACE_INPUT_STREAM.toString();
        if (getTrace(TRACE_MSGS)) returnString += " " + TraceFlags.TRACE_MSGS.toString();
        if (getTrace(TRACE_JOURNAL_MSGS)) returnString += " " + TraceFlags.TRACE_JOURNAL_MSGS.toString();
        if (getTrace(TRACE_CACHE)) returnString += " " + TraceFlags.TRACE_CACHE.toString();
        if (getTrace(TRACE_SCRIPT)) returnString += " " + TraceFlags.TRACE_SCRIPT.toString();
        if (getTrace(TRACE_TIME)) returnString += " " + TraceFlags.TRACE_TIME.toString();
        if (getTrace(TRACE_MEMORY)) returnString += " " + TraceFlags.TRACE_MEMORY.toString();
        if (getTrace(TRACE_HELP)) returnString += " " + TraceFlags.TRACE_HELP.toString();
        if (getTrace(TRACE_PERFORMANCE_TIME)) returnString += " " + TraceFlags.TRACE_PERFORMANCE_TIME.toString();
        if (getTrace(TRACE_PERFORMANCE_MEM)) returnString += " " + TraceFlags.TRACE_PERFORMANCE_MEM.toString();
        if (getTrace(TRACE_WEB_APP)) returnString += " " + TraceFlags.TRACE_WEB_APP.toString();
        if (getTrace(TRACE_REACTUI_MGRS)) returnString += " " + TraceFlags.TRACE_REACTUI_MGRS.toString();
        if (getTrace(TRACE_JAVACORE_API)) returnString += " " + TraceFlags.TRACE_JAVACORE_API.toString();
        if (getTrace(TRACE_ALL)) returnString += " " + TraceFlags.TRACE_ALL.toString();

        return returnString;
     }
    
    
    public static boolean getFileTrace(int flag)
    {
        return (sFileTraceFlags & flag) != 0;
    }
    
    public static int getTrace()
    {
        return sTraceFlags;
    }
    
    public static int getFileTrace()
    {
        return sFileTraceFlags;
    }
    
    /**
     * Sets the console tracing.
     * 
     * @param rTrace The new console trace value.
     */
    public static void setTrace(int rTrace)
    {
        sTraceFlags = rTrace;
        // Bits are only added here. After flags are cleared, trace and trace1 no longer take their
        // early exit.
        sTraceOrFileTraceFlags |= sTraceFlags;
    }
    
    /**
     * Sets the file tracing and creates the logger if required.
     * 
     * @param rTrace The new file trace value.
     */
    public static void setFileTrace(int rTrace)
    {
        sFileTraceFlags = rTrace;
        sTraceOrFileTraceFlags |= sFileTraceFlags;

        // The file logger is created only once, the first time file tracing is turned on.
        if (sFileTraceFlags == TRACE_NONE || sSpssFileLogger != null)
        {
            return;
        }
        
        try
        {
            sSpssFileLogger = Logger.getLogger(SPSS_FILE_LOGGER_NAME);

            // Append is true, so an existing log is extended rather than truncated. In the
            // pattern, %h is the user's home directory and %g the rotation generation number.
            FileHandler spssFileHandler = new FileHandler(sLogFilePattern, sTraceFileLimit, sTraceFileCount, true);
            spssFileHandler.setFormatter(new SpssLogFormatter());
            sSpssFileLogger.addHandler(spssFileHandler);
            
            // Turn OFF delivery to the default handlers specified in the parent
            sSpssFileLogger.setUseParentHandlers(false);
        }
        catch (SecurityException se)
        {
            System.out.println("Failed to initialize the log file handler.");
            se.printStackTrace();
            // On failure only file tracing is switched off. The console flags are untouched.
            sFileTraceFlags = TRACE_NONE;
        }
        catch (IOException ioe)
        {
            System.out.println("Failed to initialize the log file handler.");
            ioe.printStackTrace();
            sFileTraceFlags = TRACE_NONE;
        }
    }
    
    
    public void addProcedure(String pName)
    {
        // tracingStrings may trigger loadTrace. The name is kept only while translations are
        // traced to the console.
        if(tracingStrings() && null != pName)
        {
        	mCurrentProc = pName;
        }
    }
    
    public void addProcedureString(String rKey, String rTitle, String pPid)
    {
    }
    
    private String filterProcString(String rId, String title)
    {
       String trimmedTitle = "";
     
       //filter here   
       if(null != title && !title.isEmpty() && null != rId && !rId.isEmpty())
       {
          if(!rId.endsWith("_IMAGE") && !rId.equals("IDS_OK") && !rId.equals("IDS_PASTE") && !rId.equals("IDS_RESET") && !rId.equals("IDS_CANCEL") && !rId.equals("IDS_HELP") && !rId.equals("IDS_CONTINUE") && !rId.equals("TXT_ADD_MESSAGE") && !title.equals("...") && !title.endsWith(".png") && !title.endsWith(".jpg") && !rId.equals("IDS_MOVE_UP") && !rId.equals("IDS_MOVE_DOWN") && !rId.equals("IDS_ADD") && !rId.equals("IDS_DELETE") && !rId.equals("IDS_NEXT") && !rId.equals("IDS_PREVIOUS"))
          {
           //remove any unwanted characters
           trimmedTitle = title.replaceAll("\\.\\.\\.", "").replaceAll("\\^[0-9]", "").replaceAll("\\{", "").replaceAll("}", "").replaceAll("\\n", " ").replaceAll("\"", "").trim();
          }
       }
       return trimmedTitle;
    }
    
    /**
     * Loads the trace settings if needed.
     * @return whether translations are being traced to the console
     */
    public static boolean tracingStrings()
    {
        if (!loadTraceCalled) {
            loadTrace(TRACE_NONE);
        }
        // Only the console mask counts here. File flags are ignored.
        return (getTrace() & TRACE_TRANSLATIONS) != 0;
    }    

    public void printTranslations()
    {
    }
    
    public static boolean getAsserts()
    {
        return sAssertsOn;
    }
    
    public static void setAsserts(boolean rAsserts)
    {
        sAssertsOn = rAsserts;
        ClassLoader l = Thread.currentThread().getContextClassLoader();
        // The default applies only to classes this loader loads afterwards. Classes already loaded
        // keep their status.
        l.setDefaultAssertionStatus(sAssertsOn);
    }
    
    /** 
     * Writes the current time and/or free memory with the message to the console,
     *  if performance tracing is on for the console or the file.
     */
    public static void tracePerformance(String rMessage)
    {
        // Either output enables this, yet the result always goes to the console and never to the
        // log file.
        int traceValue = getTrace() | getFileTrace();

        // Basic check to see if we should trace performance at all
        if ((traceValue & (TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM)) == 0)
        {
            return;
        }
        
        // Display Current Timer, if requested
        long systemTime = System.currentTimeMillis();
        String currentTimeDetail;
        String currentFreeMemoryDetail;

        if ((traceValue & TRACE_PERFORMANCE_TIME) != 0) {
            // Wall-clock milliseconds are shown as seconds, so 12345 ms prints as "12.345".
            double time = systemTime / (double)1000;
            currentTimeDetail = sElapsedFormat.format(time);
        } else {
            currentTimeDetail = " ";
        }
        
        // Display Free Memory, if requested
        if ((traceValue & TRACE_PERFORMANCE_MEM) != 0) {
            // Run garbage collection first, but still go on if it fails.
            try {
                // A failed collection is printed and the measurement is still taken.
                OutOfMemoryErrorHandler.runGC();
            } 
            catch (Exception e) {
                e.printStackTrace();
            }
            
            long freeJavaMemory = Runtime.getRuntime().freeMemory();
            // Bytes are divided by 1000, so 52,428,800 free bytes prints as 52428.
            currentFreeMemoryDetail = Long.toString(freeJavaMemory/1000);
        } else {
            currentFreeMemoryDetail = " ";
        }

        // One line per call
        String outputString = String.format("%s  %2$14s     %3$s", new Object[]{currentTimeDetail, currentFreeMemoryDetail, rMessage});

        System.out.println(outputString);
    }
    
    /**
     * Sets the path that loadTrace uses for ALL file trace output when no trace properties file exists.
     * @param path
     */
    public static void setDefaultTracePath(String path)
    {
        sDefaultTracePath = path;
    }

    /** 
     * Closes all handlers of the file logger.
     */
    public static void closeFileLogger()
    {
        if (sSpssFileLogger != null)
        {
            // Handlers are closed but not removed, and the logger stays set, so setFileTrace will
            // not create a new handler afterwards.
            Handler[] handlers = sSpssFileLogger.getHandlers();
            for (Handler handler : handlers)
            {
                handler.close();
            }
        }
    }
    
    private static void initializePerformanceLog()
    {
        // Put the standard header/format doc out to the file
        String newLine = System.getProperty("line.separator");

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        GregorianCalendar cal = new GregorianCalendar();
        java.util.Date utilDate = cal.getTime();
        String formattedString = df.format(utilDate);

        // trace1 masks performance bits out of console output. These headers therefore reach only
        // the log file, and only when a file performance bit is on.
        trace1(newLine + "Statistics Trace Log: " + formattedString + newLine, TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM);
        trace1("Time (ms):    FreeMem (K):    Description:" + newLine, TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM);
        trace1("---------     -----------     ----------- " + newLine, TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM);
    }

    /**
     * Writes the message to the console if any console tracing other than performance tracing is on.
     *
     * @param message The message to write
     */
    public static void trace(String message)
    {
        if (!loadTraceCalled) {
            loadTrace(TRACE_NONE);
        }
        if (sTraceOrFileTraceFlags == TRACE_NONE)
        {
            return;
        }

        // For now, we are doing manual formatting and tracing to the console for these type of messages.
        int consoleTraceFlags = getTrace() & ~(TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM);
        // Prints for any non-performance console bit, whatever the message's category. This method
        // never writes to the log file.
        if(consoleTraceFlags != TRACE_NONE)
        {
            if (getTrace(TRACE_TIME))
            {
                // Manually apply elapsed time
                long currentTime = System.currentTimeMillis();
                // Seconds since the previous timed message, so 1500 ms prints as "1.500, message".
                double elapsedTime = (currentTime - sTime)/(double)1000;
                sTime = currentTime;

                try {
                    System.out.println(sElapsedFormat.format(elapsedTime) + ", " + message);
                } catch (IllegalFormatException ie) {
                    System.out.println(message);
                }
             } else {
                 System.out.println(message);
             }
        }
        return;
    }

    /**
     * If the mask passed in matches the console trace flags, the message is written to the console.
     * If it matches the file trace flags, the message is logged to the file with Level.INFO.
     *
     * @param message The message to send to the logger
     * @param runtimeFlag the flag to check against the trace flags for matching
     */
    public static void trace1(String message, int runtimeFlag)
    {
        if (!loadTraceCalled) {
            loadTrace(TRACE_NONE);
        }
        if (sTraceOrFileTraceFlags == TRACE_NONE)
        {
            return;
        }
        
        int consoleTraceFlags = getTrace() & ~(TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM);  // exclude the performance flags from the console tracings
        // Console output needs a matching bit, and performance bits never print here.
        if((consoleTraceFlags & runtimeFlag) != 0)
        {
            if (getTrace(TRACE_TIME))
            {
                // Manually apply elapsed time
                long currentTime = System.currentTimeMillis();
                double elapsedTime = (currentTime - sTime)/(double)1000;
                sTime = currentTime;
           
                try {
                    System.out.println(sElapsedFormat.format(elapsedTime) + ", " + message);
                } catch (IllegalFormatException ie) {
                    System.out.println(message);
                }
            } else {
                System.out.println(message);
            } 
        }
    
        int fileTraceFlags = getFileTrace();
        if((fileTraceFlags & runtimeFlag) != 0)
        {
            try
            {
                LogRecord newRecord;
                
                // This depends on the file mask, not on runtimeFlag. While any performance bit is
                // on for the file, every file record takes this form and carries no source class,
                // method or line.
                if ((fileTraceFlags & (TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM)) != 0)
                {
                    newRecord = new PerformanceLogRecord(Level.INFO, message);
                }
                else
                {
                    newRecord = new SpssLogRecord(Level.INFO, message);
                    newRecord.setThreadID((int)Thread.currentThread().getId());
                    StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                    if (stackTrace.length > 0)
                    {
                        // Use the caller's frame if the stack is deep enough, otherwise the last one
                        int currentStackLevel = stackTrace.length > 3 ? 3 : stackTrace.length - 1;
                        newRecord.setSourceClassName(stackTrace[currentStackLevel].getClassName());
                        newRecord.setSourceMethodName(stackTrace[currentStackLevel].getMethodName());
                        ((SpssLogRecord)newRecord).setSourceLineNumber(stackTrace[currentStackLevel].getLineNumber());
                    }
                }

                if (sSpssFileLogger != null)
                {
                    sSpssFileLogger.log(newRecord);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return;
    }
}
