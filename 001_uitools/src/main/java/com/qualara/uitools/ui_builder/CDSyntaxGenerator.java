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

/** This class generates Control Definition (CD) syntax from a dialog definition. */
public class CDSyntaxGenerator {

	private DialogDefinition mDlgDef;

	private DialogData mDlgData;

	// Constants
	private static String sCommentStart = "/*";
	private static String sCommentEnd = "*/.";
	private static String sDoubleQ = "\"";


	// Constructor
	public CDSyntaxGenerator(DialogDefinition pDlgDef, DialogData pDlgData) {
		mDlgDef = pDlgDef;
		mDlgData = pDlgData;
	}


	/** Generate syntax for the dialog using the dialog definition and dialog data. */
	public String generateSyntax() {

		// The template may contain control escapes, self references, comments and newline escapes,
		// which are all resolved below.
		String s	= mDlgDef.getDialogSyntax();	// Get template syntax from the dialog definition.

		s = replaceEscapeSequences(s);	// Resolve control identifiers in the template syntax and other syntax identifying texts.

		return s;
	}

	/* Replace escape sequences for control IDs by the equivalent syntax fragments from the controls. <br>
	 * Also remove whitespace before the final period, drop blank lines, and ensure the CD syntax ends
	 * in a period followed by a line feed. <br> */
	private String replaceEscapeSequences(String pCDSyntax){
		StringBuffer sCDSyntaxBuf = replaceControlEscapes(mDlgDef, pCDSyntax);

		// Remove whitespace between the last period and the preceding text if nothing but whitespace follows the period.
		int j = sCDSyntaxBuf.lastIndexOf(".");
		// This only runs when nothing but whitespace follows the last period. Whitespace before
		// the period is walked back, and everything from there to the end is replaced by one
		// period. For example, "x  .  \n" becomes "x.".
		if (j > 0 && CharacterUtil.rightTrim(sCDSyntaxBuf.subSequence(j+1, sCDSyntaxBuf.length()).toString()).length() == 0){
			char c = sCDSyntaxBuf.charAt(j - 1);
			while(j > 0 && Character.isWhitespace(c)){
				--j;
				if(j==0)
					break;
				c = sCDSyntaxBuf.charAt(j - 1);
			}
			sCDSyntaxBuf.replace(j, sCDSyntaxBuf.length(), ".");
		}

		// Drop blank lines.
		String s = "";
		// split drops trailing empty strings, and lines holding only whitespace are skipped, so
		// every kept line ends in exactly one line feed.
		for(String sLine : sCDSyntaxBuf.toString().split("\n")){
			if(CharacterUtil.rightTrim(sLine).length()!=0)
				s += sLine + "\n";
		}

		// Append a period to the expression if it does not end in one
		if(!CharacterUtil.rightTrim(s).endsWith("."))
			s = CharacterUtil.rightTrim(s) + ".\n";


		// Comments and quotes are handled only after control escapes are replaced, so newline
		// escapes coming from control syntax are converted too.
		return skipComments(s);

	} // !replaceEscapeSequences(.)


	/** Used when the syntax is checked by certain string manipulating methods.
	 * @param pStr	The CD syntax string.
	 * @return 		The CD syntax string, with newline escapes replaced only in the parts outside comment blocks and quoted strings. */
	public static String skipComments(String pStr){
		int i1=pStr.indexOf(sCommentStart);
		if(i1<0)
			return checkDoubleQuotes(pStr);

		int i=0,j=-1,i2=0,k=pStr.length();
		String sFiltered=""; //The string to return
		String s;
		while(i1>=0){
			if(i1>i){
				s=pStr.substring(i, i1);
				sFiltered=sFiltered + checkDoubleQuotes(s);
			}
			i2=pStr.indexOf(sCommentEnd, i1+2);
			if(i2<0)
				return checkDoubleQuotes(pStr); //If the end of a comment block is not found after its start, process the whole string as if it had no comments.
			sFiltered+=pStr.substring(i1, i2+3);
			i=i2+3;
			if(i>=k)
				break;
			i1 = pStr.indexOf(sCommentStart, i+1);
			if(i1<0){
				s=pStr.substring(i);
				sFiltered=sFiltered + checkDoubleQuotes(s);
			}
		}

		return sFiltered;

	} // !skipComments(.)


	/* After skipping all comments, we also need to check for quoted strings in the CD syntax. Newline escapes
	 * outside the quotation marks are replaced; quoted strings are kept as they are.
	 * @param pStr	The CD syntax string without comments. */
	private static String checkDoubleQuotes(String pStr){
		int i1=pStr.indexOf(sDoubleQ);	// Start of substring that will probably need escape sequence replacement.
		if(i1<0) // If there are no double quotes at all, process the whole string
			return replaceUnquotedNewlineEscapes(pStr);

		int i=0,j=-1,i2=0,k=pStr.length();
		String sFiltered=""; 	// The string to return
		String s;
		while(i1>=0){
			if(i1>i){
				s=pStr.substring(i, i1);
				sFiltered=sFiltered + replaceUnquotedNewlineEscapes(s);
			}
			i2=pStr.indexOf(sDoubleQ, i1+1);
			if(i2<0) // If a closing double quote is expected but not found, process the whole string
				return replaceUnquotedNewlineEscapes(pStr);
			sFiltered+=pStr.substring(i1, i2+1);
			i=i2+1;
			if(i>=k)
				break;
			i1 = pStr.indexOf(sDoubleQ, i+1);
			if(i1<0){
				s=pStr.substring(i);
				sFiltered=sFiltered + replaceUnquotedNewlineEscapes(s);
			}
		}

		return sFiltered;

	} // !checkDoubleQuotes(.)


	/** Replace all "\n" escape strings not inside quotation marks. */
	private static String replaceUnquotedNewlineEscapes(String pStr){
		String sResult="";
		String s;
		// The limit of -1 keeps trailing empty strings, so the line feeds at the end of pStr
		// survive when the lines are joined again.
		String[] sLines = pStr.split("\n", -1);
		int i1;
		boolean bIsLastLine;

		for(int k=0; k<sLines.length; ++k){
			s = sLines[k];
			i1 = s.indexOf("\\n", 0);
			// Despite its name, this flag is true for every line except the last; only those lines
			// get their line feed back.
			bIsLastLine = ((k + 1 < sLines.length) ? true : false); // true if the line is not the last line
			while(i1>-1){
				// Each two-character backslash-n outside quotes becomes one real line feed. Inside
				// quotes the search moves one character past it, so quoted text keeps the literal
				// escape.
				if(!inQuote(s, i1)){ // if i1 not located between quotation marks
					StringBuilder sb = new StringBuilder(s);
					sb.replace(i1, i1 + 2, "\n");
					s = sb.toString();
				}else
					++i1;
				i1 = s.indexOf("\\n", i1);
			}
			sResult += s;	// Append the line to the result string
			if(bIsLastLine)	// Restore the line feed removed by split
				sResult += "\n";
		}

		return sResult;

	} // !replaceUnquotedNewlineEscapes


	/** For checking whether a substring (probably "\n") is inside quotation marks. 
	 * @param pStr	String potentially containing the substring. 
	 * @param pSubstringPos	Occurrence position of the sought-after substring. */
	private static boolean inQuote(String pStr, int pSubstringPos){
		boolean bDoubleQuote = false;
		boolean bSingleQuote = false;
		// Quote state is found by counting quotes before the position: a double quote inside
		// single quotes does not toggle, and a single quote inside double quotes does not toggle
		// either. An odd count means the position is inside a quote.
		for(int i=0; i<pSubstringPos; ++i){
			if(pStr.charAt(i) == '"' && !bSingleQuote)
				bDoubleQuote = (bDoubleQuote ? false : true);
			else if(pStr.charAt(i) == '\'' && !bDoubleQuote)
				bSingleQuote = (bSingleQuote ? false : true);
		}
		return bDoubleQuote || bSingleQuote;

	} // !inQuote(.)



	/** Replaces escape sequences for control IDs in pCDSyntax by the equivalent syntax fragments from the corresponding controls. 
	 * @param pObjDef	The object whose direct or indirect children may be referenced.
	 * @param pCDSyntax The CD syntax.
	 * @return			A new string buffer with the modified content. */
	private StringBuffer replaceControlEscapes(ObjectDefinition pObjDef, String pCDSyntax) {
		String sEscSequence = DialogDefinition.getEscapeSequence();
		String sSelfIndicator = DialogDefinition.getSelfValue();
		int esc_sequ_leng = sEscSequence.length();
		StringBuffer sBuf = new StringBuffer(pCDSyntax);
		int i1 = 0; // start integer of search string
		int i2 = 0; // end integer of search string
		int iprev=0; //the position of the previous substitution.

		// Search for enclosing escape sequences (without allowing for nesting)
		while(i1 > -1){
			// iprev is where this search round starts, which is the end of the previous
			// substitution or skipped escape. It bounds the text that is checked for leftover
			// newline escapes.
			iprev=i1;
			i1 =  sBuf.indexOf(sEscSequence, i1);
			if(i1 > -1){	
				i2 = sBuf.indexOf(sEscSequence, i1 + 1);
				// A second match that starts inside the first escape sequence overlaps it, so the
				// search restarts two characters further on.
				if(i2 > -1 && i1 + esc_sequ_leng > i2) // If overlapping
					i2 = sBuf.indexOf(sEscSequence, i1 + 2);
				if(i2 == -1) // If no second escape sequence is found, search to end of string.
					i2 = sBuf.length();
				String sSearch = sBuf.subSequence(i1 + esc_sequ_leng, i2).toString();
				// Check if the escape sequence contains a Self reference (instead of a Control ID); it is left in place.
				if(sSelfIndicator.equalsIgnoreCase(sEscSequence + sSearch + sEscSequence)){
					// Skip check; process next escape sequence
					i1 = i2 + esc_sequ_leng;
				}else if(isChildOf(pObjDef, sSearch)){	// Is Escape sequence referencing a direct or indirect child of the calling object?
					String sControlSyntax = getControlSyntax(mDlgDef, sSearch);
					sBuf.replace(i1, i2 + esc_sequ_leng, sControlSyntax);	// Substitute control definition syntax for escape sequence.
					if(sControlSyntax.length()==0){
						// If no valid substitution was found, then remove extra Escaped newline strings.
						int i = Math.min(i2-sSearch.length(), sBuf.length()-1);
						if(iprev<i){
							String s = sBuf.subSequence(iprev, i).toString();
							String s1 = s.replace("\\n", " ").trim();
							int j = -1;
							int k = 0;
							while((j=s.indexOf("\\n", j)) != -1){
								j+="\\n".length();
								++k;
							}
							if(s1.length() == 0 && k > 1){
								j = sBuf.indexOf("\\n", iprev);
								if(j >= 0){
									sBuf.replace(j, j + "\\n".length(), "  ");
								}
							}
						}
					}

					// Scanning resumes after the inserted text. That text was already expanded
					// recursively in acquireControlSyntax and is not searched again here.
					i1 += sControlSyntax.length(); // Compensate start location for number of characters substituted in escape sequence.
					// If the substituted syntax is empty and The next char in the syntax string is a space, delete space as well - we don't need two spaces after an empty token.
					if(sControlSyntax.length()==0 && i1 < sBuf.length() && sBuf.charAt(i1) == ' '){
						sBuf.replace(i1, i1 + 1, "");
					}
				}else // Not a valid control reference; keep searching for the following escape sequence.
					i1 = i2 + esc_sequ_leng;
			} // !if(i1 > -1)
		} // !while(i1 > -1)

		return sBuf;

	} // !replaceControlEscapes


	/** Check if Escape sequence is referencing a direct or indirect child of pObjDef. 
	 * @param pObjDef		Calling object for which we want to find out whether pChildID might be a direct or indirect child.
	 * @param pChildID		ID of the potential child object. */
	private boolean isChildOf(ObjectDefinition pObjDef, String pChildID){
		// A dialog matches either a panel's own ID or any element that DefinitionUtil finds inside
		// a panel.
		if (pObjDef instanceof DialogDefinition) {
			DialogDefinition lDlg = (DialogDefinition)pObjDef;
			PanelDefinition[] subpanels = lDlg.getPanels();
			for (PanelDefinition subpanel : subpanels){
				// Target control ID found?
				if(subpanel.getControlId().equals(pChildID))
					return true;
				PanelElementDefinition pd = DefinitionUtil.locateObjectDefinition(subpanel, pChildID);
				if(pd != null)
					return true;
			}
		}
		// Search in a specific panel
		if (pObjDef instanceof PanelDefinition) {
			PanelDefinition p = (PanelDefinition)pObjDef;
			PanelElementDefinition pd = DefinitionUtil.locateObjectDefinition(p, pChildID);
			return pd != null;
		}
		// If this is a subdialog button, search the subdialog
		if (pObjDef instanceof SubDlgButtonDefinition) {
			SubDlgButtonDefinition sbb = (SubDlgButtonDefinition)pObjDef;
			return isChildOf(sbb.getDialogDefinition(), pChildID);
		}
		return false;
	}


	/** To process a definition object representing a group of one or several controls.
	 * @param pDlgDef 	Dialog definition.
	 * @param pCtrlID	ID of the control (or subdialog) whose syntax is sought. */
	private String getControlSyntax(DialogDefinition pDlgDef, String pCtrlID){
		String sControlSyntax = "";
		// Whether the called recursive method has retrieved a syntax, which stops the search through the panels
		boolean bControlSyntaxRetrieved = false;
		// A subdialog's own ID expands to the syntax of its current panel only.
		if (pDlgDef.isSubDialog() && pDlgDef.getDialogId().equals(pCtrlID)) {
			sControlSyntax = acquireControlSyntax(pDlgDef);
		}
		else {
			PanelDefinition[] subpanels = pDlgDef.getPanels();
			for (PanelDefinition subpanel : subpanels){
				if(!bControlSyntaxRetrieved){
					// Method to parse a panel control and identify whether or not it is the control being searched for.
					String s1;
					// The first panel that returns non-null syntax wins; if no panel does, the
					// result is "".
					if((s1 = getControlSyntaxFromPanel(subpanel, pCtrlID))!=null){
						sControlSyntax = s1;
						bControlSyntaxRetrieved = true;
						break;
					}
				}
			}
		}

		return sControlSyntax;

	} // !getControlSyntax(.)


	/** Used for identifying and processing a control embedded inside a Panel object. 
	 * @param pPanelElement	The panel element whose syntax will be processed. e.g. a panel object, a radio item definition, etc.
	 * @param pCtrlID		ID of the control whose syntax is sought.
	 * @return	the syntax of the control identified by pCtrlID, or null if the control cannot be found. */
	private String getControlSyntaxFromPanel(PanelElementDefinition pPanelElement, String pCtrlID){
		boolean bChildNotFound = false;

		// Do not drill further if a checkbox group is not checked or a Radio item is not selected
		if(pPanelElement instanceof CheckBoxGroupDefinition){
			CheckBoxGroupDefinition cd = (CheckBoxGroupDefinition)pPanelElement;
			Boolean bIsChecked = mDlgData.getBoolean(cd);
			if(bIsChecked==null ? !cd.getControllerCheckBox().getDefaultState() : !bIsChecked)
				bChildNotFound = true; // Stop calling this method recursively; return with null value.
		}
		else if(pPanelElement instanceof RadioItemDefinition){ // Do not continue recursion if the item is not selected.
			RadioItemDefinition rid = (RadioItemDefinition)pPanelElement;
			Boolean bSelected = mDlgData.getBoolean(rid);
			if(bSelected==null || !bSelected){
				bChildNotFound = true; // Stop calling this method recursively; return with null value
			}
		}


		String sControlSyntax = null;
		int panElemCnt = 0;
		if(pPanelElement instanceof PanelDefinition)
			panElemCnt = ((PanelDefinition)pPanelElement).getElementCount(); // Get the number of child elements of this object.
		else if(pPanelElement instanceof RadioItemDefinition)
			panElemCnt = ((RadioItemDefinition)pPanelElement).getElementCount();
		else //If pPanelElement is neither a panel nor a radio item, it has no children to search. 
			bChildNotFound = true;

		PanelElementDefinition subpanel = null;
		for(int i=0; !bChildNotFound && i<panElemCnt; ++i){
			if(pPanelElement instanceof PanelDefinition)
				subpanel = ((PanelDefinition)pPanelElement).getPanelElement(i);
			else
				subpanel = ((RadioItemDefinition)pPanelElement).getPanelElement(i);
			// The IDs of elements are compared before drilling down, so a direct child shadows a
			// deeper element with the same ID.
			if(subpanel.getControlId().equals(pCtrlID)){
				sControlSyntax = acquireControlSyntax(subpanel);
				break;
			}
			else { // Drill further through the panel hierarchy
				if(subpanel instanceof PanelDefinition){
					sControlSyntax = getControlSyntaxFromPanel(subpanel, pCtrlID);
					if(sControlSyntax!=null)
						break;
				}
				else if(subpanel instanceof RadioGroupDefinition){
					RadioGroupDefinition rgd = (RadioGroupDefinition)subpanel;
					for(int j=0; j<rgd.radioItemCount(); ++j){
						if((sControlSyntax=getControlSyntaxFromPanel(rgd.getRadioItem(j), pCtrlID))!=null)
							break;
					}
					if(sControlSyntax!=null)
						break;
				}
				else if (subpanel instanceof SubDlgButtonDefinition){
					SubDlgButtonDefinition sbb = (SubDlgButtonDefinition)subpanel;
					// getControlSyntax returns "" rather than null when nothing is found, so empty
					// subdialog syntax is treated as not found and the search goes on with the
					// sibling elements.
					sControlSyntax = getControlSyntax(sbb.getDialogDefinition(), pCtrlID);
					// If the subdialog syntax is not empty, return it (otherwise check other elements)
					if(sControlSyntax!=null && sControlSyntax.length()>0)
						break;
					sControlSyntax = null;

				}

			}
		}

		return sControlSyntax;

	} // !getControlSyntaxFromPanel(.)


	/** To obtain the syntax of the definition object based on the values set in the DialogData container.
	 * @param pObjDef  a reference to the object of class ObjectDefinition (or one of its specializations) matched to the sought control. */
	private String acquireControlSyntax(ObjectDefinition pObjDef){
		String s, sOriginalSyntax="";
		int i;

		// If the object def is of type CheckBoxDefinition or CheckBoxGroupDefinition, apply special procedure.
		if(pObjDef instanceof CheckBoxDefinition)
			sOriginalSyntax = getCheckBoxSyntax(null, (CheckBoxDefinition)pObjDef);
		else if(pObjDef instanceof CheckBoxGroupDefinition){
			CheckBoxGroupDefinition cgd = (CheckBoxGroupDefinition)pObjDef;
			CheckBoxDefinition cb = cgd.getControllerCheckBox();  // Get the controller checkbox of the checkbox group.
			sOriginalSyntax = getCheckBoxSyntax(cgd, cb);
		}
		else if(pObjDef instanceof ControlDefinition)
			sOriginalSyntax =  ((ControlDefinition)pObjDef).getControlSyntax();
		else if(pObjDef instanceof PanelDefinition)
			sOriginalSyntax =  ((PanelDefinition)pObjDef).getPanelSyntax();
		else if(pObjDef instanceof DialogDefinition){
			sOriginalSyntax =  ((DialogDefinition)pObjDef).getCurrentPanel().getPanelSyntax();
		}
		else
			return "";
		// Create a new string in which escape sequences are replaced by control syntax elements (before substituting the self-escape sequence).
		// Note! this recursively calls replaceControlEscapes.
		String sSyntax = replaceControlEscapes(pObjDef, sOriginalSyntax).toString();

		String sSelfIndicator = DialogDefinition.getSelfValue();
		// The self value is matched case-insensitively, and only its first occurrence is replaced.
		i = sSyntax.toLowerCase().indexOf(sSelfIndicator.toLowerCase());

		if(i>-1){ // Replace the first self reference by the control value.
			s = getControlValue(pObjDef); // This calls and expands the syntax value from the definition object
			// If the control value is empty, the expression is incomplete (e.g. the operator sign may be missing one or two operands),
			// so it is discarded and not passed on to the CD template string.
			if(s.length()>0)
				sSyntax = sSyntax.substring(0,i) + s + sSyntax.substring(i + sSelfIndicator.length());
			else
				sSyntax = "";
		}


		return sSyntax;

	} // !acquireControlSyntax(.)


	/** Get the syntax value based on whether pCB (or the group pCG) is checked or not. */
	private String getCheckBoxSyntax(CheckBoxGroupDefinition pCG, CheckBoxDefinition pCB){
		String s = ""; Boolean bChecked = false;
		// When the group is given, its stored state decides. If no state is stored, the controller
		// checkbox's default applies.
		if(pCG!=null) // If pCG != null, then pCB is the controller checkbox of pCG and its state is equal to that of pCG
			bChecked = mDlgData.getBoolean(pCG);
		else
			bChecked = mDlgData.getBoolean(pCB);
		if(bChecked!=null ? bChecked : pCB.getDefaultState()){ // if no state is stored, the default state of the check box is used.
			//Capture syntax for checked state
			s = pCB.getCheckedSyntax();
		}else{
			//Capture syntax for unchecked state
			s = pCB.getUncheckedSyntax();
		}

		return s;

	}



	/* Get the text/String value of a control that has a syntax based on a value entered or retrieved from an input object.
	 * If a control has defined children, return the value retrieved for the respective children
	 * 		instead of the one from the parent control.
	 * If a control has no defined children, return its own value.  
	 * @param pCtrl		Object definition for the control. */
	private String getControlValue(ObjectDefinition pCtrl) {
		String s = "";

		if (pCtrl instanceof ListDefinition) {	// List/combo Controls (ComboBoxDefinition, ListBoxDefinition)
			s = getListDefSyntax(pCtrl);
		}
		else if (pCtrl instanceof EditCtrlDefinition) { // EditCtrl
			EditCtrlDefinition ec = (EditCtrlDefinition)pCtrl;
			s = mDlgData.getString(ec);
			if(s==null)
				s = ec.getDefaultValue();
			if(s==null)
				s = "";
			// For numeric parsing every comma becomes a period, for example "3,5" becomes "3.5".
			if(s!=null && s.length()>0){
				// If the parse type of the control is numerical, replace a possible comma decimal separator by a period.
				if(ec.getParseType() == EditCtrlDefinition.ParseType.number)
					s = s.replace(",", ".");
			}
		}
		else if (pCtrl instanceof FileSystemBrowserDefinition) { // File system browser
			s = mDlgData.getString(pCtrl);
			if(s==null)
				s="";
			else // If the s variable contains a filename or file path, then put it in quotation marks.
				if(s.length()>0)
					s = "\"" + s + "\"";
		}
		else if (pCtrl instanceof RadioGroupDefinition) { // RadioGroup and children Radio Items
			RadioGroupDefinition rgd = (RadioGroupDefinition)pCtrl;
			RadioItemDefinition rid; 
			boolean bLocated=false;
			int defaultItemIndex=-1;
			for(int i=0; i<rgd.radioItemCount(); ++i){
				rid = rgd.getRadioItem(i);
				if(rid.getIsDefault())
					defaultItemIndex = i;
				Boolean bSelected = mDlgData.getBoolean(rid);
				// The first item that is selected wins. An item with no stored state wins only if
				// it is the default.
				if(bSelected!=null && bSelected || bSelected==null && rid.getIsDefault()){ // The selected item, or the default item if no state is stored for it.
					bLocated=true;
					s = acquireControlSyntax(rid);
					break;
				}
			}
			// This is reached when the default item has a stored unselected state and no item is
			// selected. It uses the item's raw control syntax, without escape expansion.
			if(!bLocated && s.length()==0 && defaultItemIndex>-1) // If no radio item has been identified as the selected value but a default item index is defined, return the syntax of the respective RadioItemDefinition object as the control value.
				s = rgd.getRadioItem(defaultItemIndex).getControlSyntax();
		}
		else if (pCtrl instanceof RadioItemDefinition){	// Get the value of the Radio item children (panel elements)
			s = getRadioItemChildSyntax((RadioItemDefinition)pCtrl);
		}
		else if(pCtrl instanceof TargetListDefinition){	// For TargetList controls
			s = getVariableList((TargetListDefinition)pCtrl);
		}
		else if (pCtrl instanceof PanelDefinition) {
			s = getSubordinateSyntax((PanelDefinition)pCtrl); // Concatenate the syntax of all controls subordinate to the panel
		}
		else if (pCtrl instanceof DialogDefinition) {
			// This scenario may occur if a subdialog or any panel therein contain self references.
			DialogDefinition ldlg = (DialogDefinition)pCtrl;
			s = getDialogSyntax(ldlg); // Concatenate (in case there are multiple panels) the syntax of all controls subordinate to the panels 
		}

		return s;

	} // !getControlValue(.)



	/** To get the syntax of a ListControl (ListBoxDefinition or ComboBoxDefinition) object based on the values set in its UI control.
	 * @param pCtrl		Object definition for the list control. */
	private String getListDefSyntax(ObjectDefinition pCtrl) {
		String s = "";
		ListDefinition ld = (ListDefinition)pCtrl;
		s = getListSyntax(ld);

		return s;
	}


	/** To get the syntax of a list-type UI object (ComboBoxDefinition, ListBoxDefinition). For multi-select type lists, the selected values are joined by spaces.
	 * @param pLd 	ListDefinition (super class of ComboBoxDefinition, ListBoxDefinition) object whose syntax is being retrieved. */
	private String getListSyntax(ListDefinition pLd){

		String s="";

		// If a combo box
		if (pLd instanceof ComboBoxDefinition) {
			s = mDlgData.getString(pLd);
			// Only combo boxes and list boxes produce a value; other list types yield "".
			if(s==null)
				s = "";
		}
		// If a list box
		else if(pLd instanceof ListBoxDefinition){
			ListBoxDefinition lbd = (ListBoxDefinition)pLd;
			String[] lSelected_Values = mDlgData.getStringArray(lbd);
			if(lSelected_Values==null)
				return s;
			// Append the selected values delimited by a blank space.
			for(String s1 : lSelected_Values){	
				if(s.length()>0)
					s += " ";
				s+=s1;
			}
		}
		return s;

	} // !getListSyntax(.)


	/** To obtain the syntax for the children elements of a radio item definition object.
	 * @param pRid		Object definition for the target Radio item. */
	private String getRadioItemChildSyntax(RadioItemDefinition pRid){
		StringBuffer sb = new StringBuffer();
		// Children count only when the item has a subgroup. Empty child syntax is skipped, and no
		// second space is added after a trailing one.
		if(pRid.getHasSubGroup() && pRid.getElementCount()>0){
			for(int i=0; i<pRid.getElementCount(); ++i){
				String s = acquireControlSyntax(pRid.getPanelElement(i));
				if(s.length()>0){
					if(sb.length()>0 && sb.charAt(sb.length()-1)!=' ')
						sb.append(" ");
					sb.append(s);
				}
			}
		}
		return sb.toString();

	} // !getRadioItemChildSyntax


	/** To concatenate the syntax of all subordinate panels for a DialogDefinition container. */
	private String getDialogSyntax(DialogDefinition pDlg){
		String s="";
		// Panels are joined with no separator between them.
		for(PanelDefinition p : pDlg.getPanels()){
			String s1 = getSubordinateSyntax(p);
			if (s1!=null)
				s+=s1;
		}
		return s;

	} // !getDialogSyntax(.)


	/** Recursively constructs the syntax for all controls subordinate (not necessarily directly) to parent objects. 
	 * @param pPanel		Object definition for the PanelDefinition-type panel object. */
	private String getSubordinateSyntax(PanelDefinition pPanel){
		String s="";

		int maxX = getMaxX(pPanel);
		int maxY = getMaxY(pPanel);

		// Cells are visited column by column, with all rows of x=0 first. Elements at (0,0), (1,0)
		// and (0,1) come out as (0,0), (0,1), (1,0). Grid positions below 0, such as
		// GridBagConstraints.RELATIVE, are never visited.
		for(int x=0; x<=maxX; ++x){
			for(int y=0; y<=maxY; ++y){
				PanelElementDefinition pe = getPanelItemByPosition(pPanel, x, y);
				if(pe!=null){
					String stemp = acquireControlSyntax(pe);
					// An empty control syntax still adds one separating space, but no second one
					// follows.
					if(s.length()>0 && !s.endsWith(" ")) // In the CD syntax, controls within an element are separated by blank spaces.
						s += " ";
					s += stemp;
				}
			}
		}

		return s;

	} // !getSubordinateSyntax(.)


	/** To retrieve the child element of a panel at a location grid position specified by x and y parameter values. */
	private PanelElementDefinition getPanelItemByPosition(PanelDefinition pPanel, int pX, int pY){
		PanelElementDefinition pd=null;
		GridBagConstraints gb;

		// Elements are matched only by their grid origin; if two share a cell, the first in
		// element order is returned.
		for(int i=0; i<pPanel.getElementCount(); ++i){
			pd = pPanel.getPanelElement(i);
			gb = pd.getConstraints();
			if(gb.gridx == pX && gb.gridy == pY)
				return pd;
		}

		return null;

	} // !getPanelItemByPosition


	/** To retrieve the highest x-axis grid index of the elements in the panel. */
	private int getMaxX(PanelDefinition pPanel){
		// An empty panel gives -1, so getSubordinateSyntax loops zero times and returns "".
		int i = -1;
		for(int j=0; j<pPanel.getElementCount(); ++j){
			i = Math.max(i, pPanel.getPanelElement(j).getConstraints().gridx);
		}
		return i;
	}


	/**  To retrieve the highest y-axis grid index of the elements in the panel. */
	private int getMaxY(PanelDefinition pPanel){
		int j = -1;
		for(int i=0; i<pPanel.getElementCount(); ++i){
			j = Math.max(j, pPanel.getPanelElement(i).getConstraints().gridy);
		}
		return j;
	}


	/** For constructing the syntax of the variables in a variable list definition object. */
	private String getVariableList(TargetListDefinition pVL){
		String s = "";
		// Variables in a variable list box
		String[] lSelected_Values = mDlgData.getStringArray(pVL);
		if(lSelected_Values==null)
			return s;
		for(String s1 : lSelected_Values)	{ // Append the selected values delimited by a blank space.
			if(s.length() > 0)
				s += " ";
			s += s1;
		}

		return s;
	}


}
