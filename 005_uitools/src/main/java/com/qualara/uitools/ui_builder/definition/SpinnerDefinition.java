/*
 * Holds a spinner control's value type, bounds, step, default text and column width. Changing the
 * type through setSpinnerType also adjusts fill and may clear the default.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;

public class SpinnerDefinition extends ControlDefinition
{
	private EditCtrlDefinition.ParseType	mSpinnerType;
	private double mMinValue;
	private double mMaxValue;
	private double mStepSize;
	private String mDefaultValue;
	private int mNumCols;

	public SpinnerDefinition()
	{
		this(EditCtrlDefinition.ParseType.date);
	}

	public SpinnerDefinition(EditCtrlDefinition.ParseType spinnerType)
	{
		super();

		// Set defaults
		mConstraints.fill = GridBagConstraints.NONE;
		mNumCols = 5;
		mDefaultValue = "";

		mSpinnerType = spinnerType;
		// Both bounds start as NaN, so every numeric comparison against them is false until a
		// caller sets them.
		mMinValue = Double.NaN;
		mMaxValue = Double.NaN;
		mStepSize = 1.0;

		mIsLabelAbove = true;
	}

	public EditCtrlDefinition.ParseType getSpinnerType()
	{
		return mSpinnerType;
	}

	public void setSpinnerType(EditCtrlDefinition.ParseType spinnerType)
	{
		mSpinnerType = spinnerType;

		// Time and timestamp spinners lose any default text when the type is set.
		if (mSpinnerType == EditCtrlDefinition.ParseType.time || mSpinnerType == EditCtrlDefinition.ParseType.timestamp)
			mDefaultValue = "";

		// Date and time spinners keep their natural width; every other type stretches
		// horizontally. The constructor sets NONE directly, matching its date default.
		if (mSpinnerType == EditCtrlDefinition.ParseType.date || mSpinnerType == EditCtrlDefinition.ParseType.time)
			mConstraints.fill = GridBagConstraints.NONE;
		else
			mConstraints.fill = GridBagConstraints.HORIZONTAL;
	}

	public double getMinValue()
	{
		return mMinValue;
	}

	public void setMinValue(double minVal)
	{
		mMinValue = minVal;
	}

	public double getMaxValue()
	{
		return mMaxValue;
	}

	public void setMaxValue(double maxVal)
	{
		mMaxValue = maxVal;
	}

	public String getDefaultValue()
	{
		return mDefaultValue;
	}

	public void setDefaultValue(String defaultVal)
	{
		mDefaultValue = defaultVal;
	}

	public double getStepSize()
	{
		return mStepSize;
	}

	public void setStepSize(double stepSize)
	{
		mStepSize = stepSize;
	}

	public int getNumCols()
	{
		return mNumCols;
	}

	public void setNumCols(int val)
	{
		mNumCols = val;
	}
}
