/*
 * Exposes native clipboard write and read calls backed by the winucomm library.
 */
package com.qualara.uitools.winutils;

public class StringCopyHelper
{
	public static native void setStringToClipboard(String str);
	public static native ClipboardResponse getStringFromClipboard(); 

	static
	{
		System.loadLibrary("winucomm");
	}	
}
