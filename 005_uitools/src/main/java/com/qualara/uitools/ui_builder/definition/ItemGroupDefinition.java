/*
 * Defines a panel group that gathers, from its own direct elements only, the controls able to
 * enable a given control. Nested panels are not searched, and matches are appended to the caller's
 * vector in element order, so repeated calls add duplicates.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;
import java.util.Vector;

public class ItemGroupDefinition extends PanelDefinition {
    public ItemGroupDefinition() {
        getConstraints().fill = GridBagConstraints.BOTH;
    }

    /*
     * Collects the controls of this group that can act as enable controls for
     * the given control, skipping the control itself and controls it already enables.
     */
    public void getAllEnableControlsF(String controlId, Vector<PanelElementDefinition> enableControls) {
        PanelElementDefinition ctrlDef = null;
        int controlNum = getElementCount();
        
        for(int j = 0; j < controlNum; j++) {
            ctrlDef = getPanelElement(j);
            
            // An element whose conditions already name controlId is skipped, so a control is never
            // offered its own dependents and no enable loop forms.
            if(!controlId.equals(ctrlDef.getControlId()) && !ctrlDef.hasEnableCtrlId(controlId)){
        	if (ctrlDef instanceof FieldChooserDefinition) {
        	    enableControls.add(ctrlDef);
        	}
        	else if (ctrlDef instanceof CheckBoxDefinition) {
        	    enableControls.add(ctrlDef);
        	}
        	else if (ctrlDef instanceof ComboBoxDefinition) {
        	    enableControls.add(ctrlDef);
        	}
        	else if (ctrlDef instanceof RadioGroupDefinition) {
        	    enableControls.add(ctrlDef);
        	}
        	else if (ctrlDef instanceof ListBoxDefinition) {
        	    // A list box qualifies in single_select or multi_select mode, but never in
        	    // checkbox_select.
        	    if(((ListBoxDefinition)ctrlDef).getSelectionType() != ListBoxDefinition.SelectionType.checkbox_select) {
        		enableControls.add(ctrlDef);
        	    }
        	} 
            }
        }
    }
}
