package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.canvas.BaseCanvas;
import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.canvas.ICanvasVariable;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.SystemColor;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * Paints table nodes, headers on an otherwise empty dimension, and the cell grid with its
 * statistics. Positions are counted in leaf cells, TreeNode.leafWidth() wide and LEAF_HEIGHT high.
 * Throughout, bDimIsRow and bRowDim are true for the columns dimension. Its nodes advance their
 * category and stat cells left to right in leafWidth steps and stack rows downward in LEAF_HEIGHT
 * steps. For the rows dimension the roles of x and y swap.
 */
public class FullNodeRenderer implements INodeRenderer, IFullViewConstants
    {
    ///////////////////
    // INodeRenderer //
    ///////////////////

    // <method>
    // renderNode
    // </method>
    //
    //   Renders a node.
    //
    //  <input>
    // g == The graphics to use
    // dim == Dimension containing the node
    // node == the node to render
    // </input>
    public void renderNode(Graphics g, TableDimension dim, TreeNode node)
        {
        Graphics2D g2 = (Graphics2D)g;

        boolean bRoot = node.isRootNode();

        // A node can own several rectangles and is painted once per rectangle. The root node gets
        // only background, borders and focus; its contents, categories and stats are skipped.
        for (Rectangle rect : node.getNodeRectangles())
            {
            // Draw background
            renderBackgroundAndBorders(g2, dim, node, rect);

            if (!bRoot)
                {
                // Draw name, formula etc
                renderNodeContents(g, dim, node, rect);

                // draw categories
                renderNodeCategories(g, dim, node, rect);

                // draw comperimeter categories
                renderComperimeterCategories(g, dim, node, rect);

                // draw stats
                renderNodeStatistics(g, dim, node, rect);
                }
            }
        }
    
 // <method>
    // renderOpposingData
    // </method>
    //
    //   Renders opposing data info if this is the only dimension on the canvas
    //
    //  <input>
    // g == The graphics to use
    // dim == Dimension on the canvas.
    // </input>
    public void renderOpposingData(Graphics g, TableDimension dim)
        {
        // Try to figure out if we have something on the other dim
        CanvasState state = dim.getCanvas().getCanvasState();

        CanvasState.ComperimeterState catPos = state.getCatPosition();
        TableDimension.Type statPos = state.getStatPosition();

        // Only rows map to columns; every other type, layers included, maps to rows.
        TableDimension.Type opposingDimType = dim.getDimensionType().equals(TableDimension.Type.rows) ? 
                                TableDimension.Type.columns : TableDimension.Type.rows;

        TableDimension opposingDim = state.getTableCanvas().getDimension(opposingDimType);

        
        // Figure out which dim has the data
        TableDimension statDim = getStatSrcDimension(state);

        boolean bThisIsRows = dim.getDimensionType().equals(TableDimension.Type.rows);

        // See if we need to render categories in this dimension
        
        boolean bCats = (( !bThisIsRows && catPos.equals(CanvasState.ComperimeterState.rowsInColumns)) || 
                          ( bThisIsRows && catPos.equals(CanvasState.ComperimeterState.columnsInRows)));

        // See if we need to render stats in this dimension
        boolean bStats = statPos.equals(dim.getDimensionType()) && !state.getStatsHidden();

        // Nothing to draw when this dimension has nodes or there is no stat source
        if ( !(bStats || bCats) || dim.getNodeCount() > 0 || state.getStatSource().equals(TableDimension.Type.none)) 

            return;


        g.setColor(SystemColor.black);

        // keep track of all our starting points
        Rectangle comperRect = null;
        Rectangle statsRect = null;

        // Get the extent of the opposing dim
        Rectangle oppRect = null;

        if (opposingDim.getNodeCount() > 0)
            {
            oppRect = opposingDim.getNodeBounds();
            }
        else 
            {
            // With the opposing dimension empty as well, the anchor comes from the header bounds
            // of the canvas.
            oppRect = getEmptyCanvasLayerBounds(state, bThisIsRows);
            }


        NodeSelections selections = state.getTableCanvas().getNodeSelections();

        // Count the number of stats we have
        int nStatCount = 1, nTotalsCount = 1;
        Vector<StatPack> headerStats = null;
        Vector<StatPack> headerTotalsStats = null;

        if (bStats)
            {
            headerStats = new Vector<StatPack>();
            headerTotalsStats = new Vector<StatPack>();

            statDim.getStatistics(null, headerStats, false, true, false);
            statDim.getStatistics(null, headerTotalsStats, true, true, true);
            
            // Must run before the empty check below, because deduplication can empty the totals
            // list.
            removeDuplicateStats(headerStats, headerTotalsStats);

            // After this assignment both names refer to the same Vector, not a copy. The identity
            // check before the stats headers relies on that to tell that no separate totals
            // remain. nTotalsCount then equals nStatCount, so totals comperimeter cells span the
            // regular stats.
            if (headerTotalsStats.size() == 0)
                headerTotalsStats = headerStats;

            nStatCount = headerStats.size();
            nTotalsCount = headerTotalsStats.size();
            }


        int nComperCount = 1;

        // Get some info to help us out
        TreeNode srcNode = statDim.getFirstLeaf(null);
        
        if (srcNode == null)
            return;

        boolean bStatsInColumns = statPos.equals(TableDimension.Type.columns);

		if (bCats)
		{
			boolean bRowsInColumns = catPos
					.equals(CanvasState.ComperimeterState.rowsInColumns);

			// Draw comperimeter categories
			// Create a rectangle for the comperimeter category
			// The size of this depends on the stats settings
			int nMultiplier = 1;

			// When stats share the comperimeter axis, the comperimeter row sits two cells out so
			// the stat row fits between it and the opposing nodes.
			if ((bStats && bRowsInColumns && bStatsInColumns)
					|| (bStats && !bRowsInColumns && !bStatsInColumns))
			{
				// we're going to draw the stats above the comperimeter
				// category
				// so make it two stats sized
				nMultiplier = 2;
			}

			// The comperimeter cells start past the opposing nodes: above and right of them for
			// columns, left and below them for rows.
			if (bRowsInColumns)
				comperRect = new Rectangle((int) oppRect.getMaxX(), oppRect.y
						- (LEAF_HEIGHT * nMultiplier),
						TreeNode.leafWidth(), LEAF_HEIGHT);
			else
				comperRect = new Rectangle(oppRect.x - (TreeNode.leafWidth()
						* nMultiplier), (int) oppRect.getMaxY(),
						TreeNode.leafWidth(), LEAF_HEIGHT);

			TableDimension.Type compTypeToPutInComperRect = catPos
					.equals(CanvasState.ComperimeterState.rowsInColumns) ? TableDimension.Type.rows
					: TableDimension.Type.columns;

			// Highlight the comperimeter cells when the selection is in the dimension they come from
			boolean bSelCompRect = (selections.mDimension != null && selections.mDimension
					.getDimensionType().equals(compTypeToPutInComperRect));

			Vector<CatBag> vComperCategories = opposingDim.getComperimeterCategories();

			nComperCount = vComperCategories.size();

			int nComperIndex = 0;

			for (CatBag bag : vComperCategories)
			{
				// Work out the size of the rectangle
				// We already have a default
				int nWidthMultiple = 1;

				// If we have stats in this dimension then the cell spans
				// the stats drawn under it
				if (bStats)
				{
					// Totals categories span the totals stats
					if (srcNode.hasTotals(false)
							&& srcNode.isTotalsCat(nComperIndex))
					{
						// With stats shown, a cell spans all stats drawn under it. For example 3
						// stats at leafWidth 80 give a 240-wide cell.
						nWidthMultiple = nTotalsCount;
					}
					else
					{
						nWidthMultiple = nStatCount;
					}
				}

				if (bRowsInColumns)
				{
					comperRect.width = nWidthMultiple * TreeNode.leafWidth();
				}
				else
				{
					comperRect.height = nWidthMultiple * LEAF_HEIGHT;
				}

				if (bSelCompRect)
				{
					// Draw this cell's background color
					g.setColor(getSelectedBkndColor(state.getTableCanvas()
							.isFocusOwner()));
					g.fillRect(comperRect.x, comperRect.y, comperRect.width,
							comperRect.height);

					// re-set the pen
					g.setColor(SystemColor.black);
				}

				// Draw the cell's background color
				fillNodeRectAsDefault(g, comperRect);

				// Draw the border
				g.drawRect(comperRect.x, comperRect.y, comperRect.width,
						comperRect.height);

				// Draw the comperimeter category
				// This inherits its dims from the comperRect, which is set to a
				// stats dimension if stats are present

				Rectangle varTrimRect = new Rectangle(comperRect);
				// With the rows-only extra inset below, the text ends up 6 in from the left, 2
				// from the right and 1 from top and bottom.
				varTrimRect.grow(-2, -1);

				// move over now because we'll be square horizontally
				if (!bRowsInColumns)
				{
					varTrimRect.grow(-4, 0);
					varTrimRect.width += 4;
				}

				// Text is centred when laid across columns and leading when stacked in rows.
				CommonUtil.drawIconAndText(g, null,varTrimRect, null,
						getCatLabel(bag), bRowsInColumns ? SwingConstants.CENTER : SwingConstants.LEADING);

				// Move over
				if (bRowsInColumns)
					comperRect.translate(
							nWidthMultiple * TreeNode.leafWidth(), 0);
				else
					comperRect.translate(0, nWidthMultiple * LEAF_HEIGHT);

				// nComperIndex keeps the position used by isTotalsCat for the next cell.
				++nComperIndex;
			} // for
		} // if cats to draw

		// Without stats the work ends after the comperimeter cells.
		if (!bStats)
				return;

        // Draw the statistics headers
        // Create a rectangle for the stats categories
        if (bStatsInColumns)
            statsRect = new Rectangle((int)oppRect.getMaxX(), oppRect.y - LEAF_HEIGHT, TreeNode.leafWidth(), LEAF_HEIGHT);
        else
            statsRect = new Rectangle(oppRect.x - TreeNode.leafWidth(), (int)oppRect.getMaxY(), TreeNode.leafWidth(), LEAF_HEIGHT);


        boolean bTotalsExist = (srcNode.hasTotals(false) && srcNode.getTotalStatisticCount() > 0 &&
                                    headerStats != headerTotalsStats);

        // Work out the rect that defines the selection area on the canvas
        boolean bSelStatHdr = (selections.mDimension != null && selections.mDimension.getDimensionType().equals(state.getStatSource()));

        // Under comperimeter categories the stat headers repeat once per category. Totals
        // categories use the totals list.
        if (bCats)
            {
            // We're drawing in the special comperimeter category area
            // Thus, enough cells for each category
            for (int nCatIndex=0; nCatIndex<nComperCount; ++nCatIndex)
                {
                boolean bCatIsTotals = (bTotalsExist && srcNode.isTotalsCat(nCatIndex));

                // Decide if we're going to highlight this category
                Vector<StatPack> vStats = (bCatIsTotals ? headerTotalsStats : headerStats);

                for (StatPack pack : vStats)
                    {
                    boolean bSelStat;

                    if (bSelStatHdr && !bCatIsTotals)
                        bSelStat = hasStatistic(selections.mSelectedNodes, pack.getStatValue());
                    else
                        bSelStat = (bCatIsTotals && hasTotalsStatistic(selections.mSelectedNodes, pack.getStatValue()));

                    if (bSelStat)
                        {
                        g.setColor(getSelectedBkndColor(state.getTableCanvas().isFocusOwner()));
                        g.fillRect(statsRect.x, statsRect.y, statsRect.width, statsRect.height);

                        // Reset the pen
                        g.setColor(SystemColor.black);
                        }

                    // Draw the cell's background color
                    fillNodeRectAsDefault(g, statsRect);

                    // Draw the border
                    g.drawRect(statsRect.x, statsRect.y, statsRect.width, 
                                    statsRect.height);

                    Rectangle varTrimRect = new Rectangle(statsRect);
                    varTrimRect.grow(-2, -1);

                    // Move over, if we're not vertically aligned
                    if (!bStatsInColumns)
                        {
                        varTrimRect.grow(-4, 0);
                        varTrimRect.width += 4;
                        }


                    CommonUtil.drawIconAndText(g, null, varTrimRect, null, pack.getStatLabel(), bStatsInColumns ?
                                                SwingConstants.CENTER : SwingConstants.LEADING);

                    // Draw our next spot
                    if (bStatsInColumns)
                        {
                        statsRect.translate(TreeNode.leafWidth(), 0);
                        }
                    else
                        {
                        statsRect.translate(0, LEAF_HEIGHT);
                        }

                    }
                }
            }
        else
            {
            // When the totals go first they are drawn in place of the regular stats
            boolean bTotalsFirst = bTotalsExist && srcNode.getTotalsBefore();

            // When totals come first they take the place of the regular stats in this run.
            for (StatPack pack : (bTotalsFirst ? headerTotalsStats : headerStats))
                {
                boolean bSelStat;

                if (bSelStatHdr && !bTotalsFirst)
                    bSelStat = hasStatistic(selections.mSelectedNodes, pack.getStatValue());
                else
                    bSelStat = (bTotalsFirst && hasTotalsStatistic(selections.mSelectedNodes, pack.getStatValue()));

                if (bSelStat)
                    {
                    // Draw the cell's background color
                    g.setColor(getSelectedBkndColor(state.getTableCanvas().isFocusOwner()));
                    g.fillRect(statsRect.x, statsRect.y, statsRect.width, statsRect.height);

                    // Reset the pen
                    g.setColor(SystemColor.black);
                    }

                    // Draw the cell's background color
                    fillNodeRectAsDefault(g, statsRect);

                    // Draw the border
                    g.drawRect(statsRect.x, statsRect.y, statsRect.width, 
                                statsRect.height);

                    Rectangle varTrimRect = new Rectangle(statsRect);
                    varTrimRect.grow(-2, -1);


                    // Move over, if we're not vertically aligned
                    if (!bStatsInColumns)
                        {
                        varTrimRect.grow(-4, 0);
                        varTrimRect.width += 4;
                        }


                    CommonUtil.drawIconAndText(g, null, varTrimRect, null, pack.getStatLabel(), bStatsInColumns ?
                                                            SwingConstants.CENTER : SwingConstants.LEADING);

                // Draw our next spot
                if (bStatsInColumns)
                    statsRect.translate(TreeNode.leafWidth(), 0);
                else
                    statsRect.translate(0, LEAF_HEIGHT);
                }

            // Totals placed after the regular stats continue from where statsRect stopped.
            if (bTotalsExist && !srcNode.getTotalsBefore())
                {
                Iterator i = headerTotalsStats.iterator();
                while (i.hasNext())
                    {
                    StatPack pack = (StatPack)i.next();

                    boolean bSelStat = hasTotalsStatistic(selections.mSelectedNodes, pack.getStatValue());

                    if (bSelStat)
                        {
                        // Draw the cell's background color
                        g.setColor(getSelectedBkndColor(state.getTableCanvas().isFocusOwner()));
                        g.fillRect(statsRect.x, statsRect.y, statsRect.width, statsRect.height);

                        // Reset the pen
                        g.setColor(SystemColor.black);
                        }

                    // Draw the cell's background color
                    fillNodeRectAsDefault(g, statsRect);

                    // Draw the border
                    g.drawRect(statsRect.x, statsRect.y, statsRect.width, 
                                    statsRect.height);

                    Rectangle varTrimRect = new Rectangle(statsRect);
                    varTrimRect.grow(-2, -1);

                    // Move over, if we're not vertically aligned
                    if (!bStatsInColumns)
                        {
                        varTrimRect.grow(-4, 0);
                        varTrimRect.width += 4;
                        }

                    CommonUtil.drawIconAndText(g, null, varTrimRect,  null,pack.getStatLabel(), bStatsInColumns ? 
                                    SwingConstants.CENTER : SwingConstants.LEADING);

                    // Draw our next spot
                    if (bStatsInColumns)
                        statsRect.translate(TreeNode.leafWidth(), 0);
                    else
                        statsRect.translate(0, LEAF_HEIGHT);
                    }
                } // end if total stats are drawn after
            } // end if

        }

	private void removeDuplicateStats(Vector<StatPack> headerStats,
			Vector<StatPack> headerTotalsStats) {

		// An empty totals list is left as it is; the caller then falls back to the regular list.
		if (headerTotalsStats.size() == 0) {
			return;
		}

		// removeAll drops totals packs that equal a regular pack. The loop below also drops packs
		// whose stat value matches a regular one even though the packs are not equal. They are
		// collected in a separate list because removing from headerTotalsStats while iterating it
		// with for-each would throw ConcurrentModificationException.
		headerTotalsStats.removeAll(headerStats);

		Vector<StatPack> removeTotalStats = new Vector<StatPack>();

		// Drop totals stats whose value already appears among the regular stats
		for (StatPack totalStat : headerTotalsStats) {
			for (StatPack stat : headerStats) {
				if (stat.getStatValue() == totalStat.getStatValue()) {
					removeTotalStats.add(totalStat);
					break;
				}
			}
		}

		headerTotalsStats.removeAll(removeTotalStats);
	}

	/**
	 * renderTableData draws the table grid and the statistics in its cells.
	 * <p/>
	 * Parameters:
	 * <p/>
	 * g - graphics structure. state - the canvas state holding the dimensions.
	 */
	public void renderTableData(Graphics g, CanvasState state) {
		// We'll need the lay- and row- and column dimensions
		TableDimension rows = state.getTableCanvas().getDimension(
				TableDimension.Type.rows);
		TableDimension columns = state.getTableCanvas().getDimension(
				TableDimension.Type.columns);
		TableDimension layers = state.getLayerCanvas().getDimension(
				TableDimension.Type.layers);

		int nRowCount = rows.getNodeCount();
		int nColCount = columns.getNodeCount();
		int nLayrCount = layers.getNodeCount();

		// Don't do anything if no data yet
		if (nRowCount == 0 && nColCount == 0 && nLayrCount == 0)
			return;

		// Figure out which dimension to render on
		// The stats will do this for us, if the dimension has them defined
		boolean bVertical = (state.getStatPosition()
				.equals(TableDimension.Type.columns));

		// Total number of cells in each direction
		int nRowLeafCount = rows.getTotalLeafCount(null);
		int nColLeafCount = columns.getTotalLeafCount(null);

		// The bounds of this layer - we will render it relative to here
		Rectangle boundsRect;

		// An empty rows dimension takes its area and leaf count from the empty-dimension helpers,
		// so the grid still covers the header cells drawn there.
		if (nRowCount == 0) {
			boundsRect = getEmptyDimBounds(state, rows);
			nRowLeafCount = getEmptyDimMultiplier(state, rows);
		} else
			boundsRect = rows.getNodeBounds();

		Rectangle boundsCol;

		if (nColCount == 0) {
			boundsCol = getEmptyDimBounds(state, columns);
			nColLeafCount = getEmptyDimMultiplier(state, columns);
		} else
			boundsCol = columns.getNodeBounds();

		// With only layers present, one axis is shifted by a cell and the other is stretched by
		// the layer stat count. For example 3 stats on an 80-wide area give 240.
		if (nRowCount == 0 && nColCount == 0) {
			// Only layers are present - size the empty area for the layer stats
			int nStatCount;

			nStatCount = layers.getCompositeStatFlags(null, false)
					.cardinality();

			if (bVertical) {
				boundsRect.translate(0, LEAF_HEIGHT);
				boundsCol.width = nStatCount * boundsCol.width;
			} else {
				boundsCol.translate(TreeNode.leafWidth(), 0);
				boundsRect.height = nStatCount * boundsRect.height;
			}
		}

		// The loops run to <=, giving count+1 lines. 4 leaves produce 5 lines, closing both outer
		// edges.
		g.setColor(SystemColor.black);

		// Draw the horizontal lines, spanning the width of the columns
		for (int nI = 0; nI <= nRowLeafCount; nI++)
			g.drawLine(boundsCol.x, boundsRect.y + (nI * LEAF_HEIGHT),
					(int) boundsCol.getMaxX(), boundsRect.y + (nI * LEAF_HEIGHT));

		// Draw the vertical lines, spanning the height of the rows
		for (int nI = 0; nI <= nColLeafCount; nI++)
			g.drawLine(boundsCol.x + (nI * TreeNode.leafWidth()), boundsRect.y,
					boundsCol.x + (nI * TreeNode.leafWidth()),
					(int) boundsRect.getMaxY());

		// Decide which dimension we will be looking at for statistics
		boolean bStatsSrcAndPosSame = state.getStatPosition().equals(
				state.getStatSource());

		boolean bStatsAreVert = state.getStatPosition().equals(
				TableDimension.Type.columns);

		// This is the number of cells each stat repeats across, taken from the axis opposite the
		// stat position.
		int nBoundsLen = bStatsAreVert ? nRowLeafCount : nColLeafCount;

		TableDimension dimension = getStatSrcDimension(state);
		
		TableDimension dimOnStatAxis = state.getTableCanvas().getDimension(state.getStatPosition());
		
		// Render the stats
		g.setColor(SystemColor.gray);

			// When stats are positioned where they come from, each statistic node draws its own
			// block. Otherwise they are laid out from the source dimension.
			if (bStatsSrcAndPosSame)
			{
				// The stats come from the dimension we're on - draw them per statistic node
				Iterator<TreeNode> i = dimension.getAllStatisticNodes().iterator();
				while (i.hasNext())
				{
					TreeNode node = i.next();
					renderSameDimensionNodeStats(g, dimension, node, nBoundsLen);
				}
			}
			else
			{
           		renderStatsFromOtherSrc(g, dimension, dimOnStatAxis, nBoundsLen);	
			}
		g.setColor(SystemColor.black);
	}

	/**
	 * getEmptyDimBounds
	 * <p/>
	 * Returns the default area for an empty table dimension, either rows or
	 * columns.
	 */
	public static Rectangle getEmptyDimBounds(CanvasState state,
			TableDimension whichDim) {
		Rectangle boundsRect = null;
		boolean bOurDimIsColumns = whichDim.getDimensionType().equals(
				TableDimension.Type.columns);

		boolean bStatsInThisDim = (!bOurDimIsColumns && state.getStatPosition()
				.equals(TableDimension.Type.rows))
				|| (bOurDimIsColumns && state.getStatPosition().equals(
						TableDimension.Type.columns));

		// Find out if this dimension is having cats put on it
		boolean bCatsInThisDim = (!bOurDimIsColumns && state.getCatPosition()
				.equals(CanvasState.ComperimeterState.columnsInRows))
				|| (bOurDimIsColumns && state.getCatPosition().equals(
						CanvasState.ComperimeterState.rowsInColumns));

		TableDimension opposingDim = bOurDimIsColumns ? state.getTableCanvas()
				.getDimension(TableDimension.Type.rows) : state.getTableCanvas()
				.getDimension(TableDimension.Type.columns);

		// If our opposing dimension is also empty use the default layer/canvas bounds
		if (whichDim.getNodeCount() == 0 && opposingDim.getNodeCount() == 0) {
			// When both table dimensions are empty, the area is the canvas anchor shifted by one
			// cell: left and down for columns, right and up for rows.
			boundsRect = getEmptyCanvasLayerBounds(state, bOurDimIsColumns);

			if (bOurDimIsColumns)
				boundsRect.translate(-TreeNode.leafWidth(), LEAF_HEIGHT);
			else
				boundsRect.translate(TreeNode.leafWidth(), -LEAF_HEIGHT);

			return boundsRect;
		}

		// If our opposing dimension has leaves on it then base our bounding rectangle
		// on its position/size and calculate our location appropriately
		Rectangle boundsOpposing = opposingDim.getNodeBounds();

		// See how large we should be
		int nMultiplier = getEmptyDimMultiplier(state, whichDim);

		// The columns area sits above the row nodes, starting at their right edge, and is
		// nMultiplier leaves wide. Its height doubles when both a comperimeter row and a stat row
		// land on it. For example a multiplier of 3 with leafWidth 80 gives a width of 240. Rows
		// mirror this to the left, below the column nodes.
		if (bOurDimIsColumns) {
			// Our size is determined by the width of the opposing nodes and a cell height
			int nHeight = LEAF_HEIGHT;

			if (bCatsInThisDim && bStatsInThisDim)
				nHeight *= 2;

			boundsRect = new Rectangle((int) boundsOpposing.getMaxX(),
					boundsOpposing.y - nHeight, nMultiplier
							* TreeNode.leafWidth(), nHeight);
		} else {
			// Our size is determined by the height and a standard column width
			int nWidth = TreeNode.leafWidth();

			if (bCatsInThisDim && bStatsInThisDim)
				nWidth *= 2;

			boundsRect = new Rectangle(boundsOpposing.x - nWidth,
					(int) boundsOpposing.getMaxY(), nWidth, nMultiplier
							* LEAF_HEIGHT);
		}

		return boundsRect;
	}

	public static String getCatLabel(CatBag bag) {
		String szReturn = "";

		int nCatLabelDefaults = TreeNode.getCatLabelDefaults();
		// Bit 0x400 drives bShowLabels and bit 0x200 drives bShowValues. The label is always shown
		// when values are off, so with both bits clear only the label appears. With the value bit
		// alone the result is the value plus a trailing space.
		boolean bShowLabels = (nCatLabelDefaults & 0x400) != 0;
		boolean bShowValues = (nCatLabelDefaults & 0x200) != 0;

		if (bShowValues)
			szReturn += bag.getFormattedValue() + " ";

		if (bShowLabels || !bShowValues)
			szReturn += bag.getLabel();

		return szReturn;
	}
    
	/**
	 * get the dimension that the statistics actually come from
	 */
	public static TableDimension getStatSrcDimension(CanvasState state) {
		TableDimension dim;

		// Find out where our stats are to come from
		TableDimension.Type eStatSrc = state.getStatSource();

		// Layers live on the layer canvas; every other type is looked up on the table canvas.
		if (eStatSrc.equals(TableDimension.Type.layers))
			// Layers live on the layer canvas
			dim = state.getLayerCanvas().getDimension(eStatSrc);
		else
			dim = state.getTableCanvas().getDimension(eStatSrc);

		return dim;
	}

	// Renders background and borders
	private void renderBackgroundAndBorders(Graphics2D g2,
			TableDimension dim, TreeNode node, Rectangle nodeRect) {
		BaseTableCanvas canvas = dim.getCanvas();
		boolean bRoot = node.isRootNode();
		boolean bIsFocusOwner = canvas.isFocusOwner();

		// Save off our current stroke and color
		Stroke oldStroke = g2.getStroke();
		Color oldColor = g2.getColor();

		g2.setColor(SystemColor.black);
		g2.setStroke(sNodeBorderStroke);
		// varRect is computed once and shared by selections, borders and focus. Order matters:
		// selection fills go first, borders are drawn over them, and the focus rectangle comes
		// last so it stays visible.
		Rectangle varRect = dim.getVarRect(node, nodeRect);

		// The root node gets no selections
		if (!bRoot) {
			// Draw the selections
			renderSelections(g2, dim, node, nodeRect, varRect, bIsFocusOwner);
		}

		if (!bRoot)
		{
			renderBorders(g2, dim, node, nodeRect, varRect);
		}


		if (node.isFocused() && bIsFocusOwner)
		{
			renderFocus(g2, nodeRect, varRect, bRoot);
			
		}
		
		// Restore pen and color
		g2.setStroke(oldStroke);
		// Stroke and colour are restored so the caller's later steps, which draw through the same
		// graphics, start from the colour they had.
		g2.setColor(oldColor);
	}

	private void renderFocus(Graphics2D g2, Rectangle nodeRect, Rectangle varRect, boolean bRoot) {

        // The root has no variable cell, so its whole rectangle is used. It is a copy so that grow
        // does not alter the caller's rectangle. grow(-3,-3) turns a 100x20 cell into a 94x14
        // rectangle offset by 3 on each side.
        Rectangle drawRect = new Rectangle(bRoot? nodeRect : varRect);

        // Inset the focus rectangle from the cell border
        drawRect.grow(-3, -3); 

        g2.setStroke(sFocusStroke);
        g2.setColor(SystemColor.black);
        g2.drawRect(drawRect.x, drawRect.y,
                        drawRect.width, drawRect.height);
		
	}

	// Renders any selections that occurred on this node
	private void renderSelections(Graphics2D g2, TableDimension dim,
			TreeNode node, Rectangle nodeRect, Rectangle varRect,
			boolean bIsFocusOwner) {
		CanvasState state = dim.getCanvas().getCanvasState();

		boolean bRowDim = dim.getDimensionType().equals(
				TableDimension.Type.columns);

		boolean bStatsInThisDim = (!bRowDim && state.getStatPosition().equals(
				TableDimension.Type.rows))
				|| (bRowDim && state.getStatPosition().equals(
						TableDimension.Type.columns));

		boolean bStatsFromThisDim = (!bRowDim && state.getStatSource().equals(
				TableDimension.Type.rows))
				|| (bRowDim && state.getStatSource().equals(
						TableDimension.Type.columns));

		boolean bCatsInThisDim = node.isLeaf()
				&& ((!bRowDim && state.getCatPosition().equals(
						CanvasState.ComperimeterState.columnsInRows)) || (bRowDim && state
						.getCatPosition()
						.equals(CanvasState.ComperimeterState.rowsInColumns)));

		// A copy, because nodeRect is still needed unchanged for the extension past the
		// comperimeter cell.
		Rectangle selectRect = new Rectangle(nodeRect);

		// Limit the selection area of a leaf to its variable and category cells
		if (node.isLeaf() && (bCatsInThisDim || (bStatsInThisDim && !bStatsFromThisDim)))
		{
			int nCatMarker = 0;
			
			// If we're rendering cats in this dimension then we need to account for the added category cell
            boolean bCatsInOtherDim = node.isLeaf() && ((!bRowDim && state.getCatPosition().equals(
                CanvasState.ComperimeterState.rowsInColumns)) || (bRowDim && state.getCatPosition().equals(
                CanvasState.ComperimeterState.columnsInRows)));

			if (node.getNodeVar().isCategorical() && 
			     !bCatsInOtherDim)
				nCatMarker = bRowDim ? LEAF_HEIGHT : TreeNode.leafWidth();

			if (bRowDim)
				selectRect.height = LEAF_HEIGHT + nCatMarker;
			else
				selectRect.width = TreeNode.leafWidth() + nCatMarker;
		}

		else if (node.isLeaf() && bStatsInThisDim && node.findScaleParent() != null) {
			{
				// Leave out the stat cell
				if (bRowDim)
					selectRect.height -= LEAF_HEIGHT;
				else
					selectRect.width -= TreeNode.leafWidth();
			}
		}

		// The overall selections
		if (node.isSelected()) {
			// Draw this entire cell's background color
			g2.setColor(getSelectedBkndColor(bIsFocusOwner));
			g2.fillRect(selectRect.x, selectRect.y, selectRect.width, selectRect.height);

			// With comperimeter cats and stats from this dim, extend the selection
			// past the comperimeter cell to the rest of the node
			if (bCatsInThisDim && bStatsInThisDim && bStatsFromThisDim) {
				// Steps past the filled part and one more cell, the comperimeter cell, then fills
				// to the node's far edge. For a node at y=0 with height 100 and a filled height of
				// 40, the second fill runs from y=60 with height 40.
				if (bRowDim) {
					selectRect.translate(0, selectRect.height + LEAF_HEIGHT);
					selectRect.height = (int) nodeRect.getMaxY() - selectRect.y;
				} else {
					selectRect.translate(selectRect.width
							+ TreeNode.leafWidth(), 0);
					selectRect.width = (int) nodeRect.getMaxX() - selectRect.x;
				}

				g2.fillRect(selectRect.x, selectRect.y,
						selectRect.width, selectRect.height);
			}

			// Draw a border around the variable rect
			if (bIsFocusOwner)
				g2.setColor(SystemColor.black);
			else
				g2.setColor(SystemColor.GRAY);

            // Shrink the variable rectangle to keep from overwriting the category frame
            Rectangle moveRect = new Rectangle (varRect);

			// Shrinks the outline by one pixel on every side so it stays inside the cell's frame
			// lines.
			moveRect.grow(-1,-1);

			g2.drawRect(moveRect.x, moveRect.y, moveRect.width, moveRect.height);	

		} else {
			// Always draw this default background color
			fillNodeRectAsDefault(g2, selectRect);

			// Replace any selections that occur on the comperimeter category
			renderComperimeterSelections(g2, dim, node, nodeRect, bIsFocusOwner);

			// Replace any selections that occur on the stat categories
			renderOpposingStatisticSelections(g2, dim, node, nodeRect,
					bIsFocusOwner);
		}
	}

	private static Color getActiveBkndColor() {
            Color crActive = null;
            
            // When os.name is absent the default "Windows" applies. So only a non-Windows name
            // switches the default background to white.
            String os = System.getProperty ("os.name", "Windows");
        	   	
            if (os.toLowerCase().startsWith("win")) {
            	crActive = SystemColor.window;
            } else {
            	crActive = SystemColor.white;
            }
            return crActive;
	}

	// We have an opposing dim that is or can render stats at leaf level
	private void renderOpposingStatisticSelections(Graphics2D g2,
			TableDimension dim, TreeNode node, Rectangle nodeRect,
			boolean bIsFocusOwner) {
		// Some info we need
		boolean bRowDim = dim.getDimensionType().equals(
				TableDimension.Type.columns);
		CanvasState state = dim.getCanvas().getCanvasState();
		boolean bStatSrcsFromThisDim = state.getStatSource().equals(
				dim.getDimensionType());
		boolean bStatPositionIsHere = state.getStatPosition().equals(
				dim.getDimensionType());
		boolean bIsLeaf = node.isLeaf();

		// Get the statistics-source dimension
		TableDimension statDim = getStatSrcDimension(state);

		if (bStatSrcsFromThisDim || !bStatPositionIsHere || !bIsLeaf
				|| state.getStatsHidden()) {
			// If we have stats here but this IS where they come from then we'll
			// do the selections inline, not here
			// OR
			// If this node is not a leaf then skip it - we cannot get leaf
			// selections on a non-leaf node
			// OR
			// If stats are hidden there are no selections anyway
			return;
		}

		// The length check has to stay first in the condition below. mDimension is dereferenced
		// only when there is at least one selection.
		NodeSelections selections = state.getTableCanvas().getNodeSelections();

		// If there are no selections or the selections are not in the stat
		// source dimension then do not draw anything
		if (selections.mSelectedNodes.length == 0
				|| !state.getStatSource().equals(selections.mDimension.getDimensionType())) {
			// There are not selections at all or we're not affected by them
			return;
		}

		Rectangle selectRect = null;

		// The starting point is dependent on this dimension orientation
		if (bRowDim)
			selectRect = new Rectangle(nodeRect.x, nodeRect.y + nodeRect.height
					- LEAF_HEIGHT, TreeNode.leafWidth(), LEAF_HEIGHT);
		else
			selectRect = new Rectangle(nodeRect.x + nodeRect.width
					- TreeNode.leafWidth(), nodeRect.y, TreeNode.leafWidth(),
					LEAF_HEIGHT);

		g2.setColor(getSelectedBkndColor(bIsFocusOwner));

		// The stats come from the stat source dimension
		Vector<StatPack> vAvailStats = statDim.getCompositeStatistics(null, true);
		Vector<StatPack> vAvailTotalsStats = null;
		Vector<StatPack> vStatsToUse = vAvailStats;
			
		// Get any comperimeter category info
		// We might be rendering the stats under the comperimeter category
		boolean bCatsInOtherDim = (!bRowDim && state.getCatPosition().equals(
				CanvasState.ComperimeterState.rowsInColumns))
				|| (bRowDim &&
				state.getCatPosition().equals(CanvasState.ComperimeterState.columnsInRows));

		int nCatCount = 1;

		// A categorical leaf whose categories stay on this dimension repeats the whole stat run
		// once per visible category.
		if (node.getNodeVar().isCategorical() && !bCatsInOtherDim)
			nCatCount = node.visibleCategoryCount();

		boolean bLeaf = node.isLeaf();

		TreeNode leastCatNode = null;
		// The dimension that has the comperimeter categories possibly on it
		int nMaxCompCount = 1;
		// Only draw under stats on comperimeter categories when we're the
		// top-most
		// leaf cell
		boolean bCompsInThisDim = ((bRowDim && state.getCatPosition().equals(
				CanvasState.ComperimeterState.rowsInColumns)) || (!bRowDim && state
				.getCatPosition().equals(
						CanvasState.ComperimeterState.columnsInRows)));

		// With comperimeter categories on this dimension, the stat lists come from the first leaf
		// of the comperimeter source. They replace the composite list fetched above.
		if (bCompsInThisDim && bLeaf) {
			// We're going to need info about the comperimeter categories
			TableDimension catSrcDim = bRowDim ? state.getTableCanvas().getDimension(TableDimension.Type.rows) :
                                                            state.getTableCanvas().getDimension(TableDimension.Type.columns);

			nMaxCompCount = catSrcDim.getComperimeterCategoryCount();

			// The first leaf of that dimension supplies the stats
			leastCatNode = catSrcDim.getFirstLeaf(null);

			// See how many stats we've got in this node
			vAvailStats = leastCatNode.getStatistics();
			vAvailTotalsStats = leastCatNode.getTotalsStatistics();
		}

		// If there are totals and totals are required for a cat
		// in the totals range then we will use the totals stat list
		boolean preTotals = leastCatNode != null
				&& (leastCatNode.hasTotals(false) && (leastCatNode
						.getTotalStatisticCount() > 0));

		// The cells visited are categories × comperimeter categories × stats. selectRect advances
		// one cell for every stat, filled or not, so it stays aligned with the drawn stat cells.
		int nCycleCount = nCatCount;

		while (nCycleCount > 0) {
			// Iterate thru the number of comperimeter categories
			for (int nComperIndex = 0; nComperIndex < nMaxCompCount; nComperIndex++) {
				// Without leastCatNode the composite stat list from the stat source is used for
				// every pass.
				if (leastCatNode != null)
					// These will be stats or totals
					vStatsToUse = leastCatNode.isTotalsCat(nComperIndex)
							&& preTotals ? vAvailTotalsStats : vAvailStats;

				// Draw if we have this statistic, taking totals into account
				for (StatPack pack : vStatsToUse) {
					boolean bSelStat = false;

					if (hasStatistic(selections.mSelectedNodes, pack.getStatValue())
							|| hasTotalsStatistic(selections.mSelectedNodes,
									pack.getStatValue()))
						bSelStat = true;

					if (bSelStat)
						g2.fillRect(selectRect.x, selectRect.y,
								selectRect.width, selectRect.height);

					// Move over
					if (bRowDim)
						selectRect.translate(TreeNode.leafWidth(), 0);
					else
						selectRect.translate(0, LEAF_HEIGHT);
				} // for stats
			}// for comperimeter categories

			--nCycleCount;
		}// for cats on the node
	}

	// Renders any selections that occurred on this node's comperimeter cell
	// When we are the right-most node such that the comps cell is on our
	// dimension
	private void renderComperimeterSelections(Graphics2D g2,
			TableDimension dim, TreeNode node, Rectangle nodeRect,
			boolean bIsFocusOwner) {

		boolean bRowDim = dim.getDimensionType().equals(
				TableDimension.Type.columns);
		CanvasState state = dim.getCanvas().getCanvasState();
		boolean bIsLeaf = node.isLeaf();

		// Our opposing dimension
		boolean bCompsInThisDim = ((bRowDim && state.getCatPosition().equals(
				CanvasState.ComperimeterState.rowsInColumns)) || (!bRowDim && state
				.getCatPosition().equals(
						CanvasState.ComperimeterState.columnsInRows)));

		if (!bCompsInThisDim || !bIsLeaf)
			return; // no comps or drawn on another node

		TableDimension compDim = bRowDim ? state.getTableCanvas().getDimension(
				TableDimension.Type.rows) : state.getTableCanvas().getDimension(
				TableDimension.Type.columns);

		NodeSelections selections = state.getTableCanvas().getNodeSelections();

		// If there are no selections or the selections are not in the
		// comperimeter dimension then do not draw anything
		if (selections.mSelectedNodes.length == 0
				|| !compDim.getDimensionType().equals(
						selections.mDimension.getDimensionType())) {
			// There are not selections at all or we're not affected by them
			return;
		}

		// The comps rect is the node rect below the one drawn above
		Rectangle compRect = null;

		boolean bLocalSelectionsFound = false;
		TreeNode[] arrNodes = selections.mSelectedNodes;

		// Only a selected leaf moves the comperimeter highlight; selections of inner nodes alone
		// draw nothing.
		for (TreeNode nodeLocal : arrNodes)
			if (nodeLocal.isLeaf()) {
				bLocalSelectionsFound = true;
				break;
			}

		if (!bLocalSelectionsFound)
			return;

		// If a categorical varaible then adjust node rect by a category
		boolean bVarIsCat = node.getNodeVar().isCategorical();
		// A categorical node has a variable cell and a category cell before the comperimeter row,
		// others only the variable cell. With LEAF_HEIGHT 20 a columns node's comperimeter row
		// starts at y+40 or y+20.
		int nSecondCell = bVarIsCat ? 2 : 1;

		if (bRowDim)
			compRect = new Rectangle(nodeRect.x, nodeRect.y + (LEAF_HEIGHT * nSecondCell),
					nodeRect.width, LEAF_HEIGHT);
		else
			compRect = new Rectangle(nodeRect.x + (TreeNode.leafWidth() * nSecondCell), 
					nodeRect.y, TreeNode.leafWidth(), nodeRect.height);

		// Draw the comperimeter selection area
		g2.setColor(getSelectedBkndColor(bIsFocusOwner));
		g2.fillRect(compRect.x, compRect.y, compRect.width, compRect.height);

		// Reset the pen
		g2.setColor(SystemColor.black);
	}

	// Return true if this node has a stat value matching the value passed in
	private boolean hasStatistic(TreeNode [] nodes, int nValue) {

		// Categorical nodes count only as leaves without a scale parent; other nodes are always
		// checked. The first match returns true, and an empty array yields false.
		for (TreeNode node : nodes) {

            // Could have echoed leaves in categorical nodes
            if ((!node.getNodeVar().isCategorical() ||
                (node.isLeaf() && node.findScaleParent() == null)) && node.hasStatistic(nValue))
                return true;

        }
        return false;
	}

    /**
     * Allow for categories and scale ranges
     */
	private boolean hasTotalsStatistic(TreeNode [] nodes, int nValue) {
		for (TreeNode node : nodes) {

            // Same filter as hasStatistic, applied to totals statistics.
            if ((!node.getNodeVar().isCategorical() ||
                (node.isLeaf() && node.findScaleParent() == null)) && node.hasTotalsStatistic(nValue))
                return true;
        }
        return false;
	}

	private void renderBorders(Graphics2D g2, TableDimension dim,
			TreeNode node, Rectangle nodeRect, Rectangle varRect) {
        // Draw the border in all cases
        g2.setColor(SystemColor.black);

		// The full outline is drawn first; the lines below only divide the inside.
		g2.drawRect(nodeRect.x, nodeRect.y, nodeRect.width, nodeRect.height);

		boolean bDimIsRow = dim.getDimensionType().equals(
				TableDimension.Type.columns);

		// Draw the line closing off the variable cell
		if (bDimIsRow)
			g2.drawLine(varRect.x, varRect.y + varRect.height, varRect.x + varRect.width,
					varRect.y + varRect.height);
		else
			g2.drawLine( varRect.x + varRect.width, varRect.y, 
					varRect.x + varRect.width, varRect.y + varRect.height);

		CanvasState state = dim.getCanvas().getCanvasState();

		// See if we have comperimeter categories on this dimension set
		boolean bCompsInThisDim = ((!bDimIsRow && state.getCatPosition()
				.equals(CanvasState.ComperimeterState.columnsInRows)) || (bDimIsRow && state
				.getCatPosition().equals(
						CanvasState.ComperimeterState.rowsInColumns)));

		// See how large we need to draw this node's categories
		int nVertLines = 1;
		int nLineCoord = 0;
        boolean bCompsOnThisNode = node.isLeaf() && ((!bDimIsRow && state.getCatPosition().equals(
                CanvasState.ComperimeterState.rowsInColumns)) ||
                (bDimIsRow && state.getCatPosition().equals(
                    CanvasState.ComperimeterState.columnsInRows)));


        // Categories are drawn here unless this leaf carries the comperimeter categories instead.
        // nVertLines becomes the category count so the comperimeter lines below repeat under each
        // category.
        if (node.getNodeVar().isCategorical() &&
            !bCompsOnThisNode)
            {
			// Draw the cat lines
            int nCatCount = node.visibleCategoryCount();

			// The multiplier for vertical lines for stats
            nVertLines *= nCatCount;

            // Draw them
            for (int nCat=0; nCat<nCatCount; ++nCat)
                {
                // Get the category's rectangle
				Rectangle catRect = dim.getCatRect(node, nodeRect, nCat);

                // Draw the line separating it from the previous category
                if (bDimIsRow)
                    g2.drawLine(catRect.x, catRect.y, catRect.x, catRect.y +
                                                catRect.height);
                else
                    g2.drawLine(catRect.x, catRect.y, catRect.x + catRect.width,
                                    catRect.y);
                }

			// Draw the line under all of the categories
			if (nCatCount > 0) 
				{
				// nLineCoord becomes the far edge of the category row. The line drawn there runs
				// from the first category to the far edge of the last one.
				Rectangle catRect = dim.getCatRect(node, nodeRect, 0);

				if (bDimIsRow) 
					nLineCoord = (int) catRect.getMaxY();
				else
					nLineCoord = (int) catRect.getMaxX();

                Rectangle lastCatRect = dim.getCatRect(node, nodeRect, nCatCount - 1);

				if (bDimIsRow)
					g2.drawLine(catRect.x, catRect.y + catRect.height,
									lastCatRect.x + lastCatRect.width, catRect.y + catRect.height);
				else
					g2.drawLine(catRect.x + catRect.width, catRect.y,
									catRect.x + catRect.width, lastCatRect.y + lastCatRect.height);
				}
			}

		else
			{
			// Without categories the stat and comperimeter area starts right after the variable
			// cell.
			if (bDimIsRow)
				nLineCoord = (int) varRect.getMaxY();
			else
				nLineCoord = (int) varRect.getMaxX();
			}

        // see if we need to venture beyond the var rect for our stats
        boolean bStatsInThisDim = (!bDimIsRow && state.getStatPosition().equals(
                                        TableDimension.Type.rows)) || (bDimIsRow && state.getStatPosition().equals(
                                            TableDimension.Type.columns));
        
        boolean bStatsFromThisDim = (!bDimIsRow && state.getStatSource().equals(
				        TableDimension.Type.rows)) || (bDimIsRow && state.getStatSource().equals(
									TableDimension.Type.columns));		       
		if (bCompsInThisDim)
		{
			TableDimension comperDim = bDimIsRow ? state.getTableCanvas().getDimension(TableDimension.Type.rows) 
											: state.getTableCanvas().getDimension(TableDimension.Type.columns);

			// The first leaf of the comperimeter dimension knows about totals and stats
			TreeNode topCell = comperDim.getFirstLeaf(null);
            boolean bHasTotals = topCell.hasTotals(false) && topCell.getTotalStatisticCount() > 0;
			int nStatCount = topCell.getStatisticCount();
			int nTotalsCount = topCell.getTotalStatisticCount();
			int nComperCount = comperDim.getComperimeterCategoryCount();

			int nNextStartX = bDimIsRow ? nodeRect.x : nLineCoord;
			int nNextStartY = bDimIsRow ? nLineCoord : nodeRect.y;

			for (int nCat = 0; nCat < nVertLines; ++nCat)
			{
				// Each comperimeter cell spans the stats drawn under it
				int nSpan = 1;

				// When stats are both positioned and sourced here, each comperimeter cell spans
				// that category's stats. Totals categories that have totals use the totals count.
				if (bStatsInThisDim && bStatsFromThisDim)
					nSpan = node.isTotalsCat(nCat) && node.getTotalStatisticCount() > 0 ?
								node.getTotalStatisticCount() : node.getStatisticCount();

				for (int nComper = 0; nComper < nComperCount; ++nComper)
				{
					// When stats come from the other dimension the span depends on the
					// comperimeter index, read from its first leaf. With leafWidth 80 and 3 stats
					// the next separator lands 240 further on.
					if (!bStatsFromThisDim && bStatsInThisDim)
						nSpan = bHasTotals && topCell.isTotalsCat(nComper) ? nTotalsCount : nStatCount;

					if (bDimIsRow)
					{
						g2.drawLine(nNextStartX, nLineCoord == nNextStartY ? nNextStartY : nNextStartY,
								nNextStartX, nodeRect.y + nodeRect.height);
						nNextStartX += TreeNode.leafWidth() * nSpan;
					}
					else
					{
						g2.drawLine(nNextStartX, nNextStartY, nodeRect.x + nodeRect.width, nNextStartY);
						nNextStartY += LEAF_HEIGHT * nSpan;
					}
				}
			}

			// Skips the comperimeter row so the stat cut lines start below it.
			nLineCoord += bDimIsRow ? LEAF_HEIGHT : TreeNode.leafWidth();

			if (bDimIsRow)
				g2.drawLine(nodeRect.x, nLineCoord, (int)nodeRect.getMaxX(), nLineCoord);
			else
				g2.drawLine(nLineCoord, nodeRect.y, nLineCoord, (int)nodeRect.getMaxY());
		}

		// Cut lines for the stat cells
        if (bStatsInThisDim && !state.getStatsHidden())
            {
            int nX = bDimIsRow ? nodeRect.x : nLineCoord;
            int nY = bDimIsRow ? nLineCoord : nodeRect.y;
            boolean bDone = false;

            // The check follows the draw, so at least one cut line is drawn even when the node is
            // narrower than a leaf. For x=0, width 240 and leafWidth 80, lines go at 0, 80 and
            // 160; the edge at 240 is already part of the outline.
            while (!bDone)
                {
                if (bDimIsRow)
                    {
                    g2.drawLine(nX, nY, nX, nodeRect.y + nodeRect.height);
                    nX += TreeNode.leafWidth();

                    if (nX >= nodeRect.getMaxX())
                        bDone = true;
                    }
                else
                    {
                    g2.drawLine(nX, nY, nodeRect.x + nodeRect.width, nY);
                    nY += LEAF_HEIGHT;

                    if (nY >= nodeRect.getMaxY())
                        bDone = true;
                    }
                }
            }
	}

	// <method>
	// renderNodeContents
	// </method>
	//
	// Renders the label of a host into the cell's rectangle
	//
	// <input>
	// g == the graphics to use
	// dim == Dimension containing the node
	// node == the node to render
	// nodeRect == Rectangle of the node
	// </input>
	private void renderNodeContents(Graphics g, TableDimension dim,
			TreeNode node, Rectangle nodeRect) {
		boolean bDimIsRow = dim.getDimensionType().equals(
				TableDimension.Type.columns);

		String szLabel = "";

		boolean bShowName = false, bShowLabel = false;
		boolean bEmpty = false;
		bShowName = node.hasFlag(16);
		bShowLabel = node.hasFlag(32);
		
		if (bShowName && bShowLabel) {
			szLabel = node.getNodeName() + " / " + node.getNodeLabel();
		} else if (bShowName) {
			szLabel = node.getNodeName();
		} else if (bShowLabel) {
			szLabel = node.getNodeLabel();
		} else {
			// With neither node flag 16 nor 32 set, the label is shown only when the canvas
			// setting allows it. The node is marked empty so the text is drawn in the inactive
			// colour.
			if (BaseCanvas.getShowLabelsWhenEmpty())
				szLabel = node.getNodeLabel();
			bEmpty = true;
		}

		// Make sure we get a variable no matter what
		if (szLabel == null || szLabel.length() == 0)
			szLabel = node.getNodeName();

		// Set up to change to inactive color, if value labels are not shown
		// and there is no user selected color
		Color cOldColor = null;

		// The user-selected color for the variable's label
		Color cVarName = null;
		if (node.getNodeVar() != null) {
			cVarName = node.getNodeVar().getVarNameColor();
		}
		
		// The two colour branches exclude each other, because the first needs cVarName to be null.
		// Either one records the previous colour for the restore at the end of the method.
		if (bEmpty && cVarName == null) {
			// Change the color before we render
			cOldColor = g.getColor();
			g.setColor(SystemColor.textInactiveText);
		}

		// bEmpty is forced true here only so that the restore at the end also runs for a
		// user-selected colour.
		if (cVarName != null) {
			// override the inactive colors
			bEmpty = true;
			cOldColor = g.getColor();
			g.setColor(cVarName);
		}
		
		Rectangle varRect = dim.getVarRect(node, nodeRect);
		// The net inset is 2 on the left, right and top and 0 at the bottom. grow(-2,-2) takes 4
		// off the height and the +2 gives back the bottom 2.
		varRect.grow(-2, -2);
		varRect.height += 2;

		
		if (!bDimIsRow) {

			// move over now because we'll be square horizontally
			varRect.grow(-4, 0);
			varRect.width += 4;
		}

		// Wrap the label in bidi embedding marks
		if(ContextEnabledTextField.isBtdRtlOrLtr()) {
				// A forced direction chooses the embedding from getBTD(): 1 selects U+202B
				// (right-to-left embedding), any other value U+202A (left-to-right embedding).
				// Either way the label is preceded by U+200E (left-to-right mark) and closed by
				// U+202C (pop directional formatting).
				if(ContextEnabledTextField.getBTD() == 1) {
					szLabel = Character.toString('\u200e')+(char)0x202b+szLabel+(char)0x202c;	
				}else {
					szLabel = Character.toString('\u200e')+(char)0x202a+szLabel+(char)0x202c;
				}
		}
		else {
			// Without a forced direction, only labels containing a bidi letter are wrapped. The
			// embedding then follows the first character. The length check keeps charAt(0) in
			// range.
			if(szLabel!=null && szLabel.length() > 0 && ContextEnabledTextField.containsBidiLetter(szLabel)) {
				if( ContextEnabledTextField.isBidiLetter(szLabel.charAt(0))){
					szLabel = Character.toString('\u200e')+(char)0x202b+szLabel+(char)0x202c;
				}else {
					szLabel = Character.toString('\u200e')+(char)0x202a+szLabel+(char)0x202c;
				}
				
			}
		}
		
		// Draw the variable's name
		CommonUtil.drawWrappedText(g, szLabel, varRect,
				bDimIsRow? SwingConstants.CENTER : SwingConstants.LEADING);

		if (bEmpty && cOldColor != null) {
			// Back to regular color
			g.setColor(cOldColor);
		}
	}

	// <method>
	// renderNodeCategories
	// </method>
	//
	// Renders the categories of a host into the cell's rectangle
	//
	// <input>
	// g == the graphics to use
	// dim == Dimension containing the node
	// node == the node to render
	// nodeRect == Rectangle of the node
	// </input>
	private void renderNodeCategories(Graphics g, TableDimension dim,
			TreeNode node, Rectangle nodeRect) {

        // Find the position of categories in this dimension
        CanvasState state = dim.getCanvas().getCanvasState();
		boolean bDimIsRow = dim.getDimensionType().equals(TableDimension.Type.columns);
		boolean bCatsInOtherDim = (!bDimIsRow && state.getCatPosition() ==
									CanvasState.ComperimeterState.rowsInColumns) || (bDimIsRow && 
										state.getCatPosition() == CanvasState.ComperimeterState.columnsInRows);

        // Don't draw categories if this is at leaf level and cats are in this dimensions as comperimeter
        if (node.isLeaf() && bCatsInOtherDim)
            return;

        // Don't draw categories if this is not a categorical variable
        if (!node.getNodeVar().isCategorical())
			return;
		
		int nCatCount = 1;
		if (node.getNodeVar().isCategorical())
            nCatCount = node.visibleCategoryCount();

			
		for (int nCat =0; nCat < nCatCount; ++nCat)
		{
			// Get the rectangle of the category
			Rectangle catRect = dim.getCatRect(node, nodeRect, nCat);

			catRect.grow(-2,-1);

			if (!bDimIsRow)
			{
				catRect.grow(-4,0);
				catRect.width += 4;
			}
			
			// Get the category object itself
			CatBag bag = node.getCategory(nCat, true);
			
			// A category that cannot be fetched is shown as "[...]".
			CommonUtil.drawWrappedText(g, 
	            (bag != null ? getCatLabel(bag) : "[...]"),
				catRect, bDimIsRow? SwingConstants.CENTER : SwingConstants.LEADING);
		}
		
	}

	// <method>
	// renderComperimeterCategories
	// </method>
	//
	// Renders the comperimeter categories of a host into the cell's rectangle
	// providing there is another dimension with categorical information
	//
	// <input>
	// g == the graphics to use
	// dim == current Dimension containing the node
	// node == the node to render
	// nodeRect == Rectangle of the node
	// </input>
	private void renderComperimeterCategories(Graphics g, TableDimension dim, TreeNode node, Rectangle nodeRect) {
        // Find the position of categories in this dimension
        CanvasState state = dim.getCanvas().getCanvasState();

		boolean bDimIsRow = dim.getDimensionType().equals(TableDimension.Type.columns);

		// See if we have comperimeter categories on the other dimension
		boolean bCompsInThisDim = ((!bDimIsRow && 
                                                        state.getCatPosition().equals(CanvasState.ComperimeterState.columnsInRows)) || 
                                                        (bDimIsRow && state.getCatPosition().equals(
                                                        CanvasState.ComperimeterState.rowsInColumns)));

		if (!bCompsInThisDim)
			return;
		
		// See if we need to render stats
        boolean bStatsInThisDim = (!bDimIsRow && 
                                                    state.getStatPosition().equals(TableDimension.Type.rows)) ||
									(bDimIsRow && state.getStatPosition().equals(TableDimension.Type.columns));

		// Find where the stats are from
        boolean bStatsFromThisDim = (!bDimIsRow && state.getStatSource().equals(
                                                                        TableDimension.Type.rows)) ||
                                                                (bDimIsRow && state.getStatSource().equals(
                                                                    TableDimension.Type.columns));
		
		
        // For the columns dimension the comperimeter categories come from the rows dimension, and
        // the other way round.
        TableDimension opposingDim =  bDimIsRow ? state.getTableCanvas().getDimension(TableDimension.Type.rows)
			                        : state.getTableCanvas().getDimension(TableDimension.Type.columns);
			                              

		Vector<CatBag> vComperCategories = opposingDim.getComperimeterCategories();
		
		// Columns or rows
		boolean bNoCatsOnThisDim = !node.getNodeVar().isCategorical();

		// A non-categorical node gets one run under its variable cell; a categorical node gets one
		// run under each visible category.
		int nSrcCatCount = bNoCatsOnThisDim ? 1 : node.visibleCategoryCount();
		int nComperCount = vComperCategories.size();

		// Stat counts of the opposing dimension, when the stats come from there
		int nSrcStatCount = 0, nSrcTotalsCount = 0;
		TreeNode srcNode = null;
		
		for (int nSrcCatIndex = 0; nSrcCatIndex < nSrcCatCount; ++nSrcCatIndex)
		{
			// Number of stat cells a comperimeter category spans
			int nCellXSize = 1;

			if (bStatsInThisDim)
			{
				if (bStatsFromThisDim)
				{
					nCellXSize = node.isTotalsCat(nSrcCatIndex) && node.getTotalStatisticCount() > 0 ?
									node.getTotalStatisticCount() : node.getStatisticCount();
				}
				else
				{
					srcNode = opposingDim.getFirstLeaf(null);
					nSrcStatCount = srcNode.getStatisticCount();
					nSrcTotalsCount = srcNode.getTotalStatisticCount();
				}
			}

			// Get the rectangle for the parent node - we're going to manipulate this
			Rectangle compRect;

			if (bNoCatsOnThisDim)
				compRect = dim.getVarRect(node, nodeRect);
			else
				compRect = dim.getCatRect(node, nodeRect, nSrcCatIndex);

			// Iterate across all of the comperimeter categories from the other dim
			for (int nI=0; nI<nComperCount; ++nI)
			{
				if (srcNode != null)
					nCellXSize = srcNode.isTotalsCat(nI) && nSrcTotalsCount > 0 ? nSrcTotalsCount : nSrcStatCount;

				// This is a cell for the category itself
				Rectangle comperCellRect;

				// Each comperimeter cell sits just past compRect's far edge and spans nCellXSize
				// stat cells. compRect then advances by the same span.
				if (bDimIsRow)
					comperCellRect = new Rectangle(compRect.x, (int)compRect.getMaxY(),
											TreeNode.leafWidth() * nCellXSize, LEAF_HEIGHT);
				else
					comperCellRect = new Rectangle((int)compRect.getMaxX(), compRect.y,
											TreeNode.leafWidth(), LEAF_HEIGHT * nCellXSize);

				// Inset before filling so the frame lines drawn by renderBorders stay visible.
				comperCellRect.grow(-2,-1);

				// Draw on a hollow background
				fillNodeRectAsDefault(g, comperCellRect);

				if (!bDimIsRow)
				{
					// move over now because we'll be square horizontally
					comperCellRect.grow(-4,0);
					comperCellRect.width += 4;
				}
										
				CatBag bag = vComperCategories.elementAt(nI);
				if (bag != null)
				{
					CommonUtil.drawWrappedText(g, 
                    	getCatLabel(bag),
						comperCellRect, bDimIsRow? SwingConstants.CENTER : SwingConstants.LEADING);
				}

				// Adjust the next region to start on it
				if (bDimIsRow)
					compRect.translate(TreeNode.leafWidth() * nCellXSize, 0);
				else
					compRect.translate(0, LEAF_HEIGHT * nCellXSize);
			} // for 
		} // for categories on this node
	}

	private void renderNodeStatistics(Graphics g, TableDimension dim, TreeNode node, Rectangle nodeRect) 
	{
		CanvasState state = dim.getCanvas().getCanvasState();
		
		boolean bDimIsRow = dim.getDimensionType().equals(TableDimension.Type.columns);
		
		boolean bStatsInThisDim = (!bDimIsRow && state.getStatPosition().equals(
                                            TableDimension.Type.rows)) || (bDimIsRow && state.getStatPosition().equals(
                                               TableDimension.Type.columns));

		// Nothing appears here without stats
		if (!bStatsInThisDim || state.getStatsHidden())
			return;

		// Find where the stats are coming from
        boolean bStatsFromThisDim = (!bDimIsRow && state.getStatSource().equals(
                                                                        TableDimension.Type.rows)) ||
									(bDimIsRow && state.getStatSource().equals(
									  TableDimension.Type.columns));

		// Might have been a category node we were passed in
		boolean bVar = !node.getNodeVar().isCategorical(); 

		// Returns for non-leaf categorical nodes (the && binds first) and for any node under a
		// scale parent.
		if (!node.isLeaf() && !bVar || node.findScaleParent() != null)
			return;

		// Get the stats we're going to use
		Vector<StatPack> vStats = bStatsFromThisDim ? node.getStatistics() : getStatSrcDimension(state).getCompositeStatistics(null, true);

		// Comperimeter categories are drawn on this leaf
		boolean bCompsOnThisNode = node.isLeaf() && ((!bDimIsRow && state.getCatPosition().equals(
									CanvasState.ComperimeterState.rowsInColumns)) ||
									( bDimIsRow && state.getCatPosition().equals(
									                CanvasState.ComperimeterState.columnsInRows)));

		// Comperimeter categories from the other dimension are drawn in this one
		boolean bCompsInThisDim = (!bDimIsRow && state.getCatPosition().equals(
									CanvasState.ComperimeterState.columnsInRows)) ||
									( bDimIsRow && state.getCatPosition().equals(
									                CanvasState.ComperimeterState.rowsInColumns));
		
		Rectangle cellRect = null;

		// Category 0 anchors the stat strip; otherwise the variable cell does.
		if (node.getNodeVar().isCategorical() && !bCompsOnThisNode)
			cellRect = dim.getCatRect(node, nodeRect, 0);
		else 
			cellRect = dim.getVarRect(node, nodeRect);
		
		// Skip over the comperimeter category cell
		if (bCompsInThisDim)
		{
			if (bDimIsRow)
				cellRect.translate(0, LEAF_HEIGHT);
			else
				cellRect.translate(TreeNode.leafWidth(), 0);
		}

		Rectangle renderRect = null;

		// A non-leaf variable node draws its stat strip at the far edge of the whole dimension,
		// one leaf deep.
		if (bVar && !node.isLeaf())
		{
			// Base our stat area on the bounds of the dimension
			Rectangle varRect = dim.getNodeBounds();

			if (bDimIsRow)
				renderRect = new Rectangle(nodeRect.x, ((int)varRect.getMaxY() - LEAF_HEIGHT),
										TreeNode.leafWidth(), LEAF_HEIGHT);
			else 
				renderRect = new Rectangle((int)varRect.getMaxX() - TreeNode.leafWidth(), nodeRect.y,
											TreeNode.leafWidth(), LEAF_HEIGHT);
		}
		else
		{
			// Calc the rectangle from the category rect relative to the node
			if (bDimIsRow)
				renderRect = new Rectangle(cellRect.x, (int)cellRect.getMaxY(),
											TreeNode.leafWidth(), (int)nodeRect.getMaxY() - (int)cellRect.getMaxY());
			else
				renderRect = new Rectangle((int)cellRect.getMaxX(), cellRect.y, 
											(int)nodeRect.getMaxX() - (int)cellRect.getMaxX(), LEAF_HEIGHT);
		}

		renderRect.grow(-2,-1);
		if (!bDimIsRow)
		{
			// move over now because we'll be square horizontally
			renderRect.grow(-4, 0);
			renderRect.width += 4;
		}

		int nStatsCellCount = 1;
		int nCompCount = 1;

		if (!bVar && !bCompsOnThisNode)
			nStatsCellCount *= node.visibleCategoryCount();

		// The node that supplies the stats and totals
		TreeNode nodeTotals = node;
	
		if (bCompsInThisDim)
		{
			TableDimension comperDim = bDimIsRow ? state.getTableCanvas().getDimension(TableDimension.Type.rows)
										: state.getTableCanvas().getDimension(TableDimension.Type.columns);
			nCompCount = comperDim.getComperimeterCategoryCount();

			// With stats from the comperimeter dimension, its first leaf supplies the stat and
			// totals lists and the totals-category tests.
			if (bStatsInThisDim && !bStatsFromThisDim)
			{
				nodeTotals = comperDim.getFirstLeaf(null);
				vStats = nodeTotals.getStatistics();
			}
		}

		// Each stat set repeats leaves / stats / comperimeter categories times. For example 12 / 3
		// / 2 gives 2; integer division drops any remainder.
		if (!node.isLeaf() && bVar)
		{
			// Repeat for every stat set under this node
			nStatsCellCount *= dim.getTotalLeafCount(node)
									/ dim.getTotalStatCount(node, false) / nCompCount;
		}

		boolean bTotalsExist = nodeTotals.hasTotals(false) && nodeTotals.getTotalStatisticCount() > 0;
		Vector<StatPack> vTotalsStats = bTotalsExist ? nodeTotals.getTotalsStatistics() : null;

		for (int nCats=0; nCats<nStatsCellCount; ++nCats)
		{
			// Stats for a single category, or null when the node has none for that index.
			Vector<StatPack> vCompStats = nodeTotals.hasComps() && nodeTotals.getCompStatisticCount(nCats) > 0 ?
												nodeTotals.getCompStatForCategory(nCats) : null;

			for (int nComp = 0; nComp < nCompCount; ++nComp)
			{
				// The order of the branches matters: a totals category wins over a category with
				// its own stats.
				if (bStatsFromThisDim && !bCompsOnThisNode && vTotalsStats != null && node.isTotalsCat(nCats))
				{
					// Totals category
					for (StatPack pack : vTotalsStats)
					{
						CommonUtil.drawIconAndText(g, null, renderRect, null, pack.getStatLabel(),
										bDimIsRow ? SwingConstants.CENTER : SwingConstants.LEADING);
						if (bDimIsRow)
							renderRect.translate(TreeNode.leafWidth(), 0);
						else
							renderRect.translate(0, LEAF_HEIGHT);
					}
				}
				else if (bStatsFromThisDim && vCompStats != null && node.isCompsCat(nCats))
				{
					// Category with its own stats
					for (StatPack pack : vCompStats)
					{
						CommonUtil.drawIconAndText(g, null, renderRect, null, pack.getStatLabel(),
										bDimIsRow ? SwingConstants.CENTER : SwingConstants.LEADING);
						if (bDimIsRow)
							renderRect.translate(TreeNode.leafWidth(), 0);
						else
							renderRect.translate(0, LEAF_HEIGHT);
					}
				}
				else if (!bCompsOnThisNode && !bStatsFromThisDim && bStatsInThisDim && bCompsInThisDim)
				{
					// Stats from the comperimeter dimension, per comperimeter category
					if (vTotalsStats != null && bTotalsExist && nodeTotals.isTotalsCat(nComp))
					{
						for (StatPack pack : vTotalsStats)
						{
							CommonUtil.drawIconAndText(g, null, renderRect, null, pack.getStatLabel(),
											bDimIsRow ? SwingConstants.CENTER : SwingConstants.LEADING);
							if (bDimIsRow)
								renderRect.translate(TreeNode.leafWidth(), 0);
							else
								renderRect.translate(0, LEAF_HEIGHT);
						}
					}
					else
					{
						for (StatPack pack : vStats)
						{
							CommonUtil.drawIconAndText(g, null, renderRect, null, pack.getStatLabel(),
											bDimIsRow ? SwingConstants.CENTER : SwingConstants.LEADING);
							if (bDimIsRow)
								renderRect.translate(TreeNode.leafWidth(), 0);
							else
								renderRect.translate(0, LEAF_HEIGHT);
						}
					}
				}
				else
				{
					// Totals go around the stats on a leaf carrying the comperimeter categories
					boolean bTotalsAround = bCompsOnThisNode && bStatsFromThisDim && vTotalsStats != null && bTotalsExist;

					// The totals run goes before or after the regular stats depending on
					// getTotalsBefore().
					if (bTotalsAround && node.getTotalsBefore())
					{
						for (StatPack pack : vTotalsStats)
						{
							CommonUtil.drawIconAndText(g, null, renderRect, null, pack.getStatLabel(),
											bDimIsRow ? SwingConstants.CENTER : SwingConstants.LEADING);
							if (bDimIsRow)
								renderRect.translate(TreeNode.leafWidth(), 0);
							else
								renderRect.translate(0, LEAF_HEIGHT);
						}
					}

					for (StatPack pack : vStats)
					{
						String szText = pack.getStatLabel();

						// Render on the default background 
						fillNodeRectAsDefault(g, renderRect);

						CommonUtil.drawIconAndText(g, null, renderRect, null, szText,
										bDimIsRow ? SwingConstants.CENTER : SwingConstants.LEADING);
						if (bDimIsRow)
							renderRect.translate(TreeNode.leafWidth(), 0);
						else
							renderRect.translate(0, LEAF_HEIGHT);
					}

					if (bTotalsAround && !node.getTotalsBefore())
					{
						for (StatPack pack : vTotalsStats)
						{
							CommonUtil.drawIconAndText(g, null, renderRect, null, pack.getStatLabel(),
											bDimIsRow ? SwingConstants.CENTER : SwingConstants.LEADING);
							if (bDimIsRow)
								renderRect.translate(TreeNode.leafWidth(), 0);
							else
								renderRect.translate(0, LEAF_HEIGHT);
						}
					}
				}
			} // repeats of the comperimeter
		}// repeats of the category

	} // method
	
	/**
	 * Builds the text of a stat cell as a pattern in the pack's format, with every digit position
	 * written as 'n'. The node only matters for eSF_Auto, where its variable's type and Format
	 * decide the shape.
	 */
	private String formatNodeStat(TreeNode node, StatPack pack)
	{
		String szFmt = "";
		String szAppend = "";

		// The character used to express decimals in the current locale
		char cDecSep = ((DecimalFormat)DecimalFormat.getNumberInstance(JComponent.getDefaultLocale())).
										getDecimalFormatSymbols().getDecimalSeparator();

		// The decimal separator is taken from the Swing default locale. So most fixed patterns
		// follow the locale, while the "n,nnn." and "n.nnn," patterns keep their literal
		// characters.
		StatFormat eFmt = pack.getStatFormat();

		if (eFmt.equals(StatFormat.eSF_Auto))
			{
			ICanvasVariable canvasVar = node.getNodeVar();
			Format varFormat = canvasVar.getFormat();
			String varFormatted;
			// Var type 0 formats a fixed sample through the variable's own Format. Other types cut
			// a fixed digit string to four digits, the separator and the pack's decimals. With 0
			// decimals the -1 also drops the separator, giving "1234"; with 2 decimals it gives
			// "1234.12".
			if (canvasVar.getVarType() == 0)
				varFormatted = varFormat.format(Double.valueOf(1234.1234567891236));
			else
			    varFormatted = "1234.1234567891234567".substring(0, 5 + pack.getDecimals()- (pack.getDecimals() == 0 ? 1 : 0));
				
			// Only digits are replaced, so separators, signs and currency characters produced by
			// the format are kept. For example "1234.12" becomes "nnnn.nn".
			StringBuffer sb = new StringBuffer(varFormatted);
			for (int i = 0; i < sb.length(); i++)
				{
				if (Character.isDigit(sb.charAt(i)))
					sb.setCharAt(i, 'n');
				}
				szFmt = sb.toString();
			}
		else
			{
			if (eFmt.equals(StatFormat.eSF_nnnn))
				{
				szFmt = "nnnn";
				szFmt += cDecSep;
				}
			else if (eFmt.equals(StatFormat.eSF_N_nnnn))
				{
				szFmt = "N=nnnn";
				szFmt += cDecSep;
				}
			else if (eFmt.equals(StatFormat.eSF_nnnn_comma))
				{
				szFmt = "n,nnn.";
				}
			else if (eFmt.equals(StatFormat.eSF_nnnn_dollar))
				{
				szFmt = "$nnnn";
				szFmt += cDecSep;
				}
			else if (eFmt.equals(StatFormat.eSF_nnnn_dot) ||(
										eFmt.equals(StatFormat.eSF_CCA)||	
										eFmt.equals(StatFormat.eSF_CCB)||
										eFmt.equals(StatFormat.eSF_CCC)||
										eFmt.equals(StatFormat.eSF_CCD)||
										eFmt.equals(StatFormat.eSF_CCE)))
				{
				szFmt = "n.nnn,";
				}
			else if (eFmt.equals(StatFormat.eSF_nnnn_neg_paren))
				{
				szFmt = "(nnnn";
				szFmt += cDecSep;
				szAppend = ")" + UIToolResUtil.getString("IDS_NEG_VALUE");	
				}
			else if (eFmt.equals(StatFormat.eSF_nnnn_paren))
				{
				szFmt = "(nnnn";
				szFmt += cDecSep;
				szAppend = ")";
				}
			else if (eFmt.equals(StatFormat.eSF_nnnn_pct))
				{
				szFmt = "nnnn";
				szFmt += cDecSep;
				szAppend = "%";
				}
			else if (eFmt.equals(StatFormat.eSF_nnnn_pct_paren))
				{
				szFmt = "(nnnn";
				szFmt += cDecSep;
				szAppend = "%)";
				}
			else
				{
				assert(false);
				}
			
			// The int argument is only the initial capacity. The buffer starts empty and receives
			// one 'n' per decimal.
			StringBuffer szDecimals = new StringBuffer(pack.getDecimals());
			for (int nI=0; nI<pack.getDecimals(); ++nI)
				szDecimals.append("n");

			// With no decimals the last character of szFmt, the separator, is cut off before
			// szAppend is added. Assuming '.' as separator: eSF_nnnn gives "nnnn" at 0 decimals
			// and "nnnn.nn" at 2. eSF_nnnn_pct_paren at 1 decimal gives "(nnnn.n%)".
			// eSF_nnnn_comma at 0 decimals gives "n,nnn".
			String szDec = szDecimals.toString();	

			// No decimals - drop the decimal separator
			if (szDec.length() == 0)
				szFmt = szFmt.substring(0, szFmt.length()-1);

			szFmt += szDec;
			szFmt += szAppend;
			}
		return szFmt;
	}
	
	private static Color getSelectedBkndColor(boolean bIsFocusOwner) {
		Color crActive = getActiveBkndColor();
		Color crFill;

		// A dark active background, meaning all three channels below 100, gets a mid grey fill
		// whatever the focus. Otherwise focus chooses between two light fills. A new Color is
		// built on every call.
		if (crActive.getRed() < 100 && crActive.getGreen() < 100 && crActive.getBlue() < 100)
			crFill = new Color(123, 123, 123);
		else if (bIsFocusOwner)
			crFill = new Color(255, 253, 220);
		else
			crFill = new Color(232, 232, 232);  
		
		return crFill;
	}
	
	// <method>
	// getEmptyDimMultiplier
	// </method>
	//
	// Returns the number of cells for an empty dimension, either rows or columns.
	private static int getEmptyDimMultiplier(CanvasState state, TableDimension whichDim) {
		boolean bOurDimIsColumns = whichDim.getDimensionType().equals(
				TableDimension.Type.columns);

		boolean bStatsInThisDim = (!bOurDimIsColumns && state.getStatPosition()
				.equals(TableDimension.Type.rows))
				|| (bOurDimIsColumns && state.getStatPosition().equals(
						TableDimension.Type.columns));

		// Find out if this dimension is having cats put on it
		boolean bCatsInThisDim = (!bOurDimIsColumns && state.getCatPosition()
				.equals(CanvasState.ComperimeterState.columnsInRows))
				|| (bOurDimIsColumns && state.getCatPosition().equals(
						CanvasState.ComperimeterState.rowsInColumns));

		// Where is the data coming from?
		TableDimension statSrcDim = getStatSrcDimension(state);

		TableDimension opposingDim = bOurDimIsColumns ? state.getTableCanvas()
				.getDimension(TableDimension.Type.rows) : state.getTableCanvas()
				.getDimension(TableDimension.Type.columns);

		// Base the dimensions of the boundRect on the comperimeter categories
		// of the other dimension
		int nMultiplier = 1;

		// Pre and post comperimeter categories are sized separately. For example 3 pre and 1 post
		// category with 2 stats and no totals stats give 3*2 + 1*max(0,1) = 7 cells.
		if (bCatsInThisDim) {
			Vector<CatBag> vComperCategories = opposingDim.getComperimeterCategories();
            int nPreCats = countCats(vComperCategories, false);
            int nPostCats = countCats(vComperCategories, true);

			if (bStatsInThisDim) {
				TreeNode srcNode = statSrcDim.getFirstLeaf(null);
				nMultiplier = nPreCats * srcNode.getStatisticFlags(false).cardinality() + 
                                nPostCats * Math.max(srcNode.getStatisticFlags(true).cardinality(), 1);
			} else // cats only therefore each will have its own cell
				nMultiplier = vComperCategories.size();

		} else {

			// Our dimension has one cell per stat
			if (bStatsInThisDim)
				nMultiplier *= statSrcDim.getCompositeStatFlags(null, false).cardinality();
		}

		return nMultiplier;
	}
	
    // Return the number of categories in the supplied vector with the correct
    // totals status
    private static int countCats(Vector<CatBag> catBags, boolean bTotals) {
        int nCount = 0;
        Iterator i = catBags.iterator();
        while (i.hasNext()) {
            CatBag bag = (CatBag)i.next();
            int nFlags = bag.getCatFlags();

            // A category counts as totals when either bit of mask 6 is set. bTotals selects which
            // of the two groups is counted.
            if (bTotals == ((nFlags & 6) != 0))
                 ++nCount;
        }
        return nCount;
    }

	/**
	 * renderSameDimensionNodeStats. We get called by renderTableData to render
	 * the stats of a node when the stats are positioned in the dimension they
	 * come from.
	 */
	private void renderSameDimensionNodeStats(Graphics g, TableDimension dim,
			TreeNode node, int nBoundsLen) {
		boolean bDimIsRow = dim.getDimensionType().equals(
				TableDimension.Type.columns);

		boolean bVar = !node.getNodeVar().isCategorical();

		CanvasState state = dim.getCanvas().getCanvasState();

		int nComperCount = 1;
		CanvasState.ComperimeterState eCatPos = state.getCatPosition();

		boolean bCatOnThisDimNode = (!bDimIsRow && eCatPos
				.equals(CanvasState.ComperimeterState.columnsInRows))
				|| (bDimIsRow && eCatPos
						.equals(CanvasState.ComperimeterState.rowsInColumns));

		boolean bCatOnOtherDimNode = (bDimIsRow && eCatPos
				.equals(CanvasState.ComperimeterState.columnsInRows))
				|| (!bDimIsRow && eCatPos
						.equals(CanvasState.ComperimeterState.rowsInColumns));

		// The comperimeter count comes from the other table dimension and multiplies every stat
		// run.
		if (bCatOnThisDimNode)
			// Get the opposing dimension's cat count
			nComperCount = (bDimIsRow ? state.getTableCanvas().getDimension(
					TableDimension.Type.rows)
					: state.getTableCanvas().getDimension(
							TableDimension.Type.columns))
							.getComperimeterCategoryCount();

		// A categorical node repeats per visible category, except a leaf whose categories sit on
		// the other dimension.
		int nCatCount = !bVar && (!node.isLeaf() || !bCatOnOtherDimNode) ? node.visibleCategoryCount() : 1;

		// A non-leaf variable node repeats once per stat set under it; for example 12 leaves with
		// 4 stats give 3.
		if (!node.isLeaf() && bVar)
			nCatCount = dim.getTotalLeafCount(node) / dim.getTotalStatCount(node, false);

		Rectangle trimRect = new Rectangle();
		Rectangle boundsRect = dim.getNodeBounds();

		for (Rectangle nodeRect : node.getNodeRectangles()) {
			// The first stat cell sits just past the dimension's bounds
			Rectangle statRect;

			// The first stat cell sits just past the dimension's bounds, aligned with this node
			// rectangle.
			if (bDimIsRow)
				statRect = new Rectangle(nodeRect.x, (int) boundsRect.getMaxY(), TreeNode.leafWidth(), LEAF_HEIGHT);
			else
				statRect = new Rectangle((int) boundsRect.getMaxX(), nodeRect.y, TreeNode.leafWidth(), LEAF_HEIGHT);

			// The comperimeter layout of the other dimension is handled separately, for each node
			// rectangle.
			if (bCatOnOtherDimNode) {
				renderStatsForOtherCompDim(g, dim, node, statRect, nBoundsLen);
				continue;
			}

			Vector<StatPack> vAvailStats = node.getStatistics();
			Vector<StatPack> vAvailTotalsStats = node.getTotalsStatistics();

			for (int nCatIndex = 0; nCatIndex < nCatCount; ++nCatIndex) {
				boolean bTotalsCat = node.isTotalsCat(nCatIndex) && node.getTotalStatisticCount() > 0;
				Vector<StatPack> vCompStats = node.getCompStatForCategory(nCatIndex);
				boolean bCompsCat = node.isCompsCat(nCatIndex) && vCompStats.size() > 0;

				// Each category uses its own list: totals, category-specific stats, or the regular
				// stats.
				int nStatCount = bTotalsCat ? node.getTotalStatisticCount()
						: bCompsCat ? vCompStats.size() : node.getStatisticCount();

				for (int nComper = 0; nComper < nComperCount; ++nComper) {
					for (int nStat = 0; nStat < nStatCount; ++nStat) {
						StatPack pack;

						if (bTotalsCat)
							pack = vAvailTotalsStats.get(nStat);
						else if (bCompsCat)
							pack = vCompStats.get(nStat);
						else
							pack = vAvailStats.get(nStat);

						// Turn the item into a string in its own format
						String szText = formatNodeStat(node, pack);

						for (int nCell = 0; nCell < nBoundsLen; ++nCell) {
							// trimRect is reused for every cell. The inset is 2 left and right and
							// 1 top and bottom, so an 80x20 cell draws in 76x18.
							trimRect.x = statRect.x + 2;
							trimRect.y = statRect.y + 1;
							trimRect.width = statRect.width - 4;
							trimRect.height = statRect.height - 2;

							// Render on the default background 
							fillNodeRectAsDefault(g, trimRect);

							CommonUtil.drawIconAndText(g, null, trimRect, null, szText, SwingConstants.TRAILING);

							if (bDimIsRow)
								statRect.translate(0, LEAF_HEIGHT);
							else
								statRect.translate(TreeNode.leafWidth(), 0);
						}

						// Move over to the next stat and back to the start of the line
						if (bDimIsRow) {
							// After nBoundsLen cells the next stat moves one cell over and returns
							// to the bounds edge.
							statRect.translate(TreeNode.leafWidth(), 0);
							statRect.y = (int) boundsRect.getMaxY();
						} else {
							statRect.translate(0, LEAF_HEIGHT);
							statRect.x = (int) boundsRect.getMaxX();
						}
					}
				}
			}
		}

	}

	private void renderStatsForOtherCompDim(Graphics g, TableDimension dim,
			TreeNode node, Rectangle dimRect, int nCellCount) {

		// Draw under each category
		boolean bDimIsRow = dim.getDimensionType().equals(
				TableDimension.Type.columns);

		Rectangle boundsRect = dim.getNodeBounds();

		Vector<StatPack> vStats = node.getStatistics();
		Vector<StatPack> vTotalStats = node.getTotalsStatistics();

		Rectangle trueCellRect = new Rectangle();

		// Render the totals for the given cell when it is on the outside edge
		boolean bStartBefore = node.getTotalsBefore();

		int nCatCount = node.visibleCategoryCount();

		// For example 12 cells with 3 categories give 4 cycles; integer division drops a
		// remainder.
		int nCycleCount = nCellCount / nCatCount;
		boolean bTotalsExist = node.hasTotals(false) && node.getTotalStatisticCount() > 0;
		// With totals there are two passes. getTotalsBefore() decides whether the totals pass
		// comes first or second.
		int nPassCount = bTotalsExist ? 2 : 1;

		for (int nPass = 0; nPass < nPassCount; ++nPass) {
			// figure out the correct list of stats to draw with
			boolean bHitTotals = bTotalsExist
					&& ((nPass == 0 && bStartBefore) || (nPass == 1 && !bStartBefore));

			int nCount = bHitTotals ? vTotalStats.size() : vStats.size();

			for (int nStatIndex = 0; nStatIndex < nCount; ++nStatIndex) {
				StatPack pack;

				if (bHitTotals)
					pack = vTotalStats.get(nStatIndex);
				else
					pack = vStats.get(nStatIndex);

				// Turn the item into a string in its own format
				String szText = formatNodeStat(node, pack);

				for (int nCycle = 0; nCycle < nCycleCount; ++nCycle) {
					for (int nCat = 0; nCat < nCatCount; ++nCat) {
						// The background is filled in every cell, but text appears only where the
						// pass kind matches the category kind. The inset is 2 left, 1 right, 1 top
						// and 0 bottom. dimRect is moved in place; the caller builds a fresh one
						// for each node rectangle.
						trueCellRect.x = dimRect.x + 2;
						trueCellRect.y = dimRect.y + 1;
						trueCellRect.width = dimRect.width - 3;
						trueCellRect.height = dimRect.height - 1;

						// Render on the default background 
						fillNodeRectAsDefault(g, trueCellRect);

						// On the totals pass only draw under totals categories, otherwise
						// only under the other categories
						if (!bTotalsExist || bHitTotals == node.isTotalsCat(nCat)) {
							CommonUtil.drawIconAndText(g, null, trueCellRect, null, szText, SwingConstants.TRAILING);
						}

						if (bDimIsRow)
							dimRect.translate(0, LEAF_HEIGHT);
						else
							dimRect.translate(TreeNode.leafWidth(), 0);
					}
				}

				// Move over to the next stat and back to the start of the line
				if (bDimIsRow) {
					dimRect.translate(TreeNode.leafWidth(), 0);
					dimRect.y = (int) boundsRect.getMaxY();
				} else {
					dimRect.translate(0, LEAF_HEIGHT);
					dimRect.x = (int) boundsRect.getMaxX();
				}
			} // For the next statistic
		} // next pass (pre- and post-)	
	}

	
	/**
	 * <p>Draws the statistics from the stat source dimension when they are
	 * positioned in another dimension.</p>
	 * @param g the graphics context to paint on.
	 * @param statSourceDim the dimension the statistics come from
	 * @param statPosDim the dimension the statistics are positioned in
	 * @param nCellCount the number of cells each statistic is drawn in
	 */
	private void renderStatsFromOtherSrc(Graphics g, TableDimension statSourceDim, TableDimension statPosDim, int nCellCount)
	{

		CanvasState state = statSourceDim.getCanvas().getCanvasState();

		boolean bDimIsRow = statPosDim.getDimensionType() == TableDimension.Type.columns;
		
		boolean compVarsPositionInStatPosDim = 
				(!bDimIsRow && state.getCatPosition() == CanvasState.ComperimeterState.columnsInRows) ||
				 (bDimIsRow && state.getCatPosition() == CanvasState.ComperimeterState.rowsInColumns);

		if (compVarsPositionInStatPosDim)
		{
			// <p>Comperimeter categories need their own layout</p>
			renderComperimeterStats(g, statSourceDim, statPosDim);
			
			// <p>We are done</p>
			return;
		}
		

		// <p>All non totals statistics and every node that carries statistics</p>
		Vector<StatPack> vAvailStats = statSourceDim.getCompositeStatistics(null, true);
		Vector<TreeNode> nodes = statSourceDim.getAllStatisticNodes();
		
		int statCount = vAvailStats.size();

		// <p>If we have no stats then do nothing</p>
		if (statCount == 0)
			return;
		
		int comperRowCount = statPosDim.getTotalLeafCount(null);
		int comperColumnCount = statPosDim.getNodeCount();
		
		// The stat block repeats to fill the leaves. For example 12 leaves and 4 stats give 3, 5
		// and 4 give 1, and any count up to the stat count gives 1.
		int nRepeatCount = comperRowCount > statCount ? comperRowCount / statCount : 1;
		
		// <p> If there is an empty dimension with comperCat on it we repeat the stats for each comperCat</p>
		if (comperColumnCount == 0 && !state.getCatPosition().equals(CanvasState.ComperimeterState.defaultState))
		{
			TableCanvas tcanvas = state.getTableCanvas();
			int comperCatCount = bDimIsRow ? tcanvas.getDimension(TableDimension.Type.rows).getComperimeterCategoryCount() : tcanvas.getDimension(TableDimension.Type.columns).getComperimeterCategoryCount();
			
			nRepeatCount = nRepeatCount * comperCatCount;
		}
		boolean statInLayer = statSourceDim.getDimensionType().equals(TableDimension.Type.layers); 
				
		// <p>Where do we start drawing</p>
		Rectangle statStartRect;
		
		if (statPosDim.getNodeCount() > 0)
			statStartRect = statPosDim.getNodeBounds();
		else
			statStartRect = getEmptyDimBounds(state, statPosDim);
		
		// <p>The trimmed rect the stat is drawn in</p>
		Rectangle trimRect = new Rectangle();
		
		// <p>This is our drawing rect that moves around</p>
		Rectangle cellRect;
		
		if (bDimIsRow) {
			cellRect = new Rectangle(statStartRect.x, (int)statStartRect.getMaxY(), TreeNode.leafWidth(),
					LEAF_HEIGHT);
		} else {
			cellRect = new Rectangle((int)statStartRect.getMaxX(), statStartRect.y, TreeNode.leafWidth(),
					LEAF_HEIGHT);
		}
			
		for (int nCycle=0; nCycle<nRepeatCount; ++nCycle)
		{
			// <p>Iterate across the stats on this dimension and draw each to the column or row</p>
			for (int nStatIndex=0; nStatIndex<statCount; ++nStatIndex)
			{
				StatPack pack = vAvailStats.elementAt(nStatIndex);

				TreeNode sourceStatNode = null;
				String szText = null;
				// For layers the first node carrying the stat supplies the format, and the same
				// text fills every cell.
				if (statInLayer)
				{
					for (TreeNode node : nodes)
					{
						if (node.hasStatistic(pack.getStatValue()) || node.hasTotalsStatistic(pack.getStatValue()))
						{
							sourceStatNode = node;
							break;
						}
					}
				}
					
				// A layer stat that no node carries is not drawn
				if (sourceStatNode != null || !statInLayer)
				{
					if (sourceStatNode != null && statInLayer)
						szText = formatNodeStat(sourceStatNode, pack);

					for (int i = 0; i < nCellCount; i++)
					{						
						// <p>Find the node owning the stat at this position</p>
						if (!statInLayer) {
							// Otherwise the owning node is found by position for each cell. A cell
							// with no owner is filled but left without text.
							sourceStatNode = findStatNode(statSourceDim, nodes, cellRect, pack.getStatValue());
							if (sourceStatNode != null)
								szText = formatNodeStat(sourceStatNode, pack);
						}

						trimRect.x = cellRect.x + 2;
						trimRect.y = cellRect.y + 1;
						trimRect.width = cellRect.width - 3;
						trimRect.height = cellRect.height - 1;
		
						// Render on the default background 
						fillNodeRectAsDefault(g, trimRect);
		
						if (sourceStatNode != null && szText != null) 
							CommonUtil.drawIconAndText(g, null, trimRect, null, szText, SwingConstants.TRAILING);

						// <p>Move down for the next cell</p>
						if (bDimIsRow)
							cellRect.translate(0, LEAF_HEIGHT);
						else
							cellRect.translate(TreeNode.leafWidth(), 0);
					}
				}
				
				// <p>Move over for the next stat's drawing position on a new row</p>
				if (bDimIsRow)
				{
					// The next stat starts one cell over, back at the far edge of the start
					// rectangle.
					cellRect.translate(TreeNode.leafWidth(), 0);
					cellRect.y = (int)statStartRect.getMaxY();
				}
				else
				{
					cellRect.translate(0, LEAF_HEIGHT);
					cellRect.x = (int)statStartRect.getMaxX();
				}								
			}
		}
	}
	
	
	
	/**
	 * <p>This function is an alternative rendering subroutine for the 
	 * statistics values when they are in their own dimension, and there
	 * are comperimeterCats present on the other dimension</p>
	 */
	private void renderComperimeterStats (Graphics g, TableDimension fromDim, TableDimension posDim)
	{
		// Find out where we are going to draw
		CanvasState state = fromDim.getCanvas().getCanvasState();

		// <p>Everything is relative to the position of the stats</p>
		boolean bDimIsRow = posDim.getDimensionType() == TableDimension.Type.columns;
		
		// <p>The first leaf of the dimension holding the comperimeter categories</p>
		TableCanvas tcanvas = state.getTableCanvas();
		TreeNode catNode = (bDimIsRow ? tcanvas.getDimension(TableDimension.Type.rows)
				: tcanvas.getDimension(TableDimension.Type.columns)).getFirstLeaf(null);

		// Does this node have totals statistics
		TreeNode compNode = fromDim.getFirstLeaf(null);
		
		boolean bTotalsExist = compNode.hasTotals(false)
								&& compNode.getTotalStatisticCount() > 0;
		
		// <p>The number of statistics</p>
		int nStatCount = compNode.getStatisticFlags(false).cardinality();
		int nTotalsCount = bTotalsExist ? 	compNode.getStatisticFlags(true).cardinality() : 0;
		
		if (nStatCount == 0)
			return;	// get out of this function

		// <p>Access to the non-totals stats</p>
		Vector<TreeNode> nodes = fromDim.getAllStatisticNodes();
		Vector<StatPack> vNonTotalsStats = new Vector<StatPack>();
		fromDim.getStatistics(null, vNonTotalsStats, false, true, false);
	
		// Access to the totals stats, if we have some
		Vector<StatPack> vTotalsStats = null;
		if (bTotalsExist)
		{
			vTotalsStats = new Vector<StatPack>();
			fromDim.getStatistics(null, vTotalsStats, true, true, true);
		}

		int nVertCycleCount = posDim.getTotalLeafCount(null);

		// Repeat per comp categories
		int categoryCount = catNode.visibleCategoryCount();

		// Find out how wide one horizontal cycle is
		int nCycleWidth = 0;

		// One cycle is the sum of each comperimeter category's stat count. For example 3
		// categories, one of them totals, with 2 stats and 1 totals stat give 2+2+1 = 5. The cycle
		// count below is at least 1.
		for (int nCatIndex=0; nCatIndex<categoryCount; ++nCatIndex)
		{
			if (bTotalsExist && catNode.isTotalsCat(nCatIndex))
				nCycleWidth += nTotalsCount;
			else
				nCycleWidth += nStatCount;
		}
		
		// <p>How many times the stats set repeats</p>
		int nCycleCount = Math.max(nVertCycleCount / nCycleWidth, 1);
			
		boolean statInLayer = fromDim.getDimensionType().equals(TableDimension.Type.layers);

		// Get access to the start stats point
		Rectangle statStartRect;

		if (posDim.getNodeCount() > 0)
			statStartRect = posDim.getNodeBounds();
		else
			statStartRect = getEmptyDimBounds(state, posDim);

		// <p>The trimmed rect the stat is drawn in</p>
		Rectangle trimRect = new Rectangle();

		// <p>This is our drawing rect that moves around</p>
		Rectangle cellRect;

		if (bDimIsRow)
			cellRect = new Rectangle(statStartRect.x, (int)statStartRect.getMaxY(), TreeNode.leafWidth(), LEAF_HEIGHT);
		else
			cellRect = new Rectangle((int)statStartRect.getMaxX(), statStartRect.y, TreeNode.leafWidth(), LEAF_HEIGHT);
		
		// One line is drawn per leaf of the source dimension.
		int nStatLines = fromDim.getTotalLeafCount(null);

		for (int nVert=0; nVert < nStatLines; ++nVert)
		{
			for (int nCycles=0; nCycles<nCycleCount; ++nCycles)
			{
				for (int nCats = 0; nCats < categoryCount; ++nCats)
				{
					// <p>Totals categories use the totals stats</p>
					boolean bTotalsCat = catNode.isTotalsCat(nCats);
					int nItemCount = bTotalsExist && bTotalsCat ? nTotalsCount : nStatCount;
					Vector<StatPack> vStats = bTotalsExist && bTotalsCat ? vTotalsStats : vNonTotalsStats;

					for (int nItmIdx = 0; nItmIdx < nItemCount; ++nItmIdx)
					{
						StatPack pack = vStats.get(nItmIdx);

						TreeNode sourceStatNode = null;
						String szText = null;
						
						if (statInLayer)
						{
							for (TreeNode node : nodes)
							{
								if (node.hasStatistic(pack.getStatValue())
										|| node.hasTotalsStatistic(pack.getStatValue()))
								{
									sourceStatNode = node;
									break;
								}
							}
						}

						// A layer stat that no node carries is not drawn
						if (sourceStatNode != null || !statInLayer)
						{
							if (sourceStatNode != null && statInLayer)
								szText = formatNodeStat(sourceStatNode, pack);

							if (!statInLayer)
								{
								sourceStatNode = findStatNode(fromDim, nodes, cellRect, pack.getStatValue());
								if (sourceStatNode != null)
										szText = formatNodeStat(sourceStatNode, pack);
								}

							trimRect.x = cellRect.x + 2;
							trimRect.y = cellRect.y + 1;
							trimRect.width = cellRect.width - 3;
							trimRect.height = cellRect.height - 1;

							// Render on the default background 
							fillNodeRectAsDefault(g, trimRect);

							if (sourceStatNode != null && szText != null) 
								CommonUtil.drawIconAndText(g, null, trimRect, null, szText, SwingConstants.TRAILING);
						}
						
						// <p>Move along to the next stat</p>
						if (bDimIsRow)
							cellRect.translate(TreeNode.leafWidth(), 0);
						else
							cellRect.translate(0, LEAF_HEIGHT);
					}
				}
			}
			
			// <p>Go back to the start of the next line</p>
			if (bDimIsRow)
			{
				// Each new line goes one cell down and back to the start x.
				cellRect.translate(0, LEAF_HEIGHT);
				cellRect.x = statStartRect.x;
			}
			else
			{
				cellRect.translate(TreeNode.leafWidth(), 0);
				cellRect.y = statStartRect.y;
			}
		}	
	}
	
	/**
	 * <p>Finds the node responsible for the statistic drawn at the given position</p>
	 * @param nStatValue the statistic value to find.
	 * @return the node responsible for the stat value, or null
	 */
	private TreeNode findStatNode (TableDimension thisDim, Vector<TreeNode> nodes, Rectangle statRectWorkingWith, int nStatValue)
	{
		CanvasState state = thisDim.getCanvas().getCanvasState();

		boolean thisDimIsRow = thisDim.getDimensionType().equals(TableDimension.Type.columns);

		// <p>Comperimeter categories are drawn on the leaves of this dimension</p>
		boolean comperCatOnThisDim = (thisDimIsRow && state.getCatPosition().equals(
				CanvasState.ComperimeterState.columnsInRows))
				|| (!thisDimIsRow && state.getCatPosition().equals(
						CanvasState.ComperimeterState.rowsInColumns));

		// The first node rectangle that holds the cell's leading coordinate wins. The match is
		// half-open: start inclusive, end exclusive.
		for (TreeNode statNode : nodes)
		{
			// <p>Match against the category bounds, not the whole node</p>
			boolean isCategorical = statNode.getNodeVar().isCategorical() && (!statNode.isLeaf() || !comperCatOnThisDim);
			// A categorical node is matched per category, except a leaf whose categories are on
			// the comperimeter side. A totals category checks the totals stats.
			boolean bTotalsExist = statNode.hasTotals(false) && statNode.getTotalStatisticCount() > 0;

			for (Rectangle rect : statNode.getNodeRectangles())
			{
				if (thisDimIsRow && (rect.x <= statRectWorkingWith.x) && ((int)rect.getMaxX() > statRectWorkingWith.x))
				{
					if (isCategorical)
					{
						for (int catpos = 0; catpos < statNode.visibleCategoryCount(); ++catpos)
						{
							Rectangle categoryRect = thisDim.getCatRect(statNode, rect, catpos);
							if (categoryRect.x <= statRectWorkingWith.x
									&& ((int)categoryRect.getMaxX() > statRectWorkingWith.x))
							{
								if (bTotalsExist && statNode.isTotalsCat(catpos))
									return statNode.hasTotalsStatistic(nStatValue) ? statNode : null;
								return statNode.hasStatistic(nStatValue) ? statNode : null;
							}
						}
						// When no category matches, the next rectangle of the same node is tried.
						continue;
					}
					// A non-categorical node owns the cell if it has the stat as either a regular
					// or a totals statistic.
					return !statNode.hasStatistic(nStatValue) && !statNode.hasTotalsStatistic(nStatValue) ? null : statNode;
				}

				if (!thisDimIsRow && rect.y <= statRectWorkingWith.y
						&& ((int)rect.getMaxY() > statRectWorkingWith.y))
				{
					if (isCategorical)
					{
						for (int catpos = 0; catpos < statNode.visibleCategoryCount(); ++catpos)
						{
							Rectangle categoryRect = thisDim.getCatRect(statNode, rect, catpos);
							if (categoryRect.y <= statRectWorkingWith.y
									&& ((int)categoryRect.getMaxY() > statRectWorkingWith.y))
							{
								if (bTotalsExist && statNode.isTotalsCat(catpos))
									return statNode.hasTotalsStatistic(nStatValue) ? statNode : null;
								return statNode.hasStatistic(nStatValue) ? statNode : null;
							}
						}
						continue;
					}
					return !statNode.hasStatistic(nStatValue) && !statNode.hasTotalsStatistic(nStatValue) ? null : statNode;
				}
			}
		}
		
		return null;
	}
	
	private static Rectangle getEmptyCanvasLayerBounds(CanvasState state, boolean bLeftRight)
	{
		// The final rect to display on
		Rectangle matrixRect = null;

		// We need to set up our own bounding objects for both the true empty rows, and the columns
		TableCanvas tcanvas = state.getTableCanvas();
		TableDimension rowDim = tcanvas.getDimension(TableDimension.Type.rows);
		TableDimension columnDim = tcanvas.getDimension(TableDimension.Type.columns);
		
		Rectangle colDimRect = columnDim.getHeaderBounds();
		
		// Half the header width, never below zero.
		int tempValue = Math.max(colDimRect.width / 2, 0);
		
		Point addComperPoint = new Point(
				colDimRect.x + tempValue,
				(int) colDimRect.getMaxY() + 10);

		// The bounds of the row header is used as a baseline for figuring our location
		Rectangle rowHeaderRect = rowDim.getHeaderBounds();
		
		tempValue = Math.max(rowHeaderRect.height / 2, 0);
		Point addRowCompPoint = new Point(
				(int) rowHeaderRect.getMaxX() + 12,
				rowHeaderRect.y + tempValue);

		// Align the two points
		addComperPoint.x = addRowCompPoint.x;
		// Aligning the two points gives both the row anchor's x and the column anchor's y.
		addRowCompPoint.y = addComperPoint.y;

		// The result is always a single cell: one leaf right of and above the point for columns,
		// one leaf left of and below it for rows.
		if (bLeftRight) {
			matrixRect = new Rectangle(addComperPoint.x + TreeNode.leafWidth(),
					addComperPoint.y - LEAF_HEIGHT, TreeNode.leafWidth(), LEAF_HEIGHT);
		} else {
			matrixRect = new Rectangle(addRowCompPoint.x - TreeNode.leafWidth(),
					addRowCompPoint.y + LEAF_HEIGHT, TreeNode.leafWidth(), LEAF_HEIGHT);
		}	
		return matrixRect;
	}
	
    public static void fillNodeRectAsDefault( Graphics g, Rectangle paintRect)
    {
    	// The previous colour is restored, so callers keep their pen.
    	Color colorOld = g.getColor();
        g.setColor(getActiveBkndColor());
        g.fillRect (paintRect.x, paintRect.y, paintRect.width, paintRect.height);
        // Set the color back to what it was when entered
        g.setColor (colorOld);        
    }

    /**
     * The strokes are shared static objects. The focus stroke's dash array {1} alternates one unit
     * drawn and one skipped, giving a dotted line.
     */
    private static BasicStroke sNodeBorderStroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, 
                                                                    BasicStroke.JOIN_MITER);

    // Focus dash array
    private static float sFocusDash1[] = { 1.0f }; 

    // Dotted stroke for the focus rectangle
    private static BasicStroke sFocusStroke = 
                    new BasicStroke (1.0f, BasicStroke.CAP_BUTT, 
                    BasicStroke.JOIN_MITER, 1.0f, FullNodeRenderer.sFocusDash1, 0.0f);

}
