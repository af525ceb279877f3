package com.qualara.uitools.util;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FilenameUtils;

/**
 * File helpers for the dialog builder.
 */
public class PASWFileUtil {

	private PASWFileUtil() {
	}

	/**
	 * Tests whether files can be created in a folder by creating and deleting
	 * a temporary file in it (File.canWrite is not reliable for folders on
	 * every system).
	 * 
	 * @param dir
	 *            the folder; null stands for the current folder (the parent
	 *            of a file name without folders)
	 * @return true if a file could be created in the folder
	 */
	public static boolean isWritable(File dir) {
		if (dir == null) {
			// A null folder becomes user.dir, the folder relative file names are resolved against.
			dir = new File(System.getProperty("user.dir")); //$NON-NLS-1$
		}
		// A missing folder or a plain file gives false without any attempt to create a file.
		if (!dir.isDirectory()) {
			return false;
		}
		try {
			File probe = File.createTempFile("wrt", ".tmp", dir); //$NON-NLS-1$ //$NON-NLS-2$
			// The probe counts only if it can also be deleted. A file left behind gives false.
			return probe.delete();
		} catch (IOException e) {
			// An I/O failure or a security denial means not writable; neither is passed on to the
			// caller.
			return false;
		} catch (SecurityException e) {
			return false;
		}
	}

	/**
	 * Returns the file name with its extension, without its folders.
	 * 
	 * @param path
	 *            a file path
	 * @return the name, e.g. "icon.gif" for "c:\\images\\icon.gif"
	 */
	public static String getBaseNameAndExtension(String path) {
		return FilenameUtils.getName(path);
	}
}
