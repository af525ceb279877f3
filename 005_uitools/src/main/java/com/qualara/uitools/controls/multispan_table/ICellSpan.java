package com.qualara.uitools.controls.multispan_table;

/**
 * The spans of the cells of a table whose cells can be merged.
 * <p>
 * The span of a visible cell is the number of rows and columns it covers
 * (1, 1 for a plain cell). A cell covered by another one is not visible; its
 * span holds the (zero or negative) offsets to the cell covering it, so that
 * <code>row + getSpan(row, column)[ROW]</code> is the row of that cell.
 */
public interface ICellSpan {
    /** Index of the row part of a span. */
    public final static int ROW = 0;
    /** Index of the column part of a span. */
    public final static int COLUMN = 1;

    /**
     * @return {rows, columns} of a visible cell, or the offsets {row, column}
     *         to the covering cell of a hidden one
     */
    public int[] getSpan(int row, int column);

    public void setSpan(int[] span, int row, int column);

    /**
     * @return true if the cell is painted itself, false if another cell covers it
     */
    public boolean isVisible(int row, int column);

    /**
     * Merges the cells of the given rows and columns (each a run of
     * neighbouring indexes) into one cell, unless one of them is merged already.
     */
    public void combine(int[] rows, int[] columns);

    /**
     * Splits the merged cell at row, column back into plain cells.
     */
    public void split(int row, int column);
}
