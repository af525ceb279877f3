package com.qualara.uitools.util;

import java.io.IOException;
import java.io.InputStream;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.HashMap;
import java.util.Locale;

/**
 * Contains static functions related to Character and String manipulation.
 */
public class CharacterUtil
{
    /**
     * HashMap containing information to look up the correct character set for a
     * given language.
     */
    private static HashMap<String, String> sLangToCharset = new HashMap<String, String>();

    /**
     * Removes the leading quote and everything from the first single (not
     * doubled) matching quote on. If the first character is not a single or
     * double quote, the original string is returned.
     * <p>
     * A doubled quote of the leading quote's type inside the string is
     * returned as a single quote.
     * <p>
     * Here's a short table to show the behavior of this method given
     * various input strings:
     *
     * <table border="1" summary="Table illustrating the behavior of the unSmartQuote method for various inputs">
     * <tr>
     * <td>Input:</td>
     * <td>Output:</td>
     * </tr>
     * <tr>
     * <td>my data</td>
     * <td>my data</td>
     * </tr>
     * <tr>
     * <td>'my data'</td>
     * <td>my data</td>
     * </tr>
     * <tr>
     * <td>"my data"</td>
     * <td>my data</td>
     * </tr>
     * <tr>
     * <td>'my data with ''doubled'' quotes'</td>
     * <td>my data with 'doubled' quotes</td>
     * </tr>
     * </table>
     *
     * @param input String to be processed
     * @return String unquoted, or an empty string for <code>null</code> or empty input
     * @see #smartQuote(String)
     */
    public static String unSmartQuote(String input)
    {
    	// Null and empty input give an empty string here, whereas smartQuote(String) turns the
    	// same input into two single quotes.
    	if (input == null || input.length() == 0) {
    		return "";
    	}

        // The first character decides which quote type closes the text and which one counts as
        // doubled.
        char quoteChar = input.charAt(0);
        if(quoteChar != '\'' && quoteChar != '"') 
        {
            // With assertions enabled (-ea) an unquoted input throws AssertionError; without them
            // it is returned unchanged.
            assert(false);
            return input;
        }

        StringBuffer output = new StringBuffer();
        StringCharacterIterator src = new StringCharacterIterator(input);

        // Index 1 skips the leading quote; for a one-character input such as "'" this is already
        // the end, so the result is empty.
        char currentChar = src.setIndex(1);

        while(currentChar != '\uffff') 
        {
            // next() is only called when currentChar is the quote, because of the short-circuit. A
            // following quote of the same type means a doubled quote, so one copy is appended and
            // the loop's next() skips the second: 'a''b' gives a'b.
            if(currentChar == quoteChar && currentChar != src.next()) 
            {
                // src has been advanced
                src.previous();

                // currentChar is the trailing quote and can be ignored
                break;
            }
            output.append(currentChar);
            currentChar = src.next();
        }

        // Anything after the closing quote is dropped: 'ab'cd gives ab.
        return output.toString();
    }

    /**
     * Converts a string into a valid, SMART-quoted string, using either single
     * or double quotes based on the the contents of the string.  For example,
     * given the string:
     * <p><code>
     *    This "string" has 'quotes' in it.
     * </code><p>
     * we return the string:
     * <p><code>
     *    'This "string" has ''quotes'' in it.'
     * </code><p>
     * <p>
     * <p>Error checking: A String object is always returned.  If
     * the specified source parameter is null or empty, a string containing
     * two single quotes is returned.</p>
     * <p></p>
     * @param input The data to smart-quote
     * @return String The smart-quoted data to return
     */
    public static String smartQuote(String input)
    {
    	if (input == null || input.length() == 0) {
    		return "''";
    	}
    	StringBuffer output = new StringBuffer();
    	// With both quote types present the text is wrapped in single quotes and every single
    	// quote is doubled, which unSmartQuote undoes.
    	if (input.contains("'") && input.contains("\"")) {
			output.append("'");
			for (int nIndex = 0; nIndex < input.length(); nIndex++) {
				char ch = input.charAt(nIndex);
				if (ch == '\'') {
					output.append('\'');
				}
				output.append(ch);
			}
			output.append("'");
		} else if (input.contains("'") && !input.contains("\"")) {
			output.append("\"").append(input).append("\"");
		} else {
			// No single quotes, possibly double ones: He said "hi" becomes 'He said "hi"'.
			output.append("'").append(input).append("'");
		}
    	return output.toString();
    }
    
    /**
     * Converts a string into a valid, SMART-quoted string, using either single
     * or double quotes based on the the contents of the string.  For example,
     * given the string:
     * <p><code>
     *    This "string" has 'quotes' in it.
     * </code><p>
     * we return the string:
     * <p><code>
     *    'This "string" has ''quotes'' in it.'
     * </code><p>
     * <p>
     * <p>Error checking: A String object is always returned.  If
     * the specified source parameter is null or empty, an empty string is
     * returned, and not a string containing the two smart quotes.</p>
     * <p></p>
     * @param input The data to smart-quote
     * @param nonEmptyStrings If <code>false</code>, {@link #smartQuote(String)} is used.
     * @return String The smart-quoted data to return
     */
    public static String smartQuote(String input, boolean nonEmptyStrings)
    {
    	// The empty check runs before the flag, so null or empty input yields "" even when
    	// nonEmptyStrings is false.
    	if (input == null || input.length() == 0) {
    		return "";
    	}
    	if (!nonEmptyStrings) {
    		return smartQuote(input);
    	}
    	StringBuffer output = new StringBuffer();
    	if (input.contains("'") && input.contains("\"")) {
			output.append("'");
			for (int nIndex = 0; nIndex < input.length(); nIndex++) {
				char ch = input.charAt(nIndex);
				if (ch == '\'') {
					output.append('\'');
				}
				output.append(ch);
			}
			output.append("'");
		} else if (input.contains("'")) {
			output.append("\"");
			output.append(input);
			output.append("\"");
		} else {
			output.append("'");
			output.append(input);
			output.append("'");
		}
    	return output.toString();
    }

    /**
     * Convert a string to an integer if possible.
     * return -1 if not.
     * If allowNegative, parse the leading '-' and return
     * a negative number if appropriate;
     * otherwise return -1 on a negative number too.
     *
     * @param s     The string to be parsed.
     * @return          The constructed integer, or -1.
     */
    public static int string2Int(String s) {
        return string2Int(s, false);
    }

    /**
     * Returns -1 when the first character is not a digit (or '-' when allowed), so "+5" and " 5"
     * give -1. Non-numeric text and values beyond the int range throw NumberFormatException
     * inside, which is printed and also gives -1. With allowNegative, "-1" cannot be told apart
     * from a failure. A null string throws NullPointerException.
     */
    public static int string2Int(String s, boolean allowNegative) {
        int ret = -1;

        try {
            if ((s.length() > 0)
                    && (Character.isDigit(s.charAt(0))
                    || (allowNegative && (s.charAt(0) == '-')))) {
                ret = Integer.valueOf(s);
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }

        return ret;
    }

    /**
     * Convert a string to a double if possible.
     * return -1 if not.
     *
     * @param s     The string to be parsed.
     * @return          The constructed double, or -1.
     */
    public static double string2Double(String s) {
        double ret = -1;

        try {
            // Only a leading digit is accepted, so ".5", "-2" and "NaN" give -1, while "1e3" gives
            // 1000.0.
            if ((s.length() > 0) && Character.isDigit(s.charAt(0))) {
                ret = Double.valueOf(s);
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }

        return ret;
    }
    
    /**
     * Convert a {@link CharacterIterator} to a String. Underlying handling of
     * null String vs. empty String by null-in:empty-out.
     * 
     * @param characterIterator Character iterator to be converted or <code>null</code>.
     * @return String equivalent of the given {@link CharacterIterator}, may be
     * an empty String, but never <code>null</code>, or <code>null</code> if 
     * {@code characterIterator} was <code>null</code>.
     */
    public static String characterIteratorToString(CharacterIterator characterIterator) {
    	if(characterIterator == null) {
    		return null;
    	}
    	StringBuilder stringBuilder = new StringBuilder();	
    	// first() moves the iterator back to its begin index; afterwards it is left at its end
    	// index.
    	for(char c = characterIterator.first(); c != CharacterIterator.DONE; c = characterIterator.next()) {
    		stringBuilder.append(c);
    	}
    	return stringBuilder.toString();
    }
    
    /**
     * Given a {@link Locale} object, attempt to find an appropriate character set
     * to represent the given {@link Locale}.
     *
     * @param loc Locale to return a character set for
     * @param defaultCharSetName
     *      Character set name to be returned if no character set found for given loc.
     * @return Character set corresponding to the language of loc, or defaultCharSetName.
     */
    public static String localeToCharset(Locale loc, String defaultCharSetName)
    {
        String result = null;
        // The map is filled on first use only.
        if(sLangToCharset.size() == 0)
        {
            loadLangToCharsetMap();
        }
        // The full locale string is tried before the language alone: zh_TW finds Big5, while zh_CN
        // falls back to the "zh" entry, GB2312. A null locale throws NullPointerException.
        result = sLangToCharset.get(loc.toString());
        if(result == null)
        {
            result = sLangToCharset.get(loc.getLanguage());
        }
        if(result == null)
        {
            result = defaultCharSetName;
            String msg = "Unable to determine character set for locale: " + loc.getDisplayName();
            TraceSettings.trace1(msg, TraceSettings.TRACE_UI);
        }
        return result;
    }

    /**
     * Removes whitespace from the end of the specified string.
     * 
     * @param strToTrim String to be trimmed
     * @return String that is trimmed of whitespace from the end
     */
    public static String rightTrim(String strToTrim)
    {
        if (strToTrim == null || strToTrim.length() == 0)
        {
            return strToTrim;
        }

        // Stays 0 when every character is whitespace, so such a string trims to empty. "ab  "
        // gives 2 and returns "ab".
        int lastValidChar = 0;
        for (int ix = strToTrim.length() - 1; ix >= 0; --ix)
        {
            // Character.isWhitespace does not count non-breaking spaces, so those are kept.
            if (!Character.isWhitespace(strToTrim.charAt(ix)))
            {
                lastValidChar = ix + 1;
                break;
            }
        }
        return strToTrim.substring(0, lastValidChar);
    }

    /**
     * Retrieves the Unicode Encoding Scheme from the stream.
     * @param bisInput The stream to peek at
     * @return String containing either "UTF-8", "UTF-16BE", "UTF-16LE" or null for no scheme.
     */
    public static String getEncoding(InputStream bisInput) {
        byte[] bsHeader = new byte[4];
        String sEncoding = null;

        try {
            // Set mark to look ahead
            bisInput.mark(5);

            // Both bytes must arrive; with fewer, no encoding is reported and the stream is reset
            // below.
            if (bisInput.read(bsHeader, 0, 2)>1) {
                // When a byte order mark matches, the stream is not reset and is left just past
                // the mark.
                if (bsHeader[0] == (byte)0xFE && bsHeader[1] == (byte)0xFF) {
                    sEncoding = "UTF-16BE";
                }
                else if (bsHeader[0] == (byte)0xFF && bsHeader[1] == (byte)0xFE) {
                    sEncoding = "UTF-16LE";
                }
                else if(bsHeader[0] == (byte)0xEF && bsHeader[1] == (byte)0xBB) {
                    // A third byte other than BF, including end of stream (read() returns -1, cast
                    // to FF), leaves no encoding and the stream is reset below.
                    bsHeader[2] = (byte)bisInput.read();
                    if (bsHeader[2] == (byte)0xBF) {
                        sEncoding = "UTF-8";
                    }
                }
                else {
                    // No byte order mark; read a third byte to check for NULLs
                    bsHeader[3] = (byte)bisInput.read();

                    // Check the header bytes for NULLs
                    int countNulls = 0;
                    for (int i = 0; i < bsHeader.length; i++) {
                        if (bsHeader[i] == 0) {
                            countNulls++;
                        }
                    }

                    // Two or more NULLs are taken as UTF-16.
                    if (countNulls >= 2) {
                        // A zero first byte is taken as big-endian, as in "A" encoded as 00 41.
                        if (bsHeader[0] == 0) {
                            sEncoding = "UTF-16BE";
                        }
                        else {
                            sEncoding = "UTF-16LE";
                        }
                        // No byte order mark was consumed here, so the caller rereads from the
                        // first byte.
                        if (bisInput.markSupported()) {
                            bisInput.reset();
                        }
                    }
                } // if( bsHeader[0] == (byte)0xEF && bsHeader[1] == (byte)0xBB )
            } // if( bisInput.read(bsHeader, 0, 2) > 1 )
            if (sEncoding == null && bisInput.markSupported()) {
                // No scheme found: give the bytes read back to the stream
                bisInput.reset();
            }
        } // try
        catch (IOException err) {
            // Got exception
            StackTraceElement[] stack = err.getStackTrace();
            String msg = "Exception:" + err.toString() + " file:"
                    + stack[1].getFileName() + " line:"
                    + stack[1].getLineNumber();
            TraceSettings.trace1( msg, TraceSettings.TRACE_UI );
        }

        // Null means no scheme was found or the read failed; an IOException is traced, not thrown.
        return sEncoding;
    }

    /**
     * This method is used as a convenience to load the lang-to-charset HashMap.
     */
    private static void loadLangToCharsetMap()
    {
        // Keys are either a language code or a language_COUNTRY string as produced by
        // Locale.toString().
        sLangToCharset.put("ar", "ISO-8859-6");
        sLangToCharset.put("be", "ISO-8859-5");
        sLangToCharset.put("bg", "ISO-8859-5");
        sLangToCharset.put("ca", "ISO-8859-1");
        sLangToCharset.put("cs", "ISO-8859-2");
        sLangToCharset.put("da", "ISO-8859-1");
        sLangToCharset.put("de", "ISO-8859-1");
        sLangToCharset.put("el", "ISO-8859-7");
        sLangToCharset.put("en", "ISO-8859-1");
        sLangToCharset.put("es", "ISO-8859-1");
        sLangToCharset.put("et", "ISO-8859-1");
        sLangToCharset.put("fi", "ISO-8859-1");
        sLangToCharset.put("fr", "ISO-8859-1");
        // Both "he" and "iw" map to the same set, so either code form a Locale reports is found.
        sLangToCharset.put("he", "ISO-8859-8");
        sLangToCharset.put("hr", "ISO-8859-2");
        sLangToCharset.put("hu", "ISO-8859-2");
        sLangToCharset.put("is", "ISO-8859-1");
        sLangToCharset.put("it", "ISO-8859-1");
        sLangToCharset.put("iw", "ISO-8859-8");
        sLangToCharset.put("ja", "Shift_JIS");
        sLangToCharset.put("ko", "EUC-KR");
        sLangToCharset.put("lt", "ISO-8859-2");
        sLangToCharset.put("lv", "ISO-8859-2");
        sLangToCharset.put("mk", "ISO-8859-5");
        sLangToCharset.put("nl", "ISO-8859-1");
        sLangToCharset.put("no", "ISO-8859-1");
        sLangToCharset.put("pl", "windows-1250");
        sLangToCharset.put("pt", "ISO-8859-1");
        sLangToCharset.put("ro", "ISO-8859-2");
        sLangToCharset.put("ru", "ISO-8859-5");
        sLangToCharset.put("sh", "ISO-8859-5");
        sLangToCharset.put("sk", "ISO-8859-2");
        sLangToCharset.put("sl", "ISO-8859-2");
        sLangToCharset.put("sq", "ISO-8859-2");
        sLangToCharset.put("sr", "ISO-8859-5");
        sLangToCharset.put("sv", "ISO-8859-1");
        sLangToCharset.put("tr", "ISO-8859-9");
        sLangToCharset.put("uk", "ISO-8859-5");
        sLangToCharset.put("zh", "GB2312");
        // These exact-locale entries win over the plain "zh" entry because the full locale string
        // is looked up first.
        sLangToCharset.put("zh_TW", "Big5");
        sLangToCharset.put("zh_HK", "Big5");
    }
}
