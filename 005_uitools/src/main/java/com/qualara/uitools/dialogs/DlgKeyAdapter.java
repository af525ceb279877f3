/*
 * Gives a dialog common keyboard behaviour by listening for key, container and focus events across
 * its whole component tree. Construction walks the tree and registers this object on every
 * component, and componentAdded and componentRemoved keep later children in step. Escape closes an
 * open combo or drop-button popup, or otherwise asks a BaseDialog to cancel, and F1 opens help.
 * After that, every key press is passed to the registered IDlgKeyPressListeners. Focus changes
 * make a focused JButton the root pane's default button and restore the remembered one when
 * anything else gains focus.
 */
package com.qualara.uitools.dialogs;

import com.qualara.uitools.drop_menu_button.ColorMenuPicker;
import com.qualara.uitools.drop_menu_button.DropButton;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

public class DlgKeyAdapter 
implements KeyListener, ContainerListener, FocusListener {

	/**
	 * Lets a dialog that is not a BaseDialog answer F1.
	 */
	public interface DlgHelpProvider {
		public void doHelp();
	}
	
	protected JDialog 			mDialog;
	/**
	 * Notified in insertion order for every pressed key, after the built-in Escape and F1
	 * handling.
	 */
	protected Vector<IDlgKeyPressListener> 	mListeners 	= new Vector<IDlgKeyPressListener>();
	
	/**
	 * Default button to restore when a non-button gains focus. It is taken from the first
	 * container in the tree whose root pane has one, or set by resetDefaultButton.
	 */
	private JButton				mDefaultButton;
	/**
	 * When false, neither construction nor added children attach any listeners, so the caller must
	 * register this object itself.
	 */
	private boolean				mUseContainerListener 	= true;
	
	
	public DlgKeyAdapter(JDialog dialog) {
		super();
		mDialog = dialog;
		addKeyAndContainerListenerRecursively(mDialog);
	}


	public DlgKeyAdapter(BaseDialog dialog) {
		this((JDialog) dialog);
	}


	public DlgKeyAdapter(BaseDialog dialog, boolean useContainerListener) {
		super();
		mDialog = dialog;
		mUseContainerListener = useContainerListener;
		
		if (mUseContainerListener)
			addKeyAndContainerListenerRecursively(mDialog);
	}


	public void addDlgKeyPressListener(IDlgKeyPressListener listener) {
		mListeners.add(listener);
	}

	public void removeDlgKeyPressListener(IDlgKeyPressListener listener) {
		mListeners.remove(listener);
	}

	/**
	 * Call this after the dialog's default button changes; otherwise focusGained keeps restoring
	 * the older one.
	 */
	public void resetDefaultButton() {
        mDefaultButton = mDialog.getRootPane().getDefaultButton();
    }
    
	/**
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    public void keyTyped(KeyEvent e) {}

	/**
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent event) {
		final int keyCode = event.getKeyCode();
		
		// handle some default functionality
		if (keyCode == KeyEvent.VK_ESCAPE) {
			// if a popup of a drop button or combo is visible, close only the popup
			// and not the dialog; also keep the dialog open inside an embedded editable list
			Object source = event.getSource();
			// When the direct parent is the editable list, Escape does not cancel the dialog. That
			// parent is matched by class name rather than by type.
			Container sourceParent = ((Component) source).getParent();
			boolean bIsTable = sourceParent != null && sourceParent.getClass().getName().equals("com.qualara.java_client.ui.controls.SerializableEditableList");

			// For a combo, an open popup is closed and the dialog stays. Only with the popup
			// closed does Escape cancel, and only if canDispose agrees.
			if (source instanceof JComboBox) {
				if (((JComboBox)source).isPopupVisible()) {
					((JComboBox)source).setPopupVisible(false);
				} else if (mDialog instanceof BaseDialog) {
					if (((BaseDialog)mDialog).canDispose()) {
						((BaseDialog)mDialog).processCancel();
					}
				}
			} else if (source instanceof DropButton) {
				if (((DropButton)source).getPopup().isVisible()) {
					((DropButton)source).hidePopup();
				} else if (mDialog instanceof BaseDialog) {
					if (((BaseDialog)mDialog).canDispose()) {
						((BaseDialog)mDialog).processCancel();
					}
				}				
			} else if (source instanceof ColorMenuPicker) {
				// Escape inside a color picker closes the owning drop button's popup and returns
				// focus to that button, without cancelling the dialog.
				Container parent = ((ColorMenuPicker)source).getParent();
				if (parent instanceof JPopupMenu)  {
					Component invoker = ((JPopupMenu)parent).getInvoker();
					if (invoker instanceof DropButton) {
						((DropButton)invoker).hidePopup();
						((DropButton)invoker).requestFocusInWindow();
					}
				}
			} else if (source instanceof JComponent && source.getClass().getName().equals("com.qualara.shared.syntaxeditor.private_objects.ColorMenuPicker")) {
				Container parent = ((JComponent)source).getParent();
				if (parent instanceof JPopupMenu)  {
					JPopupMenu menu = (JPopupMenu)parent;
					Component invoker = ((JPopupMenu)parent).getInvoker();
					if (invoker.getClass().getName().equals("com.qualara.shared.syntaxeditor.private_objects.DropButton")) {
						if (parent != null) {
							// The menu is hidden only when its own visibility flag is set. The
							// flag is cleared afterwards, so a second Escape does nothing more
							// here.
							Object pVis = menu.getClientProperty("JPopupMenu.vis");
							if (pVis == Boolean.TRUE) {
								MenuSelectionManager.defaultManager().clearSelectedPath();
								menu.setVisible(false);
								invoker.repaint();
								menu.putClientProperty("JPopupMenu.vis", false);
							}
						}
						// Focus goes back to the drop button even when the popup was already
						// marked hidden.
						invoker.requestFocusInWindow();
					}
				}
			} else if (!bIsTable && mDialog instanceof BaseDialog) { 
				if (((BaseDialog)mDialog).canDispose()) {
					((BaseDialog)mDialog).processCancel();
				}
			}

		} else if ((mDialog instanceof BaseDialog || mDialog instanceof DlgHelpProvider) && (keyCode == KeyEvent.VK_F1 && !event.isAltDown() && !event.isControlDown() && !event.isShiftDown())) {
			// F1 is handled only with no modifiers. When the dialog is both a BaseDialog and a
			// help provider, the BaseDialog's doHelp is used.
			if (mDialog instanceof BaseDialog)
				((BaseDialog)mDialog).doHelp();
			else
				((DlgHelpProvider)mDialog).doHelp();
		}
		
		// Listeners run after the built-in handling and for every key, including an Escape that
		// already cancelled the dialog; the event is not consumed here.
		Iterator<IDlgKeyPressListener> iter = mListeners.iterator();
		while (iter.hasNext()) {
			IDlgKeyPressListener listener = iter.next();
			listener.dialogKeyEvent(event);
		}
	}

	/**
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    public void keyReleased(KeyEvent e) {}

    /**
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    public void focusGained(FocusEvent e) {
    	// A focused button becomes the Enter target of its root pane.
    	if (e.getSource() instanceof JButton) {
        	JButton button = (JButton) e.getSource();
        	JRootPane rootPane = SwingUtilities.getRootPane(button);
        	
        	if (rootPane != null)
        		rootPane.setDefaultButton(button);
    	} else {
        	// Any other component restores the remembered default button, looking up the root pane
        	// from the source's parent.
        	JRootPane rootPane = SwingUtilities.getRootPane(((Container)e.getSource()).getParent());
        	
        	if (rootPane != null)
        		rootPane.setDefaultButton(mDefaultButton);
    	}
    }

    /**
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    public void focusLost(FocusEvent e) {
    }

    /**
     * Walks up from the parent to the nearest JRootPane and returns its default button, or null
     * when there is no root pane or no default button.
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
	
	
    /**
     * @see java.awt.event.ContainerListener#componentAdded(java.awt.event.ContainerEvent)
     */
    public void componentAdded(ContainerEvent e) {
        if (mUseContainerListener)
            addKeyAndContainerListenerRecursively(e.getChild());
    }

    /**
     * @see java.awt.event.ContainerListener#componentRemoved(java.awt.event.ContainerEvent)
     */
    public void componentRemoved(ContainerEvent e) {
        if (mUseContainerListener)
            removeKeyAndContainerListenerRecursively(e.getChild());
    }
    
    private void addKeyAndContainerListenerRecursively(Component component) {
    	// remove first so the key listener is never registered twice
		component.removeKeyListener(this);
		component.addKeyListener(this);
		
		if (component instanceof Container) {
			((Container)component).removeContainerListener(this);
			((Container)component).addContainerListener(this);

			((Container)component).addFocusListener(this);
			
            // Only the first container that yields a default button sets it; later ones leave it
            // unchanged.
            if (mDefaultButton == null) mDefaultButton = getDefaultButton(component);
			
			Component[] children = ((Container)component).getComponents();
			for (int i=0; i<children.length; i++) {
				addKeyAndContainerListenerRecursively(children[i]);
			}
		}
    }
    
    /**
     * Detaches the key and container listeners from the subtree, so removed components stop
     * reporting to this object.
     */
    private void removeKeyAndContainerListenerRecursively(Component component) {
    	component.removeKeyListener(this);
		
    	if (component instanceof Container) {
    		((Container)component).removeContainerListener(this);

			Component[] children = ((Container)component).getComponents();
			for (int i=0; i<children.length; i++) {
				removeKeyAndContainerListenerRecursively(children[i]);
			}
    	}
    }
    
}
