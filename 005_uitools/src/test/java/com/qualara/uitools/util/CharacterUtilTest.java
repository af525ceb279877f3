/*
 * Tests CharacterUtil: quoting and unquoting, right trimming, choosing a charset from a locale,
 * parsing numbers, and detecting an encoding from the first bytes of a stream. The two helpers
 * build a stream from int byte values and read back every remaining byte. This shows which bytes
 * getEncoding consumed and which it left in place.
 */
package com.qualara.uitools.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.junit.Test;

public class CharacterUtilTest {

    /**
     * Each int is narrowed to a byte, so 0xEF is stored as the byte with that bit pattern.
     */
    private static InputStream stream(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return new BufferedInputStream(new ByteArrayInputStream(data));
    }

    private static String rest(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int b = in.read(); b != -1; b = in.read()) {
            sb.append((char) b);
        }
        return sb.toString();
    }

    @Test
    public void quotingTrimmingAndNumbers() {
        assertEquals("'my data'", CharacterUtil.smartQuote("my data"));
        // The text holds a single quote, so double quotes are chosen.
        assertEquals("\"it's\"", CharacterUtil.smartQuote("it's"));
        String both = CharacterUtil.smartQuote("both ' and \"");
        // With both quote kinds present, single quotes are used and the inner ' is doubled.
        assertEquals("'both '' and \"'", both);
        assertEquals("both ' and \"", CharacterUtil.unSmartQuote(both));
        // Unquoting stops at the matching closing quote, and " and more" is dropped.
        assertEquals("it's", CharacterUtil.unSmartQuote("\"it's\" and more"));
        assertEquals("''", CharacterUtil.smartQuote(""));
        assertEquals("", CharacterUtil.smartQuote("", true));

        assertEquals("  x", CharacterUtil.rightTrim("  x \t "));
        assertEquals("", CharacterUtil.rightTrim("   "));

        assertEquals("Shift_JIS", CharacterUtil.localeToCharset(Locale.JAPANESE, "UTF-8"));
        assertEquals("GB2312", CharacterUtil.localeToCharset(Locale.SIMPLIFIED_CHINESE, "UTF-8"));
        assertEquals("UTF-8", CharacterUtil.localeToCharset(new Locale("xx"), "UTF-8"));

        assertEquals(42, CharacterUtil.string2Int("42"));
        // Negative input gives -1 unless the second argument is true, as in the next line.
        assertEquals(-1, CharacterUtil.string2Int("-3"));
        assertEquals(-3, CharacterUtil.string2Int("-3", true));
        assertEquals(2.5, CharacterUtil.string2Double("2.5"), 0.0);
    }

    @Test
    public void encodingFromByteOrderMarkOrNulBytes() throws IOException {
        InputStream in = stream(0xEF, 0xBB, 0xBF, 'a', 'b');
        assertEquals("UTF-8", CharacterUtil.getEncoding(in));
        // The three mark bytes are consumed; only "ab" remains.
        assertEquals("ab", rest(in));

        in = stream(0xFF, 0xFE, 'a', 0);
        assertEquals("UTF-16LE", CharacterUtil.getEncoding(in));
        assertEquals("a\0", rest(in));

        in = stream(0xFE, 0xFF, 0, 'a');
        assertEquals("UTF-16BE", CharacterUtil.getEncoding(in));
        assertEquals("\0a", rest(in));

        // no byte order mark: UTF-16 guessed from the NUL bytes, all bytes still there
        in = stream('a', 0, 'b', 0);
        // With no mark, the result comes from the NUL bytes, and no byte is consumed.
        assertEquals("UTF-16LE", CharacterUtil.getEncoding(in));
        assertEquals("a\0b\0", rest(in));
    }

    @Test
    public void plainInputIsLeftAsItIs() throws IOException {
        InputStream in = stream('a', 'b', 'c', 'd');
        assertNull(CharacterUtil.getEncoding(in));
        assertEquals("abcd", rest(in));

        in = stream(0xEF, 0xBB, 'x');
        assertNull(CharacterUtil.getEncoding(in));
        // A partial UTF-8 mark is not recognized, and both of its bytes stay in the stream.
        assertEquals("\u00EF\u00BBx", rest(in));

        in = stream('z');
        assertNull(CharacterUtil.getEncoding(in));
        assertEquals("z", rest(in));

        assertEquals("", CharacterUtil.unSmartQuote(null));
        // The first argument is only the failure message; the expected value is "Big5".
        assertEquals("zh_TW", "Big5", CharacterUtil.localeToCharset(Locale.TRADITIONAL_CHINESE, "UTF-8"));
        assertEquals(-1, CharacterUtil.string2Int("4x"));
    }
}
