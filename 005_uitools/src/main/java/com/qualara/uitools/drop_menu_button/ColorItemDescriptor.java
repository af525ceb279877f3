package com.qualara.uitools.drop_menu_button;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Describes one cell of the color grid: its color, its size, its place in
 * pixels and its slot (row and column) in the grid.
 */
public class ColorItemDescriptor {

	private Dimension mSize;
	private int mRow;
	private int mCol;
	private Color mColor;
	/**
	 * The cell sits at the origin until setLocation is called.
	 */
	private Point mLocation = new Point(0, 0);

	public ColorItemDescriptor(Dimension size, int row, int col, Color color) {
		// Copied, so the cell's size can't change through the caller's object.
		mSize = new Dimension(size);
		mRow = row;
		mCol = col;
		mColor = color;
	}

	/**
	 * Set the location in pixels. The point is copied.
	 * @param location The top-left corner of the cell
	 */
	public void setLocation(Point location) {
		mLocation = new Point(location);
	}

	/**
	 * @return The cell bounds in pixels
	 */
	public Rectangle getBounds() {
		// A new Rectangle on each call; changing it doesn't move the cell.
		return new Rectangle(mLocation, mSize);
	}

	public int getRow() {
		return mRow;
	}

	public int getCol() {
		return mCol;
	}

	public Color getColor() {
		return mColor;
	}

	public void setColor(Color color) {
		mColor = color;
	}
}
