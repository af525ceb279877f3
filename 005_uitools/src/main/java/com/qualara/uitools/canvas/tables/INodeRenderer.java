package com.qualara.uitools.canvas.tables;

import java.awt.Graphics;

/**
 * Draws the nodes of a table canvas dimension and the table data between the dimensions.
 */
public interface INodeRenderer {
	public void renderNode(Graphics g, TableDimension dim, TreeNode node);

	/**
	 * Draws a dimension's statistics and categories in the other dimension when that one is empty.
	 */
	public void renderOpposingData(Graphics g, TableDimension dim);

	public void renderTableData(Graphics g, CanvasState state);
}
