package com.qualara.uitools.controls.multispan_table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableCellRenderer;

public class MultiSpanCellTableUI extends BasicTableUI {

    /**
     * Paint a representation of the <code>table</code> instance
     * that was set in installUI().
     * <p/>
     *
     * @param g the <code>Graphics</code> context in which to paint
     * @param c the component being painted;
     *          this argument is often ignored,
     *          but might be used if the UI object is stateless
     *          and shared by multiple components
     * @see javax.swing.plaf.ComponentUI
     */
    @Override
    public void paint(final Graphics g, final JComponent c) {
        Rectangle r = g.getClipBounds();
        Rectangle clip = new Rectangle(r);

        // total width of all columns of the table
        int totalColumnWidth = table.getColumnModel().getTotalColumnWidth();
        clip.width = Math.min(clip.width, totalColumnWidth); // limit the table's clip width to the width of the table.

        g.setClip(clip);

        // Paint the cells.
        int firstIndex = Math.max(0, table.rowAtPoint(new Point(0, clip.y)));
        {
            final int lastIndex = table.getRowCount() - 1;
            final Rectangle rowRect = new Rectangle(0, 0, totalColumnWidth,
                    table.getRowHeight()); // row height already includes the vertical gap between rows.
            rowRect.y = firstIndex * rowRect.height;

            for (int index = firstIndex; index <= lastIndex; index++) {
                if (rowRect.intersects(clip)) {
                    paintRow(g, index);
                }
                rowRect.y += rowRect.height;
            }
        }

        g.setClip(r);
    }


    private void paintRow(final Graphics g, final int row) {
        boolean cellRendered = false;
        Rectangle clip = g.getClipBounds();
        ICellSpan cellAtt = (ICellSpan) ((AttributiveCellTableModel) table.getModel()).getCellAttribute();
        int numColumns = table.getColumnCount();

        // iterate over all cells from left to right, hidden cells are painted with their spanning cell
        for (int column = 0; column < numColumns; column++) {
            Rectangle cellRect = table.getCellRect(row, column, true);
            int visibleRow = row;
            int visibleColumn = column;

            if (cellAtt.isVisible(row, column)) {
                visibleRow = row;
                visibleColumn = column;
            } else {
                visibleRow = row + cellAtt.getSpan(row, column)[ICellSpan.ROW];
                visibleColumn = column + cellAtt.getSpan(row, column)[ICellSpan.COLUMN];
            }

            if (cellRect.intersects(clip)) {
                cellRendered = true;
                paintCell(g, cellRect, visibleRow, visibleColumn);
            } else {
                if (cellRendered) {
                    break;
                }
            }
        }
    }


    private void paintCell(final Graphics g, final Rectangle cellRect, final int row, final int column) {
        final int vMargin = table.getRowMargin();
        final int hMargin = table.getColumnModel().getColumnMargin();
        Color oldColor = g.getColor();

        // draw cell boarder
        g.setColor(table.getGridColor());
        g.drawRect(cellRect.x, cellRect.y, cellRect.width - hMargin-1, cellRect.height-1); // derive actual width, height
        g.setColor(oldColor);

        // the last column keeps a small gap at its right border
        int checkBoxRightBorderWidth = (column == table.getColumnCount() - 1) ? 3 : 0;
        // derive actual width, height
        cellRect.setBounds(cellRect.x + hMargin / 2, cellRect.y + vMargin / 2,
                cellRect.width - hMargin - checkBoxRightBorderWidth, cellRect.height - vMargin); // derive actual width, height

        // start rendering the component
        if (table.isEditing() && table.getEditingRow() == row &&
                table.getEditingColumn() == column) {
            Component component = table.getEditorComponent();
            component.setBounds(cellRect);
            component.validate();
        } else {
            TableCellRenderer renderer = table.getCellRenderer(row, column);
            Component component = table.prepareRenderer(renderer, row, column);

            if (component != null && component.getParent() == null) {
                rendererPane.add(component); // add the renderer component to the CellRendererPane
            }
            rendererPane.paintComponent(g, component, table, cellRect.x, cellRect.y, cellRect.width,
                    cellRect.height, true);
        }
    }
}
