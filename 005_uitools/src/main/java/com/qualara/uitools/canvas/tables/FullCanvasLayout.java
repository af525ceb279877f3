/*
 * Lays out a dimension's node tree as adjacent cells with no margins, using TreeNode.leafWidth()
 * across and LEAF_HEIGHT down. layoutLevel runs depth-first and works in two passes per level.
 * First it finds the deepest branch among the children. Then it builds each child's rectangle,
 * stretching leaf cells out to that depth so the leaves line up at the same far edge. Each node
 * also gets copies of its rectangle, one for each combination of visible categories above it,
 * spaced by the size of the top ancestor's block. getDimensionSize totals the extent with the same
 * formulas.
 */
package com.qualara.uitools.canvas.tables;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.Vector;

public class FullCanvasLayout implements ICanvasLayout, IFullViewConstants {
	public FullCanvasLayout() {
	}

	public void layoutDimension(TableDimension dim, Point startPt) {
		// The copy is needed because layoutLevel advances base in place, which would otherwise
		// move the caller's point.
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

	protected void layoutLevel(TableDimension dim, TreeNode root, Point base) {
		boolean isVertical = !dim.getDimensionType().equals(TableDimension.Type.columns);
		int endX = 0;
		Vector leaves = root.getLeafArray();

		// Find maximum depth of leaves.
		Iterator itr = leaves.iterator();
		TreeNode child = null;
		int maxDepth = 0;
		int curDepth;

		while (itr.hasNext()) {
			child = (TreeNode) itr.next();
			// The deepest child sets where every leaf cell at this level must end.
			curDepth = dim.getCompleteChildDepth(child, true);
			maxDepth = (curDepth > maxDepth) ? curDepth : maxDepth;
		}

		// Find cell width/height at this level based on leaf orientation.
		int height;
		int width;

		if (isVertical) {
			// endX holds the far coordinate on the depth axis: an x value for rows, but a y value
			// for columns.
			endX = base.x + maxDepth * TreeNode.leafWidth();
		} else {
			endX = base.y + maxDepth * LEAF_HEIGHT;
		}

		// Create cell rects and replicate cells needed due to crossing and page data.
		itr = leaves.iterator();
		int leafCount;
		int childDepth;

		while (itr.hasNext()) {
			child = (TreeNode) itr.next();
			Vector replicants = new Vector();
			leafCount = dim.getTotalLeafCount(child);
			childDepth = dim.getCompleteChildDepth(child, false);

			if (isVertical) {
				// Compute current width.
				width = childDepth * TreeNode.leafWidth();
			} else {
				width = leafCount * TreeNode.leafWidth();
			}

			if (isVertical) {
				height = leafCount * LEAF_HEIGHT;
			} else {
				height = childDepth * LEAF_HEIGHT;
			}

			Rectangle cellRect = new Rectangle(base.x, base.y, width, height);

			// A leaf is stretched to endX, e.g. base.x 56, maxDepth 3 and leaf width 56 give endX
			// 224, so the leaf gets width 168 instead of one leaf width.
			if (child.isLeaf()) {
				if (isVertical) {
					cellRect.width = endX - cellRect.x;
				} else {
					cellRect.height = endX - cellRect.y;
				}
			}

			// The first rectangle is the node's own cell; addNodeReplicants copies it, so it must
			// be in the list first.
			replicants.add(cellRect);
			addNodeReplicants(dim, child, replicants);
			child.setNodeRectangles(replicants);

			Point nextBase;

			if (isVertical) {
				nextBase = new Point((int) cellRect.getMaxX(), cellRect.y);
			} else {
				nextBase = new Point(cellRect.x, (int) cellRect.getMaxY());
			}

			// Children start exactly at this cell's far edge, since no margin is added.
			layoutLevel(dim, child, nextBase);

			if (isVertical) {
				base.y += height;
			} else {
				base.x += width;
			}
		}

		return;
	}

	private void addNodeReplicants(TableDimension dim, TreeNode node, Vector replicants) {
		boolean isHorizontal = dim.getDimensionType().equals(TableDimension.Type.columns);
		TreeNode ancestorNode = getBaseAncestor(node);
		int ancestorLeaves = dim.getTotalLeafCount(ancestorNode);
		int ancestorCats = getAncestorCategoryCount(node);
		// Integer division gives the leaves per ancestor category, e.g. 12 leaves under 3
		// categories make 4. Copies are then placed at 4 and 8 leaf sizes past the first cell.
		// When the count is 1, no copies are added.
		int cellDivider = ancestorLeaves / ancestorCats;
		int cellOffset = isHorizontal ? cellDivider * TreeNode.leafWidth() : cellDivider * LEAF_HEIGHT;

		for (int i = 1; i < ancestorCats; i++) {
			Rectangle nodeRect = new Rectangle((Rectangle) replicants.get(0));

			if (isHorizontal) {
				nodeRect.translate(cellOffset * i, 0);
			} else {
				nodeRect.translate(0, cellOffset * i);
			}

			replicants.add(nodeRect);
		}

		return;
	}

	/**
	 * This recurses up until the parent is the root, so a node directly under the root returns
	 * itself.
	 */
	private TreeNode getBaseAncestor(TreeNode node) {
		TreeNode currentNode = node.getParentNode();

		if (currentNode.isRootNode()) {
			return node;
		} else {
			return getBaseAncestor(currentNode);
		}
	}

	/**
	 * Multiplies the visible category counts of the categorical ancestors below the root, with
	 * non-categorical ones counting as 1. For example, a categorical parent with 3 categories
	 * under a categorical grandparent with 2 gives 6.
	 */
	private int getAncestorCategoryCount(TreeNode node) {
		int catCount = 1;

		TreeNode ancestorNode = node.getParentNode();
		boolean isRootNode = ancestorNode.isRootNode();
		boolean isCategorical = isRootNode ? (false) : (ancestorNode.getNodeVar().isCategorical());
		int ancestorCats = (isRootNode || !isCategorical) ? (1) : (ancestorNode.visibleCategoryCount());

		if (!isRootNode) {
			catCount *= (ancestorCats * getAncestorCategoryCount(ancestorNode));
		}

		return catCount;
	}

	/**
	 * The complete child depth of the whole dimension is used for every top-level child, so the
	 * depth axis is as wide as the deepest branch anywhere.
	 */
	private void determineSize(TableDimension dim, Dimension dimSize) {
		TreeNode root = dim.getRootNode();
		int childDepth = dim.getCompleteChildDepth();
		Iterator itr = root.getLeafArray().iterator();
		TreeNode child = null;
		boolean vertical = !dim.getDimensionType().equals(TableDimension.Type.columns);

		while (itr.hasNext()) {
			child = (TreeNode) itr.next();
			int leafCount = dim.getTotalLeafCount(child);

			int dimW = 0;
			if (vertical) {
				dimW = childDepth * TreeNode.leafWidth();
			} else {
				dimW = leafCount * TreeNode.leafWidth();
			}

			if (vertical) {
				dimSize.width = (dimW > dimSize.width) ? dimW : dimSize.width;
			} else {
				dimSize.width += dimW;
			}

			int dimH = 0;
			if (vertical) {
				dimH = leafCount * LEAF_HEIGHT;
			} else {
				dimH = childDepth * LEAF_HEIGHT;
			}

			if (vertical) {
				dimSize.height += dimH;
			} else {
				dimSize.height = (dimH > dimSize.height) ? dimH : dimSize.height;
			}
		}
	}
}
