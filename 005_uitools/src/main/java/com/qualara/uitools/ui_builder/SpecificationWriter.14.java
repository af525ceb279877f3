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
 * This class uses the DialogDefinition and places all the content into an XML specification document.
 */
public class SpecificationWriter {

	private DialogDefinition mDialogDef;
	private HashMap<String, String> mResMap = new HashMap<>();
	private static String DEFAULT_OUTPUT_ICON = "sm_cdb_output.fw.png";
	private String mDlgRandomID;
	
	private Element createOutputTab(Document doc) {
		// Generate the tab and set the layout and write the help stuff
		Element tab = doc.createElement("Tab");
		tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputnode_outputtab");
		
		String resourceKey = "output_tab";
		tab.setAttribute("resourceKey", resourceKey);
		mResMap.put(resourceKey + ".LABEL", "Output");
		Element controlPanelLevel1 = doc.createElement("PropertiesPanel");
		tab.appendChild(controlPanelLevel1);
		
		// **************************************************************
		//                  Section 1
		//                 Output name
		// **************************************************************
		
		// Section 1 property panel and layout
		Element controlPanelLevel2section1 = doc.createElement("PropertiesPanel");
		controlPanelLevel1.appendChild(controlPanelLevel2section1);
		
		Element layout = doc.createElement("Layout");
		controlPanelLevel2section1.appendChild(layout);
		layout.setAttribute("fill", "horizontal");
		layout.setAttribute("gridColumn", "0");
		layout.setAttribute("gridRow", "0");
		layout.setAttribute("gridWidth", "1");
		layout.setAttribute("gridHeight", "1");
		layout.setAttribute("rowWeight", "0");
		layout.setAttribute("columnWeight", "1");
		layout.setAttribute("anchor", "lineStart");
		layout.setAttribute("bottomIndent", "2");
		layout.setAttribute("leftIndent", "2");

		// RadioButtonGroup
		Element control = doc.createElement("RadioButtonGroupControl");
		controlPanelLevel2section1.appendChild(control);
		control.setAttribute("property", "outputRename");
		control.setAttribute("showLabel", "true");

		// labels
		resourceKey = "outputRename";
		control.setAttribute("resourceKey", resourceKey);
		control.setAttribute("falseResourceKey", resourceKey + ".false");
		control.setAttribute("trueResourceKey", resourceKey + ".true");
		
		// Output name strings
		mResMap.put(resourceKey + ".LABEL", "Output Name");
		mResMap.put(resourceKey + ".true.LABEL", "Custom");
		mResMap.put(resourceKey + ".true.MNEMONIC", "C");
		mResMap.put(resourceKey + ".false.LABEL", "Auto");
		mResMap.put(resourceKey + ".false.MNEMONIC", "O");
		mResMap.put(resourceKey + ".DESCRIPTION", "Custom output name");

		// Generate the default layout for the button group
		Element layout1 = doc.createElement("Layout");
		control.appendChild(layout1);
		layout1.setAttribute("fill", "none");
		layout1.setAttribute("gridColumn", "0");
		layout1.setAttribute("gridRow", "0");
		layout1.setAttribute("gridWidth", "1");
		layout1.setAttribute("gridHeight", "1");
		layout1.setAttribute("rowWeight", "0");
		layout1.setAttribute("columnWeight", "0");
		layout1.setAttribute("anchor", "lineStart");
		
		// TextBox for naming the output
		Element textControl = doc.createElement("TextBoxControl");
		controlPanelLevel2section1.appendChild(textControl);
		textControl.setAttribute("property", "outputName");
		
		resourceKey = "outputName";
		textControl.setAttribute("resourceKey", resourceKey);
		textControl.setAttribute("labelAbove", "false");
		textControl.setAttribute("columns", "10");
		mResMap.put(resourceKey + ".MNEMONIC", "U");

		// Generate the layout for the textbox
		Element textLayout = doc.createElement("Layout");
		textControl.appendChild(textLayout);
		textLayout.setAttribute("fill", "horizontal");
		textLayout.setAttribute("gridColumn", "1");
		textLayout.setAttribute("gridRow", "0");
		textLayout.setAttribute("gridWidth", "1");
		textLayout.setAttribute("gridHeight", "1");
		textLayout.setAttribute("rowWeight", "0");
		textLayout.setAttribute("columnWeight", "1");
		textLayout.setAttribute("anchor", "lineStart");

		// Generate the stuff to ensure textbox is only enabled when button is
		// selected
		// Including: enabled, ControlCondition
		// Create the enabled condition for the text box
		Element enabledCondition = doc.createElement("Enabled");
		textControl.appendChild(enabledCondition);

		// Create the controlCondition element
		Element conditionText = doc.createElement("ControlCondition");
		enabledCondition.appendChild(conditionText);
		conditionText.setAttribute("control", "outputRename");
		conditionText.setAttribute("op", "equals");
		conditionText.setAttribute("value", "true");
		
		
		// **********************************************************************
		//  Section 2
		//        Output mode, output type and output file options
		// **********************************************************************

		// Create a properties panel for the options below
		Element controlPanelLevel2section2 = doc.createElement("PropertiesPanel");
		controlPanelLevel1.appendChild(controlPanelLevel2section2);

		// Layout for the second section
		Element layout20 = doc.createElement("Layout");
		controlPanelLevel2section2.appendChild(layout20);
		layout20.setAttribute("fill", "horizontal");
		layout20.setAttribute("gridColumn", "0");
		layout20.setAttribute("gridRow", "1");
		layout20.setAttribute("gridWidth", "1");
		layout20.setAttribute("gridHeight", "1");
		layout20.setAttribute("rowWeight", "0");
		layout20.setAttribute("columnWeight", "1");
		layout20.setAttribute("anchor", "lineStart");
		layout20.setAttribute("bottomIndent", "60");
		layout20.setAttribute("leftIndent", "2");

		// Output mode radio group
		Element control21 = doc.createElement("RadioButtonGroupControl");
		controlPanelLevel2section2.appendChild(control21);
		control21.setAttribute("property", "output_mode");
		control21.setAttribute("showLabel", "false");

		resourceKey = "OutputModeClass";
		control21.setAttribute("resourceKey", resourceKey);

		// Label for the output mode
		mResMap.put(resourceKey + ".LABEL", "Output mode");

		// layout
		Element layout21 = doc.createElement("Layout");
		control21.appendChild(layout21);
		layout21.setAttribute("fill", "horizontal");
		layout21.setAttribute("gridColumn", "0");
		layout21.setAttribute("gridRow", "0");
		layout21.setAttribute("gridWidth", "1");
		layout21.setAttribute("gridHeight", "1");
		layout21.setAttribute("rowWeight", "0");
		layout21.setAttribute("columnWeight", "1");
		layout21.setAttribute("anchor", "lineStart");
		layout21.setAttribute("bottomIndent", "2");

		// Output type radio group
		Element control20 = doc.createElement("RadioButtonGroupControl");
		controlPanelLevel2section2.appendChild(control20);
		control20.setAttribute("property", "output_type");
		control20.setAttribute("resourceKey", "OutputTypeClass");
		control20.setAttribute("showLabel", "false");

		// Label for the output type
		mResMap.put(control20.getAttribute("resourceKey") + ".LABEL", "Output type");

		// layout
		Element layout20b = doc.createElement("Layout");
		control20.appendChild(layout20b);
		layout20b.setAttribute("fill", "horizontal");
		layout20b.setAttribute("gridColumn", "0");
		layout20b.setAttribute("gridRow", "1");
		layout20b.setAttribute("gridWidth", "1");
		layout20b.setAttribute("gridHeight", "1");
		layout20b.setAttribute("rowWeight", "0");
		layout20b.setAttribute("columnWeight", "1");
		layout20b.setAttribute("anchor", "lineStart");
		layout20b.setAttribute("bottomIndent", "2");

		Element enabled20 = doc.createElement("Enabled");
		control20.appendChild(enabled20);

		Element control20Enabled1 = doc.createElement("ControlCondition");
		enabled20.appendChild(control20Enabled1);
		control20Enabled1.setAttribute("control", "output_mode");
		control20Enabled1.setAttribute("op", "equals");
		control20Enabled1.setAttribute("value", "File");

		// Filename controller
		Element control22 = doc.createElement("PropertyControl");
		controlPanelLevel2section2.appendChild(control22);
		control22.setAttribute("property", "output_filename");
		control22.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ROutputFileChooserControl");

		// Set up output filename resource
		control22.setAttribute("resourceKey", "OutputFilename");
		control22.setAttribute("showLabel", "true");
		mResMap.put(control22.getAttribute("resourceKey") + ".LABEL", "Filename");

		Element layout22 = doc.createElement("Layout");
		control22.appendChild(layout22);
		layout22.setAttribute("fill", "horizontal");
		layout22.setAttribute("gridColumn", "0");
		layout22.setAttribute("gridRow", "2");
		layout22.setAttribute("gridWidth", "1");
		layout22.setAttribute("gridHeight", "1");
		layout22.setAttribute("rowWeight", "0");
		layout22.setAttribute("columnWeight", "1");
		layout22.setAttribute("anchor", "lineStart");
		layout22.setAttribute("bottomIndent", "2");

		// Only enable output filename when in file mode
		Element filenameEnabled = doc.createElement("Enabled");
		control22.appendChild(filenameEnabled);

		Element control22Enabled = doc.createElement("ControlCondition");
		filenameEnabled.appendChild(control22Enabled);
		control22Enabled.setAttribute("control", "output_mode");
		control22Enabled.setAttribute("op", "equals");
		control22Enabled.setAttribute("value", "File");

		// Controller for file type for graph output
		Element control23 = doc.createElement("ComboBoxControl");
		controlPanelLevel2section2.appendChild(control23);
		control23.setAttribute("property", "graph_output_file_type");

		// Label for the file type and enabledness
		control23.setAttribute("resourceKey", "OutputFileType");
		control23.setAttribute("enumResourceKey", "OutputFileType");
		mResMap.put(control23.getAttribute("resourceKey") + ".LABEL", "File type");

		Element layout23 = doc.createElement("Layout");
		control23.appendChild(layout23);
		layout23.setAttribute("fill", "horizontal");
		layout23.setAttribute("gridColumn", "0");
		layout23.setAttribute("gridRow", "3");
		layout23.setAttribute("gridWidth", "1");
		layout23.setAttribute("gridHeight", "1");
		layout23.setAttribute("rowWeight", "0");
		layout23.setAttribute("columnWeight", "1");
		layout23.setAttribute("anchor", "lineStart");
		layout23.setAttribute("bottomIndent", "2");

		// Makes sure the combo box is only visible when the 'output type' is
		// set to 'Graph' and enabled when mode is set to save to a file
		Element control23visible = doc.createElement("Visible");
		control23.appendChild(control23visible);

		// Visible condition: When output type == Graph
		Element control23v1 = doc.createElement("ControlCondition");
		control23visible.appendChild(control23v1);
		control23v1.setAttribute("control", "output_type");
		control23v1.setAttribute("op", "equals");
		control23v1.setAttribute("value", "Graph");

		// Enabled condition: also make sure that we're in file mode
		Element control23enabled = doc.createElement("Enabled");
		control23.appendChild(control23enabled);

		Element control23e1 = doc.createElement("ControlCondition");
		control23enabled.appendChild(control23e1);
		control23e1.setAttribute("control", "output_mode");
		control23e1.setAttribute("op", "equals");
		control23e1.setAttribute("value", "File");

		// Controller for file type for text output
		Element control26 = doc.createElement("ComboBoxControl");
		controlPanelLevel2section2.appendChild(control26);
		control26.setAttribute("property", "text_output_file_type");

		// Label for the file type and enabledness
		control26.setAttribute("resourceKey", "OutputFileType");
		control26.setAttribute("enumResourceKey", "OutputFileType");
		mResMap.put(control26.getAttribute("resourceKey") + ".LABEL", "File type");

		Element layout26 = doc.createElement("Layout");
		control26.appendChild(layout26);
		layout26.setAttribute("fill", "horizontal");
		layout26.setAttribute("gridColumn", "0");
		layout26.setAttribute("gridRow", "3");
		layout26.setAttribute("gridWidth", "1");
		layout26.setAttribute("gridHeight", "1");
		layout26.setAttribute("rowWeight", "0");
		layout26.setAttribute("columnWeight", "1");
		layout26.setAttribute("anchor", "lineStart");
		layout26.setAttribute("bottomIndent", "2");

		// Makes sure the combo box is only visible when the output type is set to
		// 'Text' and enabled when we're in file mode
		Element control26visible = doc.createElement("Visible");
		control26.appendChild(control26visible);

		Element control26v1 = doc.createElement("ControlCondition");
		control26visible.appendChild(control26v1);
		control26v1.setAttribute("control", "output_type");
		control26v1.setAttribute("op", "equals");
		control26v1.setAttribute("value", "Text");

		// Enabled condition: also make sure that we're in file mode
		Element control26enabled = doc.createElement("Enabled");
		control26.appendChild(control26enabled);

		Element control26e1 = doc.createElement("ControlCondition");
		control26enabled.appendChild(control26e1);
		control26e1.setAttribute("control", "output_mode");
		control26e1.setAttribute("op", "equals");
		control26e1.setAttribute("value", "File");

		return tab;
	}
	
	private void createOutputFeature(Document doc, Element parent) {
		// Feature
		Element feature = doc.createElement("Feature");
		String id = mDlgRandomID;
		feature.setAttribute("id", id);		
		if (mDialogDef.getAppType() == AppType.STATS) {
			feature.setAttribute("includesAnnotation", "false");
		} else {
			feature.setAttribute("includesAnnotation", "true");
		}
		feature.setAttribute("canGenerateASL", "false");
		String resourceKey = mDlgRandomID;  
		feature.setAttribute("resourceKey", resourceKey);
		feature.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsOutputPeer");
		mResMap.put(resourceKey + ".LABEL", mDialogDef.getDialogTitle());
		mResMap.put(resourceKey + ".TITLE", mDialogDef.getDialogTitle());
		parent.appendChild(feature);
		
		Element moduleImports = doc.createElement("ModuleImports");
		feature.appendChild(moduleImports);
		
		Element containers = doc.createElement("Containers");
		feature.appendChild(containers);
		
		Element properties = doc.createElement("Properties");
		feature.appendChild(properties);
		
		Element userInterface = doc.createElement("UserInterface");
		feature.appendChild(userInterface);
		userInterface.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");
		
		String nodeIcon = mDialogDef.getNodeIconFile();
		if (mDialogDef.getAppType() != AppType.STATS) {
			if (nodeIcon != null && nodeIcon.length() > 0) {
				Element icons = doc.createElement("Icons");
				userInterface.appendChild(icons);
				Element icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "standardNode");
				resourceKey = mDlgRandomID + ".modelicon";
				icon.setAttribute("resourceKey", resourceKey);
				mResMap.put(resourceKey + ".IMAGE", "images/" + nodeIcon);
			} else {
				Element icons = doc.createElement("Icons");
				userInterface.appendChild(icons);
				Element icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "standardNode");
				resourceKey = mDlgRandomID + ".modelicon";
				icon.setAttribute("resourceKey", resourceKey);
				mResMap.put(resourceKey + ".IMAGE", "images/" + DEFAULT_OUTPUT_ICON);
			}
		}
		
		Element tabs = doc.createElement("Tabs");
		userInterface.appendChild(tabs);
		
		Element execution = doc.createElement("Execution");
		feature.appendChild(execution);
		
		Element outputs = doc.createElement("Outputs");
		execution.appendChild(outputs);
		
		Element outputContainer1 = doc.createElement("OutputContainer");
		outputs.appendChild(outputContainer1);
		outputContainer1.setAttribute("id", "C1");
		outputContainer1.setAttribute("outputId", "C1");
		outputContainer1.setAttribute("targetContainer", "ConsoleOutput");
		Element outputContainer2 = doc.createElement("OutputContainer");
		outputs.appendChild(outputContainer2);
		outputContainer2.setAttribute("id", "C2");
		outputContainer2.setAttribute("outputId", "C2");
		outputContainer2.setAttribute("targetContainer", "HTMLOutput");
		Element outputContainer3 = doc.createElement("OutputContainer");
		outputs.appendChild(outputContainer3);
		outputContainer3.setAttribute("id", "C3");
		outputContainer3.setAttribute("outputId", "C3");
		outputContainer3.setAttribute("targetContainer", "TextOutput");
		
		Element runc = doc.createElement("RunComponent");
		execution.appendChild(runc);
		runc.setAttribute("id", "1");
		runc.setAttribute("context", "routput");
		
		Element rcount1 = doc.createElement("OutputContainer");
		runc.appendChild(rcount1);
		rcount1.setAttribute("id", "C1");
		rcount1.setAttribute("targetContainer", "ConsoleOutput");
		rcount1.setAttribute("containerName", "ConsoleOutput");
		Element rcount2 = doc.createElement("OutputContainer");
		runc.appendChild(rcount2);
		rcount2.setAttribute("id", "C2");
		rcount2.setAttribute("targetContainer", "HTMLOutput");
		rcount2.setAttribute("containerName", "HTMLOutput");
		Element rcount3 = doc.createElement("OutputContainer");
		runc.appendChild(rcount3);
		rcount3.setAttribute("id", "C3");
		rcount3.setAttribute("targetContainer", "TextOutput");
		rcount3.setAttribute("containerName", "TextOutput");
		
		moduleImports = DomUtil.getElementByName(doc.getDocumentElement(), "ModuleImports", true);
		Element moduleImport = doc.createElement("ModuleImport");
		moduleImport.setAttribute("moduleId", "pasw.rstats");
		Element componentImport = doc.createElement("ComponentImport");
		componentImport.setAttribute("componentId", "routput");
		moduleImport.appendChild(componentImport);
		moduleImports.appendChild(moduleImport);
		
		containers = DomUtil.getElementByName(doc.getDocumentElement(), "Containers", true);
		Element container = doc.createElement("Container");
		container.setAttribute("name", "ConsoleOutput");
		containers.appendChild(container);
		container = doc.createElement("Container");
		container.setAttribute("name", "HTMLOutput");
		containers.appendChild(container);
		container = doc.createElement("Container");
		container.setAttribute("name", "TextOutput");
		containers.appendChild(container);

		properties = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
		Element importProperty = doc.createElement("ImportProperties");
		importProperty.setAttribute("context", "routput");
		properties.appendChild(importProperty);
		
		Element includePropertySet = doc.createElement("IncludePropertySet");
		properties.appendChild(includePropertySet);
		includePropertySet.setAttribute("propertySetId", "OutputProperties");

		Element property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "script");
		property.setAttribute("valueType", "string");
		property.setAttribute("defaultValue", mDialogDef.getDialogSyntax());
		
		property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "canScore");
		property.setAttribute("valueType", "boolean");
		property.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));

		property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "scoringScript"); //$NON-NLS-1$
		property.setAttribute("valueType", "string"); //$NON-NLS-1$ //$NON-NLS-2$
		property.setAttribute("defaultValue", mDialogDef.getRScoringScript()); //$NON-NLS-1$
		
		property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "addOns"); //$NON-NLS-1$
		property.setAttribute("valueType", "string"); //$NON-NLS-1$ //$NON-NLS-2$
		Set<AddOnType> addOnTypeSet = mDialogDef.getRequiredAddOns();
		if (addOnTypeSet.size() > 0) {
			StringBuilder sb = new StringBuilder();
			sb.append("[");
			for (AddOnType at : addOnTypeSet) { 
				if (sb.length() > 1) sb.append(" ");
				sb.append(at.name());
			}
			sb.append("]");
			property.setAttribute("defaultValue", sb.toString()); //$NON-NLS-1$
		}
		
		property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "isModal"); //$NON-NLS-1$
		property.setAttribute("valueType", "boolean"); //$NON-NLS-1$ //$NON-NLS-2$
		property.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false"); //$NON-NLS-1$
		
		property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "scriptType"); //$NON-NLS-1$
		property.setAttribute("valueType", "string"); //$NON-NLS-1$ //$NON-NLS-2$
		property.setAttribute("defaultValue", mDialogDef.getScriptType().name()); //$NON-NLS-1$
		
		String customPropsFile = mDialogDef.getCustomPropertiesFile();
		if (customPropsFile != null && customPropsFile.length() > 0) {
			property = doc.createElement("Property");
			properties.appendChild(property);
			property.setAttribute("name", DialogDefinition.getPropsFileId()); //$NON-NLS-1$
			property.setAttribute("defaultValue", customPropsFile); //$NON-NLS-1$
		}
		
		property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "nodeType");
		property.setAttribute("valueType", "string");
		property.setAttribute("defaultValue", mDialogDef.getNodeType().name());

		property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "paletteType");
		property.setAttribute("valueType", "string");
		property.setAttribute("defaultValue", mDialogDef.getNodePalette().name());
		
		if (nodeIcon != null && nodeIcon.length() > 0) {
			property = doc.createElement("Property");
			properties.appendChild(property);
			property.setAttribute("name", "_nodeIcon");
			property.setAttribute("defaultValue", nodeIcon);
		}
		
		for (PanelDefinition panel : mDialogDef.getPanels()) {
			buildCFTab(doc, doc.getDocumentElement(), panel);
		}
		
		if (mDialogDef.getAppType() == AppType.MODELER) {
			tabs.appendChild(createDataOptionsTab(doc, "routput"));
			tabs.appendChild(createConsoleOutputTab(doc, true, "routput"));		
			tabs.appendChild(createOutputTab(doc));
		}
	}

	// OUTPUT NODE - FEATURE
	private void createROutputResultFeature(Document doc, Element featuresParent) {
		// Feature
		Element feature = doc.createElement("Feature");
		feature.setAttribute("id", "r_output_results"); //$NON-NLS-1$
		if (mDialogDef.getAppType() == AppType.STATS) {
			feature.setAttribute("includesAnnotation", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			feature.setAttribute("includesAnnotation", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		featuresParent.appendChild(feature);
		
		Element importsParent = doc.createElement("ModuleImports");
		feature.appendChild(importsParent);
		
		Element moduleImport1 = doc.createElement("ModuleImport");
		moduleImport1.setAttribute("moduleId", "pasw.rstats");
		{
			Element featureImport = doc.createElement("ComponentImport");
			featureImport.setAttribute("componentId", "routput");

			moduleImport1.appendChild(featureImport);
		}
		importsParent.appendChild(moduleImport1);
		
		// <Containers>
		{
			Element containersParent = doc.createElement("Containers");
			{
				Element container2 = doc.createElement("Container");
				container2.setAttribute("name", "HTMLOutput");
				containersParent.appendChild(container2);

				Element container3 = doc.createElement("Container");
				container3.setAttribute("name", "TextOutput");
				containersParent.appendChild(container3);

			}
			feature.appendChild(containersParent);
		}// </ Containers>

		{
			Element properties = doc.createElement("Properties");
			{
				Element impProp = doc.createElement("ImportProperties");
				impProp.setAttribute("context", "routput");
				properties.appendChild(impProp);
				
				Element includePropertySet = doc.createElement("IncludePropertySet");
				properties.appendChild(includePropertySet);
				includePropertySet.setAttribute("propertySetId", "OutputProperties");
			}
			feature.appendChild(properties);
		}
		
		// User interface
		Element userInterface = doc.createElement("UserInterface");
		feature.appendChild(userInterface);
		{
			userInterface.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");
			
			String nodeIcon = mDialogDef.getNodeIconFile();
			if (mDialogDef.getAppType() != AppType.STATS) {
				if (nodeIcon != null && nodeIcon.length() > 0) {
					Element icons = doc.createElement("Icons");
					userInterface.appendChild(icons);
					Element icon = doc.createElement("Icon");
					icons.appendChild(icon);
					icon.setAttribute("type", "standardNode");
					String resourceKey = mDlgRandomID + ".modelicon";
					icon.setAttribute("resourceKey", resourceKey);
					mResMap.put(resourceKey + ".IMAGE", "images/" + nodeIcon);
				} else {
					Element icons = doc.createElement("Icons");
					userInterface.appendChild(icons);
					Element icon = doc.createElement("Icon");
					icons.appendChild(icon);
					icon.setAttribute("type", "standardNode");
					String resourceKey = mDlgRandomID + ".modelicon";
					icon.setAttribute("resourceKey", resourceKey);
					mResMap.put(resourceKey + ".IMAGE", "images/" + DEFAULT_OUTPUT_ICON);
				}
			}
			
			// <Tabs>
			{
				Element tabsParent = doc.createElement("Tabs");
				userInterface.appendChild(tabsParent);
				{
					tabsParent.appendChild(createTextOutputTab(doc, true));
					tabsParent.appendChild(createGraphOutputTab(doc, true));
				}
			}// </Tabs>
		}
	}

}
