package com.qualara.uitools.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.util.ListResourceBundle;

import javax.swing.JButton;

import org.junit.Test;

/** Needs a display: run under Xvfb. */
public class WindowUtilTest {

    @Test
    public void placesOnAndOffTheScreen() {
        Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
                .getDefaultConfiguration().getBounds();
        int right = screen.x + screen.width;

        assertTrue(WindowUtil.intersectsScreen(new Rectangle(screen.x + 10, screen.y + 10, 200, 100)));
        assertTrue(WindowUtil.intersectsScreen(new Rectangle(right - 20, screen.y + 10, 200, 100)));
        assertFalse(WindowUtil.intersectsScreen(new Rectangle(right + 50, screen.y + 10, 200, 100)));
        assertFalse(WindowUtil.intersectsScreen(new Rectangle(screen.x + 10, screen.y - 300, 200, 100)));

        assertTrue(WindowUtil.isXLocationOnScreen(screen.x + screen.width / 2));
        assertTrue(WindowUtil.isXLocationOnScreen(screen.x));
        assertFalse(WindowUtil.isXLocationOnScreen(right + 50));
        assertFalse(WindowUtil.isXLocationOnScreen(screen.x - 50));
    }

    @Test
    public void accessibleTextComesFromTheBundleOrIsTheTextItself() {
        ListResourceBundle bundle = new ListResourceBundle() {
            protected Object[][] getContents() {
                return new Object[][] { { "ok.short", "Accept" } };
            }
        };
        JButton button = new JButton();
        AccessibilityUtil.setAccessibleValues(bundle, button,
                new AccessibilityUtil.AccessibleValues("ok", "Plain text", "ok.short"));
        assertEquals("Plain text", button.getText());
        assertEquals("Accept", button.getAccessibleContext().getAccessibleName());
    }
}
