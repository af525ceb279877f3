package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.DatasetSelectorDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.FieldChooserDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.SpinnerDefinition;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter {

    private DialogDefinition mDialogDef;

    private HashMap<String, String> mResMap = new HashMap<String, String>();

    private Element processListBox(Document doc, ListBoxDefinition listBox) {

        Element result = doc.createElement("ListBoxControl");

        String id = getPanelElementId(listBox);
        result.setAttribute("property", id);

        doMnemonic(listBox, result);

        Element prop = makeProperty(doc, id, listBox);

        if (listBox.isDynamicSourceType()) {
            prop.setAttribute("valueType", "string");
        } else {
            prop.setAttribute("valueType", "enum");
        }

        Vector<ListDefinition.ListItem> items = listBox.getListItems();
        if (items.size() > 0) {
            Element enumeration = doc.createElement("Enumeration");
            prop.appendChild(enumeration);
            for (ListDefinition.ListItem item : items) {
                String enumId = item.getIdentifier();
                if ((enumId == null) || (enumId.length() == 0)) {
                    enumId = generateUnique("element_"); //$NON-NLS-1$
                }
                Element anEnum = doc.createElement("Enum");
                enumeration.appendChild(anEnum);
                anEnum.setAttribute("label", item.getTitle());
                String labelKey = enumId + ".LABEL";
                anEnum.setAttribute("labelKey", labelKey);
                mResMap.put(labelKey, item.getTitle());
                String syntax = item.getSyntax();
                if ((syntax != null) && (syntax.length() > 0)) {
                    anEnum.setAttribute("syntax", syntax);
                }
                anEnum.setAttribute("value", enumId);

                if (item.isDefaultItem()) {
                    prop.setAttribute("defaultValue", enumId);
                }
            }
        }

        result.setAttribute("target_id", listBox.getTargetListId());

        result.setAttribute("based_on", listBox.getSourceType().name());
        result.setAttribute("attr_name", listBox.getCustomAttrName());
        result.setAttribute("use_values", Boolean.toString(listBox.getUseValues()));
        result.setAttribute("selection_type", listBox.getSelectionType().name());

        return result;
    }

    private Element processCFDatasetSelector(Document doc, DatasetSelectorDefinition datasetSelector) {
        Element result = doc.createElement("DatasetSelectorControl");

        String id = getPanelElementId(datasetSelector);
        result.setAttribute("property", id);
        result.setAttribute("select_type", "single_select");
        result.setAttribute("resourceKey", id);
        result.setAttribute("labelAbove", "true");
        result.setAttribute("includeActive", String.valueOf(datasetSelector.includeActiveDataset()));

        String title = datasetSelector.getTitle();
        String newTitle = modifyTitle(title);
        handleControlLabel(result, newTitle, id);

        String tip = datasetSelector.getTip();
        if ((tip != null) && (tip.length() > 0)) {
            mResMap.put(id + ".TOOLTIP", tip);
        }

        doCFMnemonic(datasetSelector);

        Element prop = makeCFProperty(doc, id);

        prop.setAttribute("type", id);

        Element enumeration = doc.createElement("Enumeration");
        Element propertyTypes = DomUtil.getElementByName(doc.getDocumentElement(), "PropertyTypes",
                true);
        propertyTypes.appendChild(enumeration);
        enumeration.setAttribute("id", id);
        Element anEnum = doc.createElement("Enum");
        enumeration.appendChild(anEnum);
        anEnum.setAttribute("value", ""); //$NON-NLS-1$
        anEnum.setAttribute("resourceKey", ""); //$NON-NLS-1$

        makeCFSyntaxProperty(doc, id, datasetSelector);

        if (datasetSelector.includeActiveDataset() && datasetSelector.isRequired()) {
            Element req = createRequiredElement(doc, id, true);
            result.appendChild(req);
        }

        return result;
    }

    private Element processCFListBox(Document doc, ListBoxDefinition listBox) {
        Element result = doc.createElement("ListBoxControl");

        String id = getPanelElementId(listBox);
        result.setAttribute("property", id);
        result.setAttribute("resourceKey", id);
        result.setAttribute("labelAbove", "true");
        String title = listBox.getTitle();
        String newTitle = modifyTitle(title);
        handleControlLabel(result, newTitle, id);

        String tip = listBox.getTip();
        if ((tip != null) && (tip.length() > 0)) {
            mResMap.put(id + ".TOOLTIP", tip);
        }

        doCFMnemonic(listBox);

        Element prop = makeCFProperty(doc, id);

        prop.setAttribute("type", id);

        String listId = listBox.getTargetListId();
        if ((listBox.isDynamicSourceType()) && (listId.length() > 0)) {
            result.setAttribute("listValueProvider", listId);
            ListDefinition.ValueSourceType type = listBox.getSourceType();
            if (type == ListDefinition.ValueSourceType.value_labels) {
                result.setAttribute("listValueKey", "value");
                result.setAttribute("showValueInSyntax", Boolean.toString(listBox.getUseValues()));
            } else if (type == ListDefinition.ValueSourceType.custom_attribute) {
                result.setAttribute("listValueKey", "attribute");
                result.setAttribute("attributeName", listBox.getCustomAttrName());
            } else {
                result.setAttribute("listValueKey", "name");
            }
        }

        Vector<ListDefinition.ListItem> items = listBox.getListItems();

        Element enumeration = doc.createElement("Enumeration");
        enumeration.setAttribute("id", id);
        Element propertyTypes = DomUtil.getElementByName(doc.getDocumentElement(), "PropertyTypes",
                true);
        propertyTypes.appendChild(enumeration);

        if ((listBox.isDynamicSourceType()) || (items.size() == 0)) {
            Element anEnum = doc.createElement("Enum");
            enumeration.appendChild(anEnum);
            anEnum.setAttribute("resourceKey", ""); //$NON-NLS-1$
            anEnum.setAttribute("value", ""); //$NON-NLS-1$
        } else {
            for (ListDefinition.ListItem item : items) {
                String enumId = item.getIdentifier();
                if ((enumId == null) || (enumId.length() == 0)) {
                    enumId = generateUnique("element_"); //$NON-NLS-1$
                }
                Element anEnum = doc.createElement("Enum");
                enumeration.appendChild(anEnum);
                anEnum.setAttribute("resourceKey", enumId);
                String labelKey = enumId + ".LABEL";
                mResMap.put(labelKey, item.getTitle());
                String syntax = item.getSyntax();
                if ((syntax != null) && (syntax.length() > 0)) {
                    makeCFSyntaxProperty(doc, enumId, syntax);
                }
                anEnum.setAttribute("value", enumId);

                if (item.isDefaultItem()) {
                    prop.setAttribute("defaultValue", enumId);
                }
            }
        }

        String selectTypeValue;
        ListBoxDefinition.SelectionType type = listBox.getSelectionType();
        if (type == ListBoxDefinition.SelectionType.multi_select) {
            selectTypeValue = "multiple_select";
        } else {
            selectTypeValue = type.name();
        }
        result.setAttribute("select_type", selectTypeValue);

        if ((type == ListBoxDefinition.SelectionType.multi_select)
                || (type == ListBoxDefinition.SelectionType.checkbox_select)) {
            Element intWrap = makeCFProperty(doc, id + "_separator");
            intWrap.setAttribute("valueType", "string");

            String sep = ","; //$NON-NLS-1$
            if (listBox.getSeparatorType() == FieldChooserDefinition.SeparatorType.blank) {
                sep = " "; //$NON-NLS-1$
            } else if (listBox.getSeparatorType() == FieldChooserDefinition.SeparatorType.plus) {
                sep = "+"; //$NON-NLS-1$
            }

            intWrap.setAttribute("defaultValue", sep);

            int min = listBox.getMinFields();
            int max = listBox.getMaxFields();
            if (min != Integer.MIN_VALUE) {
                prop.setAttribute("min", Integer.toString(min));
            }
            if (max != Integer.MAX_VALUE) {
                prop.setAttribute("max", Integer.toString(max));
            }

            prop.setAttribute("isList", "true");

        }

        makeCFSyntaxProperty(doc, id, listBox);

        makeCFQuoteProperty(doc, id, listBox);

        return result;
    }

    private Element processEditControl(Document doc, EditCtrlDefinition editCtrl) {

        Element result;
        if (editCtrl.isMultiLine()) {
            result = doc.createElement("TextAreaControl");
        } else {
            result = doc.createElement("TextBoxControl");
        }

        String id = getPanelElementId(editCtrl);
        result.setAttribute("property", id);

        doMnemonic(editCtrl, result);

        Element prop = makeProperty(doc, id, editCtrl);

        EditCtrlDefinition.ParseType type = editCtrl.getParseType();
        String defaultValue = editCtrl.getDefaultValue();

        if (type == EditCtrlDefinition.ParseType.string) {
            prop.setAttribute("valueType", "string");
        } else if (type == EditCtrlDefinition.ParseType.variableName) {
            prop.setAttribute("valueType", "fieldName");
        } else if (type == EditCtrlDefinition.ParseType.integer) {
            prop.setAttribute("valueType", "integer");
            double dbl = editCtrl.getMinValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("min", String.format("%d", (int) dbl));
            }
            dbl = editCtrl.getMaxValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("max", String.format("%d", (int) dbl));
            }
        } else if (type == EditCtrlDefinition.ParseType.number) {
            prop.setAttribute("valueType", "double");
            double dbl = editCtrl.getMinValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("min", String.format(Locale.US, "%f", dbl));
            }
            dbl = editCtrl.getMaxValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("max", String.format(Locale.US, "%f", dbl));
            }
            defaultValue = defaultValue.replace(",", "."); // $NON-NLS-1$
        }
        prop.setAttribute("defaultValue", defaultValue);

        return result;
    }

    private Element processCFEditControl(Document doc, EditCtrlDefinition editCtrl) {
        Element result = null;
        boolean editSyntax = false;

        if (editCtrl.getDisplayType() == EditCtrlDefinition.DisplayType.Spinner) {
            SpinnerDefinition sd = createSpinnerDef(editCtrl);
            return processCFSpinnerControl(doc, sd);
        }

        if (editCtrl.isPasswordField()) {
            result = doc.createElement("PasswordBoxControl");
            editSyntax = true;
        } else if (editCtrl.isMultiLine()) {
            result = doc.createElement("TextAreaControl");
        } else {
            result = doc.createElement("TextBoxControl");
        }

        String id = getPanelElementId(editCtrl);
        result.setAttribute("property", id);
        result.setAttribute("resourceKey", id);
        result.setAttribute("labelAbove", Boolean.toString(editCtrl.isLabelAbove()));

        String labelKey = id + ".LABEL";

        String title = editCtrl.getTitle();
        String newTitle = modifyTitle(title);
        if (newTitle.length() > 0) {
            mResMap.put(labelKey, newTitle);
            String tip = editCtrl.getTip();
            if ((tip != null) && (tip.length() > 0)) {
                mResMap.put(id + ".TOOLTIP", tip);
            }
            doCFMnemonic(editCtrl);
        }

        int cols = editCtrl.getNumCols();
        if (cols != Integer.MAX_VALUE) {
            result.setAttribute("columns", Integer.toString(cols));
        }

        Element prop = makeCFProperty(doc, id);

        EditCtrlDefinition.ParseType type = editCtrl.getParseType();
        String defaultValue = editCtrl.getDefaultValue();

        if (type == EditCtrlDefinition.ParseType.string) {
            if (editCtrl.isPasswordField()
                    && (mDialogDef.getAppType() == AppType.MODELER)) {
                prop.setAttribute("valueType", "encryptedString");
            } else {
                prop.setAttribute("valueType", "string");
            }
        } else if (type == EditCtrlDefinition.ParseType.variableName) {
            prop.setAttribute("valueType", "fieldName");
        } else if (type == EditCtrlDefinition.ParseType.newDatasetName) {
            prop.setAttribute("valueType", "string");
        } else if (type == EditCtrlDefinition.ParseType.integer) {
            prop.setAttribute("valueType", "integer");
            double dbl = editCtrl.getMinValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("min", String.format("%d", (int) dbl));
            }
            dbl = editCtrl.getMaxValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("max", String.format("%d", (int) dbl));
            }
        } else if (type == EditCtrlDefinition.ParseType.number) {
            prop.setAttribute("valueType", "double");
            double dbl = editCtrl.getMinValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("min", String.format(Locale.US, "%f", dbl));
            }
            dbl = editCtrl.getMaxValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("max", String.format(Locale.US, "%f", dbl));
            }
            defaultValue = defaultValue.replace(",", "."); //$NON-NLS-1$
        }
        prop.setAttribute("defaultValue", defaultValue);

        if (editSyntax) {
            result.setAttribute("encrypt_syntax", Boolean.toString(editCtrl.encryptSyntax()));
        }

        makeCFSyntaxProperty(doc, id, editCtrl);

        if (type == EditCtrlDefinition.ParseType.string) {
            makeCFQuoteProperty(doc, id, editCtrl);
        }

        if (editCtrl.isRequired()) {
            Element req = createRequiredElement(doc, id, true);
            result.appendChild(req);
        }

        if (!editCtrl.isLabelAbove()) {
            // a label beside the control needs a wrapping panel
            Element props = doc.createElement("PropertiesPanel");
            props.appendChild(result);
            return props;
        }

        return result;
    }

    private void createDatasetNameValidation(Document doc, EditCtrlDefinition editCtrl, Element parent) {
        String id = editCtrl.getControlId();
        Element val;
        Element el;
        Element fmt;
        Element arg;
        Element cond;
        Element constraints;
        Element constraint;

        val = doc.createElement("Validation");
        parent.appendChild(val);
        val.setAttribute("property", id);
        val.setAttribute("messageType", "error");

        fmt = doc.createElement("Format");
        val.appendChild(fmt);
        String errorId = id + ".too_long.errorMsg"; //$NON-NLS-1$
        fmt.setAttribute("textKey", errorId);
        mResMap.put(errorId, UIToolResUtil.getString("variable_name_too_long"));

        arg = doc.createElement("Arg");
        fmt.appendChild(arg);
        arg.setAttribute("property", id);

        constraints = doc.createElement("Constraints");
        val.appendChild(constraints);

        constraint = doc.createElement("Constraint");
        constraints.appendChild(constraint);

        el = doc.createElement("ApplicationCondition");
        constraint.appendChild(el);
        el.setAttribute("id", "byteLengthGreaterThan"); //$NON-NLS-1$

        cond = doc.createElement("Arg");
        el.appendChild(cond);
        cond.setAttribute("property", id);

        cond = doc.createElement("Arg");
        el.appendChild(cond);
        cond.setAttribute("value", "63"); //$NON-NLS-1$
        cond.setAttribute("valueType", "integer");

        val = doc.createElement("Validation");
        parent.appendChild(val);
        val.setAttribute("property", id);
        val.setAttribute("messageType", "error");

        fmt = doc.createElement("Format");
        val.appendChild(fmt);
        errorId = id + ".errorMsg"; // $NON-NLS-1$
        fmt.setAttribute("textKey", errorId);
        mResMap.put(errorId, UIToolResUtil.getString("ERR_INVALID_DATASET_NAME"));

        arg = doc.createElement("Arg");
        fmt.appendChild(arg);
        arg.setAttribute("property", id);

        constraints = doc.createElement("Constraints");
        val.appendChild(constraints);

        constraint = doc.createElement("Constraint");
        constraints.appendChild(constraint);

        el = doc.createElement("Or");
        constraint.appendChild(el);

        cond = doc.createElement("PropertyCondition");
        el.appendChild(cond);
        cond.setAttribute("property", id);
        cond.setAttribute("op", "isEmpty"); //$NON-NLS-1$
        cond.setAttribute("value", "true");

        cond = doc.createElement("PropertyCondition");
        el.appendChild(cond);
        cond.setAttribute("property", id);
        cond.setAttribute("op", "isControlValueValid"); //$NON-NLS-1$
        cond.setAttribute("value", "validate_dataset_name"); //$NON-NLS-1$
    }

    private void createVarNameValidation(Document doc, EditCtrlDefinition editCtrl, Element parent) {
        String id = editCtrl.getControlId();
        Element val;
        Element el;
        Element arg;
        Element fmt;
        Element cond;
        Element constraints;
        Element constraint;

        // check for invalid var names
        val = doc.createElement("Validation");
        parent.appendChild(val);
        val.setAttribute("property", id);
        val.setAttribute("messageType", "error");

        fmt = doc.createElement("Format");
        val.appendChild(fmt);
        String errorId = id + ".invalid.errorMsg"; //$NON-NLS-1$
        fmt.setAttribute("textKey", errorId);
        mResMap.put(errorId, UIToolResUtil.getString("Invalid_Name_Error"));

        arg = doc.createElement("Arg");
        fmt.appendChild(arg);
        arg.setAttribute("property", id);

        constraints = doc.createElement("Constraints");
        val.appendChild(constraints);

        constraint = doc.createElement("Constraint");
        constraints.appendChild(constraint);

        el = doc.createElement("Or");
        constraint.appendChild(el);

        cond = doc.createElement("PropertyCondition");
        el.appendChild(cond);
        cond.setAttribute("property", id);
        cond.setAttribute("op", "isEmpty"); //$NON-NLS-1$
        cond.setAttribute("value", "true");

        cond = doc.createElement("PropertyCondition");
        el.appendChild(cond);
        cond.setAttribute("property", id);
        cond.setAttribute("op", "isControlValueValid"); //$NON-NLS-1$
        cond.setAttribute("value", "validate_field_name"); //$NON-NLS-1$

        // check then for too long var names
        val = doc.createElement("Validation");
        parent.appendChild(val);
        val.setAttribute("property", id);
        val.setAttribute("messageType", "error");

        fmt = doc.createElement("Format");
        val.appendChild(fmt);
        errorId = id + ".too_long.errorMsg"; //$NON-NLS-1$
        fmt.setAttribute("textKey", errorId);
        mResMap.put(errorId, UIToolResUtil.getString("variable_name_too_long"));

        arg = doc.createElement("Arg");
        fmt.appendChild(arg);
        arg.setAttribute("property", id);

        constraints = doc.createElement("Constraints");
        val.appendChild(constraints);

        constraint = doc.createElement("Constraint");
        constraints.appendChild(constraint);

        el = doc.createElement("ApplicationCondition");
        constraint.appendChild(el);
        el.setAttribute("id", "byteLengthGreaterThan"); //$NON-NLS-1$

        cond = doc.createElement("Arg");
        el.appendChild(cond);
        cond.setAttribute("property", id);

        cond = doc.createElement("Arg");
        el.appendChild(cond);
        cond.setAttribute("value", "63"); //$NON-NLS-1$
        cond.setAttribute("valueType", "integer");

        // check now for duplicate var names
        val = doc.createElement("Validation");
        parent.appendChild(val);
        val.setAttribute("property", id);
        val.setAttribute("messageType", "warning");

        fmt = doc.createElement("Format");
        val.appendChild(fmt);
        errorId = id + ".duplicate.errorMsg"; //$NON-NLS-1$
        fmt.setAttribute("textKey", errorId);
        mResMap.put(errorId, UIToolResUtil.getString("Duplicate_Name_Error"));

        arg = doc.createElement("Arg");
        fmt.appendChild(arg);
        arg.setAttribute("property", id);

        constraints = doc.createElement("Constraints");
        val.appendChild(constraints);

        constraint = doc.createElement("Constraint");
        constraints.appendChild(constraint);

        cond = doc.createElement("PropertyCondition");
        constraint.appendChild(cond);
        cond.setAttribute("property", id);
        cond.setAttribute("op", "isControlValueValid"); //$NON-NLS-1$
        cond.setAttribute("value", "is_duplicate_field_name"); //$NON-NLS-1$

    }

    private SpinnerDefinition createSpinnerDef(EditCtrlDefinition eDef) {
        SpinnerDefinition result = new SpinnerDefinition();

        result.setIsLabelAbove(eDef.isLabelAbove());

        EditCtrlDefinition.ParseType eType = eDef.getParseType();
        result.setSpinnerType(eType);

        result.setControlId(eDef.getControlId());
        result.setTitle(eDef.getTitle());
        result.setTip(eDef.getTip());
        result.setMnemonicKey(eDef.getMnemonicKey());
        String s = eDef.getDefaultValue();
        if (s.length() == 0) {
            s = "1.0"; //$NON-NLS-1$
        }
        result.setDefaultValue(s);
        result.setStepSize(eDef.getStepSize());

        result.setControlSyntax(eDef.getControlSyntax());

        result.setMinValue(eDef.getMinValue());
        result.setMaxValue(eDef.getMaxValue());

        return result;
    }

}
