package com.qualara.uitools.util;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Comparator;

/**
 * This class defines a factory used for creating and accessing
 * different comparators.
 * 
 */
public class ComparatorFactory {
	/**
	 * Default constructor
	 */
	protected ComparatorFactory() {
	}

	/**
	 * Strings are compared trimmed and String[] values as joined text. Any other type becomes "",
	 * so it compares equal to other such values. A null element throws NullPointerException.
	 */
	private static final AscendingComparator stringComparator = new AscendingComparator() {
		public int compare(Object o1, Object o2) {
			Object object1 = getObject1(o1, o2);
			Object object2 = getObject2(o1, o2);
			return getStringObject(object1).compareTo(getStringObject(object2));
		}
	};

	private static final AscendingComparator noCaseStringComparator = new AscendingComparator() {
		public int compare(Object o1, Object o2) {
			Object object1 = getObject1(o1, o2);
			Object object2 = getObject2(o1, o2);
			return getStringObject(object1).compareToIgnoreCase(getStringObject(object2));
		}
	};

	/**
	 * Strings count their trimmed length and String[] their element count; other types count 0.
	 */
	private static final AscendingComparator textSizeComparator = new AscendingComparator() {
		public int compare(Object o1, Object o2) {
			Object object1 = getObject1(o1, o2);
			Object object2 = getObject2(o1, o2);
			Class c1 = object1.getClass();
			Class c2 = object2.getClass();
			int size1 = 0, size2 = 0;

			if (c1 == String.class) {
				size1 = ((String) object1).trim().length();
			} else if (c1 == String[].class) {
				size1 = ((String[]) object1).length;
			}

			if (c2 == String.class) {
				size2 = ((String) object2).trim().length();
			} else if (c2 == String[].class) {
				size2 = ((String[]) object2).length;
			}

			if (size1 == size2) {
				return 0;
			} else if (size1 > size2) {
				return 1;
			}

			return -1;
		}
	};

	private static final AscendingComparator doubleComparator = new AscendingComparator() {
		public int compare(Object o1, Object o2) {
			// NumberFormat uses the default locale, so grouping and decimal separators follow it:
			// "1,234.5" parses in an English locale.
			NumberFormat nf = NumberFormat.getInstance();
			Object object1 = getObject1(o1, o2);
			Object object2 = getObject2(o1, o2);

			if (object1 instanceof Double) {
				// Both values must then be Double, or the cast throws ClassCastException.
				return ((Double) object1).compareTo((Double) object2);
			} else if (object1 instanceof String) {
				try {
					// NumberFormat.parse reads a leading number and ignores the rest, so "12abc"
					// compares as 12.
					Double d1 = Double.valueOf(nf.parse(((String) object1)).doubleValue());
					Double d2 = Double.valueOf(nf.parse(((String) object2)).doubleValue());
					return d1.compareTo(d2);
				} catch (ParseException e) {
					// continue with default processing below
					e.printStackTrace();
				}
			}
			// Text NumberFormat cannot parse is retried with Double's own syntax; text neither
			// accepts throws NumberFormatException.
			return new Double(object1.toString()).compareTo(new Double(object2.toString()));
		}
	};

	private static final AscendingComparator intComparator = new AscendingComparator() {
		public int compare(Object o1, Object o2) {
			Object object1 = getObject1(o1, o2);
			Object object2 = getObject2(o1, o2);
			// Values whose text is not a plain int, such as "1.0" or a number beyond the int
			// range, throw NumberFormatException.
			return new Integer(object1.toString()).compareTo(new Integer(object2.toString()));
		}
	};

	/**
	 * Returns a comparator that can be used to compare string size.
	 * 
	 * @return comparator that can be used to compare number string size.
	 */
	public static AscendingComparator getTextSizeComparator() {
		// Each comparator is a single shared instance, so setAscending(false) affects every holder
		// until one of these getters resets it to ascending.
		textSizeComparator.setAscending(true);
		return textSizeComparator;
	}

	/**
	 * Returns a comparator that can be used to compare double numbers in a
	 * number format or {@literal Double}.
	 * 
	 * @return a comparator that can be used to compare double numbers in a
	 *         number format or {@literal Double}.
	 */
	public static AscendingComparator getDoubleComparator() {
		doubleComparator.setAscending(true);
		return doubleComparator;
	}

	/**
	 * Returns a comparator that can be used to {@literal int} values.
	 * 
	 * @return a comparator that can be used to {@literal int} values.
	 */
	public static AscendingComparator getIntComparator() {
		intComparator.setAscending(true);
		return intComparator;
	}

	/**
	 * Returns a comparator that can be used to compare {@literal String} values.
	 * 
	 * @return a comparator that can be used to compare {@literal String} values.
	 */
	public static AscendingComparator getSringComparator() {
		stringComparator.setAscending(true);
		return stringComparator;
	}

	/**
	 * Returns a comparator that can be used to compare strings using case insensitive method.
	 * 
	 * @return a comparator that can be used to compare strings using case insensitive method.
	 */
	public static AscendingComparator getCaseInsensitiveStringComparator() {
		noCaseStringComparator.setAscending(true);
		return noCaseStringComparator;
	}

	/**
	 * Implements a simple {@code Comparator} with an ascending property that
	 * classes may use to change order of data being compared by a subclass. By
	 * default, {@link #mAscending} is {@code true} and so a comparison returns
	 * results as in most comparison case. If {@link #mAscending} is set
	 * to {@code false}, the two compared objects are swapped in order to
	 * reverse the comparison.
	 * 
	 */
	public static class AscendingComparator implements Comparator<Object> {
		private boolean mAscending = true;

		public AscendingComparator() {
		}

		public boolean isAscending() {
			return mAscending;
		}

		public void setAscending(boolean bAscending) {
			mAscending = bAscending;
		}

		/**
		 * Swapping the arguments when descending makes compare(a, b) equal the ascending
		 * compare(b, a).
		 */
		public Object getObject1(Object o1, Object o2) {
			return (mAscending) ? o1 : o2;
		}

		public Object getObject2(Object o1, Object o2) {
			return (mAscending) ? o2 : o1;
		}

		public String getStringObject(Object o) {
			String returnValue = "";
			Class c = o.getClass();
			if (c == String.class) {
				returnValue = ((String) o).trim();
			} else if (c == String[].class) {
				String[] strings = (String[]) o;
				for (String s : strings) {
					// {"a", "b"} becomes "a b " with a trailing space.
					returnValue = returnValue + s + " ";
				}
			}
			return returnValue;
		}

		/**
		 * Returning 0 leaves a stable sort's order unchanged.
		 */
		public int compare(Object o1, Object o2) {
			// Base class returns 0, to preserve original order.
			return 0;
		}
	}
}
