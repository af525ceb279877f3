package com.qualara.uitools.controls;

/**
 * A text component that keeps its own undo manager, so that its context menu
 * (TextCompContextMenu) can offer Undo and Redo.
 */
public interface TextCompUndoManagerHolder
{
	/**
	 * @return the undo manager recording the edits of the text component
	 */
	public TextCompUndoManager getUndoManger();
}
