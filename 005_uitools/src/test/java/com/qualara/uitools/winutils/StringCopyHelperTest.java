/*
 * Runs one ordered sequence against the native clipboard, so the steps cannot be split or
 * reordered. The first read expects success with null content, so the clipboard must start empty.
 * Then Unicode text, a string put by DumpMGOToClipboard, and an empty string are each written and
 * read back unchanged.
 */
package com.qualara.uitools.winutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Loads the winucomm stand-in (stubs/winucomm, built into target/native) through java.library.path. */
public class StringCopyHelperTest {

    @Test
    public void textAndMgoRoundTripThroughTheNativeClipboard() {
        ClipboardResponse empty = StringCopyHelper.getStringFromClipboard();
        assertTrue(empty.isSuccess());
        assertTrue(empty.isContentNull());
        assertNull(empty.getContent());

        StringCopyHelper.setStringToClipboard("Grüße, 世界");
        ClipboardResponse text = StringCopyHelper.getStringFromClipboard();
        assertTrue(text.isSuccess());
        assertFalse(text.isContentNull());
        assertEquals("Grüße, 世界", text.getContent());

        DumpMGOToClipboard.putMGO("<mgo id=\"7\"/>");
        assertEquals("<mgo id=\"7\"/>", StringCopyHelper.getStringFromClipboard().getContent());

        // An empty string must come back as empty content, not as the null content of the first
        // read.
        StringCopyHelper.setStringToClipboard("");
        assertEquals("", StringCopyHelper.getStringFromClipboard().getContent());
        assertFalse(StringCopyHelper.getStringFromClipboard().isContentNull());
    }
}
