/*
 * Checks SpssTextArea, which tests its text against a charset and shows a message dialog when the
 * focus leaves it, and which switches to overtype on the Insert key. Also checks how CETextArea
 * handles Tab, Ctrl+Tab and Shift+Tab. closeMessageDialog finds the dialog among the open windows,
 * confirms it and returns its message. The local waitForFocus fails the test if the expected
 * button does not get the focus.
 */
package com.qualara.uitools.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.nio.charset.Charset;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Test;

import com.qualara.uitools.res.UIToolResUtil;

/** SpssTextArea's encoding check and overtype, CETextArea's Tab. Needs a display (Xvfb). */
public class TextAreasTest {
    private JFrame frame;

    @After
    public void tearDown() throws Exception {
        Ui.edt(() -> frame.dispose());
    }

    /** Waits (at most 5 s) for a message dialog, reads its message and closes it. */
    private static Object closeMessageDialog() throws Exception {
        // Checks every 50 ms, at most 100 times.
        for (int i = 0; i < 100; i++) {
            JOptionPane pane = Ui.edt(() -> {
                for (Window w : Window.getWindows()) {
                    // Matches a showing dialog whose first content child is a JOptionPane.
                    if (w instanceof JDialog && w.isShowing()
                            && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                        return (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    }
                }
                return null;
            });
            if (pane != null) {
                // Setting the value closes the dialog as if OK had been pressed, so the next step
                // does not wait on a modal dialog.
                Ui.edt(() -> pane.setValue(JOptionPane.OK_OPTION));
                return pane.getMessage();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no message dialog");
    }

    @Test
    public void spssTextAreaReportsUnmappableTextAndOvertypes() throws Exception {
        // US-ASCII cannot encode the accented e typed below, so validation must fail.
        SpssTextArea area = Ui.edt(() -> new SpssTextArea(5, 30, Charset.forName("US-ASCII")));
        JButton other = Ui.edt(() -> new JButton("x"));
        frame = Ui.edt(() -> Ui.show(area, other));
        // Checking on focus lost is switched on before the focus leaves the area; the dialog comes
        // when it leaves.
        Ui.edt(() -> area.setValidateOnFocusLost(true));
        Ui.focus(area);
        Ui.edt(() -> Ui.type(area, "caf\u00e9"));
        Ui.edt(() -> other.requestFocus());
        assertEquals(UIToolResUtil.getString("ERR_STRING_UNMAPPABLE_MSG"), closeMessageDialog());
        Ui.flush();

        Ui.edt(() -> {
            // "abc" is all ASCII, so validateContents passes at the end.
            area.setText("abc");
            area.setCaretPosition(0);
            // Insert turns on overtype, so the X typed at caret 0 replaces the 'a' and gives
            // "Xbc".
            Ui.key(area, KeyEvent.VK_INSERT, 0);
            assertTrue(area.isOvertypeMode());
            Ui.type(area, "X");
            assertEquals("Xbc", area.getText());
            assertTrue(area.validateContents());
        });
    }

    @Test
    public void ceTextAreaTabMovesFocusAndCtrlTabInsertsATab() throws Exception {
        JButton before = Ui.edt(() -> new JButton("before"));
        CETextArea area = Ui.edt(() -> new CETextArea());
        JButton after = Ui.edt(() -> new JButton("after"));
        frame = Ui.edt(() -> {
            area.setColumns(10);
            area.setRows(2);
            return Ui.show(before, area, after);
        });
        Ui.focus(area);
        // Ctrl+Tab inserts a tab character and keeps the focus in the area.
        Ui.edt(() -> Ui.key(area, KeyEvent.VK_TAB, InputEvent.CTRL_DOWN_MASK));
        Ui.edt(() -> assertEquals("\t", area.getText()));
        // A plain Tab moves the focus on to the next button and leaves the text as it is.
        Ui.edt(() -> Ui.key(area, KeyEvent.VK_TAB, 0));
        waitForFocus(after);
        Ui.focus(area);
        // Shift+Tab moves the focus back to the button before the area.
        Ui.edt(() -> Ui.key(area, KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK));
        waitForFocus(before);
        Ui.edt(() -> assertEquals("\t", area.getText()));
    }

    /**
     * Checks hasFocus every 50 ms, at most 60 times, then fails with the button's text if the
     * focus has not come.
     */
    private static void waitForFocus(JButton b) throws Exception {
        for (int i = 0; i < 60 && !Ui.edt(() -> b.hasFocus()); i++) {
            Thread.sleep(50);
        }
        assertTrue(b.getText() + " has the focus", Ui.edt(() -> b.hasFocus()));
    }
}
