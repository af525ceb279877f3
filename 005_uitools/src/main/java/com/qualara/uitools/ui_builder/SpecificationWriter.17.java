package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ColorPickerDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.DatasetSelectorDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.FieldChooserDefinition;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.SpinnerDefinition;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition;
import com.qualara.uitools.ui_builder.definition.StaticCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.StaticImageDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.ui_builder.definition.TableDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;
import com.qualara.uitools.util.DomUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.TreeMap;
import java.util.Vector;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SpecificationWriter {

    private DialogDefinition mDialogDef;
    private HashMap<String, String> mResMap = new HashMap<>();

    private void adjustGridRowForPanel(Element panelElem, int column) {
        NodeList childNodes = panelElem.getChildNodes();
        int length = childNodes.getLength();
        if ( length < 2 ) {
            return;
        }
        Vector<Element> elements = new Vector<>();
        for (int i = 0; i < length; i++) {
            Element childElem = (Element) childNodes.item(i);
            if ( childElem.getNodeType() == 1 && !childElem.getNodeName().equals( "Layout" ) ) {
                elements.add( childElem );
                if ( column > 0 ) {
                    DomUtil.getElementByName( childElem, "Layout", false )
                            .setAttribute( "gridColumn", "" + column );
                }
            }
        }
        if ( elements.size() > 1 ) {
            reorderSecondColumn( elements, null );
        }
    }

    private void reorderSecondColumn(Vector<Element> elements, Element precedingElem) {
        int row = 0;
        if ( precedingElem != null ) {
            row = 1;
        }
        // order the elements by their current grid row
        TreeMap<Integer, Element> sortedElems = new TreeMap<>();
        for ( Element elem : elements ) {
            Element layoutElem = DomUtil.getElementByName( elem, "Layout", false );
            sortedElems.put( string2Int( layoutElem.getAttribute( "gridRow" ) ), elem );
        }
        int count = sortedElems.size();
        int index = 1;
        for ( Element elem : sortedElems.values() ) {
            Element layoutElem = DomUtil.getElementByName( elem, "Layout", false );
            layoutElem.setAttribute( "gridRow", Integer.toString( row ) );
            // a label above the control takes an extra row
            if ( elem.getAttribute( "labelAbove" ).equals( "true" ) ) {
                row += 2;
            } else {
                row++;
            }
            // the last element takes up the remaining space
            if ( index == count ) {
                layoutElem.setAttribute( "columnWeight", "1.0" );
                layoutElem.setAttribute( "rowWeight", "1.0" );
            }
            index++;
        }
    }

    private int getElemHeight(Element element) {
        String nodeName = element.getNodeName();
        if ( nodeName.equals( "PropertiesSubPanel" ) || nodeName.equals( "StaticText" ) ) {
            return 1;
        }
        if ( nodeName.equals( "PropertiesPanel" ) ) {
            int height = 0;
            NodeList childNodes = element.getChildNodes();
            int length = childNodes.getLength();
            for (int i = 0; i < length; i++) {
                height += getElemHeight( (Element) childNodes.item(i) );
            }
            return height;
        }
        // these elements take no rows of their own
        if ( nodeName.equals( "Layout" ) || nodeName.equals( "Required" ) ||
             nodeName.equals( "Visible" ) || nodeName.equals( "Enabled" ) ) {
            return 0;
        }
        if ( element.getAttribute( "labelAbove" ).equals( "true" ) ) {
            return 2;
        }
        return 1;
    }

    private int string2Int(String value) {
        int result = -1;
        try {
            if ( value.length() > 0 && Character.isDigit( value.charAt(0) ) ) {
                result = Integer.valueOf( value );
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void buildTab(Document document, PanelDefinition panelDef) {
        Element tabsElem = DomUtil.getElementByName( document.getDocumentElement(), "Tabs", true );
        Element tabElem = document.createElement( "Tab" );
        tabsElem.appendChild( tabElem );
        if ( panelDef.getTitle().length() > 0 ) {
            String titleKey = panelDef.getControlId() + ".TITLE";
            tabElem.setAttribute( "labelKey", titleKey );
            mResMap.put( titleKey, panelDef.getTitle() );
            doMnemonic( panelDef, tabElem );
        }
        tabElem.setAttribute( "helpLink", mDialogDef.getHelpFileName() );
        Element panelElem = document.createElement( "PropertiesPanel" );
        tabElem.appendChild( panelElem );
        cyclePanelContents( document, panelElem, panelDef, true );
        addV17WarningText( document, panelElem, panelDef, true );
    }

    private void addV17WarningText(Document document, Element panelElem, PanelDefinition panelDef,
            boolean useProperties) {
        int lastRow = findLastVerticalItem( panelDef, 0 );
        // static text placed below the last item of the first column
        StaticCtrlDefinition warningDef = new StaticCtrlDefinition();
        warningDef.setConstraints( new GridBagConstraints( 0, lastRow + 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets( 2, 2, 2, 2 ), 0, 0 ) );
        warningDef.setControlId( "v17_warning" );
        warningDef.setTitle( UIToolResUtil.getString( "IDS_V17_WARNING_TEXT" ) );
        if ( useProperties ) {
            makePanelElement( document, panelElem, panelDef, warningDef );
        } else {
            makeCFPanelElement( document, panelElem, panelDef, warningDef );
        }
    }

    private int findLastVerticalItem(PanelDefinition panelDef, int column) {
        int lastRow = 0;
        for (int i = 0; i < panelDef.getElementCount(); i++) {
            PanelElementDefinition panelElemDef = panelDef.getPanelElement(i);
            if ( panelElemDef.getConstraints().gridx == column ) {
                lastRow = Math.max( panelElemDef.getConstraints().gridy, lastRow );
            }
        }
        return lastRow;
    }

    private void cyclePanelContents(Document document, Element panelElem, PanelDefinition panelDef,
            boolean useProperties) {
        cyclePanelContents( document, panelElem, panelDef, useProperties, false );
    }

    private void cyclePanelContents(Document document, Element panelElem, PanelDefinition panelDef,
            boolean useProperties, boolean addModelToTextBoxOnly) {
        // enabled rules are not added to the members of a check box group
        boolean canAddEnabledRules = !(panelDef instanceof CheckBoxGroupDefinition);
        int elementCount = panelDef.getElementCount();
        for (int i = 0; i < elementCount; i++) {
            PanelElementDefinition panelElemDef = panelDef.getPanelElement(i);
            if ( useProperties ) {
                makePanelElement( document, panelElem, panelDef, panelElemDef );
            } else {
                makeCFPanelElement( document, panelElem, panelDef, panelElemDef,
                        addModelToTextBoxOnly, canAddEnabledRules );
            }
        }
    }

    private void cycleRadioGroupContents(Document document, Element panelElem, RadioItemDefinition radioItemDef,
            boolean useProperties) {
        int elementCount = radioItemDef.getElementCount();
        for (int i = 0; i < elementCount; i++) {
            PanelElementDefinition panelElemDef = radioItemDef.getPanelElement(i);
            if ( useProperties ) {
                makePanelElement( document, panelElem, radioItemDef, panelElemDef );
            } else {
                // limit the indent of controls nested in a radio item
                if ( panelElemDef.getConstraints().insets.left > 8 ) {
                    panelElemDef.getConstraints().insets.left = 8;
                }
                makeCFPanelElement( document, panelElem, radioItemDef, panelElemDef, false, false );
            }
        }
    }

    private void makePanelElement(Document document, Element targetElem,
        PanelElementDefinition panelDef, PanelElementDefinition panelElemDef) {
        Element newElement = null;

        if ( panelElemDef instanceof SrcListDefinition ) {
            newElement = processSrcVarList( document, (SrcListDefinition) panelElemDef );
        } else if ( panelElemDef instanceof TargetListDefinition ) {
            newElement = processTargetVarList( document, (TargetListDefinition) panelElemDef );
        } else if ( panelElemDef instanceof CheckBoxDefinition ) {
            newElement = processCheckBox( document, panelDef, (CheckBoxDefinition) panelElemDef );
        } else if ( panelElemDef instanceof ComboBoxDefinition ) {
            newElement = processComboBox( document, (ComboBoxDefinition) panelElemDef );
        } else if ( panelElemDef instanceof ListBoxDefinition ) {
            newElement = processListBox( document, (ListBoxDefinition) panelElemDef );
        } else if ( panelElemDef instanceof EditCtrlDefinition ) {
            newElement = processEditControl( document, (EditCtrlDefinition) panelElemDef );
        } else if ( panelElemDef instanceof PanelDefinition ) {
            newElement = processPanel( document, (PanelDefinition) panelElemDef, true );
        } else if ( panelElemDef instanceof RadioGroupDefinition ) {
            newElement = processRadioGroup( document, (RadioGroupDefinition) panelElemDef );
        } else if ( panelElemDef instanceof StaticCtrlDefinition ) {
            newElement = processStaticText( document, (StaticCtrlDefinition) panelElemDef );
        } else if ( panelElemDef instanceof SubDlgButtonDefinition ) {
            newElement = processSubDlgButton( document, (SubDlgButtonDefinition) panelElemDef );
        } else if ( panelElemDef instanceof FileSystemBrowserDefinition ) {
            newElement = processFSB( document, (FileSystemBrowserDefinition) panelElemDef );
        }

        if ( newElement != null ) {
            doElementLayout( document, newElement, panelElemDef );
            targetElem.appendChild( newElement );
        }
    }

    private void makeCFPanelElement(Document document, Element targetElem,
        PanelElementDefinition panelDef, PanelElementDefinition panelElemDef) {
        makeCFPanelElement( document, targetElem, panelDef, panelElemDef, false, false );
    }

    private void makeCFPanelElement(Document document, Element targetElem,
        PanelElementDefinition panelDef, PanelElementDefinition panelElemDef,
        boolean addModelToTextBoxOnly, boolean canAddEnabledRules ) {
        Element newElement = null;
        boolean validationSupported = false;

        if ( panelElemDef instanceof SrcListDefinition ) {
            newElement = processCFSrcVarList( document, (SrcListDefinition) panelElemDef );
        } else if ( panelElemDef instanceof FieldChooserDefinition ) {
            newElement = processCFChooser( document, (FieldChooserDefinition) panelElemDef );
            validationSupported = true;
        } else if ( panelElemDef instanceof TargetListDefinition ) {
            newElement = processCFTargetVarList( document, (TargetListDefinition) panelElemDef );
            validationSupported = true;
        } else if ( panelElemDef instanceof CheckBoxDefinition ) {
            newElement = processCFCheckBox( document, panelDef, (CheckBoxDefinition) panelElemDef );
        } else if ( panelElemDef instanceof ComboBoxDefinition ) {
            newElement = processCFComboBox( document, (ComboBoxDefinition) panelElemDef );
        } else if ( panelElemDef instanceof ListBoxDefinition ) {
            newElement = processCFListBox( document, (ListBoxDefinition) panelElemDef );
            validationSupported = true;
        } else if ( panelElemDef instanceof DatasetSelectorDefinition ) {
            newElement = processCFDatasetSelector( document, (DatasetSelectorDefinition) panelElemDef );
        } else if ( panelElemDef instanceof EditCtrlDefinition ) {
            newElement = processCFEditControl( document, (EditCtrlDefinition) panelElemDef );
        } else if ( panelElemDef instanceof SpinnerDefinition ) {
            newElement = processCFSpinnerControl( document, (SpinnerDefinition) panelElemDef );
        } else if ( panelElemDef instanceof ColorPickerDefinition ) {
            newElement = processCFColorPicker( document, (ColorPickerDefinition) panelElemDef );
        } else if ( panelElemDef instanceof PanelDefinition ) {
            newElement = processCFPanel( document, panelDef, (PanelDefinition) panelElemDef, false );
        } else if ( panelElemDef instanceof RadioGroupDefinition ) {
            newElement = processCFRadioGroup( document, panelDef, (RadioGroupDefinition) panelElemDef );
        } else if ( panelElemDef instanceof StaticCtrlDefinition ) {
            newElement = processCFStaticText( document, (StaticCtrlDefinition) panelElemDef );
        } else if ( panelElemDef instanceof StaticImageDefinition ) {
            newElement = processCFStaticImage( document, (StaticImageDefinition) panelElemDef );
        } else if ( panelElemDef instanceof SubDlgButtonDefinition ) {
            newElement = processCFSubDlgButton( document, (SubDlgButtonDefinition) panelElemDef );
        } else if ( panelElemDef instanceof FileSystemBrowserDefinition ) {
            newElement = processCFFSB( document, (FileSystemBrowserDefinition) panelElemDef );
        } else if ( panelElemDef instanceof TableDefinition ) {
            newElement = processCFTableControl( document, (TableDefinition) panelElemDef );
            validationSupported = true;
        }

        if ( newElement != null ) {

            if (validationSupported) {
                Element featureElem = DomUtil.getElementByName(document.getDocumentElement(), "Feature", true);
                Element validationRoot = DomUtil.getElementByName(featureElem, "Validations", true);
                if (validationRoot == null) {
                    validationRoot = document.createElement("Validations");
                    featureElem.appendChild(validationRoot);
                }
                setValidation(panelElemDef, document, validationRoot);
            }
            if (canAddEnabledRules) { 
                Element enableElem = createEnableElem(document, panelDef, panelElemDef);
                if (enableElem != null) {
                    boolean handled = false;
                    if (!panelElemDef.isLabelAbove() && newElement.getNodeName().equals("PropertiesPanel")) {
                        String id = newElement.getAttribute("id"); // the newElement may be propertiesPanel
                        if (id == null || id.length() == 0) { // but we look out for putting enable element in individual components
                            Element elem = findFirstElem(newElement);
                            if (elem != null) {
                                elem.appendChild(enableElem);
                                handled = true;
                            }
                        }
                    }
                    if (!handled) {
                        newElement.appendChild(enableElem);
                    }
                }
            }
            doCFElementLayout( document, newElement, panelElemDef );

            if ( panelElemDef instanceof EditCtrlDefinition ) {
                if ( ! ((EditCtrlDefinition) panelElemDef).isLabelAbove() ) {
                    Element passwordDataElem = DomUtil.getElementByName(newElement, "PasswordBoxControl", false);
                    if (passwordDataElem != null) {
                        doCFElementLayout(document, passwordDataElem, panelElemDef );
                    }
                }
            } else if ( panelElemDef instanceof SpinnerDefinition ) {
                Element spinnerDataElem = DomUtil.getElementByName(newElement, "SpinnerControl", false);
                if (spinnerDataElem != null) {
                    doCFElementLayout(document, spinnerDataElem, panelElemDef );
                }
            }

            // decide which panel newElement goes to
            if ( addModelToTextBoxOnly )
                addToFieldAllocatorPanel( targetElem, newElement );
            else
                if ( panelDef instanceof RadioItemDefinition )
                targetElem.appendChild( newElement );
            else {
                GridBagConstraints constraints = panelElemDef.getConstraints();
                if ( constraints.gridx == 0 ) {
                    addToLeftPanel( targetElem, newElement );
                } else if ( constraints.gridx == 1 ) {
                    addToMiddlePanel( targetElem, newElement );
                } else if ( constraints.gridx == 2 ){
                    addToRightPanel( targetElem, newElement );
                } else {
                    addToButtonPanel( targetElem, newElement );
                }
            }
        }
    }

    private void addToRightPanel(Element targetElem, Element newElement) {
        Element rightPanel = (Element) targetElem.getParentNode();
        if ( rightPanel == null ) {
            targetElem.appendChild( newElement );
        } else {
            Element panelElem = null;
            LinkedList elements =
                    DomUtil.getChildrenByName(targetElem, "PropertiesPanel");
            if ( elements != null &&  elements.size() > 2 )
                panelElem = (Element) elements.get(2);
            if ( panelElem != null )
                panelElem.appendChild( newElement );
        }
    }

    private void addToButtonPanel(Element targetElem, Element newElement) {
        Element buttonPanel = (Element) targetElem.getParentNode();
        if ( buttonPanel == null ) {
            targetElem.appendChild( newElement );
        } else {
            Element panelElem = null;
            LinkedList elements =
                    DomUtil.getChildrenByName(targetElem, "PropertiesPanel");
            if ( elements != null &&  elements.size() > 3 )
                panelElem = (Element) elements.get(3);
            if ( panelElem != null )
                panelElem.appendChild( newElement );
        }
    }

    private void addToMiddlePanel(Element targetElem, Element newElement) {
        Element middlePanel = (Element) targetElem.getParentNode();
        if ( middlePanel == null ) {
            targetElem.appendChild( newElement );
        } else {
            Element panelElem = null;
            LinkedList elements =
                    DomUtil.getChildrenByName(targetElem, "PropertiesPanel");
            if ( elements != null &&  elements.size() > 1 )
                panelElem = (Element) elements.get(1);
            if ( panelElem != null )
                panelElem.appendChild( newElement );
        }
    }

    private void addToLeftPanel(Element targetElem, Element newElement) {
        Element leftPanel = (Element) targetElem.getParentNode();
        if ( leftPanel == null ) {
            targetElem.appendChild( newElement );
        } else {
            Element panelElem = null;
            LinkedList elements =
                    DomUtil.getChildrenByName(targetElem, "PropertiesPanel");
            if ( elements != null &&  elements.size() > 0 )
                panelElem = (Element) elements.get(0);
            if ( panelElem != null )
                panelElem.appendChild( newElement );
        }
    }

    private void addToFieldAllocatorPanel(Element targetElem,
            Element newElement) {
        Element fieldAllocator = null;
        LinkedList elements =
                DomUtil.getChildrenByName(targetElem, "FieldAllocatorPanel");
        if ( elements != null &&  elements.size() > 0 ) {
            fieldAllocator = (Element) elements.get(0);
            fieldAllocator.appendChild( newElement );
        }
    }

    private Element processCFFSB(Document document,
            FileSystemBrowserDefinition fsbDefinition) {
        String fsbTag = "ServerFileChooserControl";
        if ( fsbDefinition.isServerFileSystemBrowser() ) {
            if ( fsbDefinition.isDirectoryBrowser() )
                fsbTag = "ServerDirectoryChooserControl";
        } else if ( fsbDefinition.isDirectoryBrowser() ) {
            fsbTag = "ClientDirectoryChooserControl";
        } else {
            fsbTag = "ClientFileChooserControl";
        }

        Element element = document.createElement( fsbTag );
        String elementId = getPanelElementId( fsbDefinition );
        element.setAttribute( "property", elementId );

        element.setAttribute( "labelAbove", Boolean.toString( fsbDefinition.isLabelAbove() ) );

        element.setAttribute( "mode", fsbDefinition.isOpenDialog() ?
            "open" : "save" );

        String originalTitle = fsbDefinition.getTitle();
        element.setAttribute("resourceKey", elementId);
        handleControlLabel(element, modifyTitle(originalTitle), elementId);


        String tip = fsbDefinition.getTip();
        if (tip != null && tip.length() > 0) {
            mResMap.put(elementId + ".TOOLTIP", tip);
        }
        String browseKey = elementId + ".button";
        element.setAttribute("buttonResourceKey", browseKey);
        mResMap.put(browseKey + ".LABEL", UIToolResUtil.getString("IDS_DEF_BROWSE_TITLE"));

        String dialogKey = elementId + ".dialog";
        element.setAttribute("dialogTitleKey", dialogKey);
        if (fsbDefinition.isOpenDialog()) {
            mResMap.put(dialogKey + ".LABEL", UIToolResUtil.getString("IDS_DEF_OPEN_TITLE"));
        } else {
            mResMap.put(dialogKey + ".LABEL", UIToolResUtil.getString("IDS_DEF_SAVE_TITLE"));
        }

        doCFMnemonic( fsbDefinition );

        makeCFSyntaxProperty( document, elementId, fsbDefinition );

        Element propElement = makeCFProperty( document, elementId );
        propElement.setAttribute( "valueType", "string" );
        propElement.setAttribute( "defaultValue",
                fsbDefinition.getDefaultValue() );

        if ( fsbDefinition.isRequired() ) {
            element.appendChild( createRequiredElement( document, elementId, true ) );
        }

        if ( ! fsbDefinition.isDirectoryBrowser() ) {
            LinkedList filters = fsbDefinition.getFilterList();
            for (int i = 0; i < filters.size(); i++) {
                FileSystemBrowserDefinition.FilterItem filterItem = (FileSystemBrowserDefinition.FilterItem) filters.get(i);
                if ( filterItem.getFilterType() == FileSystemBrowserDefinition.FilterType.AllFiles ) {
                    element.setAttribute( "allowAllFiles", "true" );
                } else {
                    Element fileFilter = document.createElement( "FileFilter" );
                    String filterResourceKey = elementId + ".filter" + i;
                    fileFilter.setAttribute("resourceKey", filterResourceKey);
                    mResMap.put(filterResourceKey + ".LABEL", filterItem.getUserText());

                    String fsbWildCard = filterItem.getFilterString();
                    fsbWildCard = fsbWildCard.replaceAll( "\\*", "" );
                    fileFilter.setAttribute( "pattern", fsbWildCard );
                    element.appendChild( fileFilter );
                }
            }
        }

        return element;
    }

    private Element processFSB(Document document,
            FileSystemBrowserDefinition fsbDefinition) {
        String fsbTag = "ServerFileChooserControl";
        if ( fsbDefinition.isServerFileSystemBrowser() ) {
            if ( fsbDefinition.isDirectoryBrowser() )
                fsbTag = "ServerDirectoryChooserControl";
        } else if ( fsbDefinition.isDirectoryBrowser() ) {
            fsbTag = "ClientDirectoryChooserControl";
        } else {
            fsbTag = "ClientFileChooserControl";
        }

        Element element = document.createElement( fsbTag );
        String elementId = getPanelElementId( fsbDefinition );
        element.setAttribute( "property", elementId );

        element.setAttribute( "mode", fsbDefinition.isOpenDialog() ?
            "open" : "save" );

        doMnemonic( fsbDefinition, element );

        Element propElement = makeProperty( document, elementId,
                fsbDefinition );
        propElement.setAttribute( "valueType", "string" );

        String propertyName = elementId +
            FileSystemBrowserDefinition.getFilterPropertyKeySuffix();
        propElement.setAttribute( propertyName, fsbDefinition.writeFilterList() );

        propElement.setAttribute( "defaultValue",
                fsbDefinition.getDefaultValue() );

        return element;
    }

    private Element processSubDlgButton( Document document,
            SubDlgButtonDefinition subDlgButtonDefinition) {
        String elementId = getPanelElementId( subDlgButtonDefinition );

        Element element = document.createElement("PropertiesSubPanel");
        element.setAttribute( "buttonLabel", subDlgButtonDefinition.getTitle() );

        String tip = subDlgButtonDefinition.getTip();
        if (tip != null && tip.length() > 0) {
            element.setAttribute( "buttonDescription", tip );

            String tipResKey = elementId + "_tooltip.LABEL";
            element.setAttribute( "buttonDescriptionKey", tipResKey );
            mResMap.put(tipResKey, tip);
        }

        DialogDefinition dialogDefinition = subDlgButtonDefinition.getDialogDefinition();
        element.setAttribute( "dialogTitle", dialogDefinition.getDialogTitle() );
        element.setAttribute( "helpLink", dialogDefinition.getHelpFileName() );

        String btnResKey = elementId + ".LABEL";
        element.setAttribute( "buttonLabelKey", btnResKey );
        mResMap.put(btnResKey, subDlgButtonDefinition.getTitle());

        String dialogTitleKey = dialogDefinition.getDialogId() + ".TITLE";
        // a dialog without an id gets a generated title key
        if ( dialogTitleKey.equals( ".TITLE" ) ) {
            dialogTitleKey = generateUnique("dialog_title_") + ".TITLE";
        }
        element.setAttribute( "dialogTitleKey", dialogTitleKey );
        mResMap.put(dialogTitleKey, dialogDefinition.getDialogTitle());

        doMnemonic( subDlgButtonDefinition, element );

        Element subPanel = document.createElement( "PropertiesPanel" );
        element.appendChild( subPanel );

        cyclePanelContents( document, subPanel,
                subDlgButtonDefinition.getDialogDefinition().getCurrentPanel(), true );
        return element;
    }
}
