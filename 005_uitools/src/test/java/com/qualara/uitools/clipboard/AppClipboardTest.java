/*
 * Exercises AppClipboard against the real system clipboard, using the instance from
 * getAppClipboard. The test checks that several flavours added together can be read back, that
 * later additions are not visible until flush, and that after a flush only the flavours still
 * pending are on the clipboard. It first asserts that the system clipboard is accessible.
 */
package com.qualara.uitools.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Needs a display: run under Xvfb. */
public class AppClipboardTest {

    @Test
    public void severalFlavoursGoToTheSystemClipboardAndBack() {
        assertTrue(AppClipboard.canAccessSystemClipboard());
        AppClipboard clipboard = AppClipboard.getAppClipboard();

        clipboard.addClipboardData(AppClipboard.STRING_FLAVOR, "hello", false);
        clipboard.addClipboardData(AppClipboard.HTML_FLAVOR, "<b>hello</b>", false);
        // No flush precedes the reads below; this is the only call that passes true.
        clipboard.addClipboardData(AppClipboard.DATAVIEW_STRING_FLAVOR, new StringWrapper("cell"), true);

        assertTrue(clipboard.isFlavorAvailable(AppClipboard.HTML_FLAVOR));
        assertEquals("hello", clipboard.getClipboardData(AppClipboard.STRING_FLAVOR));
        assertEquals("<b>hello</b>", clipboard.getClipboardData(AppClipboard.HTML_FLAVOR));
        assertEquals("cell", ((StringWrapper) clipboard.getClipboardData(AppClipboard.DATAVIEW_STRING_FLAVOR)).getString());
        // RTF was never added, so reading it gives null.
        assertNull(clipboard.getClipboardData(AppClipboard.RTF_FLAVOR));

        // pending data is only replaced by flush, and removed flavours do not reach the clipboard
        clipboard.addClipboardData(AppClipboard.STRING_FLAVOR, "next", false);
        clipboard.addClipboardData(AppClipboard.HTML_FLAVOR, "<i>next</i>", false);
        assertEquals("hello", clipboard.getClipboardData(AppClipboard.STRING_FLAVOR));
        clipboard.removeClipboardData(AppClipboard.HTML_FLAVOR);
        clipboard.flush();
        assertEquals("next", clipboard.getClipboardData(AppClipboard.STRING_FLAVOR));
        // Both HTML, which was removed, and the DataView flavour, which was not added again, are
        // gone: flush replaces the clipboard contents with the pending set.
        assertFalse(clipboard.isFlavorAvailable(AppClipboard.HTML_FLAVOR));
        assertFalse(clipboard.isFlavorAvailable(AppClipboard.DATAVIEW_STRING_FLAVOR));
    }
}
