/*
 * Describes a dataset selector that fills its layout cell in both directions and includes the
 * active dataset.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;

public class DatasetSelectorDefinition extends ControlDefinition {
	private boolean mInClideActiveDataset;
	
	public DatasetSelectorDefinition() {
		mConstraints.fill = GridBagConstraints.BOTH;
		mInClideActiveDataset = true;
	}
	
	/**
	 * Returns the value set in the constructor, which no method here changes.
	 */
	public boolean includeActiveDataset() {
		return mInClideActiveDataset;
	}
	
	/**
	 * v has no effect on includeActiveDataset.
	 */
	public void setIncludeActiveDataset(boolean v) {
		// intentionally ignored; the active dataset is always included
	}

}
