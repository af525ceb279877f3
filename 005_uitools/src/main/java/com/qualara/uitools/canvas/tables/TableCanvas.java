package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.res.IResourceAccessor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The table canvas: variables as nodes on rows and columns, with the "Rows" and "Columns" headers and
 * the table data between them, in the full or the compact view. A host puts it in a JScrollPane, adds
 * variables by inserting nodes under a dimension's root node and listens to
 * {@link BaseTableCanvas#SELECTION_PROPERTY} for the selections.
 */
public class TableCanvas extends BaseTableCanvas {
	private static final long serialVersionUID = 1L;

	// data from before version 2 has no category names and stat packs, and the old variable format
	public static final int CANVAS_VERSION_2 = 2;

	public enum NodeView { full, compact }

	// where the rows and columns start: beside and below the header strips
	protected static final int START_X = DimensionHeader.TOP_MARGIN + DimensionHeader.HEADER_DEPTH + DimensionHeader.SIDE_MARGIN;
	/**
	 * From the header constants: START_X = 10 + 16 + 12 = 38 and START_Y = 10 + 16 + 10 = 36.
	 */
	protected static final int START_Y = DimensionHeader.TOP_MARGIN + DimensionHeader.HEADER_DEPTH + DimensionHeader.TOP_MARGIN;

	private LayerCanvas mLayerCanvas;
	private TableDimension mRows;
	private TableDimension mColumns;
	private NodeView mNodeView;
	private ICanvasLayout mLayout;
	private INodeRenderer mRenderer;
	private ITableSelectionHandler mSelectionHandler;
	private IDragHighlighter mDragHighlighter;
	private DimensionHeader mRowHeader;
	private DimensionHeader mColumnHeader;

	public TableCanvas(IResourceAccessor resources) {
		this(resources, NodeView.full);
	}

	public TableCanvas(IResourceAccessor resources, NodeView view) {
		super(resources);

		// The shared state goes on both canvases before anything paints or fires a selection,
		// since TableDimension and fireSelectionChange read it through the canvas.
		mLayerCanvas = new LayerCanvas(resources);
		mCanvasState = new CanvasState(this, mLayerCanvas);
		mLayerCanvas.mCanvasState = mCanvasState;

		mRows = new TableDimension(TableDimension.Type.rows, this);
		mColumns = new TableDimension(TableDimension.Type.columns, this);
		mDimensions.add(mRows);
		mDimensions.add(mColumns);

		// setNodeView only swaps the layout and renderer and schedules layout and paint, so it can
		// run before the handlers and headers below exist.
		setNodeView(view);

		mSelectionHandler = new TableSelectionHandler(this);
		mSelectionHandler.setLayerCanvas(mLayerCanvas);
		mDragHighlighter = new TableDragHighlighter(this);
		mRowHeader = new DimensionHeader(this, TableDimension.Type.rows);
		mColumnHeader = new DimensionHeader(this, TableDimension.Type.columns);

		setOpaque(true);
		setBackground(Color.white);
		setFocusable(true);

		// One adapter serves both canvases. The layer canvas gets only the mouse listener, so
		// drags there draw no drop marks.
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// Only a press on this canvas takes focus; a press on the layer canvas leaves
				// focus where it is.
				if (e.getSource() == TableCanvas.this) {
					requestFocusInWindow();
				}

				mSelectionHandler.doMouseDown(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				// Marks are cleared before the handler sees the release.
				mDragHighlighter.clearHighlights();
				mSelectionHandler.doMouseUp(e);
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				if (e.getSource() == TableCanvas.this) {
					mDragHighlighter.dragHighlight(hitTestCanvas(e.getPoint(), true));
				}
			}

			@Override
			public void mouseExited(MouseEvent e) {
				mDragHighlighter.clearHighlights();
			}
		};

		addMouseListener(mouse);
		addMouseMotionListener(mouse);
		mLayerCanvas.addMouseListener(mouse);
	}

	public NodeView getNodeView() {
		return mNodeView;
	}

	/**
	 * Shows the nodes in the full view (categories and statistic cells) or the compact view (names only).
	 */
	public void setNodeView(NodeView view) {
		mNodeView = view;

		if (view.equals(NodeView.compact)) {
			mLayout = new CompactCanvasLayout();
			mRenderer = new CompactNodeRenderer();
		} else {
			mLayout = new FullCanvasLayout();
			mRenderer = new FullNodeRenderer();
		}

		revalidate();
		repaint();
	}

	public ITableSelectionHandler getSelectionHandler() {
		return mSelectionHandler;
	}

	public NodeSelections getNodeSelections() {
		return mSelectionHandler.getNodeSelections();
	}

	/**
	 * Returns the extent of what is drawn, as last laid out.
	 *
	 * @param rowHeader True when asked for the row header (its height is used), false for the column header (width).
	 * @return the extent, or 0 x 0 if no node is on the canvas.
	 */
	public Dimension getDimensionSize(boolean rowHeader) {
		// With no node, the headers fall back to their default size (see
		// DimensionHeader.getBounds).
		if (getNodeCount() == 0) {
			return new Dimension(0, 0);
		}

		// Starting from the origin keeps the extent at least START_X by START_Y. Example: node
		// bounds ending at x 200, y 300 give 212 x 312.
		Rectangle extent = new Rectangle(0, 0, START_X, START_Y);
		extent = extent.union(mRows.getBounds());
		extent = extent.union(mColumns.getBounds());
		return new Dimension((int) extent.getMaxX() + DimensionHeader.SIDE_MARGIN,
			(int) extent.getMaxY() + DimensionHeader.SIDE_MARGIN);
	}

	@Override
	public Dimension getPreferredSize() {
		if (isPreferredSizeSet()) {
			return super.getPreferredSize();
		}

		// Layout runs first so the header bounds reflect the current nodes.
		layoutDimensions();
		Rectangle rows = mRowHeader.getBounds();
		Rectangle columns = mColumnHeader.getBounds();
		return new Dimension((int) columns.getMaxX() + DimensionHeader.SIDE_MARGIN,
			(int) rows.getMaxY() + DimensionHeader.SIDE_MARGIN);
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(Color.black);

		if (getFont() != null) {
			g.setFont(getFont());
		}

		// 1. lay out: the nodes, then the header strips (the root nodes' rectangles)
		layoutDimensions();
		// Root rectangles are set after layout because header bounds depend on node bounds; hit
		// tests on the header use these rectangles.
		mRows.getRootNode().setNodeRectangle(mRowHeader.getBounds());
		mColumns.getRootNode().setNodeRectangle(mColumnHeader.getBounds());

		// 2. the headers
		mRowHeader.render(g);
		mColumnHeader.render(g);

		// 3. the nodes, roots included
		renderNodes(g, mRows, mRows.getRootNode());
		renderNodes(g, mColumns, mColumns.getRootNode());

		// 4. statistics and categories of a dimension shown in the other, empty one
		mRenderer.renderOpposingData(g, mRows);
		mRenderer.renderOpposingData(g, mColumns);

		// 5. the table data
		mRenderer.renderTableData(g, mCanvasState);

		// 6. drag feedback
		mDragHighlighter.render(g2d);
	}

	private void layoutDimensions() {
		// Columns sit to the right of the row block, and rows sit below the column block. Example:
		// rows 120 wide and columns 60 high put the columns at (158, 36) and the rows at (38, 96).
		Dimension rowSize = mLayout.getDimensionSize(mRows, null);
		Dimension columnSize = mLayout.getDimensionSize(mColumns, mRows);

		mLayout.layoutDimension(mColumns, new Point(START_X + rowSize.width, START_Y));
		mLayout.layoutDimension(mRows, new Point(START_X, START_Y + columnSize.height));
	}

	private void renderNodes(Graphics g, TableDimension dim, TreeNode node) {
		// The color is reset for each node so one node's color does not carry over to the next.
		g.setColor(Color.black);
		mRenderer.renderNode(g, dim, node);

		for (TreeNode child : node.getLeafArray()) {
			renderNodes(g, dim, child);
		}
	}
}
