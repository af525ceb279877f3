package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import java.util.Set;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The SpecificationWriter is used to write a dialog definition to an XML specification.
 * This class uses the DialogDefinition object as input.
 */
public class SpecificationWriter
{
    private DialogDefinition mDialogDef;
    private HashMap<String, String> mResMap = new HashMap<>();

    private static String DEFAULT_MODEL_ICON = "sm_cdb_node.fw.png";
    private static String DEFAULT_OUTPUT_ICON = "sm_cdb_output.fw.png";
    private static String sHelpInfoId_HTML = "HTMLHelp";
    private String mDlgRandomID;

    private void createPyOutputResultFeature(Document document, Element parentElement)
    {
        Element element = document.createElement("Feature");
        element.setAttribute("id", "pyspark_output_results");
        element.setAttribute("includesAnnotation", "true");

        parentElement.appendChild(element);

        Element module_impts = document.createElement("ModuleImports");
        element.appendChild(module_impts);

        Element containers = document.createElement("Containers");
        element.appendChild(containers);

        Element container = document.createElement("Container");
        container.setAttribute("name", "out");
        containers.appendChild(container);
        container = document.createElement("Container");
        container.setAttribute("name", "err");
        containers.appendChild(container);
        container = document.createElement("Container");
        container.setAttribute("name", "model");
        containers.appendChild(container);

        Element properties = document.createElement("Properties");
        element.appendChild(properties);

        Element userInterface = document.createElement("UserInterface");
        element.appendChild(userInterface);
        userInterface.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkUIPeer");
        String fileName = mDialogDef.getNodeIconFile();
        if (fileName != null && fileName.length() > 0)
        {
            Element icons = document.createElement("Icons");
            userInterface.appendChild(icons);
            Element icon = document.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String resourceKey = mDialogDef.getDialogId() + ".modelicon";
            icon.setAttribute("resourceKey", resourceKey);

            mResMap.put(resourceKey + ".IMAGE", "images/" + fileName);
        }
        else
        {
            Element icons = document.createElement("Icons");
            userInterface.appendChild(icons);
            Element icon = document.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String resourceKey = mDialogDef.getDialogId() + ".modelicon";
            icon.setAttribute("resourceKey", resourceKey);

            mResMap.put(resourceKey + ".IMAGE", "images/" + DEFAULT_OUTPUT_ICON);
        }

        Element tabs = document.createElement("Tabs");
        userInterface.appendChild(tabs);

        tabs.appendChild(createPyTextTab(document, "pyresults"));
    }

    private void createModelFeature(Document document, Element parentElement)
    {
        Element element = document.createElement("Feature");
        element.setAttribute("id", mDlgRandomID);
        if (mDialogDef.getAppType() == AppType.STATS)
            element.setAttribute("includesAnnotation", "false");
        else
            element.setAttribute("includesAnnotation", "true");
        element.setAttribute("resourceKey", mDlgRandomID);

        element.setAttribute("canGenerateASL", "false");
        element.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsBuilderPeer");

        mResMap.put(mDlgRandomID + ".LABEL", mDialogDef.getDialogTitle());
        mResMap.put(mDlgRandomID + ".TITLE", mDialogDef.getDialogTitle());
        parentElement.appendChild(element);

        Element display_labels = document.createElement("DisplayLabels");
        element.appendChild(display_labels);

        Element labels = document.createElement("DisplayLabel");
        display_labels.appendChild(labels);

        Element condition = document.createElement("PropertyCondition");
        labels.appendChild(condition);
        condition.setAttribute("property", "rbuilder.build_syntax");
        condition.setAttribute("op", "isNotEmpty");

        Element format = document.createElement("Format");
        labels.appendChild(format);
        format.setAttribute("textKey", "id.LABEL");

        Element module_impts = document.createElement("ModuleImports");
        element.appendChild(module_impts);

        Element containers = document.createElement("Containers");
        element.appendChild(containers);

        Element properties = document.createElement("Properties");
        element.appendChild(properties);

        Element userInterface = document.createElement("UserInterface");
        element.appendChild(userInterface);
        userInterface.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");
        String fileName = mDialogDef.getNodeIconFile();
        if (mDialogDef.getAppType() != AppType.STATS)
        {
            if (fileName != null && fileName.length() > 0)
            {
                Element icons = document.createElement("Icons");
                userInterface.appendChild(icons);
                Element icon = document.createElement("Icon");
                icons.appendChild(icon);
                icon.setAttribute("type", "standardNode");
                String resourceKey = mDlgRandomID + ".modelicon";
                icon.setAttribute("resourceKey", resourceKey);

                mResMap.put(resourceKey + ".IMAGE", "images/" + fileName);
            }
            else
            {
                Element icons = document.createElement("Icons");
                userInterface.appendChild(icons);
                Element icon = document.createElement("Icon");
                icons.appendChild(icon);
                icon.setAttribute("type", "standardNode");
                String resourceKey = mDlgRandomID + ".modelicon";
                icon.setAttribute("resourceKey", resourceKey);

                mResMap.put(resourceKey + ".IMAGE", "images/" + DEFAULT_MODEL_ICON);
            }
        }

        Element tabs = null;
        boolean isSPSSDialog = true;
        if (mDialogDef.getAppType() == AppType.STATS && !mDialogDef.IsTabbedDlg())
        {
            tabs = document.createElement("PropertiesPanel");
            isSPSSDialog = false;
        }
        else
        {
            tabs = document.createElement("Tabs");
            isSPSSDialog = true;
        }

        if (mDialogDef.getAppType() == AppType.STATS && hasHelpFile())
        {
            userInterface.setAttribute("helpLink", "[" + sHelpInfoId_HTML + "]" + mDialogDef.getHelpFileName());
        }
        userInterface.appendChild(tabs);

        Element output_model = document.createElement("OutputDataModel");
        element.appendChild(output_model);
        output_model.setAttribute("mode", "replace");

        Element execution = document.createElement("Execution");
        element.appendChild(execution);

        Element outputs = document.createElement("Outputs");
        execution.appendChild(outputs);

        Element output_container = document.createElement("OutputContainer");
        outputs.appendChild(output_container);
        output_container.setAttribute("id", "C1");
        output_container.setAttribute("outputId", "C1");
        output_container.setAttribute("targetContainer", "ConsoleOutput");

        output_container = document.createElement("OutputContainer");
        outputs.appendChild(output_container);
        output_container.setAttribute("id", "C2");
        output_container.setAttribute("outputId", "C2");
        output_container.setAttribute("targetContainer", "RModel");

        output_container = document.createElement("OutputContainer");
        outputs.appendChild(output_container);
        output_container.setAttribute("id", "C3");
        output_container.setAttribute("outputId", "C3");
        output_container.setAttribute("targetContainer", "HTMLOutput");

        output_container = document.createElement("OutputContainer");
        outputs.appendChild(output_container);
        output_container.setAttribute("id", "C4");
        output_container.setAttribute("outputId", "C4");
        output_container.setAttribute("targetContainer", "TextOutput");

        output_container = document.createElement("OutputContainer");
        outputs.appendChild(output_container);
        output_container.setAttribute("id", "C5");
        output_container.setAttribute("outputId", "C5");
        output_container.setAttribute("targetContainer", "PMML");

        output_container = document.createElement("OutputContainer");
        outputs.appendChild(output_container);
        output_container.setAttribute("id", "C6");
        output_container.setAttribute("outputId", "C6");
        output_container.setAttribute("targetContainer", "StatXML");

        Element run = document.createElement("RunComponent");
        execution.appendChild(run);
        run.setAttribute("id", "1");
        run.setAttribute("context", "rbuilder");

        Element run_output = document.createElement("OutputContainer");
        run.appendChild(run_output);
        run_output.setAttribute("id", "C1");
        run_output.setAttribute("targetContainer", "ConsoleOutput");
        run_output.setAttribute("containerName", "ConsoleOutput");

        run_output = document.createElement("OutputContainer");
        run.appendChild(run_output);
        run_output.setAttribute("id", "C2");
        run_output.setAttribute("targetContainer", "RModel");
        run_output.setAttribute("containerName", "RModel");

        run_output = document.createElement("OutputContainer");
        run.appendChild(run_output);
        run_output.setAttribute("id", "C3");
        run_output.setAttribute("targetContainer", "HTMLOutput");
        run_output.setAttribute("containerName", "HTMLOutput");

        run_output = document.createElement("OutputContainer");
        run.appendChild(run_output);
        run_output.setAttribute("id", "C4");
        run_output.setAttribute("targetContainer", "TextOutput");
        run_output.setAttribute("containerName", "TextOutput");

        run_output = document.createElement("OutputContainer");
        run.appendChild(run_output);
        run_output.setAttribute("id", "C5");
        run_output.setAttribute("targetContainer", "PMML");
        run_output.setAttribute("containerName", "PMML");

        run_output = document.createElement("OutputContainer");
        run.appendChild(run_output);
        run_output.setAttribute("id", "C6");
        run_output.setAttribute("targetContainer", "StatXML");
        run_output.setAttribute("containerName", "StatXML");

        // imports  <ModuleImports>
        module_impts = DomUtil.getElementByName(document.getDocumentElement(), "ModuleImports", true);

        element = document.createElement("ModuleImport");
        element.setAttribute("moduleId", "pasw.rstats");
        Element child = document.createElement("ComponentImport");
        child.setAttribute("componentId", "rbuilder");
        element.appendChild(child);
        module_impts.appendChild(element);

        containers = DomUtil.getElementByName(document.getDocumentElement(), "Containers", true);

        element = document.createElement("Container");
        element.setAttribute("name", "ConsoleOutput");
        containers.appendChild(element);

        element = document.createElement("Container");
        element.setAttribute("name", "RModel");
        containers.appendChild(element);

        element = document.createElement("Container");
        element.setAttribute("name", "HTMLOutput");
        containers.appendChild(element);

        element = document.createElement("Container");
        element.setAttribute("name", "TextOutput");
        containers.appendChild(element);

        element = document.createElement("Container");
        element.setAttribute("name", "PMML");
        containers.appendChild(element);

        element = document.createElement("Container");
        element.setAttribute("name", "StatXML");
        containers.appendChild(element);


        properties = DomUtil.getElementByName(document.getDocumentElement(), "Properties", true);

        child = document.createElement("ImportProperties");
        child.setAttribute("context", "rbuilder");
        properties.appendChild(child);

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "modelName");
        element.setAttribute("valueType", "string");
        element.setAttribute("defaultValue", "");

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "modelRename");
        element.setAttribute("valueType", "boolean");
        element.setAttribute("defaultValue", "false");

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "script");
        element.setAttribute("valueType", "string");
        element.setAttribute("defaultValue", mDialogDef.getDialogSyntax());

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "canScore");
        element.setAttribute("valueType", "boolean");
        element.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "scoringScript");
        element.setAttribute("valueType", "string");
        element.setAttribute("defaultValue", mDialogDef.getRScoringScript());

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "addOns");
        element.setAttribute("valueType", "string");
        Set<AddOnType> addOnTypes = mDialogDef.getRequiredAddOns();
        if (addOnTypes.size() > 0)
        {
            StringBuilder bldr = new StringBuilder();
            bldr.append("[");
            for (AddOnType addOnType : addOnTypes)
            {
                if (bldr.length() > 1)
                    bldr.append(" ");
                bldr.append(addOnType.name());
            }
            bldr.append("]");
            element.setAttribute("defaultValue", bldr.toString());
        }

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "isModal");
        element.setAttribute("valueType", "boolean");
        element.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false");

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "scriptType");
        element.setAttribute("valueType", "string");
        element.setAttribute("defaultValue", mDialogDef.getScriptType().name());

        String propsId = mDialogDef.getCustomPropertiesFile();
        if (propsId != null && propsId.length() > 0)
        {
            element = document.createElement("Property");
            properties.appendChild(element);
            element.setAttribute("name", DialogDefinition.getPropsFileId());
            element.setAttribute("defaultValue", propsId);
        }

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "nodeType");
        element.setAttribute("valueType", "string");
        element.setAttribute("defaultValue", mDialogDef.getNodeType().name());

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "paletteType");
        element.setAttribute("valueType", "string");
        element.setAttribute("defaultValue", mDialogDef.getNodePalette().name());

        if (fileName != null && fileName.length() > 0)
        {
            element = document.createElement("Property");
            properties.appendChild(element);
            element.setAttribute("name", "_nodeIcon");
            element.setAttribute("defaultValue", fileName);
        }

        // set up the custom dialog elements now.
        for (PanelDefinition panelDef : mDialogDef.getPanels())
        {
            // add the tab for this panel
            buildCFTab(document, document.getDocumentElement(), panelDef, isSPSSDialog);
        }

        if (mDialogDef.getAppType() == AppType.MODELER)
        {
            Element guiElement = createDataOptionsTab(document, "rbuilder");
            tabs.appendChild(guiElement);
            // add the console output tab
            guiElement = createModelConsoleOutputTab(document);
            tabs.appendChild(guiElement);
        }
    }

    private void createPyModelFeature(Document document, Element parentElement)
    {
        Element element = document.createElement("Feature");
        element.setAttribute("id", mDlgRandomID);
        element.setAttribute("includesAnnotation", "true");
        element.setAttribute("resourceKey", mDlgRandomID);
        element.setAttribute("canGenerateASL", "true");
        element.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkBuilderPeer");

        mResMap.put(mDlgRandomID + ".LABEL", mDialogDef.getDialogTitle());
        mResMap.put(mDlgRandomID + ".TITLE", mDialogDef.getDialogTitle());
        parentElement.appendChild(element);

        Element display_labels = document.createElement("DisplayLabels");
        element.appendChild(display_labels);

        Element labels = document.createElement("DisplayLabel");
        display_labels.appendChild(labels);

        Element condition = document.createElement("PropertyCondition");
        labels.appendChild(condition);
        condition.setAttribute("property", "buildScript");
        condition.setAttribute("op", "isNotEmpty");

        Element format = document.createElement("Format");
        labels.appendChild(format);
        format.setAttribute("textKey", "id.LABEL");

        Element module_impts = document.createElement("ModuleImports");
        element.appendChild(module_impts);

        Element containers = document.createElement("Containers");
        element.appendChild(containers);
        Element child = document.createElement("Container");
        containers.appendChild(child);
        child.setAttribute("name", "out");
        child = document.createElement("Container");
        containers.appendChild(child);
        child.setAttribute("name", "err");
        child = document.createElement("Container");
        containers.appendChild(child);
        child.setAttribute("name", "model");

        Element properties = document.createElement("Properties");
        element.appendChild(properties);

        Element userInterface = document.createElement("UserInterface");
        element.appendChild(userInterface);
        userInterface.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkUIPeer");
        String fileName = mDialogDef.getNodeIconFile();
        if (fileName != null && fileName.length() > 0)
        {
            Element icons = document.createElement("Icons");
            userInterface.appendChild(icons);
            Element icon = document.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String resourceKey = mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey", resourceKey);

            mResMap.put(resourceKey + ".IMAGE", "images/" + fileName);
        }
        else
        {
            Element icons = document.createElement("Icons");
            userInterface.appendChild(icons);
            Element icon = document.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String resourceKey = mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey", resourceKey);

            mResMap.put(resourceKey + ".IMAGE", "images/" + DEFAULT_MODEL_ICON);
        }

        Element tabs = document.createElement("Tabs");
        userInterface.appendChild(tabs);

        Element output_model = document.createElement("OutputDataModel");
        element.appendChild(output_model);
        output_model.setAttribute("mode", "replace");
        output_model.setAttribute("method", "peer");

        Element exe = document.createElement("Execution");
        element.appendChild(exe);

        properties = DomUtil.getElementByName(document.getDocumentElement(), "Properties", true);
        Element elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "modelName");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", "");

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "modelRename");
        elem.setAttribute("valueType", "boolean");
        elem.setAttribute("defaultValue", "false");

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "buildScript");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", "");

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "scoreScript");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", "");

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "script");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", mDialogDef.getDialogSyntax());

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "canScore");
        elem.setAttribute("valueType", "boolean");
        elem.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "scoringScript");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", mDialogDef.getRScoringScript());

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "addOns");
        elem.setAttribute("valueType", "string");
        Set<AddOnType> addOnTypes = mDialogDef.getRequiredAddOns();
        if (addOnTypes.size() > 0)
        {
            StringBuilder bldr = new StringBuilder();
            bldr.append("[");
            for (AddOnType addOnType : addOnTypes)
            {
                if (bldr.length() > 1)
                    bldr.append(" ");
                bldr.append(addOnType.name());
            }
            bldr.append("]");
            elem.setAttribute("defaultValue", bldr.toString());
        }

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "isModal");
        elem.setAttribute("valueType", "boolean");
        elem.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false");

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "scriptType");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", mDialogDef.getScriptType().name());

        String propsId = mDialogDef.getCustomPropertiesFile();
        if (propsId != null && propsId.length() > 0)
        {
            elem = document.createElement("Property");
            properties.appendChild(elem);
            elem.setAttribute("name", DialogDefinition.getPropsFileId());
            elem.setAttribute("defaultValue", propsId);
        }

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "nodeType");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", mDialogDef.getNodeType().name());

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "paletteType");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", mDialogDef.getNodePalette().name());

        if (fileName != null && fileName.length() > 0)
        {
            elem = document.createElement("Property");
            properties.appendChild(elem);
            elem.setAttribute("name", "_nodeIcon");
            elem.setAttribute("defaultValue", fileName);
        }

        for (PanelDefinition panelDef : mDialogDef.getPanels())
        {
            buildCFTab(document, document.getDocumentElement(), panelDef);
        }

        Element guiElement = createPyOptionsTab(document, "pybuilder");
        tabs.appendChild(guiElement);

        guiElement = createPyConsoleTab(document, "pybuilder");
        tabs.appendChild(guiElement);

        guiElement = createPyTextTab(document, "pybuilder");
        tabs.appendChild(guiElement);
    }

}
