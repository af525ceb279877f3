package com.qualara.uitools.ui_builder;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import java.util.Set;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class to write a properly formatted specification file for the given dialog
 */

public class SpecificationWriter {
    private DialogDefinition mDialogDef;         // definition for current dialog
    private HashMap<String, String> mResMap = new HashMap<>();
    private String mDlgRandomID;

    private static String DEFAULT_PROCESS_ICON = "sm_cdb_process.fw.png";

    private void createPyProcessFeature(Document doc, Element rootElement) {
        Element feature = doc.createElement("Feature");
        feature.setAttribute("id", mDlgRandomID);
        feature.setAttribute("includesAnnotation", "true");
        feature.setAttribute("resourceKey", mDlgRandomID);
        feature.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkProcessPeer");
        feature.setAttribute("canGenerateASL", "true");
        mResMap.put(mDlgRandomID + ".LABEL", mDialogDef.getDialogTitle());
        mResMap.put(mDlgRandomID + ".TITLE", mDialogDef.getDialogTitle());
        rootElement.appendChild(feature);
        Element moduleImpElement = doc.createElement("ModuleImports");
        feature.appendChild(moduleImpElement);
        Element moduleImportElement = doc.createElement("ModuleImport");
        moduleImportElement.setAttribute("moduleId", "spss.pyspark");
        moduleImportElement.setAttribute("path", "module");
        moduleImpElement.appendChild(moduleImportElement);
        Element componentImportElement = doc.createElement("ComponentImport");
        componentImportElement.setAttribute("componentId", "pyspark_interactor");
        moduleImportElement.appendChild(componentImportElement);
        feature.appendChild(doc.createElement("Containers"));
        Element propElement = doc.createElement("Properties");
        feature.appendChild(propElement);
        Element impPropsElement = doc.createElement("ImportProperties");
        propElement.appendChild(impPropsElement);
        impPropsElement.setAttribute("context", "pyspark_interactor");
        Element intElement = doc.createElement("Interactors");
        feature.appendChild(intElement);
        Element interactorElement = doc.createElement("Interactor");
        interactorElement.setAttribute("id", "pyspark_interactor");
        interactorElement.setAttribute("context", "pyspark_interactor");
        intElement.appendChild(interactorElement);
        Element uiElement = doc.createElement("UserInterface");
        feature.appendChild(uiElement);
        uiElement.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkUIPeer");
        String modelIconName = mDialogDef.getNodeIconFile();
        if (modelIconName != null && modelIconName.length() > 0) {
            Element iconsElement = doc.createElement("Icons");
            uiElement.appendChild(iconsElement);
            Element iconElement = doc.createElement("Icon");
            iconsElement.appendChild(iconElement);
            iconElement.setAttribute("type", "standardNode");
            String nodeResourceKey = mDlgRandomID + ".modelicon";
            iconElement.setAttribute("resourceKey", nodeResourceKey);
            mResMap.put(nodeResourceKey + ".IMAGE", "images/" + modelIconName);
        } else {
            Element iconsElement = doc.createElement("Icons");
            uiElement.appendChild(iconsElement);
            Element iconElement = doc.createElement("Icon");
            iconsElement.appendChild(iconElement);
            iconElement.setAttribute("type", "standardNode");
            String nodeResourceKey = mDlgRandomID + ".modelicon";
            iconElement.setAttribute("resourceKey", nodeResourceKey);
            mResMap.put(nodeResourceKey + ".IMAGE", "images/" + DEFAULT_PROCESS_ICON);
        }
        Element tabsElement = doc.createElement("Tabs");
        uiElement.appendChild(tabsElement);
        Element outDataModElement = doc.createElement("OutputDataModel");
        feature.appendChild(outDataModElement);
        outDataModElement.setAttribute("mode", "replace");
        outDataModElement.setAttribute("method", "peer");
        feature.appendChild(doc.createElement("Execution"));
        Element containersElement = DomUtil.getElementByName(doc.getDocumentElement(), "Containers", true);
        Element containerElement = doc.createElement("Container");
        containerElement.setAttribute("name", "out");
        containersElement.appendChild(containerElement);
        containerElement = doc.createElement("Container");
        containerElement.setAttribute("name", "err");
        containersElement.appendChild(containerElement);
        Element propertiesElement = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
        Element propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "procesScript");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", "");
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "datamodel_cache");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", "");
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "scriptCache");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", "");
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "inputdatamodel_cache");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", "");
        // Script property defaults to the dialog syntax.
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "script");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", mDialogDef.getDialogSyntax());
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "canScore");
        propertyElement.setAttribute("valueType", "boolean");
        propertyElement.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "scoringScript");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", mDialogDef.getRScoringScript());
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "addOns");
        propertyElement.setAttribute("valueType", "string");
        Set<AddOnType> reqAddOns = mDialogDef.getRequiredAddOns();
        if (reqAddOns.size() > 0) {
            StringBuilder addOnBuf = new StringBuilder();
            addOnBuf.append("[");
            for (AddOnType type : reqAddOns) {
                if (addOnBuf.length() > 1) {
                    addOnBuf.append(" ");
                }
                addOnBuf.append(type.name());
            }
            addOnBuf.append("]");
            propertyElement.setAttribute("defaultValue", addOnBuf.toString());
        }
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "isModal");
        propertyElement.setAttribute("valueType", "boolean");
        propertyElement.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false");
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "scriptType");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", mDialogDef.getScriptType().name());
        String propertiesFile = mDialogDef.getCustomPropertiesFile();
        if (propertiesFile != null && propertiesFile.length() > 0) {
            propertyElement = doc.createElement("Property");
            propertiesElement.appendChild(propertyElement);
            propertyElement.setAttribute("name", DialogDefinition.getPropsFileId());
            propertyElement.setAttribute("defaultValue", propertiesFile);
        }

        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "nodeType");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", mDialogDef.getNodeType().name());
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "paletteType");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", mDialogDef.getNodePalette().name());

        if (modelIconName != null && modelIconName.length() > 0) {
            propertyElement = doc.createElement("Property");
            propertiesElement.appendChild(propertyElement);
            propertyElement.setAttribute("name", "_nodeIcon");
            propertyElement.setAttribute("defaultValue", modelIconName);
        }

        for (PanelDefinition panel: mDialogDef.getPanels()) {
            buildCFTab(doc, doc.getDocumentElement(), panel);
        }
        Element tabElement = createPyConsoleTab(doc, "pyprocess");
        tabsElement.appendChild(tabElement);
        tabElement = createPyTextTab(doc, "pyprocess");
        tabsElement.appendChild(tabElement);
    }

    private Element createTextOutputTab(Document doc, boolean fromBrowser) {
        Element tab = doc.createElement("Tab");
        if (fromBrowser) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputbrowser_texttab");
        } else {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rapplynode_textoutputtab");
        }
        String textResKey = "text_tab";
        tab.setAttribute("resourceKey", textResKey);
        mResMap.put(textResKey + ".LABEL", "Text Output");
        Element propsPanelElement = doc.createElement("PropertiesPanel");
        tab.appendChild(propsPanelElement);

        Element staticTextElement = doc.createElement("StaticText");
        propsPanelElement.appendChild(staticTextElement);
        staticTextElement.setAttribute("textKey", "text_output.LABEL");
        mResMap.put("text_output.LABEL", "Text output:");
        Element layoutElement = doc.createElement("Layout");
        staticTextElement.appendChild(layoutElement);
        layoutElement.setAttribute("fill", "horizontal");
        layoutElement.setAttribute("gridColumn", "0");
        layoutElement.setAttribute("gridRow", "0");
        layoutElement.setAttribute("gridWidth", "1");
        layoutElement.setAttribute("gridHeight", "1");
        layoutElement.setAttribute("leftIndent", "1");
        layoutElement.setAttribute("anchor", "firstLineStart");

        Element managedPanelElement = doc.createElement("ManagedPanel");
        propsPanelElement.appendChild(managedPanelElement);
        managedPanelElement.setAttribute("id", "managed_text_output_panel");
        managedPanelElement.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedModelOutputPanel");
        layoutElement = doc.createElement("Layout");
        managedPanelElement.appendChild(layoutElement);
        layoutElement.setAttribute("fill", "both");
        layoutElement.setAttribute("gridColumn", "0");
        layoutElement.setAttribute("gridRow", "1");
        layoutElement.setAttribute("gridWidth", "1");
        layoutElement.setAttribute("gridHeight", "1");
        layoutElement.setAttribute("rowWeight", "1");
        layoutElement.setAttribute("columnWeight", "1");
        layoutElement.setAttribute("anchor", "northwest");
        Element managedElement = doc.createElement("ManagedUIElement");
        managedPanelElement.appendChild(managedElement);
        managedElement.setAttribute("id", "buildTextOutputDisplay");
        layoutElement = doc.createElement("Layout");
        managedElement.appendChild(layoutElement);
        layoutElement.setAttribute("fill", "both");
        layoutElement.setAttribute("gridColumn", "0");
        layoutElement.setAttribute("gridRow", "0");
        layoutElement.setAttribute("gridWidth", "1");
        layoutElement.setAttribute("gridHeight", "1");
        layoutElement.setAttribute("rowWeight", "1");
        layoutElement.setAttribute("columnWeight", "1");
        layoutElement.setAttribute("anchor", "northwest");
        return tab;
    }

    private Element createPyTextTab(Document doc, String typeLabel) {
        Element tab = doc.createElement("Tab");
        if (typeLabel.equals("pybuilder")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_consoleoutputtab");
        } else if (typeLabel.equals("pymodel")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_consoleoutputtab");
        } else if (typeLabel.equals("pyprocess")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_consoleoutputtab");
        } else if (typeLabel.equals("pyresults")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputbrowser_texttab");
        } else if (typeLabel.equals("pyimport")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_consoleoutputtab");
        } else if (typeLabel.equals("pyexport")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_consoleoutputtab");
        }
        String textResKey = "text_tab";
        tab.setAttribute("resourceKey", textResKey);
        mResMap.put(textResKey + ".LABEL", "Text Output");
        Element propsPanelElement = doc.createElement("PropertiesPanel");
        tab.appendChild(propsPanelElement);

        Element staticTextElement = doc.createElement("StaticText");
        propsPanelElement.appendChild(staticTextElement);
        staticTextElement.setAttribute("textKey", "text_output.LABEL");
        mResMap.put("text_output.LABEL", "Text output:");
        Element layoutElement = doc.createElement("Layout");
        staticTextElement.appendChild(layoutElement);
        layoutElement.setAttribute("fill", "horizontal");
        layoutElement.setAttribute("gridColumn", "0");
        layoutElement.setAttribute("gridRow", "0");
        layoutElement.setAttribute("gridWidth", "1");
        layoutElement.setAttribute("gridHeight", "1");
        layoutElement.setAttribute("leftIndent", "1");
        layoutElement.setAttribute("anchor", "firstLineStart");

        Element managedPanelElement = doc.createElement("ManagedPanel");
        propsPanelElement.appendChild(managedPanelElement);
        managedPanelElement.setAttribute("id", "out_console_output_panel");
        managedPanelElement.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.ManagedModelOutputPanel");
        layoutElement = doc.createElement("Layout");
        managedPanelElement.appendChild(layoutElement);
        layoutElement.setAttribute("fill", "both");
        layoutElement.setAttribute("gridColumn", "0");
        layoutElement.setAttribute("gridRow", "1");
        layoutElement.setAttribute("gridWidth", "1");
        layoutElement.setAttribute("gridHeight", "1");
        layoutElement.setAttribute("rowWeight", "1");
        layoutElement.setAttribute("columnWeight", "1");
        layoutElement.setAttribute("anchor", "northwest");
        Element managedElement = doc.createElement("ManagedUIElement");
        managedPanelElement.appendChild(managedElement);
        managedElement.setAttribute("id", "outConsoleOutputDisplay");
        layoutElement = doc.createElement("Layout");
        managedElement.appendChild(layoutElement);
        layoutElement.setAttribute("fill", "both");
        layoutElement.setAttribute("gridColumn", "0");
        layoutElement.setAttribute("gridRow", "0");
        layoutElement.setAttribute("gridWidth", "1");
        layoutElement.setAttribute("gridHeight", "1");
        layoutElement.setAttribute("rowWeight", "1");
        layoutElement.setAttribute("columnWeight", "1");
        layoutElement.setAttribute("anchor", "northwest");
        return tab;
    }
}
