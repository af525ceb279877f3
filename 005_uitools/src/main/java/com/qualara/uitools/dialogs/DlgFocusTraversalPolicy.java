/*
 * Decides Tab and Shift+Tab focus order for a dialog from a list whose entries are either
 * components or ButtonGroups, where a group stands for its currently selected button. Each step
 * finds the focused component in the list, moves the shared index mCounter one place with
 * wrap-around, and, unless disabled components may take focus, recurses past entries that are
 * null, disabled or hidden. mSkipped ends that search after a full lap. The constructor also
 * rebinds Tab in any listed JTable so that focus can leave the table through this policy.
 */
package com.qualara.uitools.dialogs;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;

public class DlgFocusTraversalPolicy extends FocusTraversalPolicy {
	/**
	 * Kept as passed in, not copied, so later changes to the caller's vector change the traversal
	 * order.
	 */
	private Vector<Object> mComponentVector;
	/**
	 * When true, steps return the next entry whatever its state, with no enabled or visible check
	 * and no text selection.
	 */
	private boolean mFocusOnDisabledComponents;  
	/**
	 * Index of the last entry stepped to. It survives between calls, so when the current component
	 * is not in the list, a step continues from the previous position.
	 */
	private int mCounter = 0;
	private int mSkipped = 0; // components skipped in a row, so that an all-disabled list ends the search
	
	/**
	 * Bound to Tab in listed tables, so Tab moves focus forward out of the table instead of to the
	 * next cell.
	 */
	private Action tabOut = new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
		    KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
		}
    };
    
    private Action tabIn = new AbstractAction() {
		public void actionPerformed(ActionEvent e){
	        KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
		}
    };	
	
	
	/**
	 * Handle dialog focus traversal, list must contain ButtonGroups or Components of type 
	 * AbstractButton, JComboBox, JComponent, JTable, JTextArea, JTextField
	 */
	public DlgFocusTraversalPolicy(Vector<Object> componentVector, boolean focusesOnDisabledComponents) {
		mComponentVector = componentVector;
		mFocusOnDisabledComponents = focusesOnDisabledComponents;
		
		for (Iterator<Object> it = mComponentVector.iterator(); it.hasNext();) {
			Object object = it.next();
			if (object instanceof JTable) {
				JTable table = (JTable) object;
				
				// Input map 0 is the when-focused map, so these bindings apply while the table
				// itself has focus.
				table.getInputMap(0).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
		        table.getInputMap(0).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, ActionEvent.SHIFT_MASK), "tabIn");
		        table.getActionMap().put("tabIn", tabIn);
		        table.getActionMap().put("tabOut", tabOut);	
			}
		}
	}
	
	/**
	 * Return selected AbstractButton of passed in ButtonGroup
	 */
	public AbstractButton getButtonFromButtonGroup(Object group) {
		if (mComponentVector != null) {
			if (group instanceof ButtonGroup) {
				ButtonGroup buttonGroup = (ButtonGroup) group;
				Enumeration buttons = buttonGroup.getElements();
				while (buttons.hasMoreElements()) {
					Object button = buttons.nextElement();
					// JRadioButton is a JToggleButton, so the second test alone also matches a
					// selected radio. A group with no selected button, or an argument that is not
					// a group, yields null.
					if ((button instanceof JRadioButton && ((JRadioButton) button).isSelected()) ||
						(button instanceof JToggleButton && ((JToggleButton) button).isSelected()))
						return (AbstractButton) button;
				}
			}
		}
		return null;
	}

	/**
	 * Return true if comp is member of buttonGroup
	 */
	public boolean isComponentPartOfGroup(ButtonGroup buttonGroup, Component comp) {
		Enumeration buttons = buttonGroup.getElements();			
		while (buttons.hasMoreElements()) {
			// Compares by identity, so a null comp matches nothing and the method returns false.
			if (buttons.nextElement() == comp)
				return true;
		}
		return false;
	}

	/**
	 * Steps to the entry after aComponent, wrapping from last to first, and a ButtonGroup
	 * containing aComponent counts as its position. For example, with three entries and focus on
	 * entry 2, mCounter is set to 2 and then wraps to 0.
	 */
	public Component getComponentAfter(Container aContainer, Component aComponent) {
		Object comp = null;
		// find array position of currently selected component
		for (int i = 0; i < mComponentVector.size(); i++) {
			Object component = mComponentVector.get(i);
			if (component instanceof ButtonGroup) {
				if (isComponentPartOfGroup((ButtonGroup) component, aComponent)) {
					mCounter = i;
					break;
				}
			} else {
				if (component == aComponent) {
					mCounter = i;
					break;
				}
			}
		}

		// Get next component
		if (mCounter == mComponentVector.size()-1)
			mCounter = 0;
		else
			mCounter++;
		
		// This branch can return null when the entry is a group with no selected button.
		if (mFocusOnDisabledComponents) {
			if (mComponentVector.get(mCounter) instanceof ButtonGroup)
				return getButtonFromButtonGroup(mComponentVector.get(mCounter));
			else
				return (Component) mComponentVector.get(mCounter);
		} else {
			Component retVal;
			
        	if (mComponentVector.get(mCounter) instanceof ButtonGroup)
    			retVal = getButtonFromButtonGroup(mComponentVector.get(mCounter));
   			else
    			retVal = (Component) mComponentVector.get(mCounter);

			// Only an enabled, visible result ends the search. A text field also gets its contents
			// selected, so typing replaces them.
			if (retVal != null && retVal.isEnabled() && retVal.isVisible()) {
				if (retVal instanceof JTextField) {
					((JTextField)retVal).selectAll();
				}

				// Reset so the next traversal starts a fresh lap count.
				mSkipped = 0;
				return retVal;
			} 
			else if (++mSkipped > mComponentVector.size()) {
				// Every entry has been rejected. With three entries, the fourth consecutive skip
				// gives 4 > 3, so the search returns null instead of recursing again.
				mSkipped = 0;
				return null;
			}
			else {
				// Passing the rejected component makes the next call find its position again. When
				// that component is null or not in the list, mCounter keeps its value and the step
				// simply advances from there.
				return getComponentAfter(aContainer, retVal);
			}
		}
	}

	/**
	 * Mirror of getComponentAfter that moves backward, wrapping from first to last; it shares
	 * mCounter and mSkipped with it.
	 */
	public Component getComponentBefore(Container aContainer, Component aComponent) {
		Object comp = null;
		// find array position of currently selected component
		for (int i = 0; i < mComponentVector.size(); i++) {
			Object component = mComponentVector.get(i);
			if (component instanceof ButtonGroup) {
				if (isComponentPartOfGroup((ButtonGroup) component, aComponent)) {
					mCounter = i;
					break;
				}
			} else {
				if (component == aComponent) {
					mCounter = i;
					break;
				}
			}
		}

		// Get previous component
		if (mCounter == 0)
			mCounter = mComponentVector.size()-1;
		else
			mCounter--;
		
		if (mFocusOnDisabledComponents) {
			if (mComponentVector.get(mCounter) instanceof ButtonGroup)
				return getButtonFromButtonGroup(mComponentVector.get(mCounter));
			else
				return (Component) mComponentVector.get(mCounter);
		} else {
			Component retVal;
			
        	if (mComponentVector.get(mCounter) instanceof ButtonGroup)
    			retVal = getButtonFromButtonGroup(mComponentVector.get(mCounter));
   			else
    			retVal = (Component) mComponentVector.get(mCounter);

			if (retVal != null && retVal.isEnabled() && retVal.isVisible()) {
				if (retVal instanceof JTextField) {
					((JTextField)retVal).selectAll();
				}

				mSkipped = 0;
				return retVal;
			} 
			else if (++mSkipped > mComponentVector.size()) {
				mSkipped = 0;
				return null;
			}
			else {
				return getComponentBefore(aContainer, retVal);
			}
		}
	}

	/**
	 * Return first component of passed in list, must be of type AbstractButton, Component or ButtonGroup.
	 */
	public Component getFirstComponent(Container aContainer) {
		// Throws on an empty list, and a group with no selected button gives null. No enabled or
		// visible check is made here.
		Object component = mComponentVector.get(0);
		if (component instanceof ButtonGroup)
			return getButtonFromButtonGroup(component);
		else
			return (Component) component;
	}

	/**
	 * Return last component of passed in list, must be of type AbstractButton, Component or ButtonGroup.
	 */
	public Component getLastComponent(Container aContainer) {
		// Same rules as getFirstComponent, applied to the last entry.
		Object component = mComponentVector.get(mComponentVector.size()-1);
		if (component instanceof ButtonGroup)
			return getButtonFromButtonGroup(component);
		else
			return (Component) component;
	}

	/**
	 * Return the first enabled component of passed in list.
	 */
	public Component getDefaultComponent(Container aContainer) {
		return getEnabledComponent(0);
	}

	/**
	 * Scans recursively from index i for the first enabled entry, where a group counts only
	 * through its selected button. Visibility is not checked, and null is returned once i passes
	 * the end.
	 */
	private Component getEnabledComponent(int i) {
		if (i >= mComponentVector.size())
			return null;
		Object component = mComponentVector.get(i);
		if (component instanceof ButtonGroup) {
			AbstractButton button = getButtonFromButtonGroup(component);
			if (button != null && button.isEnabled())
				return button;
			else 
				return getEnabledComponent(++i);
		}
		else {
			Component comp = (Component) component;
			if (comp != null && comp.isEnabled())
				return comp;
			else 
				return getEnabledComponent(++i);
		}
	}
	
}
