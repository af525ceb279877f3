package com.qualara.uitools.ui_builder;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.FieldChooserDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.ScriptType;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition;
import com.qualara.uitools.ui_builder.definition.StaticCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.StaticImageDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;
import com.qualara.uitools.ui_builder.definition.VarListDefinition;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import java.util.Vector;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter {
    private DialogDefinition mDialogDef;
    private HashMap<String, String> mResMap = new HashMap<>();
    private static String DEFAULT_R_HELP = "[nativeHelp][com.ibm.spss.r.doc/clementine]uibuilder_helpbutton";
    private static String DEFAULT_PYTHON_HELP = "[nativeHelp][com.ibm.spss.???.doc/clementine]???";
    private static String sHelpInfoId_HTML = "HTMLHelp";

    private Element processCFSubDlgButton(Document document, SubDlgButtonDefinition subDlgButtonDefinition) {
        String panelElementId = getPanelElementId(subDlgButtonDefinition);
        Element createElement = document.createElement("PropertiesSubPanel");
        String buttonKey = panelElementId + ".buttonResKey";
        createElement.setAttribute("buttonResourceKey", buttonKey);
        this.mResMap.put(buttonKey + ".LABEL", modifyTitle(subDlgButtonDefinition.getTitle()));
        String tip = subDlgButtonDefinition.getTip();
        if (tip != null && tip.length() > 0) {
            this.mResMap.put(buttonKey + ".TOOLTIP", tip);
        }
        Integer mnemonicKey = subDlgButtonDefinition.getMnemonicKey();
        if (mnemonicKey != null && mnemonicKey.intValue() > 0) {
            this.mResMap.put(buttonKey + ".MNEMONIC", new String(new char[]{(char) mnemonicKey.intValue()}));
        }
        DialogDefinition dialogDefinition = subDlgButtonDefinition.getDialogDefinition();
        String titleKey = dialogDefinition.getDialogId() + ".dialogTitleKey";
        createElement.setAttribute("dialogTitleKey", titleKey);
        this.mResMap.put(titleKey, dialogDefinition.getDialogTitle());
        String helpFileName = dialogDefinition.getHelpFileName();
        if (helpFileName != null && helpFileName.length() > 0) {
            createElement.setAttribute("helpLink", "[" + sHelpInfoId_HTML + "]" + helpFileName);
        } else if (this.mDialogDef.getAppType() == AppType.MODELER) {
            if (this.mDialogDef.getScriptType() == ScriptType.R) {
                createElement.setAttribute("helpLink", DEFAULT_R_HELP);
            } else {
                createElement.setAttribute("helpLink", DEFAULT_PYTHON_HELP);
            }
        }
        createElement.appendChild(document.createElement("PropertiesPanel"));
        for (PanelDefinition panelDefinition : dialogDefinition.getPanels()) {
            buildCFTab(document, createElement, panelDefinition, false);
        }
        return createElement;
    }

    private Element processStaticText(Document document, StaticCtrlDefinition staticCtrlDefinition) {
        Element createElement = document.createElement("StaticText");
        createElement.setAttribute("text", staticCtrlDefinition.getTitle());
        String labelKey = getPanelElementId(staticCtrlDefinition) + ".LABEL";
        createElement.setAttribute("textKey", labelKey);
        this.mResMap.put(labelKey, staticCtrlDefinition.getTitle());
        return createElement;
    }

    private Element processCFStaticText(Document document, StaticCtrlDefinition staticCtrlDefinition) {
        Element createElement = document.createElement("StaticText");
        String labelKey = getPanelElementId(staticCtrlDefinition) + ".LABEL";
        createElement.setAttribute("textKey", labelKey);
        this.mResMap.put(labelKey, modifyTitle(staticCtrlDefinition.getTitle()));
        return createElement;
    }

    private Element processCFStaticImage(Document document, StaticImageDefinition staticImageDefinition) {
        Element createElement = document.createElement("StaticImage");
        String panelElementId = getPanelElementId(staticImageDefinition);
        createElement.setAttribute("resourceKey", panelElementId);
        this.mResMap.put(panelElementId + ".IMAGE", staticImageDefinition.getImageName());
        return createElement;
    }

    private Element processSrcVarList(Document document, SrcListDefinition srcListDefinition) {
        Element createElement = document.createElement("SourceFieldsBrowser");
        createElement.setAttribute("property", "source_vars");
        createElement.setAttribute("selectionPool", "source_fields");
        if (!allFiltersSelected(srcListDefinition, true)) {
            createElement.setAttribute("storage", "[" + getStorageList(srcListDefinition) + "]");
        }
        if (!allFiltersSelected(srcListDefinition, false)) {
            createElement.setAttribute("types", "[" + getMeasurementTypesList(srcListDefinition) + "]");
        }
        createElement.setAttribute("copyFields", srcListDefinition.getTransferOp() == SrcListDefinition.TransferOp.copy ? "true" : "false");
        doMnemonic(srcListDefinition, createElement);
        makeVarListProperty(document, "source_vars", srcListDefinition);
        return createElement;
    }

    private Element processCFSrcVarList(Document document, SrcListDefinition srcListDefinition) {
        Element createElement = document.createElement("SourceFieldsBrowser");
        if (!allFiltersSelected(srcListDefinition, true)) {
            createElement.setAttribute("storage", "[" + getStorageList(srcListDefinition) + "]");
        }
        if (!allFiltersSelected(srcListDefinition, false)) {
            createElement.setAttribute("measures", "[" + getCFMeasurementTypesList(srcListDefinition) + "]");
        } else if (this.mDialogDef.getAppType() == AppType.STATS) {
            createElement.setAttribute("measures", "[nominal ordinal continuous]");
        }
        String panelElementId = getPanelElementId(srcListDefinition);
        createElement.setAttribute("copyFields", srcListDefinition.getTransferOp() == SrcListDefinition.TransferOp.copy ? "true" : "false");
        createElement.setAttribute("resourceKey", panelElementId);
        handleControlLabel(createElement, modifyTitle(srcListDefinition.getTitle()), panelElementId);
        String tip = srcListDefinition.getTip();
        if (tip != null && tip.length() > 0) {
            this.mResMap.put(panelElementId + ".TOOLTIP", tip);
        }
        doCFMnemonic(srcListDefinition);
        return createElement;
    }

    private Element processCFChooser(Document document, FieldChooserDefinition fieldChooserDefinition) {
        Element createElement;
        if (fieldChooserDefinition.getChooserType() == FieldChooserDefinition.ChooserType.single) {
            createElement = document.createElement("SingleFieldChooserControl");
            createElement.setAttribute("labelAbove", Boolean.toString(fieldChooserDefinition.isLabelAbove()));
        } else {
            createElement = document.createElement("MultiFieldChooserControl");
            createElement.setAttribute("labelAbove", "true");
        }
        if (!allFiltersSelected(fieldChooserDefinition, true)) {
            createElement.setAttribute("storage", "[" + getStorageList(fieldChooserDefinition) + "]");
        }
        if (!allFiltersSelected(fieldChooserDefinition, false)) {
            createElement.setAttribute("measures", "[" + getCFMeasurementTypesList(fieldChooserDefinition) + "]");
        } else if (this.mDialogDef.getAppType() == AppType.STATS) {
            createElement.setAttribute("measures", "[nominal ordinal continuous]");
        }
        String panelElementId = getPanelElementId(fieldChooserDefinition);
        createElement.setAttribute("property", panelElementId);
        createElement.setAttribute("resourceKey", panelElementId);
        handleControlLabel(createElement, modifyTitle(fieldChooserDefinition.getTitle()), panelElementId);
        String tip = fieldChooserDefinition.getTip();
        if (tip != null && tip.length() > 0) {
            this.mResMap.put(panelElementId + ".TOOLTIP", tip);
        }
        Element makeCFProperty = makeCFProperty(document, panelElementId);
        makeCFProperty.setAttribute("valueType", "fieldName");
        if (fieldChooserDefinition.getChooserType() == FieldChooserDefinition.ChooserType.multiple) {
            makeCFProperty.setAttribute("isList", "true");
        }
        doCFMnemonic(fieldChooserDefinition);
        makeCFSyntaxProperty(document, panelElementId, fieldChooserDefinition);
        if (fieldChooserDefinition.getChooserType() == FieldChooserDefinition.ChooserType.multiple) {
            Element separatorProperty = makeCFProperty(document, panelElementId + "_separator");
            separatorProperty.setAttribute("valueType", "string");
            String separator = ",";
            if (fieldChooserDefinition.getSeparatorType() == FieldChooserDefinition.SeparatorType.blank) {
                separator = " ";
            } else if (fieldChooserDefinition.getSeparatorType() == FieldChooserDefinition.SeparatorType.plus) {
                separator = "+";
            }
            separatorProperty.setAttribute("defaultValue", separator);
            if (this.mDialogDef.getAppType() == AppType.MODELER) {
                Element quoteProperty = makeCFProperty(document, panelElementId + "_quotationmark");
                quoteProperty.setAttribute("valueType", "string");
                String quotationMark = "none";
                if (fieldChooserDefinition.getQuotationMarkType() == FieldChooserDefinition.QuotationMarkType.single) {
                    quotationMark = "'";
                } else if (fieldChooserDefinition.getQuotationMarkType() == FieldChooserDefinition.QuotationMarkType.doubleq) {
                    quotationMark = "\"";
                }
                quoteProperty.setAttribute("defaultValue", quotationMark);
            }
            // The field count limits belong to the field list property itself
            int minFields = fieldChooserDefinition.getMinFields();
            int maxFields = fieldChooserDefinition.getMaxFields();
            if (minFields != Integer.MIN_VALUE) {
                makeCFProperty.setAttribute("min", Integer.toString(minFields));
            }
            if (maxFields != Integer.MAX_VALUE) {
                makeCFProperty.setAttribute("max", Integer.toString(maxFields));
            }
        }
        if (fieldChooserDefinition.getFieldSourceID().length() > 0) {
            String fieldSource = "[" + fieldChooserDefinition.getFieldSourceID() + "]";
            if (fieldChooserDefinition.isFieldSourceInclude()) {
                createElement.setAttribute("includes", fieldSource);
            } else {
                createElement.setAttribute("excludes", fieldSource);
            }
        }
        if (fieldChooserDefinition.isRequired()) {
            createElement.appendChild(createRequiredElement(document, panelElementId, true));
        }
        return createElement;
    }

    private String getMeasurementTypesList(VarListDefinition varListDefinition) {
        String list = "";
        if (varListDefinition.isIncluded(VarListDefinition.NOMINAL_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "set";
        }
        if (varListDefinition.isIncluded(VarListDefinition.ORDINAL_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "orderedSet";
        }
        if (varListDefinition.isIncluded(VarListDefinition.SCALE_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "range";
        }
        return list;
    }

    private String getCFMeasurementTypesList(VarListDefinition varListDefinition) {
        String list = "";
        if (varListDefinition.isIncluded(VarListDefinition.NOMINAL_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "nominal";
        }
        if (varListDefinition.isIncluded(VarListDefinition.ORDINAL_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "ordinal";
        }
        if (varListDefinition.isIncluded(VarListDefinition.SCALE_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "continuous";
        }
        if (varListDefinition.isIncluded(VarListDefinition.CATEGORICAL_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "discrete";
        }
        if (varListDefinition.isIncluded(VarListDefinition.FLAG_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "flag";
        }
        if (varListDefinition.isIncluded(VarListDefinition.TYPELESS_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "typeless";
        }
        return list;
    }

    private String getStorageList(VarListDefinition varListDefinition) {
        String list = "";
        if (varListDefinition.isIncluded(VarListDefinition.NUMERIC_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "real integer";
        }
        if (varListDefinition.isIncluded(VarListDefinition.DATETIME_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "date time";
        }
        if (varListDefinition.isIncluded(VarListDefinition.STRING_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "string";
        }
        if (varListDefinition.isIncluded(VarListDefinition.MRVARS_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "unknown";
        }
        return list;
    }

    // storageFilters selects the storage filters when true, the measurement filters otherwise
    private boolean allFiltersSelected(VarListDefinition varListDefinition, boolean storageFilters) {
        if (storageFilters) {
            if (!varListDefinition.isIncluded(VarListDefinition.NUMERIC_BIT) || !varListDefinition.isIncluded(VarListDefinition.DATETIME_BIT) || !varListDefinition.isIncluded(VarListDefinition.STRING_BIT) || !varListDefinition.isIncluded(VarListDefinition.MRVARS_BIT)) {
                return false;
            }
        } else if (!varListDefinition.isIncluded(VarListDefinition.NOMINAL_BIT) || !varListDefinition.isIncluded(VarListDefinition.ORDINAL_BIT) || !varListDefinition.isIncluded(VarListDefinition.SCALE_BIT) || !varListDefinition.isIncluded(VarListDefinition.CATEGORICAL_BIT) || !varListDefinition.isIncluded(VarListDefinition.FLAG_BIT) || !varListDefinition.isIncluded(VarListDefinition.TYPELESS_BIT)) {
            return false;
        }
        return true;
    }

    private Element processTargetVarList(Document document, TargetListDefinition targetListDefinition) {
        Element createElement;
        if (targetListDefinition.isMultiItemList()) {
            createElement = document.createElement("MultiFieldChooserControl");
        } else {
            createElement = document.createElement("SingleFieldChooserControl");
        }
        if (!allFiltersSelected(targetListDefinition, true)) {
            createElement.setAttribute("storage", "[" + getStorageList(targetListDefinition) + "]");
        }
        if (!allFiltersSelected(targetListDefinition, false)) {
            createElement.setAttribute("types", "[" + getMeasurementTypesList(targetListDefinition) + "]");
        }
        String panelElementId = getPanelElementId(targetListDefinition);
        createElement.setAttribute("property", panelElementId);
        doMnemonic(targetListDefinition, createElement);
        makeVarListProperty(document, panelElementId, targetListDefinition);
        return createElement;
    }

    private Element processCFTargetVarList(Document document, TargetListDefinition targetListDefinition) {
        Element createElement = document.createElement("TargetFieldChooserControl");
        if (!targetListDefinition.isMultiItemList()) {
            createElement.setAttribute("maxFields", "1");
        } else {
            int defaultVisibleItem = targetListDefinition.getDefaultVisibleItem();
            if (defaultVisibleItem != Integer.MAX_VALUE) {
                createElement.setAttribute("maxVisible", "" + defaultVisibleItem);
            }
        }
        if (!allFiltersSelected(targetListDefinition, true)) {
            createElement.setAttribute("storage", "[" + getStorageList(targetListDefinition) + "]");
        }
        if (!allFiltersSelected(targetListDefinition, false)) {
            createElement.setAttribute("measures", "[" + getCFMeasurementTypesList(targetListDefinition) + "]");
        } else if (this.mDialogDef.getAppType() == AppType.STATS) {
            createElement.setAttribute("measures", "[nominal ordinal continuous]");
        }
        createElement.setAttribute("labelAbove", "true");
        String panelElementId = getPanelElementId(targetListDefinition);
        createElement.setAttribute("property", panelElementId);
        createElement.setAttribute("resourceKey", panelElementId);
        createElement.setAttribute("alignment", "center");
        doCFMnemonic(targetListDefinition);
        handleControlLabel(createElement, modifyTitle(targetListDefinition.getTitle()), panelElementId);
        String tip = targetListDefinition.getTip();
        if (tip != null && tip.length() > 0) {
            this.mResMap.put(panelElementId + ".TOOLTIP", tip);
        }
        Element makeCFVarListProperty = makeCFVarListProperty(document, panelElementId, targetListDefinition);
        if (targetListDefinition.isMultiItemList()) {
            Element makeCFProperty = makeCFProperty(document, panelElementId + "_separator");
            makeCFProperty.setAttribute("valueType", "string");
            String separator = ",";
            if (targetListDefinition.getSeparatorType() == FieldChooserDefinition.SeparatorType.blank) {
                separator = " ";
            } else if (targetListDefinition.getSeparatorType() == FieldChooserDefinition.SeparatorType.plus) {
                separator = "+";
            }
            makeCFProperty.setAttribute("defaultValue", separator);
            int minFields = targetListDefinition.getMinFields();
            int maxFields = targetListDefinition.getMaxFields();
            if (minFields != Integer.MIN_VALUE) {
                makeCFVarListProperty.setAttribute("min", Integer.toString(minFields));
            }
            if (maxFields != Integer.MAX_VALUE) {
                makeCFVarListProperty.setAttribute("max", Integer.toString(maxFields));
            }
        }
        if (targetListDefinition.isRequired()) {
            createElement.appendChild(createRequiredElement(document, panelElementId, true));
        }
        makeCFSyntaxProperty(document, panelElementId, targetListDefinition);
        return createElement;
    }

    private Element processComboBox(Document document, ComboBoxDefinition comboBoxDefinition) {
        Element createElement = document.createElement("ComboBoxControl");
        String panelElementId = getPanelElementId(comboBoxDefinition);
        createElement.setAttribute("property", panelElementId);
        doMnemonic(comboBoxDefinition, createElement);
        Element makeProperty = makeProperty(document, panelElementId, comboBoxDefinition);
        if (comboBoxDefinition.isDynamicSourceType()) {
            makeProperty.setAttribute("valueType", "string");
        } else {
            makeProperty.setAttribute("valueType", "enum");
        }
        Vector listItems = comboBoxDefinition.getListItems();
        if (listItems.size() > 0) {
            Element enumeration = document.createElement("Enumeration");
            makeProperty.appendChild(enumeration);
            for (ListDefinition.ListItem item : (Vector<ListDefinition.ListItem>) listItems) {
                String identifier = item.getIdentifier();
                if (identifier == null || identifier.length() == 0) {
                    identifier = generateUnique("element_");
                }
                Element enumElement = document.createElement("Enum");
                enumeration.appendChild(enumElement);
                enumElement.setAttribute("label", item.getTitle());
                String labelKey = identifier + ".LABEL";
                enumElement.setAttribute("labelKey", labelKey);
                this.mResMap.put(labelKey, item.getTitle());
                String syntax = item.getSyntax();
                if (syntax != null && syntax.length() > 0) {
                    enumElement.setAttribute("syntax", syntax);
                }
                enumElement.setAttribute("value", identifier);
                if (item.isDefaultItem()) {
                    makeProperty.setAttribute("defaultValue", identifier);
                }
            }
        }
        createElement.setAttribute("target_id", comboBoxDefinition.getTargetListId());
        createElement.setAttribute("based_on", comboBoxDefinition.getSourceType().name());
        createElement.setAttribute("attr_name", comboBoxDefinition.getCustomAttrName());
        createElement.setAttribute("use_values", Boolean.toString(comboBoxDefinition.getUseValues()));
        return createElement;
    }

    private Element processCFComboBox(Document document, ComboBoxDefinition comboBoxDefinition) {
        Element element;
        Element createElement = document.createElement("ComboBoxControl");
        String panelElementId = getPanelElementId(comboBoxDefinition);
        createElement.setAttribute("property", panelElementId);
        createElement.setAttribute("resourceKey", panelElementId);
        createElement.setAttribute("labelAbove", Boolean.toString(comboBoxDefinition.isLabelAbove()));
        createElement.setAttribute("editable", Boolean.toString(comboBoxDefinition.isEditable()));
        String targetListId = comboBoxDefinition.getTargetListId();
        if (comboBoxDefinition.isDynamicSourceType() && targetListId.length() > 0) {
            createElement.setAttribute("listValueProvider", targetListId);
            ListDefinition.ValueSourceType sourceType = comboBoxDefinition.getSourceType();
            if (sourceType == ListDefinition.ValueSourceType.value_labels) {
                createElement.setAttribute("listValueKey", "value");
                createElement.setAttribute("showValueInSyntax", Boolean.toString(comboBoxDefinition.getUseValues()));
            } else if (sourceType == ListDefinition.ValueSourceType.custom_attribute) {
                createElement.setAttribute("listValueKey", "attribute");
                createElement.setAttribute("attributeName", comboBoxDefinition.getCustomAttrName());
            } else {
                createElement.setAttribute("listValueKey", "name");
            }
        }
        // Drop a trailing colon from the label
        String modifyTitle = modifyTitle(comboBoxDefinition.getTitle());
        if (modifyTitle.endsWith(":")) {
            modifyTitle = modifyTitle.substring(0, modifyTitle.lastIndexOf(58));
        }
        if (!modifyTitle.equals("")) {
            this.mResMap.put(panelElementId + ".LABEL", modifyTitle);
        }
        String tip = comboBoxDefinition.getTip();
        if (tip != null && tip.length() > 0) {
            this.mResMap.put(panelElementId + ".TOOLTIP", tip);
        }
        doCFMnemonic(comboBoxDefinition);
        Element makeCFProperty = makeCFProperty(document, panelElementId);
        makeCFProperty.setAttribute("type", panelElementId);
        Vector listItems = comboBoxDefinition.getListItems();
        Element enumeration = document.createElement("Enumeration");
        DomUtil.getElementByName(document.getDocumentElement(), "PropertyTypes", true).appendChild(enumeration);
        enumeration.setAttribute("id", panelElementId);
        if (!comboBoxDefinition.isDynamicSourceType() && listItems.size() > 0) {
            for (ListDefinition.ListItem item : (Vector<ListDefinition.ListItem>) listItems) {
                String identifier = item.getIdentifier();
                if (identifier == null || identifier.length() == 0) {
                    identifier = generateUnique("element_");
                }
                Element enumElement = document.createElement("Enum");
                enumeration.appendChild(enumElement);
                enumElement.setAttribute("resourceKey", identifier);
                this.mResMap.put(identifier + ".LABEL", item.getTitle());
                String syntax = item.getSyntax();
                if (syntax != null && syntax.length() > 0) {
                    makeCFSyntaxProperty(document, identifier, syntax);
                }
                enumElement.setAttribute("value", identifier);
                if (item.isDefaultItem()) {
                    makeCFProperty.setAttribute("defaultValue", identifier);
                }
            }
        } else {
            // Dynamic or empty lists get a single empty placeholder entry
            Element emptyEnum = document.createElement("Enum");
            enumeration.appendChild(emptyEnum);
            emptyEnum.setAttribute("resourceKey", "");
            emptyEnum.setAttribute("value", "");
        }
        makeCFSyntaxProperty(document, panelElementId, comboBoxDefinition);
        makeCFQuoteProperty(document, panelElementId, comboBoxDefinition);
        if (!comboBoxDefinition.isLabelAbove()) {
            element = document.createElement("PropertiesPanel");
            element.appendChild(createElement);
        } else {
            element = createElement;
        }
        return element;
    }
}
