package com.qualara.uitools.ui_builder.definition;

import java.util.Vector;

public class ListDefinition extends ControlDefinition {

    private Vector<ListItem> mListItems;
    private int mSuffix;
    private String mTargetListId;
    protected boolean mIsDynamicSource;
    protected ValueSourceType mSourceType;
    private String mCustomAttrName;
    private boolean mUseValues = false;
    
    public enum ValueSourceType{
	variable_names,
	value_labels,
	custom_attribute
    }
    
    public ListDefinition(QuoteHandlingType quoteHandling) {
	super(quoteHandling);
	// getListItems hands out this same vector, so callers that add or remove items change this
	// definition directly.
	mListItems = new Vector<ListItem>();
	mSuffix = 1;
	mIsDynamicSource = false;
	mSourceType = ValueSourceType.variable_names;
    }

    /** A Vector of ListItem objects that make up the list of selectable items */
    public Vector<ListItem> getListItems() {
	return mListItems;
    }

    /**
     * Sets the default flag on every item whose identifier equals itemValue and clears it on all
     * others. Repeated identifiers can leave several defaults, and a null itemValue clears them
     * all. An item with a null identifier throws NullPointerException.
     */
    public void setDefaultValue(String itemValue) {
	for (ListItem li : mListItems) {
	    li.setIsDefaultItem(li.getIdentifier().equals(itemValue));
	}
    }

    /**
     * Returns the index of the first item flagged as default. Returns 0 when none is flagged or
     * the list is empty, so a result of 0 can also mean "no default".
     */
    public int getDefaultSelectionIndex() {
	int i = 0;
	for (ListItem li : mListItems) {
	    if (li.isDefaultItem()) {
		return i;
	    }
	    i++;
	}

	return 0;
    }

    /**
     * Returns the current value, then increments it: the first call gives "1", the next "2", and
     * so on.
     */
    public String getNextSuffix() {
	int suffix = mSuffix++;
	return String.valueOf(suffix);
    }
    
    public boolean isDynamicSourceType() {
	return mIsDynamicSource;
    }
    
    public void setDynamicSourceType(boolean isDynamic) {
	mIsDynamicSource = isDynamic;
    }
    
    public ValueSourceType getSourceType() {
	return mSourceType;
    }
    
    public void setSourceType(ValueSourceType st) {
	mSourceType = st;
    }
    
    public String getTargetListId() {
	return mTargetListId;
    }
    
    public void setTargetListId(String targetListId) {
	mTargetListId = targetListId;
    }
    
    public String getCustomAttrName() {
	return mCustomAttrName;
    }
    
    public void setCustomAttrName(String customAttrName) {
	mCustomAttrName = customAttrName;
    }
    
    public boolean getUseValues() {
	return mUseValues;
    }
    
    public void setUseValues(boolean val) {
	mUseValues = val;
    }
    
    /**
     * Represents a selectable item within a list.
     */
    public static class ListItem {

	/**
	 * Constructs a ListItem object
	 * @param title Title of the item, immediately displayed to the user.
	 * @param value The value of the item, used when generating syntax strings.
	 * @param identifier The identifier of the item.
	 * @param isDefaultItem Indicates if the item is the default (true) or not
	 * (false).
	 */
	public ListItem(String title, String value, String identifier, boolean isDefaultItem) {
	    mTitle = title;
	    mIsDefault = isDefaultItem;
	    // The value is kept as the item's syntax and read back through getSyntax.
	    mSyntax = value;
            mIdentifier = identifier;
	}

	/**
	 * Constructs a ListItem object that is not the default item
	 * @param title Title of the item, immediately displayed to the user.
	 * @param value The value of the item, used when generating syntax strings.
	 * @param identifier The identifier of the item.
	 */
	public ListItem(String title, String value, String identifier) {
	    mTitle = title;
	    mIsDefault = false;
	    mSyntax = value;
            mIdentifier = identifier;
	}

	public boolean isDefaultItem() {
	    return mIsDefault;
	}

	public void setIsDefaultItem(boolean val) {
	    mIsDefault = val;
	}

	public String getSyntax() {
	    return mSyntax;
	}

	public void setSyntax(String value) {
	    mSyntax = value;
	}

	/**
	 * Returns the title, so list widgets that render items with toString show the title.
	 */
	@Override
	public String toString() {
	    return mTitle;
	}

	public String getTitle() {
	    return mTitle;
	}

	public void setTitle(String title) {
	    mTitle = title;
	}

        public String getIdentifier() {
            return mIdentifier;
        }

        public void setIdentifier(String identifier) {
            mIdentifier = identifier;
        }

	private String mTitle;
	private String mSyntax;
        private String mIdentifier;
	private boolean mIsDefault;
    }
}
