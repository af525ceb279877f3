/*
 * Describes a list control as an ordered vector of items, each with a title, syntax, identifier
 * and default flag, plus settings for where its values come from. setDefaultValue rewrites the
 * default flag on every item, and getDefaultSelectionIndex reads it back as a position. A
 * per-instance counter hands out increasing suffix strings.
 */
package com.qualara.uitools.ui_builder.definition;

import java.util.Vector;

public class ListDefinition extends ControlDefinition {
	private Vector<ListItem> 			mListItems;
	/**
	 * Next number handed out by getNextSuffix; the constructor starts it at 1.
	 */
	private int 						mSuffix;
	private String 						mTargetListId;
	protected boolean 					mIsDynamicSource = false;
	/**
	 * Set to variable_names by the constructor, so it is non-null until a caller sets it
	 * otherwise.
	 */
	protected ValueSourceType 			mSourceType;
	private String 						mCustomAttrName;
	private boolean 					mUseValues = false;

	public enum  ValueSourceType
	{
		variable_names,
		value_labels,
		custom_attribute
		
	}

	/**
	 * Static, so items do not hold a reference to any list; toString returns the title, so code
	 * that prints or displays an item shows its title.
	 */
	public static class ListItem {
		
		private String	mTitle;
		private String	mSyntax;
		private String	mIdentifier;
		private boolean	mIsDefault;
		
		public ListItem(String title, String syntax, String identifier, boolean isDefault) {
			mTitle = title;
			mIsDefault = isDefault;
			mSyntax = syntax;
			mIdentifier = identifier;
		}
		
		/**
		 * Same as the four-argument constructor with isDefault false.
		 */
		public ListItem(String title, String syntax, String identifier) {
			mTitle = title;
			mIsDefault = false;
			mSyntax = syntax;
			mIdentifier =identifier;
		}

		public boolean isDefaultItem() {
			return mIsDefault;
		}

		public void setIsDefaultItem(boolean isDefault) {
			mIsDefault = isDefault;
		}

		public String getSyntax() {
			return mSyntax;
		}

		public void setSyntax(String syntax) {
			this.mSyntax = syntax;
		}

		public String getTitle() {
			return mTitle;
		}

		public void setTitle(String title) {
			this.mTitle = title;
		}
		
		public String getIdentifier() {
			return mIdentifier;
		}

		public void setIdentifier(String identifier) {
			this.mIdentifier = identifier;
		}

		@Override
		public String toString() {
			return mTitle;
	    }
	}
	
	public ListDefinition()	{
		super();
		mListItems = new Vector<ListItem>();
		mSuffix = 1;
		mSourceType = ValueSourceType.variable_names;
	}
	
	public Vector<ListItem> getListItems() {
		return mListItems;
	}
	
	/** Marks the item whose identifier matches the parameter as the default item.
	 */
	public void setDefaultValue(String identifier)
	{
		// Set the default item.
		for (ListItem item : mListItems) {
			// Every item is rewritten, so earlier defaults are cleared. If no identifier matches,
			// no item is default; if identifiers repeat, all matches become default. An item with
			// a null identifier throws NullPointerException.
			item.setIsDefaultItem(item.getIdentifier().equals(identifier));
		}
	}
	
	public int getDefaultSelectionIndex() {
		int count = 0;
		for (ListItem item : mListItems) {
			if (item.isDefaultItem()) {
				return count;
			}
			++count;
		}

		// An empty list or one with no default gives 0, the same as when the first item is
		// default; for items A and B with B default, the loop returns 1.
		return 0;
	}
	
	public String getNextSuffix() {
		// Post-increment, so the first call returns "1", the next "2", and so on.
		return String.valueOf(mSuffix++);
	}
	
	/** This method indicates whether or not the source list type is dynamic. */
	public boolean isDynamicSourceType() {
		return mIsDynamicSource;
	}
	
	public void setDynamicSourceType(boolean isDynamic) {
		mIsDynamicSource = isDynamic;
	}
	public ValueSourceType getSourceType() {
		return mSourceType;
	}
	
	public void setSourceType(ValueSourceType sourceType) {
		mSourceType = sourceType;
	}
	
	/** Gets the ID of the target variable list associated with this list.
	 */
	public String getTargetListId() {
		return mTargetListId;
	}
	
	/** Sets the ID of the target variable list associated with this list. */
	public void setTargetListId(String targetListId) {
		mTargetListId = targetListId;
	}

	public String getCustomAttrName() {
		return mCustomAttrName;
	}

	public void setCustomAttrName(String customAttrName) {
		this.mCustomAttrName = customAttrName;
	}
	
	public boolean getUseValues() {
		return mUseValues;
	}

	public void setUseValues(boolean useValues) {
		this.mUseValues = useValues;
	}

}
