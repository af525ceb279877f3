package com.qualara.uitools.util;

import java.io.IOException;
import java.io.InputStream;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.HashMap;
import java.util.Locale;

/**
 * A collection of character utilities that perform multiple functions in a single
 * class and are static.
 */
public class CharacterUtil {

    // Table used to map from a language to the best charset for that language.
    private static HashMap<String, String> sLangToCharset =
        new HashMap<String, String>();

    /**
     * <b>unSmartQuote</b> prepares a quoted string for use in Java. since java doesn't
     * provide an option for understanding smart quoted strings. it checks for the
     * leading character and allows all characters that are repeats of this leading
     * character as well as an embedded occurrence of this leading character.
     *
     * @param string to be parsed.
     *
     * @return the resulting String.
     */
    public static String unSmartQuote(String string) {
        // Null and empty input both yield an empty string, not null.
        if ((string == null) || (string.length() == 0)) {
            return "";
        }

        // The first character is taken as the opening quote. The loop looks only for that
        // character, so the other quote kind passes through as text.
        char quote = string.charAt(0);

        // Input that does not start with a quote comes back unchanged. The assert only fires when
        // assertions are enabled.
        if ((quote != '\'') && (quote != '\"')) {
            assert (false);

            return string;
        }

        StringBuffer result = new StringBuffer();
        StringCharacterIterator iter = new StringCharacterIterator(string);

        // Starts at index 1 to skip the opening quote. A doubled quote collapses to one, and a
        // lone quote ends the value, so text after it is dropped: 'it''s' gives it's, and 'ab'cd
        // gives ab.
        for (char character = iter.setIndex(1); character != CharacterIterator.DONE;
                character = iter.next()) {
            // if the next character is the quote, peek ahead
            if (character == quote) {
                // next() consumes the second quote of a pair, so only one copy is appended.
                if (character != iter.next()) {
                    iter.previous();

                    break;
                }
            }

            result.append(character);
        }

        return result.toString();
    }

    /**
     * Take a plain String and enclose it in single quotes, or double  quotes
     * if it contains single quotes.
     * Use for strings that need displaying according to SPSS conventions for identifers.
     *
     * @param string The String to be processed.
     * @return the String, enclosed in quotes (single or double) as needed,
     *           and saved quotes doubled.
     */
    public static String smartQuote(String string) {
        // Empty input gives a pair of single quotes. The two-argument overload returns "" instead.
        if ((string == null) || (string.length() == 0)) {
            return "''";
        }

        StringBuffer sb = new StringBuffer();

        // With both quote kinds present, single quotes wrap the text and each embedded single
        // quote is doubled. Double quotes are kept as they are: a'b"c gives 'a''b"c'.
        if (string.contains("'") && string.contains("\"")) {
            sb.append("'");

            for (int index = 0; index < string.length(); index++) {
                char charAt = string.charAt(index);

                if (charAt == '\'') {
                    sb.append('\'');
                }

                sb.append(charAt);
            }

            sb.append("'");
        } else if (string.contains("'") && !string.contains("\"")) {
            // With only single quotes present, double quotes wrap the text with no doubling, so
            // it's gives "it's".
            sb.append("\"").append(string).append("\"");
        } else {
            // With no single quote, the text is wrapped in single quotes unchanged, so a"b gives
            // 'a"b'.
            sb.append("'").append(string).append("'");
        }

        return sb.toString();
    }

    /**
     * Take a plain String, but (treated as a string value)
     * enclose it in single quotes, or double  quotes if it contains single quotes.
     * Use for strings that need displaying according to general text conventions.
     *
     * @param string The String to be processed.
     * @param icu False to use {@link #smartQuote(String)} instead.
     * @return the String, enclosed in quotes (single or double) as needed,
     *           and saved quotes doubled.
     */
    public static String smartQuote(String string, boolean icu) {
        // This check runs before the icu test, so empty input returns "" even when icu is false.
        if ((string == null) || (string.length() == 0)) {
            return "";
        }
        if (!icu){
            return smartQuote(string);
        }
        
        StringBuffer sb = new StringBuffer();

        if (string.contains("'") && string.contains("\"")) {
            sb.append("'");

            for (int index = 0; index < string.length(); index++) {
                char charAt = string.charAt(index);

                if (charAt == '\'') {
                    sb.append('\'');
                }

                sb.append(charAt);
            }

            sb.append("'");
        } else if (string.contains("'") ) {
            sb.append("\"");
            sb.append(string);
            sb.append("\"");
        } else {
            sb.append("'");
            sb.append(string);
            sb.append("'");
        }

        return sb.toString();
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
     * -1 is both the failure result and a valid parse when allowNegative is true, so "-1" cannot
     * be told apart from bad input.
     */
    public static int string2Int(String s, boolean allowNegative) {
        int ret = -1;

        try {
            // s must not be null. Only a leading digit, or '-' when allowed, is tried, so " 5" and
            // "+5" give -1. Text that passes this test but still fails, such as "12a" or a value
            // beyond int range, is caught and also gives -1.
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
            // s must not be null and must start with a digit, so "-1.5", ".5" and "NaN" give -1
            // while "1e3" gives 1000.0.
            if ((s.length() > 0) && Character.isDigit(s.charAt(0))) {
                ret = Double.valueOf(s);
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }

        return ret;
    }

    /**
    * convert character iterator to string.
    *
    * @param uciter The iterator to convert.
    *
    * @return The converted string.
    */
    public static String characterIteratorToString(CharacterIterator uciter) {
        if (uciter == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();

        for (char c = uciter.first(); c != CharacterIterator.DONE;
                c = uciter.next()) {
            sb.append(c);
        }

        return sb.toString();
    }

    /**
     * Convert a locale to the IANA set of charsets.
     *
     * @param locale The locale to convert.
     * @param defaultCharset The default char set to return if the char set
     *     for the given locale is unknown.
     *
     * @return The char set name.
     */
    public static String localeToCharset(Locale locale, String defaultCharset) {
        // Check the size of the table
        // If the size is zero, reload the table of language to locale mappings
        if (sLangToCharset.size() == 0) {
            // The map is filled on first use only.
            loadLangToCharsetMap();
        }

        // Language plus country is tried first, then language alone: zh_TW gives Big5, and zh_CN
        // falls back to zh and GB2312. A locale without a country builds a key such as "en_",
        // which never matches, so the language entry is used. locale must not be null.
        String charset = sLangToCharset.get(locale.getLanguage() + "_" + locale.getCountry());

        if (charset == null) {
            charset = sLangToCharset.get(locale.getLanguage());
        }

        // Unknown locales get defaultCharset, which may itself be null, and a trace message.
        if (charset == null) {
            charset = defaultCharset;

            // missing entry in the LangToCharset map.
            TraceSettings.trace1("Unable to determine character set for locale: " +
                locale.getDisplayName(), 15);
        }

        return charset;
    }

    /**
     * Remove trailing whitespace from a string.
     *
     * @param string The string to be trimmed.
     *
     * @return The string stripped of trailing whitespace.
     */
    public static String rightTrim(String string) {
        if ((string == null) || (string.length() == 0)) {
            return string;
        }

        // Stays 0 when every character is whitespace, so the result is then "". For "ab  "
        // lastCharAt becomes 2, giving "ab".
        int lastCharAt = 0;

        for (int i = string.length() - 1; i >= 0; i--) {
            if (!Character.isWhitespace(string.charAt(i))) {
                lastCharAt = i + 1;

                break;
            }
        }

        return string.substring(0, lastCharAt);
    }

    /**
     * Get the encoding value to use, based on the given InputStream.
     * 
     * <p>This method supports UTF-8, UTF-16BE and UTF-16LE BOM and 16 bit encoding.
     * 
     * @param bufferedInputStream The stream to inspect.
     * @return The encoding value or null if not one of the supported ones.
     */
    public static String getEncoding(InputStream bufferedInputStream) {
        String encoding = null;
        byte[] bom = new byte[4];
        
        try {
            // The mark must cover the up to four bytes read below. reset only takes effect on
            // streams that support mark.
            bufferedInputStream.mark(5);
            // Reading fewer than two bytes leaves the encoding null.
            if (bufferedInputStream.read(bom, 0, 2) > 1) {
                // None of the three mark branches resets the stream, so the bytes read there stay
                // consumed.
                if(bom[0] == (byte)0xFE && bom[1] == (byte)0xFF) {
                    encoding = "UTF-16BE";
                }
                else if(bom[0] == (byte)0xFF && bom[1] == (byte)0xFE) {
                    encoding = "UTF-16LE";
                }
                else if(bom[0] == (byte)0xEF && bom[1] == (byte)0xBB) {
                    bom[2] = (byte)bufferedInputStream.read();
                    if(bom[2] == (byte)0xBF) {
                        encoding = "UTF-8";
                    }
                }
                else {
                    // bom[2] is never read on this branch and stays 0, so it always counts as a
                    // zero; one more zero among bytes 0, 1 and 3 is enough. 41 00 42 00 gives
                    // UTF-16LE, and 00 41 00 42 gives UTF-16BE.
                    bom[3] = (byte)bufferedInputStream.read();
                    //test for 16 bit encoding, assume there will be at least two 00's if there needs to be a BOM
                    int count = 0;
                    for(int i=0; i<bom.length; i++) {
                        if(bom[i] == (byte)0x00) {
                            count++;
                        }
                    }
                    if(count >= 2) {
                        if(bom[0] == 0x00) {
                            encoding = "UTF-16BE";
                        }
                        else {
                            encoding = "UTF-16LE";
                        }
                    }
                    // Only this branch rewinds, so the inspected bytes are read again by the
                    // caller.
                    if(bufferedInputStream.markSupported()) {
                        bufferedInputStream.reset();
                    }
                }
                
            }
        } catch(IOException ex) {
            StackTraceElement[] stackElems = ex.getStackTrace();
            // Index 1 is the frame one below where the exception was raised, so the trace must
            // hold at least two frames.
            StackTraceElement stackElem = stackElems[1];
            TraceSettings.trace1("Exception:" + ex.toString() + " file:" + stackElem.getFileName() + " line:" + stackElem.getLineNumber(), 
                15);
        }
        return encoding;
    }

    /**
     * Load the hard-coded static mapping for the best system charset to use
     * for a given locale.
     */
    private static void loadLangToCharsetMap() {
        // Arabic
        sLangToCharset.put("ar", "ISO-8859-6");

        // Byelorussian
        sLangToCharset.put("be", "ISO-8859-5");

        // Bulgarian
        sLangToCharset.put("bg", "ISO-8859-5");

        // Catalan
        sLangToCharset.put("ca", "ISO-8859-1");

        // Czech
        sLangToCharset.put("cs", "ISO-8859-2");

        // Danish
        sLangToCharset.put("da", "ISO-8859-1");

        // German
        sLangToCharset.put("de", "ISO-8859-1");

        // Greek
        sLangToCharset.put("el", "ISO-8859-7");

        // English
        sLangToCharset.put("en", "ISO-8859-1");

        // Spanish
        sLangToCharset.put("es", "ISO-8859-1");

        // Estonian
        sLangToCharset.put("et", "ISO-8859-1");

        // Finnish
        sLangToCharset.put("fi", "ISO-8859-1");

        // French
        sLangToCharset.put("fr", "ISO-8859-1");

        // Hebrew
        sLangToCharset.put("he", "ISO-8859-8");

        // Croatian
        sLangToCharset.put("hr", "ISO-8859-2");

        // Hungarian
        sLangToCharset.put("hu", "ISO-8859-2");

        // Icelandic
        sLangToCharset.put("is", "ISO-8859-1");

        // Italian
        sLangToCharset.put("it", "ISO-8859-1");

        // Hebrew
        sLangToCharset.put("iw", "ISO-8859-8");

        // Japanese
        sLangToCharset.put("ja", "Shift_JIS");

        // Korean
        sLangToCharset.put("ko", "EUC-KR");

        // Lithuanian
        sLangToCharset.put("lt", "ISO-8859-2");

        // Latvian, Lettish
        sLangToCharset.put("lv", "ISO-8859-2");

        // Macedonian
        sLangToCharset.put("mk", "ISO-8859-5");

        // Dutch
        sLangToCharset.put("nl", "ISO-8859-1");

        // Norwegian (Bokmaal or Nynorsk)
        sLangToCharset.put("no", "ISO-8859-1");

        // Polish
        sLangToCharset.put("pl", "windows-1250");

        // Portuguese
        sLangToCharset.put("pt", "ISO-8859-1");

        // Rumanian
        sLangToCharset.put("ro", "ISO-8859-2");

        // Russian
        sLangToCharset.put("ru", "ISO-8859-5");

        // Serbo-Croatian (Latin)
        sLangToCharset.put("sh", "ISO-8859-5");

        // Slovak
        sLangToCharset.put("sk", "ISO-8859-2");

        // Slovenian
        sLangToCharset.put("sl", "ISO-8859-2");

        // Albanian
        sLangToCharset.put("sq", "ISO-8859-2");

        // Serbian (Cyrillic)
        sLangToCharset.put("sr", "ISO-8859-5");

        // Swedish
        sLangToCharset.put("sv", "ISO-8859-1");

        // Turkish
        sLangToCharset.put("tr", "ISO-8859-9");

        // Ukrainian
        sLangToCharset.put("uk", "ISO-8859-5");

        // Chinese (PRC)
        sLangToCharset.put("zh", "GB2312");

        // Chinese (TWN)
        sLangToCharset.put("zh_TW", "Big5");

        //Chinese (hong kong)
        sLangToCharset.put("zh_HK", "Big5");
    }
}
