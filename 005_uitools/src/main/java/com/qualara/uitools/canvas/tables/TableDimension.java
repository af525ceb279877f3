package com.qualara.uitools.canvas.tables;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.BitSet;
import java.util.Vector;

/**
 * One dimension of a table canvas (rows, columns or layers): a tree of nodes under a root node,
 * the geometry of the cells in the node rectangles and the statistics queries of the renderers.
 * <p>
 * Geometry (columns; rows are the same with the axes swapped): a node is one level of 20 pixels for
 * its variable, one more for its categories if it is categorical, and a leaf adds a level for the
 * comperimeter categories of the other dimension and one for the statistic cells when they are shown
 * here. Along the axis a leaf has one cell ({@link TreeNode#leafWidth()} wide) per statistic of each
 * category; a parent has its children's cells once per category.
 */
public class TableDimension {
	public enum Type { none, rows, columns, layers }

	/**
	 * Where a point falls on a node: above/below are the nesting sides (an eighth of the node at its
	 * start and end across the dimension's axis), before/after the sibling sides (an eighth at its start
	 * and end along the axis), on is the rest of the node.
	 */
	public enum HitType { none, above, below, before, after, on }

	/**
	 * The result of a hit test: the node (null if none), the side and the dimension type.
	 */
	public static class HitTestInfo {
		private TreeNode mNode;
		private HitType mHitType;
		private Type mDimension;

		public HitTestInfo(TreeNode node, HitType hitType, Type dimension) {
			mNode = node;
			mHitType = hitType;
			mDimension = dimension;
		}

		public TreeNode getNode() {
			return mNode;
		}

		public HitType getHitType() {
			return mHitType;
		}

		public Type getDimension() {
			return mDimension;
		}
	}

	/**
	 * Height of one level in columns. A categorical leaf with the statistics drawn here takes 3
	 * levels, which is 60 pixels.
	 */
	private static final int CELL_HEIGHT = 20;

	private Type mType;
	private BaseTableCanvas mCanvas;
	/**
	 * The root is left out of node counts and node hit tests. Its rectangle is the header strip,
	 * set by TableCanvas.
	 */
	private TreeNode mRootNode = new TreeNode();

	public TableDimension(Type type, BaseTableCanvas canvas) {
		mType = type;
		mCanvas = canvas;
	}

	public BaseTableCanvas getCanvas() {
		return mCanvas;
	}

	public TreeNode getRootNode() {
		return mRootNode;
	}

	public Type getDimensionType() {
		return mType;
	}

	/**
	 * @return the number of nodes under the root.
	 */
	public int getNodeCount() {
		return countNodes(mRootNode);
	}

	public boolean hasAnySelectedNode() {
		return hasSelection(mRootNode);
	}

	//////////////////////////////////////////////////////////////////
	// bounds

	/**
	 * @return the root node's rectangle: the "Rows"/"Columns" header strip.
	 */
	public Rectangle getHeaderBounds() {
		// Returns a copy, so changing it does not move the header.
		return new Rectangle(mRootNode.getFirstNodeRectangle());
	}

	/**
	 * @return the union of the rectangles of all nodes under the root (empty if there are none).
	 */
	public Rectangle getNodeBounds() {
		Rectangle bounds = null;

		for (TreeNode node : getAllNodes()) {
			for (Rectangle r : node.getNodeRectangles()) {
				// The first rectangle is copied so the union never alters a node's own rectangle.
				bounds = (bounds == null) ? new Rectangle(r) : bounds.union(r);
			}
		}

		return (bounds != null) ? bounds : new Rectangle();
	}

	/**
	 * @return the extent of the dimension's nodes.
	 */
	public Rectangle getBounds() {
		return getNodeBounds();
	}

	/**
	 * @return the variable cell of a node rectangle: its first level.
	 */
	public Rectangle getVarRect(TreeNode node, Rectangle nodeRect) {
		// The root's whole rectangle is its variable cell.
		if (node.isRootNode()) {
			return new Rectangle(nodeRect);
		}

		if (isColumns()) {
			return new Rectangle(nodeRect.x, nodeRect.y, nodeRect.width, CELL_HEIGHT);
		}

		// In rows and layers, the variable cell is one leaf width wide and the node's full height.
		return new Rectangle(nodeRect.x, nodeRect.y, TreeNode.leafWidth(), nodeRect.height);
	}

	/**
	 * @return the cell of the visible category i in the second level of a node rectangle. The categories
	 *         share the node's length in proportion to the leaf cells under each.
	 */
	public Rectangle getCatRect(TreeNode node, Rectangle nodeRect, int i) {
		int count = node.visibleCategoryCount();
		int total = 0;
		int before = 0;
		int cells = 1;

		for (int c = 0; c < count; c++) {
			// A leaf's categories are weighted by their leaf cells; a parent's categories count
			// one each. Example: cells 2, 1, 1 over 80 pixels put category 1 from 40 to 60. With
			// no visible category, total is 0 and the division throws ArithmeticException.
			int n = node.isLeaf() ? getCategoryCells(node, c) : 1;

			if (c < i) {
				before += n;
			} else if (c == i) {
				cells = n;
			}

			total += n;
		}

		int length = isColumns() ? nodeRect.width : nodeRect.height;
		// Both ends come from running totals, so the rounded cells tile the length without gaps.
		int start = length * before / total;
		int end = length * (before + cells) / total;

		if (isColumns()) {
			return new Rectangle(nodeRect.x + start, nodeRect.y + CELL_HEIGHT, end - start, CELL_HEIGHT);
		}

		return new Rectangle(nodeRect.x + TreeNode.leafWidth(), nodeRect.y + start, TreeNode.leafWidth(), end - start);
	}

	//////////////////////////////////////////////////////////////////
	// counts and depths

	/**
	 * @return the number of leaf nodes under a node (1 for a leaf).
	 */
	public int getLeafCount(TreeNode node) {
		if (node.isLeaf()) {
			// An empty root is a leaf but counts no leaves.
			return node.isRootNode() ? 0 : 1;
		}

		int count = 0;

		for (TreeNode child : node.getLeafArray()) {
			count += getLeafCount(child);
		}

		return count;
	}

	/**
	 * @param node The node; null for the whole dimension.
	 * @return the number of leaf cells along the dimension's axis under the node: categories times
	 *         statistics times comperimeter categories.
	 */
	public int getTotalLeafCount(TreeNode node) {
		if (node == null || node.isRootNode()) {
			int count = 0;

			for (TreeNode child : mRootNode.getLeafArray()) {
				count += getTotalLeafCount(child);
			}

			return count;
		}

		if (node.isLeaf()) {
			int count = 0;

			for (int i = 0; i < getCategoryCount(node); i++) {
				count += getCategoryCells(node, i);
			}

			return count;
		}

		int count = 0;

		for (TreeNode child : node.getLeafArray()) {
			count += getTotalLeafCount(child);
		}

		// A categorical parent repeats its children's cells once per visible category. Example: 3
		// categories over children of 2 and 4 cells give 18.
		return count * (node.getNodeVar().isCategorical() ? node.visibleCategoryCount() : 1);
	}

	/**
	 * @return the number of statistics (or totals statistics) of a node; at least 1.
	 */
	public int getTotalStatCount(TreeNode node, boolean totals) {
		// A node without statistics still takes one cell.
		return Math.max(totals ? node.getTotalStatisticCount() : node.getStatisticCount(), 1);
	}

	/**
	 * @return the number of levels of the whole dimension.
	 */
	public int getCompleteChildDepth() {
		int depth = 0;

		for (TreeNode child : mRootNode.getLeafArray()) {
			depth = Math.max(depth, getCompleteChildDepth(child, true));
		}

		return depth;
	}

	/**
	 * @param node The node.
	 * @param deep True: down to its deepest descendant; false: the node's own levels.
	 * @return a number of levels (20 pixels high in columns, a leaf width wide in rows and layers).
	 */
	public int getCompleteChildDepth(TreeNode node, boolean deep) {
		int depth = 1;

		// The categories level is dropped on a leaf whose categories are drawn in the other
		// dimension. Example: a categorical leaf in columns, with comperimeter categories and
		// statistics here, has 4 levels, which is 80 pixels.
		if (node.getNodeVar().isCategorical() && !(node.isLeaf() && catsInOtherDim())) {
			depth++;
		}

		if (node.isLeaf()) {
			if (compsInThisDim()) {
				depth++;
			}

			if (statsInThisDim()) {
				depth++;
			}
		}

		if (deep) {
			int childDepth = 0;

			for (TreeNode child : node.getLeafArray()) {
				childDepth = Math.max(childDepth, getCompleteChildDepth(child, true));
			}

			depth += childDepth;
		}

		return depth;
	}

	//////////////////////////////////////////////////////////////////
	// statistics

	/**
	 * @param start The node to start from; null for the root.
	 * @return the first leaf under it (following the first children), or null if the dimension is empty.
	 */
	public TreeNode getFirstLeaf(TreeNode start) {
		TreeNode node = (start != null) ? start : mRootNode;

		while (!node.isLeaf()) {
			// An empty root is a leaf, so the loop stops at once and null is returned.
			node = node.getLeafArray().get(0);
		}

		return node.isRootNode() ? null : node;
	}

	/**
	 * @return the nodes whose statistics are drawn: scale nodes and categorical leaves, not under a scale node.
	 */
	public Vector<TreeNode> getAllStatisticNodes() {
		Vector<TreeNode> nodes = new Vector<TreeNode>();

		for (TreeNode node : getAllNodes()) {
			if (isStatisticNode(node)) {
				nodes.add(node);
			}
		}

		return nodes;
	}

	/**
	 * @return the categories of this dimension's first leaf, drawn in the other dimension when the
	 *         category position puts them there.
	 */
	public Vector<CatBag> getComperimeterCategories() {
		TreeNode leaf = getFirstLeaf(null);

		if (leaf == null || !leaf.getNodeVar().isCategorical()) {
			return new Vector<CatBag>();
		}

		return new Vector<CatBag>(leaf.getVisibleCategories());
	}

	/**
	 * @return the number of comperimeter cells; at least 1.
	 */
	public int getComperimeterCategoryCount() {
		// At least 1, so multiplying by it never zeroes a cell count.
		return Math.max(getComperimeterCategories().size(), 1);
	}

	/**
	 * @param node The node to look under; null for the whole dimension.
	 * @param totals True for the totals statistics.
	 * @return one bit per statistic value used by the statistic nodes.
	 */
	public BitSet getCompositeStatFlags(TreeNode node, boolean totals) {
		BitSet flags = new BitSet();

		for (TreeNode statNode : getStatisticNodes(node)) {
			// The bits are ORed together, so cardinality gives the number of distinct statistics
			// across the nodes.
			flags.or(statNode.getStatisticFlags(totals));
		}

		return flags;
	}

	/**
	 * @param node The node to look under; null for the whole dimension.
	 * @param distinct True to list each statistic value once.
	 * @return the regular statistics of the statistic nodes.
	 */
	public Vector<StatPack> getCompositeStatistics(TreeNode node, boolean distinct) {
		Vector<StatPack> stats = new Vector<StatPack>();
		getStatistics(node, stats, false, distinct, false);
		return stats;
	}

	/**
	 * Collects the statistics of the statistic nodes.
	 *
	 * @param node The node to look under; null for the whole dimension.
	 * @param stats Receives the statistics.
	 * @param totals True for the totals statistics.
	 * @param distinct True to add each statistic value once.
	 * @param withTotalsOnly True to look only at nodes that have total or subtotal categories.
	 * @return the number of statistics added.
	 */
	public int getStatistics(TreeNode node, Vector<StatPack> stats, boolean totals, boolean distinct,
			boolean withTotalsOnly) {
		int added = 0;

		for (TreeNode statNode : getStatisticNodes(node)) {
			if (withTotalsOnly && !statNode.hasTotals(false)) {
				continue;
			}

			for (StatPack sp : (totals ? statNode.getTotalsStatistics() : statNode.getStatistics())) {
				// With distinct set, the first pack per statistic value wins, including packs
				// already in stats before the call.
				if (distinct && TreeNode.findStat(stats, sp.getStatValue()) >= 0) {
					continue;
				}

				stats.add(sp);
				added++;
			}
		}

		return added;
	}

	/**
	 * @return the nodes whose variable has the stat type, parents before their children.
	 */
	public Vector<TreeNode> getNodesOfStatType(StatPack.StatType type) {
		Vector<TreeNode> nodes = new Vector<TreeNode>();

		for (TreeNode node : getAllNodes()) {
			if (type.equals(node.getStatType())) {
				nodes.add(node);
			}
		}

		return nodes;
	}

	/**
	 * Gives every node whose variable has the stat type the statistics and totals statistics.
	 */
	public void saveStatsToAllNodes(StatPack.StatType type, Vector<StatPack> stats, Vector<StatPack> totals) {
		for (TreeNode node : getNodesOfStatType(type)) {
			// Each node's lists are emptied before the new packs are set.
			node.removeAllStatistics(false);

			for (StatPack sp : stats) {
				node.setStatistic(sp);
			}

			node.removeAllTotalsStatistics(false);

			for (StatPack sp : totals) {
				node.setTotalsStatistic(sp);
			}
		}
	}

	//////////////////////////////////////////////////////////////////
	// hit test

	/**
	 * Finds the node at a point.
	 *
	 * @param p The point.
	 * @param drag True to tell the sides of a node (and the root's header) apart for a drop; false for a click.
	 * @return the hit, or null if the point is on no node and not on the header.
	 */
	public HitTestInfo hitTest(Point p, boolean drag) {
		// Parents are tested before children, and the first containing rectangle wins. The header
		// is tested last, so nodes drawn over it take precedence.
		for (TreeNode node : getAllNodes()) {
			for (Rectangle r : node.getNodeRectangles()) {
				if (r.contains(p)) {
					return new HitTestInfo(node, drag ? getHitType(r, p) : HitType.on, mType);
				}
			}
		}

		if (mRootNode.getFirstNodeRectangle().contains(p)) {
			// On the header, a click reports none and a drag reports on, so a drop can target the
			// root.
			return new HitTestInfo(mRootNode, drag ? HitType.on : HitType.none, mType);
		}

		return null;
	}

	private HitType getHitType(Rectangle r, Point p) {
		// Each strip is an eighth of the node, and across is tested before along, so corners count
		// as above or below. Example: a column node 100 x 40 has strips of 5 and 12; a point 3
		// down is above, and a point 5 in and 20 down is before.
		int acrossStrip = isColumns() ? (int) (r.height * .125) : (int) (r.width * .125);
		int alongStrip = isColumns() ? (int) (r.width * .125) : (int) (r.height * .125);
		int across = isColumns() ? p.y - r.y : p.x - r.x;
		int acrossLength = isColumns() ? r.height : r.width;
		int along = isColumns() ? p.x - r.x : p.y - r.y;
		int alongLength = isColumns() ? r.width : r.height;

		if (across < acrossStrip) {
			return HitType.above;
		} else if (across >= acrossLength - acrossStrip) {
			return HitType.below;
		} else if (along < alongStrip) {
			return HitType.before;
		} else if (along >= alongLength - alongStrip) {
			return HitType.after;
		}

		return HitType.on;
	}

	//////////////////////////////////////////////////////////////////
	// helpers

	/**
	 * @return all nodes under the root, parents before their children.
	 */
	private Vector<TreeNode> getAllNodes() {
		Vector<TreeNode> nodes = new Vector<TreeNode>();
		addNodes(mRootNode, nodes);
		return nodes;
	}

	private void addNodes(TreeNode parent, Vector<TreeNode> nodes) {
		for (TreeNode child : parent.getLeafArray()) {
			nodes.add(child);
			addNodes(child, nodes);
		}
	}

	private Vector<TreeNode> getStatisticNodes(TreeNode node) {
		Vector<TreeNode> nodes = new Vector<TreeNode>();

		// The node itself is included only when it is not the root; its descendants follow,
		// parents first.
		if (node != null && !node.isRootNode() && isStatisticNode(node)) {
			nodes.add(node);
		}

		Vector<TreeNode> below = new Vector<TreeNode>();
		addNodes((node != null) ? node : mRootNode, below);

		for (TreeNode n : below) {
			if (isStatisticNode(n)) {
				nodes.add(n);
			}
		}

		return nodes;
	}

	private static boolean isStatisticNode(TreeNode node) {
		// Non-categorical nodes and categorical leaves count, but only when findScaleParent finds
		// none.
		return node.findScaleParent() == null && (!node.getNodeVar().isCategorical() || node.isLeaf());
	}

	private int countNodes(TreeNode node) {
		int count = 0;

		for (TreeNode child : node.getLeafArray()) {
			// Each child counts itself and its subtree; the node passed in is not counted.
			count += 1 + countNodes(child);
		}

		return count;
	}

	private boolean hasSelection(TreeNode node) {
		for (TreeNode child : node.getLeafArray()) {
			if (child.isSelected() || hasSelection(child)) {
				return true;
			}
		}

		return false;
	}

	private boolean isColumns() {
		return mType.equals(Type.columns);
	}

	/**
	 * @return the number of category cells of a leaf in this dimension (1 if its categories are not drawn here).
	 */
	private int getCategoryCount(TreeNode leaf) {
		return (leaf.getNodeVar().isCategorical() && !catsInOtherDim()) ? leaf.visibleCategoryCount() : 1;
	}

	/**
	 * @return the leaf cells of category i of a leaf: its statistics, for each comperimeter category.
	 */
	private int getCategoryCells(TreeNode leaf, int i) {
		CanvasState state = mCanvas.getCanvasState();
		boolean statsHere = statsInThisDim();
		// When statistics are drawn and defined here, each category takes its node's own counts.
		// When they are drawn here but defined elsewhere, each category takes the number of
		// distinct statistics in the source dimension.
		boolean statsFromHere = statsHere && state.getStatSource().equals(mType);
		int cells = 1;

		if (statsFromHere) {
			TreeNode statNode = leaf.findScaleParent();

			// The first match wins: a scale parent's count, then a totals category's, then a
			// comperimeter category's, else the leaf's own. A zero totals or comperimeter count
			// falls through to the next case.
			if (statNode != null) {
				cells = statNode.getStatisticCount();
			} else if (leaf.isTotalsCat(i) && leaf.getTotalStatisticCount() > 0) {
				cells = leaf.getTotalStatisticCount();
			} else if (leaf.isCompsCat(i) && leaf.getCompStatisticCount(i) > 0) {
				cells = leaf.getCompStatisticCount(i);
			} else {
				cells = leaf.getStatisticCount();
			}
		} else if (statsHere) {
			TableDimension source = getStatSourceDimension();
			cells = (source != null) ? source.getCompositeStatFlags(null, false).cardinality() : 1;
		}

		// Never below one cell, even with no statistics.
		cells = Math.max(cells, 1);

		if (compsInThisDim()) {
			TableDimension other = getOtherDimension();
			int comps = other.getComperimeterCategoryCount();

			// Example: 3 comperimeter categories with 3, 2 (totals) and 3 statistics give 8 cells,
			// whatever value cells held.
			if (statsHere && !statsFromHere) {
				// each comperimeter category spans the stats of the other dimension's first leaf
				TreeNode top = other.getFirstLeaf(null);
				int total = 0;

				for (int c = 0; c < comps; c++) {
					boolean totals = top != null && top.isTotalsCat(c) && top.getTotalStatisticCount() > 0;
					total += Math.max((top == null) ? 1 : totals ? top.getTotalStatisticCount() : top.getStatisticCount(), 1);
				}

				return total;
			}

			// Otherwise every comperimeter category repeats the cells: 2 statistics and 3
			// categories give 6.
			cells *= comps;
		}

		return cells;
	}

	private boolean statsInThisDim() {
		CanvasState state = mCanvas.getCanvasState();
		// Without a state nothing is drawn here. Hidden statistics take no level or cell in any
		// dimension.
		return state != null && !state.getStatsHidden() && state.getStatPosition().equals(mType);
	}

	/**
	 * @return true if the leaf categories of this dimension are drawn in the other dimension.
	 */
	private boolean catsInOtherDim() {
		CanvasState state = mCanvas.getCanvasState();

		if (state == null) {
			return false;
		}

		CanvasState.ComperimeterState pos = state.getCatPosition();
		return (mType.equals(Type.rows) && pos.equals(CanvasState.ComperimeterState.rowsInColumns))
			|| (mType.equals(Type.columns) && pos.equals(CanvasState.ComperimeterState.columnsInRows));
	}

	/**
	 * @return true if the leaf categories of the other dimension are drawn in this one.
	 */
	private boolean compsInThisDim() {
		CanvasState state = mCanvas.getCanvasState();

		// Layers have no other dimension, so they never hold comperimeter categories.
		if (state == null || getOtherDimension() == null) {
			return false;
		}

		CanvasState.ComperimeterState pos = state.getCatPosition();
		return (mType.equals(Type.columns) && pos.equals(CanvasState.ComperimeterState.rowsInColumns))
			|| (mType.equals(Type.rows) && pos.equals(CanvasState.ComperimeterState.columnsInRows));
	}

	private TableDimension getOtherDimension() {
		CanvasState state = mCanvas.getCanvasState();

		if (state == null || state.getTableCanvas() == null) {
			return null;
		}

		if (mType.equals(Type.rows)) {
			return state.getTableCanvas().getDimension(Type.columns);
		} else if (mType.equals(Type.columns)) {
			return state.getTableCanvas().getDimension(Type.rows);
		}

		return null;
	}

	private TableDimension getStatSourceDimension() {
		CanvasState state = mCanvas.getCanvasState();
		// Needs a state. A layers source comes from the layer canvas.
		Type source = state.getStatSource();

		if (source.equals(Type.layers)) {
			return state.getLayerCanvas().getDimension(source);
		}

		return state.getTableCanvas().getDimension(source);
	}
}
