/*
 * Holds the settings of a text entry control: how its value is parsed, the min, max and step
 * values, default text, multi-line, password and syntax encryption flags, text box or spinner
 * display, and column count. The multi-line and password setters also adjust the inherited layout
 * fill.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;

/**
 * Defines the edit ctrl
 *
 */
public class EditCtrlDefinition extends ControlDefinition {

	public enum ParseType {
		string, variableName, integer, number, date, time, timestamp, newDatasetName
	};

	public enum DisplayType {
		textBox, Spinner
	};

	// --- Variables ---//
	/**
	 * @see #isMultiLine()
	 * @see #setMultiLine(boolean)
	 */
	private boolean mIsMultiLine;

	/**
	 * @see #getDefaultValue()
	 * @see #setDefaultValue(String)
	 */
	private String mDefaultValue;

	/**
	 * Set from the constructor; the one-argument constructor uses string.
	 */
	private ParseType mParseType;

	/**
	 * Both bounds start as NaN until they are set, so callers can detect an unset bound with
	 * Double.isNaN.
	 */
	private double mMinValue;

	private double mMaxValue;

	private boolean mIsPasswordField;

	private boolean mEncryptSyntax;

	private DisplayType mDisplayType;

	private double mStepSize;

	/**
	 * Starts at Integer.MAX_VALUE until setNumCols is called.
	 */
	private int mCols;

	// --- Methods ---//
	public EditCtrlDefinition(QuoteHandlingType type) {
		this(ParseType.string, type);
	}

	public EditCtrlDefinition(ParseType parseType, QuoteHandlingType type) {
		super(type);
		// Edit controls stretch horizontally by default.
		mConstraints.fill = GridBagConstraints.HORIZONTAL;

		mIsMultiLine = false;
		mDefaultValue = ""; //$NON-NLS-1$
		this.mParseType = parseType;
		mMinValue = Double.NaN;
		mMaxValue = Double.NaN;
		mIsPasswordField = false;
		mEncryptSyntax = false;
		mDisplayType = DisplayType.textBox;
		// The spinner step defaults to 1.
		mStepSize = 1;
		mCols = Integer.MAX_VALUE;
	}

	public ParseType getParseType() {
		return mParseType;
	}

	public void setParseType(ParseType parseType) {
		mParseType = parseType;
	}

	public double getMinValue() {
		return mMinValue;
	}

	public void setMinValue(double minValue) {
		mMinValue = minValue;
	}

	public double getMaxValue() {
		return mMaxValue;
	}

	public void setMaxValue(double maxValue) {
		mMaxValue = maxValue;
	}

	public boolean isMultiLine() {
		return mIsMultiLine;
	}

	/**
	 * Multi-line fields fill in both directions and single-line fields only horizontally. This
	 * also overwrites a NONE fill left by setIsPasswordField.
	 */
	public void setMultiLine(boolean isMultiLine) {
		mIsMultiLine = isMultiLine;
		mConstraints.fill = (mIsMultiLine ? GridBagConstraints.BOTH
				: GridBagConstraints.HORIZONTAL);
	}

	public String getDefaultValue() {
		return mDefaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		mDefaultValue = defaultValue;
	}

	public boolean isPasswordField() {
		return mIsPasswordField;
	}

	/**
	 * Turning the flag on sets the fill to NONE, while turning it off keeps the current fill.
	 * Whichever of this and setMultiLine runs last decides the layout.
	 */
	public void setIsPasswordField(boolean isPassword) {
		mIsPasswordField = isPassword;
		if (mIsPasswordField)
			mConstraints.fill = GridBagConstraints.NONE;

	}

	public DisplayType getDisplayType() {
		return mDisplayType;
	}

	public void setDisplayType(DisplayType displayType) {
		mDisplayType = displayType;
	}

	public double getStepSize() {
		return mStepSize;
	}

	public void setStepSize(double size) {
		mStepSize = size;
	}

	public boolean encryptSyntax() {
		return mEncryptSyntax;
	}

	public void setEncryptSyntax(boolean b) {
		mEncryptSyntax = b;
	}

	public int getNumCols() {
		return mCols;
	}

	public void setNumCols(int columns) {
		mCols = columns;
	}

}
