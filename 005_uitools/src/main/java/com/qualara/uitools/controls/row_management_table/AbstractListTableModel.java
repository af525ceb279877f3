/*
 * A Swing table model whose rows are the elements of a plain java.util.List, with subclasses
 * supplying the fixed column names and the default object for new rows. Each change goes to the
 * list first and then fires the matching table event, so attached JTable views redraw. Add and
 * insert fire row-inserted events, and single-row removal fires row-deleted events. Moves are
 * delegated to ListUtilities and fire one full data-changed event, but only when it reports that a
 * row actually moved.
 */
package com.qualara.uitools.controls.row_management_table;

import java.util.Arrays;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public abstract  class AbstractListTableModel extends AbstractTableModel implements RowManagementTableModel
{
    private String[] columnNames;
    protected List valueList;
	/**
	 * Lowest row index moveToTop may move rows to; only the moveToTop overloads pass it on, and
	 * the default 0 allows the whole list.
	 */
	private int minRowMoveUp=0;

    public AbstractListTableModel()
	{
		// With a null list getRowCount reports 0, but adding or inserting needs setList to supply
		// a list first.
		this(null);
	}
	public AbstractListTableModel(List valueList)
	{
		// Called from the constructor, so the subclass implementation runs before the subclass's
		// own field initializers and must not rely on them.
		columnNames=createDefaultColumnNames();
		this.valueList=valueList;
	}

	public int getMinRowMoveUp()
	{
		return minRowMoveUp;
	}

	public void setMinRowMoveUp(int minRowMoveUp)
	{
		this.minRowMoveUp = minRowMoveUp;
	}

	protected abstract String[] createDefaultColumnNames();
	protected abstract Object createDefaultEntry();

    protected String[] getColumnNames()
    {
        return columnNames;
    }
    public java.util.List getList()
	{
		return valueList;
	}
	public void setList(java.util.List valueList)
	{
		// Old rows are reported deleted before the swap and new rows inserted after it; for
		// example, replacing 3 elements with 5 fires rowsDeleted(0,2) then rowsInserted(0,4), and
		// a null or empty list fires nothing.
		if(this.valueList!=null && !this.valueList.isEmpty())
			fireTableRowsDeleted(0,this.valueList.size()-1);
		this.valueList=valueList;
		if(this.valueList!=null && !this.valueList.isEmpty())
			fireTableRowsInserted(0,this.valueList.size()-1);
	}

	public int getRowCount()
	{
		return valueList==null?0:valueList.size();
	}
	public int getColumnCount()
	{
		return columnNames.length;
	}

    public String getColumnName(int column)
    {
        return columnNames[column];
    }

	public void addNewEntry()
	{
		// Appending is an insert at index size, so it fires the same single-row event.
		insertNewEntryAt(valueList.size());
	}
	public void  insertNewEntryAt(int rowIndex)
	{
		Object newEntry=createDefaultEntry();
		// rowIndex must lie in 0..size as List.add requires, otherwise the list throws before any
		// event is fired.
		valueList.add(rowIndex,newEntry);
		fireTableRowsInserted(rowIndex,rowIndex);
	}

	public void  insertNewEntriesAt(int rowIndex,int rowCount)
	{
		// New entries go in consecutive slots and one event covers them all; rowIndex 2 with
		// rowCount 3 fills 2, 3 and 4 and fires rowsInserted(2,4).
		for(int i=0;i<rowCount;i++)
		{
			Object newEntry=createDefaultEntry();
			valueList.add(rowIndex+i,newEntry);
		}
		fireTableRowsInserted(rowIndex,(rowIndex+rowCount)-1);
	}

	public int moveUp(int rowIndex)
	{
		// ListUtilities returns -1 when nothing moved, and only a real move fires an event.
		int newIndex=ListUtilities.moveUp(valueList,rowIndex);
		if(newIndex!=-1)
			fireTableDataChanged();
		return newIndex;
	}
	public int[] moveUp(int[] rows)
	{
		// A null or empty result is treated as no move, so no event is fired.
		int[] newIndexes=ListUtilities.moveUp(valueList,rows);
		if(newIndexes!=null && newIndexes.length>0)
			fireTableDataChanged();
		return newIndexes;
	}

	public int moveDown(int rowIndex)
	{
		int newIndex=ListUtilities.moveDown(valueList,rowIndex);
		if(newIndex!=-1)
			fireTableDataChanged();
		return newIndex;
	}
	public int[] moveDown(int[] rows)
	{
		int[] newIndexes=ListUtilities.moveDown(valueList,rows);
		if(newIndexes!=null && newIndexes.length>0)
			fireTableDataChanged();
		return newIndexes;
	}

	public int moveToTop(int rowIndex)
	{
		int newIndex=ListUtilities.moveToTop(valueList,rowIndex,minRowMoveUp);
		if(newIndex!=-1)
			fireTableDataChanged();
		return newIndex;
	}
	/**Formats move to the top so the minRowMoveUp remains locked.
	 * For example, if minRowMoveUp is 1, the might be moved up to row 1
	 * because row 0 is locked by minRowMoveUp. if minRowMoveUp is 2
	 * the top might be row 2 of the table.*/
	public int[] moveToTop(int[] rows)
	{
		int[] newIndexes=ListUtilities.moveToTop(valueList,rows,minRowMoveUp);
		if(newIndexes!=null && newIndexes.length>0)
			fireTableDataChanged();
		return newIndexes;
	}
	public int moveToBottom(int rowIndex)
	{
		int newIndex=ListUtilities.moveToBottom(valueList,rowIndex);
		if(newIndex!=-1)
			fireTableDataChanged();
		return newIndex;
	}
	public int[] moveToBottom(int[] rows)
	{
		int[] newIndexes=ListUtilities.moveToBottom(valueList,rows);
		if(newIndexes!=null && newIndexes.length>0)
		    fireTableDataChanged();
		return newIndexes;
	}

	public  boolean remove(int rowIndex)
	{
		// An out-of-range index is silently skipped; the method returns true in either case.
		if(rowIndex>=0 && rowIndex<valueList.size())
		{
			valueList.remove(rowIndex);
			fireTableRowsDeleted(rowIndex,rowIndex);
		}
		return true;
	}
	public  void remove(int[] rows)
	{
		int size=valueList.size();
	    // Sorts the caller's array in place, then removes from the highest index down so each
	    // removal leaves the lower indices still to be removed unchanged; for rows {1,3}, row 3
	    // goes first, whereas removing 1 first would shift the old row 3 to 2.
	    Arrays.sort(rows);
		for(int i=rows.length-1;i>=0;i--)
		{
			if(!remove(rows[i]))
			    return;
		}
		// After the per-row delete events, one full data change makes views refresh once more.
		fireTableDataChanged();
	}

}
