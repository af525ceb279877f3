package com.qualara.uitools.dialogs;

import java.awt.event.KeyEvent;

/**
 * Receives the key presses of a dialog through its DlgKeyAdapter
 */
public interface IDlgKeyPressListener {
	/**
	 * Called once for each key press the adapter passes on.
	 */
	public void dialogKeyEvent(KeyEvent event);
}
