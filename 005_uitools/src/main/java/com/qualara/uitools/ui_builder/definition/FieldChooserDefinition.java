/*
 * Holds the settings of a field chooser: single or multiple selection, a separator type, a
 * quotation mark type, lower and upper field counts, and a field source include flag.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;

/**
 * Defines Field Chooser Definitions.
 *
 */
public class FieldChooserDefinition extends VarListDefinition
{
	public enum ChooserType {single, multiple};
	public enum SeparatorType {comma, blank, plus};
	public enum QuotationMarkType {none, single, doubleq};

	// --- Variables ---//
	private ChooserType mType = ChooserType.multiple;
	private SeparatorType mSeparator = SeparatorType.comma;
	private QuotationMarkType markType = QuotationMarkType.none;
	private int mMinFields;
	private int mMaxFields;
	private boolean mFieldSourceInclude;

	// --- Methods ---//

    public FieldChooserDefinition()
    {
    	// Field choosers stretch horizontally by default.
    	getConstraints().fill = GridBagConstraints.HORIZONTAL;
    	// The counts start at the two ends of the int range and stay there until they are narrowed
    	// through the setters.
    	mMinFields = Integer.MIN_VALUE;
    	mMaxFields = Integer.MAX_VALUE;
    	// Field source include defaults to true.
    	mFieldSourceInclude = true;
    }

	public ChooserType getChooserType() {
		return mType;
	}

	public void setChooserType(ChooserType type) {
		mType = type;
	}

	public SeparatorType getSeparatorType() {
		return mSeparator;
	}

	public void setSeparatorType(SeparatorType separator) {
		mSeparator = separator;
	}

	public void setQuotationMarkType(QuotationMarkType type){
		markType = type;
	}

	public QuotationMarkType getQuotationMarkType(){
		return markType;
	}

	public int getMinFields() {
		return mMinFields;
	}

	public void setMinFields(int minFields) {
		mMinFields = minFields;
	}

	public int getMaxFields() {
		return mMaxFields;
	}

	public void setMaxFields(int maxFields) {
		mMaxFields = maxFields;
	}

	public boolean isFieldSourceInclude() {
		return mFieldSourceInclude;
	}

	public void setFieldSourceInclude(boolean isInclude) {
		mFieldSourceInclude = isInclude;
	}
}
