package com.qualara.uitools.controls;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.event.PopupMenuListener;
import javax.swing.text.JTextComponent;

/**
 * A mouse listener for text components that shows a TextCompContextMenu (Undo,
 * Redo, Cut, Copy, Paste, Delete, Select All) on the popup trigger.
 *
 * @see TextCompContextMenu
 */
public class TextCompContextMenuEventListener extends MouseAdapter
{
	public TextCompContextMenuEventListener() {
		super();
	}

	public void mousePressed( MouseEvent e ) {
		maybeShowPopup( e );
	}

	public void mouseReleased( MouseEvent e ) {
		maybeShowPopup( e );
	}

	/**
	 * Shows a new context menu at the mouse when the event is the popup
	 * trigger of the platform.
	 */
	private void maybeShowPopup( MouseEvent e ) {
		if ( !e.isPopupTrigger() || !( e.getSource() instanceof JTextComponent ) ) {
			return;
		}
		JTextComponent comp = (JTextComponent)e.getSource();
		if ( !comp.isShowing() ) {
			return;
		}
		comp.requestFocusInWindow();
		// a new menu each time: the menu adds its items whenever it is shown
		TextCompContextMenu menu = new TextCompContextMenu( comp );
		if ( comp instanceof PopupMenuListener ) {
			// e.g. ContextEnabledTextField keeps its caret while the menu is up
			menu.addPopupMenuListener( (PopupMenuListener)comp );
		}
		menu.show( comp, e.getX(), e.getY() );
		e.consume();
	}
}
