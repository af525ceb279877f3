/*
 * Tests TraceSettings: loading trace flags from spsstrace.properties in statistics.home, and
 * sending trace1 messages to the console and to a log file according to those flags. Standard
 * output is captured in a buffer before each test. Because TraceSettings holds its flags
 * statically, restore resets both flag sets to TRACE_NONE and restores stdout and statistics.home
 * after each test.
 */
package com.qualara.uitools.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TraceSettingsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final PrintStream stdout = System.out;
    /**
     * Read when the instance is created, so it holds the value from before the test changes it.
     */
    private final String statisticsHome = System.getProperty("statistics.home");
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();

    @Before
    public void captureConsole() {
        // Autoflush pushes each printed line into the buffer right away.
        System.setOut(new PrintStream(console, true));
    }

    @After
    public void restore() {
        System.setOut(stdout);
        if (statisticsHome == null) {
            System.clearProperty("statistics.home");
        } else {
            System.setProperty("statistics.home", statisticsHome);
        }
        TraceSettings.setTrace(TraceSettings.TRACE_NONE);
        TraceSettings.setFileTrace(TraceSettings.TRACE_NONE);
    }

    @Test
    public void flaggedMessagesGoToConsoleAndFile() throws Exception {
        File home = tmp.newFolder("stats");
        File log = new File(home, "trace0.log");
        // Backslashes would be read as escapes in a properties file, so the path uses forward
        // slashes. The test expects %g in the name to become 0, giving trace0.log.
        Files.write(new File(home, "spsstrace.properties").toPath(), ("TRACE_HELP=console|file\n"
                + "TRACE_CACHE=none\n"
                + "TRACE_FILE_PATH_NAME=" + home.getPath().replace('\\', '/') + "/trace%g.log\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        System.setProperty("statistics.home", home.getPath());

        // The settings file overrides the flags passed here, so TRACE_CACHE ends up off because
        // the file sets it to none.
        TraceSettings.loadTrace(TraceSettings.TRACE_CACHE);
        assertTrue(TraceSettings.getTrace(TraceSettings.TRACE_HELP));
        assertTrue(TraceSettings.getFileTrace(TraceSettings.TRACE_HELP));
        assertFalse(TraceSettings.getTrace(TraceSettings.TRACE_CACHE));

        TraceSettings.trace1("help topic opened", TraceSettings.TRACE_HELP);
        TraceSettings.trace1("cache entry dropped", TraceSettings.TRACE_CACHE);
        // The logger is closed before the log is read, so the file is complete.
        TraceSettings.closeFileLogger();

        String out = new String(console.toByteArray(), StandardCharsets.UTF_8);
        assertTrue(out, out.contains("help topic opened"));
        assertFalse(out, out.contains("cache entry dropped"));
        String written = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(written, written.contains("help topic opened"));
        assertFalse(written, written.contains("cache entry dropped"));
    }

    @Test
    public void withoutSettingsFileTheDefaultFlagsTraceToConsoleOnly() throws Exception {
        System.setProperty("statistics.home", tmp.newFolder("empty").getPath());

        // With no settings file, the argument becomes the console flags, and file tracing stays at
        // TRACE_NONE.
        TraceSettings.loadTrace(TraceSettings.TRACE_HELP);
        assertEquals(TraceSettings.TRACE_HELP, TraceSettings.getTrace());
        assertEquals(TraceSettings.TRACE_NONE, TraceSettings.getFileTrace());
        TraceSettings.trace1("shown", TraceSettings.TRACE_HELP);
        TraceSettings.trace1("hidden", TraceSettings.TRACE_UI);

        String out = new String(console.toByteArray(), StandardCharsets.UTF_8);
        assertTrue(out, out.contains("shown"));
        assertFalse(out, out.contains("hidden"));
    }
}
