/*
 * Checks conversion between number text in a locale's format and plain text with a dot as the
 * decimal point, in both directions, for German. It also checks that the number locale falls back
 * to the default locale when none is set. The @After step restores the default locale and clears
 * the number locale, so later tests start unaffected.
 */
package com.qualara.uitools.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class LocaleNumberTextTest {

    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restore() {
        Locale.setDefault(defaultLocale);
        UIToolResUtil.setSPSSLocale(null);
    }

    @Test
    public void germanNumberTextToAndFromPlain() {
        Locale.setDefault(Locale.US);
        UIToolResUtil.setSPSSLocale(Locale.GERMANY);

        // In the German format the comma is the decimal separator. The second call shows that
        // surrounding blanks are trimmed as well.
        assertEquals("1.5", UIToolResUtil.removeLocale("1,5"));
        assertEquals("-2.25", UIToolResUtil.removeLocale(" -2,25 "));
        assertEquals("-1,5", UIToolResUtil.addLocale("-1.5 "));
        // A round trip through addLocale and removeLocale is expected to give back the original
        // text.
        assertEquals("0.125", UIToolResUtil.removeLocale(UIToolResUtil.addLocale("0.125")));
        assertEquals("7", UIToolResUtil.addLocale("7"));
        assertNull(UIToolResUtil.addLocale(null));

        // the number locale falls back to the default locale
        UIToolResUtil.setSPSSLocale(null);
        Locale.setDefault(Locale.FRANCE);
        assertEquals(Locale.FRANCE, UIToolResUtil.getSPSSLocale());
        // The fallback follows the current default, so French text uses a comma too.
        assertEquals("3,5", UIToolResUtil.addLocale("3.5"));
    }
}
