/*
 * Builds a DOM description of a dialog feature for an R output node and collects the display
 * strings its elements refer to. createOutputFeature reads the dialog definition in mDialogDef and
 * appends a Feature element under the given parent. It then fills in the execution outputs, module
 * import, containers and properties, and finally appends the user-interface tabs. The tab builders
 * and the feature builder write elements that carry resource keys and put the matching
 * human-readable text into mResMap. The document and the map are therefore filled together.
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
 * Instances carry state between calls: the dialog definition read by createOutputFeature and the
 * resource map that every builder adds to. One instance therefore gathers the strings for all the
 * tabs it builds.
 */
public class SpecificationWriter {

	/**
	 * Source of the feature id, title, syntax, scoring script, add-ons, icon file, enum settings
	 * and panels. createOutputFeature dereferences it with no null check, so it has to be set
	 * before that call.
	 */
	private DialogDefinition mDialogDef;

	/**
	 * Maps resource keys to display text, e.g. "text_tab.LABEL" to "Text Output". HashMap.put
	 * replaces an existing value, so building the same tab twice leaves a single entry per key.
	 */
	private HashMap<String, String> mResMap = new HashMap<String, String>();

	/**
	 * Returns a detached Tab element that the caller must append. isBuilder only picks the help
	 * link; the rest of the tree is identical in both cases. The layout is a one-column grid with
	 * the caption at row 0 and the managed output panel at row 1.
	 */
	private Element createTextOutputTab(Document doc, boolean isBuilder) {
		Element cfTabs = doc.createElement("Tab");
		if (isBuilder) {
			cfTabs.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputbrowser_texttab");
		}else {
			cfTabs.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rapplynode_textoutputtab");
		}
		// The tab's resourceKey also serves as the prefix of its label entry, so "text_tab" is
		// paired with "text_tab.LABEL".
		String tabId = "text_tab";
		cfTabs.setAttribute("resourceKey", tabId);
		mResMap.put(tabId + ".LABEL", "Text Output");

		Element cfPropPanel = doc.createElement("PropertiesPanel");
		cfTabs.appendChild(cfPropPanel);

		Element panelLabel = doc.createElement("StaticText");
		cfPropPanel.appendChild(panelLabel);
		panelLabel.setAttribute("textKey", "text_output.LABEL");
		mResMap.put("text_output.LABEL", "Text output:");
		// Each Layout is appended as a child of the element it positions, not of the enclosing
		// panel.
		Element panelLabelLayout = doc.createElement("Layout");
		panelLabel.appendChild(panelLabelLayout);
		panelLabelLayout.setAttribute("fill", "horizontal");
		panelLabelLayout.setAttribute("gridColumn", "0");
		panelLabelLayout.setAttribute("gridRow", "0");
		panelLabelLayout.setAttribute("gridWidth", "1");
		panelLabelLayout.setAttribute("gridHeight", "1");
		panelLabelLayout.setAttribute("leftIndent", "1");
		panelLabelLayout.setAttribute("anchor", "firstLineStart");

		// Custom panel
		Element cfCustomPanel = doc.createElement("ManagedPanel");
		cfPropPanel.appendChild(cfCustomPanel);
		cfCustomPanel.setAttribute("id", "managed_text_output_panel");
		cfCustomPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedModelOutputPanel");
		Element cfCustomPanelLayout = doc.createElement("Layout");
		cfCustomPanel.appendChild(cfCustomPanelLayout);
		cfCustomPanelLayout.setAttribute("fill", "both");
		cfCustomPanelLayout.setAttribute("gridColumn", "0");
		// Row 1 places the output panel under the caption. Its rowWeight and columnWeight of 1
		// with fill both let it take the spare space. The caption's layout has no weights and is
		// only filled horizontally.
		cfCustomPanelLayout.setAttribute("gridRow", "1");
		cfCustomPanelLayout.setAttribute("gridWidth", "1");
		cfCustomPanelLayout.setAttribute("gridHeight", "1");
		cfCustomPanelLayout.setAttribute("rowWeight", "1");
		cfCustomPanelLayout.setAttribute("columnWeight", "1");
		cfCustomPanelLayout.setAttribute("anchor", "northwest");

		// All three output tabs use the same swingClass on their panel, so this element's id is
		// what tells this viewer apart.
		Element customUI = doc.createElement("ManagedUIElement");
		cfCustomPanel.appendChild(customUI);
		customUI.setAttribute("id", "buildTextOutputDisplay");

		Element viewerLayout = doc.createElement("Layout");
		customUI.appendChild(viewerLayout);
		viewerLayout.setAttribute("fill", "both");
		viewerLayout.setAttribute("gridColumn", "0");
		viewerLayout.setAttribute("gridRow", "0");
		viewerLayout.setAttribute("gridWidth", "1");
		viewerLayout.setAttribute("gridHeight", "1");
		viewerLayout.setAttribute("rowWeight", "1");
		viewerLayout.setAttribute("columnWeight", "1");
		viewerLayout.setAttribute("anchor", "northwest");

		return cfTabs;
	}

	/**
	 * Has the same structure as the text output tab. It differs only in the help links, the tab id
	 * "html_tab", the panel id "managed_html_output_panel" and the display id
	 * "buildHTMLOutputDisplay".
	 */
	private Element createGraphOutputTab(Document doc, boolean isBuilder) {
		Element cfTabs = doc.createElement("Tab");
		if (isBuilder) {
			cfTabs.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputbrowser_graphtab");
		}else {
			cfTabs.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rapplynode_htmloutputtab");
		}
		String tabId = "html_tab";
		cfTabs.setAttribute("resourceKey", tabId);
		// The label text reads "Graph Output", while the keys and ids of this tab use the html
		// prefix.
		mResMap.put(tabId + ".LABEL", "Graph Output");

		Element cfPropPanel = doc.createElement("PropertiesPanel");
		cfTabs.appendChild(cfPropPanel);

		Element panelLabel = doc.createElement("StaticText");
		cfPropPanel.appendChild(panelLabel);
		panelLabel.setAttribute("textKey", "html_output.LABEL");
		mResMap.put("html_output.LABEL", "Graph output:");
		Element panelLabelLayout = doc.createElement("Layout");
		panelLabel.appendChild(panelLabelLayout);
		panelLabelLayout.setAttribute("fill", "horizontal");
		panelLabelLayout.setAttribute("gridColumn", "0");
		panelLabelLayout.setAttribute("gridRow", "0");
		panelLabelLayout.setAttribute("gridWidth", "1");
		panelLabelLayout.setAttribute("gridHeight", "1");
		panelLabelLayout.setAttribute("leftIndent", "1");
		panelLabelLayout.setAttribute("anchor", "firstLineStart");

		// Custom panel
		Element cfCustomPanel = doc.createElement("ManagedPanel");
		cfPropPanel.appendChild(cfCustomPanel);
		cfCustomPanel.setAttribute("id", "managed_html_output_panel");
		cfCustomPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedModelOutputPanel");
		Element cfCustomPanelLayout = doc.createElement("Layout");
		cfCustomPanel.appendChild(cfCustomPanelLayout);
		cfCustomPanelLayout.setAttribute("fill", "both");
		cfCustomPanelLayout.setAttribute("gridColumn", "0");
		cfCustomPanelLayout.setAttribute("gridRow", "1");
		cfCustomPanelLayout.setAttribute("gridWidth", "1");
		cfCustomPanelLayout.setAttribute("gridHeight", "1");
		cfCustomPanelLayout.setAttribute("rowWeight", "1");
		cfCustomPanelLayout.setAttribute("columnWeight", "1");
		cfCustomPanelLayout.setAttribute("anchor", "northwest");

		Element customUI = doc.createElement("ManagedUIElement");
		cfCustomPanel.appendChild(customUI);
		customUI.setAttribute("id", "buildHTMLOutputDisplay");

		Element viewerLayout = doc.createElement("Layout");
		customUI.appendChild(viewerLayout);
		viewerLayout.setAttribute("fill", "both");
		viewerLayout.setAttribute("gridColumn", "0");
		viewerLayout.setAttribute("gridRow", "0");
		viewerLayout.setAttribute("gridWidth", "1");
		viewerLayout.setAttribute("gridHeight", "1");
		viewerLayout.setAttribute("rowWeight", "1");
		viewerLayout.setAttribute("columnWeight", "1");
		viewerLayout.setAttribute("anchor", "northwest");

		return cfTabs;
	}

	/**
	 * Unlike the other two output tabs, this one has a fixed help link, and isBuilder chooses the
	 * id of the display element instead. True gives "buildConsoleOutputDisplay", false gives
	 * "applierConsoleOutputDisplay"; createOutputFeature passes true.
	 */
	private Element createConsoleOutputTab(Document doc, boolean isBuilder) {
		Element cfTabs = doc.createElement("Tab");
		cfTabs.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_consoleoutputtab");
		String tabId = "console_tab";
		cfTabs.setAttribute("resourceKey", tabId);
		mResMap.put(tabId + ".LABEL", "Console Output");

		Element cfPropPanel = doc.createElement("PropertiesPanel");
		cfTabs.appendChild(cfPropPanel);

		Element panelLabel = doc.createElement("StaticText");
		cfPropPanel.appendChild(panelLabel);
		panelLabel.setAttribute("textKey", "console_output.LABEL");
		mResMap.put("console_output.LABEL", "Console output:");
		Element panelLabelLayout = doc.createElement("Layout");
		panelLabel.appendChild(panelLabelLayout);
		panelLabelLayout.setAttribute("fill", "horizontal");
		panelLabelLayout.setAttribute("gridColumn", "0");
		panelLabelLayout.setAttribute("gridRow", "0");
		panelLabelLayout.setAttribute("gridWidth", "1");
		panelLabelLayout.setAttribute("gridHeight", "1");
		panelLabelLayout.setAttribute("leftIndent", "1");
		panelLabelLayout.setAttribute("anchor", "firstLineStart");

		// Custom panel
		Element cfCustomPanel = doc.createElement("ManagedPanel");
		cfPropPanel.appendChild(cfCustomPanel);
		// This panel id is the same for both values of isBuilder; only the inner element id below
		// changes.
		cfCustomPanel.setAttribute("id", "managed_applier_console_output_panel");
		cfCustomPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedModelOutputPanel");
		Element cfCustomPanelLayout = doc.createElement("Layout");
		cfCustomPanel.appendChild(cfCustomPanelLayout);
		cfCustomPanelLayout.setAttribute("fill", "both");
		cfCustomPanelLayout.setAttribute("gridColumn", "0");
		cfCustomPanelLayout.setAttribute("gridRow", "1");
		cfCustomPanelLayout.setAttribute("gridWidth", "1");
		cfCustomPanelLayout.setAttribute("gridHeight", "1");
		cfCustomPanelLayout.setAttribute("rowWeight", "1");
		cfCustomPanelLayout.setAttribute("columnWeight", "1");
		cfCustomPanelLayout.setAttribute("anchor", "northwest");

		Element customUI = doc.createElement("ManagedUIElement");
		cfCustomPanel.appendChild(customUI);
		if (isBuilder) {
			customUI.setAttribute("id", "buildConsoleOutputDisplay");
		}else {
			customUI.setAttribute("id", "applierConsoleOutputDisplay");
		}

		Element viewerLayout = doc.createElement("Layout");
		customUI.appendChild(viewerLayout);
		viewerLayout.setAttribute("fill", "both");
		viewerLayout.setAttribute("gridColumn", "0");
		viewerLayout.setAttribute("gridRow", "0");
		viewerLayout.setAttribute("gridWidth", "1");
		viewerLayout.setAttribute("gridHeight", "1");
		viewerLayout.setAttribute("rowWeight", "1");
		viewerLayout.setAttribute("columnWeight", "1");
		viewerLayout.setAttribute("anchor", "northwest");

		return cfTabs;
	}

	/**
	 * Builds the Data Options tab, whose controls bind to property names that start with
	 * modelType. With "routput", as createOutputFeature passes, the check boxes bind to
	 * "routput.convert_missing" and "routput.convert_datetime". All controls sit in an etched,
	 * titled inner panel, in grid rows 0 to 2.
	 */
	private Element createDataOptionsTab(Document doc, String modelType) {
		Element cfTabs = doc.createElement("Tab");
		String tabId = "data_options_tab";
		cfTabs.setAttribute("resourceKey", tabId);
		mResMap.put(tabId + ".LABEL", "Data Options");
		cfTabs.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_syntaxtab");

		Element cfPropPanel = doc.createElement("PropertiesPanel");
		cfTabs.appendChild(cfPropPanel);

		// The bordered inner panel spans four grid rows and has 4-unit indents on the left, right
		// and top, which give the border a margin inside the tab.
		Element cfPropPanel2 = doc.createElement("PropertiesPanel");
		cfPropPanel.appendChild(cfPropPanel2);
		// borderTitleKey uses its map key as is, "readDataOptionsTitle", without the .LABEL suffix
		// that resourceKey entries get.
		cfPropPanel2.setAttribute("borderTitleKey", "readDataOptionsTitle");
		cfPropPanel2.setAttribute("borderType", "etched");
		mResMap.put("readDataOptionsTitle", "Read Data Options");
		Element cfPropPanelLayout2 = doc.createElement("Layout");
		cfPropPanel2.appendChild(cfPropPanelLayout2);
		cfPropPanelLayout2.setAttribute("fill", "horizontal");
		cfPropPanelLayout2.setAttribute("gridColumn", "0");
		cfPropPanelLayout2.setAttribute("gridRow", "0");
		cfPropPanelLayout2.setAttribute("gridWidth", "1");
		cfPropPanelLayout2.setAttribute("gridHeight", "4");
		cfPropPanelLayout2.setAttribute("rowWeight", "1");
		cfPropPanelLayout2.setAttribute("columnWeight", "1");
		cfPropPanelLayout2.setAttribute("leftIndent", "4");
		cfPropPanelLayout2.setAttribute("rightIndent", "4");
		cfPropPanelLayout2.setAttribute("topIndent", "4");
		cfPropPanelLayout2.setAttribute("anchor", "northwest");

		// A check box takes its label and mnemonic from its resourceKey plus ".LABEL" and
		// ".MNEMONIC", so "convertMissing" pairs with the two entries below.
		Element convertMissingCheck = doc.createElement("CheckBoxControl");
		cfPropPanel2.appendChild(convertMissingCheck);
		convertMissingCheck.setAttribute("property", modelType + ".convert_missing");
		convertMissingCheck.setAttribute("resourceKey", "convertMissing");
		mResMap.put("convertMissing.LABEL", "Convert missing values to the R 'not available' value (NA)");
		mResMap.put("convertMissing.MNEMONIC", "M");
		// Labels and mnemonics for the DatetimeConversionType values None, POSIXct and POSIXlt are
		// registered here as well. Each is keyed by the type name, then the value name, then the
		// suffix.
		mResMap.put("DatetimeConversionType.None.LABEL", "None");
		mResMap.put("DatetimeConversionType.None.MNEMONIC", "N");
		mResMap.put("DatetimeConversionType.POSIXct.LABEL", "R POSIXct");
		mResMap.put("DatetimeConversionType.POSIXct.MNEMONIC", "X");
		mResMap.put("DatetimeConversionType.POSIXlt.LABEL", "R POSIXlt (list)");
		mResMap.put("DatetimeConversionType.POSIXlt.MNEMONIC", "I");
		Element convertMissingLayout = doc.createElement("Layout");
		convertMissingCheck.appendChild(convertMissingLayout);
		convertMissingLayout.setAttribute("gridColumn", "0");
		convertMissingLayout.setAttribute("gridRow", "0");
		convertMissingLayout.setAttribute("gridWidth", "1");
		convertMissingLayout.setAttribute("gridHeight", "1");

		Element convertDatetimeCheck = doc.createElement("CheckBoxControl");
		cfPropPanel2.appendChild(convertDatetimeCheck);
		convertDatetimeCheck.setAttribute("property", modelType + ".convert_datetime");
		convertDatetimeCheck.setAttribute("resourceKey", "convertDatetime");
		mResMap.put("convertDatetime.LABEL", "Convert date/time fields to R classes with special control for time zones");
		mResMap.put("convertDatetime.MNEMONIC", "D");
		Element convertDatetimeLayout = doc.createElement("Layout");
		convertDatetimeCheck.appendChild(convertDatetimeLayout);
		convertDatetimeLayout.setAttribute("gridColumn", "0");
		convertDatetimeLayout.setAttribute("gridRow", "1");
		convertDatetimeLayout.setAttribute("gridWidth", "1");
		convertDatetimeLayout.setAttribute("gridHeight", "1");

		// An extra panel wraps the radio group. The group's own layout gives it row 2 and a
		// 10-unit left indent, which sets it under the date/time check box.
		Element cfPropPanel3 = doc.createElement("PropertiesPanel");
		cfPropPanel2.appendChild(cfPropPanel3);
		Element convertDatetimeClass = doc.createElement("RadioButtonGroupControl");
		cfPropPanel3.appendChild(convertDatetimeClass);
		convertDatetimeClass.setAttribute("property", modelType + ".convert_datetime_class");
		convertDatetimeClass.setAttribute("resourceKey", "convertDatetimeClass");
		// showLabel makes the group display its " Class" caption from convertDatetimeClass.LABEL.
		convertDatetimeClass.setAttribute("showLabel", "true");
		mResMap.put("convertDatetimeClass.LABEL", " Class");
		Element convertDatetimeClassLayout = doc.createElement("Layout");
		convertDatetimeClass.appendChild(convertDatetimeClassLayout);
		convertDatetimeClassLayout.setAttribute("gridColumn", "0");
		convertDatetimeClassLayout.setAttribute("gridRow", "2");
		convertDatetimeClassLayout.setAttribute("gridWidth", "1");
		convertDatetimeClassLayout.setAttribute("gridHeight", "1");
		convertDatetimeClassLayout.setAttribute("leftIndent", "10");
		// This Enabled condition makes the class choice active only while the convert_datetime
		// property equals "true". Its control attribute must name exactly the property bound by
		// the check box above, which is why both are built from the same modelType prefix.
		Element convertDatetimeClassEnabled = doc.createElement("Enabled");
		convertDatetimeClass.appendChild(convertDatetimeClassEnabled);
		Element convertDatetimeClassControl = doc.createElement("ControlCondition");
		convertDatetimeClassEnabled.appendChild(convertDatetimeClassControl);
		convertDatetimeClassControl.setAttribute("control", modelType + ".convert_datetime");
		convertDatetimeClassControl.setAttribute("op", "equals");
		convertDatetimeClassControl.setAttribute("value", "true");

		return cfTabs;
	}



	/**
	 * Appends one Feature for the dialog to e and fills it in a fixed order: the empty sections
	 * first, then the execution outputs, then the imports, containers and properties, and last the
	 * tabs. The Tabs element is created early but filled last. Tabs generated from the dialog's
	 * panels therefore precede the data options, console output and default output tabs.
	 */
	private void createOutputFeature(Document doc, Element e) {
		Element feature = doc.createElement("Feature");
		// The dialog id serves as both the feature id and its resource key, so the dialog title is
		// stored under "<id>.LABEL" and "<id>.TITLE".
		String featureId = mDialogDef.getDialogId();
		feature.setAttribute("id", featureId);
		feature.setAttribute("includesAnnotation", "true");
		feature.setAttribute("canGenerateASL", "false");
		feature.setAttribute("resourceKey", featureId);
		feature.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsProcessPeer");
		mResMap.put(featureId + ".LABEL", mDialogDef.getDialogTitle());
		mResMap.put(featureId + ".TITLE", mDialogDef.getDialogTitle());
		// The feature is attached to e before its sections exist, so each section appended below
		// joins e's subtree as soon as it is created.
		e.appendChild(feature);
		// Module imports, filled in below
		Element featureMods = doc.createElement("ModuleImports");
		feature.appendChild(featureMods);
		// Add containers
		Element featureCnts = doc.createElement("Containers");
		feature.appendChild(featureCnts);
		// Feature properties
		Element featureProps = doc.createElement("Properties");
		feature.appendChild(featureProps);
		// Feature UI
		Element featureUI = doc.createElement("UserInterface");
		feature.appendChild(featureUI);
		// An icon is emitted only for a non-null, non-empty file name. The same test gates the
		// _nodeIcon property further down, so both appear or neither does. The image entry
		// prefixes the name with "images/", e.g. "node.gif" becomes "images/node.gif".
		String iconFile = mDialogDef.getNodeIconFile();
		if (iconFile != null && iconFile.length() > 0) {
			Element icons = doc.createElement("Icons");
			featureUI.appendChild(icons);
			Element resIcon = doc.createElement("Icon");
			icons.appendChild(resIcon);
			resIcon.setAttribute("type", "standardNode");
			String iconId = mDialogDef.getDialogId() + ".modelicon";
			resIcon.setAttribute("resourceKey", iconId);
			mResMap.put(iconId + ".IMAGE", "images/" + iconFile);
		}

		// Create the Tabs element here in order to add to it later.
		Element feUItabs = doc.createElement("Tabs");
		featureUI.appendChild(feUItabs);

		// Execution stuff

		Element featureExec = doc.createElement("Execution");
		feature.appendChild(featureExec);

		// Three output containers, C1 to C3, point at ConsoleOutput, HTMLOutput and TextOutput.
		// The same ids and names recur under RunComponent and as Container declarations below.
		// When one of them changes, keep all three places identical.
		Element doneOutputs = doc.createElement("Outputs");
		featureExec.appendChild(doneOutputs);
		Element DOoutCnt1 = doc.createElement("OutputContainer");
		doneOutputs.appendChild(DOoutCnt1);
		DOoutCnt1.setAttribute("id", "C1");
		DOoutCnt1.setAttribute("outputId", "C1");
		DOoutCnt1.setAttribute("targetContainer", "ConsoleOutput");
		Element DOoutCnt2 = doc.createElement("OutputContainer");
		doneOutputs.appendChild(DOoutCnt2);
		DOoutCnt2.setAttribute("id", "C2");
		DOoutCnt2.setAttribute("outputId", "C2");
		DOoutCnt2.setAttribute("targetContainer", "HTMLOutput");
		Element DOoutCnt3 = doc.createElement("OutputContainer");
		doneOutputs.appendChild(DOoutCnt3);
		DOoutCnt3.setAttribute("id", "C3");
		DOoutCnt3.setAttribute("outputId", "C3");
		DOoutCnt3.setAttribute("targetContainer", "TextOutput");

		// The run component's context "routput" matches the component imported from module
		// pasw.rstats and the context given to ImportProperties below.
		Element runComp = doc.createElement("RunComponent");
		featureExec.appendChild(runComp);
		runComp.setAttribute("id", "1");
		runComp.setAttribute("context", "routput");

		Element runOutCnt1 = doc.createElement("OutputContainer");
		runComp.appendChild(runOutCnt1);
		runOutCnt1.setAttribute("id", "C1");
		runOutCnt1.setAttribute("targetContainer", "ConsoleOutput");
		runOutCnt1.setAttribute("containerName", "ConsoleOutput");
		Element runOutCnt2 = doc.createElement("OutputContainer");
		runComp.appendChild(runOutCnt2);
		runOutCnt2.setAttribute("id", "C2");
		runOutCnt2.setAttribute("targetContainer", "HTMLOutput");
		runOutCnt2.setAttribute("containerName", "HTMLOutput");
		Element runOutCnt3 = doc.createElement("OutputContainer");
		runComp.appendChild(runOutCnt3);
		runOutCnt3.setAttribute("id", "C3");
		runOutCnt3.setAttribute("targetContainer", "TextOutput");
		runOutCnt3.setAttribute("containerName", "TextOutput");

		// Module imports
		Element moduleImps = DomUtil.getElementByName(doc.getDocumentElement(), "ModuleImports", true);
		// routput module import
		Element moduleImp = doc.createElement("ModuleImport");
		// The import's target is found by element name from the document root rather than taken
		// from featureMods. The ModuleImport goes into whichever element that lookup returns.
		moduleImp.setAttribute("moduleId", "pasw.rstats");
		Element compImp = doc.createElement("ComponentImport");
		compImp.setAttribute("componentId", "routput");
		moduleImp.appendChild(compImp);
		moduleImps.appendChild(moduleImp);
		// Containers
		Element containers = DomUtil.getElementByName(doc.getDocumentElement(), "Containers", true);
		// These container names are the targetContainer values that both sets of output containers
		// above refer to.
		Element container1 = doc.createElement("Container");
		containers.appendChild(container1);
		container1.setAttribute("name", "ConsoleOutput");
		Element container2 = doc.createElement("Container");
		containers.appendChild(container2);
		container2.setAttribute("name", "HTMLOutput");
		Element container3 = doc.createElement("Container");
		containers.appendChild(container3);
		container3.setAttribute("name", "TextOutput");

		// Properties is likewise found by name from the root. Everything below is appended to it
		// in order, starting with the imported routput properties and the OutputProperties set.
		Element properties = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);

		Element rutput = doc.createElement("ImportProperties");
		rutput.setAttribute("context", "routput");
		properties.appendChild(rutput);

		// Add the file properties
		Element outputProps = doc.createElement("IncludePropertySet");
		properties.appendChild(outputProps);
		outputProps.setAttribute("propertySetId", "OutputProperties");

		// Type of output
		Element outTypeProp = doc.createElement("Property");
		// Defaults for the output choices: the output type starts as Graph, graph files as HTML
		// and text files as Text.
		properties.appendChild(outTypeProp);
		outTypeProp.setAttribute("name", "output_type");
		outTypeProp.setAttribute("type", "OutputType");
		outTypeProp.setAttribute("defaultValue", "Graph");

		Element graphOutTypeProp = doc.createElement("Property");
		properties.appendChild(graphOutTypeProp);
		graphOutTypeProp.setAttribute("name", "graph_output_file_type");
		graphOutTypeProp.setAttribute("type", "GraphOutputFileType");
		graphOutTypeProp.setAttribute("defaultValue", "HTML");

		Element textOutTypeProp = doc.createElement("Property");
		properties.appendChild(textOutTypeProp);
		textOutTypeProp.setAttribute("name", "text_output_file_type");
		textOutTypeProp.setAttribute("type", "TextOutputFileType");
		textOutTypeProp.setAttribute("defaultValue", "Text");

		Element outputName = doc.createElement("Property");
		properties.appendChild(outputName);
		outputName.setAttribute("name", "outputName");
		outputName.setAttribute("valueType", "string");
		// outputName defaults to the empty string and outputRename to false.
		outputName.setAttribute("defaultValue", "");

		Element outputRemame = doc.createElement("Property");
		properties.appendChild(outputRemame);
		outputRemame.setAttribute("name", "outputRename");
		outputRemame.setAttribute("valueType", "boolean");
		outputRemame.setAttribute("defaultValue", "false");

		Element scriptProp = doc.createElement("Property");
		properties.appendChild(scriptProp);
		scriptProp.setAttribute("name", "script");
		scriptProp.setAttribute("valueType", "string");
		// The script property takes its default from the dialog's syntax, and scoringScript below
		// takes its default from the R scoring script.
		scriptProp.setAttribute("defaultValue", mDialogDef.getDialogSyntax());

		Element canScoreProp = doc.createElement("Property");
		properties.appendChild(canScoreProp);
		canScoreProp.setAttribute("name", "canScore");
		canScoreProp.setAttribute("valueType", "boolean");
		// Boolean.toString yields "true" or "false", the same strings the ternary for isModal
		// produces below.
		canScoreProp.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));

		Element canScoreScriptProp = doc.createElement("Property");
		properties.appendChild(canScoreScriptProp);
		canScoreScriptProp.setAttribute("name", "scoringScript");
		canScoreScriptProp.setAttribute("valueType", "string");
		canScoreScriptProp.setAttribute("defaultValue", mDialogDef.getRScoringScript());

		Element requiredAddonsProp = doc.createElement("Property");
		properties.appendChild(requiredAddonsProp);
		requiredAddonsProp.setAttribute("name", "addOns");
		requiredAddonsProp.setAttribute("valueType", "string");
		Vector<AddOnType> addOns = mDialogDef.getRequiredAddOns();
		// addOns receives a defaultValue only when at least one add-on is required. With none, the
		// property carries no defaultValue attribute at all. Names are joined by single spaces
		// inside brackets, so add-ons A and B give "[A B]".
		if (addOns.size() > 0) {
			StringBuilder addOnsStr = new StringBuilder();
			addOnsStr.append("[");
			for (AddOnType key : addOns) {
				// Before the first name the buffer holds only "[" (length 1), so no space goes
				// before the first name; each later name gets one.
				if (addOnsStr.length() > 1)
					addOnsStr.append(" ");
				addOnsStr.append(key.name());
			}
			addOnsStr.append("]");
			requiredAddonsProp.setAttribute("defaultValue", addOnsStr.toString());
		}

		Element isModalProp = doc.createElement("Property");
		properties.appendChild(isModalProp);
		isModalProp.setAttribute("name", "isModal");
		isModalProp.setAttribute("valueType", "boolean");
		isModalProp.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false");

		Element scriptTypeProp = doc.createElement("Property");
		properties.appendChild(scriptTypeProp);
		scriptTypeProp.setAttribute("name", "scriptType");
		scriptTypeProp.setAttribute("valueType", "string");
		// Enum-valued settings are written by name(), as the node type and palette are below.
		scriptTypeProp.setAttribute("defaultValue", mDialogDef.getScriptType().name());

		String customPropsFile = mDialogDef.getCustomPropertiesFile();
		// This property is added only for a non-empty file name. Its name comes from
		// DialogDefinition.getPropsFileId, and like _nodeIcon it has no valueType attribute.
		if (customPropsFile != null && customPropsFile.length() > 0) {
			Element cstPropsprop = doc.createElement("Property");
			properties.appendChild(cstPropsprop);
			cstPropsprop.setAttribute("name", DialogDefinition.getPropsFileId());
			cstPropsprop.setAttribute("defaultValue", customPropsFile);
		}
		Element nodeTypeProp = doc.createElement("Property");
		properties.appendChild(nodeTypeProp);
		nodeTypeProp.setAttribute("name", "nodeType");
		nodeTypeProp.setAttribute("valueType", "string");
		nodeTypeProp.setAttribute("defaultValue", mDialogDef.getNodeType().name());
		Element paletteTypeProp = doc.createElement("Property");
		properties.appendChild(paletteTypeProp);
		paletteTypeProp.setAttribute("name", "paletteType");
		paletteTypeProp.setAttribute("valueType", "string");
		paletteTypeProp.setAttribute("defaultValue", mDialogDef.getNodePalette().name());
		// This is the same test as the Icons block above, so the _nodeIcon property and the icon
		// resource stay consistent.
		if (iconFile != null && iconFile.length() > 0) {
			Element nodeIconProp = doc.createElement("Property");
			properties.appendChild(nodeIconProp);
			nodeIconProp.setAttribute("name", "_nodeIcon");
			nodeIconProp.setAttribute("defaultValue", iconFile);
		}

		// After all the properties are defined, add the builder UI stuff here:
		Vector<PanelDefinition> panels = mDialogDef.getPanels();
		// Each of the dialog's panels goes through buildCFTab, with the document root, in panel
		// order. The three fixed tabs follow: data options with the "routput" prefix, console
		// output in builder mode, then the default output tab.
		for (PanelDefinition panel : panels) {
			buildCFTab(doc, doc.getDocumentElement(), panel);
		}

		// Add data options tab.
		feUItabs.appendChild(createDataOptionsTab(doc, "routput"));

		// Add the console output tab:
		feUItabs.appendChild(createConsoleOutputTab(doc, true));

		// Add default output tab
		feUItabs.appendChild(createOutputTab(doc));

	}

}
