/*
 * Combining row 0's first two columns must give the covering cell a span of one row by two columns
 * and the covered cell an offset back to it. The table must map the covered cell, and clicks on
 * it, to the merged rectangle, and long text in the merged cell must paint past column 0.
 * Inserting and removing rows must move, split and trim spans. Everything runs inside one
 * invokeAndWait, so a failed assertion reaches JUnit wrapped in an InvocationTargetException.
 */
package com.qualara.uitools.controls.multispan_table;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** A cell spanning two columns reads back from the model and paints as one. */
public class MergedCellsTest {

    private static BufferedImage paint(MultiSpanCellTable table) {
        // A table outside any window has a size of 0 x 0, so it is sized to its preferred size
        // first and the image is made to match.
        table.setSize(table.getPreferredSize());
        BufferedImage img = new BufferedImage(table.getWidth(), table.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setClip(0, 0, table.getWidth(), table.getHeight());
        table.paint(g);
        g.dispose();
        return img;
    }

    /** True if a pixel of the band is darker than light grey. */
    private static boolean hasInk(BufferedImage img, int x, int width, int y, int height) {
        for (int i = x; i < x + width; i++) {
            for (int j = y; j < y + height - 1; j++) {
                // Only the low byte, the blue channel, is tested: black text on the white
                // background gives values near 0 there. The band's last pixel row is never
                // scanned, since j stops at y + height - 2.
                if ((img.getRGB(i, j) & 0xff) < 0x80) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aSpanOfTwoColumnsReadsBackAndPaintsAsOneCell() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            AttributiveCellTableModel model = new AttributiveCellTableModel(3, 3);
            ICellSpan spans = (ICellSpan) model.getCellAttribute();
            spans.combine(new int[] { 0 }, new int[] { 0, 1 });
            assertArrayEquals(new int[] { 1, 2 }, spans.getSpan(0, 0));
            assertFalse(spans.isVisible(0, 1));
            assertArrayEquals("offsets to the covering cell", new int[] { 0, -1 }, spans.getSpan(0, 1));

            MultiSpanCellTable table = new MultiSpanCellTable(model);
            Rectangle merged = table.getCellRect(0, 0, true);
            assertEquals(merged, table.getCellRect(0, 1, true));
            assertEquals(table.getColumnModel().getColumn(0).getWidth() * 2, merged.width);
            assertEquals("a click on the covered half hits the merged cell", 0,
                    table.columnAtPoint(new Point(merged.x + merged.width * 3 / 4, 2)));

            // a long text runs on into column 1 in the merged row 0, and is cut at column 0 in row 1
            String text = "MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM";
            model.setValueAt(text, 0, 0);
            model.setValueAt(text, 1, 0);
            table.setForeground(Color.BLACK);
            table.setBackground(Color.WHITE);
            BufferedImage img = paint(table);
            // Row 2 only supplies column 1's x and width. The 2-pixel inset on each side keeps the
            // column borders out of the scan, and the bands assume a uniform row height: row 0
            // starts at y 0 and row 1 at y = rowHeight.
            Rectangle column1 = table.getCellRect(2, 1, false);
            assertTrue(hasInk(img, column1.x + 2, column1.width - 4, 0, table.getRowHeight()));
            assertFalse(hasInk(img, column1.x + 2, column1.width - 4, table.getRowHeight(), table.getRowHeight()));

            // rows inserted above move the span; a row inserted inside a span splits it
            model.insertRow(0, new Object[] { "x", "y", "z" });
            // After the insert, the span from row 0 sits in row 1 and still covers column 1.
            assertTrue(spans.isVisible(1, 0));
            assertFalse(spans.isVisible(1, 1));
            spans.combine(new int[] { 1, 2 }, new int[] { 2 });
            // The blank row lands between the span's rows 1 and 2, so the old row 2 becomes row 3
            // and shows on its own, while row 1 is left with a 1 by 1 span.
            model.insertRow(2, new Object[3]);
            assertTrue(spans.isVisible(3, 2));
            assertArrayEquals(new int[] { 1, 1 }, spans.getSpan(1, 2));
            model.removeRow(1);
            assertTrue(spans.isVisible(0, 1));
            // The model now has 3 + 1 + 1 - 1 = 4 rows, so row 3 is the last one and row 4, past
            // the end, reports not visible.
            assertTrue("the spans shrink with the rows", spans.isVisible(3, 0) && !spans.isVisible(4, 0));
        });
    }
}
