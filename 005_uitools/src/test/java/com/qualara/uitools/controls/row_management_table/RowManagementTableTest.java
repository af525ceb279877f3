/*
 * Tests a row-order helper over a one-column list model by pressing its buttons and keys and
 * checking list order, selection and which buttons are enabled. wire builds the helper with hooks
 * that point at a JTable and records in edited every row index handed to setNewRowEditable.
 * enabled() renders the six button states as a string of '+' and '-' in the order add, remove, up,
 * down, top, bottom. Each test does all its Swing work in one invokeAndWait; only the first shows
 * a frame, which tearDown disposes.
 */
package com.qualara.uitools.controls.row_management_table;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;

import org.junit.After;
import org.junit.Test;

/** A table whose rows are added, removed and moved with buttons and keys. Needs a display (Xvfb). */
public class RowManagementTableTest {
    private JFrame frame;
    /**
     * Row indices the helper asked to make editable after an add, in call order.
     */
    private final List<Integer> edited = new ArrayList<Integer>();
    /**
     * Replaced by every wire call and read by enabled(), so they always belong to the most
     * recently wired helper.
     */
    private JButton add, remove, up, down, top, bottom;

    @After
    public void tearDown() throws Exception {
        if (frame != null) {
            SwingUtilities.invokeAndWait(() -> frame.dispose());
        }
    }

    static class Names extends AbstractListTableModel {
        Names(String... names) {
            // The names are copied into an ArrayList because the list from Arrays.asList cannot
            // grow or shrink when rows are added or removed.
            super(new ArrayList<Object>(Arrays.asList(names)));
        }

        protected String[] createDefaultColumnNames() {
            return new String[] { "name" };
        }

        protected Object createDefaultEntry() {
            return "new";
        }

        public Object getValueAt(int row, int column) {
            return valueList.get(row);
        }
    }

    /** A table with its buttons wired through the constructor that takes them. */
    private RowManagementHelper wire(JTable table) {
        add = new JButton("add");
        remove = new JButton("remove");
        up = new JButton("up");
        down = new JButton("down");
        top = new JButton("top");
        bottom = new JButton("bottom");
        RowManagementHelper helper = new RowManagementHelper(table, add, remove, up, down, top, bottom) {
            // The hooks point the helper at the table's selection model, its row count and its
            // model, which is cast to RowManagement, so the model has to implement that type for
            // the cast to succeed.
            protected ListSelectionModel getSelectionModel() {
                return table.getSelectionModel();
            }

            protected void scrollIndexToVisible(boolean moveToTop, int[] indices) {
                table.scrollRectToVisible(table.getCellRect(indices[0], 0, true));
            }

            protected void setNewRowEditable(int index) {
                edited.add(index);
            }

            protected RowManagement getRowEditable() {
                return (RowManagement) table.getModel();
            }

            protected int getRowCount() {
                return table.getRowCount();
            }

            protected int getMinRowMoveUp() {
                return ((Names) table.getModel()).getMinRowMoveUp();
            }
        };
        // Sets the buttons from the current selection once at wiring time; with nothing selected
        // this gives "+-----".
        helper.processControlStates();
        return helper;
    }

    private static void select(JTable table, int... rows) {
        // Rows are added one interval at a time, so non-adjacent rows such as 1 and 3 can be
        // selected together, which JTable's default multiple-interval selection mode allows.
        table.clearSelection();
        for (int r : rows) {
            table.addRowSelectionInterval(r, r);
        }
    }

    /** The enabled state of add, remove, up, down, top, bottom. */
    private String enabled() {
        StringBuilder sb = new StringBuilder();
        for (JButton b : new JButton[] { add, remove, up, down, top, bottom }) {
            sb.append(b.isEnabled() ? '+' : '-');
        }
        return sb.toString();
    }

    @Test
    public void addRemoveAndMoveOneAndSeveralRows() throws Exception {
        Names model = new Names("A", "B", "C", "D", "E");
        JTable table = new JTable(model);
        SwingUtilities.invokeAndWait(() -> {
            wire(table);
            frame = new JFrame();
            frame.add(table);
            frame.pack();
            frame.setVisible(true);

            assertEquals("only add without a selection", "+-----", enabled());
            select(table, 2);
            assertEquals("++++++", enabled());
            // C moves from index 2 to 1 and the selection moves with it, which the top press that
            // follows relies on.
            up.doClick(0);
            assertEquals("[A, C, B, D, E]", model.getList().toString());
            top.doClick(0);
            assertEquals("[C, A, B, D, E]", model.getList().toString());
            assertEquals(0, table.getSelectedRow());
            // With the only selected row at 0, up and top are off while down and bottom stay on.
            assertEquals("++-+-+", enabled());
            bottom.doClick(0);
            assertEquals("[A, B, D, E, C]", model.getList().toString());
            // C is now at 4, so down and bottom are off.
            assertEquals("+++-+-", enabled());

            // several rows keep their order
            select(table, 1, 3);
            // B at 1 and E at 3 each move up by one, to 0 and 2, so their relative order is kept.
            up.doClick(0);
            assertEquals("[B, A, E, D, C]", model.getList().toString());
            assertArrayEquals(new int[] { 0, 2 }, table.getSelectedRows());
            // Row 0 is selected, so up is off, but top stays on because E at row 2 can still rise.
            assertEquals("++-+++", enabled());
            down.doClick(0);
            assertEquals("[A, B, D, E, C]", model.getList().toString());
            // Bottom sends B and E to the last two places in their own order; top then brings them
            // back to rows 0 and 1.
            bottom.doClick(0);
            assertEquals("[A, D, C, B, E]", model.getList().toString());
            top.doClick(0);
            assertEquals("[B, E, A, D, C]", model.getList().toString());
            assertArrayEquals(new int[] { 0, 1 }, table.getSelectedRows());

            select(table, 1);
            // With row 1 selected, the new entry goes in at index 1 ahead of E, and that index is
            // passed to setNewRowEditable.
            add.doClick(0);
            assertEquals("[B, new, E, A, D, C]", model.getList().toString());
            assertEquals(Arrays.asList(1), edited);
            select(table, 1, 2);
            remove.doClick(0);
            assertEquals("[B, A, D, C]", model.getList().toString());
            // After rows 1 and 2 are removed, the selection lands on row 1, now A, the row that
            // followed them.
            assertEquals(1, table.getSelectedRow());

            // the keys
            select(table, 2);
            // Ctrl+Up acts like the up button and moves D from row 2 to row 1.
            table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK,
                    KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
            assertEquals("[B, D, A, C]", model.getList().toString());
            // Delete removes the selected row, D, which the move left at row 1.
            table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DELETE,
                    KeyEvent.CHAR_UNDEFINED));
            assertEquals("[B, A, C]", model.getList().toString());
            // The new entry lands at row 1 ahead of A, so the selection after Delete was on row 1.
            table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_INSERT,
                    KeyEvent.CHAR_UNDEFINED));
            assertEquals("[B, new, A, C]", model.getList().toString());
        });
    }

    @Test
    public void rowsAboveMinRowMoveUpStayLocked() throws InterruptedException, InvocationTargetException {
        Names model = new Names("Title", "A", "B", "C");
        JTable table = new JTable(model);
        SwingUtilities.invokeAndWait(() -> {
            // With a minimum of 1, no row may move above index 1, so row 0 stays in place.
            model.setMinRowMoveUp(1);
            wire(table);
            select(table, 1);
            // Row 1 is already as high as a row may go, so up and top are off.
            assertEquals("++-+-+", enabled());
            select(table, 0, 3);
            // Locked row 0 stays where it is, and C moves from row 3 to row 1, the top of the
            // movable rows.
            top.doClick(0);
            assertEquals("[Title, C, A, B]", model.getList().toString());
            assertArrayEquals(new int[] { 0, 1 }, table.getSelectedRows());
            assertEquals("nothing left to move to the top", -1, model.moveToTop(1));

            // a new list: the old rows go, the new ones come, no row past the end
            List<String> events = new ArrayList<String>();
            // Each event is logged as type:firstRow-lastRow.
            model.addTableModelListener(e -> events.add(e.getType() + ":" + e.getFirstRow() + "-" + e.getLastRow()));
            model.setList(new ArrayList<Object>(Arrays.asList("X", "Y")));
            // Replacing the four-row list sends one delete for rows 0-3 and then one insert for
            // rows 0-1, the two new rows.
            assertEquals(Arrays.asList(TableModelEvent.DELETE + ":0-3", TableModelEvent.INSERT + ":0-1"), events);
            assertEquals(2, table.getRowCount());
        });
    }

    @Test
    public void addGoesToTheTopOrBottomAskedForAndKeysTurnedOffStayOff() throws Exception {
        Names model = new Names("A", "B", "C");
        JTable table = new JTable(model);
        SwingUtilities.invokeAndWait(() -> {
            // Row 1 is selected for both adds, yet ADD_ALWAYS_TOP puts the entry at index 0 and
            // ADD_ALWAYS_BOTTOM puts it at the end.
            RowManagementHelper helper = wire(table);
            select(table, 1);
            helper.setAddWhere(AbstractRowOrderHelper.ADD_ALWAYS_TOP);
            add.doClick(0);
            assertEquals("[new, A, B, C]", model.getList().toString());
            helper.setAddWhere(AbstractRowOrderHelper.ADD_ALWAYS_BOTTOM);
            add.doClick(0);
            assertEquals("[new, A, B, C, new]", model.getList().toString());

            // built with remove and add turned off: Delete and Insert are not bound
            Names other = new Names("X", "Y");
            JTable otherTable = new JTable(other);
            // This helper is never stored: its constructor alone installs the key bindings, and
            // the checks below read them from getInputMap(), the table's focused input map.
            new RowManagementHelper(otherTable, false, false, true, true, true, true) {
                protected ListSelectionModel getSelectionModel() {
                    return otherTable.getSelectionModel();
                }

                protected void scrollIndexToVisible(boolean moveToTop, int[] indices) {
                }

                protected void setNewRowEditable(int index) {
                }

                protected RowManagement getRowEditable() {
                    return other;
                }

                protected int getRowCount() {
                    return otherTable.getRowCount();
                }

                protected int getMinRowMoveUp() {
                    return 0;
                }
            };
            assertNull(otherTable.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)));
            assertNull(otherTable.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0)));
            assertNotNull(otherTable.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.CTRL_DOWN_MASK)));
        });
    }
}
