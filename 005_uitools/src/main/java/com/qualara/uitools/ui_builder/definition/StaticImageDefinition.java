/*
 * Holds the image name of a static image control, empty until set.
 */
package com.qualara.uitools.ui_builder.definition;

public class StaticImageDefinition extends ControlDefinition
{
	private String mImageName;

	public StaticImageDefinition()
	{
		super();
		
		// Set defaults
		mImageName = "";
	}

	public String getImageName()
	{
		return mImageName;
	}

	public void setImageName(String name)
	{
		mImageName = name;
	}
}
