/*
 * Describes where a custom command sits in the menus: a dot-separated category path, title,
 * offset, separator, icon, target frame and optional version. It also keeps a map from path action
 * IDs to display names. getUserCommandString builds readable text from path and title, naming
 * segments through a ResLoader and then the map. The map converts to and from
 * "key:value;key:value" text through getIDToNamePairsText and createMenuActionIDToNameMap.
 */
package com.qualara.uitools.ui_builder.definition;

import java.util.HashMap;
import java.util.Iterator;

public class CommandLocation {
	public static final int RELEASE_24_VERSION_NUMBER = 2;
	/**
	 * Supplies translated text for a path segment; a null result sends getUserCommandString on to
	 * the name map.
	 */
	public interface ResLoader {
		public String getString(String key);
	}
	
	private String mCommandActionId;
	private String mCommandTitle;
	private String mCommandPath;// need translation for the categories
	private int mMenuItemOffset;
	/*position of the menu item in current path*/
	private CommandSeparator mSeparator;
	private String mIconName;
	private String mPreviousItemActionId;
	private InstallToFrame mInstallToFrame;
	private Integer mVersionNumber = null;
	public HashMap<String, String> mMenuActionIDToNameMap; // Menu path ActionId to new name pairs
	public boolean mInstallToGlobalCustomMenu = false;
	
	public CommandLocation() {
		mCommandActionId = "";
		mCommandTitle = "";
		mCommandPath = "";
		mMenuItemOffset = -1;
		mPreviousItemActionId = "";
		mSeparator = CommandSeparator.none;
		mIconName = null;
		mInstallToFrame = InstallToFrame.all;
		mVersionNumber = null;
		mMenuActionIDToNameMap = new HashMap<String, String>();
		mInstallToGlobalCustomMenu = false;
	}
	
	/**
	 * Copies every field of cl; the name map is refilled into a new HashMap, so later puts on
	 * either object's map leave the other's alone. cl and its map must not be null.
	 */
	public void copyFrom(CommandLocation cl) {
		mCommandActionId = cl.mCommandActionId;
		mCommandTitle = cl.mCommandTitle;
		mCommandPath = cl.mCommandPath;
		mMenuItemOffset = cl.mMenuItemOffset;
		mSeparator = cl.mSeparator;
		mIconName = cl.mIconName;
		mPreviousItemActionId = cl.mPreviousItemActionId;
		mInstallToFrame = cl.mInstallToFrame;
		mVersionNumber = cl.mVersionNumber;
		mMenuActionIDToNameMap = new HashMap<String, String>();
		
		Iterator<String> it = cl.mMenuActionIDToNameMap.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
			String value = cl.mMenuActionIDToNameMap.get(key);
			mMenuActionIDToNameMap.put(key, value);
		}
		
		mInstallToGlobalCustomMenu = cl.mInstallToGlobalCustomMenu;
	}
	
	public String getCommandActionId() {
		return mCommandActionId;
	}
	
	public void setCommandActionId(String actionId) {
		mCommandActionId = actionId;
	}
	
	public String getCommandPath() {
		return mCommandPath;
	}
	
	public void setCommandPath(String path) {
		mCommandPath = path;
	}
	
	public String getUserCommandString(ResLoader loader) {
		return getUserCommandString(loader, "/");
	}
	
	/**
	 * Returns an empty string unless both path and title are non-empty; otherwise each segment is
	 * followed by delimiter and the title ends the string.
	 */
	public String getUserCommandString(ResLoader loader, String delimiter) {
		// return a string like utilities/customization/mycommand
		String result = "";
		if (mCommandPath!= null && mCommandPath.length()>0 
				&& mCommandTitle != null && mCommandTitle.length()>0) {
			// split takes a regex, hence the escaped dot. For example, path "util.tools;Tools"
			// with title "Run" and a loader giving "Utilities" for "util" yields
			// "Utilities/tools/Run". A segment holding ';' keeps only the text before it and is
			// never looked up.
			String []commandPathArray = mCommandPath.split("\\.");
			for (String aStr: commandPathArray) {
				int nIndex = aStr.indexOf(";");
				if (nIndex> -1) {
					result += aStr.substring(0, nIndex) + delimiter;
				} else {
					// loader is called for every segment without ';', so it must not be null when
					// such a segment exists.
					String sValue = loader.getString(aStr);
					if (sValue == null) {
						sValue = mMenuActionIDToNameMap.get(aStr);
						if (sValue == null) {
							sValue = aStr;
						}
					}
					result += sValue + delimiter;
				}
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
	
	public String getCommandTitle() {
		return mCommandTitle;
	}
	
	public void setCommandTitle(String title) {
		mCommandTitle = title;
	}

	public String getIconName() {
		return mIconName;
	}
	
	/**
	 * Null becomes an empty string, yet the constructor starts the icon at null, so getIconName
	 * can return either.
	 */
	public void setIconName(String aName) {
		if (aName == null) {
			aName = "";
		}
		mIconName = aName;
	}

	public String getPreviousItemActionId() {
		return mPreviousItemActionId;
	}

	public void setPreviousItemActionId(String previousItemActionId) {
		this.mPreviousItemActionId = previousItemActionId;
	}

	public InstallToFrame getInstallToFrame() {
		return mInstallToFrame;
	}

	public void setInstallToFrame(InstallToFrame installToFrame) {
		mInstallToFrame = installToFrame;
	}

	public Integer getVersionNumber() {
		return mVersionNumber;
	}

	public void setVersionNumber(Integer versionNumber) {
		this.mVersionNumber = versionNumber;
	}	
	
	// returns namePairs in string format
	public String getIDToNamePairsText() {
		return getIDToNamePairsText(this.mMenuActionIDToNameMap);
	}
	
	public HashMap<String, String> getMenuActionIDToNameMap() {
		return mMenuActionIDToNameMap;
	}
	
	/**
	 * Stores the caller's map itself rather than a copy, so later changes to it show here;
	 * getMenuActionIDToNameMap likewise hands out the live map.
	 */
	public void setMenuActionIDToNameMap(HashMap<String, String> map) {
		mMenuActionIDToNameMap = map;
	}
	
	/**
	 * Joins entries as key:value separated by ';' in HashMap iteration order, which is not fixed;
	 * a key whose value is null adds no pair. map must not be null.
	 */
	public static String getIDToNamePairsText(HashMap<String,String> map) {
		StringBuffer sb = new StringBuffer();
		Iterator<String> it = map.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
			if (sb.length() > 0) {
				sb.append(";");
			}
			String value = map.get(key);
			if (value != null) {
				sb.append(key + ":" + value);
			}
		}
		
		return sb.toString();
	}
	
	/**
	 * Keeps only parts that split on ':' into exactly two pieces, so "a:1;b;c:2:3" gives {a=1}. A
	 * repeated key keeps its last value, and an empty string gives an empty map.
	 */
	public static HashMap<String, String> createMenuActionIDToNameMap(
			String namePairs) {
		HashMap<String, String> map = new HashMap<String, String>();
		String []pairs = namePairs.split(";");
		for (String pair: pairs) {
			String [] items = pair.split(":");
			if (items != null && items.length == 2) {
				map.put(items[0], items[1]);
			}
		}
		
		return map;
	}
	
	// set namePairs in "key1:value1;key2:value2" format
	public void setIDToNamePairs(String namePairs) {
		mMenuActionIDToNameMap = createMenuActionIDToNameMap(namePairs);
	}
	
	public void setInstallToGlobalCustomMenu(boolean value) {
		mInstallToGlobalCustomMenu = value;
	}
	
	public boolean isInstallToGlobalCustomMenu() {
		return  mInstallToGlobalCustomMenu;
	}
	
	public enum CommandSeparator {
		none,
		above,
		below,
		both
	}
	
	public enum InstallToFrame {
		all,
		data,
		syntax,
		ouput
	}

}
