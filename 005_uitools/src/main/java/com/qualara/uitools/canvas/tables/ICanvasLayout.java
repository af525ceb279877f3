package com.qualara.uitools.canvas.tables;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Places the node rectangles of a table canvas dimension.
 */
public interface ICanvasLayout {
	public void layoutDimension(TableDimension dim, Point startPt);

	/**
	 * prevDim is a dimension laid out beside this one, or null; TableCanvas passes the rows when
	 * sizing the columns.
	 */
	public Dimension getDimensionSize(TableDimension dim, TableDimension prevDim);
}
