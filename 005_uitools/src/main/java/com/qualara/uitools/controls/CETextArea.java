/*
 * Text area that moves the focus on Tab and Shift+Tab instead of inserting a tab. Ctrl+Tab is
 * bound to the text kit's insert-tab action through a child keymap of the area's current keymap.
 */
package com.qualara.uitools.controls;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;

/**
 * Text area in which Tab and Shift+Tab move the focus and Ctrl+Tab inserts a tab.
 */
public class CETextArea extends JTextArea {

    public CETextArea() {
        Set<KeyStroke> set = new HashSet<KeyStroke>();

        set.add(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_TAB, 0));
        // Tab is now only a traversal key, so it no longer reaches the keymap as text input.
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, set);

        Set<KeyStroke> set1 = new HashSet<KeyStroke>();

        set1.add(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK));
        setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, set1);

        // Keys not bound in the new keymap fall back to its parent, so the default editing keys
        // keep working.
        Keymap km = JTextComponent.addKeymap("text area", getKeymap());

        km.addActionForKeyStroke(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_TAB, KeyEvent.CTRL_MASK),
                                 getTabAction());
        setKeymap(km);
    }

    /**
     * Obtain the Action to use in responding to tab events in
     * the text area.
     */
    private Action getTabAction() {
        // Stays null when no action is named insert-tab, and Ctrl+Tab is then bound to no action.
        Action      action = null;
        Action[]    ta  = getActions();

        for (int i = 0; i < ta.length; ++i) {
            if ("insert-tab".equals(ta[i].getValue(Action.NAME))) {
                action = ta[i];

                break;
            }
        }

        return action;
    }
}
