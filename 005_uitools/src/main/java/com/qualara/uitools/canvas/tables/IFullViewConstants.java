/*
 * Holds the cell sizes for the full view; at class load, the leaf widths become larger when
 * os.name starts with "mac".
 */
package com.qualara.uitools.canvas.tables;

public interface IFullViewConstants {
	public static int SMALL_LEAF_WIDTH =
		System.getProperty("os.name","Windows").toLowerCase().startsWith("mac") ? 62 : 56;
	public static int LARGE_LEAF_WIDTH =
		System.getProperty("os.name","Windows").toLowerCase().startsWith("mac") ? 82 : 76;
	
	public static int LEAF_WIDTH = SMALL_LEAF_WIDTH;
	public static int LEAF_HEIGHT = 20;
	public static int NODE_MARGIN = 0;
}
