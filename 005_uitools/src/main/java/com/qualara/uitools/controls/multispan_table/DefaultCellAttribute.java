package com.qualara.uitools.controls.multispan_table;

/**
 * The cell spans of an AttributiveCellTableModel, kept the same size as the
 * model's rows and columns.
 */
public class DefaultCellAttribute implements ICellSpan {

    /** span[row][column] = {ROW, COLUMN} */
    protected int[][][] span;

    protected int rowSize;
    protected int columnSize;

    public DefaultCellAttribute(int numRows, int numColumns) {
        setSize(numRows, numColumns);
    }

    /**
     * Resizes to the given rows and columns; the spans of the cells that stay
     * are kept, merged cells cut by the new size are split.
     */
    public void setSize(int numRows, int numColumns) {
        int[][][] old = span;
        int oldRows = rowSize;
        int oldColumns = columnSize;
        if (old != null) {
            for (int i = 0; i < oldRows; i++) {
                for (int j = 0; j < oldColumns; j++) {
                    if (isVisible(i, j) && (i + old[i][j][ROW] > numRows || j + old[i][j][COLUMN] > numColumns)) {
                        split(i, j);
                    }
                }
            }
        }
        span = new int[numRows][numColumns][2];
        rowSize = numRows;
        columnSize = numColumns;
        for (int i = 0; i < numRows; i++) {
            for (int j = 0; j < numColumns; j++) {
                if (i < oldRows && j < oldColumns) {
                    span[i][j] = old[i][j];
                } else {
                    span[i][j] = new int[] { 1, 1 };
                }
            }
        }
    }

    /** Appends a column of plain cells. */
    public void addColumn() {
        setSize(rowSize, columnSize + 1);
    }

    /** Inserts a row of plain cells at row; a merged cell across it is split. */
    public void insertRow(int row) {
        splitAcrossRow(row);
        int[][][] newSpan = new int[rowSize + 1][][];
        System.arraycopy(span, 0, newSpan, 0, row);
        System.arraycopy(span, row, newSpan, row + 1, rowSize - row);
        newSpan[row] = new int[columnSize][];
        for (int j = 0; j < columnSize; j++) {
            newSpan[row][j] = new int[] { 1, 1 };
        }
        span = newSpan;
        rowSize++;
    }

    /** Removes the row; merged cells that cover it are split first. */
    public void removeRow(int row) {
        for (int j = 0; j < columnSize; j++) {
            if (!isVisible(row, j) || span[row][j][ROW] > 1 || span[row][j][COLUMN] > 1) {
                split(row + Math.min(0, span[row][j][ROW]), j + Math.min(0, span[row][j][COLUMN]));
            }
        }
        int[][][] newSpan = new int[rowSize - 1][][];
        System.arraycopy(span, 0, newSpan, 0, row);
        System.arraycopy(span, row + 1, newSpan, row, rowSize - row - 1);
        span = newSpan;
        rowSize--;
    }

    public int[] getSpan(int row, int column) {
        if (isOutOfBounds(row, column)) {
            return new int[] { 1, 1 };
        }
        return span[row][column];
    }

    public boolean isVisible(int row, int column) {
        if (isOutOfBounds(row, column)) {
            return false;
        }
        return span[row][column][ROW] >= 1 && span[row][column][COLUMN] >= 1;
    }

    public void combine(int[] rows, int[] columns) {
        if (rows == null || columns == null || rows.length == 0 || columns.length == 0) {
            return;
        }
        int rowSpan = rows.length;
        int columnSpan = columns.length;
        int startRow = rows[0];
        int startColumn = columns[0];
        if (isOutOfBounds(startRow, startColumn)
                || isOutOfBounds(startRow + rowSpan - 1, startColumn + columnSpan - 1)) {
            return;
        }
        for (int i = 0; i < rowSpan; i++) {
            for (int j = 0; j < columnSpan; j++) {
                int[] s = span[startRow + i][startColumn + j];
                if (s[ROW] != 1 || s[COLUMN] != 1) {
                    return; // a part is merged already
                }
            }
        }
        for (int i = 0; i < rowSpan; i++) {
            for (int j = 0; j < columnSpan; j++) {
                span[startRow + i][startColumn + j] = new int[] { -i, -j };
            }
        }
        span[startRow][startColumn] = new int[] { rowSpan, columnSpan };
    }

    public void split(int row, int column) {
        if (isOutOfBounds(row, column) || !isVisible(row, column)) {
            return;
        }
        int rowSpan = span[row][column][ROW];
        int columnSpan = span[row][column][COLUMN];
        for (int i = 0; i < rowSpan; i++) {
            for (int j = 0; j < columnSpan; j++) {
                span[row + i][column + j] = new int[] { 1, 1 };
            }
        }
    }

    /** Splits the merged cells that reach over the border above row. */
    private void splitAcrossRow(int row) {
        for (int i = 0; i < Math.min(row, rowSize); i++) {
            for (int j = 0; j < columnSize; j++) {
                if (isVisible(i, j) && i + span[i][j][ROW] > row) {
                    split(i, j);
                }
            }
        }
    }

    private boolean isOutOfBounds(int row, int column) {
        return row < 0 || row >= rowSize || column < 0 || column >= columnSize;
    }
}
