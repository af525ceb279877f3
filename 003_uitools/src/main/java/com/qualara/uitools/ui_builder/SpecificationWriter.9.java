package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.FieldChooserDefinition;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition;
import com.qualara.uitools.ui_builder.definition.StaticCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;
import com.qualara.uitools.ui_builder.definition.VarListDefinition;
import com.qualara.uitools.util.DomUtil;

import java.awt.GridBagConstraints;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/// Class that produces the UI specification associated with a Dialog definition.
/// The logic of how to build a Panel in the UI specification DOM is encapsulated
/// in this class.
public class SpecificationWriter
{
	/**
	 * Its help file name is read when compact framework sub-dialog buttons are built.
	 */
	private DialogDefinition mDialogDef;
	/**
	 * Resource key to display text, filled while elements are built; a later put with the same key
	 * replaces the earlier text.
	 */
	private HashMap<String, String> mResMap = new HashMap<>();
	/**
	 * Help link written for compact framework sub-dialog buttons whose sub-dialog has no help file
	 * name.
	 */
	private static String DEFAULT_HELP = "[nativeHelp][com.ibm.spss.r.doc/clementine]uibuilder_helpbutton";

	/// 
	/// Build the compact framework spec for one element laid out on a panel and
	/// attach it to the container element of that panel.
	/// 
	/// @param uiSpec spec document
	/// @param parent container element for the panel's contents
	/// @param panel the panel holding the element
	/// @param nextElement the element to build
	private void makeCFPanelElement(Document uiSpec, Element parent, PanelElementDefinition panel,
			PanelElementDefinition nextElement) {
		Element newElement = null;

		/// the order of these if statements is important, subclasses must come before their
		/// parent classes in this list
		if (nextElement instanceof SrcListDefinition) {
			newElement = processSrcVarList(uiSpec, (SrcListDefinition) nextElement);
		} else if (nextElement instanceof FieldChooserDefinition) {
			newElement = processCFChooser(uiSpec, (FieldChooserDefinition) nextElement);
		} else if (nextElement instanceof TargetListDefinition) {
			newElement = processTargetVarList(uiSpec, (TargetListDefinition) nextElement);
		} else if (nextElement instanceof CheckBoxDefinition) {
			newElement = processCFCheckBox(uiSpec, panel, (CheckBoxDefinition) nextElement);
		} else if (nextElement instanceof ComboBoxDefinition) {
			newElement = processCFComboBox(uiSpec, (ComboBoxDefinition) nextElement);
		} else if (nextElement instanceof ListBoxDefinition) {
			newElement = processCFListBox(uiSpec, (ListBoxDefinition) nextElement);
		} else if (nextElement instanceof EditCtrlDefinition) {
			newElement = processCFEditControl(uiSpec, (EditCtrlDefinition) nextElement);
		} else if (nextElement instanceof PanelDefinition) {
			newElement = processCFPanel(uiSpec, (PanelDefinition) nextElement, false);
		} else if (nextElement instanceof RadioGroupDefinition) {
			newElement = processCFRadioGroup(uiSpec, (RadioGroupDefinition) nextElement);
		} else if (nextElement instanceof StaticCtrlDefinition) {
			newElement = processCFStaticText(uiSpec, (StaticCtrlDefinition) nextElement);
		}
		/// sub-panel launch button logic
		else if (nextElement instanceof SubDlgButtonDefinition) {
			newElement = processCFSubDlgButton(uiSpec, (SubDlgButtonDefinition) nextElement);
		} else if (nextElement instanceof FileSystemBrowserDefinition) {
			newElement = processCFFSB(uiSpec, (FileSystemBrowserDefinition) nextElement);
		}

		// A definition matching none of the types above leaves newElement null, and nothing is
		// laid out or appended for it.
		if (newElement != null) {
			doCFElementLayout(uiSpec, newElement, nextElement);
			// Elements on a radio item skip column placement because the container is the radio
			// item's own element, not a three-column tab.
			if (!(panel instanceof RadioItemDefinition)) {
				/// place the element in the column given by its grid position
				GridBagConstraints constraints = nextElement.getConstraints();
				// Column 0 goes left and column 1 goes middle; every other gridx, including
				// GridBagConstraints.RELATIVE (-1), lands in the right column.
				if (constraints.gridx == 0) {
					addToLeftPanel(parent, newElement);
				} else if (constraints.gridx == 1) {
					addToMiddlePanel(parent, newElement);
				} else {
					addToRightPanel(parent, newElement);
				}
			} else {
				/// elements laid out on a radio item are appended directly
				parent.appendChild(newElement);
			}
		}
	}

	/// 
	/// Helper method that places an element in the right hand panel
	/// 
	/// @param parent div container
	/// @param addItem object to append
	/// 
	private void addToRightPanel(Element parent, Element addItem)
	{
		/// Places elements in the third PropertiesPanel of a tab; otherwise
		/// the element is appended to the container itself.
		final Element varListsDiv = (Element) parent.getParentNode();
		// The test is on the container's parent, not the container, so tab handling applies only
		// when the container sits directly under a Tab.
		if ((varListsDiv != null) && (varListsDiv.getTagName().equals("Tab"))) /// specific handling for tab case
		{
			// In the tab case the container must already hold at least three PropertiesPanel
			// children; get(2) throws otherwise.
			final List propPanels = DomUtil.getChildrenByName(parent, "PropertiesPanel");
			final Element propPanel = (Element) propPanels.get(2);
			propPanel.appendChild(addItem);
		} else {
			parent.appendChild(addItem);
		}
	}

	/// 
	/// Helper method that places an element in the middle panel
	/// 
	/// @param parent div container
	/// @param addItem object to append
	/// 
	private void addToMiddlePanel(Element parent, Element addItem)
	{
		/// Places elements in the second PropertiesPanel of a tab; otherwise
		/// the element is appended to the container itself.
		final Element varListsDiv = (Element) parent.getParentNode();
		if ((varListsDiv != null) && (varListsDiv.getTagName().equals("Tab"))) /// specific handling for tab case
		{
			// In the tab case at least two PropertiesPanel children must exist under the
			// container.
			final List propPanels = DomUtil.getChildrenByName(parent, "PropertiesPanel");
			final Element propPanel = (Element) propPanels.get(1);
			propPanel.appendChild(addItem);
		} else {
			parent.appendChild(addItem);
		}
	}

	/// 
	/// Helper method that places an element in the left panel
	/// 
	/// @param parent div container
	/// @param addItem object to append
	/// 
	private void addToLeftPanel(Element parent, Element addItem)
	{
		/// Places elements in the first PropertiesPanel of a tab; otherwise
		/// the element is appended to the container itself.
		final Element varListsDiv = (Element) parent.getParentNode();
		if ((varListsDiv != null) && (varListsDiv.getTagName().equals("Tab"))) /// specific handling for tab case
		{
			// In the tab case at least one PropertiesPanel child must exist under the container.
			final List propPanels = DomUtil.getChildrenByName(parent, "PropertiesPanel");
			final Element propPanel = (Element) propPanels.get(0);
			propPanel.appendChild(addItem);
		} else {
			parent.appendChild(addItem);
		}
	}

	/// 
	/// Generate UISpecification code for a compact framework FileSystemBrowser definition
	/// 
	/// @param uiSpec spec document
	/// @param fsbElement definition to build
	/// 
	private Element processCFFSB(Document uiSpec, FileSystemBrowserDefinition fsbElement) {
		/// Create a file or directory chooser control
		String tagName;
		if (fsbElement.isServerFileSystemBrowser()) {
			if (fsbElement.isDirectoryBrowser()) {
				tagName = "ServerDirectoryChooserControl";
			} else {
				tagName = "ServerFileChooserControl";
			}
		} else {
			if (fsbElement.isDirectoryBrowser()) {
				tagName = "ClientDirectoryChooserControl";
			} else {
				tagName = "ClientFileChooserControl";
			}
		}

		final Element fsbCtrl = uiSpec.createElement(tagName);

		final String id = getPanelElementId(fsbElement);
		fsbCtrl.setAttribute("property", id);
		fsbCtrl.setAttribute("labelAbove", "true");

		final String fileMode = fsbElement.isOpenDialog() ? "open" : "save";
		fsbCtrl.setAttribute("mode", fileMode);

		/// localized resources
		fsbCtrl.setAttribute("resourceKey", id);
		String dispStr = fsbElement.getTitle();
		// Only one trailing colon is stripped: lastIndexOf finds the final colon, so "Output
		// file::" becomes "Output file:".
		if (dispStr.endsWith(":")) /// pull the terminator char, it's generated
		{
			final int end = dispStr.lastIndexOf(':');
			dispStr = dispStr.substring(0, end);
		}
		mResMap.put(id + ".LABEL", dispStr);
		mResMap.put(id + ".TOOLTIP", fsbElement.getTip());

		/// additional resource
		final String btnKey = id + ".button";
		fsbCtrl.setAttribute("buttonResourceKey", btnKey);
		mResMap.put(btnKey + ".LABEL", UIToolResUtil.getString("IDS_DEF_BROWSE_TITLE"));

		/// additional resource
		final String dlgKey = id + ".dialog";
		fsbCtrl.setAttribute("dialogTitleKey", dlgKey);
		if (fsbElement.isOpenDialog()) {
			mResMap.put(dlgKey + ".LABEL", UIToolResUtil.getString("IDS_DEF_OPEN_TITLE"));
		} else {
			mResMap.put(dlgKey + ".LABEL", UIToolResUtil.getString("IDS_DEF_SAVE_TITLE"));
		}

		doCFMnemonic(fsbElement);

		/// set the base syntax for this control
		makeCFSyntaxProperty(uiSpec, id, fsbElement);

		/// property holding the value of this control, with its default value
		final Element property = makeCFProperty(uiSpec, id);
		property.setAttribute("valueType", "string");
		property.setAttribute("defaultValue", fsbElement.getDefaultValue());

		// The required marker is appended before any FileFilter children, so it always comes first
		// among the control's children.
		if (fsbElement.isRequired()) {
			final Element reqElem = createRequiredElement(uiSpec, id, true);
			fsbCtrl.appendChild(reqElem);
		}

		// Directory choosers ignore the filter list entirely, so no allowAllFiles or FileFilter
		// output is produced for them.
		if (fsbElement.isDirectoryBrowser()) {
			/// do nothing for the 'directory' mode
		} else {
			/// set on a filter specification...this just increments the resource generation
			/// creating resource IDs that look like <property>.filter0.LABEL etc.

			final LinkedList filters = fsbElement.getFilterList();
			for (int i = 0; i < filters.size(); i++) {
				final FileSystemBrowserDefinition.FilterItem curItem = (FileSystemBrowserDefinition.FilterItem) filters.get(i);
				// An AllFiles entry adds no FileFilter child; it only sets the flag, and repeated
				// AllFiles entries set the same attribute again.
				if (curItem.getFilterType() == FileSystemBrowserDefinition.FilterType.AllFiles) {
					/// this gets set as a boolean attribute on the fsb itself
					fsbCtrl.setAttribute("allowAllFiles", "true");
				} else {
					final Element filterElem = uiSpec.createElement("FileFilter");
					// The suffix is the position in the full filter list, so AllFiles entries
					// still use up an index; with AllFiles first, the first real filter gets key
					// "<id>.filter1".
					final String filterKey = id + ".filter" + i;
					filterElem.setAttribute("resourceKey", filterKey);
					mResMap.put(filterKey + ".LABEL", curItem.getUserText());
					// Every asterisk is removed, not just a leading one, so "*.txt" becomes ".txt"
					// and "*.*" becomes ".".
					final String pattern = curItem.getFilterString().replaceAll("\\*", "");
					filterElem.setAttribute("pattern", pattern);

					fsbCtrl.appendChild(filterElem);
				}
			}
		}

		return fsbCtrl;
	}

	/// 
	/// Generate UISpecification code for a FileSystemBrowser definition
	/// 
	/// @param uiSpec spec document
	/// @param fsbElement definition to build
	/// 
	private Element processFSB(Document uiSpec, FileSystemBrowserDefinition fsbElement) {
		/// Create a file or directory chooser control
		String tagName;
		if (fsbElement.isServerFileSystemBrowser()) {
			if (fsbElement.isDirectoryBrowser()) {
				tagName = "ServerDirectoryChooserControl";
			} else {
				tagName = "ServerFileChooserControl";
			}
		} else {
			if (fsbElement.isDirectoryBrowser()) {
				tagName = "ClientDirectoryChooserControl";
			} else {
				tagName = "ClientFileChooserControl";
			}
		}

		final Element fsbCtrl = uiSpec.createElement(tagName);

		final String id = getPanelElementId(fsbElement);
		fsbCtrl.setAttribute("property", id);
		final String fileMode = fsbElement.isOpenDialog() ? "open" : "save";
		fsbCtrl.setAttribute("mode", fileMode);

		doMnemonic(fsbElement, fsbCtrl);

		// The attribute name is derived from the control id, so each browser's serialized filter
		// list sits under its own name on its property.
		String filterPropertyName = id + FileSystemBrowserDefinition.getFilterPropertyKeySuffix();
		final Element property = makeProperty(uiSpec, id, fsbElement);
		property.setAttribute("valueType", "string");
		property.setAttribute(filterPropertyName, fsbElement.writeFilterList());
		property.setAttribute("defaultValue", fsbElement.getDefaultValue());

		return fsbCtrl;
	}

	/// 
	/// Generate UISpecification code for a Dialog Sub-panel button
	/// 
	/// @param uiSpec spec document
	/// @param subElement subPanel definition to build
	/// 
	private Element processSubDlgButton(Document uiSpec, SubDlgButtonDefinition subElement)
	{
		/// Create a sub-panel control
		final String id = getPanelElementId(subElement);
		final Element subPropPanel = uiSpec.createElement("PropertiesSubPanel");
		subPropPanel.setAttribute("buttonLabel", subElement.getTitle());

		String bdesc = subElement.getTip();
		// The tooltip attribute, key and resource are written only for a non-empty tip; a null or
		// empty tip adds none of them.
		if ((bdesc != null) && bdesc.length() > 0) {
			subPropPanel.setAttribute("buttonDescription", bdesc);
			final String btnDescKey = id + "_tooltip.LABEL";
			subPropPanel.setAttribute("buttonDescriptionKey", btnDescKey);
			mResMap.put(btnDescKey, bdesc);
		}

		final DialogDefinition subDlg = subElement.getDialogDefinition();
		subPropPanel.setAttribute("dialogTitle", subDlg.getDialogTitle());
		final String helpLink = subDlg.getHelpFileName();
		subPropPanel.setAttribute("helpLink", helpLink);
		final String buttonKey = id + ".LABEL";
		subPropPanel.setAttribute("buttonLabelKey", buttonKey);
		mResMap.put(buttonKey, subElement.getTitle());
		final String dialogId = subDlg.getDialogId();
		String dlgTitleKey = dialogId + ".TITLE";
		// Without a dialog id a generated key is used, so the title resource never lands under
		// "null.TITLE" or ".TITLE".
		if ((dialogId == null) || (dialogId.length() == 0)) {
			dlgTitleKey = generateUnique("dialog_title_") + ".TITLE";
		}
		subPropPanel.setAttribute("dialogTitleKey", dlgTitleKey);
		mResMap.put(dlgTitleKey, subDlg.getDialogTitle());

		doMnemonic(subElement, subPropPanel);

		/// add the new elements for this panel to the new sub-dialog
		final Element propPanel = uiSpec.createElement("PropertiesPanel");
		subPropPanel.appendChild(propPanel);

		final DialogDefinition subdlg = subElement.getDialogDefinition();
		// Only the sub-dialog's current panel is emitted here, while the compact framework version
		// emits every panel as a tab.
		cyclePanelContents(uiSpec, propPanel, subdlg.getCurrentPanel(), true);

		return subPropPanel;
	}

	/// 
	/// Generate UISpecification code for a Dialog Sub-panel button using the
	/// compact framework syntax.
	/// 
	/// @param uiSpec spec document
	/// @param subElement subPanel definition to build
	/// 
	private Element processCFSubDlgButton(Document uiSpec, SubDlgButtonDefinition subElement)
	{
		/// Create a sub-panel control
		final String id = getPanelElementId(subElement);
		final Element subPropPanel = uiSpec.createElement("PropertiesSubPanel");

		final String resKey = id + ".buttonResKey";
		subPropPanel.setAttribute("buttonResourceKey", resKey);
		mResMap.put(resKey + ".LABEL", subElement.getTitle());

		final String bdesc = subElement.getTip();
		if ((bdesc != null) && bdesc.length() > 0) {
			mResMap.put(resKey + ".TOOLTIP", bdesc);
		}

		final Integer mnemonicVal = subElement.getMnemonicKey();
		// A null or non-positive key code means no mnemonic; otherwise the code becomes a
		// one-character string, so 65 gives "A".
		if ((mnemonicVal != null) && (mnemonicVal.intValue() > 0)) {
			final String mnemonic = new String(new char[] {
					(char) mnemonicVal.intValue()
				}
			); 
			mResMap.put(resKey + ".MNEMONIC", mnemonic);
		}

		final DialogDefinition subDlg = subElement.getDialogDefinition();
		final String dlgTitleKey = subDlg.getDialogId() + ".dialogTitleKey";
		subPropPanel.setAttribute("dialogTitleKey", dlgTitleKey);
		mResMap.put(dlgTitleKey, subDlg.getDialogTitle());

		final String sublink = subDlg.getHelpFileName();
		// With no help file name on the sub-dialog, the shared default help entry is used.
		if ((sublink != null) && (sublink.length() > 0)) {
			subPropPanel.setAttribute("helpLink", "helps/" + mDialogDef.getHelpFileName());
		} else {
			subPropPanel.setAttribute("helpLink", DEFAULT_HELP);
		}

		/// start a tab
		final Element tabSetElement = uiSpec.createElement("Tabs");
		subPropPanel.appendChild(tabSetElement);

		/// cycle the panels from this dialog definition and build tabs on the tab set
		final List panels = subDlg.getPanels();
		final Iterator viewIterator = panels.iterator();
		while (viewIterator.hasNext()) {
			final PanelDefinition curViewPair = (PanelDefinition) viewIterator.next();
			buildCFTab(uiSpec, subPropPanel, curViewPair);
		}

		return subPropPanel;
	}

	///
	/// Generate UISpecification code for a simple static text.
	/// 
	/// @param uiSpec spec document
	/// @param staticText definition of the static control
	/// 
	private Element processStaticText(Document uiSpec, StaticCtrlDefinition staticText)
	{
		/// Create a static text control
		final Element fsbCtrl = uiSpec.createElement("StaticText");

		/// localize a static
		fsbCtrl.setAttribute("text", staticText.getTitle());
		final String id = getPanelElementId(staticText);
		final String labelKey = id + ".LABEL";
		fsbCtrl.setAttribute("textKey", labelKey);
		mResMap.put(labelKey, staticText.getTitle());

		return fsbCtrl;
	}

	///
	/// Generate UISpecification code for a simple static text in the compact framework
	/// 
	/// @param uiSpec spec document
	/// @param staticText definition of the static control
	/// 
	private Element processCFStaticText(Document uiSpec, StaticCtrlDefinition staticText)
	{
		/// Create a static text control
		final Element fsbCtrl = uiSpec.createElement("StaticText");

		/// localize a static
		final String id = getPanelElementId(staticText);
		final String labelKey = id + ".LABEL";
		fsbCtrl.setAttribute("textKey", labelKey);
		mResMap.put(labelKey, staticText.getTitle());

		return fsbCtrl;
	}

	/// 
	/// Generate UISpecification code for a source variable list
	/// 
	/// @param uiSpec spec document
	/// @param srcElement definition to build
	/// 
	private Element processSrcVarList(Document uiSpec, SrcListDefinition srcElement)
	{
		/// Create a source fields browser control
		final Element srcCtrl = uiSpec.createElement("SourceFieldsBrowser");
		// The property name is fixed rather than taken from the element id.
		srcCtrl.setAttribute("property", "source_vars");
		srcCtrl.setAttribute("selectionPool", "source_fields");

		/// make these conditionally appear if they were defaulted.
		if (!allFiltersSelected(srcElement, true)) {
			srcCtrl.setAttribute("storage", "[" + getStorageList(srcElement) + "]");
		}

		if (!allFiltersSelected(srcElement, false)) {
			srcCtrl.setAttribute("types", "[" + getMeasurementTypesList(srcElement) + "]");
		}

		// copyFields is "true" only for the copy transfer operation; any other operation gives
		// "false".
		final boolean copyState = (srcElement.getTransferOp() == SrcListDefinition.TransferOp.copy) ? true : false;
		final String copyText = copyState ? "true" : "false";
		srcCtrl.setAttribute("copyFields", copyText);

		doMnemonic(srcElement, srcCtrl);

		makeVarListProperty(uiSpec, "source_vars", srcElement);

		return srcCtrl;
	}

	/// 
	/// Generate UISpecification code for a compact framework field chooser ctrl
	/// 
	/// @param uiSpec spec document
	/// @param def definition to build
	/// 
	private Element processCFChooser(Document uiSpec, FieldChooserDefinition def)
	{
		/// Create a ChooserControl - either single or multiple includes
		Element fsbCtrl = null;
		// Any chooser type other than single produces the multiple field control.
		if (def.getChooserType() == FieldChooserDefinition.ChooserType.single)
			fsbCtrl = uiSpec.createElement("SingleFieldChooserControl");
		else
			fsbCtrl = uiSpec.createElement("MultiFieldChooserControl");

		/// make these conditionally appear if they were defaulted.
		if (!allFiltersSelected(def, true)) {
			fsbCtrl.setAttribute("storage", "[" + getStorageList(def) + "]");
		}

		if (!allFiltersSelected(def, false)) {
			fsbCtrl.setAttribute("measures", "[" + getCFMeasurementTypesList(def) + "]");
		}

		final String id = getPanelElementId(def);
		fsbCtrl.setAttribute("property", id);
		fsbCtrl.setAttribute("resourceKey", id);

		/// localized resources
		fsbCtrl.setAttribute("labelAbove", "true");
		String dispStr = def.getTitle();
		if (dispStr.endsWith(":")) /// pull the terminator char, it's generated
		{
			final int end = dispStr.lastIndexOf(':');
			dispStr = dispStr.substring(0, end);
		}
		mResMap.put(id + ".LABEL", dispStr);
		mResMap.put(id + ".TOOLTIP", def.getTip());

		final Element property = makeCFProperty(uiSpec, id);
		property.setAttribute("valueType", "fieldName");

		/// a multiple chooser is generated as a list of fields
		if (def.getChooserType() == FieldChooserDefinition.ChooserType.multiple) {
			property.setAttribute("isList", "true");
		}

		doCFMnemonic(def);

		/// set the base syntax for this control
		makeCFSyntaxProperty(uiSpec, id, def);

		// Only multiple choosers get the "<id>_separator" property.
		if (def.getChooserType() == FieldChooserDefinition.ChooserType.multiple) {
			/// add a separator property for multi field choosers, defaulting to the
			/// separator chosen on the definition
			String separatorPropertyName = id + "_separator";
			final Element separatorProperty = makeCFProperty(uiSpec, separatorPropertyName);
			separatorProperty.setAttribute("valueType", "string");
			// Comma is the default, so any separator type other than blank or plus yields ",".
			String separator = ",";
			if (def.getSeparatorType() == FieldChooserDefinition.SeparatorType.blank) {
				separator = " ";
			} else if (def.getSeparatorType() == FieldChooserDefinition.SeparatorType.plus) {
				separator = "+";
			}
			separatorProperty.setAttribute("defaultValue", separator);
		}

		if (def.isRequired()) {
			final Element reqElem = createRequiredElement(uiSpec, id, true);
			fsbCtrl.appendChild(reqElem);
		}

		return fsbCtrl;
	}

	/**
	 * Maps only nominal, ordinal and scale; categorical, flag and typeless bits add nothing, so a
	 * definition with only those set yields "[]". Nominal plus scale gives "set range".
	 */
	private String getMeasurementTypesList(VarListDefinition def)
	{
		String ret = "";
		if (def.isIncluded(VarListDefinition.NOMINAL_BIT)) {
			if (ret.length() > 0)
				ret += " ";
			ret += "set";
		}
		if (def.isIncluded(VarListDefinition.ORDINAL_BIT)) {
			if (ret.length() > 0)
				ret += " ";
			ret += "orderedSet";
		}
		if (def.isIncluded(VarListDefinition.SCALE_BIT)) {
			if (ret.length() > 0)
				ret += " ";
			ret += "range";
		}

		return ret;
	}

	/**
	 * Word order is fixed by the checks below, whatever order the bits were set in; nominal, flag
	 * and typeless give "nominal flag typeless".
	 */
	private String getCFMeasurementTypesList(VarListDefinition def)
	{
		String ret = "";
		if (def.isIncluded(VarListDefinition.NOMINAL_BIT)) {
			if (ret.length() > 0)
				ret += " ";
			ret += "nominal";
		}
		if (def.isIncluded(VarListDefinition.ORDINAL_BIT)) {
			if (ret.length() > 0)
				ret += " ";
			ret += "ordinal";
		}
		if (def.isIncluded(VarListDefinition.SCALE_BIT)) {
			if (ret.length() > 0)
				ret += " ";
			ret += "continuous";
		}
		if (def.isIncluded(VarListDefinition.CATEGORICAL_BIT)) {
			if (ret.length() > 0)
				ret += " ";
			ret += "discrete";
		}
		if (def.isIncluded(VarListDefinition.FLAG_BIT)) {
			if (ret.length() > 0)
				ret += " ";
			ret += "flag";
		}
		if (def.isIncluded(VarListDefinition.TYPELESS_BIT)) {
			if (ret.length() > 0)
				ret += " ";
			ret += "typeless";
		}
		return ret;
	}

	/**
	 * Numeric expands to two words and datetime to two, so numeric plus datetime gives "real
	 * integer date time".
	 */
	private String getStorageList(VarListDefinition def)
	{
		String ret = "";
		if (def.isIncluded(VarListDefinition.NUMERIC_BIT)) {
			if (ret.length() > 0)
				ret += " ";
			ret += "real integer";
		}
		if (def.isIncluded(VarListDefinition.DATETIME_BIT)) {
			if (ret.length() > 0)
				ret += " ";
			ret += "date time";
		}
		if (def.isIncluded(VarListDefinition.STRING_BIT)) {
			if (ret.length() > 0)
				ret += " ";
			ret += "string";
		}

		/// multi r vars translate into unknown type here
		if (def.isIncluded(VarListDefinition.MRVARS_BIT)) {
			if (ret.length() > 0)
				ret += " ";
			ret += "unknown";
		}

		return ret;
	}

	/// 
	/// check a definition to see if all of the filters of this type have been
	/// selected.  If they have, the attribute can be omitted.  Otherwise
	/// the filter set should be set.
	/// 
	/// @param varParm definition to examine
	/// @param storage true to check storage settings, false for measurement settings
	/// 
	private boolean allFiltersSelected(VarListDefinition varParm, boolean storage)
	{
		// Every bit of the chosen group must be set; one unset bit returns false and the caller
		// writes the attribute.
		boolean isAll = false;
		if (storage) {
			isAll = varParm.isIncluded(VarListDefinition.NUMERIC_BIT) && varParm.isIncluded(VarListDefinition.DATETIME_BIT) && varParm.isIncluded(VarListDefinition.STRING_BIT) &&
				    varParm.isIncluded(VarListDefinition.MRVARS_BIT);

		} else /// measurements
		{
			isAll = varParm.isIncluded(VarListDefinition.NOMINAL_BIT) && varParm.isIncluded(VarListDefinition.ORDINAL_BIT) && varParm.isIncluded(VarListDefinition.SCALE_BIT) &&
				    varParm.isIncluded(VarListDefinition.CATEGORICAL_BIT) &&
				    varParm.isIncluded(VarListDefinition.FLAG_BIT) && varParm.isIncluded(VarListDefinition.TYPELESS_BIT);
		}

		return isAll;
	}

	/// 
	/// Generate UISpecification code for a target variable list
	/// 
	/// @param uiSpec spec document
	/// @param srcElement definition to build
	/// 
	private Element processTargetVarList(Document uiSpec, TargetListDefinition srcElement) {
		/// Create a field chooser control
		Element fsbCtrl = null;
		if (srcElement.isMultiItemList()) {
			fsbCtrl = uiSpec.createElement("MultiFieldChooserControl");
		} else {
			fsbCtrl = uiSpec.createElement("SingleFieldChooserControl");
		}

		/// make these conditionally appear if they were defaulted.
		if (!allFiltersSelected(srcElement, true)) {
			fsbCtrl.setAttribute("storage", "[" + getStorageList(srcElement) + "]");
		}

		// Target lists use the older measurement names under "types", not the compact framework
		// "measures" list.
		if (!allFiltersSelected(srcElement, false)) {
			fsbCtrl.setAttribute("types", "[" + getMeasurementTypesList(srcElement) + "]");
		}

		final String id = getPanelElementId(srcElement);
		fsbCtrl.setAttribute("property", id);

		doMnemonic(srcElement, fsbCtrl);

		makeVarListProperty(uiSpec, id, srcElement);

		return fsbCtrl;
	}

	/// 
	/// Generate UISpecification code for a combo box element
	/// 
	/// @param uiSpec spec document
	/// @param comboElement definition to build
	/// 
	private Element processComboBox(Document uiSpec, ComboBoxDefinition comboElement) {
		final Element fsbCtrl = uiSpec.createElement("ComboBoxControl");
		final String id = getPanelElementId(comboElement);
		fsbCtrl.setAttribute("property", id);

		doMnemonic(comboElement, fsbCtrl);

		/// dynamic sources hold a plain string, otherwise the value is one of the enumerated items
		final Element property = makeProperty(uiSpec, id, comboElement);
		// The value type is chosen here before the items are read, so an empty item list still
		// yields a typed property.
		if (comboElement.isDynamicSourceType()) {
			property.setAttribute("valueType", "string");
		} else {
			property.setAttribute("valueType", "enum");
		}

		/// cycle all options and build the list of selections
		final Vector choices = comboElement.getListItems();
		// An empty item list writes no Enumeration element and no defaultValue.
		if (choices.size() > 0) {
			final Element enum1 = uiSpec.createElement("Enumeration");
			property.appendChild(enum1);

			final Iterator items = choices.iterator();
			while (items.hasNext()) {
				final ListDefinition.ListItem curItem = (ListDefinition.ListItem) items.next();
				String idStr = curItem.getIdentifier();
				if ((idStr == null) || (idStr.length() == 0)) {
					// The generated identifier serves as both the label key prefix and the Enum
					// value, so the stored value is generated too.
					idStr = generateUnique("element_");
				}
				final Element enum2 = uiSpec.createElement("Enum");
				enum1.appendChild(enum2);

				enum2.setAttribute("label", curItem.getTitle());
				final String titleKey = idStr + ".LABEL";
				enum2.setAttribute("labelKey", titleKey);
				mResMap.put(titleKey, curItem.getTitle());

				final String syntaxStr = curItem.getSyntax();
				if ((syntaxStr != null) && (syntaxStr.length() > 0)) {
					enum2.setAttribute("syntax", syntaxStr);
				}
				enum2.setAttribute("value", idStr);

				/// check for the default item and set the default value against it
				if (curItem.isDefaultItem()) {
					property.setAttribute("defaultValue", idStr);
				}
			}
		}

		fsbCtrl.setAttribute("target_id", comboElement.getTargetListId());
		// The source type is written as its enum constant name.
		fsbCtrl.setAttribute("based_on", comboElement.getSourceType().name());
		fsbCtrl.setAttribute("attr_name", comboElement.getCustomAttrName());
		fsbCtrl.setAttribute("use_values", Boolean.toString(comboElement.getUseValues()));

		return fsbCtrl;
	}

}
