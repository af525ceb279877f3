package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.canvas.CanvasValue;
import com.qualara.uitools.canvas.CanvasVariable;
import com.qualara.uitools.res.ITableStats;

import java.awt.Rectangle;
import java.text.Format;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.Icon;

/**
 * A node of a table canvas dimension: the root of the dimension (no variable) or a variable
 * with its categories, statistics, flags and the rectangles it is drawn in.
 */
public class TreeNode implements Cloneable {
	// node flags
	public static final int FLAG_SELECTED = 0x1;

	// category label defaults: 0x200 show values, 0x400 show labels
	protected static int sCatLabelDefaults = 0x400;

	// stat packs new nodes start with, by the stat type of their variable
	protected static Map<StatPack.StatType, Vector<StatPack>> sDefaultStats =
		new EnumMap<StatPack.StatType, Vector<StatPack>>(StatPack.StatType.class);

	protected CanvasVariable mNodeVar = null;
	protected TreeNode mParent = null;
	protected Vector<TreeNode> mChildren = new Vector<TreeNode>();
	protected int mFlags = 0;
	protected boolean mFocused = false;
	protected Vector<Rectangle> mRects = new Vector<Rectangle>();
	protected Vector<CatBag> mCategories = new Vector<CatBag>();
	protected Vector<StatPack> mStats = new Vector<StatPack>();
	protected Vector<StatPack> mTotalsStats = new Vector<StatPack>();
	protected boolean mTotalsBefore = false;

	/**
	 * Creates the root node of a dimension.
	 */
	public TreeNode() {
	}

	/**
	 * Creates a node for a variable: one category per value label of a categorical variable
	 * and the default statistics of the variable's stat type.
	 *
	 * @param var The variable shown by the node.
	 */
	public TreeNode(CanvasVariable var) {
		// Set before the default stats are looked up, because getStatType reads the variable; a
		// null variable fails on the next line.
		mNodeVar = var;

		// Only categorical variables with value labels get categories; the others start empty, and
		// visibleCategoryCount still reports one cell for them.
		if (var.isCategorical() && var.getValueLabels() != null) {
			Format fmt = var.getFormat();

			for (Map.Entry<CanvasValue, String> e : var.getValueLabels().entrySet()) {
				CanvasValue value = e.getKey();
				String formatted;
				// String values keep NaN as their numeric value.
				double raw = Double.NaN;

				if (value.isString()) {
					formatted = value.getString();
				} else {
					raw = value.getNum();
					formatted = (fmt != null) ? fmt.format(Double.valueOf(raw)) : value.toString();
				}

				mCategories.add(new CatBag(formatted, e.getValue(), raw, 0));
			}
		}

		// Defaults are keyed by stat type, so a categorical string variable and a categorical
		// numeric one can start with different statistics.
		Vector<StatPack> defaults = sDefaultStats.get(getStatType());

		if (defaults != null) {
			for (StatPack sp : defaults) {
				// Each node gets its own copies, so editing its statistics leaves the shared
				// defaults unchanged.
				mStats.add(copyStat(sp));
			}
		} else {
			// Fallback when no defaults were stored: count for categorical variables, mean with
			// the variable's decimals for scale ones.
			int stat = var.isCategorical() ? ITableStats.STAT_COUNT : ITableStats.STAT_MEAN;
			mStats.add(new StatPack(stat, StatFormat.eSF_nnnn, var.isCategorical() ? 0 : var.getDecimal()));
		}
	}

	//////////////////////////////////////////////////////////////////
	// statics

	/**
	 * @return the width of one leaf cell in the full view.
	 */
	public static int leafWidth() {
		return IFullViewConstants.LEAF_WIDTH;
	}

	public static int getCatLabelDefaults() {
		// Static, so the value is shared by every node.
		return sCatLabelDefaults;
	}

	/**
	 * Remembers stat packs as the defaults of new nodes whose variable has the stat type of the given node.
	 *
	 * @param stats The stat packs (copied).
	 * @param like The node whose stat type the defaults are for.
	 * @param totals Unused for the regular statistics; true leaves the defaults as they are.
	 */
	public static void copyDefaultStatPacks(Vector<StatPack> stats, TreeNode like, boolean totals) {
		// The root has no stat type, and an EnumMap rejects a null key, so root nodes never store
		// defaults.
		if (totals || like == null || like.isRootNode()) {
			return;
		}

		Vector<StatPack> copy = new Vector<StatPack>();

		for (StatPack sp : stats) {
			copy.add(copyStat(sp));
		}

		sDefaultStats.put(like.getStatType(), copy);
	}

	/**
	 * If cloning fails, the same pack is returned and is then shared between the lists.
	 */
	private static StatPack copyStat(StatPack sp) {
		try {
			return sp.clone();
		} catch (CloneNotSupportedException e) {
			return sp;
		}
	}

	//////////////////////////////////////////////////////////////////
	// tree

	/**
	 * @return the direct children of this node.
	 */
	public Vector<TreeNode> getLeafArray() {
		return mChildren;
	}

	public TreeNode getParentNode() {
		return mParent;
	}

	public boolean isRootNode() {
		return mNodeVar == null;
	}

	public boolean isLeaf() {
		return mChildren.isEmpty();
	}

	/**
	 * @return the number of levels below this node (0 for a leaf).
	 */
	public int getChildDepth() {
		// Example: a leaf gives 0, a node whose child has one leaf child gives 2.
		int depth = 0;

		for (TreeNode child : mChildren) {
			depth = Math.max(depth, child.getChildDepth() + 1);
		}

		return depth;
	}

	/**
	 * Inserts a child node.
	 *
	 * @param child The node to insert.
	 * @param index Its position; -1 appends.
	 */
	public void insertChild(TreeNode child, int index) {
		// The parent is set even when appending. An index past the end appends instead of
		// throwing, so with 3 children index 5 adds at position 3.
		child.mParent = this;

		if (index < 0 || index > mChildren.size()) {
			mChildren.add(child);
		} else {
			mChildren.add(index, child);
		}
	}

	public void removeChildNodes() {
		for (TreeNode child : mChildren) {
			// A child may already point to another parent, since clones share child nodes; only
			// links to this node are cut.
			if (child.mParent == this) {
				child.mParent = null;
			}
		}

		// Replaced rather than cleared, so a list returned earlier by getLeafArray keeps the old
		// children.
		mChildren = new Vector<TreeNode>();
	}

	/**
	 * Copies the node with its own child list, rectangles, categories and statistics.
	 */
	@Override
	public TreeNode clone() throws CloneNotSupportedException {
		// The child list is new but holds the same child nodes, whose parent still points to this
		// node; the variable and parent are shared.
		TreeNode node = (TreeNode) super.clone();

		node.mChildren = new Vector<TreeNode>(mChildren);
		node.mRects = new Vector<Rectangle>();

		for (Rectangle r : mRects) {
			node.mRects.add(new Rectangle(r));
		}

		node.mCategories = CatBag.getClonedCatBags(mCategories);
		node.mStats = new Vector<StatPack>();

		for (StatPack sp : mStats) {
			node.mStats.add(sp.clone());
		}

		node.mTotalsStats = new Vector<StatPack>();

		for (StatPack sp : mTotalsStats) {
			node.mTotalsStats.add(sp.clone());
		}

		return node;
	}

	/**
	 * @return the nearest ancestor showing a scale variable, or null.
	 */
	public TreeNode findScaleParent() {
		// Stops at the root, which has no variable.
		for (TreeNode node = mParent; node != null && !node.isRootNode(); node = node.mParent) {
			if (!node.mNodeVar.isCategorical()) {
				return node;
			}
		}

		return null;
	}

	//////////////////////////////////////////////////////////////////
	// content

	public CanvasVariable getNodeVar() {
		return mNodeVar;
	}

	public String getNodeName() {
		return (mNodeVar != null) ? mNodeVar.getName() : "";
	}

	public String getNodeLabel() {
		return (mNodeVar != null) ? mNodeVar.getLabel() : "";
	}

	public Icon getNodeIcon() {
		return (mNodeVar != null) ? mNodeVar.getIcon() : null;
	}

	/**
	 * @return the stat type of the node's variable (null on the root).
	 */
	public StatPack.StatType getStatType() {
		if (mNodeVar == null) {
			return null;
		} else if (mNodeVar.isMultipleResponse()) {
			return StatPack.StatType.eST_MultipleResponse;
		} else if (!mNodeVar.isCategorical()) {
			return StatPack.StatType.eST_Scale;
		}

		// A positive var type counts as string.
		return (mNodeVar.getVarType() > 0) ? StatPack.StatType.eST_CategoricalString :
			StatPack.StatType.eST_CategoricalNumeric;
	}

	public int getNodeFlags() {
		return mFlags;
	}

	public boolean hasFlag(int flag) {
		return (mFlags & flag) != 0;
	}

	public boolean isSelected() {
		return hasFlag(FLAG_SELECTED);
	}

	public void setSelected(boolean selected) {
		if (selected) {
			mFlags |= FLAG_SELECTED;
		} else {
			mFlags &= ~FLAG_SELECTED;
		}
	}

	public boolean isFocused() {
		return mFocused;
	}

	public void setFocused(boolean focused) {
		mFocused = focused;
	}

	//////////////////////////////////////////////////////////////////
	// geometry

	/**
	 * @return one rectangle per copy of the node (it repeats under each category of its ancestors).
	 */
	public Vector<Rectangle> getNodeRectangles() {
		return mRects;
	}

	public Rectangle getFirstNodeRectangle() {
		// With no rectangles, a fresh empty rectangle is returned and not stored, so changing it
		// has no effect.
		return mRects.isEmpty() ? new Rectangle() : mRects.get(0);
	}

	public void setNodeRectangle(Rectangle r) {
		mRects = new Vector<Rectangle>();
		// The given rectangle is stored, not copied.
		mRects.add(r);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void setNodeRectangles(Vector rects) {
		// The raw vector is copied without type checks; an element that is not a Rectangle fails
		// only when read.
		mRects = new Vector<Rectangle>(rects);
	}

	//////////////////////////////////////////////////////////////////
	// categories

	/**
	 * @return the number of category cells; at least 1 (an empty category list shows one "[...]" cell).
	 */
	public int visibleCategoryCount() {
		// Example: 0 categories give 1, 4 categories give 4.
		return Math.max(mCategories.size(), 1);
	}

	public Vector<CatBag> getVisibleCategories() {
		return mCategories;
	}

	/**
	 * @return all categories of the node.
	 */
	public Vector<CatBag> getCatVector() {
		return mCategories;
	}

	/**
	 * @param index Index among the visible categories.
	 * @param visible True: the index counts visible categories (all categories are visible).
	 * @return the category, or null if there is none at the index.
	 */
	public CatBag getCategory(int index, boolean visible) {
		return (index >= 0 && index < mCategories.size()) ? mCategories.get(index) : null;
	}

	/**
	 * @return true if category i is a total or subtotal (flags 4 and 2).
	 */
	public boolean isTotalsCat(int i) {
		CatBag bag = getCategory(i, true);
		// 6 is 4 | 2: either bit makes it a totals category.
		return bag != null && bag.hasFlag(6);
	}

	/**
	 * @return true if category i has its own statistics (flag 128).
	 */
	public boolean isCompsCat(int i) {
		CatBag bag = getCategory(i, true);
		return bag != null && bag.hasFlag(128);
	}

	public boolean hasComps() {
		for (CatBag bag : mCategories) {
			if (bag.hasFlag(128)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * @return the own statistics of category i; empty if it has none.
	 */
	public Vector<StatPack> getCompStatForCategory(int i) {
		CatBag bag = getCategory(i, true);
		Vector<StatPack> stats = (bag != null) ? bag.getStatPacks() : null;
		// A new empty list each time; adding to it does not give the category statistics.
		return (stats != null) ? stats : new Vector<StatPack>();
	}

	public int getCompStatisticCount(int i) {
		return getCompStatForCategory(i).size();
	}

	/**
	 * @param deep True to look at the descendants too.
	 * @return true if the node has a total or subtotal category.
	 */
	public boolean hasTotals(boolean deep) {
		for (CatBag bag : mCategories) {
			if (bag.hasFlag(6)) {
				return true;
			}
		}

		if (deep) {
			for (TreeNode child : mChildren) {
				if (child.hasTotals(true)) {
					return true;
				}
			}
		}

		return false;
	}

	//////////////////////////////////////////////////////////////////
	// statistics

	public Vector<StatPack> getStatistics() {
		return mStats;
	}

	public Vector<StatPack> getTotalsStatistics() {
		return mTotalsStats;
	}

	public int getStatisticCount() {
		return mStats.size();
	}

	public int getTotalStatisticCount() {
		return mTotalsStats.size();
	}

	/**
	 * @param totals True for the totals statistics.
	 * @return one bit per statistic value.
	 */
	public BitSet getStatisticFlags(boolean totals) {
		// The BitSet grows past MAX_STAT if needed; a negative stat value throws.
		BitSet flags = new BitSet(ITableStats.MAX_STAT);

		for (StatPack sp : (totals ? mTotalsStats : mStats)) {
			flags.set(sp.getStatValue());
		}

		return flags;
	}

	public boolean hasStatistic(int statValue) {
		return findStat(mStats, statValue) >= 0;
	}

	public boolean hasTotalsStatistic(int statValue) {
		return findStat(mTotalsStats, statValue) >= 0;
	}

	/**
	 * Adds a statistic; one already there with the same value is replaced.
	 */
	public void setStatistic(StatPack pack) {
		putStat(mStats, pack);
	}

	public void setTotalsStatistic(StatPack pack) {
		putStat(mTotalsStats, pack);
	}

	/**
	 * @param deep True to remove them from the descendants too.
	 */
	public void removeAllStatistics(boolean deep) {
		mStats.clear();

		if (deep) {
			for (TreeNode child : mChildren) {
				child.removeAllStatistics(true);
			}
		}
	}

	public void removeAllTotalsStatistics(boolean deep) {
		mTotalsStats.clear();

		if (deep) {
			for (TreeNode child : mChildren) {
				child.removeAllTotalsStatistics(true);
			}
		}
	}

	/**
	 * @return true if the totals statistics come before the regular ones.
	 */
	public boolean getTotalsBefore() {
		return mTotalsBefore;
	}

	public void setTotalsBefore(boolean before) {
		mTotalsBefore = before;
	}

	/**
	 * Returns the first match, or -1 if there is none.
	 */
	static int findStat(Vector<StatPack> stats, int statValue) {
		for (int i = 0; i < stats.size(); i++) {
			if (stats.get(i).getStatValue() == statValue) {
				return i;
			}
		}

		return -1;
	}

	private static void putStat(Vector<StatPack> stats, StatPack pack) {
		int i = findStat(stats, pack.getStatValue());

		if (i >= 0) {
			// Replacing keeps the position of the old statistic.
			stats.set(i, pack);
		} else {
			stats.add(pack);
		}
	}
}
