package com.qualara.uitools.ui_builder.definition;

public class TextAreaDefinition extends ControlDefinition
{
	/*
	 * A text area definition. It always uses its own fixed control id instead of a user id.
	 */
	public static String sTextAreaId = "IDS_TEXT_AREA_DEF_ID";
	private boolean mIsBundle;

	public TextAreaDefinition(boolean isBundle)
	{
		super();

		// Replaces whatever id the base constructor set, so every text area shares this id.
		mControlId = sTextAreaId;
		mIsBundle = isBundle;
	}

	public boolean isBundle()
	{
		return mIsBundle;
	}
}
