package com.qualara.uitools.winutils;

import java.io.File;

/**
 * Finds the Windows folders of the current user (CSIDL_LOCAL_APPDATA).
 */
public class WindowsPathFinder
{
	private static WindowsPathFinder sInstance = null;

	private WindowsPathFinder()
	{
	}

	/**
	 * Get the singleton
	 *
	 * @return the shared instance
	 */
	public static synchronized WindowsPathFinder getWindowsPathFinder()
	{
		// The instance is created lazily under the class lock of the synchronized getter.
		if (sInstance == null)
		{
			sInstance = new WindowsPathFinder();
		}
		return sInstance;
	}

	/**
	 * The user's local (non-roaming) application data folder, e.g.
	 * C:\Users\name\AppData\Local.
	 *
	 * @return %LOCALAPPDATA%, or user.home\AppData\Local when it is not set
	 */
	public String getUserLocalApplicationPath()
	{
		String path = System.getenv("LOCALAPPDATA");
		// An empty variable counts as unset. For example, user.home C:\Users\name gives
		// C:\Users\name\AppData\Local.
		if (path == null || path.length() == 0)
		{
			path = System.getProperty("user.home") + File.separator + "AppData" + File.separator + "Local";
		}
		return path;
	}
}
