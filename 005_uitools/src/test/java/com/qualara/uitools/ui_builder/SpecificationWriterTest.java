package com.qualara.uitools.ui_builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.util.DomUtil;

public class SpecificationWriterTest {

    @Rule
    public SpecFolders tmp = new SpecFolders();

    /** What a dialog is made of: ids, titles, syntax, positions and defaults of every element. */
    private static String describe(DialogDefinition def) {
        StringBuilder sb = new StringBuilder(def.getDialogId() + "|" + def.getDialogTitle() + "|" + def.getDialogSyntax()
                + "|" + def.IsTabbedDlg() + "|" + def.getNodePalette() + "\n");
        for (PanelDefinition p : def.getPanels()) {
            describe(sb, p);
        }
        return sb.toString();
    }

    private static void describe(StringBuilder sb, PanelElementDefinition e) {
        sb.append(e.getClass().getSimpleName()).append(' ').append(e.getControlId()).append(" '").append(e.getTitle())
                .append("' ").append(e.getPosition());
        if (e instanceof ControlDefinition) {
            sb.append(' ').append(((ControlDefinition) e).getControlSyntax());
        }
        if (e instanceof CheckBoxDefinition) {
            sb.append(' ').append(((CheckBoxDefinition) e).getDefaultState());
        }
        if (e instanceof EditCtrlDefinition) {
            sb.append(' ').append(((EditCtrlDefinition) e).getDefaultValue());
        }
        if (e instanceof ListDefinition) {
            sb.append(' ').append(((ListDefinition) e).getListItems().size());
        }
        sb.append('\n');
        if (e instanceof PanelDefinition) {
            for (int i = 0; i < ((PanelDefinition) e).getElementCount(); i++) {
                describe(sb, ((PanelDefinition) e).getPanelElement(i));
            }
        }
        if (e instanceof RadioGroupDefinition) {
            for (int i = 0; i < ((RadioGroupDefinition) e).radioItemCount(); i++) {
                describe(sb, ((RadioGroupDefinition) e).getRadioItem(i));
            }
        }
    }

    @Test
    public void writesClassicAndReadsItBack() throws Exception {
        DialogDefinition def = tmp.read("demo_classic.xml", true);
        File out = tmp.newFolder("classic");
        SpecificationWriter writer = new SpecificationWriter(def);
        assertTrue(writer.getErrors().toString(), writer.writeClefStream(new File(out, "extension.xml").getPath()));
        assertTrue(writer.getErrors().isEmpty());

        Element root = SpecFolders.parse(new File(out, "extension.xml")).getDocumentElement();
        assertEquals("Extension", root.getNodeName());
        assertEquals("http://qualara.com/clementine/extensions", root.getNamespaceURI());
        assertEquals("1.0", root.getAttribute("version"));
        assertTrue(new File(out, "demo.properties").isFile());

        DialogDefinition back = SpecFolders.builder(out, "extension.xml").getSpecification(AppType.STATS);
        assertEquals(describe(def), describe(back));
        assertEquals("Analyze", back.getCommandLocation().getCommandPath());
    }

    @Test
    public void writesCFAndReadsItBack() throws Exception {
        DialogDefinition def = tmp.read("demo_cf.xml", false);
        File out = tmp.newFolder("cf");
        SpecificationWriter writer = new SpecificationWriter(def);
        // merging the language files: the labels are written under the writer's own keys
        assertTrue(writer.getErrors().toString(), writer.writeCFStream(new File(out, "demo.xml").getPath(), true, true));

        Document doc = SpecFolders.parse(new File(out, "demo.xml"));
        assertEquals(Node.COMMENT_NODE, doc.getFirstChild().getNodeType());
        assertEquals("http://xml.qualara.com/pasw/extension", doc.getDocumentElement().getNamespaceURI());
        assertEquals("8.0", doc.getDocumentElement().getAttribute("version"));

        DialogDefinition back = SpecFolders.builder(out, "demo.xml").getSpecification(false, AppType.STATS);
        assertEquals(describe(def), describe(back));
    }

    @Test
    public void writesAppExtensionAndModule() throws Exception {
        File ext = tmp.copy(new File(tmp.getRoot(), "ext"), "demo.properties", "demo_cf.xml", "demo_appext.xml");
        SpecificationBuilder b = SpecFolders.builder(ext, "demo_cf.xml");
        b.getSpecification(false, AppType.STATS);
        DialogDefinition def = b.setCommandLocation(SpecFolders.parse(new File(ext, "demo_appext.xml")));
        File out = tmp.newFolder("appext");
        SpecificationWriter writer = new SpecificationWriter(def);
        assertTrue(writer.writeCFStream(new File(out, "demo.xml").getPath(), true, false));
        assertTrue(writer.getErrors().toString(), writer.writeAppExtensionsStream(new File(out, "appext.xml").getPath()));

        Element root = SpecFolders.parse(new File(out, "appext.xml")).getDocumentElement();
        assertEquals("AppExtension", root.getNodeName());
        Element app = DomUtil.getElementByNameAndAttribute(root, "Application", "name", "statistics");
        Element feature = DomUtil.getElementByNameAndAttribute(app, "AppFeature", "featureId", "demo");
        assertNotNull(feature);
        Element menu = DomUtil.getElementByName(feature, "MenuItem", true);
        assertEquals("Analyze.Regression", menu.getAttribute("spssMenu"));
        assertEquals("2", menu.getAttribute("offset"));
        assertEquals("reg_item", menu.getAttribute("previousId"));
        assertEquals("DEMO %%txt_syntax%% %%empty_syntax%% %%chk_syntax%% %%rg_syntax%% %%lb_syntax%%.",
                DomUtil.getElementByName(feature, "SyntaxGeneration", true).getAttribute("syntaxTemplate"));
        Element unchecked = DomUtil.getElementByNameAndAttribute(feature, "SyntaxItem", "syntax", "/NOC");
        assertEquals("chk_syntax", unchecked.getAttribute("name"));
        assertEquals("false",
                DomUtil.getElementByNameAndAttribute(unchecked, "SyntaxCondition", "property", "chk").getAttribute("operand"));
        assertNotNull(DomUtil.getElementByNameAndAttribute(feature, "SyntaxItem", "syntax", "/R=A"));

        // the properties file holds the keys of both writes
        Properties props = new Properties();
        FileInputStream in = new FileInputStream(new File(out, "demo.properties"));
        props.load(in);
        in.close();
        assertEquals("Demo dialog", props.getProperty("demo_proc_title.TITLE"));
        assertEquals("Check", props.getProperty("chk.LABEL"));

        assertTrue(writer.writeCFModuleStream(new File(out, "module.xml").getPath()));
        Element module = SpecFolders.parse(new File(out, "module.xml")).getDocumentElement();
        assertEquals("Module", module.getNodeName());
        assertNotNull(DomUtil.getElementByNameAndAttribute(module, "StatusCode", "messageKey", "exceptionOccured.LABEL"));
        assertTrue(new String(Files.readAllBytes(new File(out, "messages.properties").toPath()), "UTF-8")
                .contains("exceptionOccured.LABEL="));
    }

    @Test
    public void copiesHelpFiles() throws Exception {
        DialogDefinition def = tmp.read("demo_cf.xml", false);
        File src = tmp.newFolder("src");
        for (String name : new String[] { "demo.htm", "demo_de.htm", "other.htm", "demo.txt" }) {
            Files.write(new File(src, name).toPath(), name.getBytes("UTF-8"));
        }
        File out = new File(tmp.getRoot(), "helps");
        def.setHelpFileName(new File(src, "demo.htm").getPath());
        SpecificationWriter writer = new SpecificationWriter(def);
        assertTrue(writer.writeHelpFiles(def, out.getPath(), true));
        String[] copied = out.list();
        Arrays.sort(copied);
        assertEquals(Arrays.asList("demo.htm", "demo_de.htm"), Arrays.asList(copied));
        assertEquals("demo_de.htm", new String(Files.readAllBytes(new File(out, "demo_de.htm").toPath()), "UTF-8"));
        assertEquals("demo.htm", def.getHelpFileName());

        // a bare name is looked up in <deployment folder>/<dialog id>
        File deployed = new File(SpecificationWriter.getDeploymentFolder(), "demo");
        assertTrue(deployed.mkdirs());
        Files.write(new File(deployed, "intro.html").toPath(), new byte[] { 1 });
        def.setHelpFileName("intro.html");
        assertTrue(writer.writeHelpFiles(def, out.getPath(), true));
        assertTrue(new File(out, "intro.html").isFile());
    }

    @Test
    public void findsDeploymentFolder() throws Exception {
        Assume.assumeTrue(System.getenv("SPSS_CDIALOGS_PATH") == null && System.getenv("SPSSEX_CDIALOGS_PATH") == null);
        Assume.assumeFalse(System.getProperty("os.name").toLowerCase().startsWith("win"));
        File stats = new File(System.getProperty("statistics.home"));
        assertEquals(new File(stats, "ext/lib").getPath(), SpecificationWriter.getDeploymentFolder());

        File deploy = tmp.newFolder("deploy");
        System.setProperty("std_deployment.home", deploy.getPath());
        assertEquals(new File(deploy, "ext/lib").getPath(), SpecificationWriter.getDeploymentFolder());

        // the installation folder can't be made: the user's own folder is next
        System.setProperty("std_deployment.home", tmp.newFile("not_a_folder").getPath());
        File home = new File(System.getProperty("user.home"));
        String custom = new File(home, ".IBM/SPSS/Statistics/22/CustomDialogs").getPath();
        assertEquals(custom, SpecificationWriter.getDeploymentFolder());
        assertTrue(new File(custom).isDirectory());
        // made writable for its owner, not for every user (chmod runs in its own process)
        Thread.sleep(500);
        assertFalse(Files.getPosixFilePermissions(new File(custom).toPath()).contains(PosixFilePermission.OTHERS_WRITE));
    }

    @Test
    public void writeToFolderThatCannotBeWrittenFails() throws Exception {
        DialogDefinition def = tmp.read("demo_cf.xml", false);
        String path = new File(tmp.newFile("plain_file"), "demo.xml").getPath();
        SpecificationWriter writer = new SpecificationWriter(def);
        assertFalse(writer.writeCFStream(path, true, false));
        assertEquals(1, writer.getErrors().size());
        assertTrue(writer.getErrors().get(0), writer.getErrors().get(0).contains(path));
        assertFalse(writer.writeClefStream(path));
        assertTrue(writer.getErrors().get(0).contains(path));
        assertFalse(writer.writeAppExtensionsStream(path));
        assertTrue(writer.getErrors().get(0).contains(path));

        // a target that is a folder can't be opened as a file
        String folder = tmp.newFolder("a_folder").getPath();
        assertFalse(writer.writeCFStream(folder, true, false));
        assertFalse(writer.writeClefStream(folder));
    }
}
