/*
 * Checks resource lookups under English: strings, access keys, keyboard shortcuts, and null for a
 * missing key. It then checks the cancel string after switching to German, Russian and Simplified
 * Chinese. The EnglishLocale rule sets English first and restores the previous locale afterwards,
 * so the setLocale calls here do not leak into other tests.
 */
package com.qualara.uitools.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.event.KeyEvent;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;

public class UIToolResUtilTest {

    @Rule
    public EnglishLocale english = new EnglishLocale();

    @Test
    public void localisedStringsAccessKeysAndShortcuts() {
        assertEquals("Cancel", UIToolResUtil.getString("IDS_CANCEL"));
        // The access key comes from an IDK_ key and the shortcut from the matching IDS_ key of the
        // same menu item, and both use the C key.
        assertEquals(Integer.valueOf(KeyEvent.VK_C), UIToolResUtil.getAccessKey("IDK_CANVASMENU_COPY"));
        assertEquals(KeyEvent.VK_C, UIToolResUtil.getShortcut("IDS_CANVASMENU_COPY").getKeyCode());
        assertNull(UIToolResUtil.getString("NO_SUCH_KEY"));

        UIToolResUtil.setLocale(Locale.GERMAN);
        assertEquals("Abbrechen", UIToolResUtil.getString("IDS_CANCEL"));
        UIToolResUtil.setLocale(new Locale("ru"));
        assertEquals("Отмена", UIToolResUtil.getString("IDS_CANCEL"));
        UIToolResUtil.setLocale(Locale.SIMPLIFIED_CHINESE);
        assertEquals("取消", UIToolResUtil.getString("IDS_CANCEL"));
    }
}
