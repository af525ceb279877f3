/*
 * A variable-list definition that adds a chooser mode, single or multiple, starting as single, and
 * stretches horizontally in its grid layout.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;

public class FieldChooserDefinition extends VarListDefinition {
	
	private ChooserType mType;
	
	public enum  ChooserType
	{
		single,
		multiple
	}
	
	public FieldChooserDefinition()
	{
		super();
		mType = ChooserType.single;
		// Only the fill is changed here; other constraints keep what the superclass constructor
		// set.
		getConstraints().fill = GridBagConstraints.HORIZONTAL;
	}
	
	public ChooserType getChooserType() {
		return mType;
	}

	public void setChooserType(ChooserType type) {
		this.mType = type;
	}
}
