package com.qualara.uitools.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.qualara.uitools.util.HelpPathInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

/**
 * Help through the browser stand-in (stubs/browser/firefox, first on PATH in the Maven build),
 * which appends each address it is asked to open to the file named by BROWSER_STUB_FILE.
 */
public class StatsHelpTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // a browser that cannot be started ends in a modal message box: fail instead of waiting on it
    @Rule
    public Timeout timeout = Timeout.seconds(30);

    /**
     * JUnit makes a new instance for each test, so these fields hold the values from before that
     * test.
     */
    private final Locale savedLocale = Locale.getDefault();
    private final String savedHome = System.getProperty("application.home");
    /**
     * The singleton outlives each test, which is why its fields are reset both before and after.
     */
    private final StatsHelp help = StatsHelp.getStatsHelp();
    private File opened;

    @Before
    public void freshHelp() throws Exception {
        String stub = System.getenv("BROWSER_STUB_FILE");
        assertNotNull("run through Maven: it puts the browser stand-in on PATH", stub);
        opened = new File(stub);
        // the singleton keeps the home and the csv it read: start each test without them
        setField("mApplicationHomePath", null);
        setField("mHelpPathInfo", new HelpPathInfo());
        Locale.setDefault(Locale.US);
    }

    @After
    public void restore() throws Exception {
        // The reset is repeated here so that later tests never see this test's temporary home or
        // csv.
        Locale.setDefault(savedLocale);
        if (savedHome == null)
            System.clearProperty("application.home");
        else
            System.setProperty("application.home", savedHome);
        setField("mApplicationHomePath", null);
        setField("mHelpPathInfo", new HelpPathInfo());
    }

    @Test
    public void showsTopicsOfTheCsvInTheBrowser() throws Exception {
        File home = tmp.newFolder("home");
        System.setProperty("application.home", home.getPath());
        help.setKCURL("http://127.0.0.1:9/docs");
        // The record file may already hold lines from earlier runs, so every check counts from
        // this point.
        int seen = lines().size();

        // without the csv no help opens
        assertFalse(help.showHelp(StatsHelp.Book.BASE, "idh_desc"));
        Files.write(new File(home, "helpids.csv").toPath(),
                "idh_desc,spss/base/\nidh_regression,spss/advanced/\n".getBytes(StandardCharsets.UTF_8));
        // no book, no topic: nothing opens
        assertFalse(help.showHelp(StatsHelp.Book.NONE, "idh_desc"));
        assertFalse(help.showHelp(StatsHelp.Book.BASE, ""));

        // the first address opened is that of the first call that succeeds
        assertTrue(help.showHelp(StatsHelp.Book.BASE, "IDH_DESC"));
        assertEquals("http://127.0.0.1:9/docs/statistics_mainhelp_ddita/spss/base/idh_desc.dita?lang=en_US",
                nextOpened(seen));
        // a book named by its value, a topic in another folder of the csv
        assertTrue(help.showHelp("reference", "idh_regression"));
        assertEquals("http://127.0.0.1:9/docs/statistics_reference_project_ddita/spss/advanced/idh_regression.dita?lang=en_US",
                nextOpened(seen + 1));
        // a topic the csv does not list opens at the top of its book
        assertTrue(help.showHelp(StatsHelp.Book.TUTORIAL, "idh_other"));
        assertEquals("http://127.0.0.1:9/docs/statistics_spsstut_project_ddita/idh_other.dita?lang=en_US",
                nextOpened(seen + 2));
        // Exactly three lines: the calls that returned false started no browser.
        assertEquals(seen + 3, lines().size());
    }

    @Test
    public void customBookOpensItsOwnHelpPage() throws Exception {
        // The name holds a blank. The recorded address must still be the plain absolute path.
        File page = tmp.newFile("my dialog.htm");
        int seen = lines().size();
        assertFalse(help.showHelp(StatsHelp.Book.CUSTOM, new File(tmp.getRoot(), "missing.htm").getPath()));
        // The IGRAPH book with an empty topic opens nothing.
        assertFalse(help.showHelp(StatsHelp.Book.IGRAPH, ""));
        // the first address opened is that of the first call that succeeds
        assertTrue(help.showHelp(StatsHelp.Book.CUSTOM, page.getPath()));
        assertEquals(page.getAbsolutePath(), nextOpened(seen));
        assertEquals(seen + 1, lines().size());
    }

    /**
     * The singleton's state is private, so it is reset through reflection.
     */
    private void setField(String name, Object value) throws Exception {
        Field f = StatsHelp.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(help, value);
    }

    /**
     * No file means no browser has been started yet, which counts as zero lines.
     */
    private List<String> lines() throws Exception {
        return opened.isFile() ? Files.readAllLines(opened.toPath(), StandardCharsets.UTF_8)
                : Collections.<String>emptyList();
    }

    /** The browser runs on its own: wait (10 s at most) for line number index to appear. */
    private String nextOpened(int index) throws Exception {
        for (int i = 0; i < 100; i++) {
            List<String> lines = lines();
            // index is zero-based, so line index exists once the file has more than index lines.
            if (lines.size() > index)
                return lines.get(index);
            Thread.sleep(100);
        }
        throw new AssertionError("the browser stand-in was not started");
    }
}
