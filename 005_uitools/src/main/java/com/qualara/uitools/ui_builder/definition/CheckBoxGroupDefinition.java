/*
 * Treats the group's element at index 0 as its controlling checkbox and gathers the other elements
 * that checkbox can switch on or off.
 */
package com.qualara.uitools.ui_builder.definition;

import java.util.Vector;

public class CheckBoxGroupDefinition extends ItemGroupDefinition {

	
	/**
	 * Returns null when the element at index 0 is not a CheckBoxDefinition, including when it is
	 * null.
	 */
	public CheckBoxDefinition getControllerCheckBox() {
		PanelElementDefinition ped = getPanelElement(0);
		if (ped instanceof CheckBoxDefinition) {
			return (CheckBoxDefinition) ped;
		} else {
			return null;
		}
	}
	
	
	/**
	 * Appends to controlVector without clearing it: each field chooser, checkbox, combo box, radio
	 * group, or list box without checkbox selection. It skips the element whose id is checkboxID
	 * and any element already enabled by it.
	 */
	@Override
	public void getAllEnableControlsF(String checkboxID, Vector<PanelElementDefinition> controlVector)  {
		int nCount = getElementCount();
		// Starting at 1 leaves out the controller checkbox at index 0.
		for (int i = 1; i < nCount; i++) {
			PanelElementDefinition panelElementDefinition = getPanelElement(i);					
		
			if (checkboxID.equals(panelElementDefinition.getControlId()) 
				|| panelElementDefinition.hasEnableCtrlId(checkboxID) ) {
				continue;
			}
			
			if  (panelElementDefinition instanceof FieldChooserDefinition 
					||  panelElementDefinition instanceof CheckBoxDefinition 	
					||  panelElementDefinition instanceof ComboBoxDefinition 
					||  panelElementDefinition instanceof RadioGroupDefinition ) 
				{
					// Add it if its not one that can be controlled like itself.
					controlVector.add(panelElementDefinition);
				} 
			
			else if (panelElementDefinition instanceof ListBoxDefinition) {
				ListBoxDefinition listBoxDef = (ListBoxDefinition)panelElementDefinition;
				// A list box using checkbox selection is left out, like the group's own checkbox.
				if (listBoxDef.getSelectionType() != ListBoxDefinition.SelectionType.checkbox_select) {
					controlVector.add(panelElementDefinition);
				}
			} 
		}	
	}
	
	
	
}
