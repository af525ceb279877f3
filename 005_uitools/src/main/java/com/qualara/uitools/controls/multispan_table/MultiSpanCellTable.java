package com.qualara.uitools.controls.multispan_table;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTable;

/**
 * A table whose merged cells (see AttributiveCellTableModel) take the place of
 * all the cells they cover: the bounds of a cell are those of the merged cell
 * covering it, and a point in a merged cell hits its first row and column.
 * It paints with MultiSpanCellTableUI. Columns can't be reordered, since the
 * spans follow the model's columns.
 */
@SuppressWarnings("serial")
public class MultiSpanCellTable extends JTable {

    public MultiSpanCellTable(AttributiveCellTableModel model) {
        super(model);
        setUI(new MultiSpanCellTableUI());
        getTableHeader().setReorderingAllowed(false);
        setCellSelectionEnabled(true);
    }

    private ICellSpan getCellSpan() {
        if (!(getModel() instanceof AttributiveCellTableModel)) {
            return null;
        }
        return (ICellSpan) ((AttributiveCellTableModel) getModel()).getCellAttribute();
    }

    @Override
    public Rectangle getCellRect(int row, int column, boolean includeSpacing) {
        ICellSpan cellSpan = getCellSpan();
        if (cellSpan == null || row < 0 || column < 0 || row >= getRowCount() || column >= getColumnCount()) {
            return super.getCellRect(row, column, includeSpacing);
        }
        if (!cellSpan.isVisible(row, column)) {
            int[] offset = cellSpan.getSpan(row, column);
            row += offset[ICellSpan.ROW];
            column += offset[ICellSpan.COLUMN];
        }
        int[] n = cellSpan.getSpan(row, column);
        Rectangle rect = super.getCellRect(row, column, includeSpacing);
        return rect.union(super.getCellRect(row + n[ICellSpan.ROW] - 1, column + n[ICellSpan.COLUMN] - 1,
                includeSpacing));
    }

    @Override
    public int rowAtPoint(Point point) {
        return rowColumnAtPoint(point)[ICellSpan.ROW];
    }

    @Override
    public int columnAtPoint(Point point) {
        return rowColumnAtPoint(point)[ICellSpan.COLUMN];
    }

    /**
     * @return {row, column} of the (covering) cell at the point, -1 where none
     */
    private int[] rowColumnAtPoint(Point point) {
        int row = super.rowAtPoint(point);
        int column = super.columnAtPoint(point);
        ICellSpan cellSpan = getCellSpan();
        if (cellSpan != null && row >= 0 && column >= 0 && !cellSpan.isVisible(row, column)) {
            int[] offset = cellSpan.getSpan(row, column);
            row += offset[ICellSpan.ROW];
            column += offset[ICellSpan.COLUMN];
        }
        return new int[] { row, column };
    }
}
