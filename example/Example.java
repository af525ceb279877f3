import com.qualara.uitools.canvas.CanvasValue;
import com.qualara.uitools.canvas.CanvasVariable;
import com.qualara.uitools.canvas.Measurement;
import com.qualara.uitools.canvas.tables.TableCanvas;
import com.qualara.uitools.canvas.tables.TableDimension;
import com.qualara.uitools.canvas.tables.TreeNode;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.drop_menu_button.DropButton;
import com.qualara.uitools.drop_menu_button.FillButtonDrawer;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.CDSyntaxGenerator;
import com.qualara.uitools.ui_builder.DialogData;
import com.qualara.uitools.ui_builder.SpecificationBuilder;
import com.qualara.uitools.ui_builder.SpecificationWriter;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.text.DecimalFormat;
import java.util.TreeMap;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * A host of com.qualara.uitools, in one file.
 *
 * With a dialog specification and an output folder as arguments it reads the specification, prints the command
 * syntax of its default values and writes the dialog in CF form to the folder. Without arguments it opens a dialog
 * with number and text fields, a colour button and a table canvas; OK prints the values entered.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        if (args.length == 2) {
            buildFromSpecification(new File(args[0]), new File(args[1]));
        } else if (args.length == 0) {
            SwingUtilities.invokeLater(Example::showDialog);
        } else {
            System.err.println("usage: Example [specification.xml output-folder]");
            System.exit(2);
        }
    }

    static void buildFromSpecification(File spec, File outFolder) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        dbf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, ""); // read no other file or host
        SpecificationBuilder builder = new SpecificationBuilder(dbf.newDocumentBuilder().parse(spec),
                spec.getAbsoluteFile().getParent());
        DialogDefinition def = SpecificationBuilder.isCLEF(spec) ? builder.getSpecification(AppType.STATS)
                : builder.getSpecification(false, AppType.STATS);
        System.out.println("Dialog " + def.getDialogId() + ": " + def.getDialogTitle());
        System.out.print("Syntax: " + new CDSyntaxGenerator(def, new DialogData()).generateSyntax());

        outFolder.mkdirs();
        SpecificationWriter writer = new SpecificationWriter(def);
        if (writer.writeCFStream(new File(outFolder, spec.getName()).getPath(), true, true)) {
            System.out.println("CF specification written to " + outFolder);
        } else {
            System.err.println("Could not write " + outFolder + ": " + writer.getErrors());
            System.exit(1);
        }
    }

    static void showDialog() {
        JFrame owner = new JFrame();
        ExampleDialog dlg = new ExampleDialog(owner);
        dlg.pack();
        dlg.setLocationRelativeTo(null);
        dlg.setVisible(true);
        owner.dispose();
    }

    /** The host's dialog: OK, Cancel and Help from BaseDialog, the controls in its view panel. */
    static class ExampleDialog extends BaseDialog {
        private final IntTextField count = new IntTextField(1, 100);
        private final FloatTextField weight = new FloatTextField(0, 1, 3);
        private final ContextEnabledTextField title = new ContextEnabledTextField(20);
        private DropButton colour;

        ExampleDialog(JFrame owner) {
            super(owner, "com.qualara.uitools example", true, UIToolResUtil.getLabels(),
                    "com/qualara/uitools/res/images/");
            count.setText("10");
            weight.setText("0.5");
            title.setText("Sorted table");
            colour = new DropButton(new FillButtonDrawer(), this);
            colour.setColors(new Color[] { Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.ORANGE, Color.GRAY });
            colour.setUserSelectedColor(Color.BLUE);

            TableCanvas canvas = new TableCanvas(this, TableCanvas.NodeView.full);
            canvas.getDimension(TableDimension.Type.rows).getRootNode()
                    .insertChild(new TreeNode(variable("sex", Measurement.nominal, "Male", "Female")), -1);
            canvas.getDimension(TableDimension.Type.columns).getRootNode()
                    .insertChild(new TreeNode(variable("age", Measurement.scale)), -1);
            JScrollPane canvasPane = new JScrollPane(canvas);
            canvasPane.setPreferredSize(new Dimension(420, 220));

            add(0, "Count (1-100):", count);
            add(1, "Weight (0-1):", weight);
            add(2, "Title:", title);
            add(3, "Colour:", colour);
            GridBagConstraints c = constraints(4, 0);
            c.gridwidth = 2;
            c.fill = GridBagConstraints.BOTH;
            c.weightx = c.weighty = 1;
            getViewPanel().add(canvasPane, c);
        }

        private void add(int row, String label, JComponent comp) {
            getViewPanel().add(new JLabel(label), constraints(row, 0));
            GridBagConstraints c = constraints(row, 1);
            c.anchor = GridBagConstraints.WEST;
            getViewPanel().add(comp, c);
        }

        private static GridBagConstraints constraints(int row, int column) {
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = column;
            c.gridy = row;
            c.anchor = GridBagConstraints.EAST;
            c.insets = new Insets(3, 3, 3, 3);
            return c;
        }

        private static CanvasVariable variable(String name, Measurement measurement, String... valueLabels) {
            CanvasVariable var = new CanvasVariable(0, measurement, false);
            var.setName(name);
            var.setFormat(new DecimalFormat("0"));
            TreeMap<CanvasValue, String> labels = new TreeMap<CanvasValue, String>();
            for (int i = 0; i < valueLabels.length; i++) {
                labels.put(new CanvasValue(i + 1.0), valueLabels[i]);
            }
            if (!labels.isEmpty()) {
                var.setValueLabels(labels);
            }
            return var;
        }

        @Override
        public void doHelp() {
            System.out.println("The example has no help topic.");
        }

        @Override
        protected JPanel setupCmdButtonPanel() {
            JPanel buttons = new JPanel(new FlowLayout());
            JButton ok = new JButton(new AbstractAction(getResString("IDS_OK")) {
                public void actionPerformed(ActionEvent e) {
                    System.out.println("Count: " + count.getText());
                    System.out.println("Weight: " + weight.getText());
                    System.out.println("Title: " + title.getText());
                    Color chosen = colour.getUserSelectedColor();
                    System.out.println("Colour: " + chosen.getRed() + "," + chosen.getGreen() + "," + chosen.getBlue());
                    dispose();
                }
            });
            buttons.add(ok);
            buttons.add(new JButton(createCancelAction()));
            buttons.add(new JButton(createHelpAction()));
            getRootPane().setDefaultButton(ok);
            return buttons;
        }
    }
}
