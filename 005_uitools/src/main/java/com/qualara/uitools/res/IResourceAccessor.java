package com.qualara.uitools.res;

import java.net.URL;

/**
 * Gives a component its localised strings, images and access keys
 * (a dialog, or the table canvas through its getResources()).
 */
public interface IResourceAccessor {
	String getResString(String key);

	URL getResImageURL(String key);

	/**
	 * Returns an Integer, like the IDK_ entries of the resource bundles.
	 */
	Integer getDlgAccessKey(String key);
}
