package com.qualara.uitools.clipboard;

import java.io.Serializable;

/**
 * Wraps a string so that it is transferred through the clipboard with the
 * {@link AppClipboard#DATAVIEW_STRING_FLAVOR} flavor only. Since no external
 * application knows this class, the wrapped string cannot be pasted outside
 * of the application.
 * 
 */
public class StringWrapper implements Serializable {

	/**
	 * Clipboard data is serialized; change this only when the fields change, so mismatching forms
	 * are rejected.
	 */
	private static final long serialVersionUID = 1L;

	/** The wrapped string */
	private final String mString;

	/**
	 * Constructs the wrapper for the given string.
	 * 
	 * @param str the string to wrap
	 */
	public StringWrapper(String str) {
		mString = str;
	}

	/**
	 * Returns the wrapped string.
	 * 
	 * @return the wrapped string
	 */
	public String getString() {
		return mString;
	}
}
// StringWrapper
