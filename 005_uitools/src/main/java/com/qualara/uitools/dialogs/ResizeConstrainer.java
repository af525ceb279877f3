package com.qualara.uitools.dialogs;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Keeps a window at least as large as its size constraints: when it is resized
 * below them it grows back. The caller adds it to the window as a component listener.
 */
public class ResizeConstrainer extends ComponentAdapter {

	private Window mWindow;
	private Dimension mMinSize;

	/**
	 * @param aWindow The window to constrain
	 * @param aMinSize The smallest size allowed
	 */
	public ResizeConstrainer(Window aWindow, Dimension aMinSize) {
		mWindow = aWindow;
		// Copied, so later changes to the caller's Dimension leave the limit as it was.
		mMinSize = new Dimension(aMinSize);
	}

	/**
	 * @return A copy of the size constraints
	 */
	public Dimension getSizeConstraints() {
		return new Dimension(mMinSize);
	}

	/**
	 * @param aMinSize The smallest size allowed
	 */
	public void setSizeConstraints(Dimension aMinSize) {
		mMinSize = new Dimension(aMinSize);
	}

	/**
	 * Grow the window back to the constraints when it got smaller
	 */
	@Override
	public void componentResized(ComponentEvent e) {
		Dimension theSize = mWindow.getSize();
		// Growing only when too small stops the loop: the setSize below fires another resize, and
		// that one passes this check.
		if (theSize.width < mMinSize.width || theSize.height < mMinSize.height) {
			// Each side is held on its own. A 300x100 window with a 200x150 minimum becomes
			// 300x150.
			mWindow.setSize(Math.max(theSize.width, mMinSize.width), Math.max(theSize.height, mMinSize.height));
		}
	}
}
