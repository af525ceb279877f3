/*
 * Loads a native library and exposes one native method that takes a string.
 */
package com.qualara.uitools.winutils;

public class DumpMGOToClipboard {
	static {
        System.loadLibrary("winucomm");
    }
	
	public static native void putMGO(String MGO);
}
