/*
 * Builds parts of an XML extension specification as DOM elements and collects the display strings
 * those elements refer to in a shared map from resource key to text. Every method reads dialog
 * settings from mDialogDef and writes resource entries into mResMap, so both must be ready before
 * any builder runs. createOutputTab returns a tab that is not yet attached to anything. The other
 * builders append their output to a given parent or to container elements they look up by name in
 * the document. createModelFeature and buildActionCommand therefore need the document to already
 * hold the ModuleImports, Containers, Properties, Actions and Controls elements they search for.
 */
package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter {

    /**
     * Source of every dialog-specific value written below: id, title, icon file, syntax, scoring
     * script, add-ons, script, node and palette types, panels and command location. A null
     * reference here makes each builder that reads it throw NullPointerException.
     */
    private DialogDefinition mDialogDef;
    /**
     * Resource strings gathered while building, keyed by a resourceKey plus a suffix such as
     * ".LABEL", ".TITLE", ".MNEMONIC", ".DESCRIPTION" or ".IMAGE". A second put for the same key
     * replaces the first value. For example, both file type combo boxes below write
     * "OutputFileType.LABEL".
     */
    private HashMap<String, String> mResMap = new HashMap<String, String>();
	
    /**
     * Builds a detached "Tab" element whose single PropertiesPanel lays out its controls on a
     * grid, in rows 0 through 4 of column 0, plus one text box in column 1 of row 0. Enabled and
     * Visible conditions tie the controls to one another. The caller must append the returned
     * element itself.
     */
    private Element createOutputTab(Document doc) {

        // Create the Output tab
        Element outputTab = doc.createElement("Tab");
        
        outputTab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputnode_outputtab");
        // The tab's resource key and its label entry share a stem, so "output_tab" gets its text
        // from the "output_tab.LABEL" entry.
        String outputTabKey = "output_tab";
        outputTab.setAttribute("resourceKey", outputTabKey);
        mResMap.put(outputTabKey + ".LABEL", "Output");

        // Properties panel
        Element propertiesPanel = doc.createElement("PropertiesPanel");
        outputTab.appendChild(propertiesPanel);
        
        // Radio group for auto/custom output name
        Element newRadio = doc.createElement("RadioButtonGroupControl");
        propertiesPanel.appendChild(newRadio);
        // The trueResourceKey and falseResourceKey values are key stems. The map entries below
        // append ".LABEL" and ".MNEMONIC" to them, for example "outputRename.true.LABEL" gives
        // "Custom".
        newRadio.setAttribute("property", "outputRename");
        newRadio.setAttribute("showLabel", "true");
        newRadio.setAttribute("resourceKey", "outputRename");
        newRadio.setAttribute("falseResourceKey", "outputRename.false");
        newRadio.setAttribute("trueResourceKey", "outputRename.true");
        mResMap.put("outputRename.LABEL", "Output Name");
        mResMap.put("outputRename.true.LABEL", "Custom");
        mResMap.put("outputRename.true.MNEMONIC", "C");
        mResMap.put("outputRename.false.LABEL", "Auto");
        mResMap.put("outputRename.false.MNEMONIC", "O");
        mResMap.put("outputRename.DESCRIPTION", "Custom output name");

        // Output name radio layout
        Element newRadioLayout = doc.createElement("Layout");
        newRadio.appendChild(newRadioLayout);
        // The radio group sits in cell (0,0) with weights of 0, so it keeps its preferred size.
        // The name text box sits in cell (1,0) of the same row.
        newRadioLayout.setAttribute("fill", "none");
        newRadioLayout.setAttribute("gridColumn", "0");
        newRadioLayout.setAttribute("gridRow", "0");
        newRadioLayout.setAttribute("gridWidth", "1");
        newRadioLayout.setAttribute("gridHeight", "1");
        newRadioLayout.setAttribute("rowWeight", "0");
        newRadioLayout.setAttribute("columnWeight", "0");
        newRadioLayout.setAttribute("anchor", "firstLineStart");

        // Text box to enter custom output name
        Element nameText = doc.createElement("TextBoxControl");
        propertiesPanel.appendChild(nameText);
        nameText.setAttribute("property", "outputName");
        nameText.setAttribute("resourceKey", "outputName");
        // Only a mnemonic is registered for the text box's "outputName" key. The map gets no
        // "outputName.LABEL" entry from this method.
        nameText.setAttribute("labelAbove", "false");
        nameText.setAttribute("columns", "10");
        mResMap.put("outputName.MNEMONIC", "U");

        // Name text layout
        Element nameLayout = doc.createElement("Layout");
        nameText.appendChild(nameLayout);
        nameLayout.setAttribute("fill", "horizontal");
        nameLayout.setAttribute("gridColumn", "1");
        nameLayout.setAttribute("gridRow", "0");
        nameLayout.setAttribute("gridWidth", "1");
        nameLayout.setAttribute("gridHeight", "1");
        nameLayout.setAttribute("rowWeight", "0");
        // A column weight of 1.0 together with horizontal fill lets column 1 take the extra width,
        // so the name box stretches while the radio group in column 0 stays fixed.
        nameLayout.setAttribute("columnWeight", "1.0");

        // Name text condition
        Element nameEnabled = doc.createElement("Enabled");
        nameText.appendChild(nameEnabled);
        // The text box is enabled only while the outputRename control equals "true", that is,
        // while the "Custom" choice is selected.
        Element nameCond = doc.createElement("ControlCondition");
        nameEnabled.appendChild(nameCond);
        nameCond.setAttribute("control", "outputRename");
        nameCond.setAttribute("op", "equals");
        nameCond.setAttribute("value", "true");

        // Radio group for output mode options
        Element modeRadio = doc.createElement("RadioButtonGroupControl");
        propertiesPanel.appendChild(modeRadio);
        // With showLabel set to "false", the "OutputModeClass.LABEL" text is registered, but the
        // group's label is turned off.
        modeRadio.setAttribute("property", "output_mode");
        modeRadio.setAttribute("showLabel", "false");
        modeRadio.setAttribute("resourceKey", "OutputModeClass");
        mResMap.put("OutputModeClass.LABEL", "Output mode");

        // Output mode radio layout
        Element modeRadioLayout = doc.createElement("Layout");
        modeRadio.appendChild(modeRadioLayout);
        modeRadioLayout.setAttribute("fill", "none");
        modeRadioLayout.setAttribute("gridColumn", "0");
        // The mode group is in row 1, the type group in row 2, the file chooser in row 3 and the
        // two file type combo boxes in row 4.
        modeRadioLayout.setAttribute("gridRow", "1");
        modeRadioLayout.setAttribute("gridWidth", "1");
        modeRadioLayout.setAttribute("gridHeight", "1");
        
        // Radio group for output type
        Element typeRadio = doc.createElement("RadioButtonGroupControl");
        propertiesPanel.appendChild(typeRadio);
        typeRadio.setAttribute("property", "output_type");
        typeRadio.setAttribute("resourceKey", "OutputTypeClass");
        typeRadio.setAttribute("showLabel", "false");
        mResMap.put("OutputTypeClass.LABEL", "Output type");

        // Output type radio layout
        Element typeRadioLayout = doc.createElement("Layout");
        typeRadio.appendChild(typeRadioLayout);
        typeRadioLayout.setAttribute("fill", "none");
        typeRadioLayout.setAttribute("gridColumn", "0");
        typeRadioLayout.setAttribute("gridRow", "2");
        typeRadioLayout.setAttribute("gridWidth", "1");
        typeRadioLayout.setAttribute("gridHeight", "1");
        
        // Output type enabled condition
        Element typeEnabled = doc.createElement("Enabled");
        typeRadio.appendChild(typeEnabled);
        // The output type group is enabled only when output_mode equals "File". The file chooser
        // and both file type combo boxes below carry the same condition.
        Element typeCond = doc.createElement("ControlCondition");
        typeEnabled.appendChild(typeCond);
        typeCond.setAttribute("control", "output_mode");
        typeCond.setAttribute("op", "equals");
        typeCond.setAttribute("value", "File");

        // Filename file chooser
        Element filename = doc.createElement("PropertyControl");
        propertiesPanel.appendChild(filename);
        filename.setAttribute("property", "output_filename");
        // A swingClass attribute names a custom control class to render this property, not one of
        // the built-in control elements.
        filename.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ROutputFileChooserControl");
        filename.setAttribute("resourceKey", "OutputFilename");
        filename.setAttribute("showLabel", "true");
        mResMap.put("OutputFilename.LABEL", "Filename");
        
        // Filename file chooser layout
        Element filenameLayout = doc.createElement("Layout");
        filename.appendChild(filenameLayout);
        filenameLayout.setAttribute("fill", "none");
        filenameLayout.setAttribute("gridColumn", "0");
        filenameLayout.setAttribute("gridRow", "3");
        filenameLayout.setAttribute("gridWidth", "1");
        filenameLayout.setAttribute("gridHeight", "1");
        filenameLayout.setAttribute("rowWeight", "0");
        // The file chooser's column weight of 1 gives it a share of spare width, but with fill set
        // to "none" it is not stretched.
        filenameLayout.setAttribute("columnWeight", "1");

        // Enabled condition output_mode == "File"
        Element fileChooserEnabled = doc.createElement("Enabled");
        filename.appendChild(fileChooserEnabled);
        Element fileChooserCond = doc.createElement("ControlCondition");
        fileChooserEnabled.appendChild(fileChooserCond);
        fileChooserCond.setAttribute("control", "output_mode");
        fileChooserCond.setAttribute("op", "equals");
        fileChooserCond.setAttribute("value", "File");

        // Graph output file type chooser
        Element graphFileType = doc.createElement("ComboBoxControl");
        propertiesPanel.appendChild(graphFileType);
        // Both file type combo boxes use the same "OutputFileType" key for their label and their
        // enum values. They differ only in the property they bind and in their visibility
        // condition.
        graphFileType.setAttribute("property", "graph_output_file_type");
        graphFileType.setAttribute("resourceKey", "OutputFileType");
        graphFileType.setAttribute("enumResourceKey", "OutputFileType");
        mResMap.put("OutputFileType.LABEL", "File type");

        // Graph file type layout
        Element gfTypeLayout = doc.createElement("Layout");
        graphFileType.appendChild(gfTypeLayout);
        gfTypeLayout.setAttribute("fill", "none");
        gfTypeLayout.setAttribute("gridColumn", "0");
        // This combo box and the text one are both placed in cell (0,4). Their Visible conditions
        // test output_type against different values ("Graph" and "Text"), so they never show
        // together.
        gfTypeLayout.setAttribute("gridRow", "4");
        gfTypeLayout.setAttribute("gridWidth", "1");
        gfTypeLayout.setAttribute("gridHeight", "1");

        // Visible condition output_type == "Graph"
        Element gfTypeVisible = doc.createElement("Visible");
        // Visibility depends on output_type, while the Enabled block below depends on output_mode.
        // The combo box must meet both conditions to be shown and editable.
        graphFileType.appendChild(gfTypeVisible);
        Element gfTypeCond = doc.createElement("ControlCondition");
        gfTypeVisible.appendChild(gfTypeCond);
        gfTypeCond.setAttribute("control", "output_type");
        gfTypeCond.setAttribute("op", "equals");
        gfTypeCond.setAttribute("value", "Graph");
        
        // Enabled condition output_mode == "File"
        Element gfTypeEnabled = doc.createElement("Enabled");
        graphFileType.appendChild(gfTypeEnabled);
        Element gfTypeEnabledCond = doc.createElement("ControlCondition");
        gfTypeEnabled.appendChild(gfTypeEnabledCond);
        gfTypeEnabledCond.setAttribute("control", "output_mode");
        gfTypeEnabledCond.setAttribute("op", "equals");
        gfTypeEnabledCond.setAttribute("value", "File");

        // Text output file type chooser
        Element textFileType = doc.createElement("ComboBoxControl");
        propertiesPanel.appendChild(textFileType);
        textFileType.setAttribute("property", "text_output_file_type");
        textFileType.setAttribute("resourceKey", "OutputFileType");
        textFileType.setAttribute("enumResourceKey", "OutputFileType");
        // This writes the same key and value as the graph combo box above, so the map entry stays
        // the same.
        mResMap.put("OutputFileType.LABEL", "File type");

        // Text file type layout
        Element tfTypeLayout = doc.createElement("Layout");
        textFileType.appendChild(tfTypeLayout);
        tfTypeLayout.setAttribute("fill", "none");
        tfTypeLayout.setAttribute("gridColumn", "0");
        tfTypeLayout.setAttribute("gridRow", "4");
        tfTypeLayout.setAttribute("gridWidth", "1");
        tfTypeLayout.setAttribute("gridHeight", "1");

        // Visible condition output_type == "Text"
        Element tfTypeVisible = doc.createElement("Visible");
        textFileType.appendChild(tfTypeVisible);
        Element tfTypeCond = doc.createElement("ControlCondition");
        tfTypeVisible.appendChild(tfTypeCond);
        tfTypeCond.setAttribute("control", "output_type");
        tfTypeCond.setAttribute("op", "equals");
        tfTypeCond.setAttribute("value", "Text");

        // Enabled condition output_mode == "File"
        Element tfTypeEnabled = doc.createElement("Enabled");
        textFileType.appendChild(tfTypeEnabled);
        Element tfTypeEnabledCond = doc.createElement("ControlCondition");
        tfTypeEnabled.appendChild(tfTypeEnabledCond);
        tfTypeEnabledCond.setAttribute("control", "output_mode");
        tfTypeEnabledCond.setAttribute("op", "equals");
        tfTypeEnabledCond.setAttribute("value", "File");
        
        // The returned tab carries its resource entries already in mResMap. Only the element
        // itself still needs to be attached by the caller.
        return outputTab;
        
    }

    /**
     * Appends a "r_output_results" Feature to parent. The feature imports the "routput" component,
     * declares the HTMLOutput and TextOutput containers, pulls in the OutputProperties set, and
     * gets a user interface with an optional node icon and two tabs.
     */
    private void createROutputResultFeature(Document doc, Element parent) {
        
        // Create the r_output_results feature
        Element resultFeature = doc.createElement("Feature");
        resultFeature.setAttribute("id", "r_output_results");
        resultFeature.setAttribute("includesAnnotation", "true");
        // The feature is attached to parent before its children are filled in. DOM appends are
        // live, so later additions still show up under parent.
        parent.appendChild(resultFeature);
        
        // import R output model stats machinery
        Element moduleImports = doc.createElement("ModuleImports");
        resultFeature.appendChild(moduleImports);
        Element moduleImport = doc.createElement("ModuleImport");
        // The ComponentImport is nested inside the ModuleImport, and that ModuleImport goes under
        // this feature's own ModuleImports, not under one found elsewhere in the document.
        moduleImport.setAttribute("moduleId", "pasw.rstats");
        Element componentImport = doc.createElement("ComponentImport");
        componentImport.setAttribute("componentId", "routput");
        moduleImport.appendChild(componentImport);
        moduleImports.appendChild(moduleImport);
        
        // Containers for HTML and Text
        Element containers = doc.createElement("Containers");
        resultFeature.appendChild(containers);
        Element htmlOutput = doc.createElement("Container");
        // Two containers are declared by name here: "HTMLOutput" and "TextOutput".
        // createModelFeature declares containers with the same names, plus four more.
        htmlOutput.setAttribute("name", "HTMLOutput");
        containers.appendChild(htmlOutput);
        Element textOutput = doc.createElement("Container");
        textOutput.setAttribute("name", "TextOutput");
        containers.appendChild(textOutput);

        // This is where we pull our properties from
        Element propertiesElem = doc.createElement("Properties");
        resultFeature.appendChild(propertiesElem);
        Element importProperties = doc.createElement("ImportProperties");
        importProperties.setAttribute("context", "routput");
        propertiesElem.appendChild(importProperties);
        Element includePropertySet = doc.createElement("IncludePropertySet");
        propertiesElem.appendChild(includePropertySet);
        // Properties come from two places: those imported from the "routput" context and those in
        // the "OutputProperties" set.
        includePropertySet.setAttribute("propertySetId", "OutputProperties");
        
        Element userInterface = doc.createElement("UserInterface");
        resultFeature.appendChild(userInterface);
        userInterface.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");
        
        // The Icons element is written only for a non-null, non-empty file name. For dialog id
        // "myDialog" and icon "node.gif", the key is "myDialog.modelicon" and the map gets
        // "myDialog.modelicon.IMAGE" set to "images/node.gif".
        String nodeIcon = mDialogDef.getNodeIconFile();
        if (nodeIcon != null && nodeIcon.length() > 0) {
            Element icons = doc.createElement("Icons");
            userInterface.appendChild(icons);
            Element icon = doc.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String resKey = mDialogDef.getDialogId() + ".modelicon";
            icon.setAttribute("resourceKey", resKey);
            mResMap.put(resKey + ".IMAGE", "images/" + nodeIcon);
        }
        
        // Create tabs
        Element tabs = doc.createElement("Tabs");
        userInterface.appendChild(tabs);
        // The tabs are appended in call order, text output first and graph output second. The true
        // argument goes to both tab builders.
        Element textTab = createTextOutputTab(doc, true);
        tabs.appendChild(textTab);
        Element graphTab = createGraphOutputTab(doc, true);
        tabs.appendChild(graphTab);
    }

    /**
     * Builds the main Feature, named after the dialog id, and appends it to parent. The feature
     * gets display labels, a user interface with optional icon and tabs, an output data model, and
     * execution wiring for six output containers. The method then adds module imports, containers
     * and properties to elements it finds by name in the document, builds one tab per panel, and
     * adds the data options tab last.
     */
    private void createModelFeature(Document doc, Element parent) {
        
        // Create a feature element.  
        Element mainFeature = doc.createElement("Feature");

        // The name of the id for the dialog
        String integrationId = mDialogDef.getDialogId();
        
        // The mainfeature gets the same id
        mainFeature.setAttribute("id", integrationId);
        mainFeature.setAttribute("includesAnnotation", "true");

        // Set the resource key for the main feature's resource handle
        mainFeature.setAttribute("resourceKey", integrationId);

        mainFeature.setAttribute("canGenerateASL", "false");

        mainFeature.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.CDExtensionPeer");
        
        // Label and title of the main feature
        mResMap.put(integrationId + ".LABEL", mDialogDef.getDialogTitle());
        mResMap.put(integrationId + ".TITLE", mDialogDef.getDialogTitle());
        
        parent.appendChild(mainFeature);
        
        Element dispLabels = doc.createElement("DisplayLabels");
        mainFeature.appendChild(dispLabels);
        
        Element dispLabel = doc.createElement("DisplayLabel");
        dispLabels.appendChild(dispLabel);
        
        // The display label's format is paired with a PropertyCondition that tests whether the
        // "rbuilder.build_syntax" property is non-empty.
        Element propCond = doc.createElement("PropertyCondition");
        dispLabel.appendChild(propCond);
        propCond.setAttribute("property", "rbuilder.build_syntax");
        propCond.setAttribute("op", "isNotEmpty");
        
        Element format = doc.createElement("Format");
        dispLabel.appendChild(format);
        format.setAttribute("textKey", "id.LABEL");
        
        // ModuleImports, Containers and Properties are created empty here. The imports, containers
        // and properties added further down are placed into elements found by a name search of the
        // whole document, not into these locals.
        Element moduleImports = doc.createElement("ModuleImports");
        mainFeature.appendChild(moduleImports);

        Element containers = doc.createElement("Containers");
        mainFeature.appendChild(containers);
        
        Element properties = doc.createElement("Properties");
        mainFeature.appendChild(properties);

        Element userInterface = doc.createElement("UserInterface");
        mainFeature.appendChild(userInterface);
        
        // nodeIcon is read once and reused further down to decide whether a "_nodeIcon" property
        // is written.
        String nodeIcon = mDialogDef.getNodeIconFile();
        if (nodeIcon != null && nodeIcon.length() > 0) {
            Element icons = doc.createElement("Icons");
            userInterface.appendChild(icons);
            Element icon = doc.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String resKey = mDialogDef.getDialogId() + ".modelicon";
            icon.setAttribute("resourceKey", resKey);
            mResMap.put(resKey + ".IMAGE", "images/" + nodeIcon);
        }

        // tabs is kept as a local so that the data options tab can be appended to it at the very
        // end, after all panel tabs have been built.
        Element tabs = doc.createElement("Tabs");
        userInterface.appendChild(tabs);
        
        // The output data model is written with mode "replace".
        Element outputDataModel = doc.createElement("OutputDataModel");
        mainFeature.appendChild(outputDataModel);
        outputDataModel.setAttribute("mode", "replace");

        Element execution = doc.createElement("Execution");
        mainFeature.appendChild(execution);

        Element outputs = doc.createElement("Outputs");
        execution.appendChild(outputs);

        // The six Outputs entries, C1 to C6, map output ids to the ConsoleOutput, RModel,
        // HTMLOutput, TextOutput, PMML and StatXML containers. Each of those container names is
        // also declared further down.
        Element c1 = doc.createElement("OutputContainer");
        outputs.appendChild(c1);
        c1.setAttribute("id", "C1");
        c1.setAttribute("outputId", "C1");
        c1.setAttribute("targetContainer", "ConsoleOutput");

        Element c2 = doc.createElement("OutputContainer");
        outputs.appendChild(c2);
        c2.setAttribute("id", "C2");
        c2.setAttribute("outputId", "C2");
        c2.setAttribute("targetContainer", "RModel");

        Element c3 = doc.createElement("OutputContainer");
        outputs.appendChild(c3);
        c3.setAttribute("id", "C3");
        c3.setAttribute("outputId", "C3");
        c3.setAttribute("targetContainer", "HTMLOutput");

        Element c4 = doc.createElement("OutputContainer");
        outputs.appendChild(c4);
        c4.setAttribute("id", "C4");
        c4.setAttribute("outputId", "C4");
        c4.setAttribute("targetContainer", "TextOutput");

        Element c5 = doc.createElement("OutputContainer");
        outputs.appendChild(c5);
        c5.setAttribute("id", "C5");
        c5.setAttribute("outputId", "C5");
        c5.setAttribute("targetContainer", "PMML");

        Element c6 = doc.createElement("OutputContainer");
        outputs.appendChild(c6);
        c6.setAttribute("id", "C6");
        c6.setAttribute("outputId", "C6");
        c6.setAttribute("targetContainer", "StatXML");

        // The "rbuilder" run component repeats the same six ids, this time with containerName set
        // to match targetContainer. The ids must stay in step with the Outputs list above and with
        // the declared container names.
        Element runComponent = doc.createElement("RunComponent");
        execution.appendChild(runComponent);
        runComponent.setAttribute("id", "1");
        runComponent.setAttribute("context", "rbuilder");

        Element c11 = doc.createElement("OutputContainer");
        runComponent.appendChild(c11);
        c11.setAttribute("id", "C1");
        c11.setAttribute("targetContainer", "ConsoleOutput");
        c11.setAttribute("containerName", "ConsoleOutput");

        Element c22 = doc.createElement("OutputContainer");
        runComponent.appendChild(c22);
        c22.setAttribute("id", "C2");
        c22.setAttribute("targetContainer", "RModel");
        c22.setAttribute("containerName", "RModel");

        Element c33 = doc.createElement("OutputContainer");
        runComponent.appendChild(c33);
        c33.setAttribute("id", "C3");
        c33.setAttribute("targetContainer", "HTMLOutput");
        c33.setAttribute("containerName", "HTMLOutput");

        Element c44 = doc.createElement("OutputContainer");
        runComponent.appendChild(c44);
        c44.setAttribute("id", "C4");
        c44.setAttribute("targetContainer", "TextOutput");
        c44.setAttribute("containerName", "TextOutput");

        Element c55 = doc.createElement("OutputContainer");
        runComponent.appendChild(c55);
        c55.setAttribute("id", "C5");
        c55.setAttribute("targetContainer", "PMML");
        c55.setAttribute("containerName", "PMML");

        Element c66 = doc.createElement("OutputContainer");
        runComponent.appendChild(c66);
        c66.setAttribute("id", "C6");
        c66.setAttribute("targetContainer", "StatXML");
        c66.setAttribute("containerName", "StatXML");

        // Add rbuilder to the module imports
        Element moduleImportsElement = DomUtil.getElementByName(doc.getDocumentElement(), "ModuleImports", true);
        Element moduleImport = doc.createElement("ModuleImport");
        moduleImport.setAttribute("moduleId", "pasw.rstats");
        Element component = doc.createElement("ComponentImport");
        component.setAttribute("componentId", "rbuilder");
        moduleImport.appendChild(component);
        moduleImportsElement.appendChild(moduleImport);

        // Add container tags
        Element containersElement = DomUtil.getElementByName(doc.getDocumentElement(), "Containers", true);
        Element container1 = doc.createElement("Container");
        container1.setAttribute("name", "ConsoleOutput");
        containersElement.appendChild(container1);
        Element container2 = doc.createElement("Container");
        container2.setAttribute("name", "RModel");
        containersElement.appendChild(container2);
        Element container3 = doc.createElement("Container");
        container3.setAttribute("name", "HTMLOutput");
        containersElement.appendChild(container3);
        Element container4 = doc.createElement("Container");
        container4.setAttribute("name", "TextOutput");
        containersElement.appendChild(container4);
        Element container5 = doc.createElement("Container");
        container5.setAttribute("name", "PMML");
        containersElement.appendChild(container5);
        Element container6 = doc.createElement("Container");
        container6.setAttribute("name", "StatXML");
        containersElement.appendChild(container6);

        // Every Property below is appended to the Properties element found from the document root,
        // after an import of the "rbuilder" property context.
        Element propertyElement = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
        Element importElement = doc.createElement("ImportProperties");
        importElement.setAttribute("context", "rbuilder");
        propertyElement.appendChild(importElement);

        Element modelNameProp = doc.createElement("Property");
        propertyElement.appendChild(modelNameProp);
        modelNameProp.setAttribute("name", "modelName");
        modelNameProp.setAttribute("valueType", "string");
        // modelName defaults to the empty string and modelRename defaults to false.
        modelNameProp.setAttribute("defaultValue", "");
        
        // Model rename property
        Element modelRenameProp = doc.createElement("Property");
        propertyElement.appendChild(modelRenameProp);
        modelRenameProp.setAttribute("name", "modelRename");
        modelRenameProp.setAttribute("valueType", "boolean");
        modelRenameProp.setAttribute("defaultValue", "false");

        // Script property
        Element scriptProp = doc.createElement("Property");
        propertyElement.appendChild(scriptProp);
        scriptProp.setAttribute("name", "script");
        scriptProp.setAttribute("valueType", "string");
        // The default of the "script" property is the dialog's syntax text, and the default of
        // "canScore" is written as "true" or "false" from canScore().
        scriptProp.setAttribute("defaultValue", mDialogDef.getDialogSyntax());

        Element scoreProp = doc.createElement("Property");
        propertyElement.appendChild(scoreProp);
        scoreProp.setAttribute("name", "canScore");
        scoreProp.setAttribute("valueType", "boolean");
        scoreProp.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));
        
        // Scoring script property
        Element scoringScriptProp = doc.createElement("Property");
        propertyElement.appendChild(scoringScriptProp);
        scoringScriptProp.setAttribute("name", "scoringScript");
        scoringScriptProp.setAttribute("valueType", "string");
        // scoringScript defaults to the dialog's scoring script text.
        scoringScriptProp.setAttribute("defaultValue", mDialogDef.getRScoringScript());
        
        // Required addons as a string.
        Element addonsProp = doc.createElement("Property");
        propertyElement.appendChild(addonsProp);
        addonsProp.setAttribute("name", "addOns");
        addonsProp.setAttribute("valueType", "string");
        // The add-on list must not be null, because size() is called on it directly. An empty list
        // leaves the property with no defaultValue attribute at all.
        Vector<AddOnType> addOns = mDialogDef.getRequiredAddOns();
        if(addOns.size() > 0) {
        	StringBuilder builder = new StringBuilder();
        	builder.append("[");
        	for(AddOnType addOn : addOns) {
        		// The builder starts with "[", so its length is 1 before the first name and
        		// greater than 1 after it. A space therefore goes before every name except the
        		// first. For add-ons A and B, the result is "[A B]".
        		if(builder.length() > 1) {
        			builder.append(" ");
        		}
        		builder.append(addOn.name());
        	}
        	builder.append("]");
        	addonsProp.setAttribute("defaultValue", builder.toString());
        }
        
        // Modal property
        Element modalProp = doc.createElement("Property");
        propertyElement.appendChild(modalProp);
        modalProp.setAttribute("name", "isModal");
        modalProp.setAttribute("valueType", "boolean");
        // The isModal default is written as the literal "true" or "false".
        modalProp.setAttribute("defaultValue", mDialogDef.isModal()?"true":"false");

        // Script type property
        Element scriptTypeProp = doc.createElement("Property");
        propertyElement.appendChild(scriptTypeProp);
        scriptTypeProp.setAttribute("name", "scriptType");
        scriptTypeProp.setAttribute("valueType", "string");
        // The script type is stored by its enum constant name. The node type and palette type
        // below are stored the same way.
        scriptTypeProp.setAttribute("defaultValue", mDialogDef.getScriptType().name());

        // Only spit out if it's not null and not an empty string
        String customPropertiesFile = mDialogDef.getCustomPropertiesFile();
        if (customPropertiesFile != null && customPropertiesFile.length() > 0) {
            Element customPropsFileProp = doc.createElement("Property");
            propertyElement.appendChild(customPropsFileProp);
            customPropsFileProp.setAttribute("name", DialogDefinition.getPropsFileId());
            customPropsFileProp.setAttribute("defaultValue", customPropertiesFile);
        }
        
        // Node type property
        Element nodeTypeProp = doc.createElement("Property");
        propertyElement.appendChild(nodeTypeProp);
        nodeTypeProp.setAttribute("name", "nodeType");
        nodeTypeProp.setAttribute("valueType", "string");
        nodeTypeProp.setAttribute("defaultValue", mDialogDef.getNodeType().name());

        // Palette type property
        Element paletteTypeProp = doc.createElement("Property");
        propertyElement.appendChild(paletteTypeProp);
        paletteTypeProp.setAttribute("name", "paletteType");
        paletteTypeProp.setAttribute("valueType", "string");
        paletteTypeProp.setAttribute("defaultValue", mDialogDef.getNodePalette().name());

        // The same non-empty test used for the Icons element also decides whether a "_nodeIcon"
        // property with the raw file name is added.
        if (nodeIcon != null && nodeIcon.length() > 0) {
            Element nodeIconProp = doc.createElement("Property");
            propertyElement.appendChild(nodeIconProp);
            nodeIconProp.setAttribute("name", "_nodeIcon");
            nodeIconProp.setAttribute("defaultValue", nodeIcon);
        }

        // Each panel definition is passed to buildCFTab together with the document root, not the
        // tabs element created above.
        for (PanelDefinition panelDef : mDialogDef.getPanels()) {
            buildCFTab(doc, doc.getDocumentElement(), panelDef);
        }

        // Data options tab goes last
        Element dataOptionsTab = createDataOptionsTab(doc, "rbuilder");
        tabs.appendChild(dataOptionsTab);

    }
    
    /**
     * Adds an Action and a matching MenuItem for the dialog, driven by its command location. The
     * action goes under the "Actions" element and the menu item under the "Controls" element. Both
     * are found by a name search that starts at the document's first child node.
     */
    private void buildActionCommand(Document doc) {
        
        // Get the location data
        CommandLocation location = mDialogDef.getCommandLocation();
        String menuPath = location.getCommandPath();
        // When the menu path is null or empty, the method returns before creating anything, so the
        // dialog gets neither an action nor a menu item.
        if (menuPath == null || menuPath.length() == 0) return;
        
        // Create the action
        Element actionElem = DomUtil.getElementByName(doc.getFirstChild(), "Actions", true);
        Element action = doc.createElement("Action");
        actionElem.appendChild(action);
        // The action id ties the MenuItem's action attribute to this Action. For dialog id
        // "myDialog", the id is "myDialog_action" and the label key is "myDialog_action.LABEL".
        String id = mDialogDef.getDialogId() + "_action";
        action.setAttribute("id", id);
        action.setAttribute("label", location.getCommandTitle());
        String key = id + ".LABEL";
        action.setAttribute("labelKey", key);
        mResMap.put(key, location.getCommandTitle());
        action.setAttribute("imagePath", location.getIconName());
        
        // Create the menu item
        Element controlsElem = DomUtil.getElementByName(doc.getFirstChild(), "Controls", true);
        Element menuItem = doc.createElement("MenuItem");
        controlsElem.appendChild(menuItem);
        menuItem.setAttribute("action", id);
        menuItem.setAttribute("spssMenu", menuPath);
        // The offset is written as a decimal string, for example "3" for an offset of 3.
        menuItem.setAttribute("offset", Integer.toString(location.getMenuItemOffset()));
        CommandLocation.CommandSeparator separator = location.getSeparator();
        // A separator of "both" meets both tests and sets separatorBefore and separatorAfter.
        // "above" sets only the first, "below" only the second, and any other value sets neither.
        if (separator == CommandLocation.CommandSeparator.above || separator == CommandLocation.CommandSeparator.both) {
            menuItem.setAttribute("separatorBefore", "true");
        }
        if (separator == CommandLocation.CommandSeparator.below || separator == CommandLocation.CommandSeparator.both) {
            menuItem.setAttribute("separatorAfter", "true");
        }
        // The icon is shown only when the icon name is non-empty. A null icon name would make
        // length() throw NullPointerException.
        menuItem.setAttribute("showIcon", location.getIconName().length() > 0 ? "true" : "false");
        
    }

}
