package com.qualara.uitools.ui_builder;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter {
    private DialogDefinition mDialogDef;
    private HashMap<String, String> mResMap = new HashMap<>();
    private static String DEFAULT_OUTPUT_ICON = "sm_cdb_output.fw.png";
    private String mDlgRandomID;

    // isBuild selects the ids of the model building node; otherwise the applier ids are used.
    private Element createConsoleOutputTab(Document document, boolean isBuild, String helpPrefix) {
        Element tab = document.createElement("Tab");
        tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]" + helpPrefix + "node_consoleoutputtab");
        tab.setAttribute("resourceKey", "console_tab");
        this.mResMap.put("console_tab.LABEL", "Console Output");
        Element panel = document.createElement("PropertiesPanel");
        tab.appendChild(panel);
        Element label = document.createElement("StaticText");
        panel.appendChild(label);
        label.setAttribute("textKey", "console_output.LABEL");
        this.mResMap.put("console_output.LABEL", "Console output:");
        Element labelLayout = document.createElement("Layout");
        label.appendChild(labelLayout);
        labelLayout.setAttribute("fill", "horizontal");
        labelLayout.setAttribute("gridColumn", "0");
        labelLayout.setAttribute("gridRow", "0");
        labelLayout.setAttribute("gridWidth", "1");
        labelLayout.setAttribute("gridHeight", "1");
        labelLayout.setAttribute("leftIndent", "1");
        labelLayout.setAttribute("anchor", "firstLineStart");
        Element managedPanel = document.createElement("ManagedPanel");
        panel.appendChild(managedPanel);
        if (isBuild) {
            managedPanel.setAttribute("id", "managed_console_output_panel");
        } else {
            managedPanel.setAttribute("id", "managed_applier_console_output_panel");
        }
        managedPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedModelOutputPanel");
        Element managedPanelLayout = document.createElement("Layout");
        managedPanel.appendChild(managedPanelLayout);
        managedPanelLayout.setAttribute("fill", "both");
        managedPanelLayout.setAttribute("gridColumn", "0");
        managedPanelLayout.setAttribute("gridRow", "1");
        managedPanelLayout.setAttribute("gridWidth", "1");
        managedPanelLayout.setAttribute("gridHeight", "1");
        managedPanelLayout.setAttribute("rowWeight", "1");
        managedPanelLayout.setAttribute("columnWeight", "1");
        managedPanelLayout.setAttribute("anchor", "northwest");
        Element display = document.createElement("ManagedUIElement");
        managedPanel.appendChild(display);
        if (isBuild) {
            display.setAttribute("id", "buildConsoleOutputDisplay");
        } else {
            display.setAttribute("id", "applierConsoleOutputDisplay");
        }
        Element displayLayout = document.createElement("Layout");
        display.appendChild(displayLayout);
        displayLayout.setAttribute("fill", "both");
        displayLayout.setAttribute("gridColumn", "0");
        displayLayout.setAttribute("gridRow", "0");
        displayLayout.setAttribute("gridWidth", "1");
        displayLayout.setAttribute("gridHeight", "1");
        displayLayout.setAttribute("rowWeight", "1");
        displayLayout.setAttribute("columnWeight", "1");
        displayLayout.setAttribute("anchor", "northwest");
        return tab;
    }

    private Element createPyOptionsTab(Document document, String nodeKind) {
        Element tab = document.createElement("Tab");
        tab.setAttribute("resourceKey", "model_options_tab");
        this.mResMap.put("model_options_tab.LABEL", "Model Options");
        if (nodeKind.equals("pybuilder")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.???.doc/clementine]???");
        } else if (nodeKind.equals("pymodel")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.???.doc/clementine]???");
        }
        Element panel = document.createElement("PropertiesPanel");
        tab.appendChild(panel);
        if (nodeKind.equals("pybuilder")) {
            Element renamePanel = document.createElement("PropertiesPanel");
            panel.appendChild(renamePanel);
            Element renamePanelLayout = document.createElement("Layout");
            renamePanel.appendChild(renamePanelLayout);
            renamePanelLayout.setAttribute("fill", "horizontal");
            renamePanelLayout.setAttribute("rowWeight", "1");
            renamePanelLayout.setAttribute("columnWeight", "1");
            renamePanelLayout.setAttribute("leftIndent", "1");
            renamePanelLayout.setAttribute("rightIndent", "1");
            renamePanelLayout.setAttribute("topIndent", "2");
            renamePanelLayout.setAttribute("bottomIndent", "2");
            renamePanelLayout.setAttribute("anchor", "northwest");
            Element renameGroup = document.createElement("RadioButtonGroupControl");
            renamePanel.appendChild(renameGroup);
            Element renameGroupLayout = document.createElement("Layout");
            renameGroup.appendChild(renameGroupLayout);
            renameGroupLayout.setAttribute("fill", "none");
            renameGroupLayout.setAttribute("columnWeight", "0");
            renameGroup.setAttribute("property", "modelRename");
            renameGroup.setAttribute("showLabel", "true");
            renameGroup.setAttribute("resourceKey", "modelRename");
            renameGroup.setAttribute("falseResourceKey", "modelRename.false");
            renameGroup.setAttribute("trueResourceKey", "modelRename.true");
            this.mResMap.put("modelRename.LABEL", "Model Name");
            this.mResMap.put("modelRename.true.LABEL", "Custom");
            this.mResMap.put("modelRename.true.MNEMONIC", "C");
            this.mResMap.put("modelRename.false.LABEL", "Auto");
            this.mResMap.put("modelRename.false.MNEMONIC", "O");
            this.mResMap.put("modelName.DESCRIPTION", "Custom model name");
            this.mResMap.put("modelName.MNEMONIC", "U");
            Element nameBox = document.createElement("TextBoxControl");
            renamePanel.appendChild(nameBox);
            Element nameBoxLayout = document.createElement("Layout");
            nameBox.appendChild(nameBoxLayout);
            nameBoxLayout.setAttribute("fill", "horizontal");
            nameBoxLayout.setAttribute("gridColumn", "1");
            nameBoxLayout.setAttribute("gridRow", "0");
            nameBoxLayout.setAttribute("columnWeight", "1");
            nameBoxLayout.setAttribute("leftIndent", "25");
            Element nameBoxEnabled = document.createElement("Enabled");
            nameBox.appendChild(nameBoxEnabled);
            nameBox.setAttribute("property", "modelName");
            nameBox.setAttribute("labelAbove", "false");
            nameBox.setAttribute("columns", "10");
            Element nameBoxCondition = document.createElement("ControlCondition");
            nameBoxEnabled.appendChild(nameBoxCondition);
            nameBoxCondition.setAttribute("control", "modelRename");
            nameBoxCondition.setAttribute("op", "equals");
            nameBoxCondition.setAttribute("value", "true");
        }
        return tab;
    }

    private Element createDataOptionsTab(Document document, String nodeKind) {
        Element tab = document.createElement("Tab");
        tab.setAttribute("resourceKey", "data_options_tab");
        this.mResMap.put("data_options_tab.LABEL", "Data Options");
        if (nodeKind.equals("rbuilder")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rbuildingnode_modeloptionstab");
        } else if (nodeKind.equals("rprocess") || nodeKind.equals("rimporter")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_syntaxtab");
        } else {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputnode_syntaxtab");
        }
        Element panel = document.createElement("PropertiesPanel");
        tab.appendChild(panel);
        if (nodeKind.equals("rbuilder")) {
            Element renamePanel = document.createElement("PropertiesPanel");
            panel.appendChild(renamePanel);
            Element renamePanelLayout = document.createElement("Layout");
            renamePanel.appendChild(renamePanelLayout);
            renamePanelLayout.setAttribute("fill", "horizontal");
            renamePanelLayout.setAttribute("gridColumn", "0");
            renamePanelLayout.setAttribute("gridRow", "0");
            renamePanelLayout.setAttribute("gridWidth", "1");
            renamePanelLayout.setAttribute("gridHeight", "1");
            renamePanelLayout.setAttribute("rowWeight", "0");
            renamePanelLayout.setAttribute("columnWeight", "1");
            renamePanelLayout.setAttribute("leftIndent", "4");
            renamePanelLayout.setAttribute("rightIndent", "4");
            renamePanelLayout.setAttribute("topIndent", "4");
            renamePanelLayout.setAttribute("anchor", "northwest");
            Element renameGroup = document.createElement("RadioButtonGroupControl");
            renamePanel.appendChild(renameGroup);
            Element renameGroupLayout = document.createElement("Layout");
            renameGroup.appendChild(renameGroupLayout);
            renameGroupLayout.setAttribute("fill", "none");
            renameGroupLayout.setAttribute("gridColumn", "0");
            renameGroupLayout.setAttribute("gridRow", "0");
            renameGroupLayout.setAttribute("gridWidth", "1");
            renameGroupLayout.setAttribute("gridHeight", "1");
            renameGroupLayout.setAttribute("columnWeight", "0.0");
            renameGroupLayout.setAttribute("leftIndent", "0");
            renameGroup.setAttribute("property", "modelRename");
            renameGroup.setAttribute("showLabel", "true");
            renameGroup.setAttribute("resourceKey", "modelRename");
            renameGroup.setAttribute("falseResourceKey", "modelRename.false");
            renameGroup.setAttribute("trueResourceKey", "modelRename.true");
            this.mResMap.put("modelRename.LABEL", "Model Name");
            this.mResMap.put("modelRename.true.LABEL", "Custom");
            this.mResMap.put("modelRename.true.MNEMONIC", "C");
            this.mResMap.put("modelRename.false.LABEL", "Auto");
            this.mResMap.put("modelRename.false.MNEMONIC", "O");
            this.mResMap.put("modelName.DESCRIPTION", "Custom model name");
            this.mResMap.put("modelName.MNEMONIC", "U");
            Element nameBox = document.createElement("TextBoxControl");
            renamePanel.appendChild(nameBox);
            Element nameBoxLayout = document.createElement("Layout");
            nameBox.appendChild(nameBoxLayout);
            nameBoxLayout.setAttribute("fill", "horizontal");
            nameBoxLayout.setAttribute("gridColumn", "1");
            nameBoxLayout.setAttribute("gridRow", "0");
            nameBoxLayout.setAttribute("gridWidth", "1");
            nameBoxLayout.setAttribute("gridHeight", "1");
            nameBoxLayout.setAttribute("columnWeight", "1");
            nameBoxLayout.setAttribute("leftIndent", "25");
            Element nameBoxEnabled = document.createElement("Enabled");
            nameBox.appendChild(nameBoxEnabled);
            nameBox.setAttribute("property", "modelName");
            nameBox.setAttribute("labelAbove", "false");
            nameBox.setAttribute("columns", "10");
            Element nameBoxCondition = document.createElement("ControlCondition");
            nameBoxEnabled.appendChild(nameBoxCondition);
            nameBoxCondition.setAttribute("control", "modelRename");
            nameBoxCondition.setAttribute("op", "equals");
            nameBoxCondition.setAttribute("value", "true");
        }
        Element readPanel = document.createElement("PropertiesPanel");
        panel.appendChild(readPanel);
        readPanel.setAttribute("borderTitleKey", "readDataOptionsTitle");
        readPanel.setAttribute("borderType", "etched");
        this.mResMap.put("readDataOptionsTitle", "Read Data Options");
        Element readPanelLayout = document.createElement("Layout");
        readPanel.appendChild(readPanelLayout);
        readPanelLayout.setAttribute("fill", "horizontal");
        readPanelLayout.setAttribute("gridColumn", "0");
        if (nodeKind.equals("rbuilder")) {
            readPanelLayout.setAttribute("gridRow", "1");
            readPanelLayout.setAttribute("topIndent", "2");
        } else {
            readPanelLayout.setAttribute("gridRow", "0");
            readPanelLayout.setAttribute("topIndent", "4");
        }
        readPanelLayout.setAttribute("gridWidth", "1");
        readPanelLayout.setAttribute("gridHeight", "1");
        readPanelLayout.setAttribute("rowWeight", "1");
        readPanelLayout.setAttribute("columnWeight", "1");
        readPanelLayout.setAttribute("leftIndent", "4");
        readPanelLayout.setAttribute("rightIndent", "4");
        readPanelLayout.setAttribute("anchor", "northwest");
        if (nodeKind.equals("rprocess") || nodeKind.equals("rapplier") || nodeKind.equals("rimporter")) {
            Element batchPanel = document.createElement("PropertiesPanel");
            readPanel.appendChild(batchPanel);
            Element batchCheckBox = document.createElement("CheckBoxControl");
            batchPanel.appendChild(batchCheckBox);
            batchCheckBox.setAttribute("property", nodeKind + ".use_batch_size");
            batchCheckBox.setAttribute("resourceKey", "useBatchSize");
            Element batchCheckBoxLayout = document.createElement("Layout");
            batchCheckBox.appendChild(batchCheckBoxLayout);
            batchCheckBoxLayout.setAttribute("gridColumn", "0");
            batchCheckBoxLayout.setAttribute("gridRow", "0");
            batchCheckBoxLayout.setAttribute("gridWidth", "1");
            batchCheckBoxLayout.setAttribute("gridHeight", "1");
            Element batchSpinner = document.createElement("SpinnerControl");
            batchPanel.appendChild(batchSpinner);
            batchSpinner.setAttribute("property", nodeKind + ".batch_size");
            batchSpinner.setAttribute("stepSize", "1000");
            Element batchSpinnerLayout = document.createElement("Layout");
            batchSpinner.appendChild(batchSpinnerLayout);
            batchSpinnerLayout.setAttribute("gridColumn", "1");
            batchSpinnerLayout.setAttribute("gridRow", "0");
            batchSpinnerLayout.setAttribute("gridWidth", "1");
            batchSpinnerLayout.setAttribute("gridHeight", "1");
            Element batchSpinnerEnabled = document.createElement("Enabled");
            batchSpinner.appendChild(batchSpinnerEnabled);
            Element batchSpinnerCondition = document.createElement("ControlCondition");
            batchSpinnerEnabled.appendChild(batchSpinnerCondition);
            batchSpinnerCondition.setAttribute("control", nodeKind + ".use_batch_size");
            batchSpinnerCondition.setAttribute("op", "equals");
            batchSpinnerCondition.setAttribute("value", "true");
            this.mResMap.put("useBatchSize.LABEL", "Read data in batches");
            this.mResMap.put("useBatchSize.MNEMONIC", "B");
        }
        Element flagPanel = document.createElement("PropertiesPanel");
        readPanel.appendChild(flagPanel);
        Element flagComboBox = document.createElement("ComboBoxControl");
        flagPanel.appendChild(flagComboBox);
        flagComboBox.setAttribute("property", nodeKind + ".convert_flag");
        flagComboBox.setAttribute("resourceKey", "convertFlagFields");
        flagComboBox.setAttribute("enumResourceKey", "ConvertFlagFieldsType");
        Element flagComboBoxLayout = document.createElement("Layout");
        flagComboBox.appendChild(flagComboBoxLayout);
        flagComboBoxLayout.setAttribute("gridColumn", "0");
        flagComboBoxLayout.setAttribute("gridRow", "0");
        flagComboBoxLayout.setAttribute("gridWidth", "1");
        flagComboBoxLayout.setAttribute("gridHeight", "1");
        this.mResMap.put("convertFlagFields.LABEL", "Convert flag fields");
        this.mResMap.put("convertFlagFields.MNEMONIC", "F");
        this.mResMap.put("ConvertFlagFieldsType.StringsAndDoubles.LABEL", "Strings to factor, Integers and Reals to double");
        this.mResMap.put("ConvertFlagFieldsType.LogicalValues.LABEL", "Logical values (True, False)");
        Element convertPanel = document.createElement("PropertiesPanel");
        readPanel.appendChild(convertPanel);
        Element missingCheckBox = document.createElement("CheckBoxControl");
        convertPanel.appendChild(missingCheckBox);
        missingCheckBox.setAttribute("property", nodeKind + ".convert_missing");
        missingCheckBox.setAttribute("resourceKey", "convertMissing");
        this.mResMap.put("convertMissing.LABEL", "Convert missing values to the R 'not available' value (NA)");
        this.mResMap.put("convertMissing.MNEMONIC", "M");
        this.mResMap.put("DatetimeConversionType.None.LABEL", "None");
        this.mResMap.put("DatetimeConversionType.None.MNEMONIC", "N");
        this.mResMap.put("DatetimeConversionType.POSIXct.LABEL", "R POSIXct");
        this.mResMap.put("DatetimeConversionType.POSIXct.MNEMONIC", "X");
        this.mResMap.put("DatetimeConversionType.POSIXlt.LABEL", "R POSIXlt (list)");
        this.mResMap.put("DatetimeConversionType.POSIXlt.MNEMONIC", "I");
        Element missingCheckBoxLayout = document.createElement("Layout");
        missingCheckBox.appendChild(missingCheckBoxLayout);
        missingCheckBoxLayout.setAttribute("gridColumn", "0");
        missingCheckBoxLayout.setAttribute("gridRow", "1");
        missingCheckBoxLayout.setAttribute("gridWidth", "1");
        missingCheckBoxLayout.setAttribute("gridHeight", "1");
        Element datetimeCheckBox = document.createElement("CheckBoxControl");
        convertPanel.appendChild(datetimeCheckBox);
        datetimeCheckBox.setAttribute("property", nodeKind + ".convert_datetime");
        datetimeCheckBox.setAttribute("resourceKey", "convertDatetime");
        this.mResMap.put("convertDatetime.LABEL", "Convert date/time fields to R classes with special control for time zones");
        this.mResMap.put("convertDatetime.MNEMONIC", "D");
        Element datetimeCheckBoxLayout = document.createElement("Layout");
        datetimeCheckBox.appendChild(datetimeCheckBoxLayout);
        datetimeCheckBoxLayout.setAttribute("gridColumn", "0");
        datetimeCheckBoxLayout.setAttribute("gridRow", "2");
        datetimeCheckBoxLayout.setAttribute("gridWidth", "1");
        datetimeCheckBoxLayout.setAttribute("gridHeight", "1");
        Element classPanel = document.createElement("PropertiesPanel");
        readPanel.appendChild(classPanel);
        Element classGroup = document.createElement("RadioButtonGroupControl");
        classPanel.appendChild(classGroup);
        classGroup.setAttribute("property", nodeKind + ".convert_datetime_class");
        classGroup.setAttribute("resourceKey", "convertDatetimeClass");
        classGroup.setAttribute("showLabel", "true");
        this.mResMap.put("convertDatetimeClass.LABEL", " Class");
        Element classGroupLayout = document.createElement("Layout");
        classGroup.appendChild(classGroupLayout);
        classGroupLayout.setAttribute("gridColumn", "0");
        classGroupLayout.setAttribute("gridRow", "3");
        classGroupLayout.setAttribute("gridWidth", "1");
        classGroupLayout.setAttribute("gridHeight", "1");
        classGroupLayout.setAttribute("leftIndent", "10");
        Element classGroupEnabled = document.createElement("Enabled");
        classGroup.appendChild(classGroupEnabled);
        Element classGroupCondition = document.createElement("ControlCondition");
        classGroupEnabled.appendChild(classGroupCondition);
        classGroupCondition.setAttribute("control", nodeKind + ".convert_datetime");
        classGroupCondition.setAttribute("op", "equals");
        classGroupCondition.setAttribute("value", "true");
        return tab;
    }

    private void createPyOutputFeature(Document document, Element element) {
        Element feature = document.createElement("Feature");
        feature.setAttribute("id", this.mDlgRandomID);
        feature.setAttribute("includesAnnotation", "true");
        feature.setAttribute("canGenerateASL", "true");
        feature.setAttribute("resourceKey", this.mDlgRandomID);
        feature.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkOutputPeer");
        this.mResMap.put(this.mDlgRandomID + ".LABEL", this.mDialogDef.getDialogTitle());
        this.mResMap.put(this.mDlgRandomID + ".TITLE", this.mDialogDef.getDialogTitle());
        element.appendChild(feature);
        feature.appendChild(document.createElement("ModuleImports"));
        feature.appendChild(document.createElement("Containers"));
        feature.appendChild(document.createElement("Properties"));
        Element userInterface = document.createElement("UserInterface");
        feature.appendChild(userInterface);
        userInterface.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkUIPeer");
        String nodeIconFile = this.mDialogDef.getNodeIconFile();
        if (nodeIconFile == null || nodeIconFile.length() <= 0) {
            Element icons = document.createElement("Icons");
            userInterface.appendChild(icons);
            Element icon = document.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String iconKey = this.mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey", iconKey);
            this.mResMap.put(iconKey + ".IMAGE", "images/" + DEFAULT_OUTPUT_ICON);
        } else {
            Element icons = document.createElement("Icons");
            userInterface.appendChild(icons);
            Element icon = document.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String iconKey = this.mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey", iconKey);
            this.mResMap.put(iconKey + ".IMAGE", "images/" + nodeIconFile);
        }
        Element tabs = document.createElement("Tabs");
        userInterface.appendChild(tabs);
        feature.appendChild(document.createElement("Execution"));
        Element containers = DomUtil.getElementByName(document.getDocumentElement(), "Containers", true);
        Element outContainer = document.createElement("Container");
        outContainer.setAttribute("name", "out");
        containers.appendChild(outContainer);
        Element errContainer = document.createElement("Container");
        errContainer.setAttribute("name", "err");
        containers.appendChild(errContainer);
        Element properties = DomUtil.getElementByName(document.getDocumentElement(), "Properties", true);
        Element outputPropertySet = document.createElement("IncludePropertySet");
        properties.appendChild(outputPropertySet);
        outputPropertySet.setAttribute("propertySetId", "OutputProperties");
        Element outputScriptProperty = document.createElement("Property");
        properties.appendChild(outputScriptProperty);
        outputScriptProperty.setAttribute("name", "outputScript");
        outputScriptProperty.setAttribute("valueType", "string");
        outputScriptProperty.setAttribute("defaultValue", "");
        Element scriptProperty = document.createElement("Property");
        properties.appendChild(scriptProperty);
        scriptProperty.setAttribute("name", "script");
        scriptProperty.setAttribute("valueType", "string");
        scriptProperty.setAttribute("defaultValue", this.mDialogDef.getDialogSyntax());
        Element canScoreProperty = document.createElement("Property");
        properties.appendChild(canScoreProperty);
        canScoreProperty.setAttribute("name", "canScore");
        canScoreProperty.setAttribute("valueType", "boolean");
        canScoreProperty.setAttribute("defaultValue", Boolean.toString(this.mDialogDef.canScore()));
        Element scoringScriptProperty = document.createElement("Property");
        properties.appendChild(scoringScriptProperty);
        scoringScriptProperty.setAttribute("name", "scoringScript");
        scoringScriptProperty.setAttribute("valueType", "string");
        scoringScriptProperty.setAttribute("defaultValue", this.mDialogDef.getRScoringScript());
        Element addOnsProperty = document.createElement("Property");
        properties.appendChild(addOnsProperty);
        addOnsProperty.setAttribute("name", "addOns");
        addOnsProperty.setAttribute("valueType", "string");
        Set<AddOnType> requiredAddOns = this.mDialogDef.getRequiredAddOns();
        if (requiredAddOns.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            for (AddOnType addOnType : requiredAddOns) {
                if (sb.length() > 1) {
                    sb.append(" ");
                }
                sb.append(addOnType.name());
            }
            sb.append("]");
            addOnsProperty.setAttribute("defaultValue", sb.toString());
        }
        Element modalProperty = document.createElement("Property");
        properties.appendChild(modalProperty);
        modalProperty.setAttribute("name", "isModal");
        modalProperty.setAttribute("valueType", "boolean");
        modalProperty.setAttribute("defaultValue", this.mDialogDef.isModal() ? "true" : "false");
        Element scriptTypeProperty = document.createElement("Property");
        properties.appendChild(scriptTypeProperty);
        scriptTypeProperty.setAttribute("name", "scriptType");
        scriptTypeProperty.setAttribute("valueType", "string");
        scriptTypeProperty.setAttribute("defaultValue", this.mDialogDef.getScriptType().name());
        String customPropertiesFile = this.mDialogDef.getCustomPropertiesFile();
        if (customPropertiesFile != null && customPropertiesFile.length() > 0) {
            Element propsFileProperty = document.createElement("Property");
            properties.appendChild(propsFileProperty);
            propsFileProperty.setAttribute("name", DialogDefinition.getPropsFileId());
            propsFileProperty.setAttribute("defaultValue", customPropertiesFile);
        }
        Element nodeTypeProperty = document.createElement("Property");
        properties.appendChild(nodeTypeProperty);
        nodeTypeProperty.setAttribute("name", "nodeType");
        nodeTypeProperty.setAttribute("valueType", "string");
        nodeTypeProperty.setAttribute("defaultValue", this.mDialogDef.getNodeType().name());
        Element paletteTypeProperty = document.createElement("Property");
        properties.appendChild(paletteTypeProperty);
        paletteTypeProperty.setAttribute("name", "paletteType");
        paletteTypeProperty.setAttribute("valueType", "string");
        paletteTypeProperty.setAttribute("defaultValue", this.mDialogDef.getNodePalette().name());
        if (nodeIconFile != null && nodeIconFile.length() > 0) {
            Element nodeIconProperty = document.createElement("Property");
            properties.appendChild(nodeIconProperty);
            nodeIconProperty.setAttribute("name", "_nodeIcon");
            nodeIconProperty.setAttribute("defaultValue", nodeIconFile);
        }
        Iterator<PanelDefinition> it = this.mDialogDef.getPanels().iterator();
        while (it.hasNext()) {
            buildCFTab(document, document.getDocumentElement(), it.next());
        }
        tabs.appendChild(createPyConsoleTab(document, "pyoutput"));
    }
}
