/*
 * Defines a table control: toolbar button flags, row-reorder permission, an ordered vector of
 * column items, row count limits and an optional link to a key provider. The constructor seeds
 * exactly one column, and getLinkString resolves the key attribute to a column name for display.
 */
package com.qualara.uitools.ui_builder.definition;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.GridBagConstraints;
import java.util.Vector;

public class TableDefinition extends ControlDefinition
{
	private String sDefaultName= "Column";
	
	private boolean mShowNewButton;
	private boolean mShowDeleteButton;
	private boolean mAllowReorderRows;

	private Vector<TableColItem> mColumns;
	private int mMinRowNum;
	private int mMaxRowNum;
	private String mKeyProviderName;
	private String mKeyAttribute;

	public TableDefinition(QuoteHandlingType quoteType)
	{
		super(quoteType);

		mConstraints.fill = GridBagConstraints.BOTH;

		mShowNewButton = true;
		mShowDeleteButton = true;
		mAllowReorderRows = true;

		int newId = 0;
		mColumns = new Vector<TableColItem>();
		// The first column's ID joins the resource prefix, this control's ID, an underscore and 0;
		// its name becomes "Column 0".
		TableColItem col = new TableColItem(UIToolResUtil.getString("IDS_DEF_ID_PREFIX") + getId() + "_" + newId, newId, quoteType);
		mColumns.add(col);

		// Row limits start at the int extremes until a caller sets them.
		mMinRowNum = Integer.MIN_VALUE;
		mMaxRowNum = Integer.MAX_VALUE;
		mKeyProviderName ="";
		mKeyAttribute = "";
	}

	public boolean showNewButton()
	{
		return mShowNewButton;
	}

	public void setShowNewButton(boolean showNewButton)
	{
		mShowNewButton = showNewButton;
	}

	public boolean showDeleteButton()
	{
		return mShowDeleteButton;
	}

	public void setShowDeleteButton(boolean showDelButton)
	{
		mShowDeleteButton = showDelButton;
	}

	public boolean isReorderRowAllowed()
	{
		return mAllowReorderRows;
	}

	public void setAllowReorderRows(boolean allowReorderRows)
	{
		mAllowReorderRows = allowReorderRows;
	}

	public Vector<TableColItem> getColumns()
	{
		return mColumns;
	}

	/**
	 * Stores the given vector itself in place of the current columns; nothing is appended.
	 * getColumns likewise hands out the live vector.
	 */
	public void addColumns(Vector<TableColItem> colsVec)
	{
		mColumns = colsVec;
	}

	public int getMinRowNum()
	{
		return mMinRowNum;
	}

	public void setMinRowNum(int min)
	{
		mMinRowNum = min;
	}

	public int getMaxRowNum()
	{
		return mMaxRowNum;
	}

	public void setMaxRowNum(int max)
	{
		mMaxRowNum = max;
	}

	public String getKeyProviderName()
	{
		return mKeyProviderName;
	}

	public void setKeyProviderName(String keyProviderName)
	{
		mKeyProviderName = keyProviderName;
	}

	public String getKeyAttribute()
	{
		return mKeyAttribute;
	}

	public void setKeyAttribute(String key)
	{
		mKeyAttribute = key;
	}

	public String getDefaultColumnSuffix()
	{
		return sDefaultName;
	}
	
	public String getLinkString()
	{
		// A link is shown only when both provider name and key attribute are non-empty; e.g.
		// provider P and attribute c1 naming a column "Age" give "P->Age [c1]", otherwise
		// "(None)".
		if (mKeyProviderName.length() > 0 && mKeyAttribute.length() > 0)
		{
			String colName = getColName(mKeyAttribute);
			return mKeyProviderName +"->" +colName +" [" +mKeyAttribute +"]";
		}
		return "(None)";
	}

	/**
	 * Returns the name of the first column whose ID equals colAttr, or an empty string, which
	 * yields "P-> [c1]" in the link when none matches.
	 */
	private String getColName(String colAttr)
	{
		String colName = "";
		for (TableColItem col: mColumns)
		{
			if (col.getColId().equals(colAttr))
			{
				colName = col.getColName();
				break;
			}
		}
		return colName;
	}
	
	public boolean hasVarNameColumn()
	{
		boolean has = false;
		for (TableColItem col: mColumns)
		{
			if (col.getContentType()== TableColItem.ColContentType.VarName)
			{
				has = true;
				break;
			}
		}
		return has;
		
	}
}
