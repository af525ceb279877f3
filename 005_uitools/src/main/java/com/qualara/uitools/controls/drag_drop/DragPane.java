package com.qualara.uitools.controls.drag_drop;

import javax.swing.JComponent;

/**
 * Glass pane of a dialog, laid over its content during drag and drop.
 * It is transparent and stays hidden until a drag shows it.
 */
public class DragPane extends JComponent {

	public DragPane() {
		super();
		setOpaque(false);
		setVisible(false);
	}
}
