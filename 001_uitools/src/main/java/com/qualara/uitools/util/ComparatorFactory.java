package com.qualara.uitools.util;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Comparator;

/**
 * An instance of this factory will provide predefined comparators for general
 * object types.
 */
public class ComparatorFactory {
    // The string comparator instance
    private static final AscendingComparator stringComparator =
        new AscendingComparator() {
            // Operands are swapped when descending. Strings compare trimmed, String[] values
            // joined with spaces, and any other type as an empty string.
            public int compare(Object o1, Object o2) {
                Object object1 = getObject1(o1, o2);
                Object object2 = getObject2(o1, o2);

                String s1 = getStringObject(object1);
                String s2 = getStringObject(object2);

                // Case-sensitive by char value, so "B" sorts before "a".
                return s1.compareTo(s2);
            }
        };

    // The no case string comparator instance
    private static final AscendingComparator noCaseStringComparator = new AscendingComparator() {
            public int compare(Object o1, Object o2) {
                Object object1 = getObject1(o1, o2);
                Object object2 = getObject2(o1, o2);

                String s1 = getStringObject(object1);
                String s2 = getStringObject(object2);

                return s1.compareToIgnoreCase(s2);
            }
        };

    // The text size comparator instance
    private static final AscendingComparator textSizeComparator =
        new AscendingComparator() {
            // Size is the trimmed length for a String, the element count for a String[] and 0 for
            // any other type. Null operands throw.
            public int compare(Object o1, Object o2) {
                Object object1 = getObject1(o1, o2);
                Object object2 = getObject2(o1, o2);

                Class o1Class = object1.getClass();
                Class o2Class = object2.getClass();

                int size1 = 0;
                int size2 = 0;

                if (o1Class == String.class) {
                    size1 = ((String) object1).trim().length();
                } else if (o1Class == String[].class) {
                    size1 = ((String[]) object1).length;
                }

                if (o2Class == String.class) {
                    size2 = ((String) object2).trim().length();
                } else if (o2Class == String[].class) {
                    size2 = ((String[]) object2).length;
                }

                // "ab " against "abc" compares 2 with 3 and gives -1.
                if (size1 == size2) {
                    return 0;
                }

                if (size1 > size2) {
                    return 1;
                }

                return -1;
            }
        };

    // The double comparator instance
    private static final AscendingComparator doubleComparator =
        new AscendingComparator() {
            // Parses with the default locale's number format, so in an English locale "1,234.5"
            // reads as 1234.5.
            private NumberFormat nf = NumberFormat.getInstance();

            public int compare(Object o1, Object o2) {
                Object object1 = getObject1(o1, o2);
                Object object2 = getObject2(o1, o2);

                // Both operands must be of the same kind; a Double paired with a String fails the
                // cast.
                if (object1 instanceof Double) {
                    return ((Double) object1).compareTo((Double) object2);
                }

                // On a parse failure the comparison falls through to Double's own syntax below.
                if (object1 instanceof String) {
                    try {
                        Double dbl1 = Double.valueOf(nf.parse((String) object1).doubleValue());
                        Double dbl2 = Double.valueOf(nf.parse((String) object2).doubleValue());

                        return dbl1.compareTo(dbl2);
                    } catch (ParseException ex) {
                    	ex.printStackTrace();
                    }
                }

                // Any other type is compared through toString, so Integer 3 reads as 3.0. Text
                // that Double cannot read throws NumberFormatException.
                return new Double(object1.toString()).compareTo(new Double(object2.toString()));
            }
        };

    // The int comparator instance
    private static final AscendingComparator intComparator =
        new AscendingComparator() {
            public int compare(Object o1, Object o2) {
                Object object1 = getObject1(o1, o2);
                Object object2 = getObject2(o1, o2);

                // Values are parsed from toString as int. "3.5", blank text or overflow throw
                // NumberFormatException, with no fallback.
                return new Integer(object1.toString()).compareTo(new Integer(object2.toString()));
            }
        };

    /**
     * Creates a new ComparatorFactory object.
     */
    protected ComparatorFactory() {
    }

    /**
     * Returns the text size comparator.  This is based on the length of the values
     * being compared.
     *
     * @return The text size comparator.
     */
    public static AscendingComparator getTextSizeComparator() {
        return textSizeComparator;
    }

    /**
     * Returns a double comparator.  This supports numbers or strings of numbers.
     *
     * @return the double comparator.
     */
    public static AscendingComparator getDoubleComparator() {
        return doubleComparator;
    }

    /**
     * Returns an int comparator.  This supports numbers or strings of numbers.
     *
     * @return the int comparator.
     */
    public static AscendingComparator getIntComparator() {
        return intComparator;
    }

    /**
     * Returns the case sensitive string comparator.
     *
     * @return the string comparator.
     */
    public static AscendingComparator getSringComparator() {
        // The comparators are shared static instances, so setAscending on one affects every
        // holder. Only the two string getters reset it to ascending; the others keep the order
        // last set.
        stringComparator.setAscending(true);

        return stringComparator;
    }

    /**
     * Returns the case insensitive string comparator.
     *
     * @return the case insensitive string comparator.
     */
    public static AscendingComparator getCaseInsensitiveStringComparator() {
        noCaseStringComparator.setAscending(true);

        return noCaseStringComparator;
    }

    /**
     * An ascending or descending comparator.
     */
    public static class AscendingComparator implements Comparator<Object> {
        // The sort order
        private boolean mAscending = true;

        /**
         * Returns true if the comparison is for ascending order. False if it
         * is for descending order.
         *
         * @return True if ascending. False if descending.
         */
        public boolean isAscending() {
            return mAscending;
        }

        /**
         * Change the sort order.  True for ascending order.  False for
         * descending order.
         *
         * @param ascending The new sort setting.
         */
        public void setAscending(boolean ascending) {
            mAscending = ascending;
        }

        /**
         * Returns the first or second object depending on whether or not the
         * order is ascending or not.
         *
         * @param object1 The first object to sort on.
         * @param object2 The second object to sort on.
         *
         * @return the first object in the pair.  Either object1 or object2.
         */
        public Object getObject1(Object object1, Object object2) {
            // Reversing by swapping operands lets subclasses write only the ascending comparison.
            return (mAscending == false) ? object2 : object1;
        }

        /**
         * Returns the second or first object depending on whether or not the
         * order is ascending or not.
         *
         * @param object1 The first object of the pair to sort on.
         * @param object2 The second object of the pair to sort on.
         *
         * @return The second object in the pair.  Either object1 or object2.
         */
        public Object getObject2(Object object1, Object object2) {
            return (mAscending == false) ? object1 : object2;
        }

        /**
         * Converts the object to a string.
         *
         * @param object the object to convert.
         *
         * @return The object as a string.
         */
        public String getStringObject(Object object) {
            // A null object throws. String[] elements are not trimmed, and each gets a trailing
            // space: {"a","b"} gives "a b ".
            Class object1Class = object.getClass();
            String objString = "";

            if (object1Class == String.class) {
                objString = ((String) object).trim();
            } else if (object1Class == String[].class) {
                for (String val : (String[]) object) {
                    objString += val + " ";
                }
            }

            return objString;
        }

        /**
         * Compares the two objects; this base version treats them as equal.
         *
         * @param a the a object.
         * @param b the b object to compare.
         *
         * @return The comparison.
         */
        public int compare(Object a, Object b) {
            // Subclasses must override to do their necessary compares
            return 0;
        }
    }
}
