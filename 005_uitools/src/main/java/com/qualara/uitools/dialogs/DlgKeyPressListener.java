/*
 * Decides what Enter does in a dialog. A focused button clicks itself, and other components may
 * click the root pane's default button unless they use Enter themselves or fail their own content
 * check. It runs as an IDlgKeyPressListener and consumes the event once it has clicked a button.
 */
package com.qualara.uitools.dialogs;

import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JRootPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class DlgKeyPressListener 
implements IDlgKeyPressListener {

	public DlgKeyPressListener() {
		
	}

	/**
     * @see com.qualara.uitools.dialogs.IDlgKeyPressListener#dialogKeyEvent(java.awt.event.KeyEvent)
     */
    public void dialogKeyEvent(KeyEvent event) {
		int keyCode = event.getKeyCode();
		Object source = event.getSource();
		boolean isTableCell = false;		
			
		// Any component whose parent is a JTable never triggers the default button.
		if (source instanceof Component)
			isTableCell =  (((Component)source).getParent() instanceof JTable);			
		
		// simulate click for default button with enter
		if (keyCode == KeyEvent.VK_ENTER) {
			
			// if a combo popup is open, Enter only closes the popup
			// and does not click the default button
			
			if (source instanceof JButton) {
				((JButton)source).doClick();
				event.consume();
			} 
			else if (source instanceof Component) {
				// exclude text components that can perform ENTER
				boolean isComponentAllowedToProcessEnterAction = !(source instanceof JTextArea) && !(source instanceof JTextPane) && !(source instanceof JTextField);
				isComponentAllowedToProcessEnterAction = isComponentAllowedToProcessEnterAction && !(source instanceof JTable);			
			
				if(isComponentAllowedToProcessEnterAction){
					if(source instanceof JComboBox){
						JComboBox sourceCombo = ( JComboBox ) source;
						// A combo inside a table never clicks. Elsewhere, Enter on a combo with
						// its popup open does not click; it clicks only when the popup is closed.
						if(sourceCombo.getParent() instanceof JTable)
							isComponentAllowedToProcessEnterAction = false ;
						else
							isComponentAllowedToProcessEnterAction = !sourceCombo.isPopupVisible();
					}
				}
				
				// validating text fields decide by their own content check
				if(source instanceof IntTextField){
					// These checks replace the earlier decision, so a validating field that passes
					// its check may click the default button even if it was excluded above.
					IntTextField tf = ( IntTextField ) source; 
					isComponentAllowedToProcessEnterAction = tf.checkRange();
				}
				else if(source instanceof FloatTextField){
					FloatTextField tf = ( FloatTextField ) source; 
					isComponentAllowedToProcessEnterAction = tf.checkRange();
				}				
				else if(source instanceof ContextEnabledTextField){
					ContextEnabledTextField tf = ( ContextEnabledTextField ) source; 
					isComponentAllowedToProcessEnterAction = tf.validateContents();
				}
				// a failed check also keeps Enter from the default button's key binding
				if(!isComponentAllowedToProcessEnterAction && source instanceof ContextEnabledTextField)
					event.consume();
				
				if(!isTableCell && isComponentAllowedToProcessEnterAction){					
					JButton btnDef = getDefaultButton((Component)source);
					if (btnDef != null) {
						btnDef.doClick();
						event.consume();
					}
				}
			}
		}
	}


	/**
	 * Returns the default button of the nearest JRootPane above comp, or null when there is none.
	 */
	protected JButton getDefaultButton(Component comp) {
		Container parent = comp.getParent();
		while (parent != null && !(parent instanceof JRootPane))
			parent = parent.getParent();
		
		JButton def = null;
		if (parent != null)
			def = ((JRootPane)parent).getDefaultButton();
		
		return def;
	}
	
}
