package com.qualara.uitools.ui_builder;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import java.util.Set;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter
{
    private HashMap<String, String> mResMap = new HashMap<String, String>();
    private DialogDefinition mDialogDef;

    private static String DEFAULT_EXPORT_ICON = "sm_cdb_output.fw.png";

    private String mDlgRandomID;

    private void createRExportFeature(Document doc, Element feature)
    {
        // Needs mDlgRandomID.

        Element   featElmt = doc.createElement("Feature");
        String    prefix = mDlgRandomID;
        featElmt.setAttribute("id", prefix);
        featElmt.setAttribute("includesAnnotation", "true");
        featElmt.setAttribute("resourceKey", prefix);
        featElmt.setAttribute("canGenerateASL", "false");
        featElmt.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsExportPeer");

        String  resKey = prefix + ".LABEL";
        String  resVal = mDialogDef.getDialogTitle();
        mResMap.put(resKey, resVal);

        resKey = prefix + ".TITLE";
        resVal = mDialogDef.getDialogTitle();
        mResMap.put(resKey, resVal);

        feature.appendChild(featElmt);

    //--- DisplayLabels ----------------------
        Element dispLabs = doc.createElement("DisplayLabels");
        featElmt.appendChild(dispLabs);

        Element dispLab = doc.createElement("DisplayLabel");
        dispLabs.appendChild(dispLab);

        Element propCond = doc.createElement("PropertyCondition");
        dispLab.appendChild(propCond);
        propCond.setAttribute("property", "rexporter.syntax");
        propCond.setAttribute("op", "isNotEmpty");

        Element formatElmt = doc.createElement("Format");
        dispLab.appendChild(formatElmt);
        formatElmt.setAttribute("textKey", "id.LABEL");

        dispLab = doc.createElement("DisplayLabel");
        dispLabs.appendChild(dispLab);

        propCond = doc.createElement("PropertyCondition");
        dispLab.appendChild(propCond);
        propCond.setAttribute("property", "rexporter.syntax");
        propCond.setAttribute("op", "isEmpty");

        formatElmt = doc.createElement("Format");
        dispLab.appendChild(formatElmt);
        formatElmt.setAttribute("textKey", "id.LABEL");

    //--- ModuleImports ----------------------
        Element modImports = doc.createElement("ModuleImports");
        featElmt.appendChild(modImports);

        Element modImport = doc.createElement("ModuleImport");
        modImports.appendChild(modImport);
        modImport.setAttribute("moduleId", "pasw.rstats");

        Element compImport = doc.createElement("ComponentImport");
        modImport.appendChild(compImport);
        compImport.setAttribute("componentId", "rexporter");

    //--- Containers --------------------------
        Element containers = doc.createElement("Containers");
        featElmt.appendChild(containers);

        Element cont = doc.createElement("Container");
        containers.appendChild(cont);
        cont.setAttribute("name", "ConsoleOutput");

    //--- Properties, etc --------------------
        featElmt.appendChild(doc.createElement("Properties"));

        Element ui   = doc.createElement("UserInterface");
        featElmt.appendChild(ui);
        ui.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");

        String  customIcon  = mDialogDef.getNodeIconFile();

        if (customIcon != null  &&  customIcon.length() > 0)
        {
            Element iconsElmt = doc.createElement("Icons");
            ui.appendChild(iconsElmt);

            Element icon = doc.createElement("Icon");
            iconsElmt.appendChild(icon);
            icon.setAttribute("type", "standardNode");

            String resName = mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey",resName);

            String resNameImg = resName + ".IMAGE";
            String resValImg = "images/" + customIcon;
            mResMap.put(resNameImg, resValImg);
        }
        else
        {
            Element iconsElmt = doc.createElement("Icons");
            ui.appendChild(iconsElmt);

            Element icon = doc.createElement("Icon");
            iconsElmt.appendChild(icon);
            icon.setAttribute("type", "standardNode");

            String resName = mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey",resName);

            String resNameImg = resName + ".IMAGE";
            String resValImg = "images/" + DEFAULT_EXPORT_ICON;
            mResMap.put(resNameImg, resValImg);
        }

        Element tabs = doc.createElement("Tabs");
        ui.appendChild(tabs);

        Element outDataModel = doc.createElement("OutputDataModel");
        featElmt.appendChild(outDataModel);
        outDataModel.setAttribute("mode", "replace");
        outDataModel.setAttribute("method", "peer");

        Element exec = doc.createElement("Execution");
        featElmt.appendChild(exec);

        Element outputs = doc.createElement("Outputs");
        exec.appendChild(outputs);

            Element output = doc.createElement("OutputContainer");
            outputs.appendChild(output);
            output.setAttribute("id", "C1");
            output.setAttribute("outputId", "C1");
            output.setAttribute("targetContainer", "ConsoleOutput");

            output = doc.createElement("OutputContainer");
            outputs.appendChild(output);
            output.setAttribute("id", "C2");
            output.setAttribute("outputId", "C2");
            output.setAttribute("targetContainer", "err");

        Element runComp = doc.createElement("RunComponent");
        exec.appendChild(runComp);
        runComp.setAttribute("id", "1");
        runComp.setAttribute("context", "rexporter");

        Element outCont = doc.createElement("OutputContainer");
        runComp.appendChild(outCont);
        outCont.setAttribute("id", "C1");
        outCont.setAttribute("containerName", "ConsoleOutput");
        outCont.setAttribute("targetContainer", "ConsoleOutput");

        Element propsElmt = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);

        Element importProps = doc.createElement("ImportProperties");
        propsElmt.appendChild(importProps);
        importProps.setAttribute("context", "rexporter");

        Element prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "exportScript");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", "");

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "script");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getDialogSyntax());

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "canScore");
        prop.setAttribute("valueType", "boolean");
        prop.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()) );

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "scoringScript");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getRScoringScript() );

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "addOns");
        prop.setAttribute("valueType", "string");
        Set<AddOnType> addOns = mDialogDef.getRequiredAddOns();
        if (addOns.size() > 0)
        {
            StringBuilder req = new StringBuilder();
            req.append("[");
            for (AddOnType addOn : addOns)
            {
                if (req.length() > 1)
                {
                    req.append(" ");
                }
                req.append(addOn.name());
            }
            req.append("]");
            prop.setAttribute("defaultValue", req.toString());
        }

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "isModal");
        prop.setAttribute("valueType", "boolean");
        prop.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false");

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "scriptType");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getScriptType().name());

        String  propsFile = mDialogDef.getCustomPropertiesFile();
        if (propsFile != null  &&  propsFile.length() > 0)
        {
            prop = doc.createElement("Property");
            propsElmt.appendChild(prop);
            prop.setAttribute("name", DialogDefinition.getPropsFileId());
            prop.setAttribute("defaultValue", propsFile);
        }

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "nodeType");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getNodeType().name());

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "paletteType");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getNodePalette().name());

        if (customIcon != null  &&  customIcon.length() > 0)
        {
            prop = doc.createElement("Property");
            propsElmt.appendChild(prop);
            prop.setAttribute("name", "_nodeIcon");
            prop.setAttribute("defaultValue", customIcon);
        }

        // Add definition tabs ...
        for (PanelDefinition panelDef : mDialogDef.getPanels())
        {
            Element docElmt = doc.getDocumentElement();
            buildCFTab(doc, docElmt, panelDef);
        }

        // Add "data options" tab, with its standard elements ...
        Element  dataOptionsTab = createDataOptionsTab(doc, "rexporter");
        tabs.appendChild(dataOptionsTab);

        // Add "console output" tab, with its standard elements ...
        Element  consoleOutputTab = createConsoleOutputTab(doc, true, "rexporter");
        tabs.appendChild(consoleOutputTab);
    }

    private void createPyExportFeature(Document doc, Element feature)
    {
        // Needs mDlgRandomID.

        Element   featElmt = doc.createElement("Feature");
        String    prefix = mDlgRandomID;
        featElmt.setAttribute("id", prefix);
        featElmt.setAttribute("includesAnnotation", "true");
        featElmt.setAttribute("resourceKey", prefix);
        featElmt.setAttribute("canGenerateASL", "true");
        featElmt.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkExportPeer");

        String  resKey = prefix + ".LABEL";
        String  resVal = mDialogDef.getDialogTitle();
        mResMap.put(resKey, resVal);

        resKey = prefix + ".TITLE";
        resVal = mDialogDef.getDialogTitle();
        mResMap.put(resKey, resVal);

        feature.appendChild(featElmt);

    //--- DisplayLabels ----------------------
        Element dispLabs = doc.createElement("DisplayLabels");
        featElmt.appendChild(dispLabs);

        Element dispLab = doc.createElement("DisplayLabel");
        dispLabs.appendChild(dispLab);

        Element propCond = doc.createElement("PropertyCondition");
        dispLab.appendChild(propCond);
        propCond.setAttribute("property", "exportScript");
        propCond.setAttribute("op", "isNotEmpty");

        Element formatElmt = doc.createElement("Format");
        dispLab.appendChild(formatElmt);
        formatElmt.setAttribute("textKey", "id.LABEL");

    //--- ModuleImports ----------------------
        Element modImports = doc.createElement("ModuleImports");
        featElmt.appendChild(modImports);

    //--- Containers --------------------------
        Element containers = doc.createElement("Containers");
        featElmt.appendChild(containers);

        Element cont = doc.createElement("Container");
        containers.appendChild(cont);
        cont.setAttribute("name", "out");

        cont = doc.createElement("Container");
        containers.appendChild(cont);
        cont.setAttribute("name", "err");

    //--- Properties, etc --------------------
        featElmt.appendChild(doc.createElement("Properties"));

        Element ui   = doc.createElement("UserInterface");
        featElmt.appendChild(ui);
        ui.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkUIPeer");

        String  customIcon  = mDialogDef.getNodeIconFile();

        if (customIcon != null  &&  customIcon.length() > 0)
        {
            Element iconsElmt = doc.createElement("Icons");
            ui.appendChild(iconsElmt);

            Element icon = doc.createElement("Icon");
            iconsElmt.appendChild(icon);
            icon.setAttribute("type", "standardNode");

            String resName = mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey",resName);

            String resNameImg = resName + ".IMAGE";
            String resValImg = "images/" + customIcon;
            mResMap.put(resNameImg, resValImg);
        }
        else
        {
            Element iconsElmt = doc.createElement("Icons");
            ui.appendChild(iconsElmt);

            Element icon = doc.createElement("Icon");
            iconsElmt.appendChild(icon);
            icon.setAttribute("type", "standardNode");

            String resName = mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey",resName);

            String resNameImg = resName + ".IMAGE";
            String resValImg = "images/" + DEFAULT_EXPORT_ICON;
            mResMap.put(resNameImg, resValImg);
        }

        Element tabs = doc.createElement("Tabs");
        ui.appendChild(tabs);

        Element outDataModel = doc.createElement("OutputDataModel");
        featElmt.appendChild(outDataModel);
        outDataModel.setAttribute("mode", "replace");
        outDataModel.setAttribute("method", "peer");

        Element exec = doc.createElement("Execution");
        featElmt.appendChild(exec);

        Element propsElmt = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);

        Element prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "exportScript");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", "");

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "script");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getDialogSyntax());

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "canScore");
        prop.setAttribute("valueType", "boolean");
        prop.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()) );

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "scoringScript");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getRScoringScript() );

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "addOns");
        prop.setAttribute("valueType", "string");
        Set<AddOnType> addOns = mDialogDef.getRequiredAddOns();
        if (addOns.size() > 0)
        {
            StringBuilder req = new StringBuilder();
            req.append("[");
            for (AddOnType addOn : addOns)
            {
                if (req.length() > 1)
                {
                    req.append(" ");
                }
                req.append(addOn.name());
            }
            req.append("]");
            prop.setAttribute("defaultValue", req.toString());
        }

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "isModal");
        prop.setAttribute("valueType", "boolean");
        prop.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false");

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "scriptType");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getScriptType().name());

        String  propsFile = mDialogDef.getCustomPropertiesFile();
        if (propsFile != null  &&  propsFile.length() > 0)
        {
            prop = doc.createElement("Property");
            propsElmt.appendChild(prop);
            prop.setAttribute("name", DialogDefinition.getPropsFileId());
            prop.setAttribute("defaultValue", propsFile);
        }

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "nodeType");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getNodeType().name());

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "paletteType");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getNodePalette().name());

        if (customIcon != null  &&  customIcon.length() > 0)
        {
            prop = doc.createElement("Property");
            propsElmt.appendChild(prop);
            prop.setAttribute("name", "_nodeIcon");
            prop.setAttribute("defaultValue", customIcon);
        }

        // Add definition tabs ...
        for (PanelDefinition panelDef : mDialogDef.getPanels())
        {
            Element docElmt = doc.getDocumentElement();
            buildCFTab(doc, docElmt, panelDef);
        }

        // Add "console output" tab, with its standard elements ...
        Element  consoleOutputTab = createPyConsoleTab(doc, "pyexport");
        tabs.appendChild(consoleOutputTab);

        // Add "text output" tab, with its standard elements ...
        Element  textOutputTab = createPyTextTab(doc, "pyexport");
        tabs.appendChild(textOutputTab);
    }

    private Element createGraphOutputTab(Document doc, boolean linkToBrowserHelp)
    {
        Element tab = doc.createElement("Tab");
        if (linkToBrowserHelp)
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputbrowser_graphtab");
        }
        else
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rapplynode_htmloutputtab");
        }
        String resKey = "html_tab";
        tab.setAttribute("resourceKey", resKey);
        mResMap.put(resKey + ".LABEL", "Graph Output");

        Element propsPanel = doc.createElement("PropertiesPanel");
        tab.appendChild(propsPanel);

        Element txtElmt = doc.createElement("StaticText");
        propsPanel.appendChild(txtElmt);
        txtElmt.setAttribute("textKey", "html_output.LABEL");
        mResMap.put("html_output.LABEL", "Graph output:");

        Element layoutElmt = doc.createElement("Layout");
        txtElmt.appendChild(layoutElmt);
        layoutElmt.setAttribute("fill", "horizontal");
        layoutElmt.setAttribute("gridColumn", "0");
        layoutElmt.setAttribute("gridRow", "0");
        layoutElmt.setAttribute("gridWidth", "1");
        layoutElmt.setAttribute("gridHeight", "1");
        layoutElmt.setAttribute("leftIndent", "1");
        layoutElmt.setAttribute("anchor", "firstLineStart");


        Element mngdPanel = doc.createElement("ManagedPanel");
        propsPanel.appendChild(mngdPanel);
        mngdPanel.setAttribute("id", "managed_html_output_panel");
        mngdPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedModelOutputPanel");

        layoutElmt = doc.createElement("Layout");
        mngdPanel.appendChild(layoutElmt);
        layoutElmt.setAttribute("fill", "both");
        layoutElmt.setAttribute("gridColumn", "0");
        layoutElmt.setAttribute("gridRow", "1");
        layoutElmt.setAttribute("gridWidth", "1");
        layoutElmt.setAttribute("gridHeight", "1");
        layoutElmt.setAttribute("rowWeight", "1");
        layoutElmt.setAttribute("columnWeight", "1");
        layoutElmt.setAttribute("anchor", "northwest");

        Element mngdUIElmt = doc.createElement("ManagedUIElement");
        mngdPanel.appendChild(mngdUIElmt);
        mngdUIElmt.setAttribute("id", "buildHTMLOutputDisplay");

        layoutElmt = doc.createElement("Layout");
        mngdUIElmt.appendChild(layoutElmt);
        layoutElmt.setAttribute("fill", "both");
        layoutElmt.setAttribute("gridColumn", "0");
        layoutElmt.setAttribute("gridRow", "0");
        layoutElmt.setAttribute("gridWidth", "1");
        layoutElmt.setAttribute("gridHeight", "1");
        layoutElmt.setAttribute("rowWeight", "1");
        layoutElmt.setAttribute("columnWeight", "1");
        layoutElmt.setAttribute("anchor", "northwest");

        return tab;
    }

    private Element createPyConsoleTab(Document doc, String nodeType)
    {
        Element tab = doc.createElement("Tab");
        if (nodeType.equals("pybuilder"))
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.???.doc/clementine]???");
        }
        else if (nodeType.equals("pymodel"))
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.?.doc/clementine]rapplynode_consoleoutputtab");
        }
        else if (nodeType.equals("pyprocess"))
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_consoleoutputtab");
        }
        else if (nodeType.equals("pyoutput"))
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.???.doc/clementine]???");
        }
        else if (nodeType.equals("pyimport"))
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.???.doc/clementine]???");
        }
        else if (nodeType.equals("pyexport"))
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.???.doc/clementine]???");
        }

        String resKey = "console_tab";
        tab.setAttribute("resourceKey", resKey);
        mResMap.put(resKey + ".LABEL", "Console Output");

        Element propsPanel = doc.createElement("PropertiesPanel");
        tab.appendChild(propsPanel);

        if (nodeType.equals("pybuilder")
                ||  nodeType.equals("pyoutput")
                    ||  nodeType.equals("pyexport") )
        {
            Element txtElmt = doc.createElement("StaticText");
            propsPanel.appendChild(txtElmt);
            txtElmt.setAttribute("textKey", "console_output.LABEL");
            mResMap.put("console_output.LABEL", "Console output:");
        }


        Element mngdPanel = doc.createElement("ManagedPanel");
        propsPanel.appendChild(mngdPanel);
        mngdPanel.setAttribute("id", "err_console_output_panel");
        mngdPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.ManagedModelOutputPanel");

        Element mngdUIElmt = doc.createElement("ManagedUIElement");
        mngdPanel.appendChild(mngdUIElmt);
        mngdUIElmt.setAttribute("id", "errConsoleOutputDisplay");

        return tab;
    }

    private Element createModelConsoleOutputTab(Document doc)
    {
        Element tab = doc.createElement("Tab");
        tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rbuildingnode_consoleoutputtab");
        String resKey = "console_tab";
        tab.setAttribute("resourceKey", resKey);
        mResMap.put(resKey + ".LABEL", "Console Output");

        Element propsPanel = doc.createElement("PropertiesPanel");
        tab.appendChild(propsPanel);

        Element txtElmt = doc.createElement("StaticText");
        propsPanel.appendChild(txtElmt);
        txtElmt.setAttribute("textKey", "console_output.LABEL");
        mResMap.put("console_output.LABEL", "Console output:");

        Element layoutElmt = doc.createElement("Layout");
        txtElmt.appendChild(layoutElmt);
        layoutElmt.setAttribute("fill", "horizontal");
        layoutElmt.setAttribute("gridColumn", "0");
        layoutElmt.setAttribute("gridRow", "0");
        layoutElmt.setAttribute("gridWidth", "1");
        layoutElmt.setAttribute("gridHeight", "1");
        layoutElmt.setAttribute("leftIndent", "1");
        layoutElmt.setAttribute("anchor", "firstLineStart");


        Element mngdPanel = doc.createElement("ManagedPanel");
        propsPanel.appendChild(mngdPanel);
        mngdPanel.setAttribute("id", "managed_console_output_panel");
        mngdPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedModelOutputPanel");

        layoutElmt = doc.createElement("Layout");
        mngdPanel.appendChild(layoutElmt);
        layoutElmt.setAttribute("fill", "both");
        layoutElmt.setAttribute("gridColumn", "0");
        layoutElmt.setAttribute("gridRow", "1");
        layoutElmt.setAttribute("gridWidth", "1");
        layoutElmt.setAttribute("gridHeight", "1");
        layoutElmt.setAttribute("rowWeight", "1");
        layoutElmt.setAttribute("columnWeight", "1");
        layoutElmt.setAttribute("anchor", "northwest");

        Element mngdUIElmt = doc.createElement("ManagedUIElement");
        mngdPanel.appendChild(mngdUIElmt);
        mngdUIElmt.setAttribute("id", "buildConsoleOutputDisplay");

        layoutElmt = doc.createElement("Layout");
        mngdUIElmt.appendChild(layoutElmt);
        layoutElmt.setAttribute("fill", "both");
        layoutElmt.setAttribute("gridColumn", "0");
        layoutElmt.setAttribute("gridRow", "0");
        layoutElmt.setAttribute("gridWidth", "1");
        layoutElmt.setAttribute("gridHeight", "1");
        layoutElmt.setAttribute("rowWeight", "1");
        layoutElmt.setAttribute("columnWeight", "1");
        layoutElmt.setAttribute("anchor", "northwest");

        return tab;
    }

}
