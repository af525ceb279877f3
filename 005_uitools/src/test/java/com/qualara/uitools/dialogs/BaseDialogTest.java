/*
 * Opens a BaseDialog subclass on the event thread while this test thread waits on it as an
 * automation client. Key events and a resize then check Help on F1, the default button on Enter
 * with range checking in an IntTextField, the snap-back to the packed size, and Escape closing the
 * dialog and releasing the wait. The dialog counts Help and OK presses in helps and oks. Every key
 * press is dispatched on the event thread and followed by idle(), so its effects settle before the
 * next assertion.
 */
package com.qualara.uitools.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class BaseDialogTest {

    /** A dialog with OK, Cancel and Help, as a subclass writes it */
    static class TestDialog extends BaseDialog {
        /**
         * Counted on the event thread and read by the test thread after idle() has made a round
         * trip through it.
         */
        int helps;
        int oks;

        TestDialog(JFrame parent) {
            super(parent, "Test", false, UIToolResUtil.getLabels(), "com/qualara/uitools/res/images/");
        }

        @Override
        public void doHelp() {
            helps++;
        }

        @Override
        protected JPanel setupCmdButtonPanel() {
            JPanel panel = new JPanel(new FlowLayout());
            JButton ok = new JButton(new AbstractAction("OK") {
                public void actionPerformed(ActionEvent e) {
                    oks++;
                }
            });
            panel.add(ok);
            panel.add(new JButton(createCancelAction()));
            panel.add(new JButton(createHelpAction()));
            // Making OK the default button is what lets Enter in the field raise oks.
            getRootPane().setDefaultButton(ok);
            return panel;
        }
    }

    private JFrame frame;
    private TestDialog dlg;
    private IntTextField field;

    @After
    public void close() throws Exception {
        // Disposing the frame also disposes the dialog it owns.
        SwingUtilities.invokeAndWait(() -> { if (frame != null) frame.dispose(); });
    }

    private static void idle() throws Exception {
        // Three event-thread round trips with short sleeps between them, so events that arrive
        // from the window system in the meantime are dispatched too.
        for (int i = 0; i < 3; i++) {
            SwingUtilities.invokeAndWait(() -> { });
            Thread.sleep(30);
        }
    }

    private static void key(Component c, int code) throws Exception {
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED,
                System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED)));
        idle();
    }

    @Test
    public void escapeF1EnterAndMinimumSize() throws Exception {
        // An automation thread (this one) waits for the dialog the event thread opens
        AutomationDialogConfig config = new AutomationDialogConfig(Thread.currentThread(), false);
        // The event thread is captured because the configuration is registered for the thread that
        // will open the dialog, not for this one.
        Thread[] edt = new Thread[1];
        SwingUtilities.invokeAndWait(() -> edt[0] = Thread.currentThread());
        DialogInvocationUtil.registerWaitingThread(edt[0], config);

        SwingUtilities.invokeAndWait(() -> {
            frame = new JFrame();
            dlg = new TestDialog(frame);
            field = new IntTextField(1, 100);
            field.setShowErrorMsgs(false);
            field.setText("5");
            dlg.getViewPanel().add(field);
            dlg.getViewPanel().add(new JTextField(10));
            dlg.pack();
            dlg.setVisible(true);
        });
        idle();
        assertSame(dlg, DialogInvocationUtil.getAwaitedDialog(Thread.currentThread()));
        assertNull("the configuration served one dialog", DialogInvocationUtil.getDialogConfig(edt[0]));

        key(field, KeyEvent.VK_F1);
        assertEquals(1, dlg.helps);

        // Enter presses the default button when the field is in range
        key(field, KeyEvent.VK_ENTER);
        assertEquals(1, dlg.oks);

        // ... and not when it is out of range; the field gets its old value back
        SwingUtilities.invokeAndWait(() -> field.setText("500"));
        // 500 lies outside 1..100, so Enter is rejected and the text reverts to 5.
        key(field, KeyEvent.VK_ENTER);
        assertEquals(1, dlg.oks);
        assertEquals("5", field.getText());

        // Shrinking below the packed size snaps back
        Dimension packed = dlg.getSize();
        SwingUtilities.invokeAndWait(() -> dlg.setSize(packed.width / 2, packed.height / 2));
        // the resize event comes from the window system: wait for it, at most 5 s
        for (int i = 0; i < 100 && !packed.equals(dlg.getSize()); i++) {
            Thread.sleep(50);
        }
        idle();
        assertEquals(packed, dlg.getSize());

        // Escape cancels: the dialog closes and the waiting thread is freed
        key(field, KeyEvent.VK_ESCAPE);
        // Not displayable means the dialog was disposed, not only hidden.
        assertFalse(dlg.isDisplayable());
        // Once Escape has closed the dialog, the wait returns true within the 5000 ms.
        assertTrue(DialogInvocationUtil.waitForAwaitedDialog(5000));
        assertNull(DialogInvocationUtil.getAwaitedDialog(Thread.currentThread()));
    }
}
