package com.qualara.uitools.winutils;

/**
 * StringCopyHelper provides the ability for SPSS Java
 * applications to get and set strings on the clipboard
 * using native windows methods and API.
 */
public class StringCopyHelper
{
    /**
     * Native call to set a string on the clipboard
     */
    public native static void setStringToClipboard (String contents);

    /**
     * Get a string that is on the clipboard
     */
    public native static String getStringFromClipboard ();

    // Static block to load the dll
    static
    {
        // Runs once when the class is initialized; if the library can't be found, the class fails
        // to load.
        System.loadLibrary ("winucomm");
    }
}
