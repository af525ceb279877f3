package com.qualara.uitools.canvas.tables;

import java.awt.Graphics2D;

/**
 * Shows where a dragged item would be dropped on a table canvas.
 */
public interface IDragHighlighter {
	/**
	 * @param hitInfo the node and side under the drag point; null for none
	 */
	public void dragHighlight(TableDimension.HitTestInfo hitInfo);

	/**
	 * Called on mouse release and on exit, so no mark outlives a drag.
	 */
	public void clearHighlights();

	public void render(Graphics2D g2d);
}
