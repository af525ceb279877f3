package com.qualara.uitools.controls;

import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoableEdit;

/**
 * The undo manager of one text component. It registers itself on the
 * component's document when it is made, so every insert and remove typed into
 * the component becomes an undo step.
 *
 * @see TextCompUndoManagerHolder
 */
@SuppressWarnings("serial")
public class TextCompUndoManager extends javax.swing.undo.UndoManager
{
	/**
	 * Creates the undo manager of the given text component and registers it as
	 * undoable edit listener on the component's document.
	 *
	 * @param textComp
	 *            the text component; its document may still be null
	 */
	public TextCompUndoManager( JTextComponent textComp ) {
		super();
		Document doc = textComp.getDocument();
		if ( doc != null ) {
			doc.addUndoableEditListener( this );
		}
	}

	/**
	 * Adds the given, ended edit as one separate undo step, e.g. the remove
	 * and insert of a replaced selection gathered in one CompoundEdit.
	 *
	 * @param edit
	 *            the edit to record
	 */
	public void startStopCurrentAddNewEdit( UndoableEdit edit ) {
		addEdit( edit );
	}
}
