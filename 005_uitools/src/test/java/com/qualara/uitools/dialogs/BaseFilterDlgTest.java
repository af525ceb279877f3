/*
 * Drives a BaseFilterDlg subclass on the event thread and checks how pressing OK reacts to the
 * name in its edit field. The subclass rejects names with a blank through code 1 and the name
 * "age" through code 2, and it records what proceedOKOrPaste receives. The test expects one
 * message per bad name, with its text taken from the resource strings. It expects the dialog to
 * stay shown until a good name is given, and to be no longer displayable after that. okWith
 * presses OK from the event queue and polls the open windows for the message dialog, so each press
 * can take up to about five seconds.
 */
package com.qualara.uitools.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class BaseFilterDlgTest {

    /** Names with a blank are invalid; "age" exists already */
    static class NameDlg extends BaseFilterDlg {
        /**
         * Set by proceedOKOrPaste to the entered name plus " ok" or " pasted". It stays null while
         * every OK press is refused.
         */
        String proceeded;

        NameDlg(Frame parent) {
            super(parent, "Filter", true);
        }

        @Override
        protected void init() {
            mHelpTextLabel.setText("Name of the filter variable");
            mNameLabel.setText("Name:");
        }

        @Override
        protected int isValidVarName(String word) {
            // Returns 0 for a good name, 1 for a name with a blank and 2 for "age". The blank is
            // checked first, so "age x" gives 1. The test expects code 1 to bring the invalid-name
            // message and code 2 the duplicate one.
            return word.contains(" ") ? 1 : word.equals("age") ? 2 : 0;
        }

        @Override
        protected void proceedOKOrPaste(boolean paste) {
            proceeded = mVarNameEdit.getText() + (paste ? " pasted" : " ok");
        }
    }

    private JFrame frame;
    private NameDlg dlg;

    @After
    public void close() throws Exception {
        // Disposes on the event thread. Either field may still be null if the test failed before
        // creating it.
        SwingUtilities.invokeAndWait(() -> {
            if (dlg != null) dlg.dispose();
            if (frame != null) frame.dispose();
        });
    }

    /**
     * Depth-first search of the component tree that returns the first JOptionPane at any depth, or
     * null when there is none.
     */
    private static JOptionPane findPane(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof JOptionPane) return (JOptionPane) child;
            if (child instanceof Container) {
                JOptionPane p = findPane((Container) child);
                if (p != null) return p;
            }
        }
        return null;
    }

    /** Press OK with a name; answer the message that comes up with the given option and return its text */
    private String okWith(String name, int answer) throws Exception {
        // The text is set and waited for before the click is queued, so the press sees the new
        // name.
        SwingUtilities.invokeAndWait(() -> dlg.mVarNameEdit.setText(name));
        // Uses invokeLater rather than invokeAndWait because a press that opens a modal message
        // does not return until the message closes, and this thread must stay free to answer it.
        SwingUtilities.invokeLater(() -> dlg.mOkButton.doClick());
        JOptionPane pane = null;
        // Polls every 50 ms, up to 100 times (about 5 s), for a showing dialog other than the
        // filter dialog. It stops early once the filter dialog is disposed, which is how a good
        // name ends with null.
        for (int i = 0; i < 100 && pane == null && dlg.isDisplayable(); i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w != dlg && w.isShowing())
                    pane = findPane(((JDialog) w).getContentPane());
        }
        if (pane == null) return null;
        JOptionPane shown = pane;
        // Setting the pane's value closes the dialog that shows it. The pause lets the event
        // thread finish handling the press before the next step.
        SwingUtilities.invokeAndWait(() -> shown.setValue(answer));
        Thread.sleep(100);
        return String.valueOf(shown.getMessage());
    }

    @Test
    public void emptyInvalidAndDuplicateNamesAreReportedAGoodOneProceeds() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            frame = new JFrame();
            dlg = new NameDlg(frame);
            // After finalizeInit the test expects the edit field to hold the Insert_Filter_Var
            // prompt text.
            dlg.finalizeInit();
        });
        assertEquals(UIToolResUtil.getString("Insert_Filter_Var"), dlg.mVarNameEdit.getText());
        // A modal dialog's setVisible blocks until the dialog closes, so it is queued, and the
        // loop waits up to about 5 s for it to appear.
        SwingUtilities.invokeLater(() -> dlg.setVisible(true));
        for (int i = 0; i < 100 && !dlg.isShowing(); i++) Thread.sleep(50);
        assertTrue(dlg.isShowing());

        assertEquals(UIToolResUtil.getString("No_Variable_Name_Error"), okWith("", JOptionPane.OK_OPTION));
        assertEquals(UIToolResUtil.getString("Invalid_Name_Error"), okWith("my filter", JOptionPane.OK_OPTION));
        // Answering Cancel on the duplicate message still leaves the dialog open, and nothing has
        // proceeded.
        assertEquals(UIToolResUtil.getString("Duplicate_Name_Error"), okWith("age", JOptionPane.CANCEL_OPTION));
        assertNull(dlg.proceeded);
        assertTrue(dlg.isShowing());

        // With a valid name no message appears. okWith returns null once the dialog stops being
        // displayable, and proceedOKOrPaste has been called with paste false.
        assertNull("no message for a good name", okWith("flt_1", JOptionPane.OK_OPTION));
        assertEquals("flt_1 ok", dlg.proceeded);
        assertFalse(dlg.isDisplayable());
    }
}
