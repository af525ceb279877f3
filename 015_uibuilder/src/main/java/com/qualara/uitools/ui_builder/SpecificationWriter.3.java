/*
 * Turns a DialogDefinition into an XML DOM that serves as the specification for generating a
 * custom dialog node's source code. buildCFDom drives the work: after setupCFStructure it adds
 * resource entries, then shared property types, property sets and actions, then one feature chosen
 * by node type (model, process, or any other type as output). Each step finds its parent element
 * by name under the document root and appends children. Display strings are collected along the
 * way in mResMap, keyed by a resourceKey plus a suffix. Ids written in one place, such as
 * OutputMode, saveToProject or rinteractor, are referred to by name elsewhere, so they must stay
 * in step.
 */
package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.NodeType;
import com.qualara.uitools.ui_builder.definition.PaletteType;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class takes the DialogDefinition and writes an XML structure to be used as specifications for
 * generating the various source code elements for a Custom Dialog node.
 */
public class SpecificationWriter {
    /**
     * Source definition read by every builder method; all paths dereference it, so it must be
     * non-null before any of them runs.
     */
    private DialogDefinition mDialogDef;
    /**
     * Display text gathered while the DOM is built, keyed by a resourceKey plus a suffix such as
     * .LABEL, .MNEMONIC, .TOOLTIP, .IMAGE or .TITLE. As a HashMap, a second put under the same key
     * replaces the first, and entries pile up across every method call on this instance.
     */
    private HashMap<String, String> mResMap = new HashMap<String, String>();

    /**
     * Writes the result output application feature for an R based (model) node.  This gives the
     * user the ability to save objects as nuggets in the model viewer.
     *
     * @param doc - the Document to add the feature to
     * @return the element created
     */
    private Element createROutputResultAppFeature(Document doc) {
        // Create the application feature element
        Element eleAppFea = doc.createElement("AppFeature");

        eleAppFea.setAttribute("featureId", "r_output_results");

        // Create the InsertUserInterface element
        Element eleInsertUI = doc.createElement("InsertUserInterface");

        // The nesting is AppFeature > InsertUserInterface > ControlsInsert > Controls, and the
        // toolbar items hang off Controls.
        eleAppFea.appendChild(eleInsertUI);

        // Create the toolbar
        Element eleControlsInsert = doc.createElement("ControlsInsert");

        eleInsertUI.appendChild(eleControlsInsert);

        Element eleControls = doc.createElement("Controls");

        eleControlsInsert.appendChild(eleControls);

        // Add the save to project toolbar item
        Element eleSave = doc.createElement("ToolbarItem");

        eleControls.appendChild(eleSave);

        // The action values match Action ids written by setupCommonActions (saveToProject and
        // helpButton), which links each toolbar item to those actions and their resources.
        eleSave.setAttribute("action", "saveToProject");
        // Icon-only item; this fits the empty saveToProject.LABEL and helpButton.LABEL entries
        // that setupCommonActions puts in mResMap.
        eleSave.setAttribute("showLabel", "false");
        eleSave.setAttribute("showIcon", "true");
        eleSave.setAttribute("panel", "left");

        Element eleHelp = doc.createElement("ToolbarItem");

        eleControls.appendChild(eleHelp);

        eleHelp.setAttribute("action", "helpButton");
        eleHelp.setAttribute("showLabel", "false");
        eleHelp.setAttribute("showIcon", "true");
        eleHelp.setAttribute("panel", "right");

        // Create app details element
        Element eleDetails = doc.createElement("AppDetails");

        eleAppFea.appendChild(eleDetails);

        // Create the document output element
        Element eleDocOut = doc.createElement("DocumentOutput");

        eleDetails.appendChild(eleDocOut);

        eleDocOut.setAttribute("id", "output");
        eleDocOut.setAttribute("fields", "fields");
        eleDocOut.setAttribute("scriptName", "routput");

        // Create the app user interface element
        Element eleAppUI = doc.createElement("AppUserInterface");

        eleDocOut.appendChild(eleAppUI);

        // Create the icons element
        Element eleIcons = doc.createElement("Icons");

        eleAppUI.appendChild(eleIcons);

        // The icon file is read again for each attribute below rather than reusing this local, so
        // both reads must give the same value.
        String icon = mDialogDef.getNodeIconFile();

        // Icons are added only for a non-null, non-empty file name; otherwise the Icons element
        // stays empty. Both icon types point at the same file under images/, so a file named n.png
        // becomes images/n.png for outputPalette and for standardWindow.
        if (null != icon && icon.length() > 0) {
            Element eleIcon = doc.createElement("Icon");

            eleIcons.appendChild(eleIcon);

            eleIcon.setAttribute("type", "outputPalette");
            eleIcon.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());

            eleIcon = doc.createElement("Icon");
            eleIcons.appendChild(eleIcon);
            eleIcon.setAttribute("type", "standardWindow");
            eleIcon.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());
        }
        // The element is created by doc but not attached anywhere, so the caller must append it
        // where it belongs.
        return eleAppFea;
    }

    /**
     * Returns the palette name (in script format) for any palette type.
     *
     * @param paType The palette to retrieve the name for.
     * @return the string representation of the PaletteType for the node palette.
     */
    private String getPaletteName(PaletteType paType) {
        // Enum constants are compared by identity. The eight listed palettes map to fixed script
        // names, and every other constant falls back to its lower-cased constant name. A null
        // palette fails all the tests and throws NullPointerException at name() in the last
        // branch, so callers must pass a non-null value.
        if (paType == PaletteType.RECORDOPS)
            return "recordOp";

        else if (paType == PaletteType.FIELDOPS)
            return "fieldOp";

        else if (paType == PaletteType.SPSSSTATS)
            return "statistics";

        else if (paType == PaletteType.GRAPHS)
            return "graph";

        else if (paType == PaletteType.MODELINGAUTO)
            return "modeling.auto";

        else if (paType == PaletteType.MODELINGAS)
            return "modeling.association";

        else if (paType == PaletteType.MODELINGCLA)
            return "modeling.classification";

        else if (paType == PaletteType.MODELINGSE)
            return "modeling.segmentation";

        else
            return paType.name().toLowerCase();
    }

    /**
     * This method will convert the definition into an XML representation.
     *
     * @param doc
     */
    private void buildCFDom(Document doc) {
        // This must run first: the lookups below for Resources, PropertyTypes, PropertySets and
        // Actions search under the document element that this call prepares.
        setupCFStructure(doc);

        // This assumes we have a base CF node already set up
        Element eleRoot = doc.getDocumentElement();

        Element eleComp;

        // Create the Bundle element
        Element eleResources = DomUtil.getElementByName(doc.getDocumentElement(), "Resources", true);

        eleComp = doc.createElement("Bundle");
        eleResources.appendChild(eleComp);
        // The bundle path is the dialog id, so the properties bundle is named after the dialog.
        // The jar and help entries that follow use fixed ids and paths.
        eleComp.setAttribute("id", generateUnique("bundle"));
        eleComp.setAttribute("type", "properties");
        eleComp.setAttribute("path", mDialogDef.getDialogId());

        eleComp = doc.createElement("JarFile");
        eleResources.appendChild(eleComp);
        eleComp.setAttribute("id", "jar");
        eleComp.setAttribute("path", "cdb_peer.jar");

        eleComp = doc.createElement("HelpInfo");
        eleResources.appendChild(eleComp);
        eleComp.setAttribute("id", "help");
        eleComp.setAttribute("type", "html");
        eleComp.setAttribute("path", "helps/");

        // Set up common property types
        setupCommonTypes(doc);

        // Set up common property sets
        setupCommonSets(doc);

        // Set up common actions
        setupCommonActions(doc);

        // Create a feature based on the dialog definition
        if (mDialogDef.getNodeType() == NodeType.MODEL) {
            // Model nodes get the model feature and also a separate applier feature.
            // createRApplierFeature returns its element, and this method appends it to the root.
            createModelFeature(doc, eleRoot);

            eleComp = createRApplierFeature(doc);
            eleRoot.appendChild(eleComp);
        }
        else if( mDialogDef.getNodeType() == NodeType.PROCESS ) {
        	// Process nodes are handled entirely by createProcessFeature, which also builds its
        	// own tabs.
        	createProcessFeature(doc, eleRoot);
        }
        else {
            // Any node type other than MODEL or PROCESS reaches this branch and gets an output
            // feature plus an output-result feature.
            createOutputFeature(doc, eleRoot);
            createROutputResultFeature(doc, eleRoot);
        }

    }

    /**
     * Sets up the common property sets (currently just output location) for all R nodes.
     *
     * @param doc
     */
    private void setupCommonSets(Document doc) {
        // The set id OutputProperties is a fixed string, so every node built here gets the same
        // five output properties.
        Element eleSets = DomUtil.getElementByName(doc.getDocumentElement(), "PropertySets", true);

        Element elePropSet = doc.createElement("PropertySet");

        eleSets.appendChild(elePropSet);

        // Add the output properties 

        elePropSet.setAttribute("id", "OutputProperties");

        Element eleProp = doc.createElement("Property");
        elePropSet.appendChild(eleProp);

        // The types OutputMode and OutputFileType are Enumeration ids created in setupCommonTypes,
        // and the defaults Screen and HTML are values of those enumerations. Renaming either side
        // breaks the link. The order of calls in buildCFDom puts the types before these sets.
        eleProp.setAttribute("name", "output_mode");
        eleProp.setAttribute("type", "OutputMode");
        eleProp.setAttribute("defaultValue", "Screen");

        eleProp = doc.createElement("Property");
        elePropSet.appendChild(eleProp);

        eleProp.setAttribute("name", "output_container_id");
        eleProp.setAttribute("type", "string");
        eleProp.setAttribute("defaultValue", "HTMLOutput");

        eleProp = doc.createElement("Property");
        elePropSet.appendChild(eleProp);

        eleProp.setAttribute("name", "output_container_type");
        eleProp.setAttribute("type", "string");
        eleProp.setAttribute("defaultValue", "html");

        eleProp = doc.createElement("Property");
        elePropSet.appendChild(eleProp);

        eleProp.setAttribute("name", "output_filename");
        eleProp.setAttribute("type", "string");
        eleProp.setAttribute("defaultValue", "");

        eleProp = doc.createElement("Property");
        elePropSet.appendChild(eleProp);

        eleProp.setAttribute("name", "output_file_type");
        eleProp.setAttribute("type", "OutputFileType");
        eleProp.setAttribute("defaultValue", "HTML");
    }

    /**
     * Sets up common property types for all R nodes (enumerations for output options)
     *
     * @param doc
     */
    private void setupCommonTypes(Document doc) {
        // Each Enum carries a resourceKey, and its display text goes into mResMap under that key
        // plus .LABEL. For example, resourceKey OutputMode.File gives the entry
        // OutputMode.File.LABEL = Output to file.
        Element eleTypes = DomUtil.getElementByName(doc.getDocumentElement(), "PropertyTypes", true);

        Element eleComp = doc.createElement("Enumeration");
        eleTypes.appendChild(eleComp);

        eleComp.setAttribute("id", "OutputMode");

        Element eleComp2 = doc.createElement("Enum");
        eleComp.appendChild(eleComp2);

        eleComp2.setAttribute("value", "Screen");
        eleComp2.setAttribute("resourceKey", "OutputMode.Screen");

        eleComp2 = doc.createElement("Enum");
        eleComp.appendChild(eleComp2);

        eleComp2.setAttribute("value", "File");
        eleComp2.setAttribute("resourceKey", "OutputMode.File");

        mResMap.put("OutputMode.Screen.LABEL", "Output to screen");
        mResMap.put("OutputMode.File.LABEL", "Output to file");

        eleComp = doc.createElement("Enumeration");
        eleTypes.appendChild(eleComp);

        eleComp.setAttribute("id", "OutputType");

        eleComp2 = doc.createElement("Enum");
        eleComp.appendChild(eleComp2);

        eleComp2.setAttribute("value", "Graph");
        eleComp2.setAttribute("resourceKey", "OutputType.Graph");

        eleComp2 = doc.createElement("Enum");
        eleComp.appendChild(eleComp2);

        eleComp2.setAttribute("value", "Text");
        eleComp2.setAttribute("resourceKey", "OutputType.Text");

        mResMap.put("OutputType.Graph.LABEL", "Output Graph");
        mResMap.put("OutputType.Text.LABEL", "Output Text");

        eleComp = doc.createElement("Enumeration");
        eleTypes.appendChild(eleComp);

        eleComp.setAttribute("id", "OutputFileType");

        eleComp2 = doc.createElement("Enum");
        eleComp.appendChild(eleComp2);

        eleComp2.setAttribute("value", "HTML");
        // File-type enums use SaveFileDialog*Description keys rather than the enumeration id as a
        // prefix. The same three keys serve OutputFileType, GraphOutputFileType and
        // TextOutputFileType.
        eleComp2.setAttribute("resourceKey", "SaveFileDialogHTMLDescription");

        eleComp2 = doc.createElement("Enum");
        eleComp.appendChild(eleComp2);

        eleComp2.setAttribute("value", "Text");
        eleComp2.setAttribute("resourceKey", "SaveFileDialogTextDescription");

        eleComp2 = doc.createElement("Enum");
        eleComp.appendChild(eleComp2);

        eleComp2.setAttribute("value", "Cou");
        eleComp2.setAttribute("resourceKey", "SaveFileDialogCouDescription");

        // Labels for the shared description keys are put in only once, here. The graph and text
        // enumerations below reuse them without adding new map entries. The suffix and
        // chooser-button entries are also added here, although no Enum in this method names them.
        mResMap.put("SaveFileDialogHTMLDescription.LABEL", "HTML Files (*.html)");
        mResMap.put("SaveFileDialogTextDescription.LABEL", "Text Files (*.txt)");
        mResMap.put("SaveFileDialogCouDescription.LABEL", "Output Object (*.cou)");
        mResMap.put("SaveFileDialogHTMLSuffix.LABEL", "html");
        mResMap.put("SaveFileDialogTextSuffix.LABEL", "txt");
        mResMap.put("SaveFileDialogCouSuffix.LABEL", "cou");
        mResMap.put("OutputFileChooserButton.LABEL", "...");

        // Set up output types for graphs
        eleComp = doc.createElement("Enumeration");
        eleTypes.appendChild(eleComp);

        // Value order differs by enumeration: graph outputs offer HTML then Cou, text outputs
        // offer HTML, Cou, Text, and OutputFileType lists HTML, Text, Cou.
        eleComp.setAttribute("id", "GraphOutputFileType");

        eleComp2 = doc.createElement("Enum");
        eleComp.appendChild(eleComp2);

        eleComp2.setAttribute("value", "HTML");
        eleComp2.setAttribute("resourceKey", "SaveFileDialogHTMLDescription");

        eleComp2 = doc.createElement("Enum");
        eleComp.appendChild(eleComp2);

        eleComp2.setAttribute("value", "Cou");
        eleComp2.setAttribute("resourceKey", "SaveFileDialogCouDescription");

        // Set up output types for text
        eleComp = doc.createElement("Enumeration");
        eleTypes.appendChild(eleComp);

        eleComp.setAttribute("id", "TextOutputFileType");

        eleComp2 = doc.createElement("Enum");
        eleComp.appendChild(eleComp2);

        eleComp2.setAttribute("value", "HTML");
        eleComp2.setAttribute("resourceKey", "SaveFileDialogHTMLDescription");

        eleComp2 = doc.createElement("Enum");
        eleComp.appendChild(eleComp2);

        eleComp2.setAttribute("value", "Cou");
        eleComp2.setAttribute("resourceKey", "SaveFileDialogCouDescription");

        eleComp2 = doc.createElement("Enum");
        eleComp.appendChild(eleComp2);

        eleComp2.setAttribute("value", "Text");
        eleComp2.setAttribute("resourceKey", "SaveFileDialogTextDescription");
    }

    /**
     * Some actions that are common between different model nodes (and may need to be used by apps)
     * have a fixed id.  This method will set those actions up.
     *
     * @param doc The Document to add the custom actions to.
     */
    private void setupCommonActions(Document doc) {
        // Each action uses one string for its id, extensionAction and resourceKey, and its
        // resources go into mResMap under that string plus a suffix, for example saveNode.LABEL.
        Element eleActions = DomUtil.getElementByName(doc.getDocumentElement(), "Actions", true);

        Element eleAction = doc.createElement("Action");

        eleActions.appendChild(eleAction);

        eleAction.setAttribute("id", "helpButton");
        eleAction.setAttribute("extensionAction", "helpButton");
        eleAction.setAttribute("resourceKey", "helpButton");

        // Help has an empty label with an image and a tooltip. The tooltip text is fetched from
        // UIToolResUtil when this method runs, so it holds whatever that lookup returns at that
        // moment.
        mResMap.put("helpButton.LABEL", "");
        mResMap.put("helpButton.MNEMONIC", "H");
        mResMap.put("helpButton.TOOLTIP", UIToolResUtil.getString("IDS_HELP"));
        mResMap.put("helpButton.IMAGE", "images/help_button.gif");

        // Save model action

        eleAction = doc.createElement("Action");

        eleActions.appendChild(eleAction);

        eleAction.setAttribute("id", "saveNode");
        eleAction.setAttribute("extensionAction", "saveNode");
        eleAction.setAttribute("resourceKey", "saveNode");

        mResMap.put("saveNode.LABEL", "Save Node");
        mResMap.put("saveNode.MNEMONIC", "S");
        mResMap.put("saveNode.IMAGE", "images/save.gif");

        // Store model action

        eleAction = doc.createElement("Action");

        eleActions.appendChild(eleAction);

        eleAction.setAttribute("id", "storeNode");
        eleAction.setAttribute("extensionAction", "storeNode");
        eleAction.setAttribute("resourceKey", "storeNode");

        mResMap.put("storeNode.LABEL", "Store Node");
        mResMap.put("storeNode.MNEMONIC", "R");
        mResMap.put("storeNode.IMAGE", "images/store.png");

        // Model to palette action

        eleAction = doc.createElement("Action");

        eleActions.appendChild(eleAction);

        eleAction.setAttribute("id", "generateModelToPalette");
        eleAction.setAttribute("extensionAction", "generateModelToPalette");
        eleAction.setAttribute("resourceKey", "generateModelToPalette");

        // Model to Palette gets only a label and a mnemonic, with no image or tooltip entry.
        mResMap.put("generateModelToPalette.LABEL", "Model to Palette");
        mResMap.put("generateModelToPalette.MNEMONIC", "M");

        // Preview Table output Icon action

        eleAction = doc.createElement("Action");

        eleActions.appendChild(eleAction);

        eleAction.setAttribute("id", "previewTable");
        eleAction.setAttribute("extensionAction", "previewTable");
        eleAction.setAttribute("resourceKey", "previewTable");

        mResMap.put("previewTable.LABEL", "Preview");
        mResMap.put("previewTable.MNEMONIC", "P");
        mResMap.put("previewTable.TOOLTIP", "Preview");
        mResMap.put("previewTable.IMAGE", "images/preview_table.gif");

        // Save to project action
        eleAction = doc.createElement("Action");

        eleActions.appendChild(eleAction);

        eleAction.setAttribute("id", "saveToProject");
        eleAction.setAttribute("extensionAction", "saveToProject");
        eleAction.setAttribute("resourceKey", "saveToProject");

        mResMap.put("saveToProject.LABEL", "");
        mResMap.put("saveToProjectTable.MNEMONIC", "S");
        mResMap.put("saveToProject.TOOLTIP", "Add this to the current project");
        mResMap.put("saveToProject.IMAGE", "images/savetoproject.gif");
    }

    /**
     * Creates the CF XML for a process node
     *
     * @param doc The Document to add this to.
     * @param eleRoot The root node to add the feature to
     */
    private void createProcessFeature(Document doc, Element eleRoot) {
        Element eleFea = doc.createElement("Feature");
        // The dialog id serves as the feature id, its resource key and the prefix for resources
        // added here. For a dialog id D, the title is stored under both D.LABEL and D.TITLE.
        String sChar = mDialogDef.getDialogId();
        eleFea.setAttribute("id", sChar);
        eleFea.setAttribute("includesAnnotation", "true");
        eleFea.setAttribute("resourceKey", sChar);
        eleFea.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsProcessPeer");
        mResMap.put(sChar + ".LABEL", mDialogDef.getDialogTitle());
        mResMap.put(sChar + ".TITLE", mDialogDef.getDialogTitle());

        // The feature's children are created empty in this order and filled further down through
        // name lookups. The element order in the output therefore follows creation, not the order
        // of filling.
        eleRoot.appendChild(eleFea);

        //module imports
        Element eleModuleImports = doc.createElement("ModuleImports");
        eleFea.appendChild(eleModuleImports);

        //containers
        Element eleContainers = doc.createElement("Containers");
        eleFea.appendChild(eleContainers);

        //properties
        Element eleProperties = doc.createElement("Properties");
        eleFea.appendChild(eleProperties);

        //interactors
        Element eleInteractors = doc.createElement("Interactors");
        eleFea.appendChild(eleInteractors);

        Element eleInteractor = doc.createElement("Interactor");
        eleInteractors.appendChild(eleInteractor);
        // The context rinteractor must match the rinteractor ComponentImport and the
        // ImportProperties context written below.
        eleInteractor.setAttribute("id", "rinteractor");

        eleInteractor.setAttribute("context", "rinteractor");

        //user interface
        Element eleUI = doc.createElement("UserInterface");
        eleFea.appendChild(eleUI);
        eleUI.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");
        String nodeIcon = mDialogDef.getNodeIconFile();
        // The icon is written only for a non-empty file name. For dialog id D and icon n.png, the
        // Icon gets resourceKey D.modelicon, and mResMap gets D.modelicon.IMAGE = images/n.png.
        if (nodeIcon != null && nodeIcon.length() > 0) {
            Element eleIcons = doc.createElement("Icons");
            eleUI.appendChild(eleIcons);

            Element eleIcon = doc.createElement("Icon");
            eleIcons.appendChild(eleIcon);
            eleIcon.setAttribute("type", "standardNode");
            String modelIconKey = mDialogDef.getDialogId() + ".modelicon";
            eleIcon.setAttribute("resourceKey", modelIconKey);
            mResMap.put(modelIconKey + ".IMAGE", "images/" + nodeIcon);
        }

        //Tabs
        Element eleTabs = doc.createElement("Tabs");
        eleUI.appendChild(eleTabs);

        //OutputDataModel
        Element eleOutputDataModel = doc.createElement("OutputDataModel");
        eleFea.appendChild(eleOutputDataModel);

        // Both values are fixed strings, so every process node gets the same output data model
        // settings.
        eleOutputDataModel.setAttribute("mode", "replace");
        eleOutputDataModel.setAttribute("method", "peer");

        //Execution
        Element eleExecution = doc.createElement("Execution");
        eleFea.appendChild(eleExecution);

        Element eleOutputs = doc.createElement("Outputs");
        eleExecution.appendChild(eleOutputs);

        Element eleOutputContainer = doc.createElement("OutputContainer");
        eleOutputs.appendChild(eleOutputContainer);
        // The id C1 ties the Outputs entry to the RunComponent's OutputContainer. Both target
        // ApplierConsoleOutput, the Container name declared further down.
        eleOutputContainer.setAttribute("id", "C1");
        eleOutputContainer.setAttribute("outputId", "C1");
        eleOutputContainer.setAttribute("targetContainer", "ApplierConsoleOutput");

        Element elerunComponent = doc.createElement("RunComponent");
        eleExecution.appendChild(elerunComponent);

        elerunComponent.setAttribute("id", "1");
        // The context rprocess matches the rprocess ComponentImport and the first ImportProperties
        // context below.
        elerunComponent.setAttribute("context", "rprocess");

        Element eleRunOutputContainer = doc.createElement("OutputContainer");
        elerunComponent.appendChild(eleRunOutputContainer);
        eleRunOutputContainer.setAttribute("id", "C1");
        eleRunOutputContainer.setAttribute("targetContainer", "ApplierConsoleOutput");
        eleRunOutputContainer.setAttribute("containerName", "ApplierConsoleOutput");

        //write moduleImports info for the process and interactor components
        Element eleImportElements = DomUtil.getElementByName(doc.getDocumentElement(), "ModuleImports", true);

        // Both components come from module pasw.rstats, and each gets its own ModuleImport element
        // rather than sharing one.
        Element eleModuleImport = doc.createElement("ModuleImport");
        eleModuleImport.setAttribute("moduleId", "pasw.rstats");
        Element eleComponentImport = doc.createElement("ComponentImport");
        eleComponentImport.setAttribute("componentId", "rprocess");
        eleModuleImport.appendChild(eleComponentImport);
        eleImportElements.appendChild(eleModuleImport);

        eleModuleImport = doc.createElement("ModuleImport");
        eleModuleImport.setAttribute("moduleId", "pasw.rstats");
        eleComponentImport = doc.createElement("ComponentImport");
        eleComponentImport.setAttribute("componentId", "rinteractor");
        eleModuleImport.appendChild(eleComponentImport);
        eleImportElements.appendChild(eleModuleImport);

        // containers
        Element eleContainerElements = DomUtil.getElementByName(doc.getDocumentElement(), "Containers", true);
        Element eleContainer = doc.createElement("Container");
        eleContainer.setAttribute("name", "ApplierConsoleOutput");
        eleContainerElements.appendChild(eleContainer);

        //properties
        Element elePropertyElements = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);

        // One ImportProperties entry per imported component context is added before the feature's
        // own Property elements.
        Element eleImportProperties = doc.createElement("ImportProperties");
        eleImportProperties.setAttribute("context", "rprocess");
        elePropertyElements.appendChild(eleImportProperties);

        Element eleInteractorImportProperties = doc.createElement("ImportProperties");
        eleInteractorImportProperties.setAttribute("context", "rinteractor");
        elePropertyElements.appendChild(eleInteractorImportProperties);

        Element eleProp = doc.createElement("Property");
        elePropertyElements.appendChild(eleProp);
        eleProp.setAttribute("name", "script");
        eleProp.setAttribute("valueType", "string");
        // The dialog's syntax becomes the default of the script property, so the script text
        // travels inside the specification.
        eleProp.setAttribute("defaultValue", mDialogDef.getDialogSyntax());

        eleProp = doc.createElement("Property");
        elePropertyElements.appendChild(eleProp);
        eleProp.setAttribute("name", "canScore");
        eleProp.setAttribute("valueType", "boolean");
        // Boolean.toString yields true or false. isModal below produces the same two strings
        // through a conditional.
        eleProp.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));

        eleProp = doc.createElement("Property");
        elePropertyElements.appendChild(eleProp);
        eleProp.setAttribute("name", "scoringScript");
        eleProp.setAttribute("valueType", "string");
        eleProp.setAttribute("defaultValue", mDialogDef.getRScoringScript());

        eleProp = doc.createElement("Property");
        elePropertyElements.appendChild(eleProp);
        eleProp.setAttribute("name", "addOns");
        eleProp.setAttribute("valueType", "string");

        // Specify the add ons that are required
        Vector<AddOnType> addOns = mDialogDef.getRequiredAddOns();

        // With no add-ons, the addOns property keeps no defaultValue attribute at all. Otherwise
        // the names go inside brackets, separated by single spaces. After the opening bracket the
        // length is 1, so the first name gets no leading space; add-ons named A and B give [A B].
        if (addOns.size() > 0) {
            StringBuilder builder = new StringBuilder();

            builder.append("[");

            for (AddOnType aType : addOns) {
                if (builder.length() > 1)
                    builder.append(" ");

                builder.append(aType.name());
            }

            builder.append("]");

            eleProp.setAttribute("defaultValue", builder.toString());
        }

        eleProp = doc.createElement("Property");
        elePropertyElements.appendChild(eleProp);
        eleProp.setAttribute("name", "isModal");
        eleProp.setAttribute("valueType", "boolean");
        eleProp.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false"); //$NON-NLS-1$

        eleProp = doc.createElement("Property");
        elePropertyElements.appendChild(eleProp);
        eleProp.setAttribute("name", "scriptType");
        eleProp.setAttribute("valueType", "string");
        // Enum constant names are written as they are. paletteType below likewise stores the raw
        // constant name, not the script form that getPaletteName returns.
        eleProp.setAttribute("defaultValue", mDialogDef.getScriptType().name());

        // Only write if there is a properties file for this dialog
        String propFile = mDialogDef.getCustomPropertiesFile();

        // Unlike the other properties, this one has no valueType, and its name comes from
        // DialogDefinition.getPropsFileId().
        if (propFile != null && propFile.length() > 0) {
            eleProp = doc.createElement("Property");
            elePropertyElements.appendChild(eleProp);
            eleProp.setAttribute("name", DialogDefinition.getPropsFileId());
            eleProp.setAttribute("defaultValue", propFile);
        }

        eleProp = doc.createElement("Property");
        elePropertyElements.appendChild(eleProp);
        eleProp.setAttribute("name", "nodeType");
        eleProp.setAttribute("valueType", "string");
        eleProp.setAttribute("defaultValue", mDialogDef.getNodeType().name());

        eleProp = doc.createElement("Property");
        elePropertyElements.appendChild(eleProp);
        eleProp.setAttribute("name", "paletteType");
        eleProp.setAttribute("valueType", "string");
        eleProp.setAttribute("defaultValue", mDialogDef.getNodePalette().name());

        // Only write icon info if we have an icon
        if (nodeIcon != null && nodeIcon.length() > 0) {
            // This reuses the nodeIcon read earlier, so _nodeIcon and the UserInterface icon are
            // either both written or both skipped.
            eleProp = doc.createElement("Property");
            elePropertyElements.appendChild(eleProp);
            eleProp.setAttribute("name", "_nodeIcon");
            eleProp.setAttribute("defaultValue", nodeIcon);
        }

        // Each panel gets the document root, not eleTabs. The panels are built after the feature
        // skeleton and its properties are in place.
        for (PanelDefinition panel : mDialogDef.getPanels()) {
            buildCFTab(doc, doc.getDocumentElement(), panel);
        }

        //add options tab
        eleTabs.appendChild(createDataOptionsTab(doc, "rprocess"));

        // The two fixed tabs are always added after the panel loop, data options first and console
        // output second.
        eleTabs.appendChild(createConsoleOutputTab(doc, false));
    }

}
