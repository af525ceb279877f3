package com.qualara.uitools.ui_builder.definition;

import java.util.LinkedList;

/**
 * A single radio button that can own an ordered sub group of panel elements, which the radio group
 * lays out beneath it.
 */
public class RadioItemDefinition extends ControlDefinition
{
	private boolean								mSelected;
	private boolean								mIsDefault;
	private boolean								mHasSubGroup;
	private LinkedList<PanelElementDefinition>	mElements; ///< List of the control elements that belong with this radio item

	boolean mTemporary=false;
	
	/**
	 * Default Constructor...
	 */
	public RadioItemDefinition()
	{
		// Title, tip and mnemonic all start as null.
		this(null, null, null);
	}

	/**
	 * Constructor...
	 * 
	 * @param text
	 *            the title of the new radio button item
	 * @param tip
	 *            the tip of the new radio button item
	 * @param mnemonicKey
	 *            the mnemonic key of the new radio button item
	 */
	public RadioItemDefinition(String text, String tip, Integer mnemonicKey)
	{
		super();

		setMnemonicKey(mnemonicKey);
		setTitle(text);
		setTip(tip);

		// Set defaults
		mIsDefault = false;
		mSelected = false;
		mHasSubGroup = false;

		mConstraints.insets.top = 0;
		mConstraints.insets.bottom = 1;

		mControlSyntax = "";

		mElements = new LinkedList<PanelElementDefinition>();
	}
	
	public void setTemporary(boolean temporary)
	{
		mTemporary = temporary;
	}
	
	public boolean isTemporary()
	{
		return mTemporary;
	}

	public boolean getChecked()
	{
		return mSelected;
	}

	public void setChecked(boolean val)
	{
		mSelected = val;
	}

	public boolean getIsDefault()
	{
		return mIsDefault;
	}

	public void setIsDefault(boolean val)
	{
		mIsDefault = val;
	}

	public boolean getHasSubGroup()
	{
		return mHasSubGroup;
	}

	public void setHasSubGroup(boolean val)
	{
		// Turning the sub group off discards its elements; turning it back on does not restore
		// them.
		mHasSubGroup = val;
		
		if (!mHasSubGroup)
			removePanelElements();
	}

	public boolean insertPanelElement(PanelElementDefinition peDef, int index)
	{
		// A negative index, or one past the end, appends instead. An index equal to the size also
		// appends.
		if (index < 0 || index > mElements.size())
			return addPanelElement(peDef);
		
		mElements.add(index, peDef);
		return true;
	}
	
	public boolean addPanelElement(PanelElementDefinition peDef)
	{
		return mElements.add(peDef);
	}
	
	public boolean removePanelElement(PanelElementDefinition peDef)
	{
		return mElements.remove(peDef);
	}
	
	public void removePanelElements()
	{
		mElements.clear();
	}
	
	public int getElementCount()
	{
		return mElements.size();
	}

	public PanelElementDefinition getPanelElement(int idx)
	{
		// Out-of-range indexes fail the assert when assertions are on and return null otherwise.
		assert(idx >= 0 && idx < getElementCount());

		return idx >= 0 && idx < getElementCount() ? mElements.get(idx) : null;
	}

}
