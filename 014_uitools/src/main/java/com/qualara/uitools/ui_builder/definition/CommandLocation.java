/*
 * Holds the placement data for one command: an id, a title, a dot-separated path, an integer
 * offset, where separators go, an icon name and the id of the item before it. Apart from getters
 * and setters, it offers a field-by-field copy and getUserCommandString, which turns the path and
 * title into a readable slash-separated trail using string lookups from a ResLoader.
 */
package com.qualara.uitools.ui_builder.definition;

public class CommandLocation {

	public enum CommandSeparator {
		none,above,below,both,
	}

	/**
	 * All strings start empty and the offset starts at -1, except the icon name, which stays null
	 * until setIconName is called.
	 */
	public CommandLocation() {
		mIconName = null;
		mSeparator = CommandSeparator.none;
		mCommandId = "";
		mCommandTitle = "";
		mCommandPath = "";
		mMenuItemOffset = -1;
		mPreviousItemId = "";
	}

	/**
	 * Copies every field, so afterwards this object matches loc; a null loc throws
	 * NullPointerException on the first field read.
	 */
	public void copyFrom(CommandLocation loc) {
		mCommandId = loc.mCommandId;
		mCommandTitle = loc.mCommandTitle;
		mCommandPath = loc.mCommandPath;
		mMenuItemOffset = loc.mMenuItemOffset;
		mSeparator = loc.mSeparator;
		mIconName = loc.mIconName;
		mPreviousItemId = loc.mPreviousItemId;
	}

	public String getCommandId() {
		return mCommandId;
	}

	public void setCommandId(String cmdId) {
		mCommandId = cmdId;
	}

	public String getCommandPath() {
		return mCommandPath;
	}

	public void setCommandPath(String cmdPath) {
		mCommandPath = cmdPath;
	}

	/**
	 * Returns "" unless both the path and the title are non-empty. Example: path "File;f.tools"
	 * with title "PDF" gives "File/" + loader.getString("tools") + "/PDF", because the first
	 * segment has a ';' and keeps its own text "File".
	 */
	public String getUserCommandString(ResLoader loader) {
		String result = "";
		if(mCommandPath != null && mCommandPath.length() > 0 && mCommandTitle != null && mCommandTitle.length() > 0) {

			String[] array = mCommandPath.split("\\.");
			for (String s : array) {
				// a segment containing ';' carries its own display text before the ';'
				int pos = s.indexOf(';');
				if(pos > -1)
					result += s.substring(0,pos) + "/";
				else
					result += loader.getString(s) + "/";
			}
			result += mCommandTitle;

		}
		return result; 
	}

	public int getMenuItemOffset() {
		return mMenuItemOffset;
	}

	public void setMenuItemOffset(int offset) {
		mMenuItemOffset = offset;
	}

	public CommandSeparator getSeparator() {
		return mSeparator;
	}

	public void setSeparator(CommandSeparator separator) {
		mSeparator = separator;
	}

	private String mCommandId;
	private String mCommandTitle;
	private String mCommandPath;
	private int mMenuItemOffset;
	private CommandSeparator mSeparator;
	private String mIconName;
	private String mPreviousItemId;

	public String getCommandTitle() {
		return mCommandTitle;
	}

	public void setCommandTitle(String commandTitle) {
		mCommandTitle = commandTitle;
	}

	public String getIconName() {
		return mIconName;
	}

	/**
	 * Null is stored as "", so once this setter has run, getIconName no longer returns null, even
	 * though the constructor leaves the field null.
	 */
	public void setIconName(String iconName) {
		if(iconName == null)
			iconName = "";
		mIconName = iconName;
	}

	public String getPreivousItemId() {
		return mPreviousItemId;
	}

	public void setPreviousItemId(String previousItemId) {
		mPreviousItemId = previousItemId;
	}

	public interface ResLoader {
		/**
		 * Gets a string from a resource string lookup table
		 * @param tokenId a tokenId for the string
		 * @return the string value associated with the tokenId
		 */
		public String getString(String tokenId);
	}

}
