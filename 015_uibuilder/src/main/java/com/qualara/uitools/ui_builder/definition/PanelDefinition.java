package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;
import java.util.LinkedList;

/**
 * A panel keeps its elements in order, and an element may itself be a nested panel.
 */
public class PanelDefinition extends PanelElementDefinition {
	
	/** List of panel elements. */
	private LinkedList<PanelElementDefinition> mElements;
	
	/** String containing syntax associated with the panel. */
	private String mPanelSyntax;
	
	public PanelDefinition() {
		super();
		mElements = new LinkedList<PanelElementDefinition>();
		// A new panel's syntax defaults to the self-value placeholder "%%ThisValue%%".
		mPanelSyntax = DialogDefinition.getSelfValue();
		// Lets the panel stretch both horizontally and vertically in its grid cell.
		getConstraints().fill = GridBagConstraints.BOTH;
	}
	
	/** Does this panel have a source list? */
	public boolean hasSourceList() {
		// The search goes depth first through nested panels and stops at the first match.
		boolean hasSource = false;
		for (PanelElementDefinition eachElement : mElements) {
			if (eachElement instanceof SrcListDefinition) {
				hasSource = true;
				break;
			}
			
			// Check for source list embedded within a sub-panel.
			if (eachElement instanceof PanelDefinition &&
			    ((PanelDefinition)eachElement).hasSourceList()) {
				hasSource = true;
				break;
			}
		}
		
		return hasSource;
	}

	/** Does this panel have a field chooser? */
	public boolean hasFieldChooser() {
		boolean hasElement = false;
		for (PanelElementDefinition eachElement : mElements) {
			if (eachElement instanceof FieldChooserDefinition) {
				hasElement = true;
				break;
			}
			
			// Check for element embedded within a sub-panel.
			if (eachElement instanceof PanelDefinition &&
			   ((PanelDefinition)eachElement).hasFieldChooser()) {
				hasElement = true;
				break;
			}
		}
		
		return hasElement;
	}
	
	/** Does this panel have a target list? */
	public boolean hasTargetList() {
		boolean hasTarget = false;
		for (PanelElementDefinition eachElement : mElements) {
			if (eachElement instanceof TargetListDefinition) {
				hasTarget = true;
				break;
			}
			
			// Check for target list embedded within a sub-panel.
			if (eachElement instanceof PanelDefinition &&
			    ((PanelDefinition)eachElement).hasTargetList()) {
				hasTarget = true;
				break;
			}
		}
		
		return hasTarget;
	}
	
	/** Inserts an element at a specified panel index. */
	public boolean insertPanelElement(PanelElementDefinition element, int index) {
		// An index equal to size appends. Any other out-of-range index returns false and leaves
		// the panel unchanged, unlike DialogDefinition.addPanel, which appends.
		if (index >= 0 && index <= mElements.size()) {
			mElements.add(index, element);
			return true;
		}
		
		return false;
	}
	
	/** Appends element to end of panel. */
	public boolean addPanelElement(PanelElementDefinition element) {
		return mElements.add(element);
	}
	
	public boolean removePanelElement(PanelElementDefinition element) {
		return mElements.remove(element);
	}
	
	public int getElementCount() {
		return mElements.size();
	}
	
	/**
	 * An out-of-range index returns null; the assert fires only when assertions are enabled.
	 */
	public PanelElementDefinition getPanelElement(int index) {
		if (index >= 0 && index < getElementCount()) {
			return mElements.get(index);
		}
		
		assert(false);
		return null;
	}

	public String getPanelSyntax() {
		return mPanelSyntax;
	}

	public void setPanelSyntax(String syntax) {
		mPanelSyntax = syntax;
	}
}
