package com.qualara.uitools.canvas.tables;

/**
 * The selected nodes of a table canvas and the dimension that holds them.
 */
public class NodeSelections {
	public TableDimension mDimension = null;
	/**
	 * Starts as an empty array, not null, meaning nothing is selected.
	 */
	public TreeNode[] mSelectedNodes = new TreeNode[0];
}
