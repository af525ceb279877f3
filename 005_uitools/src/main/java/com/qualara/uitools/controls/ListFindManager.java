package com.qualara.uitools.controls;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.Timer;

/**
 * A helper-class which provides helper functionality to support JList find
 *     functionality.
 */
public class ListFindManager
{

	/**
	 * After a pause of more than 800 ms between keystrokes, the typed prefix is dropped and the
	 * next key starts a new search.
	 */
	private Timer timer = new Timer( 800, new TimerActionListener() );
	StringBuffer textToFindBuffer;
    int startIndex = -1;


    public interface Callback
	{
		abstract public boolean isValidChar( KeyEvent e);
		abstract public String getRowText( int row );
	}

    public ListFindManager()
    {
    }

	public void stopTimer()
	{
		timer.stop();
		textToFindBuffer = null;
	}

	public void processKeyEvent( JList list, KeyEvent e )
	{
		processKeyEvent( list, null, e );
	}

	public void processKeyEvent( JList list, Callback callback, KeyEvent e )
	{
		if (e.getID() == KeyEvent.KEY_TYPED && isValidChar( callback, e) )
		{
		    // The start is recomputed from the current selection on every key, or row 0 when
		    // nothing is selected.
		    startIndex = (list.getSelectedIndex()==-1) ? 0: list.getSelectedIndex();
            if( textToFindBuffer == null )
			{
				textToFindBuffer = new StringBuffer( "" + e.getKeyChar() );
				timer.start();
			    // start searching after the current selection
                startIndex = ((startIndex + 1) < list.getModel().getSize())?startIndex + 1:0;
                findNext( list, callback, textToFindBuffer.toString().toLowerCase() ,startIndex );
			}
			else
			{
				// We restart the timer everytime a char is typed.
				timer.restart();
				textToFindBuffer.append( e.getKeyChar());
                // A repeated letter such as "ttt" collapses to "t", so pressing one key repeatedly
                // cycles through the rows that start with it.
                String inputText = collapse(textToFindBuffer.toString().toLowerCase());
                // Longer prefixes search from the selected row itself, so it stays selected while
                // it still matches.
                if(inputText.length()==1){
                    startIndex = ((startIndex + 1) < list.getModel().getSize())?startIndex + 1:0;
                }
                findNext( list, callback, inputText,startIndex );
	        }
		}
	}

    /**
     * Collapses a text made of one repeated character (e.g. "ttt") to that single character.
     */
    private String collapse (String input){
        if (input!=null && input.length()>1){
            char[] inputChar = input.toCharArray();
            boolean allTheSame = true;
            char c = inputChar[0];
            for (char aChar : inputChar){
                if (aChar!=c) {
                        allTheSame = false;
                        break;
                }
            }
            if (allTheSame) input =c+"";
            return input;
        }
        return input;
    }

	private boolean isValidChar( Callback callback, KeyEvent e)
	{
		boolean isValid;
		if( callback != null )
		{
			isValid = callback.isValidChar( e);
		}
		else
		{
			isValid = Character.isLetterOrDigit( e.getKeyChar() );
		}
		return isValid;
	}

	private void findNext( JList list, Callback callback, String textToFind, int startIndex)
	{
		boolean foundNext = false;
		int listCount = list.getModel().getSize();
		int index = startIndex;
		// Each row is checked at most once, wrapping at the end. An empty list matches nothing and
		// beeps.
		for(int i=0;i<listCount;i++)
		{
			String cellText = getCellText(list, callback, index);
			// Both sides are lowercase, so matching ignores case.
			if( cellText.startsWith( textToFind) )
			{
                list.getSelectionModel().setSelectionInterval( index, index );
				foundNext = true;
				list.scrollRectToVisible(list.getCellBounds(index,index));
                break;
			}
            index =  ((index+1) < listCount)?index + 1:0;
		}
		// When nothing matches, the buffer is reset, so the next key starts a new search.
		if( !foundNext )
		{
			stopTimer();
			Toolkit.getDefaultToolkit().beep();
		}
	}

	private String getCellText(JList list, Callback callback, int index)
	{
		String cellText;
		if( callback != null )
		{
			// caller provided a custom implementation for calculating the row text
			cellText = callback.getRowText( index).toLowerCase();
		}
		else
		{
			// try to retrieve the text from the cell renderer
			cellText = getCellTextFromRenderer(list, index);
		}
		return cellText;
	}

	/**
	 * We calculate the text of the cell by getting the label from the cell renderer.
	 * If the cell renderer component is neither a JLabel nor a button, the element's
	 * toString() is used.
	 */
	public String getCellTextFromRenderer( JList list, int index )
	{
		Object listData = list.getModel().getElementAt(index);
		// The renderer is asked for a row that is neither selected nor focused, so its text is the
		// plain row text.
		Component cellRenderer = list.getCellRenderer().getListCellRendererComponent(list, listData, index, false, false);
		String cellText;
		if( cellRenderer instanceof JLabel )
			cellText = ((JLabel)cellRenderer).getText().toLowerCase();
		else if( cellRenderer instanceof AbstractButton) // handle jbuttons and jmenuitems
			cellText = ((AbstractButton)cellRenderer).getText().toLowerCase();
		else
			cellText = listData.toString().toLowerCase();
		return cellText;
	}

	class TimerActionListener implements ActionListener
	{
		/**
		 * Invoked when the Timer times-out .
		 */
		public void actionPerformed( ActionEvent e )
		{
			if( textToFindBuffer != null )
			{
				stopTimer();
			}
		}
	}
}
