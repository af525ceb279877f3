package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.ObjectDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.GridBagConstraints;

/**
 * This expands escape sequences in a dialog's syntax template using the current DialogData values.
 * It then ends the text with a period, drops empty lines and turns unquoted literal \n escapes
 * into newlines.
 */
public class CDSyntaxGenerator
{
	private DialogDefinition mDlgDef;				// The structure describing the dialog
	private DialogData mDlgData;					// the current contents of the dialog

	// class constructor: provides references to the dialog structure and current data objects
	
	public CDSyntaxGenerator(DialogDefinition dlgDef, DialogData dlgData)
	{
		// Only references are kept, so each generateSyntax call reads the data as it is at that
		// moment.
		mDlgDef	= dlgDef;
		mDlgData	= dlgData;
	}
	
	// generates the procedure syntax for the current dialog
	
	public String generateSyntax()
	{	
		// The order matters. Literal \n escapes are expanded last, so blank lines they produce
		// survive the empty-line removal.
		return replaceEscapeSequences(mDlgDef.getDialogSyntax());
	}
	
	// replaces the escape sequences in the specified string with current dialog object values

	private String replaceEscapeSequences(String s)
	{
		StringBuffer sb = replaceControlEscapes(mDlgDef, s);

		// Test here to see if the string ends with a single "."  with no non-whitespace
		// characters after it:
		
		int iLastPeriod = sb.lastIndexOf(".");
		// A period at index 0 is left alone; this also keeps charAt(iLastPeriod - 1) in range.
		if (iLastPeriod > 0)
		{
			String remStr = sb.subSequence(iLastPeriod + 1, sb.length()).toString();
			remStr = com.qualara.uitools.util.CharacterUtil.rightTrim(remStr);
			
			if (remStr.length() == 0)
			{
				// trim all of the whitespace before the period:
				remStr = sb.subSequence(0, iLastPeriod).toString();
				char c = remStr.charAt(iLastPeriod - 1);
				
				// This walks back over whitespace before the final period. For "foo  .  " the
				// period is at 5, the walk stops at 3, and the buffer becomes "foo.".
				while (iLastPeriod > 0 && Character.isWhitespace(c))
				{
					iLastPeriod--;
					
					// This stops at the start of the string so charAt is never called with -1.
					if (iLastPeriod == 0)
						break;
					
					c = remStr.charAt(iLastPeriod - 1);
				}
				
				// delete the extraneous characters (and save the rest of the string):
				sb.replace(iLastPeriod, sb.length(), ".");
			}
		}
		
		// remove completely empty lines: do not allow the escape sequence
		// replacement to result in a line with zero characters (there may
		// still be whitespace characters however)
		
		String res = "";
		// Lines that rightTrim reduces to nothing are dropped. Trailing empty strings are
		// discarded by split.
		String[] splitStr = sb.toString().split("\n");
		for (String s2 : splitStr)
		{
			if (com.qualara.uitools.util.CharacterUtil.rightTrim(s2).length() != 0)
				res += s2 + "\n";
		}
		
		// Ensure that the syntax string ends with a period surrounded by
		// a newline:
		
		if (com.qualara.uitools.util.CharacterUtil.rightTrim(res).endsWith(".") == false)
		{
			// An empty result becomes ".\n". Otherwise res already ends with a newline from the
			// loop above.
			res = com.qualara.uitools.util.CharacterUtil.rightTrim(res) + ".\n";
		}
		
		// We have to process the \n in the syntax sequence so that
		// it gets output properly in the syntax
				
		return replaceUnquotedNewlineEscapes(res);
	}

	// Replace every escape sequence instance \n with a newline character,
	// except if the \n occurs between quotes.
	
	private String replaceUnquotedNewlineEscapes(String str)
	{
		final String esu = "\\n";

		String res = ""; 
		String[]lines = str.split("\n");
		
		for (String sline : lines)
		{
			// After a replacement isub stays put and the single newline char cannot match again. A
			// quoted match only moves one character past it.
			for (int isub = sline.indexOf(esu, 0);
					isub > -1; isub = sline.indexOf(esu, isub))
			{
				// Quote state is computed from the start of the current line only, so a quote
				// never carries over into the next line.
				if (!inQuote(sline, isub)) 
				{
					StringBuilder sb = new StringBuilder(sline);
					sb.replace(isub, isub + esu.length(), "\n");
					sline = sb.toString();
				} 
				else
					isub++;
			}
			// Every line, including the last, is given a trailing newline.
			res += sline + "\n";
		}
		
		return res;
	}

	private boolean inQuote(String str, int offset)
	{
		char ch;
		boolean quoteDetected1 = false;
		boolean quoteDetected2 = false;
		
		for (int ndx = 0; ndx < offset; ndx++) 
		{
			ch = str.charAt(ndx);
			// A quote of one kind inside the other kind is ignored, so an apostrophe inside "..."
			// does not open a single-quoted span. Backslash-escaped quotes are not recognised.
			if (ch == '"' && quoteDetected2 == false)
				quoteDetected1 = (quoteDetected1==false);
			else if (ch == '\'' && quoteDetected1 == false)
				quoteDetected2 = (quoteDetected2==false);
		}
		
		return quoteDetected1 || quoteDetected2;
	}
	
	//------------------------------------------------------------------------------
	//----------------------------------------------------------- replaceControlEscapes
	// Replaces control escape sequences in the specified syntax that are descendants
	// of the specified control definition object.

	private StringBuffer replaceControlEscapes(ObjectDefinition objDef, String syntax)
	{
		int searchPos = 0;											// current position in string
		String e = DialogDefinition.getEscapeSequence();		// control escape sequence
		String sve = DialogDefinition.getSelfValue();			// control self id value
		int len = e.length();										// length of control escape indicator
		StringBuffer sb = new StringBuffer(syntax);		// the buffer we will build our output in
		
		while (searchPos > -1)
		{
			int oldSearchPos = searchPos;
			searchPos = sb.indexOf(e, searchPos);
			if (searchPos > -1)
			{
				int newSearchPos = sb.indexOf(e, searchPos + 1);

				// The closing escape was found overlapping the opening one, so the search restarts
				// two characters in to find the real closing delimiter.
				if (newSearchPos > -1 && searchPos+len > newSearchPos)
				{
					// We found an escape within the first escape, so we should search for
					// the next escape to close the tag:
					newSearchPos = sb.indexOf(e, searchPos + 2);	
				}

				// An escape with no closing delimiter takes the rest of the buffer as its control
				// id.
				if (newSearchPos == -1)
					newSearchPos = sb.length();

				String controlEscape = sb.subSequence(searchPos + len, newSearchPos).toString();

				// The self-value token is matched with both delimiters and without regard to case.
				// It is left in place here so acquireControlSyntax can substitute the control's
				// value later.
				if (sve.equalsIgnoreCase(e + controlEscape + e))
				{
					// skip and continue the search
					
					searchPos = newSearchPos + len;
					continue;
				}
				else if (isChildOf(objDef, controlEscape))
				{
					// The lookup always starts at the top-level dialog, while isChildOf limits
					// which ids objDef may expand.
					String controlSyntax = getControlSyntax(mDlgDef, controlEscape);
					
					// The replacement runs from the opening escape through the closing one. For an
					// unterminated escape the end passes the buffer length, and StringBuffer
					// clamps it.
					sb.replace(searchPos, newSearchPos + len, controlSyntax);
					
					// if the escape sequence is the only thing on the line,
					// and the control has an empty value, remove it and the
					// line it's on

					if (controlSyntax.length() == 0)
					{
						String ePattern = "\\n";
				
						// preStr spans from the previous search start toward the removed escape,
						// and Math.max keeps its end from falling before its start. If that span
						// holds only whitespace and two or more literal "\n" escapes, the first
						// escape becomes two spaces so the emptied control leaves no blank line
						// behind.
						String preStr = sb.subSequence(oldSearchPos, Math.max(oldSearchPos, Math.min(newSearchPos - controlEscape.length(), sb.length() - 1))).toString();
						String trimmedStr = preStr.replace(ePattern,  " ");
						trimmedStr = trimmedStr.trim();
						
						int pos = -1, newlineCount = 0;
						// pos starts at -1, which indexOf treats as 0. Matches are counted without
						// overlap.
						while ((pos = preStr.indexOf(ePattern, pos)) != -1)
						{
							newlineCount++;
							pos += ePattern.length();
						}
						
						if (trimmedStr.length() == 0 && newlineCount > 1)
						{
							int iNewline = sb.indexOf(ePattern, oldSearchPos);
							if (iNewline >= 0)
								sb.replace(iNewline, iNewline + ePattern.length(), "  ");
						}
					}
					
					// because we replace the control escape with output
					// that may contain an escape of the same child control,
					// we only increment the position by the length of the
					// control syntax (which may be zero)
					
					searchPos += controlSyntax.length();

					// if the control syntax is empty, and the following
					// character is a space, remove the space as well
					
					if (controlSyntax.length() == 0 && searchPos < sb.length() && sb.charAt(searchPos) == ' ')
						sb.replace(searchPos, searchPos+1, "");
				 }
				else
				{
					// the control escape is not a descendant of the definition:
					// just leave the value as is.
					
					searchPos = newSearchPos + len;
				}
			}
		}

		return sb;
	}

	//------------------------------------------------------------------------------
	//---------------------------------------------------------------- isChildOf
	// Returns true if the specified control is a subordinate of the specified
	// control definition object.

	private boolean isChildOf(ObjectDefinition objDef, String controlEscape)
	{
		boolean result = false;
		
		// A dialog matches any panel id or any element inside one of its panels. Otherwise it
		// falls through and returns false.
		if (objDef instanceof DialogDefinition)
		{
			DialogDefinition dlgDef = (DialogDefinition)objDef;
			for (PanelDefinition panelDef : dlgDef.getPanels())
			{
				if (panelDef.getControlId().equals(controlEscape))
				{
					return true;
				}
				
				if (DefinitionUtil.locateObjectDefinition(panelDef, controlEscape) != null)
				{
					return true;
				}
			}
		}
		
		if (objDef instanceof PanelDefinition)
		{
			result = (DefinitionUtil.locateObjectDefinition((PanelDefinition)objDef, controlEscape) != null);	
		}
		else if (objDef instanceof SubDlgButtonDefinition)
		{
			SubDlgButtonDefinition sddDef = (SubDlgButtonDefinition)objDef;
			DialogDefinition dlgDef = sddDef.getDialogDefinition();
			
			// Sub-dialog buttons are searched through the dialog they open.
			return isChildOf(dlgDef, controlEscape);
		}

		return result;
	}

	//------------------------------------------------------------------------------
	//---------------------------------------------------------------- getControlSyntax
	// Returns the syntax for the specified control or dialog field id string.
	
	private String getControlSyntax(DialogDefinition dlgDef,
																String controlEscape)
	{
		String syntax = "";

		// check for subdialog entry
		
		if (dlgDef.isSubDialog() && dlgDef.getDialogId().equals(controlEscape))
			return this.acquireControlSyntax(dlgDef);

		// find the control element corresponding to the specified control id string
		// and acquire the syntax it represents
		
		for (PanelDefinition panelDef : dlgDef.getPanels())
		{
			String s = getControlSyntaxFromPanel(panelDef, controlEscape);
			if (s != null)
			{
				syntax = s;
				break;
			}
		}
		
		// Never null: an id found nowhere gives "".
		return syntax;
	}

	//------------------------------------------------------------------------------
	//---------------------------------------------------------- getControlSyntaxFromPanel
	// Searches the panel or radio item tree for the specified control and returns its
	// syntax; returns null if the element is unchecked or the control is not found.
	
	private String getControlSyntaxFromPanel(PanelElementDefinition panelElement,
																	 String controlEscape)
	{
		String result = null;
		
		// check to see if the panel and it's children should be processed
		
		if (panelElement instanceof CheckBoxGroupDefinition)
		{
			CheckBoxGroupDefinition cbgDef = (CheckBoxGroupDefinition)panelElement;
			Boolean b = mDlgData.getBoolean(cbgDef);
			// An unchecked group, or one with no stored value whose controller defaults to
			// unchecked, hides every control inside it.
			if (b == null ? !cbgDef.getControllerCheckBox().getDefaultState() : b.booleanValue() == false)
				return result;
		}
		else if (panelElement instanceof RadioItemDefinition)
		{
			RadioItemDefinition rbiDef = (RadioItemDefinition)panelElement;
			Boolean b = mDlgData.getBoolean(rbiDef);
			// Only an explicitly stored true opens the item here; the default flag is not
			// consulted.
			if (b == null || b.booleanValue() == false)
				return result;
		}
		
		// search the panel or radio item tree

		memberloop:
		{
			int memberCount = 0;
			
			// Elements other than panels and radio items have no members, so the result stays
			// null.
			if (panelElement instanceof PanelDefinition)
				memberCount = ((PanelDefinition)panelElement).getElementCount();
			else if (panelElement instanceof RadioItemDefinition)
				memberCount = ((RadioItemDefinition)panelElement).getElementCount();
			else
				break memberloop;
			
			PanelElementDefinition memberPED = null;
			
			for (int i=0; i<memberCount; i++)
			{
				if (panelElement instanceof PanelDefinition)
					memberPED = ((PanelDefinition)panelElement).getPanelElement(i);
				else
					memberPED = ((RadioItemDefinition)panelElement).getPanelElement(i);
				
				// A direct member match returns its syntax even when empty, ending the search.
				if (memberPED.getControlId().equals(controlEscape))
				{
					result = acquireControlSyntax(memberPED);
					break;
				} 
				
				else if (memberPED instanceof PanelDefinition)
				{
					result = getControlSyntaxFromPanel(memberPED, controlEscape);
					if (result != null)
						return result;
				}
				else if (memberPED instanceof RadioGroupDefinition)
				{
					RadioGroupDefinition rgDef = (RadioGroupDefinition)memberPED;
					for (int j=0; j<rgDef.radioItemCount(); j++)
					{
						result = getControlSyntaxFromPanel(rgDef.getRadioItem(j), controlEscape);
						if (result != null)
							return result;
					}
				}
				else if (memberPED instanceof SubDlgButtonDefinition)
				{	
					DialogDefinition subDlgDef = ((SubDlgButtonDefinition)memberPED).getDialogDefinition();
					result = getControlSyntax(subDlgDef, controlEscape);
					// getControlSyntax returns "" for both "not found" and "empty syntax", so an
					// empty result keeps the search going.
					if (result != null && result.length() > 0)
						return result;
					result = null;
				}
			}
		}

		return result;
	}

	//------------------------------------------------------------------------------
	//-------------------------------------------------------------- acquireControlSyntax
	// Generates the syntax that defines the status of the specified control object.

	private String acquireControlSyntax(ObjectDefinition objDef)
	{
		String syntax = "";
		
		// The branches are tested in order, so an object matching several types takes the first.
		if (objDef instanceof CheckBoxDefinition)
		{	
			syntax = getCheckBoxSyntax(null, (CheckBoxDefinition)objDef);	
		}
		
		// A checkbox group uses the syntax of its controller checkbox.
		
		else if (objDef instanceof CheckBoxGroupDefinition)
		{
			CheckBoxGroupDefinition cbxGroupDef = (CheckBoxGroupDefinition)objDef;
			CheckBoxDefinition cbxDef = cbxGroupDef.getControllerCheckBox();
			syntax = getCheckBoxSyntax(cbxGroupDef, cbxDef);
		}
		else if (objDef instanceof ControlDefinition)
		{
			ControlDefinition ctrlDef = (ControlDefinition)objDef;
			syntax = ctrlDef.getControlSyntax();
		}
		else if (objDef instanceof PanelDefinition)
		{
			PanelDefinition panelDef = (PanelDefinition)objDef;
			syntax = panelDef.getPanelSyntax();
		}
		else if (objDef instanceof DialogDefinition)
		{
			DialogDefinition dlgDef = (DialogDefinition)objDef;
			PanelDefinition panelDef = dlgDef.getCurrentPanel();
			syntax = panelDef.getPanelSyntax();
		}
		else
			return syntax;

		// replace any imbedded escape sequences in the control's syntax
		
		String s = replaceControlEscapes(objDef, syntax).toString();

		// process the first embedded self value escape: it is replaced by the
		// value of the control
		
		String sveString = DialogDefinition.getSelfValue();
		// Only the first self-value token is replaced, found without regard to case; s was already
		// expanded within objDef's scope.
		int iEncoded = s.toLowerCase().indexOf(sveString.toLowerCase());
		if (iEncoded > -1)
		{
			// get control value and use it to replace the self value token in the syntax string:

			String controlValue = getControlValue(objDef);
			
			// A control with no value drops its whole syntax, not just the token.
			if (controlValue.length() > 0)
				syntax = s.substring(0, iEncoded) + controlValue + s.substring(iEncoded + sveString.length());
			else
			{	
				// If the control has no value, don't return any syntax
				syntax = "";
			}
		}
		else
		{
			syntax = s;
		}
		
		return syntax;
	}

	//------------------------------------------------------------------------------
	//-------------------------------------------------------------- getCheckBoxSyntax

	private String getCheckBoxSyntax(CheckBoxGroupDefinition cbgDef, CheckBoxDefinition cbDef)
	{
		boolean	hasBeenChecked;
		String str;
		
		// A group's checked state is stored under the group, not its controller checkbox. Without
		// a stored value the controller's default state is used.
		Boolean b = mDlgData.getBoolean(cbgDef != null ? cbgDef : cbDef);
		if (b != null)
			hasBeenChecked = b.booleanValue();
		else
			hasBeenChecked = cbDef.getDefaultState();

		if (hasBeenChecked)
			str = cbDef.getCheckedSyntax();
		else
			str = cbDef.getUncheckedSyntax();

		return str;
	}

	//------------------------------------------------------------------------------
	//--------------------------------------------------------------- getControlValue

	private String getControlValue(ObjectDefinition objDef)
	{
		String value = "";
		
		if (objDef instanceof ListDefinition)
		{
			value = getListDefSyntax(objDef);
		}
		else if (objDef instanceof EditCtrlDefinition)
		{
			EditCtrlDefinition ecDef = (EditCtrlDefinition)objDef;
			value = mDlgData.getString(ecDef);
			if (value == null)
				value = ecDef.getDefaultValue();	
			
			// number edit controls use a period as the decimal separator in syntax
			if (value != null && value.length() > 0)
			{
				if (ecDef.getParseType() == EditCtrlDefinition.ParseType.number)
				{
					// Every comma becomes a period, so "3,5" gives "3.5".
					value = value.replace(",", ".");
				}
			}
		}
		else if (objDef instanceof FileSystemBrowserDefinition)
		{
			value = mDlgData.getString(objDef);
			
			// a non-empty path is always quoted
			
			if (value == null)
				value = "";
			if (value.length() > 0)
			{
				// A non-empty path is wrapped in double quotes; an empty one stays empty.
				value = "\"" + value + "\"";
			}	
		}
		else if (objDef instanceof RadioGroupDefinition)
		{
			boolean		found;

			RadioGroupDefinition rgDef = (RadioGroupDefinition)objDef;
			int defaultRbi = -1;

			found = false;
			
			for (int i = 0; i < rgDef.radioItemCount(); i++)
			{
				RadioItemDefinition rbiDef = rgDef.getRadioItem(i);
				
				if (rbiDef.getIsDefault())
					defaultRbi = i;
				Boolean b = mDlgData.getBoolean(rbiDef);
				// The first item stored as true wins. An item with no stored value counts as
				// selected if it is the default.
				if ((b != null && b.booleanValue() == true) || (b == null && rbiDef.getIsDefault()))
				{
					value = acquireControlSyntax(rbiDef);
					found = true;
					break;
				}
			}
			
			// This is reached when the default item is stored as false and nothing else is
			// selected. Its raw control syntax is used without escape expansion.
			if (found == false && value.length() == 0 && defaultRbi > -1)
				value = rgDef.getRadioItem(defaultRbi).getControlSyntax();
		}
		else if (objDef instanceof RadioItemDefinition)
		{
			RadioItemDefinition rbiDef = (RadioItemDefinition)objDef;
			value = getRadioItemChildSyntax(rbiDef);
		}
		else if (objDef instanceof TargetListDefinition)
		{
			TargetListDefinition tlDef = (TargetListDefinition)objDef;
			value = getVariableList(tlDef);
		}
		else if (objDef instanceof PanelDefinition)
		{
			value = getSubordinateSyntax((PanelDefinition)objDef);
		}
		else if (objDef instanceof DialogDefinition)
		{
			value = getDialogSyntax((DialogDefinition)objDef);
		}
		
		return value;
	}

	//------------------------------------------------------------------------------
	//--------------------------------------------------------------- getListDefSyntax

	private String getListDefSyntax(ObjectDefinition objDef)
	{
		return getListSyntax((ListDefinition)objDef);
	}

	//------------------------------------------------------------------------------
	//--------------------------------------------------------------- getListSyntax

	private String getListSyntax(ListDefinition listDef)
	{
		// if the list control is a combo box, the selected item is found in the
		// list def entry corresponsing to the combo box control: if it is a listbox,
		// the data is retrieved using the listbox def object itself (which may
		// have one or more selected items)

		String valueList = "";
		
		if (listDef instanceof ComboBoxDefinition)
			valueList = mDlgData.getString(listDef);
		else if (listDef instanceof ListBoxDefinition)
		{
			ListBoxDefinition lbDef = (ListBoxDefinition)listDef;
			String[] values = mDlgData.getStringArray(lbDef);
			// A missing array gives "". Values are joined with single spaces.
			for (String s : values != null ? values : new String[0])
			{
				if (valueList.length() > 0)
					valueList += " ";
				valueList += s;
			}
		}

		// A combo box with no stored string yields "".
		return valueList != null ? valueList : "";
	}

	//------------------------------------------------------------------------------
	//------------------------------------------------------------ getRadioItemChildSyntax

	private String getRadioItemChildSyntax(RadioItemDefinition rbiDef)
	{
		StringBuffer buffer = new StringBuffer();

		if (rbiDef.getHasSubGroup() && rbiDef.getElementCount() > 0)
		{
			for (int i=0; i<rbiDef.getElementCount(); i++)
			{
				PanelElementDefinition panelElement = rbiDef.getPanelElement(i);
				
				String syn = acquireControlSyntax(panelElement);
				
				if (syn.length() > 0)
				{
					// Empty child syntaxes are skipped, and at most one space is added between
					// pieces.
					if (buffer.length() > 0 && buffer.charAt(buffer.length() - 1) != ' ')
						buffer.append(" ");
					buffer.append(syn);
				}
			}
		}

		return buffer.toString();
	}

	//------------------------------------------------------------------------------
	//------------------------------------------------------------ getDialogSyntax

	private String getDialogSyntax(DialogDefinition dlgDef)
	{
		String syntax = "";
		
		for (PanelDefinition panel : dlgDef.getPanels())
		{
			// Panel syntaxes are joined with no separator.
			String s = getSubordinateSyntax(panel);
			if (s != null)
				syntax += s;
		}

		return syntax;
	}
	
	//------------------------------------------------------------------------------
	//------------------------------------------------------------ getSubordinateSyntax

	private String getSubordinateSyntax(PanelDefinition panelDef)
	{
		// initialize the result
		
		String syntax = "";
		
		// build the syntax string of the controls in the panel (column by column):
		
		int maxX = getMaxX(panelDef);
		int maxY = getMaxY(panelDef);
		// The output is column by column: cells (0,0), (1,0) and (0,1) are emitted as (0,0),
		// (0,1), (1,0). An empty panel gives maxX -1 and produces "".
		for (int x = 0; x <= maxX; x++)
		{
			for (int y = 0; y <= maxY; y++)
			{
				PanelElementDefinition element = getPanelItemByPosition(panelDef, x, y);
				
				if (element != null)
				{
					// An empty control syntax still adds its delimiter, so the result may end with
					// a space.
					String controlSyntax = acquireControlSyntax(element);
					// only add a space delimiter when appropriate:
					if (syntax.length() > 0 && !syntax.endsWith(" "))
						syntax += " ";
					syntax += controlSyntax;
				}
			}
		}
		
		return syntax;
	}

	//------------------------------------------------------------------------------
	//----------------------------------------------------------- getPanelItemByPosition

	private PanelElementDefinition getPanelItemByPosition(PanelDefinition panelDef, int colNbr, int rowNbr)
	{
		// look for a panel element occupying the specified grid position:
		
		PanelElementDefinition elementDef = null;
		
		for (int i=0; i<panelDef.getElementCount(); i++)
		{
			PanelElementDefinition tempDef = panelDef.getPanelElement(i);
			
			GridBagConstraints gbc = tempDef.getConstraints();
			// If several elements share a cell, only the first in index order is ever output.
			if (gbc.gridx == colNbr && gbc.gridy == rowNbr)
			{
				elementDef = tempDef;
				break;
			}
		}
		
		return elementDef;
	}

	//------------------------------------------------------------------------------
	//---------------------------------------------------------------------- getMaxX

	private int getMaxX(PanelDefinition panelDef)
	{
		// -1 marks a panel with no elements.
		int maxX = -1;
		
		for (int i=0; i<panelDef.getElementCount(); i++)
		{
			PanelElementDefinition elementDef = panelDef.getPanelElement(i);
			GridBagConstraints gbc = elementDef.getConstraints();
			maxX = Math.max(maxX, gbc.gridx);
		}
		
		return maxX;
	}

	//------------------------------------------------------------------------------
	//---------------------------------------------------------------------- getMaxY

	private int getMaxY(PanelDefinition panelDef)
	{
		int maxY = -1;
		
		for (int i=0; i<panelDef.getElementCount(); i++)
		{
			PanelElementDefinition elementDef = panelDef.getPanelElement(i);
			GridBagConstraints gbc = elementDef.getConstraints();
			maxY = Math.max(maxY, gbc.gridy);
		}
		
		return maxY;
	}

	//------------------------------------------------------------------------------
	//-------------------------------------------------------------- getVariableList

	private String getVariableList(TargetListDefinition tlDef)
	{
		String valueList = "";
		
		String[] values = mDlgData.getStringArray(tlDef);
		
		if (values == null)
			return valueList;
		
		// Target values are joined with single spaces; a missing array yields "".
		for (String s : values)
		{
			if (valueList.length() > 0)
				valueList += " ";
			valueList += s;
		}
		
		return valueList;
	}
}
