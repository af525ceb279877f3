/*
 * Holds the settings of a file or directory browser control: whether it browses the server file
 * system, the open-dialog flag, a default value, and a list of filter items. Each filter item is
 * made of display text, a filter string and a filter type. readFilterList and writeFilterList
 * convert that list to and from a single string in which each item ends with ^ and its fields are
 * separated by |.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

/**
 * Defines a file system browser control
 *
 */
public class FileSystemBrowserDefinition  extends ControlDefinition
{
	/**
	 * Each type maps to a one-letter code in filterToSymbol and back again in filterType.
	 */
	public enum FilterType {AllFiles, DataFiles, CSFiles, OtherFiles};

	// --- Variables ---//
	private boolean mServerFileSystem;
	private boolean mDirectoryBrowser;
	private boolean mOpenDialog;
	/**
	 * Filled by readFilterList or replaced by setFilterList.
	 */
	private LinkedList<FilterItem> mFilterList;
	/**
	 * Null until setDefaultValue is called, unlike the other fields, which get values in the
	 * constructor.
	 */
	private String mDefaultValue;

	// --- Methods ---//
	public static String getFilterPropertyKeySuffix() { return "_filter"; }

	public FileSystemBrowserDefinition()
	{
		this(false);
	}

	public FileSystemBrowserDefinition(boolean isDirectoryBrowser)
	{
		mDirectoryBrowser = isDirectoryBrowser;
		// New browsers default to the server file system and the open dialog.
		mServerFileSystem = true;
		mOpenDialog = true;
		mFilterList = new LinkedList<FilterItem>();
		getConstraints().fill = GridBagConstraints.HORIZONTAL;
	}

	public boolean isDirectoryBrowser() {
		return mDirectoryBrowser;
	}

	public void setDirectoryBrowser(boolean isBrowseForDirectoriesOnly) {
		mDirectoryBrowser = isBrowseForDirectoriesOnly;
	}

	public boolean isOpenDialog() {
		return mOpenDialog;
	}

	public void setOpenDialog(boolean isOpenDialog) {
		mOpenDialog = isOpenDialog;
	}

	public boolean isServerFileSystemBrowser() {
		return mServerFileSystem;
	}

	public void setServerFileSystem(boolean isServerFileSystemBrowser) {
		mServerFileSystem = isServerFileSystemBrowser;
	}

	public LinkedList<FilterItem> getFilterList() {
		return mFilterList;
	}

	/**
	 * Stores the given list itself, so a later readFilterList clears and refills the caller's
	 * list.
	 */
	public void setFilterList(LinkedList<FilterItem> filterList) {
		mFilterList = filterList;
	}

	/**
	 * Clears the list first, so a string with no valid items leaves it empty. StringTokenizer
	 * skips empty tokens, so an item needs three non-empty fields; items with fewer are dropped
	 * and extra fields are ignored. For example, Data|*.sav|D^Bad|x^ yields one DataFiles item.
	 */
	public void readFilterList(String filterListString) {
		mFilterList.clear();
		StringTokenizer tokenizer = new StringTokenizer(filterListString, "^", false);
		while (tokenizer.hasMoreTokens()) {
			String  filterItem = tokenizer.nextToken(); // user text, filter string and filter symbol, separated by "|"
			StringTokenizer itemTokens = new StringTokenizer(filterItem, "|", false);
			if(itemTokens.hasMoreTokens()){
				String userText = itemTokens.nextToken();
				if(itemTokens.hasMoreTokens()){
					String filterString = itemTokens.nextToken();
					if(itemTokens.hasMoreTokens()){
						// An unknown code maps to AllFiles.
						FilterType filter = filterType(itemTokens.nextToken());
						mFilterList.add(new FilterItem(userText, filterString, filter));
					}
				}
			}
		}
	}

	/**
	 * Each item is written as text|filter|code followed by ^, for example Data|*.sav|D^. Reading
	 * the string back gives the same items only if no field is empty or contains | or ^.
	 */
	public String writeFilterList() {
		StringBuffer filterList = new StringBuffer();
		for (Iterator<FilterItem> iter = mFilterList.iterator(); iter.hasNext();) {
			FilterItem item = iter.next();

			filterList.append(item.getUserText());
			filterList.append("|");
			filterList.append(item.getFilterString());
			filterList.append("|");
			filterList.append(filterToSymbol(item.getFilterType()));
			filterList.append("^");
		}
		return filterList.toString();
	}

	/**
	 * The argument must be non-null. AllFiles keeps the default code A.
	 */
	private String filterToSymbol(FilterType ft){
		String retVal = "A";
		if(ft.equals(FilterType.DataFiles)){
			retVal = "D";
		}
		else if(ft.equals(FilterType.CSFiles)){
			retVal = "C";
		}
		else if(ft.equals(FilterType.OtherFiles)){
			retVal = "O";
		}
		return retVal;
	}

	/**
	 * Reverses filterToSymbol; any code other than D, C or O, including A, gives AllFiles.
	 */
	private FilterType filterType(String code){
		FilterType ft = FilterType.AllFiles;
		if(code.equals("D")){
			ft = FilterType.DataFiles;
		}
		else if(code.equals("C")){
			ft = FilterType.CSFiles;
		}
		else if(code.equals("O")){
			ft = FilterType.OtherFiles;
		}
		return ft;
	}

	public String getDefaultValue() {
		return mDefaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		mDefaultValue = defaultValue;
	}

	/**
	 * A single filter entry. Its filter type is fixed at construction because it has no setter.
	 */
	public static class FilterItem {
		private String mUserText;
		private String mFilterString;
		private FilterType mFilterType;

		public FilterItem(String userText, String filterString, FilterType filter) {
			mUserText = userText;
			mFilterString = filterString;
			mFilterType = filter;
		}

		public String getFilterString() {
			return mFilterString;
		}

		public void setFilterString(String filterString) {
			mFilterString = filterString;
		}

		public String getUserText() {
			return mUserText;
		}

		public void setUserText(String userText) {
			mUserText = userText;
		}
		public FilterType getFilterType(){
			return mFilterType;
		}
	}
}
