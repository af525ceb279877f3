/*
 * Places the nodes of a table dimension's tree as nested rectangles with a fixed margin between
 * cells. layoutDimension gives the root the header bounds, then layoutLevel walks the tree
 * depth-first. Each child gets a rectangle, and its own children are laid out from that
 * rectangle's far edge. For a non-column dimension, siblings stack downward and deeper levels move
 * right; for a column dimension, siblings run across and deeper levels move down. getDimensionSize
 * works out the overall extent from the same sizing formulas without placing any node.
 */
package com.qualara.uitools.canvas.tables;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.Vector;

public class CompactCanvasLayout implements ICanvasLayout {
	protected static int LEAF_WIDTH = 86;
	protected static int LEAF_HEIGHT = 25;
	protected static int NODE_MARGIN = 6;

	public void layoutDimension(TableDimension dim, Point startPt) {
		// The copy is needed because layoutLevel moves base.x or base.y in place; without it, the
		// caller's start point would shift.
		Point base = (Point) startPt.clone();
		TreeNode root = dim.getRootNode();
		root.setNodeRectangle(dim.getHeaderBounds());

		layoutLevel(dim, root, base);
	}

	public Dimension getDimensionSize(TableDimension dim, TableDimension prevDim) {
		Dimension dimSize = new Dimension(0, 0);
		determineSize(dim, dimSize);
		return dimSize;
	}

	/**
	 * The parent's base point is advanced after each child so that the next sibling starts one
	 * margin past it.
	 */
	protected void layoutLevel(TableDimension dim, TreeNode root, Point base) {
		Vector leaves = root.getLeafArray();

		Iterator itr = leaves.iterator();
		TreeNode child = null;
		int height = 0;
		int width = 0;
		boolean vertical = !dim.getDimensionType().equals(TableDimension.Type.columns);
		int levels;
		int leafCount;

		while (itr.hasNext()) {
			child = (TreeNode) itr.next();
			leafCount = dim.getLeafCount(child);
			// The gap in child depth between the parent and this child sets how many level steps
			// the cell spans across the depth axis.
			levels = root.getChildDepth() - child.getChildDepth();

			// Compute current width.
			if (vertical) {
				width = levels * LEAF_WIDTH + NODE_MARGIN * (levels - 1);
			} else {
				width = leafCount * LEAF_WIDTH + NODE_MARGIN * (leafCount - 1);
			}

			// Compute current height.
			if (vertical) {
				// Sizes grow by one cell per unit plus a margin between units, e.g. 3 leaves give
				// 3*25 + 6*2 = 87 pixels, and 1 level gives 86 wide.
				height = leafCount * LEAF_HEIGHT + (NODE_MARGIN * (leafCount - 1));
			} else {
				height = levels * LEAF_HEIGHT + (NODE_MARGIN * (levels - 1));
			}

			Rectangle cellRect = new Rectangle(base.x, base.y, width, height);
			child.setNodeRectangle(cellRect);

			Point nextBase;
			if (vertical) {
				// Children start one margin past this cell's far edge, on the same row (or column)
				// as the cell.
				nextBase = new Point((int) cellRect.getMaxX() + NODE_MARGIN, cellRect.y);
			} else {
				nextBase = new Point(cellRect.x, (int) cellRect.getMaxY() + NODE_MARGIN);
			}

			layoutLevel(dim, child, nextBase);

			if (vertical) {
				base.y += height + NODE_MARGIN;
			} else {
				base.x += width + NODE_MARGIN;
			}
		}

		return;
	}

	private void determineSize(TableDimension dim, Dimension dimSize) {
		TreeNode root = dim.getRootNode();
		// Every top-level child is sized with the root's full depth, so for a non-column dimension
		// the width is the widest child and the heights add up; for columns the roles swap.
		int levels = root.getChildDepth();
		Iterator itr = root.getLeafArray().iterator();
		TreeNode child = null;
		boolean vertical = !dim.getDimensionType().equals(TableDimension.Type.columns);

		while (itr.hasNext()) {
			child = (TreeNode) itr.next();
			int leafCount = dim.getLeafCount(child);

			int dimW = 0;
			if (vertical) {
				dimW = levels * LEAF_WIDTH + NODE_MARGIN * (levels - 1);
			} else {
				dimW = leafCount * LEAF_WIDTH + NODE_MARGIN * (leafCount - 1);
			}

			if (vertical) {
				dimSize.width = (dimW > dimSize.width) ? dimW : dimSize.width;
			} else {
				dimSize.width += dimW;
			}

			int dimH = 0;
			if (vertical) {
				dimH = leafCount * LEAF_HEIGHT + NODE_MARGIN * (leafCount - 1);
			} else {
				dimH = levels * LEAF_HEIGHT + NODE_MARGIN * (levels - 1);
			}

			if (vertical) {
				dimSize.height += dimH;
			} else {
				dimSize.height = (dimH > dimSize.height) ? dimH : dimSize.height;
			}
		}
	}
}
