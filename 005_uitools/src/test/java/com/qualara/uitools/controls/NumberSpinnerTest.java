/*
 * Checks NumberSpinner stepping through its own arrow buttons and through typed input, and checks
 * a MouseActionRepeater on a separate button that moves the spinner on while the mouse is held
 * down. The spinner subclass records each value passed to onNumberChanged into changes. The
 * repeater's action records each command and steps the spinner until getNextValue returns null.
 * The repeat part is timed: a press event, a wait until two actions arrive, a release event, then
 * a pause to confirm the repeats have stopped.
 */
package com.qualara.uitools.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/** The number spinner and a button that repeats while held. Needs a display (Xvfb). */
public class NumberSpinnerTest {
    /**
     * Disposed after the test in tearDown.
     */
    private JFrame frame;

    @After
    public void tearDown() throws Exception {
        Ui.edt(() -> frame.dispose());
    }

    /**
     * Looks up a direct child of the spinner by component name and fails the test with that name
     * if no child matches.
     */
    private static JButton arrow(NumberSpinner spinner, String name) {
        for (Component c : spinner.getComponents()) {
            if (name.equals(c.getName())) {
                return (JButton) c;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void arrowsStepWithinMinAndMaxAndHoldingRepeats() throws Exception {
        List<Object> changes = new ArrayList<Object>();
        // As the assertions show, the spinner starts at 5, stays within 0 to 10 and steps by 2.
        NumberSpinner spinner = Ui.edt(() -> new NumberSpinner(5, 0, 10, false, 2) {
            protected void onNumberChanged(NumberSpinner me) {
                changes.add(me.getValue());
            }
        });
        JButton more = Ui.edt(() -> new JButton("+"));
        List<String> commands = new ArrayList<String>();
        // At the maximum getNextValue returns null, so setValue is skipped and the value stays at
        // 10.
        Ui.edt(() -> new MouseActionRepeater(more, e -> {
            commands.add(e.getActionCommand());
            Object next = spinner.getNextValue();
            if (next != null) {
                spinner.setValue(next);
            }
        }));
        frame = Ui.edt(() -> Ui.show(spinner, more));
        JTextField editor = (JTextField) spinner.getEditor();

        Ui.edt(() -> {
            JButton next = arrow(spinner, "Spinner.nextButton");
            JButton previous = arrow(spinner, "Spinner.previousButton");
            for (int i = 0; i < 3; i++) {
                next.doClick(0);
            }
            // 5 goes to 7 and then to 9; the third click would give 11, which is past 10, so the
            // value stays 9.
            assertEquals("5 + 2 + 2, then 11 is past the maximum", 9, spinner.getValue());
            assertEquals("9", editor.getText());
            for (int i = 0; i < 5; i++) {
                // 9 goes down to 7, 5, 3 and 1; the fifth click would give -1, which is below 0,
                // so the value stays 1.
                previous.doClick(0);
            }
            assertEquals(1, spinner.getValue());
            // typing into the editor sets the model
            editor.selectAll();
            Ui.type(editor, "8");
            assertEquals(8, spinner.getValue());
            // The last value reported to onNumberChanged is the typed 8.
            assertEquals(8, changes.get(changes.size() - 1));

            // A left-button press at (3, 3) is dispatched straight to the button, and the button
            // counts as held until the release below.
            more.dispatchEvent(new MouseEvent(more, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                    InputEvent.BUTTON1_DOWN_MASK, 3, 3, 1, false, MouseEvent.BUTTON1));
        });
        // held until it has repeated twice (300 ms apart), at most 5 s
        for (int i = 0; i < 100 && Ui.edt(() -> commands.size()) < 2; i++) {
            Thread.sleep(50);
        }
        // The release carries no button-down modifier, which ends the hold.
        Ui.edt(() -> more.dispatchEvent(new MouseEvent(more, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
                0, 3, 3, 1, false, MouseEvent.BUTTON1)));
        Ui.flush();
        int repeats = commands.size();
        assertTrue("held, it repeats: " + repeats, repeats >= 2);
        // Each action from the repeater carries REPEAT_ACTION as its command.
        assertEquals(MouseActionRepeater.REPEAT_ACTION, commands.get(0));
        // From 8, one step gives 10, and later steps stop at the maximum, so the result is 10
        // however many repeats ran.
        assertEquals(10, Ui.edt(() -> spinner.getValue()));
        // 400 ms is longer than the 300 ms repeat gap, so a repeat that had not stopped would add
        // to commands.
        Thread.sleep(400);
        Ui.flush();
        assertEquals("released: no more repeats", repeats, commands.size());
    }
}
