package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.FieldChooserDefinition;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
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
import java.awt.Insets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes dialog definitions as XML elements in two forms, Classic (isSpssFormat true) and CF.
 * Display strings are collected into mResMap under derived keys as each element is written.
 */
public class SpecificationWriter {

    /**
     * buildTab, buildCFTab and addV17WarningText read the help file name from this, so it has to
     * be set before any tab is built.
     */
    private DialogDefinition mDialogDef;

    // map to store resources as we go
    private HashMap<String, String> mResMap = new HashMap<>();

    /** builds a tab element suitable for CF from the given panel definition */
    private void buildCFTab(Document xmlDoc, Element parent, PanelDefinition panelDef) {

        Element tabs = DomUtil.getElementByName (parent, "Tabs", true);
        Element tab = xmlDoc.createElement("Tab");

        tabs.appendChild (tab);

        // if the user put something in the title field, we take it and
        // stuff it in the resource file

        if (panelDef.getTitle().length() > 0) {
            // A CF tab uses the bare control id as its resourceKey and stores the title under id +
            // ".LABEL". Id "p1" gives the key "p1.LABEL", while the Classic tab would use
            // "p1.TITLE".
            String titleKey = panelDef.getControlId();
            tab.setAttribute("resourceKey", titleKey);
            String realKey = titleKey + ".LABEL";
            mResMap.put (realKey, panelDef.getTitle());
        }

        // add the help link

        tab.setAttribute("helpLink", mDialogDef.getHelpFileName());
        makeCFSyntaxProperty (xmlDoc, panelDef.getControlId(), panelDef);

        // add the list of controls in the tab

        Element list = xmlDoc.createElement("PropertiesPanel");
        tab.appendChild (list);
        cyclePanelContents (xmlDoc, list, panelDef, false);

    }
    /** builds a tab element from the given panel definition */
    private void buildTab(Document xmlDoc, PanelDefinition panelDef) {

        Element tabs = DomUtil.getElementByName (xmlDoc.getDocumentElement(), "Tabs", true);
        Element tab = xmlDoc.createElement("Tab");

        tabs.appendChild (tab);

        // if the user put something in the title field, we take it and
        // stuff it in the resource file

        if (panelDef.getTitle().length() > 0) {
            // In Classic output the ".TITLE" key is written directly as labelKey, with no further
            // suffix.
            String titleKey = panelDef.getControlId() + ".TITLE";
            tab.setAttribute("labelKey", titleKey);
            mResMap.put (titleKey, panelDef.getTitle());
            // add the mnemonic, too
            doMnemonic(panelDef, tab);
        }

        // add the help link

        tab.setAttribute("helpLink", mDialogDef.getHelpFileName());

        // add the controls, then the v17 warning text at the end of the tab

        Element list = xmlDoc.createElement("PropertiesPanel");
        tab.appendChild (list);
        cyclePanelContents(xmlDoc, list, panelDef, true);
        // This runs after the controls are output. The warning control is never added to panelDef,
        // so findLastVerticalItem sees only the user's elements and the warning is not counted in
        // the panel.
        addV17WarningText (xmlDoc, list, panelDef, true);

    }

    /**
     * adds the v17 warning text as a static text control below the last
     * item of the first column.
     */
    private void addV17WarningText (Document xmlDoc, Element list, PanelDefinition panelDef, boolean isSpssFormat) {

        // put the text at the bottom of the first column

        int x = 0;
        // This returns 0 both for an empty column and for one whose lowest item sits in row 0, so
        // in either case the warning lands in row 1.
        int y = findLastVerticalItem (panelDef, x);

        // create the control
        StaticCtrlDefinition staticCtrl = new StaticCtrlDefinition();
        // Row y + 1 puts the text one row below the lowest column-0 item. Weights of 1.0 in both
        // directions let it take any spare space, anchored top-left.
        GridBagConstraints constraints = new GridBagConstraints(0, y + 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0);
        staticCtrl.setConstraints (constraints);

        // The id is the same on every tab, so each tab writes the same resource entry again.
        staticCtrl.setControlId ("v17_warning");
        staticCtrl.setTitle (UIToolResUtil.getString ("IDS_V17_WARNING_TEXT"));

        if (isSpssFormat) {
            makePanelElement (xmlDoc, list, panelDef, staticCtrl);
        } else {
            makeCFPanelElement (xmlDoc, list, panelDef, staticCtrl);
        }

    }

    /** searches the panel for the last vertical item in the specified column */
    private int findLastVerticalItem (PanelDefinition panelDef, int x) {

        // Starting at 0 means a negative gridy, such as GridBagConstraints.RELATIVE (-1), never
        // raises the result.
        int maxY = 0;
        int len = panelDef.getElementCount();
        for (int i=0; i<len; i++) {
            PanelElementDefinition ctrl = panelDef.getPanelElement(i);
            GridBagConstraints c = ctrl.getConstraints();
            // Only an exact column match counts. An item that starts in an earlier column and
            // spans into column x is not considered.
            if (c.gridx == x) {
                maxY = Math.max(c.gridy, maxY);
            }
        }

        return maxY;

    }

    /** traverses the elements in a panel, outputting them in document order */
    private void cyclePanelContents (Document xmlDoc, Element parent, PanelDefinition panelDef, boolean isSpssFormat) {
        int len = panelDef.getElementCount();
        for (int i=0; i<len; i++) {
            PanelElementDefinition element = panelDef.getPanelElement(i);
            // The format flag is checked per element, so one panel is written entirely in one
            // format.
            if (isSpssFormat) {
                makePanelElement(xmlDoc, parent, panelDef, element);
            } else {
                makeCFPanelElement (xmlDoc, parent, panelDef, element);
            }
        }
    }
    
    /** traverses the elements in a radio group item, outputting them in document order */
    private void cycleRadioGroupContents (Document xmlDoc, Element parent, RadioItemDefinition itemDef, boolean isSpssFormat) {
        int len = itemDef.getElementCount();
        for (int i=0; i<len; i++) {
            PanelElementDefinition element = itemDef.getPanelElement(i);
            if (isSpssFormat) {
                // The radio item, not the enclosing panel, is passed as the container of its child
                // elements.
                makePanelElement(xmlDoc, parent, itemDef, element);
            } else {
                makeCFPanelElement (xmlDoc, parent, itemDef, element);
            }
        }
    }

    /** generates an element from a panel definition, and adds it to the parent element */
    private void makePanelElement(Document xmlDoc, Element parent, PanelElementDefinition panelDef, PanelElementDefinition element) {
        Element spssCtrl = null;
        // The first matching instanceof wins, so a subtype has to be tested before its supertype.
        // A type with no branch leaves spssCtrl null and is dropped without output.
        if (element instanceof SrcListDefinition) {
            spssCtrl = processSrcVarList (xmlDoc, (SrcListDefinition) element);
        } else if (element instanceof TargetListDefinition) {
            spssCtrl = processTargetVarList (xmlDoc, (TargetListDefinition) element);
        } else if (element instanceof CheckBoxDefinition) {
            spssCtrl = processCheckBox (xmlDoc, panelDef, (CheckBoxDefinition) element);
        } else if (element instanceof ComboBoxDefinition) {
            spssCtrl = processComboBox (xmlDoc, (ComboBoxDefinition) element);
        } else if (element instanceof ListBoxDefinition) { 
            spssCtrl = processListBox(xmlDoc, (ListBoxDefinition) element);
        } else if (element instanceof EditCtrlDefinition) {
            spssCtrl = processEditControl (xmlDoc, (EditCtrlDefinition) element);
        } else if (element instanceof PanelDefinition) {
            spssCtrl = processPanel (xmlDoc, (PanelDefinition) element, true);
        } else if (element instanceof RadioGroupDefinition) {
            spssCtrl = processRadioGroup (xmlDoc, (RadioGroupDefinition) element);
        } else if (element instanceof StaticCtrlDefinition) {
            spssCtrl = processStaticText (xmlDoc, (StaticCtrlDefinition) element);
        } else if (element instanceof SubDlgButtonDefinition) {
            spssCtrl = processSubDlgButton (xmlDoc, (SubDlgButtonDefinition)element);
        } else if (element instanceof FileSystemBrowserDefinition) {
            spssCtrl = processFSB (xmlDoc, (FileSystemBrowserDefinition)element);
        }
        // Layout is applied before the element is attached, and only for types that produced an
        // element.
        if (spssCtrl != null) {
            doElementLayout (xmlDoc, spssCtrl, element);
            parent.appendChild (spssCtrl);
        }
    }
    
    /** generates a CF element from a panel definition, and adds it to the parent element */
    private void makeCFPanelElement(Document xmlDoc, Element parent, PanelElementDefinition panelDef, PanelElementDefinition element) {
        Element spssCtrl = null;
        // The CF chain also handles FieldChooserDefinition, which has no branch in the Classic
        // chain.
        if (element instanceof SrcListDefinition) {
            spssCtrl = processSrcVarList (xmlDoc, (SrcListDefinition) element);
        } else if (element instanceof FieldChooserDefinition) {
        	spssCtrl = processCFChooser (xmlDoc, (FieldChooserDefinition) element);
        } else if (element instanceof TargetListDefinition) {
            spssCtrl = processTargetVarList (xmlDoc, (TargetListDefinition) element);
        } else if (element instanceof CheckBoxDefinition) {
            spssCtrl = processCFCheckBox (xmlDoc, panelDef, (CheckBoxDefinition) element);
        } else if (element instanceof ComboBoxDefinition) {
            spssCtrl = processCFComboBox (xmlDoc, (ComboBoxDefinition) element);
        } else if (element instanceof ListBoxDefinition) { 
            spssCtrl = processCFListBox(xmlDoc, (ListBoxDefinition) element);
        } else if (element instanceof EditCtrlDefinition) {
            spssCtrl = processCFEditControl (xmlDoc, (EditCtrlDefinition) element);
        } else if (element instanceof PanelDefinition) {
            spssCtrl = processCFPanel (xmlDoc, (PanelDefinition) element, false);
        } else if (element instanceof RadioGroupDefinition) {
            spssCtrl = processCFRadioGroup (xmlDoc, (RadioGroupDefinition) element);
        } else if (element instanceof StaticCtrlDefinition) {
            spssCtrl = processCFStaticText (xmlDoc, (StaticCtrlDefinition) element);
        } else if (element instanceof SubDlgButtonDefinition) {
            spssCtrl = processCFSubDlgButton (xmlDoc, (SubDlgButtonDefinition)element);
        } else if (element instanceof FileSystemBrowserDefinition) {
            spssCtrl = processCFFSB (xmlDoc, (FileSystemBrowserDefinition)element);
        }
        if (spssCtrl != null) {
            doCFElementLayout (xmlDoc, spssCtrl, element);
            parent.appendChild (spssCtrl);
        }
    }
    
    /** processes a file system browser control into a CF file or directory chooser element */
    private Element processCFFSB(Document xmlDoc, FileSystemBrowserDefinition fileSystemBrowserDef) {

        // Server or client, combined with directory or file, gives four control types. The Classic
        // form uses the same four names.
        String typeName;
        if (fileSystemBrowserDef.isServerFileSystemBrowser()) {
            if (fileSystemBrowserDef.isDirectoryBrowser()) {
                typeName = "ServerDirectoryChooserControl";
            } else {
                typeName = "ServerFileChooserControl";
            }
        } else if (fileSystemBrowserDef.isDirectoryBrowser()) {
            typeName = "ClientDirectoryChooserControl";
        } else {
            typeName = "ClientFileChooserControl";
        }

        Element spssFileSystemBrowser = xmlDoc.createElement(typeName);

        // determine the property name

        String property = getPanelElementId(fileSystemBrowserDef);
        spssFileSystemBrowser.setAttribute("property", property);

        spssFileSystemBrowser.setAttribute("labelAbove", "true");
        // Only the open flag decides the mode. A definition that is not open is always written as
        // "save".
        spssFileSystemBrowser.setAttribute("mode", fileSystemBrowserDef.isOpenDialog() ? "open" : "save");

        // The property name is the base of every resource key for this control, e.g. "prop.LABEL",
        // "prop.TOOLTIP", "prop.button.LABEL", "prop.dialog.LABEL" and "prop.filterN.LABEL".
        String xmlPart = property;
        spssFileSystemBrowser.setAttribute ("resourceKey", xmlPart);

        // the control def has a title, which we'll put in the resource file. remember
        // to remove any trailing colon

        String label = fileSystemBrowserDef.getTitle();
        // Only one trailing colon is removed: "Folder::" becomes "Folder:". Because the label ends
        // with ':', lastIndexOf finds its last character.
        if (label.endsWith(":")) {
            int colon = label.lastIndexOf(':');
            label = label.substring(0, colon);
        }
        String resKey = xmlPart + ".LABEL";
        mResMap.put (resKey, label);

        // also add the tip, to the same resource
        String tipKey = xmlPart + ".TOOLTIP";
        // The tip is stored even when it is null or empty. HashMap accepts a null value.
        mResMap.put(tipKey, fileSystemBrowserDef.getTip());

        // add the browse button's label and the dialog's title
        String buttonKey = xmlPart + ".button";
        spssFileSystemBrowser.setAttribute("buttonResourceKey", buttonKey);
        String browseText = UIToolResUtil.getString("IDS_DEF_BROWSE_TITLE");
        mResMap.put(buttonKey + ".LABEL", browseText);
        String dialogKey = xmlPart + ".dialog";
        spssFileSystemBrowser.setAttribute("dialogTitleKey", dialogKey);
        if (fileSystemBrowserDef.isOpenDialog()) {
            mResMap.put (dialogKey + ".LABEL", UIToolResUtil.getString ("IDS_DEF_OPEN_TITLE"));
        } else {
            mResMap.put (dialogKey + ".LABEL", UIToolResUtil.getString ("IDS_DEF_SAVE_TITLE"));
        }

        // add the mnemonic

        doCFMnemonic(fileSystemBrowserDef);

        // add the syntax

        makeCFSyntaxProperty (xmlDoc, property, fileSystemBrowserDef);

        // add the property

        Element sl_property =  makeCFProperty(xmlDoc, property);
        sl_property.setAttribute("valueType", "string");
        sl_property.setAttribute("defaultValue", fileSystemBrowserDef.getDefaultValue());

        // add the required state element

        if (fileSystemBrowserDef.isRequired()) {
            // The required-state child is appended before any FileFilter children, so it always
            // comes first among them.
            Element requiredState = createRequiredElement (xmlDoc, property, true);
            spssFileSystemBrowser.appendChild(requiredState);
        }
        
        // add filetypes, if this is a file browser

        if (! fileSystemBrowserDef.isDirectoryBrowser()) {
            LinkedList guiFilterList = fileSystemBrowserDef.getFilterList();
            for (int i=0; i<guiFilterList.size(); i++) {
                FileSystemBrowserDefinition.FilterItem filterItem = (FileSystemBrowserDefinition.FilterItem) guiFilterList.get(i);
                // An AllFiles entry becomes an attribute rather than a FileFilter child, but it
                // still uses up an index. Filters [txt, all, csv] produce the keys filter0 and
                // filter2, with no filter1.
                if (filterItem.getFilterType() == FileSystemBrowserDefinition.FilterType.AllFiles) {
                    spssFileSystemBrowser.setAttribute("allowAllFiles", "true");
                } else {
                    Element spssFileType = xmlDoc.createElement("FileFilter");
                    // The key is built from the list position, so reordering the filter list
                    // changes every later key, e.g. "prop.filter2.LABEL".
                    String textKey = xmlPart + ".filter" + i;
                    spssFileType.setAttribute("resourceKey", textKey);
                    mResMap.put (textKey + ".LABEL", filterItem.getUserText());
                    String filterString = filterItem.getFilterString();
                    // replaceAll takes a regex, so the asterisk is escaped, and every asterisk is
                    // removed, not only a leading one: "*.txt" becomes ".txt" and "data*.csv"
                    // becomes "data.csv".
                    filterString = filterString.replaceAll("\\*", "");
                    spssFileType.setAttribute("pattern", filterString);
                    spssFileSystemBrowser.appendChild(spssFileType);
                }
            }
        }
        return spssFileSystemBrowser;
    }

    /** processes a file system browser control into a Classic dialog file system browser element */
    private Element processFSB(Document xmlDoc, FileSystemBrowserDefinition fsbDef) {

        String ctrlType = null;
        if (fsbDef.isServerFileSystemBrowser()) {
            if (fsbDef.isDirectoryBrowser()) {
                ctrlType = "ServerDirectoryChooserControl";
            } else {
                ctrlType = "ServerFileChooserControl";
            }
        } else {
            if (fsbDef.isDirectoryBrowser()) {
                ctrlType = "ClientDirectoryChooserControl";
            } else {
                ctrlType = "ClientFileChooserControl";
            }
        }
        Element fsbCtrl = xmlDoc.createElement(ctrlType);
        String property = getPanelElementId(fsbDef);
        fsbCtrl.setAttribute ("property", property);
        
        String mode = fsbDef.isOpenDialog() ? "open" : "save"; 
        fsbCtrl.setAttribute ("mode", mode);

        // add the mnemonic

        doMnemonic(fsbDef, fsbCtrl);

        // add the property link and filter list resource

        Element property_element = makeProperty (xmlDoc, property, fsbDef);
        property_element.setAttribute("valueType", "string");
        // The attribute name itself is derived: it is the property name followed by the filter
        // suffix, and its value is the serialized filter list.
        property_element.setAttribute(property + FileSystemBrowserDefinition.getFilterPropertyKeySuffix(), fsbDef.writeFilterList());
        property_element.setAttribute("defaultValue", fsbDef.getDefaultValue());
           
        return fsbCtrl;

    }

    /** processes a subdialog launch button control into a Classic dialog sub-button element */
    private Element processSubDlgButton(Document xmlDoc, SubDlgButtonDefinition subDlgDef) {

        // determine the property name

        String property = getPanelElementId(subDlgDef);
        Element buttonElem = xmlDoc.createElement("PropertiesSubPanel");
        buttonElem.setAttribute("buttonLabel", subDlgDef.getTitle());

        // add the tooltip, if it exists

        String tip = subDlgDef.getTip();
        if (tip != null && tip.length() > 0) {
            buttonElem.setAttribute("buttonDescription", tip);
            // The tooltip key has "_tooltip" before ".LABEL", so it does not collide with the
            // button label key property + ".LABEL".
            String resKey = property + "_tooltip.LABEL";
            buttonElem.setAttribute("buttonDescriptionKey", resKey);
            mResMap.put (resKey, tip);
        }

        // get the subdialog button's dialog

        DialogDefinition subDialogDef = subDlgDef.getDialogDefinition();
        buttonElem.setAttribute("dialogTitle", subDialogDef.getDialogTitle());

        // and the subdialog's help link

        buttonElem.setAttribute("helpLink", subDialogDef.getHelpFileName());

        // and register the button label in the resources

        String buttonKey = property + ".LABEL";
        buttonElem.setAttribute("buttonLabelKey", buttonKey);
        mResMap.put (buttonKey, subDlgDef.getTitle());

        // and the dialog's title, with a generated key if the dialog has no id
        String dialogId = subDialogDef.getDialogId();
        String titleKey = dialogId + ".TITLE";
        // A null or empty id replaces the "null.TITLE" or ".TITLE" key built just above with a
        // generated one. Every untitled subdialog therefore gets its own key instead of sharing
        // one.
        if (dialogId == null || dialogId.length() == 0) {
            titleKey = generateUnique ("dialog_title_") + ".TITLE";
        }
        buttonElem.setAttribute("dialogTitleKey", titleKey);
        mResMap.put (titleKey, subDialogDef.getDialogTitle());

        // add the mnemonic

        doMnemonic(subDlgDef, buttonElem);

        Element subPanel = xmlDoc.createElement("PropertiesPanel");
        buttonElem.appendChild(subPanel);

        // cycle through all the elements in the current panel of the button's
        // dialog, treating them as subpanel elements
        PanelDefinition panelDef = subDlgDef.getDialogDefinition().getCurrentPanel();
        cyclePanelContents(xmlDoc, subPanel, panelDef, true);

        return buttonElem;

    }
    
    /** processes a subdialog launch button control into a CF sub-panel element */
    private Element processCFSubDlgButton (Document xmlDoc, SubDlgButtonDefinition subDlgDef) {

        // determine the property name

        String property = getPanelElementId(subDlgDef);
        Element buttonElem = xmlDoc.createElement("PropertiesSubPanel");

        // the button label resource will be property.buttonResKey
        String propKey = property + ".buttonResKey";
        buttonElem.setAttribute("buttonResourceKey", propKey);
        // the button label resource
        mResMap.put (propKey + ".LABEL", subDlgDef.getTitle());

        // add the tooltip, if it exists

        String tip = subDlgDef.getTip();
        if (tip != null && tip.length() > 0) {
            mResMap.put (propKey + ".TOOLTIP", tip);
        }
        
        // add the mnemonic
        Integer mnemonicKey = subDlgDef.getMnemonicKey();
        // Null or 0 means no mnemonic. The key code is stored as a one-character string, so 78 is
        // stored as "N".
        if (mnemonicKey != null && mnemonicKey.intValue() > 0) {
            char mnemonicChar = (char) mnemonicKey.intValue();
            String resourceValue = new String(new char[] {mnemonicChar});
            mResMap.put (propKey + ".MNEMONIC", resourceValue);
        }

        // get the subdialog button's dialog

        DialogDefinition subDialogDef = subDlgDef.getDialogDefinition();
        // resource key for the dialog's title
        String resKey = subDialogDef.getDialogId() + ".dialogTitleKey";
        // Unlike the other CF keys, this one gets no ".LABEL" suffix. Id "sub1" gives the key
        // "sub1.dialogTitleKey".
        buttonElem.setAttribute("dialogTitleKey", resKey);
        mResMap.put (resKey, subDialogDef.getDialogTitle());
        // also add the help resource
        buttonElem.setAttribute("helpLink", subDialogDef.getHelpFileName());
        
        // The Tabs element has to be appended before the loop, because buildCFTab looks it up by
        // name under buttonElem.
        Element tabsElem = xmlDoc.createElement("Tabs");
        buttonElem.appendChild (tabsElem);

        // build a tab for each panel of the button's dialog
        Iterator<PanelDefinition> it = subDialogDef.getPanels().iterator();
        while (it.hasNext()) {
            PanelDefinition panelDef = it.next();
            buildCFTab (xmlDoc, buttonElem, panelDef);
        }

        return buttonElem;

    }

    /** processes a static text control into a Classic dialog static text element */
    private Element processStaticText(Document xmlDoc, StaticCtrlDefinition staticCtrlDef) {

        Element staticText = xmlDoc.createElement("StaticText");
        // Classic static text carries the literal text and the resource key, while the CF form
        // carries only the key.
        staticText.setAttribute("text", staticCtrlDef.getTitle());
        String property = getPanelElementId(staticCtrlDef);
        String resKey = property + ".LABEL";
        staticText.setAttribute("textKey", resKey);
        mResMap.put (resKey, staticCtrlDef.getTitle());

        return staticText;

    }

    /** processes a static text control into a CF text element */
    private Element processCFStaticText(Document xmlDoc, StaticCtrlDefinition staticCtrlDef) {

        Element staticText = xmlDoc.createElement("StaticText");

        String property = getPanelElementId(staticCtrlDef);
        String xmlPart = property;
        String resKey = xmlPart + ".LABEL";
        staticText.setAttribute("textKey", resKey);
        mResMap.put (resKey, staticCtrlDef.getTitle());

        return staticText;

    }

    /** processes a source var list into a Classic dialog field browser element */
    private Element processSrcVarList(Document xmlDoc, SrcListDefinition srcVarListDef) {

        // the browser has a predetermined property and selection pool

        Element browser = xmlDoc.createElement("SourceFieldsBrowser");
        // The property and pool names are fixed, so every source list writes the same property.
        browser.setAttribute("property", "source_vars");
        browser.setAttribute("selectionPool", "source_fields");

        // add the storage and measurement types conditionally - if all types
        // of the corresponding filter are selected, we won't write out the tag

        if (! allFiltersSelected (srcVarListDef, true)) {
            // Storage words are joined in fixed bit order: numeric plus string gives "[real
            // integer string]", and no bits at all give "[]".
            String storageList = "[" + getStorageList(srcVarListDef) + "]";
            browser.setAttribute("storage", storageList);
        }
        if (! allFiltersSelected (srcVarListDef, false)) {
            // Classic measurement words: nominal plus scale gives "[set range]".
            String typeList = "[" + getMeasurementTypesList(srcVarListDef) + "]";
            browser.setAttribute("types", typeList);
        }

        // write out the transfer operation

        boolean copyFields = srcVarListDef.getTransferOp() == SrcListDefinition.TransferOp.copy;
        // Only TransferOp.copy gives "true". Any other operation writes "false".
        browser.setAttribute("copyFields", copyFields ? "true" : "false");

        doMnemonic(srcVarListDef, browser);
        makeVarListProperty (xmlDoc, "source_vars", srcVarListDef);

        return browser;

    }

    /** processes a field chooser list into a CF field browser element */
    private Element processCFChooser(Document xmlDoc, FieldChooserDefinition chooserDef) {

        // we select the CF ctrl type based on attributes of the chooser dlg
        // definition...

    	Element chooser;
        // Only ChooserType.single gives a single chooser. Every other value produces the multi
        // control.
        if (chooserDef.getChooserType() == FieldChooserDefinition.ChooserType.single) {
            chooser = xmlDoc.createElement("SingleFieldChooserControl");
        } else {
            chooser = xmlDoc.createElement("MultiFieldChooserControl");
        }

        // add the storage and measurement types conditionally - if all types
        // of the corresponding filter are selected, we won't write out the tag

        if (! allFiltersSelected (chooserDef, true)) {
            String storageList = "[" + getStorageList(chooserDef) + "]";
            chooser.setAttribute("storage", storageList);
        }
        if (! allFiltersSelected (chooserDef, false)) {
            // CF uses the "measures" attribute with the words nominal, ordinal and continuous,
            // where Classic uses "types" with set, orderedSet and range.
            String typeList = "[" + getCFMeasurementTypesList(chooserDef) + "]";
            chooser.setAttribute("measures", typeList);
        }

        // determine the property name

        String property = getPanelElementId(chooserDef);
        chooser.setAttribute("property", property);
        chooser.setAttribute("resourceKey", property);
        chooser.setAttribute("labelAbove", "true");

        // the control def has a title, which we'll put in the resource file. remember
        // to remove any trailing colon

        String label = chooserDef.getTitle();
        // As in the file browser, only a single trailing colon is stripped from the label.
        if (label.endsWith(":")) {
            int colon = label.lastIndexOf(':');
            label = label.substring(0, colon);
        }
        mResMap.put (property + ".LABEL", label);
        
        // also add the tip, to the same resource
        mResMap.put (property + ".TOOLTIP", chooserDef.getTip());

        // add the fieldchooser property - in this simple version, there is
        // just one and it is always a field name

        Element sl_property = makeCFProperty (xmlDoc, property);
        // The chooser property always holds a field name.
        sl_property.setAttribute("valueType", "fieldName");

        doCFMnemonic(chooserDef);
        makeCFSyntaxProperty (xmlDoc, property, chooserDef);

        // add a required state, if the dialog says one is needed

        if (chooserDef.isRequired()) {
            Element requiredState = createRequiredElement (xmlDoc, property, true);
            chooser.appendChild(requiredState);
        }

        return chooser;

    }

    /** converts the measurement types bits of a var list into a text list */
    private String getMeasurementTypesList(VarListDefinition srcVarListDef) {

        // Word order depends only on the order of the checks, never on the order in which bits
        // were set.
        String sb = "";

        if (srcVarListDef.isIncluded(VarListDefinition.NOMINAL_BIT)) {
            if (sb.length() > 0) sb += " ";
            sb += "set";
        }
        if (srcVarListDef.isIncluded(VarListDefinition.ORDINAL_BIT)) {
            if (sb.length() > 0) sb += " ";
            sb += "orderedSet";
        }
        if (srcVarListDef.isIncluded(VarListDefinition.SCALE_BIT)) {
            if (sb.length() > 0) sb += " ";
            sb += "range";
        }

        return sb;

    }

    /** converts the measurement types bits of a var list into a CF text list */
    private String getCFMeasurementTypesList(VarListDefinition srcVarListDef) {

        String sb = "";

        if (srcVarListDef.isIncluded(VarListDefinition.NOMINAL_BIT)) {
            if (sb.length() > 0) sb += " ";
            sb += "nominal";
        }
        if (srcVarListDef.isIncluded(VarListDefinition.ORDINAL_BIT)) {
            if (sb.length() > 0) sb += " ";
            sb += "ordinal";
        }
        if (srcVarListDef.isIncluded(VarListDefinition.SCALE_BIT)) {
            if (sb.length() > 0) sb += " ";
            sb += "continuous";
        }

        return sb;

    }

    /** converts the storage types bits of a var list into a text list */
    private String getStorageList(VarListDefinition srcVarListDef) {

        String sb = "";

        if (srcVarListDef.isIncluded(VarListDefinition.NUMERIC_BIT)) {
            if (sb.length() > 0) sb += " ";
            // The numeric bit expands to two storage words, and the MR bit maps to "unknown".
            sb += "real integer";
        }
        if (srcVarListDef.isIncluded(VarListDefinition.DATETIME_BIT)) {
            if (sb.length() > 0) sb += " ";
            sb += "date time";
        }
        if (srcVarListDef.isIncluded(VarListDefinition.STRING_BIT)) {
            if (sb.length() > 0) sb += " ";
            sb += "string";
        }
        if (srcVarListDef.isIncluded(VarListDefinition.MRVARS_BIT)) {
            if (sb.length() > 0) sb += " ";
            sb += "unknown";
        }

        return sb;

    }

    /** returns true if all filters of the chosen kind (storage or measurement types) are selected */
    private boolean allFiltersSelected(VarListDefinition srcVarListDef, boolean storage) {

        // Every bit of the chosen group must be set. With any bit missing the result is false and
        // the caller writes the attribute, even when that gives "[]".
        boolean allSelected;
        if (storage) {
            allSelected = srcVarListDef.isIncluded(VarListDefinition.NUMERIC_BIT) &&
                srcVarListDef.isIncluded(VarListDefinition.DATETIME_BIT) &&
                srcVarListDef.isIncluded(VarListDefinition.STRING_BIT) &&
                srcVarListDef.isIncluded(VarListDefinition.MRVARS_BIT);
        } else {
            allSelected = srcVarListDef.isIncluded(VarListDefinition.NOMINAL_BIT) &&
                srcVarListDef.isIncluded(VarListDefinition.ORDINAL_BIT) &&
                srcVarListDef.isIncluded(VarListDefinition.SCALE_BIT);
        }

        return allSelected;

    }

    /** processes a target var list into a Classic dialog field chooser element */
    private Element processTargetVarList(Document xmlDoc, TargetListDefinition targetVarListDef) {

        Element browser;
        // Classic picks single or multi from the list's multi-item flag, whereas the CF chooser
        // picks from its chooser type.
        if (targetVarListDef.isMultiItemList()) {
            browser = xmlDoc.createElement("MultiFieldChooserControl");
        } else {
            browser = xmlDoc.createElement("SingleFieldChooserControl");
        }

        // add the storage and measurement types conditionally - if all types
        // of the corresponding filter are selected, we won't write out the tag

        if (! allFiltersSelected (targetVarListDef, true)) {
            String storageList = "[" + getStorageList(targetVarListDef) + "]";
            browser.setAttribute("storage", storageList);
        }
        if (! allFiltersSelected (targetVarListDef, false)) {
            String typeList = "[" + getMeasurementTypesList(targetVarListDef) + "]";
            browser.setAttribute("types", typeList);
        }

        String property = getPanelElementId(targetVarListDef);
        browser.setAttribute("property", property);
        doMnemonic(targetVarListDef, browser);
        makeVarListProperty (xmlDoc, property, targetVarListDef);

        return browser;

    }

}
