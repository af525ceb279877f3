/*
 * Test helpers for driving Swing from a test thread: running code on the event thread and waiting
 * for it, showing components in a packed frame, waiting for focus, and sending synthetic key
 * events. edt, flush and focus block in SwingUtilities.invokeAndWait, so they are called from a
 * test thread and never from the event thread, where invokeAndWait throws. type and key run where
 * they are called and deliver synchronously through dispatchEvent. Alerts swaps in an alert
 * handler that only records messages.
 */
package com.qualara.uitools.controls;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import com.qualara.uitools.util.ISpssAlertHandler;
import com.qualara.uitools.util.UIAlertRegistrar;

/** Test support: EDT calls, frames, key and focus events dispatched to components. */
final class Ui {
    private Ui() {
    }

    /**
     * Any Exception from c, checked or not, is caught on the event thread and rethrown here
     * unwrapped; an Error such as a failed assertion escapes the catch and arrives wrapped in an
     * InvocationTargetException.
     */
    static <T> T edt(final Callable<T> c) throws Exception {
        final AtomicReference<T> result = new AtomicReference<T>();
        final AtomicReference<Exception> error = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    result.set(c.call());
                } catch (Exception e) {
                    error.set(e);
                }
            }
        });
        if (error.get() != null) {
            throw error.get();
        }
        return result.get();
    }

    /**
     * Anything r throws comes back wrapped in an InvocationTargetException.
     */
    static void edt(final Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Lets the runnables already queued on the EDT (and those they queue) run. */
    static void flush() throws Exception {
        // Each empty round returns only after everything queued before it has run, so three rounds
        // also drain work re-queued by that work, two levels deep.
        for (int i = 0; i < 3; i++) {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
        }
    }

    static JFrame show(JComponent... comps) {
        // Packing gives each component its preferred size under the FlowLayout; the caller owns
        // the returned frame and disposes it.
        JFrame f = new JFrame();
        f.getContentPane().setLayout(new FlowLayout());
        for (JComponent c : comps) {
            f.getContentPane().add(c);
        }
        f.pack();
        f.setVisible(true);
        return f;
    }

    /** Gives c the focus and waits (at most 3 s) until it has it; the focus may move on afterwards. */
    static void focus(final Component c) throws Exception {
        edt(new Runnable() {
            public void run() {
                c.requestFocus();
            }
        });
        // 60 polls 50 ms apart make the 3 s; every tenth failed poll (i = 9, 19, ..., 59) requests
        // focus again.
        for (int i = 0; i < 60; i++) {
            boolean has = edt(new Callable<Boolean>() {
                public Boolean call() {
                    return c.hasFocus();
                }
            });
            if (has) {
                // The flush lets events queued by the focus change run before the caller goes on.
                flush();
                return;
            }
            if (i % 10 == 9) {
                edt(new Runnable() {
                    public void run() {
                        c.requestFocus();
                    }
                });
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no focus on " + c.getClass().getSimpleName() + ", owner "
                + KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
    }

    /** Dispatches a KEY_TYPED event for each character (call on the EDT). */
    static void type(Component c, String s) {
        // A KEY_TYPED event carries VK_UNDEFINED as its key code, so only the character says what
        // was typed.
        for (char ch : s.toCharArray()) {
            c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
                    KeyEvent.VK_UNDEFINED, ch));
        }
    }

    /** Dispatches KEY_PRESSED and KEY_RELEASED of a key (call on the EDT). */
    static void key(Component c, int keyCode, int modifiers) {
        // No KEY_TYPED is sent between the two, so a text component gets no character from this.
        c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modifiers, keyCode,
                KeyEvent.CHAR_UNDEFINED));
        c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), modifiers, keyCode,
                KeyEvent.CHAR_UNDEFINED));
    }

    /** An alert handler, registered as a host would, that records the alerts. */
    static final class Alerts implements ISpssAlertHandler {
        final List<String> messages = new ArrayList<String>();

        Alerts register() {
            // Replaces whatever handler the registrar singleton held; returning this lets a test
            // create and register in one expression.
            UIAlertRegistrar.getUIAlertRegistrar().setAlertHandler(this);
            return this;
        }

        void unregister() {
            // Clears the handler even if another one was registered after this one.
            UIAlertRegistrar.getUIAlertRegistrar().setAlertHandler(null);
        }

        public boolean showAlert(Component parent, String message, CoreAlertIconType iconType, boolean showCancel,
                Runnable onOk) {
            // Only the message is kept; onOk is never run and every alert answers true.
            messages.add(message);
            return true;
        }
    }
}
