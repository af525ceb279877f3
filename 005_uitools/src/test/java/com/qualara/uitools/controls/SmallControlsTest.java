/*
 * Runs three separate tests of small controls: a CardLayoutPanel switched by the names given to
 * addPanel, two SyncableComboBoxes that copy each other's selection through the setters that fire
 * no event, and a FocusableLabel that is reached by focus traversal and has an accessible name.
 * Only the focus test shows a frame. The other tests work on components that are never shown, so
 * tearDown disposes the frame only when it is set.
 */
package com.qualara.uitools.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.After;
import org.junit.Test;

/** Card panel, silent combo, focusable label. Needs a display (Xvfb). */
public class SmallControlsTest {
    /**
     * Stays null unless the focus test ran.
     */
    private JFrame frame;

    @After
    public void tearDown() throws Exception {
        if (frame != null) {
            Ui.edt(() -> frame.dispose());
        }
    }

    @Test
    public void cardPanelSwitchesCards() throws Exception {
        Ui.edt(() -> {
            CardLayoutPanel cards = new CardLayoutPanel();
            JPanel a = new JPanel();
            JPanel b = new JPanel();
            cards.addPanel(a, "a");
            cards.addPanel(b, "b");
            JButton showB = new JButton("b");
            showB.addActionListener(e -> cards.setActivePanel("b"));
            // The first card added is the one visible at the start.
            assertTrue(a.isVisible());
            // doClick(0) fires the listener at once, which switches the panel to card "b".
            showB.doClick(0);
            assertTrue(b.isVisible());
            assertFalse(a.isVisible());
            cards.setActivePanel("a");
            assertTrue(a.isVisible());
            assertFalse(b.isVisible());
        });
    }

    @Test
    public void syncableCombosKeepInStepWithoutEcho() throws Exception {
        Ui.edt(() -> {
            Object[] items = { "one", "two", "three" };
            SyncableComboBox left = new SyncableComboBox(items);
            SyncableComboBox right = new SyncableComboBox(items);
            List<String> events = new ArrayList<String>();
            left.addActionListener(e -> {
                events.add("left");
                // The no-event setter keeps right from firing its own listener, which would
                // otherwise copy the selection back to left.
                right.setSelectedIndexNoActionEvent(left.getSelectedIndex());
            });
            right.addActionListener(e -> {
                events.add("right");
                left.setSelectedItemNoActionEvent(right.getSelectedItem());
            });
            // Fires only the left listener; right follows without firing an event.
            left.setSelectedIndex(2);
            assertEquals(2, right.getSelectedIndex());
            right.setSelectedIndex(1);
            assertEquals("two", left.getSelectedItem());
            // Each of the two direct selections gives exactly one event, in the order they were
            // made.
            assertEquals("one event each, no echo", "[left, right]", events.toString());
            // The flag is clear again once the setters have returned.
            assertFalse(left.isInSelectItemAction());
        });
    }

    @Test
    public void focusableLabelTakesTheFocus() throws Exception {
        JButton before = Ui.edt(() -> new JButton("x"));
        FocusableLabel label = Ui.edt(() -> new FocusableLabel("Name"));
        frame = Ui.edt(() -> Ui.show(before, label));
        Ui.focus(before);
        // The label comes after the button in the frame, so moving the focus on from the button
        // should land on the label.
        Ui.edt(() -> before.transferFocus());
        // Checks hasFocus every 50 ms, at most 60 times, before the assertion.
        for (int i = 0; i < 60 && !Ui.edt(() -> label.hasFocus()); i++) {
            Thread.sleep(50);
        }
        assertTrue(Ui.edt(() -> label.hasFocus()));
        // The accessible name is the label text followed by one space.
        assertEquals("Name ", Ui.edt(() -> label.getAccessibleContext().getAccessibleName()));
    }
}
