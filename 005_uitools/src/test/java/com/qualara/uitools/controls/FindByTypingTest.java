/*
 * Checks type-to-find on a JList through ListFindManager and on a JTable through TableFindManager.
 * KEY_TYPED events are built by hand and passed straight to processKeyEvent, so no window or focus
 * is involved. The letters typed in a row build up a prefix until stopTimer ends the search, and
 * the tests call stopTimer to start a new search at once. A repeated single letter steps through
 * the rows that match, and a prefix with no match leaves the selection where it is.
 */
package com.qualara.uitools.controls;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import org.junit.Test;

/** Find a row of a list or a table by typing. */
public class FindByTypingTest {
    /**
     * The B-names sit at rows 0, 1 and 3, which the cycling checks depend on.
     */
    private static final String[] NAMES = { "Berlin", "Bonn", "Cologne", "Bremen", "Dresden" };

    /**
     * A typed event carries its character with VK_UNDEFINED as the key code and no modifiers.
     */
    private static KeyEvent typed(Component c, char ch) {
        return new KeyEvent(c, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, ch);
    }

    @Test
    public void findInAList() throws Exception {
        Ui.edt(() -> {
            ListFindManager finder = new ListFindManager();
            JList list = new JList(NAMES);
            // With the selection on row 0, typing 'b' twice ends on Bremen (row 3), and a third
            // 'b' wraps round to Berlin.
            list.setSelectedIndex(0);
            for (char ch : "bb".toCharArray()) {
                finder.processKeyEvent(list, typed(list, ch));
            }
            assertEquals("a repeated letter cycles to the next match", "Bremen", list.getSelectedValue());
            finder.processKeyEvent(list, typed(list, 'b'));
            assertEquals("Berlin", list.getSelectedValue());
            // Ends the "b" search so that "co" starts a new prefix instead of extending "bbb".
            finder.stopTimer();
            for (char ch : "co".toCharArray()) {
                finder.processKeyEvent(list, typed(list, ch));
            }
            assertEquals("Cologne", list.getSelectedValue());
            finder.stopTimer();
            finder.processKeyEvent(list, typed(list, 'z'));
            assertEquals("no match leaves the selection", "Cologne", list.getSelectedValue());

            // the row texts come from a Callback, capitalised as they are
            String[] callbackTexts = { "Delta", "Echo", "Foxtrot" };
            // The items are Integers, so the only texts the finder can match come from the
            // Callback.
            JList other = new JList(new Object[] { 1, 2, 3 });
            ListFindManager.Callback callback = new ListFindManager.Callback() {
                public boolean isValidChar(KeyEvent e) {
                    return true;
                }

                public String getRowText(int row) {
                    return callbackTexts[row];
                }
            };
            // The lowercase 'd' finds "Delta" at row 0, so letter case does not block a match.
            new ListFindManager().processKeyEvent(other, callback, typed(other, 'd'));
            assertEquals(0, other.getSelectedIndex());
        });
    }

    @Test
    public void findInATableByTheTextItsRendererShows() throws Exception {
        Ui.edt(() -> {
            // the cells hold numbers; the renderer shows the name of the row
            Object[][] data = new Object[NAMES.length][1];
            for (int i = 0; i < NAMES.length; i++) {
                data[i][0] = i;
            }
            JTable table = new JTable(data, new Object[] { "city" });
            // The cells hold 0 to 4, but the renderer draws NAMES[row], so a match on a name shows
            // that the search reads the rendered text.
            table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
                public Component getTableCellRendererComponent(JTable t, Object value, boolean selected,
                        boolean focus, int row, int column) {
                    return super.getTableCellRendererComponent(t, NAMES[row], selected, focus, row, column);
                }
            });
            TableFindManager finder = new TableFindManager();
            for (char ch : "dr".toCharArray()) {
                // Searches column 0, where "dr" matches only Dresden at row 4.
                finder.processKeyEvent(table, 0, typed(table, ch));
            }
            assertEquals(4, table.getSelectedRow());
            finder.stopTimer();
            // From row 4, 'b' wraps to Berlin at row 0, and a second 'b' moves on to Bonn at row
            // 1.
            finder.processKeyEvent(table, 0, typed(table, 'b'));
            assertEquals(0, table.getSelectedRow());
            finder.processKeyEvent(table, 0, typed(table, 'b'));
            assertEquals(1, table.getSelectedRow());
            finder.stopTimer();
            // 'x' matches no name, so the selection stays on row 1.
            finder.processKeyEvent(table, 0, typed(table, 'x'));
            assertEquals(1, table.getSelectedRow());
        });
    }
}
