/*
 * Checks the colour well panel with a target swatch button attached to it. The test shows the
 * panel, then changes the selection by mouse click, by arrow key, by a call from the program, by
 * the no-colour well and by Reset. After each change it checks the selected colour, the RGB label,
 * the edit button, which well has the focus, and pixels of the target button painted offscreen.
 * The helpers find the label, wait for the focus and paint a button into an image, and the frame
 * is disposed after the test.
 */
package com.qualara.uitools.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JToggleButton;

import org.junit.After;
import org.junit.Test;

/** The colour well panel. Needs a display (Xvfb). */
public class ColorWellPanelTest {
    /**
     * Assigned from the showing of the panel in the test and disposed in tearDown.
     */
    private JFrame frame;

    @After
    public void tearDown() throws Exception {
        Ui.edt(() -> frame.dispose());
    }

    /**
     * Depth-first search in component order that returns the first JLabel, or null if there is
     * none. The JLabel check comes before the descent, so a label is returned rather than searched
     * into. The test relies on the RGB label being the first label found.
     */
    private static JLabel findLabel(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof JLabel) {
                return (JLabel) child;
            }
            if (child instanceof Container) {
                JLabel l = findLabel((Container) child);
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /**
     * Checks hasFocus every 50 ms, at most 60 times (about 3 s), and returns quietly if the focus
     * never comes, so the assertions that follow must catch a missing focus.
     */
    private static void waitForFocus(Component c) throws Exception {
        for (int i = 0; i < 60 && !Ui.edt(() -> c.hasFocus()); i++) {
            Thread.sleep(50);
        }
        Ui.flush();
    }

    /**
     * The size is set before painting so the button has 18x18 bounds to fill; the tests read the
     * centre pixel (9, 9) as the fill colour.
     */
    private static BufferedImage paint(ColorRadioButton b) {
        BufferedImage img = new BufferedImage(18, 18, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        b.setSize(18, 18);
        b.paint(g);
        g.dispose();
        return img;
    }

    @Test
    public void pickingASwatchSelectsItShowsItsRgbAndResetRestores() throws Exception {
        ColorWellPanel well = Ui.edt(() -> new ColorWellPanel());
        ColorRadioButton target = Ui.edt(() -> new ColorRadioButton(ColorRadioButton.NORMAL_COLOR_BUTTON));
        frame = Ui.edt(() -> {
            well.initColors(null);
            well.attachTargetSwatchButton(target);
            return Ui.show(well);
        });
        JToggleButton[] wells = well.getColorWellButtons();
        JLabel rgb = findLabel(well);
        // Read before any click, so both the selection checks and the Reset check compare against
        // well 5's first colour.
        Color start = Ui.edt(() -> wells[5].getBackground());

        Ui.edt(() -> wells[5].doClick(0));
        waitForFocus(wells[5]);
        Ui.edt(() -> {
            assertTrue(wells[5].isSelected());
            assertEquals(start, well.getSelectedColor());
            assertEquals(start, target.getBackground());
            // The label reads "(r, g, b)", for example "(255, 0, 0)" for pure red.
            assertEquals("(" + start.getRed() + ", " + start.getGreen() + ", " + start.getBlue() + ")", rgb.getText());
            assertTrue(well.getColorEditButton().isEnabled());
            assertEquals(start.getRGB(), paint(target).getRGB(9, 9));
        });

        // the arrow keys move the selection inside the group
        Ui.edt(() -> Ui.key(wells[5], KeyEvent.VK_RIGHT, 0));
        // Right arrow from well 5 moves both the selection and the focus to well 6, the next
        // button in the group.
        waitForFocus(wells[6]);
        Ui.edt(() -> {
            assertTrue(wells[6].isSelected());
            // The label text matches the button's own toString(false).
            assertEquals(((ColorRadioButton) wells[6]).toString(false), rgb.getText());
            // selecting from the program leaves the focus where it is
            well.selectColorSimple(wells[12].getBackground(), -1);
            assertTrue(wells[12].isSelected());
        });
        // Although the program selected well 12, the focus must still be on well 6.
        Ui.flush();
        Ui.edt(() -> assertTrue(wells[6].hasFocus()));

        // the no-colour well makes the target transparent: a red slash on white
        Ui.edt(() -> {
            wells[2].doClick(0);
            assertTrue(target.isTransparent());
            assertFalse(well.getColorEditButton().isEnabled());
            BufferedImage img = paint(target);
            // Pixel (8, 9) lies on the red slash and pixel (4, 4) on the white ground of the
            // transparent target.
            assertEquals(Color.RED.getRGB(), img.getRGB(8, 9));
            assertEquals(Color.WHITE.getRGB(), img.getRGB(4, 4));
            // Choosing no colour leaves the colour of well 0 as it was.
            assertEquals(Color.BLACK, wells[0].getBackground());
        });

        // an edited well goes back to its start colour on Reset
        Ui.edt(() -> {
            // Setting the background stands for an edit by the user; Reset must undo it.
            wells[5].setBackground(Color.PINK);
            well.getColorResetButton().doClick(0);
            assertEquals(start, wells[5].getBackground());
        });
    }
}
