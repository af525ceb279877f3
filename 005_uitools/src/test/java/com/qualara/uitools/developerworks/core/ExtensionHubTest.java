package com.qualara.uitools.developerworks.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qualara.uitools.developerworks.core.ExtensionInfo.PLURIN_TYPE;

import com.qualara.uitools.developerworks.util.AtomFeedParser;

import hub.HubServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The extension hub through its stand-in (stubs/hub), which makes its feed from a folder:
 * two extensions, the language zip, and 500 other files, so that the feed takes two pages of 500.
 */
public class ExtensionHubTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static HubServer hub;
    private static final byte[] EXTENSION_XML = "<Extension name=\"First Ext\"/>".getBytes(StandardCharsets.UTF_8);
    private static final String SAVED_TERMS = System.getProperty(ExtensionInfo.TERMS_OF_USE_ADDRESS_PROPERTY);

    @BeforeClass
    public static void startHub() throws IOException {
        File dir = tmp.newFolder("hub");
        Map<String, byte[]> spe = new HashMap<String, byte[]>();
        spe.put("First_Ext.xml", EXTENSION_XML);
        zip(new File(dir, "A_First.spe"), spe);
        write(new File(dir, "A_First.spe.summary"), "**Name: First Ext;**Summary: Does the first thing;**Author: Ann;"
                + "**Version: 1.2.0;**RequiredPlugins: R,Python;**MinimumStatisticsVersion: 24.0.0;**Keywords: test, demo;");
        for (int i = 0; i < 500; i++)
            write(new File(dir, String.format("filler_%03d.txt", i)), "x");
        zip(new File(dir, "zz_Last.spe"), spe);
        write(new File(dir, "zz_Last.spe.summary"), "**Name: Last Ext;**Summary: Comes last;**Author: Bo;"
                + "**Version: 2.0;**RequiredPlugins: Java;**MinimumStatisticsVersion: 25.0.0;**Keywords: paging;");
        Map<String, byte[]> nls = new LinkedHashMap<String, byte[]>();
        nls.put("de/First_Ext_de.properties", "Summary=Macht das Erste, sch\\u00f6n\n".getBytes(StandardCharsets.ISO_8859_1));
        // no Summary here: First Ext keeps its English summary in French
        nls.put("fr/First_Ext_fr.properties", "Keywords=essai\n".getBytes(StandardCharsets.ISO_8859_1));
        nls.put("fr/Last_Ext_fr.properties", "Summary=Vient en dernier\n".getBytes(StandardCharsets.ISO_8859_1));
        zip(new File(dir, "ExtensionLangResouce.zip"), nls);
        new File(dir, "terms").mkdir();
        write(new File(dir, "terms/index.html"), "<html><head><link rel=\"stylesheet\" href=\"site.css\"/></head><body>\n"
                + "<h1>Site terms of use</h1>\n<p><img src=\"logo.png\"/>Use it kindly.</p>\n</body></html>\n");
        hub = new HubServer(dir, 0);
    }

    @AfterClass
    public static void stopHub() {
        hub.close();
        if (SAVED_TERMS == null)
            System.clearProperty(ExtensionInfo.TERMS_OF_USE_ADDRESS_PROPERTY);
        else
            System.setProperty(ExtensionInfo.TERMS_OF_USE_ADDRESS_PROPERTY, SAVED_TERMS);
    }

    private static ArrayList<ExtensionInfo> extensions() {
        return ExtensionInfoManager.getExtensionInfoManager(
                new ArrayList<String>(Collections.singletonList(hub.getFeedAddress()))).getAllExtensionInfo();
    }

    private static ExtensionInfo named(String name) {
        for (ExtensionInfo info : extensions())
            if (name.equals(info.getName()))
                return info;
        throw new AssertionError("no extension " + name);
    }

    @Test
    public void listsTheExtensionsOfAllPages() {
        assertEquals(2, extensions().size());
        ExtensionInfo first = named("First Ext");
        assertEquals("Does the first thing", first.getSummary("en"));
        assertEquals("Macht das Erste, sch\u00f6n", first.getSummary("de"));
        assertEquals("Does the first thing", first.getSummary("fr"));
        assertEquals("Ann", first.getAuthor());
        assertEquals("1.2.0", first.getVersion());
        assertEquals("test, demo", first.getKeywords());
        assertTrue(first.isPlugInRequired(PLURIN_TYPE.R));
        assertTrue(first.isPlugInRequired(PLURIN_TYPE.PYTHON));
        assertFalse(first.isPlugInRequired(PLURIN_TYPE.JAVA));
        assertEquals(24, first.getStatisticsMajorVersion());
        assertEquals(hub.getAddress("/media/A_First.spe"), first.getFileUrl());

        // the second page of the feed
        ExtensionInfo last = named("Last Ext");
        assertEquals("Vient en dernier", last.getSummary("fr"));
        assertEquals("Comes last", last.getSummary("de"));
        assertTrue(last.isPlugInRequired(PLURIN_TYPE.JAVA));
        assertEquals(25, last.getStatisticsMajorVersion());
    }

    @Test
    public void anUnreachableHubListsNothing() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ArrayList<String> urls = new ArrayList<String>(Collections.singletonList("http://127.0.0.1:" + port + "/feed?"));
        try {
            assertTrue(ExtensionInfoManager.getExtensionInfoManager(urls).getAllExtensionInfoFromInternet().isEmpty());
        } finally {
            // the manager keeps the last list for every caller: put the hub's back
            ExtensionInfoManager.getExtensionInfoManager(
                    new ArrayList<String>(Collections.singletonList(hub.getFeedAddress()))).getAllExtensionInfoFromInternet();
        }
    }

    @Test
    public void canUpdateComparesVersionNumbers() {
        ExtensionInfo first = named("First Ext");
        first.setInstalledVersion("1.1.9");
        assertTrue(first.canUpdate());
        first.setInstalledVersion("1.2");
        assertTrue(first.canUpdate());
        first.setInstalledVersion("1.2.0");
        assertFalse(first.canUpdate());
        first.setInstalledVersion("1.10.0");
        assertFalse(first.canUpdate());
        first.setInstalledVersion("");
        assertFalse(first.canUpdate());
    }

    @Test
    public void downloadsTheExtensionWithTheTermsPage() throws IOException {
        System.setProperty(ExtensionInfo.TERMS_OF_USE_ADDRESS_PROPERTY, hub.getAddress("/media/terms/index.html"));
        File saved = new File(tmp.newFolder("download"), "First_Ext.spe");
        assertTrue(named("First Ext").getExtensionFile(saved));

        Map<String, byte[]> entries = unzip(saved);
        assertArrayEquals(EXTENSION_XML, entries.get("First_Ext.xml"));
        String terms = new String(entries.get("dWTermsOfUse/dWTermsOfUse.html"), StandardCharsets.UTF_8);
        assertTrue(terms, terms.contains("<a name=\"#ibm-leadspace-head\"/><h1>Site terms of use</h1>"));
        assertTrue(terms, terms.contains("<p>Use it kindly.</p>"));
        assertFalse(terms, terms.contains(".css") || terms.contains("<img"));
        assertEquals(2, entries.size());

        // a file the hub does not have: nothing is saved
        ExtensionInfo gone = new ExtensionInfo();
        gone.setName("Gone Ext");
        gone.setFileUrl(hub.getAddress("/media/Gone_Ext.spe"));
        File notSaved = new File(saved.getParentFile(), "Gone_Ext.spe");
        assertFalse(gone.getExtensionFile(notSaved));
        assertFalse(notSaved.exists());
    }

    @Test
    public void aFeedReadsNoOtherFile() throws IOException {
        File dir = tmp.newFolder("feed");
        write(new File(dir, "id.txt"), "from another file");
        File feed = new File(dir, "feed.xml");
        write(feed, "<!DOCTYPE feed [<!ENTITY id SYSTEM \"id.txt\">]><feed><entry><uuid>&id;</uuid></entry></feed>");
        assertTrue(new AtomFeedParser(feed.getPath()).getAllUUIDs().isEmpty());
    }

    private static void write(File f, String text) throws IOException {
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void zip(File f, Map<String, byte[]> entries) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f))) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                out.putNextEntry(new ZipEntry(e.getKey()));
                out.write(e.getValue());
            }
        }
    }

    private static Map<String, byte[]> unzip(File f) throws IOException {
        Map<String, byte[]> entries = new HashMap<String, byte[]>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(f))) {
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                for (int n; (n = in.read(buf)) > 0;)
                    bytes.write(buf, 0, n);
                entries.put(e.getName(), bytes.toByteArray());
            }
        }
        return entries;
    }
}
