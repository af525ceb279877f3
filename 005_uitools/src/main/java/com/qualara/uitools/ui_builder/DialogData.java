package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.ObjectDefinition;

import java.util.HashMap;

/** The current contents of a dialog: the value of each control, kept by its definition. */
public class DialogData
{
	private HashMap<ObjectDefinition, Object> mValues = new HashMap<ObjectDefinition, Object>();

	// returns the state of a check box, check box group or radio item; null if none is stored

	public Boolean getBoolean(ObjectDefinition objDef)
	{
		Object value = mValues.get(objDef);
		// One slot per definition. A value stored with another type reads as null, and any setter
		// replaces the previous value.
		return value instanceof Boolean ? (Boolean)value : null;
	}

	public void setBoolean(ObjectDefinition objDef, boolean value)
	{
		mValues.put(objDef, Boolean.valueOf(value));
	}

	// returns the text of an edit control, the chosen item of a combo box or a path; null if none is stored

	public String getString(ObjectDefinition objDef)
	{
		Object value = mValues.get(objDef);
		return value instanceof String ? (String)value : null;
	}

	public void setString(ObjectDefinition objDef, String value)
	{
		// Storing null reads back the same as storing nothing.
		mValues.put(objDef, value);
	}

	// returns the chosen items of a list box or the fields of a target list; null if none are stored

	public String[] getStringArray(ObjectDefinition objDef)
	{
		Object value = mValues.get(objDef);
		// Arrays are cloned on store and on read, so callers never share the stored array.
		return value instanceof String[] ? ((String[])value).clone() : null;
	}

	public void setStringArray(ObjectDefinition objDef, String[] values)
	{
		// values must not be null.
		mValues.put(objDef, values.clone());
	}
}
