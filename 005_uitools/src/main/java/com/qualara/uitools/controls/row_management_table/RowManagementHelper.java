/*
 * Wires a row-editing component's selection to add, remove, insert and reorder actions, while
 * subclasses supply the selection model, row count, scrolling and row operations through the
 * abstract hooks. Each move method reads the selection with getSelectedRows and checks it with the
 * matching can method, which defers to ListUtilities and the inherited doMutliRowMoves flag. It
 * then applies the change through the RowManagement from getRowEditable, reselects the moved rows
 * and scrolls them into view. The helper listens to the selection model, refreshing control states
 * on selection changes, and to the component's selectionModel property, so its listener can follow
 * a replaced model. initSelectionListener adds these listeners and removeListeners takes them off
 * again.
 */
package com.qualara.uitools.controls.row_management_table;

import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

public abstract class RowManagementHelper  extends AbstractRowOrderHelper implements PropertyChangeListener
{
	public RowManagementHelper() {
		super();
	}
    
    public RowManagementHelper(JComponent component)
    {
		super(component);
    }

    
    /**
     * Flags arrive add-first here, but the superclass takes the move flags first, then remove,
     * then add, so the arguments are reordered on the way up.
     */
    public RowManagementHelper(JComponent component, boolean addButtonIsEnabled, boolean removeButtonIsEnabled, boolean moveUpButtonIsEnabled,
			boolean moveDownButtonIsEnabled, boolean moveToTopButtonIsEnabled, boolean moveToBottomButtonIsEnabled) 
    { 
        super(component, moveUpButtonIsEnabled, moveDownButtonIsEnabled, moveToTopButtonIsEnabled,
                moveToBottomButtonIsEnabled, removeButtonIsEnabled, addButtonIsEnabled);
    }

    /**
     * Same as the six-flag form with the move-to-bottom control disabled.
     */
    public RowManagementHelper(JComponent component, boolean addButtonIsEnabled, boolean removeButtonIsEnabled, boolean moveUpButtonIsEnabled,
            boolean moveDownButtonIsEnabled, boolean moveToTopButtonIsEnabled)
    {
        super(component, moveUpButtonIsEnabled, moveDownButtonIsEnabled, moveToTopButtonIsEnabled,
                false, removeButtonIsEnabled, addButtonIsEnabled);
    }
    
    /**
     * Only add and remove buttons are wired; both move buttons are passed as null.
     */
    public RowManagementHelper(JComponent component, JButton addButton, JButton removeButton)
    {
        this(component, addButton, removeButton,null,null);
    }

    
    /**
     * Move-to-top and move-to-bottom buttons are passed to the superclass as null.
     */
    public RowManagementHelper(JComponent component, JButton addButton, JButton removeButton, JButton moveUpButton,
            JButton moveDownButton)
    {
        super(component, moveUpButton, moveDownButton, null, null, removeButton, addButton);
    }

    
    public RowManagementHelper(JComponent component, JButton addButton, JButton removeButton, JButton moveUpButton,
            JButton moveDownButton, JButton moveToTopButton, JButton moveToBottomButton)
    {
        super(component, moveUpButton, moveDownButton, moveToTopButton, moveToBottomButton, removeButton, addButton);
    }
    
    protected abstract ListSelectionModel getSelectionModel();
    
    /**
     * Called with true after moves up, moves to the top and adds, and with false after moves down
     * or to the bottom, along with the rows to bring into view.
     */
    protected abstract void scrollIndexToVisible(boolean moveToTop, int[] indices);

	/**
	 * doAdd calls this last, after the new row is inserted, selected and scrolled to.
	 */
	protected abstract void setNewRowEditable(int index);

	/**
	 * Supplies the row operations; the move methods return the rows' new indices, which are then
	 * reselected.
	 */
	protected abstract RowManagement getRowEditable();
	
    protected abstract int getRowCount();

    /**
	 * A convenience method that replaces the current selection with the given
	 * indices. Nothing happens when the array is null or empty.
	 * 
	 * @param listSelectionModel
	 * @param indices
	 */
	public static void addSelectionInterval(ListSelectionModel listSelectionModel, int[] indices) {
		// Each index becomes its own one-row interval, so a non-contiguous array such as {1, 3}
		// selects rows 1 and 3 but not row 2.
		if (indices != null && indices.length > 0) {
			listSelectionModel.clearSelection();

			for (int i = 0; i < indices.length; i++) {
				listSelectionModel.addSelectionInterval(indices[i], indices[i]);
			}
		}
	}
    

    @Override
    public void setComponent(JComponent component)
    {
    	super.setComponent(component);
        // The returned RowManagement is discarded; the call is made only for whatever effect
        // getRowEditable has once a new component is set.
        getRowEditable();
    }

    protected void doMoveUp()
    {
        // Helper classes must be modified for multi-row selection. For now,
        // manually invoke
        // canMoveUp to check for multi-row scenario
        int[] selectedIndices = getSelectedRows();
        if (canMoveUp(selectedIndices, getRowCount()))
        {
            boolean moveToUp = false;
            int indices[];
            // A single row uses the int overload, and its one new index is wrapped in an array so
            // both branches feed updateUIComponent the same way.
            if(selectedIndices.length == 1)
            { 
                int index = getRowEditable().moveUp(selectedIndices[0]);
                indices = new int[]{index};
            }
            else
            {
                indices = getRowEditable().moveUp(selectedIndices);               
            }

            // moveToUp is false, so its negation requests the upward scroll for an upward move.
            updateUIComponent(!moveToUp, indices);
        }
        else
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    protected void doMoveDown()
    {
        // Helper classes must be modified for multi-row selection. For now,
        // manually invoke
        // canMoveDown to check for multi-row scenario
        int[] selectedIndices = getSelectedRows();
        if (canMoveDown(selectedIndices, getRowCount()))
        {
            boolean moveToUp = false;
            int indices[];
            if(selectedIndices.length == 1)
            {
                int index = getRowEditable().moveDown(selectedIndices[0]);
                indices = new int[]{index};
            }
            else
            {
                indices = getRowEditable().moveDown(selectedIndices);               
            }
            // Passes false, so the scroll is made for a downward move.
            updateUIComponent(moveToUp, indices);
        }
        else
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    protected void doMoveToBottom()
    {
        // Helper classes must be modified for multi-row selection. For now,
        // manually invoke
        // canMoveToBottom to check for multi-row scenario
        int[] selectedIndices = getSelectedRows();
        if (canMoveToBottom(selectedIndices, getRowCount()))
        {
            boolean moveToUp = false;
            int indices[];
            if(selectedIndices.length == 1)
            {
                int index = getRowEditable().moveToBottom(selectedIndices[0]);
                indices = new int[]{index};
            }
            else
            {
                indices = getRowEditable().moveToBottom(selectedIndices);               
            }
            updateUIComponent(moveToUp, indices);
        }
        else
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    protected void doMoveToTop()
    {
        // Helper classes must be modified for multi-row selection. For now,
        // manually invoke
        // canMoveToTop to check for multi-row scenario
        int[] selectedIndices = getSelectedRows();
        // Unlike the other moves, this check does not need the row count.
        if (canMoveToTop(selectedIndices))
        {
            boolean moveToUp = true;
            int indices[];
            if(selectedIndices.length == 1)
            {
                int index = getRowEditable().moveToTop(selectedIndices[0]);
                indices = new int[]{index};
            }
            else
            {
                indices = getRowEditable().moveToTop(selectedIndices);               
            }
            updateUIComponent(moveToUp, indices);
        }
        else
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    protected void doRemove()
    {
        int[] indices = getSelectedRows();
        if (canRemove(indices))
        {
            // getSelectedRows returns ascending indices, so this is the lowest removed row; the
            // row that slides into its place gets selected.
            int removedIndex = indices[0];
            
            if (indices != null && indices.length > 0)
            {
                getRowEditable().remove(indices);
            }

            // Get the size of the array now that they are removed
            int newIndex;           

            // When the removed rows were at the end, the old index is now past the last row, so
            // the selection steps back one: with five rows, removing row 4 leaves four rows and
            // selects row 3.
            if (removedIndex >= getRowCount())
            {
                newIndex = removedIndex - 1;                
            }
            else
            {
                newIndex = removedIndex;
            }

            getSelectionModel().setSelectionInterval(newIndex, newIndex);

            // valueChanged skips empty selections when ignoreClearSelection is set, so control
            // states are refreshed here once the last row is gone.
            if (getRowCount() == 0)
            {
                processControlStates();
            }
        }
        else
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    protected void doAdd()
    {
        ListSelectionModel selectionModel = getSelectionModel();
        int addPosition = getInsertPosition();
     
        // getInsertPosition as written always returns zero or more; this guard only matters for an
        // override that returns a negative position.
        if (addPosition >= 0)
        {
        	// The selection is cleared before inserting so the shifted old selection is not kept.
        	// Only the new row is then selected, scrolled to and made editable, in that order.
        	selectionModel.clearSelection();
            getRowEditable().insertNewEntryAt(addPosition);
            selectionModel.addSelectionInterval(addPosition, addPosition);
            scrollIndexToVisible(true, new int[] { addPosition });
        	
        	setNewRowEditable(addPosition);
        }
    }

    protected void doInsert(int startIndex, int lengthToPaste)
    {
        ListSelectionModel selectionModel = getSelectionModel();
       
        // A negative start index does nothing; otherwise the selection stays cleared and the
        // pasted rows are not selected here.
        if (startIndex >= 0)
        {
        	selectionModel.clearSelection();
            getRowEditable().insertNewEntriesAt(startIndex, lengthToPaste);
        }
    }    
    
    protected void updateUIComponent(boolean scrollToTop, int[] indices)
    {
        // A move that yields no indices beeps instead of changing the selection.
        if (indices != null && indices.length > 0)
        {
            addSelectionInterval(indices);
            scrollIndexToVisible(scrollToTop, indices);            
        }
        else
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    protected void addSelectionInterval(int[] indices)
    {
		addSelectionInterval(getSelectionModel(), indices);
    }

    @Override
    protected void initSelectionListener()
    {
        if (getSelectionModel() != null)
        {
            getSelectionModel().addListSelectionListener(this);
        }
        // The component is watched as well, so that replacing its selection model moves this
        // listener to the new model.
        component.addPropertyChangeListener(this);
    }

    public void propertyChange(PropertyChangeEvent e)
    {
        if (e.getPropertyName().compareTo("selectionModel") == 0)
        {
            // Validate that the proper source is being passed to this method. JTable
            // will fire a
            // property change for all internal models when the selection model is
            // changed.
            // This is not the desired behavior. Check to maker sure the expected
            // source is the
            // source that invoked the event.
            ListSelectionModel oldModel = (ListSelectionModel) e.getOldValue();
            ListSelectionModel newModel = (ListSelectionModel) e.getNewValue();

            // Only events from the component this helper manages move the listener; same-named
            // events from other sources are ignored.
            if (e.getSource() == component)
            {
                if (oldModel != null && oldModel instanceof ListSelectionModel)
                {
                    removeSelectionListener(oldModel);
                }

                if (newModel != null && newModel instanceof ListSelectionModel)
                {
                    newModel.addListSelectionListener(this);
                }
            }
        }
    }

    public void removeSelectionListener(ListSelectionModel selectionModel)
    {
        if (selectionModel != null)
        {
            selectionModel.removeListSelectionListener(this);
        }
    }

    
    public void removeListeners()
    {
        if (getSelectionModel() != null)
        {
            getSelectionModel().removeListSelectionListener(this);
        }

        component.removePropertyChangeListener(this);
    }

    
    public void valueChanged(ListSelectionEvent e)
    {
        // When ignoreClearSelection is set, events that leave nothing selected do not refresh
        // control states.
        if (getSelectedRows().length > 0|| !ignoreClearSelection)
        {
            processControlStates();
        }
    }

    public int[] getSelectedRows()
    {
        int[] selection = new int[0];
        ListSelectionModel model = getSelectionModel();

        if (model != null)
        {
            int minIndex = model.getMinSelectionIndex();
            int maxIndex = model.getMaxSelectionIndex();

            // Either bound being -1 means nothing is selected and gives an empty array, as does a
            // missing model.
            if (minIndex == -1 || maxIndex == -1)
            {
                return new int[0];
            }

            // Only the span from the lowest to the highest selected index is scanned: with rows 2,
            // 4 and 6 selected, temp has five slots and the result is {2, 4, 6}, in ascending
            // order.
            int[] temp = new int[(maxIndex - minIndex) + 1];
            int actualIndex = 0;

            for (int i = minIndex; i <= maxIndex; i++)
            {
                if (model.isSelectedIndex(i))
                    temp[actualIndex++] = i;
            }

            selection = new int[actualIndex];
            System.arraycopy(temp, 0, selection, 0, actualIndex);
        }

        return selection;
    }

    public int getInsertPosition()
    {
        int addPosition = -1;
        // The lowest selected row, or -1 when nothing is selected.
        int anchor = getSelectionModel().getMinSelectionIndex();        

        if (addWhere == ADD_SELECTED_INDEX)
        {
            // New rows go at the first selected row, pushing it down, or at row 0 when nothing is
            // selected.
            addPosition = anchor == -1 ? 0 : anchor;
        }
        else if (addWhere == ADD_ALWAYS_BOTTOM)
        {
        	
                // Equal to the row count, one past the last row, so the row is appended; an empty
                // table gives 0.
                addPosition = getRowCount() > 0 ? getRowCount() : 0  ;
        }
        else
        {
            // Any other addWhere value inserts at the top.
            addPosition = 0;
        }

        return addPosition;
    }

    protected boolean canRemove()
    {
        return canRemove(getSelectedRows());
    }

    protected boolean canRemove(int[] indices)
    {
        return indices.length > 0  && getRowCount() > 0;
    }
    
    protected boolean canMoveUp()
    {
        boolean returnValue = false;
        int[] indices = getSelectedRows();

        // More than one selected row is allowed only when doMutliRowMoves is set; with nothing
        // selected the result is false.
        if (indices.length == 1 || (indices.length > 1 && doMutliRowMoves))
        {
            returnValue = canMoveUp(indices.length > 0 ? indices[0] : -1);
        }

        return returnValue;
    }

  
    protected boolean canMoveUp(int index)
    {
        return ListUtilities.canMoveUp(index, getRowCount(), getMinRowMoveUp());
    }
     
    /**
     * Passed as the last argument to the ListUtilities up and to-top checks; it is 0 here, and
     * subclasses may override it.
     */
    protected int getMinRowMoveUp()
    {
    	return 0;
    }
    
    protected boolean canMoveUp(int[] indices, int size)
    {
        boolean returnValue = false;

        if (indices.length == 1 || (indices.length > 1 && doMutliRowMoves))
        {
            int selectedIndex = indices.length > 0 ? indices[0] : -1;

            returnValue = ListUtilities.canMoveUp(indices, size, getMinRowMoveUp());
        }

        return returnValue;
    }

    protected boolean canMoveDown()
    {
        boolean returnValue = false;
        int[] indices = getSelectedRows();

        if (indices.length == 1 || (indices.length > 1 && doMutliRowMoves))
        {
            // The last selected row is the one checked, where canMoveUp checks the first.
            returnValue = canMoveDown(indices.length > 0 ? indices[indices.length-1] : -1);
        }

        return returnValue;
    }

    protected boolean canMoveDown(int index)
    {       
        return ListUtilities.canMoveDown(index, getRowCount());        	        
    }

    protected boolean canMoveDown(int[] indices, int size)
    {
        boolean returnValue = false;

        if (indices.length == 1 || (indices.length > 1 && doMutliRowMoves))
        {
            int selectedIndex = indices.length > 0 ? indices[0] : -1;

            returnValue = ListUtilities.canMoveDown(indices, size);                         
        }

        return returnValue;
    }
    
    protected boolean canMoveToTop()
    {
        return canMoveToTop(getSelectedRows());
    }

    protected boolean canMoveToTop(int[] indices)
    {
        boolean returnValue = false;

        if (indices.length == 1 || (indices.length > 1 && doMutliRowMoves))
        {
            returnValue = ListUtilities.canMoveToTop(indices, getMinRowMoveUp());                      
        }

        return returnValue;
    }
    
    protected boolean canMoveToBottom()
    {
        return ListUtilities.canMoveToBottom(getSelectedRows(), getRowCount());
    }
    
    /**
     * doMoveToBottom calls this with the current row count.
     */
    protected boolean canMoveToBottom(int[] indices, int size)
    {
        boolean returnValue = false;

        if (indices.length == 1 || (indices.length > 1 && doMutliRowMoves))
        {
             returnValue = ListUtilities.canMoveToBottom(indices, size);
        }

        return returnValue;
    }
}
