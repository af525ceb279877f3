/*
 * Builds DOM elements that describe a custom node, using the dialog settings held in mDialogDef.
 * createOutputFeature adds one Feature element under the given root. That feature holds module
 * imports, three named output containers, a set of properties taken from the dialog, a user
 * interface with an icon and tabs, and an execution section that routes output to the containers.
 * createROutputResultFeature adds a second, fixed Feature for viewing results, with HTML and text
 * containers and two output tabs. Every method also records display text in mResMap under the
 * resource keys it sets on the elements, so the map has to be read after the features are built.
 */
package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes the XML specification for one dialog and gathers the resource strings it refers to; one
 * instance serves one DialogDefinition.
 */
public class SpecificationWriter {
    /**
     * Image used for the node icon when the dialog gives no icon file; it is stored in the
     * resources as "images/" followed by this name.
     */
    private static String DEFAULT_OUTPUT_ICON = "sw_r_cdb_output.png";
    /**
     * Dialog being written; both feature methods read it without a null check, so it must be set
     * before either one runs.
     */
    private DialogDefinition mDialogDef;
    /**
     * Maps resource keys to display text, such as "<id>.LABEL" or "<key>.IMAGE"; put replaces an
     * earlier entry with the same key.
     */
    private HashMap<String, String> mResMap = new HashMap<String, String>();

    /**
     * Appends the main Feature for the dialog under rootElement and fills it in order: an empty
     * skeleton first, then module imports, containers and properties found again by lookup, then
     * the tabs.
     */
    private void createOutputFeature(Document doc, Element rootElement) {

        Element el;

        // The dialog id is used both as the feature id and as its resourceKey, so the LABEL and
        // TITLE entries below hang off the same key.
        Element featureEl = doc.createElement("Feature");
        String id = mDialogDef.getDialogId();
        featureEl.setAttribute("id", id);
        featureEl.setAttribute("includesAnnotation", "true");
        featureEl.setAttribute("canGenerateASL", "false");
        featureEl.setAttribute("resourceKey", id);
        featureEl.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsProcessPeer");

        // Label and title both take the dialog title; an id of "myNode" yields "myNode.LABEL" and
        // "myNode.TITLE".
        mResMap.put(id+".LABEL", mDialogDef.getDialogTitle());
        mResMap.put(id+".TITLE", mDialogDef.getDialogTitle());

        // The feature is attached before its sections are filled, because the DomUtil lookups
        // further down start at the document element and can only reach elements already in that
        // tree.
        rootElement.appendChild(featureEl);

        // ModuleImports, Containers and Properties are created empty here and filled later through
        // getElementByName rather than through local variables.
        el = doc.createElement("ModuleImports");
        featureEl.appendChild(el);

        el = doc.createElement("Containers");
        featureEl.appendChild(el);

        el = doc.createElement("Properties");
        featureEl.appendChild(el);

        // UserInterface takes a Swing peer class; the Icons and Tabs built next are placed under
        // it.
        el = doc.createElement("UserInterface");
        featureEl.appendChild(el);
        el.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");

        // A null or empty icon file name falls back to DEFAULT_OUTPUT_ICON; both branches build
        // the same Icon element and differ only in the image path stored under
        // "<id>.modelicon.IMAGE".
        String nodeIcon = mDialogDef.getNodeIconFile();
        if (nodeIcon != null && nodeIcon.length() > 0) {
            Element icons = doc.createElement("Icons");
            el.appendChild(icons);

            Element icon = doc.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String key = mDialogDef.getDialogId()+".modelicon";
            icon.setAttribute("resourceKey", key);
            mResMap.put(key+".IMAGE", "images/"+nodeIcon);
        } else{
            // No icon was given, so the default image is registered under the same key, e.g.
            // "myNode.modelicon.IMAGE" -> "images/sw_r_cdb_output.png".
            Element icons = doc.createElement("Icons");
            el.appendChild(icons);

            Element icon = doc.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String key = mDialogDef.getDialogId()+".modelicon";
            icon.setAttribute("resourceKey", key);
            mResMap.put(key+".IMAGE", "images/"+DEFAULT_OUTPUT_ICON);
        }
        // tabsEl is kept so the fixed tabs can be appended at the end of the method, after the
        // panels have been processed.
        Element tabsEl = doc.createElement("Tabs");
        el.appendChild(tabsEl);

        // Create the Execution section
        Element executionEl = doc.createElement("Execution");
        // Execution sits beside UserInterface under the feature and declares where run output
        // goes.
        featureEl.appendChild(executionEl);

        Element outputsEl = doc.createElement("Outputs");
        executionEl.appendChild(outputsEl);

        // Three outputs with ids C1, C2 and C3 map to ConsoleOutput, HTMLOutput and TextOutput;
        // the RunComponent and Containers sections below repeat these same ids and names, so they
        // must be changed together.
        el = doc.createElement("OutputContainer");
        outputsEl.appendChild(el);
        el.setAttribute("id", "C1");
        el.setAttribute("outputId", "C1");
        el.setAttribute("targetContainer", "ConsoleOutput");

        el = doc.createElement("OutputContainer");
        outputsEl.appendChild(el);
        el.setAttribute("id", "C2");
        el.setAttribute("outputId", "C2");
        el.setAttribute("targetContainer", "HTMLOutput");

        el = doc.createElement("OutputContainer");
        outputsEl.appendChild(el);
        el.setAttribute("id", "C3");
        el.setAttribute("outputId", "C3");
        el.setAttribute("targetContainer", "TextOutput");

        // The run step uses context "routput", the same context given to ImportProperties and to
        // the data options and console tabs, and repeats the three containers with a
        // containerName.
        Element runStepEl = doc.createElement("RunComponent");
        executionEl.appendChild(runStepEl);
        runStepEl.setAttribute("id", "1");
        runStepEl.setAttribute("context", "routput");

        el = doc.createElement("OutputContainer");
        runStepEl.appendChild(el);
        el.setAttribute("id", "C1");
        el.setAttribute("targetContainer", "ConsoleOutput");
        el.setAttribute("containerName", "ConsoleOutput");

        el = doc.createElement("OutputContainer");
        runStepEl.appendChild(el);
        el.setAttribute("id", "C2");
        el.setAttribute("targetContainer", "HTMLOutput");
        el.setAttribute("containerName", "HTMLOutput");

        el = doc.createElement("OutputContainer");
        runStepEl.appendChild(el);
        el.setAttribute("id", "C3");
        el.setAttribute("targetContainer", "TextOutput");
        el.setAttribute("containerName", "TextOutput");

        // Create the ModuleImport section
        el = DomUtil.getElementByName(doc.getDocumentElement(), "ModuleImports", true);
        // Imports component "routput" from module "pasw.rstats" into the ModuleImports element
        // created empty above; the results feature builds an identical import.
        Element moduleImport = doc.createElement("ModuleImport");
        moduleImport.setAttribute("moduleId", "pasw.rstats");
        Element componentImport = doc.createElement("ComponentImport");
        componentImport.setAttribute("componentId", "routput");
        moduleImport.appendChild(componentImport);
        el.appendChild(moduleImport);

        // Create Containers/Container elements
        Element containersEl = DomUtil.getElementByName(doc.getDocumentElement(), "Containers", true);
        // Declares the three container names that the execution section refers to.
        el = doc.createElement("Container");
        el.setAttribute("name", "ConsoleOutput");
        containersEl.appendChild(el);

        el = doc.createElement("Container");
        el.setAttribute("name", "HTMLOutput");
        containersEl.appendChild(el);

        el = doc.createElement("Container");
        el.setAttribute("name", "TextOutput");
        containersEl.appendChild(el);

        // Create Properties/Property elements
        Element propertiesEl = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);

        // Property imports for the "routput" context and the shared "OutputProperties" set come
        // before the dialog-specific properties.
        el = doc.createElement("ImportProperties");
        propertiesEl.appendChild(el);
        el.setAttribute("context", "routput");

        // Property sets
        el = doc.createElement("IncludePropertySet");
        propertiesEl.appendChild(el);
        el.setAttribute("propertySetId", "OutputProperties");

        // The dialog's script text becomes the default value of the "script" property.
        Element property = doc.createElement("Property");
        propertiesEl.appendChild(property);
        property.setAttribute("name", "script");
        property.setAttribute("valueType", "string");
        property.setAttribute("defaultValue", mDialogDef.getDialogSyntax());

        property = doc.createElement("Property");
        propertiesEl.appendChild(property);
        // Boolean.toString writes "true" or "false"; isModal below produces the same strings
        // through a conditional.
        property.setAttribute("name", "canScore");
        property.setAttribute("valueType", "boolean");
        property.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));

        property = doc.createElement("Property");
        propertiesEl.appendChild(property);
        property.setAttribute("name", "scoringScript");
        property.setAttribute("valueType", "string");
        property.setAttribute("defaultValue", mDialogDef.getRScoringScript());

        // The addOns property always exists, but it gets a defaultValue only when at least one
        // add-on is required.
        property = doc.createElement("Property");
        propertiesEl.appendChild(property);
        property.setAttribute("name", "addOns");
        property.setAttribute("valueType", "string");
        Vector<AddOnType> reqAddOns = mDialogDef.getRequiredAddOns();
        // Joins the enum names with spaces inside brackets; add-ons A and B give "[A B]". The
        // vector itself must not be null, because size() is called on it.
        if (reqAddOns.size() > 0) {
            StringBuilder dfltVal = new StringBuilder();
            dfltVal.append("[");
            for(AddOnType addOn: reqAddOns) {
                // The buffer holds only "[" before the first name, so a length above 1 means a
                // name has already been written and a separator is needed.
                if (dfltVal.length() > 1)
                    dfltVal.append(" ");
                dfltVal.append(addOn.name());
            }
            dfltVal.append("]");
            property.setAttribute("defaultValue", dfltVal.toString());
        }

        property = doc.createElement("Property");
        propertiesEl.appendChild(property);
        property.setAttribute("name", "isModal");
        property.setAttribute("valueType", "boolean");
        property.setAttribute("defaultValue", mDialogDef.isModal()?"true":"false");

        property = doc.createElement("Property");
        propertiesEl.appendChild(property);
        property.setAttribute("name", "scriptType");
        property.setAttribute("valueType", "string");
        // Script type, node type and palette are stored as enum constant names, so a null value
        // from any of these getters throws here.
        property.setAttribute("defaultValue", mDialogDef.getScriptType().name());

        // The custom properties file is added only when its name is non-empty; its property name
        // comes from DialogDefinition and, unlike the other properties, carries no valueType.
        String propFile = mDialogDef.getCustomPropertiesFile();
        if (propFile != null && propFile.length() > 0) {
            property = doc.createElement("Property");
            propertiesEl.appendChild(property);
            property.setAttribute("name", DialogDefinition.getPropsFileId());
            property.setAttribute("defaultValue", propFile);
        }

        property = doc.createElement("Property");
        propertiesEl.appendChild(property);
        property.setAttribute("name", "nodeType");
        property.setAttribute("valueType", "string");
        property.setAttribute("defaultValue", mDialogDef.getNodeType().name());

        property = doc.createElement("Property");
        propertiesEl.appendChild(property);
        property.setAttribute("name", "paletteType");
        property.setAttribute("valueType", "string");
        property.setAttribute("defaultValue", mDialogDef.getNodePalette().name());

        // Records the raw icon file name, without the "images/" prefix, only when the dialog
        // supplied one.
        if (nodeIcon != null && nodeIcon.length() > 0) {
            property = doc.createElement("Property");
            propertiesEl.appendChild(property);
            property.setAttribute("name", "_nodeIcon");
            property.setAttribute("defaultValue", nodeIcon);
        }

        // Add a Tab for each user defined panel
        for(PanelDefinition panel: mDialogDef.getPanels())
            buildCFTab(doc, doc.getDocumentElement(), panel);

        // Add the Data Options tab
        Element tabEl = createDataOptionsTab(doc, "routput");
        // The fixed tabs go in after every panel has been processed, in this order: data options,
        // console output, output. Each panel call gets the document element rather than tabsEl.
        tabsEl.appendChild(tabEl);

        // Add the Console Output tab
        tabEl = createConsoleOutputTab(doc, true, "routput");
        tabsEl.appendChild(tabEl);

        // Add the Output tab
        tabEl = createOutputTab(doc);
        tabsEl.appendChild(tabEl);
    }

    /**
     * Builds the "Output" tab from two stacked panels: row 0 holds the output name choice and row
     * 1 holds the output mode, output type and file controls. It also registers their labels in
     * mResMap.
     */
    private Element createOutputTab(Document doc) {

        Element tabEl = doc.createElement("Tab");
        // The tab's help link and its "output_tab" resource key are fixed; the label "Output" goes
        // under "output_tab.LABEL".
        tabEl.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputnode_outputtab");
        String key = "output_tab";
        tabEl.setAttribute("resourceKey", key);
        mResMap.put(key+".LABEL", "Output");

        // Outer panel whose two child panels are placed on grid rows 0 and 1 by their own Layout
        // elements.
        Element peerEl = doc.createElement("PropertiesPanel");
        tabEl.appendChild(peerEl);

        Element peer2 = doc.createElement("PropertiesPanel");
        peerEl.appendChild(peer2);

        // This Layout belongs to peer2 and places it in row 0, filling horizontally across a
        // single column with weight 1.
        Element layoutEl = doc.createElement("Layout");
        peer2.appendChild(layoutEl);
        layoutEl.setAttribute("fill", "horizontal");
        layoutEl.setAttribute("gridColumn", "0");
        layoutEl.setAttribute("gridRow", "0");
        layoutEl.setAttribute("gridWidth", "1");
        layoutEl.setAttribute("gridHeight", "1");
        layoutEl.setAttribute("rowWeight", "0");
        layoutEl.setAttribute("columnWeight", "1");
        layoutEl.setAttribute("anchor", "lineStart");
        layoutEl.setAttribute("bottomIndent", "2");
        layoutEl.setAttribute("leftIndent", "2");


        // The true/false radio for "outputRename" uses the separate keys "outputRename.true" and
        // "outputRename.false", which receive their own LABEL and MNEMONIC entries below.
        Element radioEl = doc.createElement("RadioButtonGroupControl");
        peer2.appendChild(radioEl);
        radioEl.setAttribute("property", "outputRename");
        radioEl.setAttribute("showLabel", "true");
        key = "outputRename";
        radioEl.setAttribute("resourceKey", key);
        radioEl.setAttribute("falseResourceKey", "outputRename.false");
        radioEl.setAttribute("trueResourceKey", "outputRename.true");
        mResMap.put(key+".LABEL", "Output Name");

        // "Custom" maps to true and "Auto" to false; the true state is the one that enables the
        // name box.
        mResMap.put(key+".true.LABEL", "Custom");
        mResMap.put(key+".true.MNEMONIC", "C");

        mResMap.put(key+".false.LABEL", "Auto");
        mResMap.put(key+".false.MNEMONIC", "O");

        mResMap.put(key+".DESCRIPTION", "Custom output name");

        layoutEl = doc.createElement("Layout");
        radioEl.appendChild(layoutEl);
        layoutEl.setAttribute("fill", "none");
        layoutEl.setAttribute("gridColumn", "0");
        layoutEl.setAttribute("gridRow", "0");
        layoutEl.setAttribute("gridWidth", "1");
        layoutEl.setAttribute("gridHeight", "1");
        layoutEl.setAttribute("rowWeight", "0");
        layoutEl.setAttribute("columnWeight", "0");
        layoutEl.setAttribute("anchor", "lineStart");

        // The text box for the custom name sits in column 1, next to the radio group in column 0
        // of the same row.
        Element textboxEl = doc.createElement("TextBoxControl");
        peer2.appendChild(textboxEl);
        textboxEl.setAttribute("property", "outputName");
        textboxEl.setAttribute("resourceKey", "outputName");
        textboxEl.setAttribute("labelAbove", "false");
        textboxEl.setAttribute("columns", "10");

        mResMap.put("outputName.MNEMONIC", "U");


        layoutEl = doc.createElement("Layout");
        textboxEl.appendChild(layoutEl);
        layoutEl.setAttribute("fill", "horizontal");
        layoutEl.setAttribute("gridColumn", "1");
        layoutEl.setAttribute("gridRow", "0");
        layoutEl.setAttribute("gridWidth", "1");
        layoutEl.setAttribute("gridHeight", "1");
        layoutEl.setAttribute("rowWeight", "0");
        layoutEl.setAttribute("columnWeight", "1");
        layoutEl.setAttribute("anchor", "lineStart");

        // The name box is enabled only while the outputRename control equals "true", that is,
        // while "Custom" is selected.
        Element enabledEl = doc.createElement("Enabled");
        textboxEl.appendChild(enabledEl);
        Element condEl = doc.createElement("ControlCondition");
        enabledEl.appendChild(condEl);
        condEl.setAttribute("control", "outputRename");
        condEl.setAttribute("op", "equals");
        condEl.setAttribute("value", "true");

        // The second panel sits in row 1 and has a larger bottom indent than the first panel; its
        // children fill rows 0 to 3 of its own grid.
        Element peer3 = doc.createElement("PropertiesPanel");
        peerEl.appendChild(peer3);

        layoutEl = doc.createElement("Layout");
        peer3.appendChild(layoutEl);
        layoutEl.setAttribute("fill", "horizontal");
        layoutEl.setAttribute("gridColumn", "0");
        layoutEl.setAttribute("gridRow", "1");
        layoutEl.setAttribute("gridWidth", "1");
        layoutEl.setAttribute("gridHeight", "1");
        layoutEl.setAttribute("rowWeight", "0");
        layoutEl.setAttribute("columnWeight", "1");
        layoutEl.setAttribute("anchor", "lineStart");
        layoutEl.setAttribute("bottomIndent", "60");
        layoutEl.setAttribute("leftIndent", "2");

        // The output_mode radio is in row 0; its value is what the "File" conditions on the
        // controls below check.
        radioEl = doc.createElement("RadioButtonGroupControl");
        peer3.appendChild(radioEl);
        radioEl.setAttribute("property", "output_mode");
        radioEl.setAttribute("showLabel", "false");
        key = "OutputModeClass";
        radioEl.setAttribute("resourceKey", key);
        mResMap.put(key+".LABEL", "Output mode");

        layoutEl = doc.createElement("Layout");
        radioEl.appendChild(layoutEl);
        layoutEl.setAttribute("fill", "horizontal");
        layoutEl.setAttribute("gridColumn", "0");
        layoutEl.setAttribute("gridRow", "0");
        layoutEl.setAttribute("gridWidth", "1");
        layoutEl.setAttribute("gridHeight", "1");
        layoutEl.setAttribute("rowWeight", "0");
        layoutEl.setAttribute("columnWeight", "1");
        layoutEl.setAttribute("anchor", "lineStart");
        layoutEl.setAttribute("bottomIndent", "2");


        // The output_type radio is in row 1; its value chooses which of the two file type boxes in
        // row 3 is shown.
        radioEl = doc.createElement("RadioButtonGroupControl");
        peer3.appendChild(radioEl);
        radioEl.setAttribute("property", "output_type");
        radioEl.setAttribute("resourceKey", "OutputTypeClass");
        radioEl.setAttribute("showLabel", "false");
        mResMap.put("OutputTypeClass.LABEL", "Output type");

        layoutEl = doc.createElement("Layout");
        radioEl.appendChild(layoutEl);
        layoutEl.setAttribute("fill", "horizontal");
        layoutEl.setAttribute("gridColumn", "0");
        layoutEl.setAttribute("gridRow", "1");
        layoutEl.setAttribute("gridWidth", "1");
        layoutEl.setAttribute("gridHeight", "1");
        layoutEl.setAttribute("rowWeight", "0");
        layoutEl.setAttribute("columnWeight", "1");
        layoutEl.setAttribute("anchor", "lineStart");
        layoutEl.setAttribute("bottomIndent", "2");


        // Choosing an output type is possible only when output_mode equals "File".
        enabledEl = doc.createElement("Enabled");
        radioEl.appendChild(enabledEl);
        condEl = doc.createElement("ControlCondition");
        enabledEl.appendChild(condEl);
        condEl.setAttribute("control", "output_mode");
        condEl.setAttribute("op", "equals");
        condEl.setAttribute("value", "File");

        // A custom Swing control picks the output file name; it is in row 2 and is enabled under
        // the same "File" condition.
        Element controlEl = doc.createElement("PropertyControl");
        peer3.appendChild(controlEl);
        controlEl.setAttribute("property", "output_filename");
        controlEl.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ROutputFileChooserControl");
        controlEl.setAttribute("resourceKey", "OutputFilename");
        controlEl.setAttribute("showLabel", "true");
        mResMap.put("OutputFilename.LABEL", "Filename");

        layoutEl = doc.createElement("Layout");
        controlEl.appendChild(layoutEl);
        layoutEl.setAttribute("fill", "horizontal");
        layoutEl.setAttribute("gridColumn", "0");
        layoutEl.setAttribute("gridRow", "2");
        layoutEl.setAttribute("gridWidth", "1");
        layoutEl.setAttribute("gridHeight", "1");
        layoutEl.setAttribute("rowWeight", "0");
        layoutEl.setAttribute("columnWeight", "1");
        layoutEl.setAttribute("anchor", "lineStart");
        layoutEl.setAttribute("bottomIndent", "2");

        enabledEl = doc.createElement("Enabled");
        controlEl.appendChild(enabledEl);
        condEl = doc.createElement("ControlCondition");
        enabledEl.appendChild(condEl);
        condEl.setAttribute("control", "output_mode");
        condEl.setAttribute("op", "equals");
        condEl.setAttribute("value", "File");

        // The graph file type box is in row 3; it is visible only when output_type equals "Graph"
        // and enabled only in "File" mode.
        controlEl = doc.createElement("ComboBoxControl");
        peer3.appendChild(controlEl);
        controlEl.setAttribute("property", "graph_output_file_type");
        controlEl.setAttribute("resourceKey", "OutputFileType");
        key = "OutputFileType";
        controlEl.setAttribute("enumResourceKey", key);
        mResMap.put(key+".LABEL", "File type");

        layoutEl = doc.createElement("Layout");
        controlEl.appendChild(layoutEl);
        layoutEl.setAttribute("fill", "horizontal");
        layoutEl.setAttribute("gridColumn", "0");
        layoutEl.setAttribute("gridRow", "3");
        layoutEl.setAttribute("gridWidth", "1");
        layoutEl.setAttribute("gridHeight", "1");
        layoutEl.setAttribute("rowWeight", "0");
        layoutEl.setAttribute("columnWeight", "1");
        layoutEl.setAttribute("anchor", "lineStart");
        layoutEl.setAttribute("bottomIndent", "2");

        // The element is named Visible even though the variable is called enabledEl; this
        // condition controls visibility, and the Enabled block after it controls enabling.
        enabledEl = doc.createElement("Visible");
        controlEl.appendChild(enabledEl);
        condEl = doc.createElement("ControlCondition");
        enabledEl.appendChild(condEl);
        condEl.setAttribute("control", "output_type");
        condEl.setAttribute("op", "equals");
        condEl.setAttribute("value", "Graph");

        enabledEl = doc.createElement("Enabled");
        controlEl.appendChild(enabledEl);
        condEl = doc.createElement("ControlCondition");
        enabledEl.appendChild(condEl);
        condEl.setAttribute("control", "output_mode");
        condEl.setAttribute("op", "equals");
        condEl.setAttribute("value", "File");

        // The text file type box shares row 3 with the graph box; their Visible conditions,
        // "Graph" and "Text", keep them from both showing for one output type.
        controlEl = doc.createElement("ComboBoxControl");
        peer3.appendChild(controlEl);
        controlEl.setAttribute("property", "text_output_file_type");
        controlEl.setAttribute("resourceKey", "OutputFileType");
        controlEl.setAttribute("enumResourceKey", "OutputFileType");
        // Both boxes share the "OutputFileType" key, so this put writes the same "File type" text
        // over the earlier entry.
        mResMap.put("OutputFileType.LABEL", "File type");

        layoutEl = doc.createElement("Layout");
        controlEl.appendChild(layoutEl);
        layoutEl.setAttribute("fill", "horizontal");
        layoutEl.setAttribute("gridColumn", "0");
        layoutEl.setAttribute("gridRow", "3");
        layoutEl.setAttribute("gridWidth", "1");
        layoutEl.setAttribute("gridHeight", "1");
        layoutEl.setAttribute("rowWeight", "0");
        layoutEl.setAttribute("columnWeight", "1");
        layoutEl.setAttribute("anchor", "lineStart");
        layoutEl.setAttribute("bottomIndent", "2");

        enabledEl = doc.createElement("Visible");
        controlEl.appendChild(enabledEl);
        condEl = doc.createElement("ControlCondition");
        enabledEl.appendChild(condEl);
        condEl.setAttribute("control", "output_type");
        condEl.setAttribute("op", "equals");
        condEl.setAttribute("value", "Text");

        enabledEl = doc.createElement("Enabled");
        controlEl.appendChild(enabledEl);
        condEl = doc.createElement("ControlCondition");
        enabledEl.appendChild(condEl);
        condEl.setAttribute("control", "output_mode");
        condEl.setAttribute("op", "equals");
        condEl.setAttribute("value", "File");

        // The caller appends the returned tab to its Tabs element; this method only registers
        // resources and does not attach the tab anywhere.
        return(tabEl);
    }

    /**
     * Appends a second Feature under rootElement with the fixed id "r_output_results". It reuses
     * the "routput" imports and the output property set, offers only HTML and text containers, and
     * shows text and graph output tabs.
     */
    private void createROutputResultFeature(Document doc, Element rootElement) {

        Element el;

        // The id is a constant rather than the dialog id, and no resourceKey is set on this
        // feature.
        Element featureEl = doc.createElement("Feature");
        featureEl.setAttribute("id", "r_output_results");
        featureEl.setAttribute("includesAnnotation", "true");
        rootElement.appendChild(featureEl);

        // Unlike the main feature, each section here is built and attached directly, so no
        // document lookups are needed and the call order within the method is free.
        Element moduleImports = doc.createElement("ModuleImports");
        featureEl.appendChild(moduleImports);

        Element moduleImport = doc.createElement("ModuleImport");
        moduleImport.setAttribute("moduleId", "pasw.rstats");

        Element componentImport = doc.createElement("ComponentImport");
        componentImport.setAttribute("componentId", "routput");
        moduleImport.appendChild(componentImport);

        moduleImports.appendChild(moduleImport);


        // There is no ConsoleOutput container in this feature, and no Execution section is
        // created.
        Element container = doc.createElement("Containers");
        featureEl.appendChild(container);

        el = doc.createElement("Container");
        el.setAttribute("name", "HTMLOutput");
        container.appendChild(el);

        el = doc.createElement("Container");
        el.setAttribute("name", "TextOutput");
        container.appendChild(el);

        Element properties = doc.createElement("Properties");
        featureEl.appendChild(properties);

        // Imports the "routput" properties and the "OutputProperties" set, but none of the
        // dialog-specific properties.
        el = doc.createElement("ImportProperties");
        properties.appendChild(el);
        el.setAttribute("context", "routput");

        el = doc.createElement("IncludePropertySet");
        properties.appendChild(el);
        el.setAttribute("propertySetId", "OutputProperties");

        // Uses the same UI peer class as the main feature.
        Element userInterface = doc.createElement("UserInterface");
        featureEl.appendChild(userInterface);
        userInterface.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");

        // Add the node-specific icon, or the default output icon
        String nodeIcon = mDialogDef.getNodeIconFile();
        // Uses the same icon fallback and the same "<id>.modelicon" key as the main feature, so
        // both write the same mResMap entry.
        if (nodeIcon != null && nodeIcon.length() > 0) {
            Element icons = doc.createElement("Icons");
            userInterface.appendChild(icons);

            Element icon = doc.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String key = mDialogDef.getDialogId()+".modelicon";
            icon.setAttribute("resourceKey", key);
            mResMap.put(key+".IMAGE", "images/"+nodeIcon);
        } else {
            Element icons = doc.createElement("Icons");
            userInterface.appendChild(icons);

            Element icon = doc.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String key = mDialogDef.getDialogId()+".modelicon";
            icon.setAttribute("resourceKey", key);
            mResMap.put(key+".IMAGE", "images/"+DEFAULT_OUTPUT_ICON);
        }


        // Create the Tabs section
        Element tabsEl = doc.createElement("Tabs");
        // The Tabs element holds only the two output tabs added below.
        userInterface.appendChild(tabsEl);

        // Add the Text Output tab
        Element tabEl = createTextOutputTab(doc, true);
        // The text output tab comes first; it is built with the flag set to true, and whatever the
        // method registers goes into mResMap.
        tabsEl.appendChild(tabEl);

        // Add the Graphical Output tab
        tabEl = createGraphOutputTab(doc, true);
        // The graph output tab is appended second, which places it after the text tab in the
        // document.
        tabsEl.appendChild(tabEl);
    }

}
