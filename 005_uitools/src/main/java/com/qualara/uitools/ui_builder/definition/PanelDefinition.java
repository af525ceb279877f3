package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

/**
 * Represents a basic dialog panel
 */
public class PanelDefinition extends PanelElementDefinition {

    /**
     * Elements keep insertion order. Index access on a LinkedList walks the list, so loops over
     * getPanelElement(int) cost time quadratic in the element count.
     */
    private LinkedList<PanelElementDefinition> mElements;
    private String mPanelSyntax;

    /**
     * Maintains Dialog state, i.e. the controls displayed in the panel and
     * their data
     */
    public PanelDefinition() {
	mElements = new LinkedList<PanelElementDefinition>();
	mPanelSyntax = DialogDefinition.getSelfValue();
	getConstraints().fill = GridBagConstraints.BOTH;
    }

    /**
     * Checks a panel to determine whether or not is contains a source list.
     * This method descends into nested panels to determine if any of them
     * contain a source list.
     * @return true if the panel contains a source list
     */
    public boolean hasSourceList() {
	// Descends into nested panels depth-first and stops at the first source list found.
	for (PanelElementDefinition ped : mElements) {
	    if (ped instanceof SrcListDefinition) {
		return true;
	    }
	    else if (ped instanceof PanelDefinition) {
		if (((PanelDefinition) ped).hasSourceList()) {
		    return true;
		}
	    }
	}

	return false;
    }
    
    public boolean hasFieldChooser() {
	return hasFieldChooser(null);
    }

    /**
     * Checks a panel to determine whether or not is contains a field chooser.
     * This method descends into nested panels to determine if any of them
     * contain a field chooser. If this returns true, then fields control must
     * be loaded.
     * @param ignoreCtrl id of a control whose own field chooser, or a field
     *            chooser using it as field source, is not counted; may be null
     * @return true if the panel contains a field chooser
     */
    public boolean hasFieldChooser(String ignoreCtrl) {
	// A non-null ignoreCtrl skips any chooser whose own id or field source id equals it. The same
	// ignoreCtrl is passed into nested panels.
	for (PanelElementDefinition ped : mElements) {
	    if (ped instanceof FieldChooserDefinition) {
		if(ignoreCtrl == null) {
		    return true;
		}
		else if(!ignoreCtrl.equals(ped.getControlId()) && !ignoreCtrl.equals(((FieldChooserDefinition)ped).getFieldSourceID())){
		    return true;
		}
	    }
	    else if (ped instanceof PanelDefinition) {
		if (((PanelDefinition) ped).hasFieldChooser(ignoreCtrl)) {
		    return true;
		}
	    }
	}

	return false;
    }
    /*
     * Recursive method to check controls inside Panel definition to determine 
     * if it has enable controls(check box, radio button,checkbox group, combo box, target list)
     * parameter: controls -- name of ctrl_id or array of ctrl_ids which need to be ignored.
     */
    public boolean hasEnableControls(Object ignoreController) {
	// ignoreController may be null, a single id String, or a Vector of ids. With any other type,
	// matching controls are never counted, though nested panels are still searched. List boxes in
	// checkbox_select mode never count.
	for (PanelElementDefinition ped : mElements) {
	    if (ped instanceof CheckBoxDefinition || ped instanceof CheckBoxGroupDefinition
		    || ped instanceof ComboBoxDefinition || ped instanceof RadioGroupDefinition
		    || ped instanceof TargetListDefinition|| (ped instanceof ListBoxDefinition 
			    && ((ListBoxDefinition)ped).getSelectionType() != ListBoxDefinition.SelectionType.checkbox_select)) {
		if (ignoreController == null) {
		    return true;
		}
		else if(!ignoreController.equals(ped.getControlId())){
            if(ignoreController instanceof String && !ignoreController.equals(ped.getControlId())) {
                return true;
            }
            if(ignoreController instanceof Vector && !((Vector)ignoreController).contains(ped.getControlId())) {
                return true;
            }
		}
	    }
	    else if (ped instanceof PanelDefinition) {
		if (((PanelDefinition) ped).hasEnableControls(ignoreController)) {
		    return true;
		}
	    }
	}

	return false;
    }
    /*
     * If current UE displayed ON panel is a panel definition and it contains enable controller
     * we need to get those control ControlName to add to other hidden control's enable vector
     */
    public Vector<String> getChildUsedEnableControls(){
        // Looks only at direct elements. Each control name is returned once, in order of first
        // appearance. An element whose conditions were set to null makes this loop throw.
        Vector<String> enableCtrlName = new Vector<String>();
        Iterator<PanelElementDefinition> it = mElements.iterator();
        PanelElementDefinition ele = null;
        Vector<ControlCondition> conds = null;
        while(it.hasNext()) {
            ele = it.next();
            conds = ele.getCtrlConditions();
            for(ControlCondition cond : conds) {
                if(!enableCtrlName.contains(cond.getControlName())) {
                    enableCtrlName.add(cond.getControlName());
                }
            }
        }
        
        return enableCtrlName;
    }

    /**
     * Checks a panel to determine whether or not is contains a dataset selector.
     * This method descends into nested panels to determine if any of them
     * contain a dataset selector.
     * @return true if the panel contains a dataset selector
     */
    public boolean hasDatasetSelector() {
	for (PanelElementDefinition ped : mElements) {
	    if (ped instanceof DatasetSelectorDefinition) {
		return true;
	    }
	    else if (ped instanceof PanelDefinition) {
		if (((PanelDefinition) ped).hasDatasetSelector()) {
		    return true;
		}
	    }
	}

	return false;
    }

    /**
     * Checks a panel to determine whether or not is contains a target list
     * @return true if the panel contains a target list
     */
    public boolean hasTargetList() {
	for (PanelElementDefinition ped : mElements) {
	    if (ped instanceof TargetListDefinition) {
		return true;
	    }
	    else if (ped instanceof PanelDefinition) {
		if (((PanelDefinition) ped).hasTargetList()) {
		    return true;
		}
	    }
	}

	return false;
    }

    /**
     * Checks whether the panel contains a control with the specified id
     * @param controlId
     * @return true if the control is found, also searching sub dialogs
     */
    public boolean containsControl(String controlId) {
        // Sub-dialog panels are searched by default.
        return containsControl(controlId, true);
    }
    
    public boolean containsControl(String controlId, boolean searchSubDialogs) {
	// Searches direct elements, item groups, radio items with their direct elements, and
	// sub-dialog panels. Other nested panels are not searched. Item groups use the one-argument
	// overload, so sub dialogs inside them are searched even when searchSubDialogs is false.
	for (PanelElementDefinition ped : mElements) {
	    if (controlId.equals(ped.getControlId())) {
		return true;
	    }
	    else if (ped instanceof ItemGroupDefinition) {
	        if(((ItemGroupDefinition) ped).containsControl(controlId)) {
		    return true;
		}
	    }
	    else if (ped instanceof RadioGroupDefinition) {
		RadioGroupDefinition rgd = (RadioGroupDefinition) ped;
		int riCount = rgd.radioItemCount();
		PanelElementDefinition elem;
		int elemCount;
		for (int i = 0; i < riCount; i++) {
		    RadioItemDefinition rid = rgd.getRadioItem(i);
		    if (rid.getControlId().equals(controlId)) {
			return true;
		    }
		    else {
			elemCount = rid.getElementCount();
			for (int ii = 0; ii < elemCount; ii++) {
			    elem = rid.getPanelElement(ii);
			    if (elem.getControlId().equals(controlId)) {
				return true;
			    }
			}
		    }
		}
	    }
	    else if (searchSubDialogs && ped instanceof SubDlgButtonDefinition) {
	        SubDlgButtonDefinition sdbd = (SubDlgButtonDefinition) ped;
		// Only the sub dialog's current panel is searched.
		if (sdbd.getDialogDefinition().getCurrentPanel()
                    .containsControl(controlId)) {
		    return true;
		}
	    }
	}
	return false;
    }

    /**
     * Adds a new panel element.
     * @param element The new element to be added.
     * @param index The position in the element list to where to add the new element
     * @return true if the index was valid and the element was added
     */
    public boolean insertPanelElement(PanelElementDefinition element, int index) {
	// An index equal to the size appends. Any index outside 0..size returns false and leaves the
	// panel unchanged.
	if (index < 0 || index > mElements.size())
	    return false;

	mElements.add(index, element);

	return true;
    }

    /**
     * Adds the specified {@link PanelElementDefinition} to the end of the list
     * of elements in this panel
     * @param ped the {@link PanelElementDefinition} to add
     */
    public boolean addPanelElement(PanelElementDefinition ped) {
	return mElements.add(ped);
    }

    /*
     * Removes an element from this panel
     * Return: True if it exists in this panel and was removed; false otherwise
     */
    public boolean removePanelElement(PanelElementDefinition ped) {
	// Removes only the first element equal to ped.
	return mElements.remove(ped);
    }

    /**
     * Returns the number of items in this panel.
     */
    public int getElementCount() {
	return mElements.size();
    }

    /**
     * Returns element i from this panel
     * @param i
     * @return the element, or null if i is out of range
     */
    public PanelElementDefinition getPanelElement(int i) {
	// An out-of-range index fails the assert when assertions are enabled; otherwise it returns
	// null.
	if (i < 0 || i >= getElementCount()) {
	    assert false;
	    return null;
	}
	return mElements.get(i);
    }

    /**
     * Returns the element with the specified control id, searching nested panels
     * @param controlName The id of the control to find and return
     * @return A {@link PanelElementDefinition} object that represents the
     *         control, or null if it is not found
     */
    public PanelElementDefinition getPanelElement(String controlName) {
	PanelElementDefinition ped;
	// Pre-order search: each element is checked before its own nested panels, and the first match
	// wins. controlName must not be null, and sub dialogs are not searched.
	for (int i = 0; i < mElements.size(); i++) {
	    ped = mElements.get(i);
	    if (controlName.equals(ped.getControlId())) {
		return ped;
	    }
	    else if (ped instanceof PanelDefinition) {
		PanelElementDefinition found = ((PanelDefinition) ped).getPanelElement(controlName);
		if (found != null) {
		    return found;
		}
	    }
	}

	return null;
    }

    public SubDlgButtonDefinition findSubButtonFromPanel(String controlName) {
        SubDlgButtonDefinition targetSubBtn = null; 
        // Only direct sub-dialog buttons are examined. The break leaves only the inner loop, so
        // when several buttons match, the last one is returned; null when none does.
        for(int j=0;j<getElementCount();j++)        //looking for the sub dialog button whose panel contains the control
        {
           PanelElementDefinition element = getPanelElement(j);
           if(element instanceof SubDlgButtonDefinition)
           {
               PanelDefinition subpanelDef = ((SubDlgButtonDefinition)element).getDialogDefinition().getCurrentPanel();
               for(int k=0;k<subpanelDef.getElementCount();k++)
               {
                   if(controlName.equals(subpanelDef.getPanelElement(k).getControlId()))
                   {
                       targetSubBtn = (SubDlgButtonDefinition)element;
                       break;
                   }
                   else if(subpanelDef.getPanelElement(k) instanceof PanelDefinition && ((PanelDefinition)subpanelDef.getPanelElement(k)).containsControl(controlName))
                   {
                       targetSubBtn = (SubDlgButtonDefinition)element;
                       break;
                   }
               }
           }
        }
        return targetSubBtn;
    }
    
    /**
     * Text to be inserted into the syntax string when each control is added to
     * the dialog. Defaults to {@link DialogDefinition#getSelfValue()}
     */
    public String getPanelSyntax() {
	return mPanelSyntax;
    }

    /**
     * Text to be inserted into the syntax string when each control is added to
     * the dialog.
     * @param syntax The syntax text to insert into the resultant syntax
     *            string when each control is added to the dialog. The default is
     *            {@link DialogDefinition#getSelfValue()}
     */
    public void setPanelSyntax(String syntax) {
	mPanelSyntax = syntax;
    }
}
