package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.canvas.BaseCanvas;
import com.qualara.uitools.res.IResourceAccessor;

import java.awt.Point;
import java.util.Vector;

/**
 * A canvas that shows table dimensions: the table canvas (rows and columns) and the layer canvas.
 * Selection changes reach the host as property changes named {@link #SELECTION_PROPERTY}, whose new
 * value is a {@link NodeSelections}.
 */
public class BaseTableCanvas extends BaseCanvas {
	private static final long serialVersionUID = 1L;

	public static final String SELECTION_PROPERTY = "nodeSelections";

	protected CanvasState mCanvasState = null;
	protected IResourceAccessor mResources;
	/**
	 * Dimensions are searched in insertion order, and a hit test returns the first dimension that
	 * reports a hit.
	 */
	protected Vector<TableDimension> mDimensions = new Vector<TableDimension>();

	public BaseTableCanvas(IResourceAccessor resources) {
		super();
		mResources = resources;
	}

	public CanvasState getCanvasState() {
		return mCanvasState;
	}

	/**
	 * @return the dimension of the type on this canvas, or null.
	 */
	public TableDimension getDimension(TableDimension.Type type) {
		for (TableDimension dim : mDimensions) {
			if (dim.getDimensionType().equals(type)) {
				return dim;
			}
		}

		return null;
	}

	/**
	 * Finds the node at a point of the canvas.
	 *
	 * @param p The point.
	 * @param drag True to tell the sides of a node apart for a drop (above, below, before, after).
	 * @return the hit; its node is null and its type none if the point is on no node.
	 */
	public TableDimension.HitTestInfo hitTestCanvas(Point p, boolean drag) {
		for (TableDimension dim : mDimensions) {
			TableDimension.HitTestInfo info = dim.hitTest(p, drag);

			if (info != null) {
				return info;
			}
		}

		// A miss yields an object, never null, with a null node and hit type none.
		return new TableDimension.HitTestInfo(null, TableDimension.HitType.none, TableDimension.Type.none);
	}

	/**
	 * @return the number of nodes in the dimensions of this canvas.
	 */
	public int getNodeCount() {
		int count = 0;

		for (TableDimension dim : mDimensions) {
			count += dim.getNodeCount();
		}

		return count;
	}

	public IResourceAccessor getResources() {
		return mResources;
	}

	/**
	 * Tells the listeners of {@link #SELECTION_PROPERTY} about the selected nodes.
	 *
	 * @param type The dimension holding the selections (none if there are none).
	 * @param nodes The selected nodes.
	 */
	public void fireSelectionChange(TableDimension.Type type, TreeNode[] nodes) {
		NodeSelections selections = new NodeSelections();
		// Layers live on the layer canvas; rows, columns and none go to the table canvas.
		// mCanvasState must be set before this runs. For none, the dimension is null.
		BaseTableCanvas canvas = type.equals(TableDimension.Type.layers) ? mCanvasState.getLayerCanvas() : mCanvasState.getTableCanvas();
		selections.mDimension = canvas.getDimension(type);
		selections.mSelectedNodes = nodes;
		// With a null old value the event always fires, even when the selection has not changed.
		firePropertyChange(SELECTION_PROPERTY, null, selections);
	}
}
