package com.qualara.uitools.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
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
 * Settings for turning on and off tracing.
 */
public class TraceSettings {
    /** No tracing */
    public static final int TRACE_NONE = 0x0000;

    /** Trace for message handling in reactui */
    public static final int TRACE_DLG_MGR = 0x0001;

    /** Trace for tree view */
    public static final int TRACE_TREE_EDITOR = 0x0002;

    /** Trace for chart editor */
    public static final int TRACE_CHART_EDITOR = 0x0004;

    /** Trace for syntax editor */
    public static final int TRACE_SYNTAX_EDITOR = 0x0008;

    /** Trace for any UI including the above */
    public static final int TRACE_UI = 0x000f;

    /** Trace for managers and framework communication */
    public static final int TRACE_FRAMEWORK = 0x0010;

    /** Trace for licensing */
    public static final int TRACE_LICENSING = 0x0020;

    /** Trace for light tables */
    public static final int TRACE_LIGHT_TABLES = 0x0040;

    /** Trace for data msgs */
    public static final int TRACE_DATA_MSGS = 0x0100;

    /** Trace for IPC msgs */
    public static final int TRACE_IPC_MSGS = 0x0200;

    /** Trace for fopen msgs */
    public static final int TRACE_FOPEN_MSGS = 0x0400;

    /** Trace input stream on send */
    public static final int TRACE_INPUT_STREAM = 0x0800;

    /** Trace messages */
    public static final int TRACE_MSGS = 0x0f00;

    /** Trace journaling messages */
    public static final int TRACE_JOURNAL_MSGS = 0x1000;

    /** Trace cache */
    public static final int TRACE_CACHE = 0x2000;

    /** Trace format parsing */
    public static final int TRACE_PARSE_FORMAT = 0x4000;

    /** Trace script */
    public static final int TRACE_SCRIPT = 0x8000;

    /** Prefix console trace messages with the seconds elapsed since the previous one */
    public static final int TRACE_TIME = 0x10000;

    /** Keep trace of the free memory */
    public static final int TRACE_MEMORY = 0x20000;

    /** Trace online help */
    public static final int TRACE_HELP = 0x40000;

    /** Trace performance (time) for messages and handlers.
     * Warning - this will kill your client machine performance.
     */
    public static final int TRACE_PERFORMANCE_TIME = 0x100000;

    /** Trace memory for messages and handlers.
     * Warning - this will kill your client machine performance.
     */
    public static final int TRACE_PERFORMANCE_MEM = 0x200000;

    /** Trace for Web App */
    public static final int TRACE_WEB_APP = 0x1000000;

    /** Trace all for ReactUI Managers */
    public static final int TRACE_REACTUI_MGRS = 0x2000000;

    /** Trace for JavaCore API */
    public static final int TRACE_JAVACORE_API = 0x4000000;

    /** Trace for ReactUI utilities */
    public static final int TRACE_REACTUI_UTILS = 0x8000000;

    /** Trace all bits */
    public static final int TRACE_ALL = 0x7fffffff;

    /** Have we attempted to load the trace properties */
    private static boolean loadTraceCalled = false;

    /** Property values naming where a trace flag is written */
    private static final String CONSOLE_STRING = "console";
    private static final String FILE_STRING = "file";
    private static final String NONE_STRING = "none";

    /**
     * All trace flags. The names are the property keys used in the trace settings file.
     */
    private enum TraceFlags {
        /**
         * Constant names are the property keys via toString, so renaming one changes the key read
         * from spsstrace.properties. TRACE_NONE has value 0 and changes no flags.
         */
        TRACE_NONE              (TraceSettings.TRACE_NONE),
        TRACE_DLG_MGR           (TraceSettings.TRACE_DLG_MGR),
        TRACE_TREE_EDITOR       (TraceSettings.TRACE_TREE_EDITOR),
        TRACE_CHART_EDITOR      (TraceSettings.TRACE_CHART_EDITOR),
        TRACE_SYNTAX_EDITOR     (TraceSettings.TRACE_SYNTAX_EDITOR),
        TRACE_UI                (TraceSettings.TRACE_UI),
        TRACE_FRAMEWORK         (TraceSettings.TRACE_FRAMEWORK),
        TRACE_LICENSING         (TraceSettings.TRACE_LICENSING),
        TRACE_LIGHT_TABLES      (TraceSettings.TRACE_LIGHT_TABLES),
        TRACE_DATA_MSGS         (TraceSettings.TRACE_DATA_MSGS),
        TRACE_IPC_MSGS          (TraceSettings.TRACE_IPC_MSGS),
        TRACE_FOPEN_MSGS        (TraceSettings.TRACE_FOPEN_MSGS),
        TRACE_INPUT_STREAM      (TraceSettings.TRACE_INPUT_STREAM),
        TRACE_MSGS              (TraceSettings.TRACE_MSGS),
        TRACE_JOURNAL_MSGS      (TraceSettings.TRACE_JOURNAL_MSGS),
        TRACE_CACHE             (TraceSettings.TRACE_CACHE),
        TRACE_PARSE_FORMAT      (TraceSettings.TRACE_PARSE_FORMAT),
        TRACE_SCRIPT            (TraceSettings.TRACE_SCRIPT),
        TRACE_TIME              (TraceSettings.TRACE_TIME),
        TRACE_MEMORY            (TraceSettings.TRACE_MEMORY),
        TRACE_HELP              (TraceSettings.TRACE_HELP),
        TRACE_PERFORMANCE_TIME  (TraceSettings.TRACE_PERFORMANCE_TIME),
        TRACE_PERFORMANCE_MEM   (TraceSettings.TRACE_PERFORMANCE_MEM),
        TRACE_WEB_APP           (TraceSettings.TRACE_WEB_APP),
        TRACE_REACTUI_MGRS      (TraceSettings.TRACE_REACTUI_MGRS),
        TRACE_JAVACORE_API      (TraceSettings.TRACE_JAVACORE_API),
        TRACE_REACTUI_UTILS     (TraceSettings.TRACE_REACTUI_UTILS),
        /**
         * Being last, TRACE_ALL is applied after every other key and can switch every code on or
         * off.
         */
        TRACE_ALL               (TraceSettings.TRACE_ALL);

        /* The identifying value of this trace flag. */
        private final int value;

        TraceFlags(int val) {
            value = val;
        }

        /**
         * Retrieve the identifying value of this trace flag.
         * @return The trace flag's identifying value in integer format.
         */
        public int getValue() {
            return value;
        }
    }

    /** Trace to console flags */
    private static int sTraceFlags = 0;

    /** Trace to file flags */
    private static int sFileTraceFlags = 0;

    /** OR'ed value of trace and file trace */
    private static int sTraceOrFileTraceFlags = 0;

    /** Asserts on/off switch */
    private static boolean sAssertsOn = false;

    /** Name of file for tracing to file */
    private static String sLogFilePattern = "%h/spsslogfile%g.log";

    /** Property key that tells where to place the trace files */
    private static final String TRACE_FILE_PATH_NAME = "TRACE_FILE_PATH_NAME";

    /** Logger that writes trace records to file, null until needed */
    private static Logger sSpssFileLogger = null;

    /** Time of last trace message, or when the class was loaded (as milliseconds from epoch) */
    private static long sTime = System.currentTimeMillis();

    /** How to display the elapsed seconds in a trace message (as x.xxx) */
    private static DecimalFormat sElapsedFormat = new DecimalFormat("##0.000");

    /** Milliseconds from epoch at midnight this day */
    private static long sMidnight = 0;

    /** The property key that tells how many log files to maintain */
    private static final String TRACE_FILE_COUNT = "TRACE_FILE_COUNT";
    /**
     * Used as the FileHandler count; %g in the pattern takes the generation number 0 to count - 1.
     */
    private static int sTraceFileCount = 1;

    /** The property key that tells how many bytes to write to each log file */
    private static final String TRACE_FILE_LIMIT = "TRACE_FILE_LIMIT";
    /**
     * 0 means no size limit for FileHandler.
     */
    private static int sTraceFileLimit = 0;

    /**
     * Properties file with the client trace settings, looked up in the statistics.home directory.
     */
    private static final String TRACE_FLAG_SOURCE = "spsstrace.properties";

    /**
     * Formats the trace records written to the log file.
     */
    private static class SpssLogFormatter extends Formatter {
        @Override
        public String format(LogRecord record) {
            // Records that are not SpssLogRecord, such as PerformanceLogRecord, get the bare
            // message with no time stamp and no added newline.
            if (!(record instanceof SpssLogRecord)) {
                return super.formatMessage(record);
            }

            SpssLogRecord spssRecord = (SpssLogRecord)record;
            StringBuffer sb = new StringBuffer();

            // Write the time stamp
            sb.append(new SimpleDateFormat("MMM dd HH:mm:ss.SSS").format(new Date()));

            // Write the thread name followed by the source class and method name and line number
            sb.append(" - [").append(spssRecord.getThreadName()).append("] (");
            String className = spssRecord.getSourceClassName();
            // Keeps the simple class name: "com.qualara.uitools.util.WindowUtil" gives
            // "WindowUtil"; a name without dots is kept whole.
            sb.append(className.substring(className.lastIndexOf('.') + 1));
            sb.append(":").append(spssRecord.getSourceMethodName());
            sb.append(":").append(spssRecord.getSourceLineNumber()).append(") - ");

            // Write the message
            sb.append(super.formatMessage(spssRecord));
            // Always '\n', not the platform line separator.
            sb.append('\n');

            return sb.toString();
        }
    }

    /**
     * Custom LogRecord for Stats logging.  We use this so we can get at the thread name
     * and line number from the SpssLogFormatter class.
     */
    private static class SpssLogRecord extends LogRecord {

        private static final long serialVersionUID = -7984720691894504473L;
        /**
         * Captured when the record is created, so it names the thread that called trace1.
         */
        private String mThreadName = Thread.currentThread().getName();
        private int mSourceLineNumber = 0;

        public SpssLogRecord(Level level, String msg) {
            super(level, msg);
            // The long thread id is cast to int, as LogRecord stores it.
            super.setThreadID((int)Thread.currentThread().getId());
        }

        public String getThreadName() {
            return mThreadName;
        }

        public int getSourceLineNumber() {
            return mSourceLineNumber;
       }
        public void setSourceLineNumber(int sourceLineNumber) {
            mSourceLineNumber = sourceLineNumber;
        }
    }

    private static class PerformanceLogRecord extends LogRecord {

        private PerformanceLogRecord(Level level, String msg) {
            // The formatter adds no line end for this record type, so the message carries its own.
            super(level, msg + System.getProperty("line.separator"));
        }
    }

    /** Name of the logger that writes trace records to file */
    private static final String SPSS_FILE_LOGGER_NAME = "com.qualara";

    /**
     * Is the specified trace on
     * @param trace trace to check
     * @return true if on and false if off
     */
    public static boolean getTrace(int trace) {
        // True if any bit of trace is on, so a composite mask such as TRACE_UI or TRACE_MSGS
        // matches when any one of its codes is on.
        return (sTraceFlags & trace) != 0;
    }

    /**
     * Return all the active trace flags as a string, seperated by spaces.
     * @return         String of active trace flags
     */
    private static String getActiveTraceFlags() {
        String traceFlags = "";
        if (getTrace(TRACE_DLG_MGR)) {
            traceFlags += " TRACE_DLG_MGR";
        }
        if (getTrace(TRACE_SYNTAX_EDITOR)) {
            traceFlags += " TRACE_SYNTAX_EDITOR";
        }
        if (getTrace(TRACE_UI)) {
            traceFlags += " TRACE_UI";
        }
        if (getTrace(TRACE_FRAMEWORK)) {
            traceFlags += " TRACE_FRAMEWORK";
        }
        if (getTrace(TRACE_LICENSING)) {
            traceFlags += " TRACE_LICENSING";
        }
        if (getTrace(TRACE_LIGHT_TABLES)) {
            traceFlags += " TRACE_LIGHT_TABLES";
        }
        if (getTrace(TRACE_DATA_MSGS)) {
            traceFlags += " TRACE_DATA_MSGS";
        }
        if (getTrace(TRACE_IPC_MSGS)) {
            traceFlags += " TRACE_IPC_MSGS";
        }
        if (getTrace(TRACE_FOPEN_MSGS)) {
            traceFlags += " TRACE_FOPEN_MSGS";
        }
        if (getTrace(TRACE_INPUT_STREAM)) {
            traceFlags += " TRACE_INPUT_STREAM";
        }
        if (getTrace(TRACE_MSGS)) {
            traceFlags += " TRACE_MSGS";
        }
        if (getTrace(TRACE_JOURNAL_MSGS)) {
            traceFlags += " TRACE_JOURNAL_MSGS";
        }
        if (getTrace(TRACE_CACHE)) {
            traceFlags += " TRACE_CACHE";
        }
        if (getTrace(TRACE_SCRIPT)) {
            traceFlags += " TRACE_SCRIPT";
        }
        if (getTrace(TRACE_TIME)) {
            traceFlags += " TRACE_TIME";
        }
        if (getTrace(TRACE_MEMORY)) {
            traceFlags += " TRACE_MEMORY";
        }
        if (getTrace(TRACE_HELP)) {
            traceFlags += " TRACE_HELP";
        }
        if (getTrace(TRACE_PERFORMANCE_TIME)) {
            traceFlags += " TRACE_PERFORMANCE_TIME";
        }
        if (getTrace(TRACE_PERFORMANCE_MEM)) {
            traceFlags += " TRACE_PERFORMANCE_MEM";
        }
        if (getTrace(TRACE_WEB_APP)) {
            traceFlags += " TRACE_WEB_APP";
        }
        if (getTrace(TRACE_REACTUI_MGRS)) {
            traceFlags += " TRACE_REACTUI_MGRS";
        }
        if (getTrace(TRACE_JAVACORE_API)) {
            traceFlags += " TRACE_JAVACORE_API";
        }
        // TRACE_ALL covers every bit but the sign bit, so this name is appended whenever any
        // console flag is on.
        if (getTrace(TRACE_ALL)) {
            traceFlags += " TRACE_ALL";
        }
        return traceFlags;
    }

    /**
     * Is the specified file trace on
     * @param trace file trace to check
     * @return true if on and false if off
     */
    public static boolean getFileTrace(int trace) {
        return (sFileTraceFlags & trace) != 0;
    }

    /**
     * Get the trace flags
     * @return the trace flags
     */
    public static int getTrace() {
        return sTraceFlags;
    }

    /**
     * Get the file trace flags
     * @return the file trace flags
     */
    public static int getFileTrace() {
        return sFileTraceFlags;
    }

    /**
     * Set the trace flags for messages
     * @param trace messages to trace
     */
    public static void setTrace(int trace) {
        // Replaces all console flags; it does not add to them.
        sTraceFlags = trace;
        // sTraceOrFileTraceFlags only ever gains bits, so once any flag has been set the early
        // return in trace and trace1 no longer applies.
        sTraceOrFileTraceFlags |= sTraceFlags;
    }

    /**
     * Set the trace flags for file writes
     * @param trace the trace flags
     */
    public static void setFileTrace(int trace) {
        sFileTraceFlags = trace;
        sTraceOrFileTraceFlags |= sFileTraceFlags;
        // The file logger and its handler are created on the first non-zero call only; later calls
        // just change which codes reach it.
        if(sFileTraceFlags != 0 && sSpssFileLogger == null) {
            try {
                sSpssFileLogger = Logger.getLogger(SPSS_FILE_LOGGER_NAME);
                // The file handler appends to existing log files.
                FileHandler fileHandler = new FileHandler(sLogFilePattern, sTraceFileLimit, sTraceFileCount, true);

                fileHandler.setFormatter(new SpssLogFormatter());
                sSpssFileLogger.addHandler(fileHandler);
                // Keep trace records out of the parent handlers
                sSpssFileLogger.setUseParentHandlers(false);
            } catch (SecurityException  e) {
                // A failure here only turns file tracing off
                System.out.println("Failed to initialize the log file handler.");
                e.printStackTrace();
                sFileTraceFlags = TRACE_NONE;
            } catch (IOException e) {
                System.out.println("Failed to initialize the log file handler.");
                e.printStackTrace();
                sFileTraceFlags = TRACE_NONE;
            }
        }
    }

    /**
     * Load the trace settings, either from a default value or from the "statistics.home/spsstrace.properties" file.
     * @param defaultTrace console trace flags used when there is no readable spsstrace.properties.
     *
     * Sample spsstrace.properties:
        TRACE_NONE=none
        TRACE_DLG_MGR=file
        TRACE_TREE_EDITOR=console
        TRACE_CHART_EDITOR=file
        TRACE_SYNTAX_EDITOR=file
        TRACE_UI=file|console
        TRACE_FRAMEWORK=file|console
        TRACE_LICENSING=file|console
        ...

        # The number of log files to maintain (default is 1)
        TRACE_FILE_COUNT = 2

        # The number of bytes to write to each log file (default is 0, no limit)
        TRACE_FILE_LIMIT = 1024000

     */
    public static void loadTrace(int defaultTrace) {

        // Note this in case an attempt is made to trace before this point.
        loadTraceCalled = true;

        // A failure while opening or loading the file leaves defaultTrace in effect; a failure
        // after the reset below keeps whatever flags were built so far.
        int traceFlags = defaultTrace;
        int fileTraceFlags = 0;

        // The trace settings are stored in the statistics.home directory.
        String statisticsHome = System.getProperty("statistics.home");
        String traceFlagSourcePathName = statisticsHome + File.separatorChar + TRACE_FLAG_SOURCE;
        File traceFlagSource = new File(traceFlagSourcePathName);
        if (traceFlagSource.exists() && traceFlagSource.canRead()) {

            FileInputStream inStream = null;

            try {
                inStream = new FileInputStream(traceFlagSource);
                // Once the file is read, defaultTrace is dropped: a code with no key in the file
                // stays off.
                Properties properties = new Properties();
                properties.load(inStream);

                // Rebuild the bit flags for both output handlers over all possible trace codes
                traceFlags = fileTraceFlags = (TRACE_NONE);

                // Keys are read in enum declaration order and each mask is applied whole, so a
                // later composite key overrides earlier single ones: TRACE_DLG_MGR=file with
                // TRACE_UI=none leaves DLG_MGR off, since TRACE_UI (0x000f) covers it.
                for (TraceFlags traceFlag : TraceFlags.values()) {
                    String output = properties.getProperty(traceFlag.toString(), "");
                    // Matching is by substring, so "file|console" turns on both outputs; "none" is
                    // tested last and clears both for that key whatever else the value holds.
                    if (output.indexOf(FILE_STRING) > -1) {
                        fileTraceFlags |= traceFlag.getValue();
                    }
                    if (output.indexOf(CONSOLE_STRING) > -1) {
                        traceFlags |= traceFlag.getValue();
                    }
                    if (output.indexOf(NONE_STRING) > -1) {
                        traceFlags &= ~traceFlag.getValue();
                        fileTraceFlags &= ~traceFlag.getValue();
                    }
                }

                // Number and size of the rolling log files
                String param = "";
                // Both values share one try, so a non-numeric TRACE_FILE_COUNT also skips
                // TRACE_FILE_LIMIT; a value already parsed stays.
                try {
                    // TRACE_FILE_COUNT, how many log files to maintain
                    param = properties.getProperty(TRACE_FILE_COUNT, "");
                    if (!param.equals("")) {
                        sTraceFileCount = Integer.parseInt(param);
                    }

                    // TRACE_FILE_LIMIT, how many bytes to write to each log file
                    param = properties.getProperty(TRACE_FILE_LIMIT, "");
                    if (!param.equals("")) {
                        sTraceFileLimit = Integer.parseInt(param);
                    }
                } catch (NumberFormatException nfe) {
                    System.out.println("Value " + param + " is not an integer");
                }

                // If the user overrides the log file pattern then accept it
                param = properties.getProperty(TRACE_FILE_PATH_NAME, "");
                if (!param.equals("")) {
                    sLogFilePattern = param;
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inStream != null) {
                        inStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {

            // Without the file, defaultTrace becomes the console flags unchanged.
            if (defaultTrace != 0) {
                System.out.println("No trace file found: " + traceFlagSourcePathName);
                System.out.println("Using default trace value: " + defaultTrace);
            }

            // If the caller gave a writable location, send trace for every code
            // except memory performance to a file there.
            if (sDefaultTracePath != null && !sDefaultTracePath.isEmpty()) {
                // Every bit but TRACE_PERFORMANCE_MEM: 0x7fffffff & ~0x200000 = 0x7fdfffff.
                // TRACE_PERFORMANCE_TIME stays on, so the performance log header is written.
                fileTraceFlags = TRACE_ALL & ~TRACE_PERFORMANCE_MEM;
                // The path is used as a FileHandler pattern, so % sequences in it are expanded;
                // with a count of 2 and no %g, FileHandler appends ".0" and ".1" to the name.
                sLogFilePattern = sDefaultTracePath;
                sTraceFileLimit = 1000 * 1000; // one million bytes
                sTraceFileCount = 2; // A backup set of disk files
            }
        }

        // Count, limit and pattern must be set before setFileTrace, which reads them when it
        // builds the file handler; that handler is built only once, so later changes to them have
        // no effect.
        setTrace(traceFlags);
        setFileTrace(fileTraceFlags);

        if(((traceFlags | fileTraceFlags) & (TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM)) != 0)  {
            initializePerformanceLog();
        }

        // loadTraceCalled is already true, so this call and the trace1 calls in
        // initializePerformanceLog do not re-enter loadTrace.
        trace(getActiveTraceFlags());
    }

    /**
     * Print message to trace location (currently only to console)
     * @param message      Message to trace
     */
    public static void trace(String message) {
        if (!loadTraceCalled) {
            // fail-safe for bootstrap situations
            loadTrace(0);
        }
        if (sTraceOrFileTraceFlags == 0) {
            return;
        }

        // Only print when some console trace other than performance tracing is on
        if((getTrace() & ~(TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM)) != 0) {
            if (getTrace(TraceSettings.TRACE_TIME)) {
                // Elapsed time in seconds since the previous trace message
                long now = System.currentTimeMillis();
                // Seconds since the previous timed message, or since class load for the first one:
                // 1234 ms prints as "1.234, message".
                double elapsedTime = (double)(now - sTime) / 1000;
                sTime = now;
                try {
                    message = sElapsedFormat.format(elapsedTime) + ", " + message;
                } catch (IllegalFormatException e) {
                }
            }
            System.out.println(message);
        }
    }

    /**
     * Write the message to the console and/or the log file, depending on which of them
     * trace the given code.
     *
     * @param message
     * @param traceCode
     */
    public static void trace1(String message, int traceCode) {

        if (!loadTraceCalled) {
            // fail-safe for bootstrap situations
            loadTrace(0);
        }
        if (sTraceOrFileTraceFlags == 0) {
            return;
        }

        // Console and file are checked separately, so one message can go to both.
        if ((getTrace() & traceCode) != 0) {
            if (getTrace(TraceSettings.TRACE_TIME)) {
                // Elapsed time in seconds since the previous trace message
                long now = System.currentTimeMillis();
                double elapsedTime = (double)(now - sTime) / 1000;
                sTime = now;
                try {
                    message = sElapsedFormat.format(elapsedTime) + ", " + message;
                } catch (IllegalFormatException e) {
                }
            }
            System.out.println(message);
        }

        if ((getFileTrace() & traceCode) != 0) {
            try {
                LogRecord logRecord;

                // For performance trace codes only the message is written, without
                // the context around the individual lines in the trace file.
                if ((getFileTrace() & traceCode & (TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM)) != 0) {
                    logRecord = new PerformanceLogRecord(Level.INFO, message);
                } else {
                    logRecord = new SpssLogRecord(Level.INFO, message);

                    logRecord.setThreadID((int)Thread.currentThread().getId());

                    // Log into file a more detailed trace info with thread names plus thread ID
                    StackTraceElement[] stackTraceArray = Thread.currentThread().getStackTrace();
                    if(stackTraceArray != null && stackTraceArray.length > 0) {
                        // Need to tweak the stack depth based on where we are within the trace class
                        // versus where the actual code generating the trace message is
                        int depth = stackTraceArray.length > 3 ? 3 : stackTraceArray.length - 1;
                        logRecord.setSourceClassName(stackTraceArray[depth].getClassName());
                        logRecord.setSourceMethodName(stackTraceArray[depth].getMethodName());
                        ((SpssLogRecord)logRecord).setSourceLineNumber(stackTraceArray[depth].getLineNumber());
                    }
               }

                // Flush to file only if there is an active file writer
                if(sSpssFileLogger != null) {
                    sSpssFileLogger.log(logRecord);
                }
            } catch (Exception e) {
                // If for some reason the FileHandler throws an error, write out the exception
                e.printStackTrace();
            }
        }
    }

    /**
     * Return asserts on/off
     * @return true if asserts on and false if off
     */
    public static boolean getAsserts() {
        return sAssertsOn;
    }

    /**
     * Set the value for asserts on/off
     * @param allow if true turn asserts on, else off
     */
    public static void setAsserts(boolean allow) {
        sAssertsOn = allow;
        // Classes this loader has already initialized keep their assertion status; only classes
        // initialized afterwards follow the new default.
        Thread.currentThread().getContextClassLoader().setDefaultAssertionStatus(allow);
    }

    /*
     * Trace a performance line: the milliseconds since midnight and the free memory
     * (after a garbage collection) in columns before the message.
     */
    public static void tracePerformance(String message)  {
        String elapsedTime, freeMemory;
        int perfMode = getTrace() | getFileTrace();

        if((perfMode & (TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM)) == 0) {
            return;
        }

        if ((perfMode & TRACE_PERFORMANCE_TIME) != 0) {
            // sMidnight stays 0 until initializePerformanceLog has run, and until then this is
            // milliseconds since the epoch.
            Long time = System.currentTimeMillis() - sMidnight;
            elapsedTime = time.toString();
        } else {
            // Left column needs some white space when time is not traced
            elapsedTime = " ";
        }

        if ((perfMode & TRACE_PERFORMANCE_MEM) != 0) {
            try {
                // Collect garbage first so the free memory figure is accurate
                OutOfMemoryErrorHandler.runGC();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Free bytes divided by 1000, e.g. 524288000 bytes prints as 524288.
            freeMemory = Long.toString(Runtime.getRuntime().freeMemory() / 1000);
        } else {

            // Right column needs some white space when memory is not traced
            freeMemory = " ";
        }

        // Right-aligned columns 9 and 14 characters wide, under the header written by
        // initializePerformanceLog.
        message = String.format("%1$9s  %2$14s     %3$s", elapsedTime, freeMemory, message);
        // Passing both performance codes writes the line wherever either one is traced.
        trace1(message, TRACE_PERFORMANCE_TIME | TRACE_PERFORMANCE_MEM);
    }

    private static String sDefaultTracePath = null;
    /**
     * Sets the location to trace complete debug logging
     * @param path
     */
    public static void setDefaultTracePath(String path) {
        sDefaultTracePath = path;
    }

    /**
     * Closes the handlers of the file logger. May be called repeatedly.
     */
    public static void closeFileLogger() {
        // Handlers are closed but stay attached and the logger stays set, so a later setFileTrace
        // does not open a new file.
        if(sSpssFileLogger != null) {
            Handler[] handlerList = sSpssFileLogger.getHandlers();
            for(Handler h : handlerList) {
                h.close();
            }
        }
    }


    /** Records midnight of the current day, used as the base of the performance
     * times, and writes the performance log header.
     */
    private static void initializePerformanceLog() {
        Calendar now = GregorianCalendar.getInstance();
        // Epoch milliseconds count from midnight UTC, so the base is UTC midnight; e.g. 90,000,000
        // ms gives 86,400,000. The header date below uses the local time zone.
        long millis = now.getTimeInMillis();

        // "millis % 86400000" is the milliseconds since midnight; subtracting
        // that from the current milliseconds value gives midnight.
        sMidnight = millis - (millis % 86400000L);
        String separator = System.getProperty("line.separator");

        // Put the date in output as a clear beginning of the log
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = format.format(now.getTime());
        // Each header line ends with the separator and PerformanceLogRecord adds another, so the
        // file shows a blank line after each.
        trace1(separator + "Statistics Trace Log: " + date + separator, TraceSettings.TRACE_PERFORMANCE_TIME | TraceSettings.TRACE_PERFORMANCE_MEM);

        trace1("Time (ms):    FreeMem (K):    Description:" + separator, TraceSettings.TRACE_PERFORMANCE_TIME | TraceSettings.TRACE_PERFORMANCE_MEM);
        trace1("---------     -----------     ----------- " + separator, TraceSettings.TRACE_PERFORMANCE_TIME | TraceSettings.TRACE_PERFORMANCE_MEM);
    }
}
