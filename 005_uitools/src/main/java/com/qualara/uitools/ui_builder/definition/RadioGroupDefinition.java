/*
 * Holds a radio button group as an ordered Vector of radio item definitions, plus a letter counter
 * that hands out suffixes. Every add or remove ends in reindex(), which turns list position into
 * GridBagConstraints rows and weights for each item and, for items with a sub group, for its
 * nested panel elements. The lookup methods walk the same two levels, items then their sub group
 * elements, matching on control ID. getAllEnableControls narrows that walk to the one sub group
 * holding a given control, if any, and gathers candidates through getChildControls.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;
import java.util.Vector;

public class RadioGroupDefinition extends ControlDefinition
{
	/**
	 * Item order is layout order; reindex() derives each item's gridy from its position here.
	 */
	private Vector<RadioItemDefinition>	mRadioItems;
	private char							mSuffix;

	public RadioGroupDefinition()
	{
		super();

		mRadioItems = new Vector<RadioItemDefinition>();
		mSuffix = 'a';

		mConstraints.fill = GridBagConstraints.BOTH;
	}
	
	public int radioItemCount()
	{
		return mRadioItems.size();
	}

	public RadioItemDefinition getRadioItem(int idx)
	{
		// Returns null rather than throwing for an index outside 0..count-1.
		return idx >= 0 && idx < radioItemCount() ? mRadioItems.get(idx) : null;
	}

	/**
	 * A move up at index 0 or down at the last index leaves the list unchanged.
	 */
	@Override
	public void processMoveNotification(boolean moveUp, int index)
	{
		if (moveUp)
		{
			moveVectorElementUp(mRadioItems, index);
		}
		else
		{
			moveVectorElementDown(mRadioItems, index);
		}
	}

	private void moveVectorElementDown(Vector vec, int idx)
	{
		if (idx == vec.size() - 1)
			return; // can't move the last item further down

		// Inserts the element two slots on, then removes the original; e.g. [A,B,C] at 0 becomes
		// [A,B,A,C] then [B,A,C]. At the second-to-last index the insert position equals size,
		// which Vector accepts as an append.
		vec.insertElementAt(vec.get(idx), idx + 2);
		vec.remove(idx);
	}

	private void moveVectorElementUp(Vector vec, int idx)
	{
		if (idx == 0)
			return; // can't move the first element further up

		// Inserting one slot earlier pushes the original to idx+1, which is then removed; e.g.
		// [A,B,C] at 2 becomes [A,C,B,C] then [A,C,B].
		vec.insertElementAt(vec.get(idx), idx - 1);
		vec.remove(idx + 1);
	}

	public void addRadioItem(String text, String tip, Integer mnemonicKey, int index)
	{
		addRadioItem(text, tip, mnemonicKey, index, false);
	}
	
	public void addRadioItem(String text, String tip, Integer mnemonicKey, int index, boolean temporary)
	{
		RadioItemDefinition radioItem = new RadioItemDefinition(text, tip, mnemonicKey);
		radioItem.setTemporary(temporary);
		
		// Any index outside the current range, including -1 or exactly the count, appends at the
		// end.
		if (index >= 0 && index < radioItemCount())
			mRadioItems.insertElementAt(radioItem, index);
		else
			mRadioItems.add(radioItem);

		reindex();
	}

	public void addRadioItem(RadioItemDefinition radioItem)
	{
		mRadioItems.add(radioItem);

		reindex();
	}

	public RadioItemDefinition removeRadioItem(int index)
	{
		if (index >= 0 && index < radioItemCount())
		{
			RadioItemDefinition radioItem = mRadioItems.remove(index);
			
			reindex();
			
			return radioItem;
		}

		return null;
	}

	public boolean removeRadioItem(RadioItemDefinition radioItem)
	{
		// reindex() runs even when the item was not in the list; it then just rewrites the same
		// rows.
		boolean changed = mRadioItems.remove(radioItem);

		reindex();

		return changed;
	}

	/**
	 * Returns the current letter and advances through a to z, then A to Z, then back to a, a cycle
	 * of 52 suffixes; e.g. after 'z' is returned the next call returns 'A'.
	 */
	public char getNextSuffix()
	{
		char suffix = mSuffix;

		// Increment the suffix for the next radio button...
		++mSuffix;

		// Maybe jump to upper case letters...
		if (mSuffix == '{') // past 'z'
		{
			mSuffix = 'A';
		}
		// Maybe wrap back to lower case letters...
		else if (mSuffix == '[') // past 'Z'
		{
			mSuffix = 'a';
		}

		return suffix;
	}

	/**
	 * Rows count up from 0 in list order, and an item with a non-empty sub group takes one extra
	 * row, so items A (with sub elements) and B get gridy 0 and 2. Only the last item gets
	 * vertical weight, so it absorbs spare height.
	 */
	private void reindex()
	{
		int row = 0;

		int size = radioItemCount();
		for (int i = 0; i < size; ++i)
		{
			RadioItemDefinition radioItem = getRadioItem(i);

			GridBagConstraints constraints = radioItem.getConstraints();

			constraints.gridx = 0;
			constraints.gridy = row++;
			constraints.weightx = 1.0;
			constraints.weighty = i == size - 1 ? 1.0 : 0.0;

			// Re-index any radio group elements that go with this radio button item.
			if (radioItem.getHasSubGroup() && radioItem.getElementCount() > 0)
			{
				int subRow = 0;
				
				// An item with sub elements gets no vertical weight even when last; its last sub
				// element carries the weight instead.
				constraints.weighty = 0.0;

				int subSize = radioItem.getElementCount();
				for (int j = 0; j < subSize; ++j)
				{
					PanelElementDefinition peDef = radioItem.getPanelElement(j);

					constraints = peDef.getConstraints();

					constraints.gridx = 0;
					// Sub element rows restart at 0, separate from the item rows.
					constraints.gridy = subRow++;
					constraints.weightx = 1.0;
					constraints.weighty = (j == subSize - 1) ? 1.0 : 0.0;

					// Indent these elements.
					constraints.insets.top = (j == 0) ? 0 : constraints.insets.top;
					// Every sub element is indented 20 pixels with a bottom gap of 2; the first
					// also has its top inset zeroed, while later ones keep theirs.
					constraints.insets.left = 20;
					constraints.insets.bottom = 2;
				}
				
				++row;
			}
		}
	}

	/**
	 * Only elements in the sub groups are searched; the radio items' own IDs are matched by
	 * containsRadio instead.
	 */
	public boolean isNestedControl(String controlID)
	{
		int size = radioItemCount();
		for (int i = 0; i < size; ++i)
		{
			RadioItemDefinition radioItem = getRadioItem(i);

			if (radioItem != null && radioItem.getHasSubGroup())
			{
				int subSize = radioItem.getElementCount();
				for (int j = 0; j < subSize; ++j)
				{
					PanelElementDefinition peDef = radioItem.getPanelElement(j);

					String thisId = peDef.getControlId();

					if (thisId.equals(controlID))
						return true;
				}
			}
		}

		return false;
	}

	/**
	 * Same walk as isNestedControl, but returns the first matching element, or null.
	 */
	public PanelElementDefinition findElementDefinition(String controlID)
	{
		int size = radioItemCount();
		for (int i = 0; i < size; ++i)
		{
			RadioItemDefinition radioItem = getRadioItem(i);

			if (radioItem != null && radioItem.getHasSubGroup())
			{
				int subSize = radioItem.getElementCount();
				for (int j = 0; j < subSize; ++j)
				{
					PanelElementDefinition peDef = radioItem.getPanelElement(j);

					String thisId = peDef.getControlId();

					if (thisId.equals(controlID))
						return peDef;
				}
			}
		}

		return null;
	}

	public void getAllEnableControls(String controlID, Vector<PanelElementDefinition> vec)
	{
		int foundIndex = -1;
		int endIndex = radioItemCount();

		// Loop to find the index of the radio item holding the specified control.
		for (int i = 0; i < endIndex; ++i)
		{
			RadioItemDefinition radioItem = getRadioItem(i);

			if (radioItem != null && radioItem.getHasSubGroup())
			{
				int subSize = radioItem.getElementCount();
				for (int j = 0; j < subSize; ++j)
				{
					PanelElementDefinition peDef = radioItem.getPanelElement(j);

					String thisId = peDef.getControlId();

					if (thisId.equals(controlID))
					{
						// The break leaves only the inner loop, so if several sub groups hold the
						// ID the last one wins.
						foundIndex = i;
						break;
					}
				}
			}
		}

		// Only consider the radio sub group holding the control of interest, if there is one.
		int startIndex;
		// When no sub group holds the control, every item's sub group is scanned; results are
		// appended to vec without clearing it.
		if (foundIndex >= 0)
		{
			startIndex = foundIndex;
			endIndex = foundIndex + 1;
		}
		else
		{
			startIndex = 0;
		}

		// Collect the controls of each sub group that can affect "self".
		for (int i = startIndex; i < endIndex; ++i)
		{
			RadioItemDefinition radioItem = getRadioItem(i);

			if (radioItem != null && radioItem.getHasSubGroup())
			{
				getChildControls(controlID, radioItem, vec);
			}
		}
	}

	private void getChildControls(String controlID, RadioItemDefinition radioItem, Vector<PanelElementDefinition> vec)
	{
		int size = radioItem.getElementCount();
		for (int i = 0; i < size; ++i)
		{
			PanelElementDefinition peDef = radioItem.getPanelElement(i);

			// Verify that this user defined enable list does not already include the new
			// control.
			if (!controlID.equals(peDef.getControlId()))
			{
				if (!peDef.hasEnableCtrlId(controlID))
				{
					// The && binds only to the ListBoxDefinition test: field choosers, check boxes
					// and combo boxes always qualify, a list box only when its selection type is
					// not checkbox_select.
					if (peDef instanceof FieldChooserDefinition ||
							peDef instanceof CheckBoxDefinition ||
							peDef instanceof ComboBoxDefinition ||
							peDef instanceof ListBoxDefinition
							&& ((ListBoxDefinition)peDef).getSelectionType() != ListBoxDefinition.SelectionType.checkbox_select)
					{
						vec.addElement(peDef);
					}
				}
			}
		}
	}

	public boolean containsRadio(String radioId)
	{
		boolean contains = false;

		int size = radioItemCount();
		for (int i = 0; i < size; ++i)
		{
			RadioItemDefinition radioItem = getRadioItem(i);
			
			if(radioItem!= null && radioItem.getControlId().equals(radioId))
			{
				contains = true;
				break;
			}
		}
		return contains;
	}
}
