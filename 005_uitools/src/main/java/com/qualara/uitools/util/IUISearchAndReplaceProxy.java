/*
 * Lets callers open a find or replace dialog, and query or repeat its search, with each call keyed
 * by a parent Window.
 */
package com.qualara.uitools.util;

import java.awt.Window;

public interface IUISearchAndReplaceProxy {
	public void showFindDialog(Window parentWindow, boolean replaceFlag);
	public boolean isSearchWindowVisible(Window parentWindow);
	public boolean doFindAgain(Window parentWindow);
	public boolean hasFindItem(Window parentWindow);
}
