/*
 * Defines a target variable list that holds one or many fields, with field count limits, a default
 * visible item value and a separator. It starts as a required multi-item list.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;

public class TargetListDefinition extends VarListDefinition
{
	private boolean mIsMultiItemList;
	private int mMinFields;
	private int mMaxFields;
	private int mDefaultVisibleItem;
	private FieldChooserDefinition.SeparatorType mSeparator;

	public TargetListDefinition()
	{
		super();

		setIsMultiItemList(true);

		setRequired(true);

		mSeparator = FieldChooserDefinition.SeparatorType.blank;
		// Limits and the visible item value start at the int extremes until set.
		mMinFields = Integer.MIN_VALUE;
		mMaxFields = Integer.MAX_VALUE;
		mDefaultVisibleItem = Integer.MAX_VALUE;
	}

	public boolean isMultiItemList()
	{
		return mIsMultiItemList;
	}

	public void setIsMultiItemList(boolean multiple)
	{
		mIsMultiItemList = multiple;

		// Fill tracks the mode: a multi-item list grows both ways, a single-item list only
		// horizontally; the constructor's call sets BOTH.
		getConstraints().fill = mIsMultiItemList
		        ? GridBagConstraints.BOTH
		        : GridBagConstraints.HORIZONTAL;
	}

	public int getMinFields()
	{
		return mMinFields;
	}

	public void setMinFields(int numMin)
	{
		mMinFields = numMin;
	}

	public int getMaxFields()
	{
		return mMaxFields;
	}

	public void setMaxFields(int numMax)
	{
		mMaxFields = numMax;
	}

	public FieldChooserDefinition.SeparatorType getSeparatorType()
	{
		return mSeparator;
	}

	public void setSeparatorType(FieldChooserDefinition.SeparatorType separator)
	{
		mSeparator = separator;
	}

	public int getDefaultVisibleItem()
	{
		return mDefaultVisibleItem;
	}

	public void setDefaultVisibleItem(int nmItem)
	{
		mDefaultVisibleItem = nmItem;
	}

}
