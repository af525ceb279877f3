package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import java.util.Set;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter {
    private DialogDefinition mDialogDef;

    private HashMap<String, String> mResMap = new HashMap<String, String>();

    private static String DEFAULT_PROCESS_ICON = "sm_cdb_process.fw.png";

    private String mDlgRandomID;

    /**
     * Set up the python actions for the document
     */
    private void setupPythonActions(Document doc, Element actionsElm) {
        // Save Node
        Element elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "saveNode");
        elm.setAttribute("extensionAction", "saveNode");
        elm.setAttribute("resourceKey", "saveNode");
        mResMap.put("saveNode.LABEL", "Save Node");
        mResMap.put("saveNode.MNEMONIC", "S");
        mResMap.put("saveNode.IMAGE", "images/save.gif");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "storeNode");
        elm.setAttribute("extensionAction", "storeNode");
        elm.setAttribute("resourceKey", "storeNode");
        mResMap.put("storeNode.LABEL", "Store Node");
        mResMap.put("storeNode.MNEMONIC", "R");
        mResMap.put("storeNode.IMAGE", "images/store.png");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "save");
        elm.setAttribute("extensionAction", "save");
        elm.setAttribute("resourceKey", "save");
        mResMap.put("save.LABEL", "Save");
        mResMap.put("save.MNEMONIC", "S");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "saveAs");
        elm.setAttribute("extensionAction", "saveAs");
        elm.setAttribute("resourceKey", "saveAs");
        mResMap.put("saveAs.LABEL", "Save As...");
        mResMap.put("saveAs.MNEMONIC", "A");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "store");
        elm.setAttribute("extensionAction", "store");
        elm.setAttribute("resourceKey", "store");
        mResMap.put("store.LABEL", "Store...");
        mResMap.put("store.MNEMONIC", "R");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "close");
        elm.setAttribute("extensionAction", "close");
        elm.setAttribute("resourceKey", "close");
        mResMap.put("close.LABEL", "Close");
        mResMap.put("close.MNEMONIC", "C");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "closeDelete");
        elm.setAttribute("extensionAction", "closeDelete");
        elm.setAttribute("resourceKey", "closeDelete");
        mResMap.put("closeDelete.LABEL", "Close and Delete");
        mResMap.put("closeDelete.MNEMONIC", "D");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "headerAndFooter");
        elm.setAttribute("extensionAction", "headerAndFooter");
        elm.setAttribute("resourceKey", "headerAndFooter");
        mResMap.put("headerAndFooter.LABEL", "Header and Footer...");
        mResMap.put("headerAndFooter.MNEMONIC", "H");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "pageSetup");
        elm.setAttribute("extensionAction", "pageSetup");
        elm.setAttribute("resourceKey", "pageSetup");
        mResMap.put("pageSetup.LABEL", "Page Setup...");
        mResMap.put("pageSetup.MNEMONIC", "G");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "printView");
        elm.setAttribute("extensionAction", "printView");
        elm.setAttribute("resourceKey", "printView");
        elm.setAttribute("parameter", "modelViewer");
        mResMap.put("printView.LABEL", "Print View...");
        mResMap.put("printView.MNEMONIC", "V");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "printPreview");
        elm.setAttribute("extensionAction", "printPreview");
        elm.setAttribute("resourceKey", "printPreview");
        elm.setAttribute("parameter", "modelViewer");
        mResMap.put("printPreview.LABEL", "Print Preview...");
        mResMap.put("printPreview.MNEMONIC", "W");
        mResMap.put("printPreview.IMAGE", "images/printPreview.gif");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "print");
        elm.setAttribute("extensionAction", "print");
        elm.setAttribute("resourceKey", "print");
        elm.setAttribute("parameter", " modelViewer");
        mResMap.put("print.LABEL", "Print...");
        mResMap.put("print.MNEMONIC", "P");
        mResMap.put("print.IMAGE", "images/print.gif");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "refresh");
        elm.setAttribute("extensionAction", "refresh");
        elm.setAttribute("resourceKey", "refreshButton");
        mResMap.put("refreshButton.LABEL", "Refresh");
        mResMap.put("refreshButton.MNEMONIC", "R");
        mResMap.put("refreshButton.IMAGE", "images/reload.gif");
        mResMap.put("refreshButton.TOOLTIP", "Refresh");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "previewTable");
        elm.setAttribute("extensionAction", "previewTable");
        elm.setAttribute("resourceKey", "previewButton");
        mResMap.put("previewButton.LABEL", "Preview");
        mResMap.put("previewButton.MNEMONIC", "P");
        mResMap.put("previewButton.TOOLTIP", "Preview");
        mResMap.put("previewButton.IMAGE", "images/button_preview.gif");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "saveToProject");
        elm.setAttribute("extensionAction", "saveToProject");
        elm.setAttribute("resourceKey", "saveToProject");
        mResMap.put("saveToProject.LABEL", "");
        mResMap.put("saveToProject.MNEMONIC", "S");
        mResMap.put("saveToProject.TOOLTIP", "Add this to the current project");
        mResMap.put("saveToProject.IMAGE", "images/button_save2project.gif");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "helpButton");
        elm.setAttribute("extensionAction", "helpButton");
        elm.setAttribute("resourceKey", "helpButton");
        mResMap.put("helpButton.LABEL", "");
        mResMap.put("helpButton.MNEMONIC", "H");
        mResMap.put("helpButton.TOOLTIP", UIToolResUtil.getString("IDS_HELP"));
        mResMap.put("helpButton.IMAGE", "images/button_help.gif");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "exportText");
        elm.setAttribute("extensionAction", "exportText");
        elm.setAttribute("resourceKey", "exportText");
        elm.setAttribute("parameter", "out");
        mResMap.put("exportText.LABEL", "Export Text Output...");
        mResMap.put("exportText.MNEMONIC", "X");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "exportConsole");
        elm.setAttribute("extensionAction", "exportText");
        elm.setAttribute("resourceKey", "exportConsole");
        elm.setAttribute("parameter", "err");
        mResMap.put("exportConsole.LABEL", "Export Console Output...");
        mResMap.put("exportConsole.MNEMONIC", "L");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "printButton");
        elm.setAttribute("extensionAction", "print");
        elm.setAttribute("resourceKey", "printButton");
        mResMap.put("printButton.LABEL", "");
        mResMap.put("printButton.MNEMONIC", "P");
        mResMap.put("printButton.TOOLTIP", "Print");
        mResMap.put("printButton.IMAGE", "images/print.gif");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "closeButton");
        elm.setAttribute("extensionAction", "closeDelete");
        elm.setAttribute("resourceKey", "closeButton");
        mResMap.put("closeButton.LABEL", "");
        mResMap.put("closeButton.MNEMONIC", "C");
        mResMap.put("closeButton.TOOLTIP", "Close and delete the output");
        mResMap.put("closeButton.IMAGE", "images/delete.gif");
    }

    /**
     * Create the Feature element
     * 
     * @param doc  The specification document
     */
    private void createProcessFeature(Document doc, Element parentElm) {
        Element featureElm = doc.createElement("Feature");
        String featureId = mDlgRandomID;
        featureElm.setAttribute("id", featureId);
        if (mDialogDef.getAppType() != AppType.STATS)
            featureElm.setAttribute("includesAnnotation", "true");
        else
            featureElm.setAttribute("includesAnnotation", "false");
        featureElm.setAttribute("resourceKey", featureId);
        featureElm.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsProcessPeer");
        // The R procedures can generate ASL
        featureElm.setAttribute("canGenerateASL", "true");

        mResMap.put(featureId + ".LABEL", mDialogDef.getDialogTitle());
        mResMap.put(featureId + ".TITLE", mDialogDef.getDialogTitle());
        parentElm.appendChild(featureElm);

        Element tmpElm = doc.createElement("ModuleImports");
        featureElm.appendChild(tmpElm);

        tmpElm = doc.createElement("Containers");
        featureElm.appendChild(tmpElm);

        tmpElm = doc.createElement("Properties");
        featureElm.appendChild(tmpElm);

        Element interactorsElm = doc.createElement("Interactors");
        featureElm.appendChild(interactorsElm);
        tmpElm = doc.createElement("Interactor");
        interactorsElm.appendChild(tmpElm);
        tmpElm.setAttribute("id", "rinteractor");
        tmpElm.setAttribute("context", "rinteractor");

        Element uiElm = doc.createElement("UserInterface");
        featureElm.appendChild(uiElm);

        uiElm.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");

        String iconName = mDialogDef.getNodeIconFile();
        if (mDialogDef.getAppType() != AppType.STATS) {
            if (iconName != null && iconName.length() > 0) {
                Element iconsElm = doc.createElement("Icons");
                uiElm.appendChild(iconsElm);
                Element iconElm = doc.createElement("Icon");
                iconsElm.appendChild(iconElm);
                iconElm.setAttribute("type", "standardNode");
                String key = mDlgRandomID + ".modelicon";
                iconElm.setAttribute("resourceKey", key);
                mResMap.put(key + ".IMAGE", "images/" + iconName);
            }
            else {
                Element iconsElm = doc.createElement("Icons");
                uiElm.appendChild(iconsElm);
                Element iconElm = doc.createElement("Icon");
                iconsElm.appendChild(iconElm);
                iconElm.setAttribute("type", "standardNode");
                String key = mDlgRandomID + ".modelicon";
                iconElm.setAttribute("resourceKey", key);
                mResMap.put(key + ".IMAGE", "images/" + DEFAULT_PROCESS_ICON);
            }
        }

        Element tabsElm = doc.createElement("Tabs");
        uiElm.appendChild(tabsElm);

        tmpElm = doc.createElement("OutputDataModel");
        featureElm.appendChild(tmpElm);
        tmpElm.setAttribute("mode", "replace");
        tmpElm.setAttribute("method", "peer");

        Element execElm = doc.createElement("Execution");
        featureElm.appendChild(execElm);

        Element outsElm = doc.createElement("Outputs");
        execElm.appendChild(outsElm);

        Element outputContainerElm = doc.createElement("OutputContainer");
        outsElm.appendChild(outputContainerElm);
        outputContainerElm.setAttribute("id", "C1");
        outputContainerElm.setAttribute("outputId", "C1");
        outputContainerElm.setAttribute("targetContainer", "ApplierConsoleOutput");

        Element runElm = doc.createElement("RunComponent");
        execElm.appendChild(runElm);
        runElm.setAttribute("id", "1");
        runElm.setAttribute("context", "rprocess");

        Element outCntrElm = doc.createElement("OutputContainer");
        runElm.appendChild(outCntrElm);
        outCntrElm.setAttribute("id", "C1");
        outCntrElm.setAttribute("targetContainer", "ApplierConsoleOutput");
        outCntrElm.setAttribute("containerName", "ApplierConsoleOutput");

        // Add the ModuleImports data
        Element modImportsElm = DomUtil.getElementByName(doc.getDocumentElement(), "ModuleImports", true);
        Element modImportElm = doc.createElement("ModuleImport");
        modImportElm.setAttribute("moduleId", "pasw.rstats");
        Element compImportElm = doc.createElement("ComponentImport");
        compImportElm.setAttribute("componentId", "rprocess");
        modImportElm.appendChild(compImportElm);
        modImportsElm.appendChild(modImportElm);
        Element interactorModImportElm = doc.createElement("ModuleImport");
        interactorModImportElm.setAttribute("moduleId", "pasw.rstats");
        Element interCompImportElm = doc.createElement("ComponentImport");
        interCompImportElm.setAttribute("componentId", "rinteractor");
        interactorModImportElm.appendChild(interCompImportElm);
        modImportsElm.appendChild(interactorModImportElm);

        // Add the containers data
        Element cntnrsElm = DomUtil.getElementByName(doc.getDocumentElement(), "Containers", true);
        Element containerElm = doc.createElement("Container");
        containerElm.setAttribute("name", "ApplierConsoleOutput");
        cntnrsElm.appendChild(containerElm);

        // Add the properties data
        Element propertiesElm = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
        Element importPropertiesElm = doc.createElement("ImportProperties");
        importPropertiesElm.setAttribute("context", "rprocess");
        propertiesElm.appendChild(importPropertiesElm);
        Element interactorImportPropertiesElm = doc.createElement("ImportProperties");
        interactorImportPropertiesElm.setAttribute("context", "rinteractor");
        propertiesElm.appendChild(interactorImportPropertiesElm);
        Element scriptPropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(scriptPropertyElm);
        scriptPropertyElm.setAttribute("name", "script");
        scriptPropertyElm.setAttribute("valueType", "string");
        scriptPropertyElm.setAttribute("defaultValue", mDialogDef.getDialogSyntax());
        Element canScorePropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(canScorePropertyElm);
        canScorePropertyElm.setAttribute("name", "canScore");
        canScorePropertyElm.setAttribute("valueType", "boolean");
        canScorePropertyElm.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));
        Element scoringScriptPropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(scoringScriptPropertyElm);
        scoringScriptPropertyElm.setAttribute("name", "scoringScript");
        scoringScriptPropertyElm.setAttribute("valueType", "string");
        scoringScriptPropertyElm.setAttribute("defaultValue", mDialogDef.getRScoringScript());
        Element addOnsPropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(addOnsPropertyElm);
        addOnsPropertyElm.setAttribute("name", "addOns");
        addOnsPropertyElm.setAttribute("valueType", "string");
        Set<AddOnType> addOns = mDialogDef.getRequiredAddOns();
        if (addOns.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            for (AddOnType addOn : addOns) {
                if (sb.length() > 1)
                    sb.append(" ");
                sb.append(addOn.name());
            }
            sb.append("]");
            addOnsPropertyElm.setAttribute("defaultValue", sb.toString());
        }
        Element isModalPropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(isModalPropertyElm);
        isModalPropertyElm.setAttribute("name", "isModal");
        isModalPropertyElm.setAttribute("valueType", "boolean");
        isModalPropertyElm.setAttribute("defaultValue", (mDialogDef.isModal()) ? "true" : "false");
        Element scriptTypePropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(scriptTypePropertyElm);
        scriptTypePropertyElm.setAttribute("name", "scriptType");
        scriptTypePropertyElm.setAttribute("valueType", "string");
        scriptTypePropertyElm.setAttribute("defaultValue", mDialogDef.getScriptType().name());
        final String propsName = mDialogDef.getCustomPropertiesFile();
        if (propsName != null && propsName.length() > 0) {
            Element propsPropertyElm = doc.createElement("Property");
            propertiesElm.appendChild(propsPropertyElm);
            propsPropertyElm.setAttribute("name", DialogDefinition.getPropsFileId());
            propsPropertyElm.setAttribute("defaultValue", propsName);
        }
        Element nodeTypePropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(nodeTypePropertyElm);
        nodeTypePropertyElm.setAttribute("name", "nodeType");
        nodeTypePropertyElm.setAttribute("valueType", "string");
        nodeTypePropertyElm.setAttribute("defaultValue", mDialogDef.getNodeType().name());
        Element paletteTypePropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(paletteTypePropertyElm);
        paletteTypePropertyElm.setAttribute("name", "paletteType");
        paletteTypePropertyElm.setAttribute("valueType", "string");
        paletteTypePropertyElm.setAttribute("defaultValue", mDialogDef.getNodePalette().name());
        if (iconName != null && iconName.length() > 0) {
            Element propertyElm = doc.createElement("Property");
            propertiesElm.appendChild(propertyElm);
            propertyElm.setAttribute("name", "_nodeIcon");
            propertyElm.setAttribute("defaultValue", iconName);
        }

        for (PanelDefinition panel : mDialogDef.getPanels())
            buildCFTab(doc, doc.getDocumentElement(), panel);

        if (mDialogDef.getAppType() == AppType.MODELER) {
            tabsElm.appendChild(createDataOptionsTab(doc, "rprocess"));
            tabsElm.appendChild(createConsoleOutputTab(doc, false, "rprocess"));
        }
    }

}
