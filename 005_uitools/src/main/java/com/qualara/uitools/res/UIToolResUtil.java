package com.qualara.uitools.res;

import java.net.URL;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * <p>Helper Functions to Assist with loading resources</p>
 */

public class UIToolResUtil
{
    // Constants
    public static final String LABEL_SUFFIX = "_LABEL";
    public static final String KEY_SUFFIX = "_KEY";
    public static final String SHORTCUT_SUFFIX = "_SHORTCUT";
    public static final String TOOLTIP_SUFFIX = "_TOOLTIP";
    public static final String IMAGE_SUFFIX = "_IMAGE";
    public static final String DARK_IMAGE_SUFFIX = "_DARKIMAGE";
    public static final String LARGE_IMAGE_SUFFIX = "_LARGEIMAGE";
    public static final String MENU_SUFFIX = "_MENU";
    public static final String SPEECH_SUFFIX = "_SPEECH";

    private static ResourceBundle sUIResBundle = null;

    // Locale for parsing and formatting numbers
    private static Locale sSPSSLocale = null;

    // language for output
    private static Locale mOutputLangLocale;

    // language for PDF
    private static Locale mPdfLangLocale;
    /**
    * Obtains the default resource bundle for the given locale.
    * @param l the locale
    */
    public static void setLocale( Locale l )
    {
        // Replaces the cached UI bundle. If loading fails this stores null, and the next getLabels
        // call loads the default bundle for the default locale.
        sUIResBundle = getBundle( UIToolResBundle.getDefaultResourceBundleName(), l );
    }

    /**
    * Obtains resource Locale from Default Locale
    */
    public static Locale getLocale()
    {
        // Always the JVM default locale, not the locale last given to setLocale.
        return Locale.getDefault();
    }

    /**
    * Obtains the resource bundle specified for the given locale.
    * @param sBundle the resource bundle base name or path.
    * @param l the locale.  If not provided, the default locale is used.
    * @return the resource bundle dictated by parameters provided, or null if one can't be found with those parameters
    */
    public static ResourceBundle getBundle( String sBundle, Locale l )
    {
        // If the bundle was provided, check to make sure it isn't blank.
        if ( sBundle == null || sBundle.equals( "" ) )
        {
            // A null or empty base name falls back to the default bundle name.
            sBundle = UIToolResBundle.getDefaultResourceBundleName();
        }

        // If the locale wasn't provided, use the default.
        if ( l == null )
        {
            l = Locale.getDefault();
        }

        ResourceBundle rb = null;

        try
		{
            // ResourceBundle.getBundle throws MissingResourceException when nothing matches. It is
            // caught here, so callers must handle a null return.
            rb = ResourceBundle.getBundle( sBundle, l );
		}
        catch( Exception e )
		{
            // Missing Resource Bundle: print the stack trace and return null
             e.printStackTrace();
        }

        return rb;
    }

    /**
    * Obtains the localized string corresponding to the specified key.
    * @param sKey the key.
    * @return the localized string corresponding to the key provided.
    */
    public static String getString( String sKey )
    {
        return getString( getLabels(), sKey );
    }

    /**
    * Obtains the mnemonic character to be used for a given component
    * relative to that component's corresponding resource key.
    * @param sKey the resource key.
    * @return the mnemonic character to use for the given resource key.
    */
    public static Integer getAccessKey(String sKey)
    {
        return getAccessKey(getLabels(), sKey);
    }

    /**
    * Obtains the accelerator (keyboard shortcut) relative to a corresponding
    * menu item's key.
    * @param sKey the resource key.
    * @return the keystroke corresponding to the given resource key.
    */
    public static KeyStroke getShortcut( String sKey )
    {
        // The bundle value under key + "_SHORTCUT" must be a KeyStroke. A missing key or a null
        // bundle gives null.
        return (KeyStroke) getObject( sKey + SHORTCUT_SUFFIX, getLabels() );
    }

    /**
    * Obtains the localized string corresponding to the specified key.
    * @param rb The resource bundle from which the localized String is obtained.
    * @param sKey the String.
    * @return the localized string corresponding to the key provided.
    */
    public static String getString( ResourceBundle rb, String sKey )
    {
        String sRetVal = null;

        try
        {
            // Catching Exception also covers a null bundle and a non-String value, so every
            // failure returns null.
            sRetVal = rb.getString( sKey );
        }
        catch(Exception e)
        {
            // The primary cause of this exception would be a missing resource key.
            sRetVal = null;
        }

        return sRetVal;
    }

    /**
     * Returns the object for the specified key.
     *
     * @return Object the object for the specified key.
     */
    public static Object getObject(String key, ResourceBundle rb) {
        Object rval = null;
        try
        {
            // As in getString, a null bundle or a missing key yields null rather than an
            // exception.
            rval = rb.getObject(key);
        }
        catch (Exception e)
        {
            rval = null;
        }

        return rval;
    }

    /**
    * Obtains the label (String) resource bundle corresponding to the
    * current default UI language.
    * @return the resource bundle corresponding to the default UI language.
    */
    public static ResourceBundle getLabels()
    {
        // Lazy load. While loading keeps failing, each call tries again.
        if( sUIResBundle == null )
        {
            sUIResBundle = getBundle( null, null );
        }

        return sUIResBundle;
    }

    /**
     * Obtains the image resource (URL) for the given filename (relative to the image folder)
     * @param sFileName - the filename (relative to the image folder)
     * @return the resource URL for the given UI image resource specified by the filename
     */
    public static URL getImageResource(String sFileName)
    {
       // The file name is appended to the folder with no separator added.
       return getImageResourceFullPath(UIToolResBundle.getImageFolder() + sFileName);
    }

    /**
     * Obtains the image resource (URL) for the given resource path
     * @param sFullPath - the path and filename (relative to the class path root)
     * @return the resource URL for the given UI image resource specified by the filename
     */
    public static URL getImageResourceFullPath(String sFullPath)
    {
        URL url = null;

        if (sFullPath != null)
        {
            ClassLoader cl = UIToolResUtil.class.getClassLoader();
            // ClassLoader paths are relative to the class path root with no leading slash. An
            // unknown path gives null.
            url = cl.getResource( sFullPath );
        }

        return url;
    }

    /**
    * Obtains the mnemonic character to be used for a given component
    * relative to that component's resource key.
    * @param rb The resource bundle from which the access key is obtained
    * @param sKey the resource key.
    * @return the mnemonic character to use for the given resource key.
    */
    public static Integer getAccessKey( ResourceBundle rb, String sKey )
    {
        // The bundle value under key + "_KEY" must be an Integer.
        return (Integer) getObject( sKey + KEY_SUFFIX, rb );
    }

    /**
    * Obtains an image URL based on a resource key.
    * @param rb The resource bundle from which the image URL is obtained.
    * @param sResourceKey the base resource key specifying the image url.
    * @return the image URL corresponding to the given resource key.
    */
    public static URL getImageURL( ResourceBundle rb, String sResourceKey )
    {
    	// Compares the exact class name, so FlatLaf need not be on the class path, and a subclass
    	// of FlatDarkLaf uses the normal image. Under the dark look, a missing _DARKIMAGE key
    	// gives null.
    	LookAndFeel lf = UIManager.getLookAndFeel();
    	String className = lf.getClass().getCanonicalName();

        // query LaF
    	if (className.equals("com.formdev.flatlaf.FlatDarkLaf"))
    		return getSystemURL( rb, sResourceKey + DARK_IMAGE_SUFFIX );
    
    	// system Default
        return getSystemURL( rb, sResourceKey +  IMAGE_SUFFIX );
    }

    // remove locale number format characters from cell data
	public static String removeLocale(String cellText)
	{
		//get the current locale
		Locale currLocale = Locale.getDefault();
		// First maps the default locale's symbols to '.' and '-', then those of the number locale.
		// With a German default locale, "-1,5" becomes "-1.5".
		cellText = replaceDecimalSymbols(currLocale, cellText);

		// replace symbols with the SPSS locale
		cellText = replaceDecimalSymbols(getSPSSLocale(), cellText);

		return cellText;
	}

	// add locale number format characters to cell data
	public static String addLocale(String cellText)
	{
		//get the number locale symbols
		DecimalFormatSymbols currSymbols = new DecimalFormatSymbols(getSPSSLocale());

		if (cellText != null)
		{
			// The reverse of removeLocale, using only the number locale. With a German number
			// locale, "-1.5" becomes "-1,5". Null input is returned as null.
			if (currSymbols.getDecimalSeparator() != '.')
				cellText = cellText.replace('.', currSymbols.getDecimalSeparator());

			if (currSymbols.getMinusSign() != '-')
				cellText = cellText.replace('-', currSymbols.getMinusSign());

			cellText = cellText.trim();
		}
		return cellText;
	}

	/**
	* Number Locale - returns the Locale used for parsing and formatting numbers,
	* defaulting to the default Locale
	*/
	public static Locale getSPSSLocale()
	{
		// Fixed on first use. Later changes to the default locale no longer affect it unless
		// setSPSSLocale(null) resets it.
		if (sSPSSLocale == null)
			sSPSSLocale = Locale.getDefault();

		return sSPSSLocale;
	}
	/**
	 * Number Locale - Sets the Locale used for parsing and formatting numbers
	 */
	public static void setSPSSLocale(Locale locale)
	{
		sSPSSLocale = locale;
	}

	/**
	 * set output language
	 */
    public static void setOLangLocale( Locale l )
    {
	    mOutputLangLocale = l;
    }

    /**
     * set PDF language
     */
    public static void setPdfLangLocale( Locale l )
    {
	    mPdfLangLocale = l;
    }

    /**
     * get output language
     */
    public static Locale getOLangLocale( )
    {
	    // Null until setOLangLocale is called. No default is applied.
	    return mOutputLangLocale;
    }

    /**
    * Obtains an image URL based on a resource key.
    * @param rb The resource bundle from which the image URL is obtained.
    * @param sResourceKey the resource key specifying the image url.
    * @return the image URL corresponding to the given resource key.
    */
   private static URL getSystemURL( ResourceBundle rb, String sResourceKey )
   {
       URL urlRetVal = null;
       String sURL = getString(rb, sResourceKey);
       if( sURL != null )
       {
           ClassLoader cl = UIToolResUtil.class.getClassLoader();
           urlRetVal = cl.getResource( sURL );
       }
       return urlRetVal;
   }

	/**
	 * replace decimal symbols with a Locale
	 */
	private static String replaceDecimalSymbols(Locale locale, String cellText)
	{
		//get a symbols object for the Locale passed in
		DecimalFormatSymbols currSymbols = new DecimalFormatSymbols(locale);

		if (cellText != null)
		{
			//check the decimal for translation
			if (currSymbols.getDecimalSeparator() != '.')
			{
				// Text without the locale's separator or minus sign is returned unchanged and
				// untrimmed. Locales whose separator is already '.' are never touched.
				if ((cellText.indexOf(currSymbols.getDecimalSeparator()) > -1) || (cellText.indexOf(currSymbols.getMinusSign()) > -1))
				{
					cellText = cellText.replace(currSymbols.getDecimalSeparator(), '.');
					cellText = cellText.replace(currSymbols.getMinusSign(), '-');
					cellText = cellText.trim();
				}
			}
		}
		return cellText;
	}
}
