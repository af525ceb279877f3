/*
 * Describes a text-entry control: how its input is parsed, numeric bounds and spinner step,
 * default text, display type, column count, and the password and encryption flags. The multi-line
 * and password setters also adjust the inherited GridBag fill, so the layout follows those flags.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;

public class EditCtrlDefinition extends ControlDefinition {
    public static enum DisplayType {
        textBox, 
        Spinner
    };
    
    private ParseType mParseType;
    private double mMinValue;
    private double mMaxValue;
    private boolean mIsMultiLine;
    private String mDefaultValue;
    private boolean mIsPasswordField;
    private DisplayType mDisplayType;
    private double mStepSize;
    private boolean mEncryptSyntax;
    /**
     * Number of columns to use in calculating the preferred width.
     */
    private int mCols;

    public EditCtrlDefinition(QuoteHandlingType quoteType) {
        this(ParseType.string, quoteType);
    } 
    
    /**
     * Both bounds start as NaN, and every comparison with NaN is false. The step size starts at 1,
     * and the column count starts at Integer.MAX_VALUE.
     */
    public EditCtrlDefinition(ParseType parseType, QuoteHandlingType quoteType) {
        super(quoteType);
        mConstraints.fill = GridBagConstraints.HORIZONTAL;
        mIsMultiLine = false;
        mDefaultValue = "";
        mParseType = parseType;
        mMinValue = Double.NaN;
        mMaxValue = Double.NaN;
        mIsPasswordField = false;
        mEncryptSyntax = false;
        mDisplayType = DisplayType.textBox;
        mStepSize = 1;
        mCols = Integer.MAX_VALUE;
    }

    public enum ParseType {
        string, 
        variableName, 
        integer, 
        number, 
        date, 
        time, 
        timestamp, 
        newDatasetName,
        newVariableName,
    };

    public ParseType getParseType() {
        return mParseType;
    }
    
    public void setParseType(ParseType parseType) {
        mParseType = parseType;
    }

    public double getMinValue() {
        return mMinValue;
    }

    public void setMinValue(double min) {
        mMinValue = min;
    }

    public double getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(double max) {
        mMaxValue = max;
    }

    public boolean isMultiLine() {
        return mIsMultiLine;
    }

    /**
     * Multi-line controls fill both directions, single-line ones fill only horizontally. This
     * overwrites the NONE fill set by setIsPasswordField, so the password flag must be set after
     * this call to keep its fill.
     */
    public void setMultiLine(boolean isMultiLine) {
        mIsMultiLine = isMultiLine;
        mConstraints.fill = mIsMultiLine ? 
                GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL;
    }

    public String getDefaultValue() {
        return mDefaultValue;
    }

    public void setDefaultValue(String value) {
        mDefaultValue = value;
    }

    public boolean isPasswordField() {
        return mIsPasswordField;
    }

    /**
     * Turning the flag off does not restore the earlier fill. Only a later setMultiLine call
     * resets it.
     */
    public void setIsPasswordField(boolean isPasswordField) {
        mIsPasswordField = isPasswordField;
        if (mIsPasswordField) {
            mConstraints.fill = GridBagConstraints.NONE;
        }
    }

    public DisplayType getDisplayType() {
        return mDisplayType;
    }

    public void setDisplayType(DisplayType dispType) {
        mDisplayType = dispType;
    }

    public double getStepSize() {
        return mStepSize;
    }

    public void setStepSize(double stepSize) {
        mStepSize = stepSize;
    }

    public boolean encryptSyntax() {
        return mEncryptSyntax;
    }

    public void setEncryptSyntax(boolean encrypt) {
        mEncryptSyntax = encrypt;
    }

    public int getNumCols() {
        return mCols;
    }

    public void setNumCols(int cols) {
        mCols = cols;
    }
}
