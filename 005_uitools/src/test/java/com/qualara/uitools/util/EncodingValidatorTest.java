/*
 * Tests EncodingValidator against ISO-8859-1 and UTF-8, with and without a byte limit. After each
 * check, the result reports whether the text was unmappable, exceeded the limit, or was consumed
 * in full.
 */
package com.qualara.uitools.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class EncodingValidatorTest {

    @Test
    public void reportsUnmappableCharactersAndByteOverflow() {
        EncodingValidator latin1 = new EncodingValidator(StandardCharsets.ISO_8859_1);
        assertTrue(latin1.validateString("Grüße"));
        assertFalse(latin1.validateString("a世界"));
        assertTrue(latin1.getResult().isUnmappable());
        // The reported length is one char.
        assertEquals(1, latin1.getResult().length());

        latin1.setMaxBytes(3);
        assertFalse(latin1.validateString("abcd"));
        assertTrue(latin1.getResult().isOverflow());
        assertTrue(latin1.validateString("abc"));
        // "abc" takes exactly 3 bytes and fits, so the result shows the input was consumed in
        // full.
        assertTrue(latin1.getResult().isUnderflow());

        EncodingValidator utf8 = new EncodingValidator(StandardCharsets.UTF_8, 3);
        assertTrue(utf8.validateString("aü"));
        // ü takes 2 bytes in UTF-8: "aü" is 3 bytes and fits, while "aüb" is 4 and exceeds the
        // limit.
        assertFalse(utf8.validateString("aüb"));
        assertTrue(utf8.getResult().isOverflow());
        assertTrue(utf8.validateString(""));
    }
}
