package com.qualara.uitools.dialogs;

import java.awt.GridBagLayout;
import java.net.URL;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Base class for a tab panel of a BaseDialog
 */
public abstract class BaseSpssTab extends JPanel {
	/**
	 * Reference to the parent dialog for access to resources
	 */
	protected BaseDialog mParent;
	
	/**
	 * This is to keep track of whether this tab has been initialized yet or not
	 */
    private boolean mInitialized = false;
	
	/** The order of the tab's components
	 */
	public Vector<Object> mComponentOrder;
	
	/**
	 * Whether the tab key moves through the cells of a table
	 */
	public boolean mTabKeyMoveThroughTable = false;
		
	/**
     * @param aParent The parent dialog
     * @param aIsInitPanel Whether to initialize the panel right away
     */
	public BaseSpssTab(BaseDialog aParent, boolean aIsInitPanel){
		mParent = aParent;
		
		// initPanel runs from this constructor, so an override executes before the subclass's own
		// field initializers.
		if (aIsInitPanel) {
            initPanel ();
            
            setInitialized(true);
		}
	}
	
	/**
	 * Clean up this tab
	 */
	public void reset(){
	}
	
	/**
	 * Returns the initialized state of this tab
	 * @return the initialized flag
	 */
    public boolean isInitialized() {
        return mInitialized;
    }

    /**
     * sets the initialized state of the tab
     * @param aFlag the new value of the flag
     */
    public void setInitialized(boolean aFlag) {
        mInitialized = aFlag;
    }
    
    /**
	 * This can and should be overridden by all subclasses to include their own dialog help ID.
	 * @return a string containing the HTML help ID for this dialog
	 */
	public String getDialogHelpID() {
		//put in some default error return value, if no other Id is specified
		return "none";
	}
	
	/**
	 * Null until initPanel has run. The add methods below fail on a tab built without
	 * initialization.
	 */
	public java.util.Vector<Object> getComponentOrder() {
		return mComponentOrder;
	}

	public void addToComponentOrder(Object anObject) {
		mComponentOrder.add(anObject);
	}

	public void addAllToComponentOrder(Vector<Object> anAddedOrder) {
		mComponentOrder.addAll(anAddedOrder);
	}

	/**
	 * Stores the given vector itself, so later changes by the caller show up here.
	 */
	public void setComponentOrder(Vector<Object> anOrder) {
		mComponentOrder = anOrder;
	}

	/**
	 * Implement this to set up the tabs layout and contents.
	 */
	public void initPanel() {
		// Overrides should call this first. Skipping it leaves mComponentOrder null and the layout
		// unset.
		this.setLayout(new GridBagLayout());
		
		mComponentOrder = new Vector<Object>();
	}

	/**
	 * Returns the image URL corresponding to the specified ID.
     * @param aID the ID of the image to return
     * @return the URL
	 */
	protected URL getResImageURL(String aID){
		return mParent.getResImageURL(aID);
	}
	
	protected String getResString(String aID){
		return mParent.getResString(aID);
	}

    /**
     * Returns a string array resource of the parent dialog
     * @param aID The resource whose value is to be retrieved
     * @return The associated string array
     */
    protected String[] getResStringArray(String aID){
    	return mParent.getResStringArray(aID);
    }

    /**
     * Get the dialog accelerator for a particular ID.
	 * @param aID the ID of the accelerator to return
	 * @return the accelerator ID or null
     */
    protected Integer getDlgAccessKey(String aID) {
    	return mParent.getDlgAccessKey(aID);
    }
	
	/** Validate the tab
	 * @return true if this tab validates, i.e. its controls are sanely filled.
	 */
	protected boolean validateTab() {
		// dummy implementation
		return true;
	}
	
	/** Implement this to do any last-minute state and control setup
	 */
	public void aboutToShowTab() {
		// dummy implementation
	}

	/**
	 * Sets whether the tab key should move through the cells of a table
	 * @param aMoveCells Should the tab key move through the table cells?
	 */
	protected void setTabThroughCells(boolean aMoveCells){
		mTabKeyMoveThroughTable = aMoveCells;
	}
	
	/**
	 * @return Does the tab key move through the cells of a table?
	 */
	public boolean includeTableCells(){
		return mTabKeyMoveThroughTable;
	}
}
