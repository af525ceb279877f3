/*
 * Checks that CDSyntaxGenerator fills a dialog's syntax template from the values in a DialogData,
 * using each control's default where nothing is stored. Definitions are either read from XML specs
 * through the SpecFolders rule or built in code, and a new generator is made for each expected
 * string after the data changes. The cases cover an empty edit field dropping its part, a check
 * box switching between two forms, radio items, and list items joined by blanks. They also cover
 * controls inside sub-dialogs and a control inside a check box group that is left out when the
 * group is set to false.
 */
package com.qualara.uitools.ui_builder;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;

import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ControlDefinition.QuoteHandlingType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;

public class CDSyntaxGeneratorTest {

    @Rule
    public SpecFolders tmp = new SpecFolders();

    @Test
    public void generatesSyntaxFromTheDialogValues() throws Exception {
        DialogDefinition def = tmp.read("demo_cf.xml", false);
        // The radio group is fetched so its items can be reached by index.
        RadioGroupDefinition rg = (RadioGroupDefinition) def.getPanelElement("rg");

        // nothing stored: the defaults (checked box, second radio item, no list items, empty field)
        DialogData data = new DialogData();
        // With empty data the expected text shows the defaults: "abc" for txt, the checked box as
        // /C, the second radio item as B, and no /E or /L part.
        assertEquals("DEMO /T=abc /C /R=B.\n", new CDSyntaxGenerator(def, data).generateSyntax());

        data.setString(def.getPanelElement("txt"), "xyz");
        data.setString(def.getPanelElement("empty"), "");
        data.setBoolean(def.getPanelElement("chk"), false);
        // Selecting item 0 moves the radio choice from B to A.
        data.setBoolean(rg.getRadioItem(0), true);
        // The two list items come out separated by a blank after /L=.
        data.setStringArray(def.getPanelElement("lb"), new String[] { "x", "y" });
        assertEquals("DEMO /T=xyz /NOC /R=A /L=x y.\n", new CDSyntaxGenerator(def, data).generateSyntax());

        data.setBoolean(def.getPanelElement("chk"), true);
        data.setString(def.getPanelElement("empty"), "e");
        // The non-empty value adds /E=e before /C, so parts follow the template's order, not the
        // order in which values were set.
        assertEquals("DEMO /T=xyz /E=e /C /R=A /L=x y.\n", new CDSyntaxGenerator(def, data).generateSyntax());
    }

    @Test
    public void readsSubDialogsAndTakesTheirControlsIntoTheSyntax() throws Exception {
        DialogDefinition def = tmp.read("demo_cf_sub.xml", false);
        DialogDefinition opts = ((SubDlgButtonDefinition) def.getPanelElement("opts")).getDialogDefinition();
        DialogDefinition more = ((SubDlgButtonDefinition) def.getPanelElement("more")).getDialogDefinition();
        // Sub-dialog definitions are read along with the main spec and are reached through their
        // buttons.
        assertEquals("Options", opts.getDialogTitle());
        // the default help topic is no help file of the dialog's own
        assertEquals("", opts.getHelpFileName());
        // A help file named in the spec is kept, while the default help topic gives an empty name.
        assertEquals("more.htm", more.getHelpFileName());

        DialogData data = new DialogData();
        // The inner check box of the Options sub-dialog is unchecked by default, giving /OUT.
        // Checking it switches the output to /IN.
        assertEquals("SUB /OUT.\n", new CDSyntaxGenerator(def, data).generateSyntax());
        data.setBoolean(opts.getPanelElement("inner"), true);
        assertEquals("SUB /IN.\n", new CDSyntaxGenerator(def, data).generateSyntax());
    }

    @Test
    public void findsControlsInAGroupCheckedByDefaultAndInAPanelAfterASubDialog() {
        DialogDefinition def = new DialogDefinition(AppType.STATS);
        // Each %%id%% in the template is replaced by the syntax of the control with that id.
        def.setDialogSyntax("X %%t1%% %%t2%%.");
        CheckBoxDefinition chk = new CheckBoxDefinition();
        chk.setControlId("chk");
        chk.setDefaultState(true);
        CheckBoxGroupDefinition group = new CheckBoxGroupDefinition();
        group.setControlId("grp");
        group.addPanelElement(chk);
        group.addPanelElement(edit("t1"));
        PanelDefinition first = new PanelDefinition();
        first.setControlId("tab1");
        first.addPanelElement(group);
        // a sub-dialog without the control, last on its tab
        first.addPanelElement(new SubDlgButtonDefinition(def));
        PanelDefinition second = new PanelDefinition();
        second.setControlId("tab2");
        second.addPanelElement(edit("t2"));
        // t2 lies on the second tab, after a tab whose last element is a sub-dialog button, so the
        // lookup must continue past that sub-dialog.
        def.addPanel(first, 0);
        def.addPanel(second, 1);

        DialogData data = new DialogData();
        assertEquals("X /t1=abc /t2=abc.\n", new CDSyntaxGenerator(def, data).generateSyntax());
        // With nothing stored the group's t1 part appears. Storing false for the group leaves it
        // out while t2 stays.
        data.setBoolean(group, false);
        assertEquals("X /t2=abc.\n", new CDSyntaxGenerator(def, data).generateSyntax());
    }

    private static EditCtrlDefinition edit(String id) {
        EditCtrlDefinition edit = new EditCtrlDefinition(QuoteHandlingType.Syntax);
        edit.setControlId(id);
        edit.setDefaultValue("abc");
        // %%ThisValue%% is replaced by the control's own value, so with the default "abc" the part
        // reads /t1=abc.
        edit.setControlSyntax("/" + id + "=%%ThisValue%%");
        return edit;
    }
}
