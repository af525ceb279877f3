/*
 * Tests SpecificationBuilder by reading the sample specifications through SpecFolders, in both the
 * classic and the CF format, and checking the resulting DialogDefinition field by field. They
 * cover the dialog header, the syntax template, panels, the controls and their defaults, and the
 * radio and list items. Further cases remove the Resources element, add a menu location from an
 * application extension file, and read a properties file through extractResources with and without
 * a UTF-8 byte order mark. Each test gets its own temporary folders, and the home system
 * properties are restored afterwards.
 */
package com.qualara.uitools.ui_builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.w3c.dom.Element;

import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.PaletteType;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;

public class SpecificationBuilderTest {

    /**
     * The rule creates fresh temporary folders before each test. It points statistics.home and
     * user.home at them, clears std_deployment.home, and restores all three afterwards.
     */
    @Rule
    public SpecFolders tmp = new SpecFolders();

    @Test
    public void readsClassicSpecification() throws Exception {
        // read copies demo.properties and the specification into the folder "ext" under the rule's
        // root, then parses it with the classic overload getSpecification(AppType).
        DialogDefinition def = tmp.read("demo_classic.xml", true);
        assertEquals("demo", def.getDialogId());
        // demo.TITLE is the first line of the properties file
        assertEquals("Demo dialog", def.getDialogTitle());
        // The template keeps one %%id%% placeholder per control, in panel order: txt, chk, rg.
        assertEquals("DEMO %%txt%% %%chk%% %%rg%%.", def.getDialogSyntax());
        assertFalse(def.IsTabbedDlg());
        assertTrue(def.getLanguageResources().containsKey("demo.properties"));
        assertEquals("Analyze", def.getCommandLocation().getCommandPath());
        assertEquals("Demo...", def.getCommandLocation().getCommandTitle());

        assertEquals(1, def.getPanelCount());
        PanelDefinition panel = def.getPanels().get(0);
        assertEquals("tab1", panel.getControlId());
        assertEquals("Main", panel.getTitle());
        // Three elements, one for each placeholder in the syntax template above.
        assertEquals(3, panel.getElementCount());
        EditCtrlDefinition txt = (EditCtrlDefinition) panel.getPanelElement("txt");
        assertEquals("Text", txt.getTitle());
        assertEquals("abc", txt.getDefaultValue());
        assertEquals("/T=%%ThisValue%%", txt.getControlSyntax());
        CheckBoxDefinition chk = (CheckBoxDefinition) panel.getPanelElement("chk");
        assertTrue(chk.getDefaultState());
        assertEquals("/C", chk.getCheckedSyntax());
        // With no unchecked syntax, the check box reports an empty string, not null; the CF sample
        // below gives "/NOC".
        assertEquals("", chk.getUncheckedSyntax());
        RadioGroupDefinition rg = (RadioGroupDefinition) panel.getPanelElement("rg");
        assertEquals(2, rg.radioItemCount());
        assertEquals("Option B", rg.getRadioItem(1).getTitle());
        // Indexes are zero based, so index 1 is the second item, "Option B", which is also the
        // default.
        assertTrue(rg.getRadioItem(1).getIsDefault());
        assertEquals(2, rg.getPosition().y);
    }

    @Test
    public void readsCFSpecificationTabbedAndNot() throws Exception {
        // demo_cf.xml starts with a comment, before the root element
        DialogDefinition def = tmp.read("demo_cf.xml", false);
        assertEquals("demo", def.getDialogId());
        assertEquals("Demo dialog", def.getDialogTitle());
        // Unlike the classic sample, the CF sample is a tabbed dialog with the modeling palette.
        assertTrue(def.IsTabbedDlg());
        assertEquals(PaletteType.MODELINGANS, def.getNodePalette());
        // Five placeholders, including one for the control "empty", match the five elements
        // counted below.
        assertEquals("DEMO %%txt%% %%empty%% %%chk%% %%rg%% %%lb%%.", def.getDialogSyntax());
        PanelDefinition panel = def.getPanels().get(0);
        assertEquals("tab1", panel.getControlId());
        assertEquals("Main", panel.getTitle());
        assertEquals(5, panel.getElementCount());
        CheckBoxDefinition chk = (CheckBoxDefinition) panel.getPanelElement("chk");
        assertEquals("Check", chk.getTitle());
        assertEquals("/C", chk.getCheckedSyntax());
        assertEquals("/NOC", chk.getUncheckedSyntax());
        RadioGroupDefinition rg = (RadioGroupDefinition) panel.getPanelElement("rg");
        assertEquals("Option A", rg.getRadioItem(0).getTitle());
        assertEquals("A", rg.getRadioItem(0).getControlSyntax());
        ListBoxDefinition lb = (ListBoxDefinition) panel.getPanelElement("lb");
        // A multi-select list box holding two items.
        assertEquals(ListBoxDefinition.SelectionType.multi_select, lb.getSelectionType());
        assertEquals(2, lb.getListItems().size());
        assertEquals(4, lb.getPosition().y);

        // Reads a second file into the same "ext" folder; copy uses REPLACE_EXISTING, so
        // demo.properties is overwritten rather than causing an error.
        DialogDefinition flat = tmp.read("demo_cf_flat.xml", false);
        assertEquals("flat", flat.getDialogId());
        assertFalse(flat.IsTabbedDlg());
        assertEquals(1, flat.getPanelCount());
        assertEquals("abc", ((EditCtrlDefinition) flat.getPanels().get(0).getPanelElement("txt")).getDefaultValue());
    }

    @Test
    public void readsCFSpecificationWithoutResources() throws Exception {
        // Only the specification is copied here, without demo.properties, into a folder of its
        // own.
        File folder = tmp.copy(tmp.newFolder("nores"), "demo_cf.xml");
        File spec = new File(folder, "demo_cf.xml");
        String xml = new String(Files.readAllBytes(spec.toPath()), StandardCharsets.UTF_8);
        // Removes the Resources element from the text so that the specification names no language
        // file; the syntax and all five elements must still be read.
        Files.write(spec.toPath(), xml.replaceAll("<Resources>.*</Resources>", "").getBytes(StandardCharsets.UTF_8));
        DialogDefinition def = SpecFolders.builder(folder, "demo_cf.xml").getSpecification(false, AppType.STATS);
        assertEquals("DEMO %%txt%% %%empty%% %%chk%% %%rg%% %%lb%%.", def.getDialogSyntax());
        assertEquals(5, def.getPanels().get(0).getElementCount());
    }

    @Test
    public void readsMenuLocationFromAppExtension() throws Exception {
        // demo_appext.xml is copied next to the CF specification and its properties file and
        // supplies the menu placement.
        File ext = tmp.copy(new File(tmp.getRoot(), "ext"), "demo.properties", "demo_cf.xml", "demo_appext.xml");
        SpecificationBuilder builder = SpecFolders.builder(ext, "demo_cf.xml");
        // The specification is read first and the result is dropped, because setCommandLocation
        // works on the definition the builder already holds and returns it.
        builder.getSpecification(false, AppType.STATS);
        CommandLocation location = builder.setCommandLocation(SpecFolders.parse(new File(ext, "demo_appext.xml")))
                .getCommandLocation();
        assertEquals("Analyze.Regression", location.getCommandPath());
        // The expected offset, previous item id, separator position and install mode all come from
        // demo_appext.xml.
        assertEquals(2, location.getMenuItemOffset());
        assertEquals("reg_item", location.getPreviousItemActionId());
        assertEquals(CommandLocation.CommandSeparator.above, location.getSeparator());
        assertEquals(CommandLocation.InstallToFrame.syntax, location.getInstallToFrame());
    }

    @Test
    public void extractResourcesWithAndWithoutByteOrderMark() throws Exception {
        File folder = tmp.newFolder("res");
        Element resources = SpecFolders.parse(new File(tmp.copy(folder, "demo_cf.xml"), "demo_cf.xml"))
                .getDocumentElement();
        // Takes the first Resources element of the CF sample; extractResources reads the
        // properties file it names, relative to the folder given.
        resources = (Element) resources.getElementsByTagName("Resources").item(0);
        // Two entries whose key and value hold non-ASCII letters, encoded as UTF-8 bytes.
        byte[] text = "k\u00e9y=v\u00e4lue\nk2=v2\n".getBytes("UTF-8");
        // Two passes: first with no prefix, then with the UTF-8 byte order mark EF BB BF.
        // demo.properties is rewritten in full on each pass.
        for (byte[] bom : new byte[][] { {}, { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF } }) {
            FileOutputStream out = new FileOutputStream(new File(folder, "demo.properties"));
            out.write(bom);
            out.write(text);
            out.close();
            Properties props = SpecificationBuilder.extractResources(resources, folder.getPath());
            // If the mark were kept, the first key would begin with U+FEFF and this lookup would
            // miss. If the bytes were read as Latin-1, é and ä would each turn into two chars and
            // the lookup would miss as well.
            assertEquals("v\u00e4lue", props.getProperty("k\u00e9y"));
            assertEquals(2, props.size());
        }
    }
}
