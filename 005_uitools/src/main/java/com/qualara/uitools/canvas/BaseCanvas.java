package com.qualara.uitools.canvas;

import javax.swing.JComponent;

/**
 * Base of the canvas components.
 */
public class BaseCanvas extends JComponent {
	private static final long serialVersionUID = 1L;

	// show a variable's label (greyed) when neither its name nor its label is asked for
	protected static boolean sShowLabelsWhenEmpty = true;

	public BaseCanvas() {
		super();
	}

	public static boolean getShowLabelsWhenEmpty() {
		return sShowLabelsWhenEmpty;
	}
}
