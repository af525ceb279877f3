package com.qualara.uitools.controls;

import com.qualara.uitools.util.TraceSettings;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.table.TableCellRenderer;

/**
 * This class is a mixin class to support finding rows in a table based on typed letter.
 *
 */
public class TableFindManager
{

    /**
     * An instance of this interface must be provided to provide callbacks for valid chars
     * and for row contents
     *
     * @see TableFindManager.processKeyEvent(JTable, int, Callback, KeyEvent)
     */
    public interface Callback
    {
        /**
         * Determine if the given char should be considered in the search criteria.
         * @param c the char to check compatibility
         * @return true if the char is valid
         */
        public boolean isValidChar(char c);

        /**
         * provides the text for matching with the typed string
         * @param row
         * @return the content expected to be matched.
         */
        public String getRowText(int row);
    }

    /**
     * One-second window: keys typed within 1000 ms of the previous one extend the search string.
     * After that, the listener discards it.
     */
    private Timer timer = new Timer(1000,new TimerActionListener());
    StringBuffer textToFindBuffer;
    int startIndex = -1;

    public TableFindManager()
    {
        super();
    }

    /**
     * Call this after a timeout or when the table no longer has the focus.
     */
    public void stopTimer()
    {
        // Clearing the buffer makes the next typed key start a new search.
        timer.stop();
        textToFindBuffer = null;
    }

    public void processKeyEvent( JTable tab, int col, KeyEvent e )
    {
        processKeyEvent( tab, col, null, e );
    }

    /**
     * call this as last action in the table keyPressedEvent. Performs the shortcut functionality.
     *
     * @param tab
     * @param KeyEvent e - the event that is not consumed by the table.
     */
    public void processKeyEvent( JTable tab, int col, Callback callback, KeyEvent e )
    {
        // Only KEY_TYPED events count, and only for characters the callback accepts (letters or
        // digits when there is no callback).
        if (e.getID() == KeyEvent.KEY_TYPED && isValidChar(callback,e.getKeyChar()) )
        {
            
            // The search is based on the lead selection row, or row 0 when nothing is selected.
            startIndex = (tab.getSelectionModel().getLeadSelectionIndex() == -1) ? 0 : tab.getSelectionModel().getLeadSelectionIndex();
            // On the first key the search starts on the row after the current one, wrapping to 0.
            // For example, lead row 4 of 10 starts at 5, and lead row 9 starts at 0.
            if( textToFindBuffer == null )          //first time around, start with a new string buffer, start the timer
            {
                textToFindBuffer = ( new StringBuffer() ).append(e.getKeyChar());
                timer.start();
                startIndex = (startIndex + 1 < tab.getModel().getRowCount() ) ? startIndex + 1 : 0;
                findNext(tab,col, callback,textToFindBuffer.toString().toLowerCase(), startIndex );
            }
            else
            {
                timer.restart();                    //for subsequent times, append to the stringbuffer, restart the timer
                textToFindBuffer.append(e.getKeyChar());

                // A repeated letter such as "aaa" collapses to "a" and steps to the next row, so
                // each press moves to the next match. Mixed text such as "ab" searches from the
                // current row, so that row can still match the longer prefix.
                String s = collapse( textToFindBuffer.toString().toLowerCase() );
                if( s.length() == 1 )               //if it is one letter repeated, then start the search, for the next row
                {
                    startIndex = (startIndex + 1 < tab.getModel().getRowCount() ) ? startIndex + 1 : 0;
                }
                findNext(tab, col, callback, s , startIndex  );
            }
        }
    }

    /**
     * Used to collapse a multi-letter string to one letter shortcut, if all the letters are same
     * @param s the string to be check
     * @return the collapsed shortcut string if all the letters can be same.
     */
    private String collapse(String s)
    {
        if( s != null && s.length() > 1 )
        {
            char[] cs = s.toCharArray();
            // allSame becomes true only after a character equals the first one, and the loop stops
            // at the first difference.
            boolean allSame = false;
            
            char c1 = cs[0];
            for( char c:cs )
            {
                if( c != c1 )
                {
                    allSame = false;
                    break;
                }
                allSame = true;
            }
            if( allSame )
                s = "" + c1;
        }
        return s;
    }

    /**
     * Used to check whether the char can be used for searching or not.
     *
     * @param c
     * @return true if the char is a letter or digit
     */
    private boolean isValidChar(Callback callback, char c)
    {
        if( callback != null )
            return callback.isValidChar(c);
        return Character.isLetterOrDigit(c);
    }

    /**
     * Find the next row starting with given search string, starting with the given row.
     *
     * @param tab
     * @param col
     * @param callback
     * @param cellValueArg
     * @param row
     */
    private void findNext( JTable tab, int col, Callback callback, String cellValueArg, int row )
    {
        
            TraceSettings.trace1("searching for + " + cellValueArg + "            start index = " + row,TraceSettings.TRACE_UI);

        // Each row is visited at most once, wrapping from the last row to 0. The first row whose
        // text starts with the search string is selected and scrolled into view.
        int items = tab.getModel().getRowCount();
        int i;
        for (i = 0; i < items; i++)
        {
            String compareString = getCellText(tab,col,callback,row);
            // Matching ignores case because both the search string and the cell text are
            // lower-cased.
            if (compareString.startsWith(cellValueArg) )
            {
                tab.getSelectionModel().setSelectionInterval(row, row);
                tab.scrollRectToVisible( tab.getCellRect( row, col, false ) );
                return;
            }
            else
            {
                row = ( row + 1 < items ) ? row + 1 : 0;
            }
        }
        // Reached only when no row matched, including an empty table, since a match returns early.
        if( i == items )                     //nothing was found, beep
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * @param tab
     * @param col
     * @param callback
     * @param row
     * @return the lower case of the text representation of the cell
     */
    private String getCellText(JTable tab, int col, Callback callback, int row)
    {
        String s;
        if( callback != null )
            s = callback.getRowText(row).toLowerCase();
        else
            s = getCellTextFromRenderer(tab, col, row);
        return s;
    }

    /**
     * @param table
     * @param col
     * @param row
     * @return lower case cell text from renderer
     *
     */
    public String getCellTextFromRenderer(JTable table, int col, int row)
    {
            Object obj = table.getModel().getValueAt(row,col);
            TableCellRenderer renderer = table.getCellRenderer(row, col);
            // The renderer component must be a JLabel, or the cast throws ClassCastException. It
            // is rendered as unselected and unfocused.
            JLabel c = (JLabel)renderer.getTableCellRendererComponent(table, obj, false, false, row, col);
            return c.getText().toLowerCase();
    }

/**
 * A private listener for a Swing Timer, this timer is called if and when the timeout happens with out the textToFind changing.
 *
 */
    class TimerActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // A timeout clears the search so the next key starts a new one.
            if( textToFindBuffer != null )
            {
                textToFindBuffer = null;
                timer.stop();
            }
        }
    }

}
