/*
 * Holds a colour picker's default colour; fill NONE keeps the picker at its natural size instead
 * of stretching it in its layout cell.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.Color;
import java.awt.GridBagConstraints;

public class ColorPickerDefinition extends ControlDefinition {
	private Color mPickerDefaultValue;
	
	/**
	 * defaultValue is stored as given, null included.
	 */
	public ColorPickerDefinition(Color defaultValue) {
		mConstraints.fill = GridBagConstraints.NONE;
		mPickerDefaultValue = defaultValue;
	}
	
	public Color getDefaultValue(){
		return mPickerDefaultValue;
	}
	
	public void setDefaultValue(Color aValue){
		mPickerDefaultValue = aValue;
	}

}
