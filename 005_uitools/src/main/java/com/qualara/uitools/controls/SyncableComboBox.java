package com.qualara.uitools.controls;

import java.util.Vector;

import javax.swing.JComboBox;

/**
 * <p> The SyncableComboBox extends JComboBox to have a synchronizable SelectedIndex.
 * </p> <p>
 *
 *
 */
public class SyncableComboBox extends JComboBox
{
    /**
     *  indicate weather the ActionEvent will be fired, it can be set
     *  set to be false in the setSelectedItem and setSelectedIndex functions
     */
    boolean doActionEvent = true;

    /**
     * SyncableComboBox constructer
     */
    public SyncableComboBox()
    {
        super();
    }

    /**
     * SyncableComboBox constructer with a Vector args.
     */
    public SyncableComboBox(Vector items)
    {
        super(items);
    }

    /**
     * SyncableComboBox constructer with an object args.
     */
    public SyncableComboBox(Object[] items)
    {
        super(items);
    }

    /**
     * SetSelectedItem with no actionEvent
     * @param anObject the selectedItem object
     */
    public void setSelectedItemNoActionEvent( Object anObject )
    {
        // The flag is cleared around the super call so that fireActionEvent drops the action
        // events raised by this change. It is set back to true afterwards.
        doActionEvent = false;
        super.setSelectedItem(anObject);
        doActionEvent = true;
    }

    /**
     *
     * SetSelectedIndex with no actionEvent
     * @param anIndex the selectedIndex
     */
    public void setSelectedIndexNoActionEvent( int anIndex )
    {
        doActionEvent = false;
        super.setSelectedIndex(anIndex);
        doActionEvent = true;
    }

    /**
     * @see javax.swing.JComboBox#fireActionEvent()
     */
    protected void fireActionEvent()
    {
        // Only action listeners are suppressed. Item listeners are still notified by JComboBox.
        if( doActionEvent )
        {
            super.fireActionEvent();
        }
    }

    /**
     * Return whether this method is in select-item atcion or not.
     *
     * @return true the method is in an select-item action
     *         false the method is not in an select-item action
     *
     */
    public boolean isInSelectItemAction()
    {
        // True only while one of the NoActionEvent setters is running.
        return !doActionEvent;
    }

}
