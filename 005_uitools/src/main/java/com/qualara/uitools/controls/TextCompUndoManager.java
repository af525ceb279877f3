package com.qualara.uitools.controls;

import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.undo.CompoundEdit;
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
	 * The text component whose edits are recorded.
	 */
	private final JTextComponent mTextComponent;

	/**
	 * Creates the undo manager of the given text component and registers it as
	 * undoable edit listener on the component's document.
	 *
	 * @param textComp
	 *            the text component; its document may still be null
	 */
	public TextCompUndoManager( JTextComponent textComp ) {
		super();
		mTextComponent = textComp;
		Document doc = textComp.getDocument();
		if ( doc != null ) {
			doc.addUndoableEditListener( this );
		}
	}

	/**
	 * @return the text component whose edits are recorded
	 */
	public JTextComponent getTextComponent() {
		return mTextComponent;
	}

	/**
	 * Ends the given edit if it is still in progress and adds it as one
	 * separate undo step, e.g. the remove and insert of a replaced selection
	 * gathered in one CompoundEdit.
	 *
	 * @param edit
	 *            the edit to record
	 */
	public synchronized void startStopCurrentAddNewEdit( UndoableEdit edit ) {
		if ( edit == null ) {
			return;
		}
		if ( edit instanceof CompoundEdit && ( (CompoundEdit)edit ).isInProgress() ) {
			( (CompoundEdit)edit ).end();
		}
		addEdit( edit );
	}
}
