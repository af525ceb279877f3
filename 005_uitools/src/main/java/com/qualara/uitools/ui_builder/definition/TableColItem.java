/*
 * Describes one column of a table control: its ID, display name, content type, syntax template,
 * width, separator, default value and quoting. It is a plain holder; every field except the name
 * prefix has a getter and setter, and the constructor supplies the starting values.
 */
package com.qualara.uitools.ui_builder.definition;

public class TableColItem
{
	public enum ColContentType
	{
		/**
		 * Kinds of cell content; TableDefinition.hasVarNameColumn looks for VarName.
		 */
		Real, Integer, String, VarName
	};

	private String sDefaultName= "Column";
	private String mColID;
	private String mColName;
	private ColContentType mColType;
	private String mColSyntax;
	private int mColWidth;
	private FieldChooserDefinition.SeparatorType mSepType;
	private String mSepTypeCustom;

	private String mDefaultValue;
	private boolean mQuoted;
	private ControlDefinition.QuoteHandlingType mQuoteType;

	public TableColItem(String id, int newId, ControlDefinition.QuoteHandlingType quoteType)
	{
		mColID = id;

		// The name joins the prefix and the number, e.g. newId 3 gives "Column 3"; the id argument
		// is stored as given.
		mColName = sDefaultName + " " + newId;
		mColType = ColContentType.String;
		// New columns start with the %%ThisValue%% syntax template, string content and no quoting.
		mColSyntax = "%%ThisValue%%";
		mColWidth = Integer.MAX_VALUE;
		mSepType = FieldChooserDefinition.SeparatorType.blank;
		mSepTypeCustom = "";
		mDefaultValue = "";
		mQuoted =false;
		// Quote handling comes from the caller, so the columns a table creates share the table's
		// setting.
		mQuoteType = quoteType;
	}

	public void setColId(String newId)
	{
		mColID = newId;
	}

	public String getColId()
	{
		return mColID;
	}

	public void setColName(String newName)
	{
		mColName = newName;
	}

	public String getColName()
	{
		return mColName;
	}

	public void setContentType(ColContentType newType)
	{
		mColType = newType;
	}

	public ColContentType getContentType()
	{
		return mColType;
	}

	public void setColSyntax(String newSyntax)
	{
		mColSyntax = newSyntax;
	}

	public String getColSyntax()
	{
		return mColSyntax;
	}

	public void setColWidth(int width)
	{
		mColWidth = width;
	}

	public int getColWidth()
	{
		return mColWidth;
	}

	public void setSeparatorType(FieldChooserDefinition.SeparatorType sepType)
	{
		mSepType = sepType;
	}

	public FieldChooserDefinition.SeparatorType getSeparatorType()
	{
		return mSepType;
	}

	public String getDefaultValue()
	{
		return mDefaultValue;
	}

	public void setDefaultValue(String defVal)
	{
		mDefaultValue = defVal;
	}
	
	public boolean isQuoted()
	{
		return mQuoted;
	}

	public void setQuoted(boolean quoted)
	{
		mQuoted = quoted;
	}

	public ControlDefinition.QuoteHandlingType getQuoteType()
	{
		return mQuoteType;
	}

	public void setQuoteType(ControlDefinition.QuoteHandlingType quoteType)
	{
		mQuoteType = quoteType;
	}

	public String getSepTypeCustom()
	{
		return mSepTypeCustom;
	}

	public void setSepTypeCustom(String sepTypeCustom)
	{
		mSepTypeCustom = sepTypeCustom;
	}
}
