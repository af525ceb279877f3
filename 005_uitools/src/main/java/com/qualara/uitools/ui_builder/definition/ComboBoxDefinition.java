/*
 * Describes a combo box that stretches horizontally and shows its label above by default. It is
 * not editable unless setEditable(true) is called.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;

public class ComboBoxDefinition extends ListDefinition {
	private boolean mIsLabelAbove;
	private boolean mIsEditable;

	/**
	 * handleType passes to ListDefinition's constructor before the layout and flags are set.
	 */
	public ComboBoxDefinition (QuoteHandlingType handleType) {
		super(handleType);
		mConstraints.fill = GridBagConstraints.HORIZONTAL;
		mIsLabelAbove = true;
		mIsEditable =false;
	}
	@Override
	public boolean isLabelAbove() {
		return mIsLabelAbove;
	}

	@Override
	public void setIsLabelAbove(boolean v) {
		mIsLabelAbove = v;
	}
	
	public boolean isEditable(){
		return mIsEditable;
	}
	
	public void setEditable(boolean v) {
		mIsEditable = v;
	}

}
