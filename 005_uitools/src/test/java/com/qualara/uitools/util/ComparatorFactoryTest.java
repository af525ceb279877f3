/*
 * Tests ComparatorFactory's case-insensitive string comparator and its double comparator for
 * numbers in the default locale, including sorting in descending order. The default locale is
 * changed during the test and restored after each test.
 */
package com.qualara.uitools.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class ComparatorFactoryTest {

    /**
     * Captured when the test instance is created, before the test changes the default.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restore() {
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void sortsStringsAndLocaleNumbers() {
        List<String> names = new ArrayList<String>(Arrays.asList("b", "C", "A"));
        names.sort(ComparatorFactory.getCaseInsensitiveStringComparator());
        assertEquals(Arrays.asList("A", "b", "C"), names);

        Locale.setDefault(Locale.GERMANY);
        List<String> numbers = new ArrayList<String>(Arrays.asList("10", "1,5", "2"));
        numbers.sort(ComparatorFactory.getDoubleComparator());
        // Under German rules "1,5" is one and a half, so it sorts below 2.
        assertEquals(Arrays.asList("1,5", "2", "10"), numbers);

        ComparatorFactory.AscendingComparator descending = ComparatorFactory.getDoubleComparator();
        descending.setAscending(false);
        numbers.sort(descending);
        assertEquals(Arrays.asList("10", "2", "1,5"), numbers);

        // a comparator handed out again sorts ascending
        numbers.sort(ComparatorFactory.getDoubleComparator());
        assertEquals(Arrays.asList("1,5", "2", "10"), numbers);

        Locale.setDefault(Locale.US);
        numbers.sort(ComparatorFactory.getDoubleComparator());
        // Under US defaults the comma is no longer a decimal separator, and "1,5" is expected to
        // sort after "10".
        assertEquals(Arrays.asList("2", "10", "1,5"), numbers);
    }
}
