package com.qualara.uitools.canvas.tables;

import java.awt.event.MouseEvent;

/**
 * Keeps the node selections and the focus node of a table canvas and its layer canvas.
 */
public interface ITableSelectionHandler {
	/**
	 * TableCanvas sets this right after building the handler. Presses and releases on the layer
	 * canvas reach this same handler.
	 */
	public void setLayerCanvas(LayerCanvas layers);

	public TreeNode getFocusNode();

	public TableDimension getFocusDimension();

	public TableDimension getTargetDimensionForPaste();

	public void restoreFocus(boolean layers);

	public void setFocusNode(TableDimension dim, TreeNode node);

	public NodeSelections getNodeSelections();

	/**
	 * Copies the selected nodes (with their selected descendants) under the given root.
	 */
	public void makeSelectionTree(TreeNode rootNode);

	public void setNodeSelections(TableDimension dim, TreeNode[] nodes);

	public TableDimension getSelectionDimension();

	public void clearNodeSelections();

	public void doMouseDown(MouseEvent event);

	public void doMouseUp(MouseEvent event);
}
