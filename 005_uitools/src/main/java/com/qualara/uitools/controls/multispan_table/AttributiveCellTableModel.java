package com.qualara.uitools.controls.multispan_table;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * A table model that keeps, beside its values, the spans of its cells
 * (see ICellSpan), sized with its rows and columns. MultiSpanCellTableUI and
 * MultiSpanCellTable read them to paint merged cells as one.
 */
@SuppressWarnings("serial")
public class AttributiveCellTableModel extends DefaultTableModel {

    protected DefaultCellAttribute cellAtt;

    public AttributiveCellTableModel(int numRows, int numColumns) {
        super(numRows, numColumns);
    }

    /**
     * @return the spans of the cells, an ICellSpan
     */
    public Object getCellAttribute() {
        return cellAtt;
    }

    @Override
    public void setDataVector(Vector dataVector, Vector columnIdentifiers) {
        // the spans must fit before the model tells the table about its new size
        int rows = dataVector == null ? 0 : dataVector.size();
        int columns = columnIdentifiers == null ? 0 : columnIdentifiers.size();
        cellAtt = new DefaultCellAttribute(rows, columns);
        super.setDataVector(dataVector, columnIdentifiers);
    }

    @Override
    public void addColumn(Object columnName, Vector columnData) {
        cellAtt.addColumn();
        super.addColumn(columnName, columnData);
    }

    @Override
    public void insertRow(int row, Vector rowData) {
        cellAtt.insertRow(row);
        super.insertRow(row, rowData);
    }

    @Override
    public void removeRow(int row) {
        cellAtt.removeRow(row);
        super.removeRow(row);
    }

    @Override
    public void setNumRows(int rowCount) {
        cellAtt.setSize(rowCount, getColumnCount());
        super.setNumRows(rowCount);
    }

    @Override
    public void setColumnCount(int columnCount) {
        cellAtt.setSize(getRowCount(), columnCount);
        super.setColumnCount(columnCount);
    }
}
