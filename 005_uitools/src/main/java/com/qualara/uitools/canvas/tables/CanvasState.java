package com.qualara.uitools.canvas.tables;

/**
 * The settings a table canvas is drawn with: where the statistics come from and where they are drawn,
 * whether they are hidden, and where the leaf categories go. Holds the table and layer canvases.
 */
public class CanvasState {
	/**
	 * Where the categories of a dimension's leaf are drawn: on the leaf itself (defaultState), or as
	 * "comperimeter" categories in the other dimension.
	 */
	public enum ComperimeterState { defaultState, rowsInColumns, columnsInRows }

	/**
	 * One state is shared by a table canvas and its layer canvas. TableCanvas creates it and hands
	 * it to both.
	 */
	private TableCanvas mTableCanvas;
	private LayerCanvas mLayerCanvas;
	private ComperimeterState mCatPosition = ComperimeterState.defaultState;
	/**
	 * Defaults: statistics are defined by and drawn in the columns, they are shown, and categories
	 * are drawn on their own leaves.
	 */
	private TableDimension.Type mStatPosition = TableDimension.Type.columns;
	private TableDimension.Type mStatSource = TableDimension.Type.columns;
	private boolean mStatsHidden = false;

	public CanvasState(TableCanvas tableCanvas, LayerCanvas layerCanvas) {
		mTableCanvas = tableCanvas;
		mLayerCanvas = layerCanvas;
	}

	public TableCanvas getTableCanvas() {
		return mTableCanvas;
	}

	public LayerCanvas getLayerCanvas() {
		return mLayerCanvas;
	}

	public ComperimeterState getCatPosition() {
		return mCatPosition;
	}

	/**
	 * Setters only store the value. The dimensions read these values at each layout, so a change
	 * shows at the next layout and paint.
	 */
	public void setCatPosition(ComperimeterState catPosition) {
		mCatPosition = catPosition;
	}

	/**
	 * @return the dimension (rows or columns) the statistic cells are drawn in.
	 */
	public TableDimension.Type getStatPosition() {
		return mStatPosition;
	}

	public void setStatPosition(TableDimension.Type statPosition) {
		mStatPosition = statPosition;
	}

	/**
	 * @return the dimension whose variables define the statistics.
	 */
	public TableDimension.Type getStatSource() {
		return mStatSource;
	}

	public void setStatSource(TableDimension.Type statSource) {
		mStatSource = statSource;
	}

	public boolean getStatsHidden() {
		return mStatsHidden;
	}

	public void setStatsHidden(boolean statsHidden) {
		mStatsHidden = statsHidden;
	}
}
