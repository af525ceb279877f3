/*
 * Builds an XML specification for a dialog-based R process node as a DOM tree and collects its
 * display resources. setupCommonActions appends a fixed set of Action elements under the
 * document's Actions element. createProcessFeature appends a Feature element to a given root,
 * holding module imports, containers, properties, an interactor, the user interface and execution
 * outputs, all taken from mDialogDef. createTextOutputTab returns a Tab element that is not
 * attached to the tree. Each method also writes labels, mnemonics, tooltips and image paths into
 * mResMap, keyed by an element's resourceKey plus a suffix such as ".LABEL", so the document and
 * the map must use the same keys.
 */
package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter {
	/**
	 * Dialog model that createProcessFeature reads throughout; it must be non-null before that
	 * method runs.
	 */
	private DialogDefinition mDialogDef;
	/**
	 * Resource key to string. Keys are a resourceKey plus ".LABEL", ".MNEMONIC", ".TOOLTIP",
	 * ".IMAGE" or ".TITLE". A later put with the same key replaces the earlier value.
	 */
	private HashMap<String, String> mResMap = new HashMap<>();
	/**
	 * Image file name used under "images/" when the dialog has no node icon file of its own.
	 */
	private static String DEFAULT_PROCESS_ICON = "sw_r_cdb_process.png";

	/**
	 * Appends one Action per command to the document's Actions element, in a fixed order. If the
	 * lookup yields null, the first appendChild throws NullPointerException and nothing is added.
	 */
	private void setupCommonActions(Document document) {
		// Found by name from the document element, so an Actions element must already exist in the
		// document before this is called.
		Element actions = DomUtil.getElementByName(document.getDocumentElement(), "Actions", true);

		// help button
		Element helpButton = document.createElement("Action");
		actions.appendChild(helpButton);
		helpButton.setAttribute("id", "helpButton");
		helpButton.setAttribute("extensionAction", "helpButton");
		// resourceKey is the prefix of the map entries below, so "helpButton" gives the keys
		// "helpButton.LABEL" through "helpButton.IMAGE".
		helpButton.setAttribute("resourceKey", "helpButton");
		// An empty label with a tooltip and an image gives an icon-only button.
		mResMap.put("helpButton.LABEL", "");
		mResMap.put("helpButton.MNEMONIC", "H");
		// The only string in this method that is fetched through UIToolResUtil; every other text
		// here is a literal.
		mResMap.put("helpButton.TOOLTIP", UIToolResUtil.getString("IDS_HELP"));
		mResMap.put("helpButton.IMAGE", "images/help_button.gif");

		// save node
		Element saveNode = document.createElement("Action");
		actions.appendChild(saveNode);
		saveNode.setAttribute("id", "saveNode");
		saveNode.setAttribute("extensionAction", "saveNode");
		saveNode.setAttribute("resourceKey", "saveNode");
		// The action with resourceKey "saveNode" gets the label "Save Node", the mnemonic "S" and
		// the image "images/save.gif".
		mResMap.put("saveNode.LABEL", "Save Node");
		mResMap.put("saveNode.MNEMONIC", "S");
		mResMap.put("saveNode.IMAGE", "images/save.gif");

		// store node
		Element storeNode = document.createElement("Action");
		actions.appendChild(storeNode);
		storeNode.setAttribute("id", "storeNode");
		storeNode.setAttribute("extensionAction", "storeNode");
		storeNode.setAttribute("resourceKey", "storeNode");
		mResMap.put("storeNode.LABEL", "Store Node");
		mResMap.put("storeNode.MNEMONIC", "R");
		mResMap.put("storeNode.IMAGE", "images/store.png");

		// save
		Element save = document.createElement("Action");
		actions.appendChild(save);
		save.setAttribute("id", "save");
		save.setAttribute("extensionAction", "save");
		save.setAttribute("resourceKey", "save");
		mResMap.put("save.LABEL", "Save");
		mResMap.put("save.MNEMONIC", "S");
		mResMap.put("save.IMAGE", "images/save.gif");

		// save as
		Element saveAs = document.createElement("Action");
		actions.appendChild(saveAs);
		saveAs.setAttribute("id", "saveAs");
		saveAs.setAttribute("extensionAction", "saveAs");
		saveAs.setAttribute("resourceKey", "saveAs");
		mResMap.put("saveAs.LABEL", "Save As...");
		mResMap.put("saveAs.MNEMONIC", "A");

		// store
		Element store = document.createElement("Action");
		actions.appendChild(store);
		store.setAttribute("id", "store");
		store.setAttribute("extensionAction", "store");
		store.setAttribute("resourceKey", "store");
		mResMap.put("store.LABEL", "Store...");
		mResMap.put("store.MNEMONIC", "R");
		mResMap.put("store.IMAGE", "images/store.png");

		// close
		Element close = document.createElement("Action");
		actions.appendChild(close);
		close.setAttribute("id", "close");
		close.setAttribute("extensionAction", "close");
		close.setAttribute("resourceKey", "close");
		mResMap.put("close.LABEL", "Close");
		mResMap.put("close.MNEMONIC", "C");

		// close and delete
		Element closeAndDelete = document.createElement("Action");
		actions.appendChild(closeAndDelete);
		closeAndDelete.setAttribute("id", "closeDelete");
		closeAndDelete.setAttribute("extensionAction", "closeDelete");
		closeAndDelete.setAttribute("resourceKey", "closeDelete");
		mResMap.put("closeDelete.LABEL", "Close and Delete");
		mResMap.put("closeDelete.MNEMONIC", "D");
		mResMap.put("closeDelete.IMAGE", "images/delete.gif");

		// header and footer
		Element headerAndFooter = document.createElement("Action");
		actions.appendChild(headerAndFooter);
		headerAndFooter.setAttribute("id", "headerAndFooter");
		headerAndFooter.setAttribute("extensionAction", "headerAndFooter");
		headerAndFooter.setAttribute("resourceKey", "headerAndFooter");
		mResMap.put("headerAndFooter.LABEL", "Header and Footer...");
		mResMap.put("headerAndFooter.MNEMONIC", "H");

		// page setup
		Element pageSetup = document.createElement("Action");
		actions.appendChild(pageSetup);
		pageSetup.setAttribute("id", "pageSetup");
		pageSetup.setAttribute("extensionAction", "pageSetup");
		pageSetup.setAttribute("resourceKey", "pageSetup");
		mResMap.put("pageSetup.LABEL", "Page Setup...");
		mResMap.put("pageSetup.MNEMONIC", "G");

		// print view
		Element printView = document.createElement("Action");
		actions.appendChild(printView);
		printView.setAttribute("id", "printView");
		printView.setAttribute("extensionAction", "printView");
		printView.setAttribute("resourceKey", "printView");
		// The parameter attribute is set only on some actions, as an extra argument to the
		// extension action.
		printView.setAttribute("parameter", "modelViewer");
		mResMap.put("printView.LABEL", "Print View...");
		mResMap.put("printView.MNEMONIC", "V");

		// print preview
		Element printPreview = document.createElement("Action");
		actions.appendChild(printPreview);
		printPreview.setAttribute("id", "printPreview");
		printPreview.setAttribute("extensionAction", "printPreview");
		printPreview.setAttribute("resourceKey", "printPreview");
		printPreview.setAttribute("parameter", "modelViewer");
		mResMap.put("printPreview.LABEL", "Print Preview...");
		mResMap.put("printPreview.MNEMONIC", "W");
		mResMap.put("printPreview.IMAGE", "images/printPreview.gif");

		// print
		Element print = document.createElement("Action");
		actions.appendChild(print);
		print.setAttribute("id", "print");
		print.setAttribute("extensionAction", "print");
		print.setAttribute("resourceKey", "print");
		// The value keeps its leading space exactly as written.
		print.setAttribute("parameter", " modelViewer");
		mResMap.put("print.LABEL", "Print...");
		mResMap.put("print.MNEMONIC", "P");
		mResMap.put("print.IMAGE", "images/print.gif");

		// copy
		Element copy = document.createElement("Action");
		actions.appendChild(copy);
		copy.setAttribute("id", "copy");
		copy.setAttribute("extensionAction", "copy");
		copy.setAttribute("resourceKey", "copy");
		mResMap.put("copy.LABEL", "Copy");
		mResMap.put("copy.MNEMONIC", "C");
		mResMap.put("copy.IMAGE", "images/copy.gif");

		// exportText
		Element exportText = document.createElement("Action");
		actions.appendChild(exportText);
		exportText.setAttribute("id", "exportText");
		exportText.setAttribute("extensionAction", "exportText");
		exportText.setAttribute("resourceKey", "exportText");
		// Each export action passes its output kind through the parameter attribute, here "text".
		exportText.setAttribute("parameter", "text");
		mResMap.put("exportText.LABEL", "Export Text Output...");
		mResMap.put("exportText.MNEMONIC", "X");

		// exportConsole
		Element exportConsole = document.createElement("Action");
		actions.appendChild(exportConsole);
		exportConsole.setAttribute("id", "exportText");
		exportConsole.setAttribute("extensionAction", "exportText");
		exportConsole.setAttribute("resourceKey", "exportConsole");
		exportConsole.setAttribute("parameter", "applier_console");
		mResMap.put("exportConsole.LABEL", "Export Console Output...");
		mResMap.put("exportConsole.MNEMONIC", "L");

		// exportHTML
		Element exportHTML = document.createElement("Action");
		actions.appendChild(exportHTML);
		exportHTML.setAttribute("id", "exportHTML");
		exportHTML.setAttribute("extensionAction", "exportHTML");
		exportHTML.setAttribute("resourceKey", "exportHTML");
		exportHTML.setAttribute("parameter", "HTML");
		mResMap.put("exportHTML.LABEL", "Export Graph Output...");
		mResMap.put("exportHTML.MNEMONIC", "E");

		// exportModelViewer
		Element exportModelViewer = document.createElement("Action");
		actions.appendChild(exportModelViewer);
		exportModelViewer.setAttribute("id", "exportHTML");
		exportModelViewer.setAttribute("extensionAction", "exportHTML");
		exportModelViewer.setAttribute("resourceKey", "exportModelViewer");
		exportModelViewer.setAttribute("parameter", "modelViewer");

		// exportPMML
		Element exportPMML = document.createElement("Action");
		actions.appendChild(exportPMML);
		exportPMML.setAttribute("id", "exportHTML");
		exportPMML.setAttribute("extensionAction", "exportText");
		exportPMML.setAttribute("resourceKey", "exportPMML");
		exportPMML.setAttribute("parameter", "pmml");
		mResMap.put("exportPMML.LABEL", "Export PMML...");
		mResMap.put("exportPMML.MNEMONIC", "M");


		// publish
		Element publish = document.createElement("Action");
		actions.appendChild(publish);
		publish.setAttribute("id", "publish");
		publish.setAttribute("extensionAction", "publish");
		publish.setAttribute("resourceKey", "publish");
		mResMap.put("publish.LABEL", "Publish to Web");
		mResMap.put("publish.MNEMONIC", "B");

		// generateModelToPalette
		Element generateModelToPalette = document.createElement("Action");
		actions.appendChild(generateModelToPalette);
		generateModelToPalette.setAttribute("id", "generateModelToPalette");
		generateModelToPalette.setAttribute("extensionAction", "generateModelToPalette");
		generateModelToPalette.setAttribute("resourceKey", "generateModelToPalette");
		mResMap.put("generateModelToPalette.LABEL", "Model to Palette");
		mResMap.put("generateModelToPalette.MNEMONIC", "M");

		// preview table
		Element preview = document.createElement("Action");
		actions.appendChild(preview);
		preview.setAttribute("id", "previewTable");
		preview.setAttribute("extensionAction", "previewTable");
		preview.setAttribute("resourceKey", "previewTable");
		mResMap.put("previewTable.LABEL", "Preview");
		mResMap.put("previewTable.MNEMONIC", "P");
		mResMap.put("previewTable.TOOLTIP", "Preview");
		mResMap.put("previewTable.IMAGE", "images/preview_table.gif");

		// save to project
		Element saveToProject = document.createElement("Action");
		actions.appendChild(saveToProject);
		saveToProject.setAttribute("id", "saveToProject");
		saveToProject.setAttribute("extensionAction", "saveToProject");
		saveToProject.setAttribute("resourceKey", "saveToProject");
		// Label left empty, as for helpButton, so only the image and the tooltip identify this
		// button.
		mResMap.put("saveToProject.LABEL", "");
		mResMap.put("saveToProject.MNEMONIC", "S");
		mResMap.put("saveToProject.TOOLTIP", "Add this to the current project");
		mResMap.put("saveToProject.IMAGE", "images/savetoproject.gif");

		// printButton
		Element printButton = document.createElement("Action");
		actions.appendChild(printButton);
		printButton.setAttribute("id", "printButton");
		// Runs the same extension action as "print", but under its own resourceKey, with no label,
		// a tooltip and the print image.
		printButton.setAttribute("extensionAction", "print");
		printButton.setAttribute("resourceKey", "printButton");
		mResMap.put("printButton.LABEL", "");
		mResMap.put("printButton.MNEMONIC", "P");
		mResMap.put("printButton.TOOLTIP", "Print");
		mResMap.put("printButton.IMAGE", "images/print.gif");

		// Close button
		Element closeButton = document.createElement("Action");
		actions.appendChild(closeButton);
		closeButton.setAttribute("id", "closeButton");
		// Runs the closeDelete extension action, under its own resourceKey and icon-only
		// resources.
		closeButton.setAttribute("extensionAction", "closeDelete");
		closeButton.setAttribute("resourceKey", "closeButton");
		mResMap.put("closeButton.LABEL", "");
		mResMap.put("closeButton.MNEMONIC", "C");
		mResMap.put("closeButton.TOOLTIP", "Close and delete the output");
		mResMap.put("closeButton.IMAGE", "images/delete.gif");

	}

	/**
	 * Fills in a complete Feature for the current dialog and appends it to root. It creates the
	 * empty section elements first and fills them later in the method. The panel tabs and the two
	 * fixed tabs are added last.
	 */
	private void createProcessFeature(Document document, Element root) {
		// feature element
		Element feature = document.createElement("Feature");
		// The dialog id serves as both the Feature id and its resourceKey. For an id "d1", both
		// "d1.LABEL" and "d1.TITLE" map to the dialog title.
		String id = mDialogDef.getDialogId();
		feature.setAttribute("id", id);
		feature.setAttribute("includesAnnotation", "true");
		feature.setAttribute("resourceKey", id);
		feature.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsProcessPeer");
		feature.setAttribute("canGenerateASL", "true");
		mResMap.put(id + ".LABEL", mDialogDef.getDialogTitle());
		mResMap.put(id + ".TITLE", mDialogDef.getDialogTitle());
		root.appendChild(feature);

		// Created empty here and filled further down, after a fresh lookup by name from the
		// document element.
		Element moduleImports = document.createElement("ModuleImports");
		feature.appendChild(moduleImports);

		Element containers = document.createElement("Containers");
		feature.appendChild(containers);

		Element properties = document.createElement("Properties");
		feature.appendChild(properties);

		Element interactors = document.createElement("Interactors");
		feature.appendChild(interactors);
		// The interactor id and context "rinteractor" match the second ComponentImport and the
		// second ImportProperties added below.
		Element interactor = document.createElement("Interactor");
		interactors.appendChild(interactor);
		interactor.setAttribute("id", "rinteractor");
		interactor.setAttribute("context", "rinteractor");

		Element userInterface = document.createElement("UserInterface");
		feature.appendChild(userInterface);
		userInterface.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");

		// Both branches build the same Icons/Icon structure with the key dialogId + ".modelicon".
		// Only the image differs: a nodeIcon of "x.png" gives "images/x.png", and a null or empty
		// one gives "images/" + DEFAULT_PROCESS_ICON.
		String nodeIcon = mDialogDef.getNodeIconFile();
		if (nodeIcon != null && nodeIcon.length() > 0) {
			Element icons = document.createElement("Icons");
			userInterface.appendChild(icons);
			Element icon = document.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardNode");
			String iconKey = mDialogDef.getDialogId() + ".modelicon";
			icon.setAttribute("resourceKey", iconKey);
			mResMap.put(iconKey + ".IMAGE", "images/" + nodeIcon);
		} else {
			Element icons = document.createElement("Icons");
			userInterface.appendChild(icons);
			Element icon = document.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardNode");
			String iconKey = mDialogDef.getDialogId() + ".modelicon";
			icon.setAttribute("resourceKey", iconKey);
			mResMap.put(iconKey + ".IMAGE", "images/" + DEFAULT_PROCESS_ICON);
		}

		// Left empty until the end of the method, when the fixed tabs are appended to it.
		Element tabs = document.createElement("Tabs");
		userInterface.appendChild(tabs);

		Element outputDataModel = document.createElement("OutputDataModel");
		feature.appendChild(outputDataModel);
		outputDataModel.setAttribute("mode", "replace");
		outputDataModel.setAttribute("method", "peer");

		Element execution = document.createElement("Execution");
		feature.appendChild(execution);

		// Two OutputContainer elements with id "C1" both target "ApplierConsoleOutput". This one
		// sits under Outputs with an outputId, and the next sits under RunComponent with a
		// containerName. That name is declared as a Container further down.
		Element outputs = document.createElement("Outputs");
		execution.appendChild(outputs);

		Element outputContainer = document.createElement("OutputContainer");
		outputs.appendChild(outputContainer);
		outputContainer.setAttribute("id", "C1");
		outputContainer.setAttribute("outputId", "C1");
		outputContainer.setAttribute("targetContainer", "ApplierConsoleOutput");

		Element runComponent = document.createElement("RunComponent");
		execution.appendChild(runComponent);
		runComponent.setAttribute("id", "1");
		// The context "rprocess" matches the first ComponentImport and ImportProperties, and the
		// argument passed to the two tab builders at the end.
		runComponent.setAttribute("context", "rprocess");

		outputContainer = document.createElement("OutputContainer");
		runComponent.appendChild(outputContainer);
		outputContainer.setAttribute("id", "C1");
		outputContainer.setAttribute("targetContainer", "ApplierConsoleOutput");
		outputContainer.setAttribute("containerName", "ApplierConsoleOutput");

		// Fetched again by name from the document element rather than reusing the local. The new
		// imports go to whatever element DomUtil.getElementByName returns for that name.
		moduleImports = DomUtil.getElementByName(document.getDocumentElement(), "ModuleImports", true);
		Element moduleImport = document.createElement("ModuleImport");
		moduleImport.setAttribute("moduleId", "pasw.rstats");
		Element componentImport = document.createElement("ComponentImport");
		componentImport.setAttribute("componentId", "rprocess");
		moduleImport.appendChild(componentImport);
		moduleImports.appendChild(moduleImport);

		moduleImport = document.createElement("ModuleImport");
		moduleImport.setAttribute("moduleId", "pasw.rstats");
		componentImport = document.createElement("ComponentImport");
		componentImport.setAttribute("componentId", "rinteractor");
		moduleImport.appendChild(componentImport);
		moduleImports.appendChild(moduleImport);

		// Declares the container that both OutputContainer elements above refer to by name.
		containers = DomUtil.getElementByName(document.getDocumentElement(), "Containers", true);
		Element container = document.createElement("Container");
		container.setAttribute("name", "ApplierConsoleOutput");
		containers.appendChild(container);

		// Fetched again by name. Both contexts' properties are imported before the dialog-specific
		// Property elements are appended.
		properties = DomUtil.getElementByName(document.getDocumentElement(), "Properties", true);
		Element importProperties = document.createElement("ImportProperties");
		importProperties.setAttribute("context", "rprocess");
		properties.appendChild(importProperties);

		importProperties = document.createElement("ImportProperties");
		importProperties.setAttribute("context", "rinteractor");
		properties.appendChild(importProperties);

		Element property = document.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "script");
		property.setAttribute("valueType", "string");
		// The script default is the dialog's syntax text.
		property.setAttribute("defaultValue", mDialogDef.getDialogSyntax());

		property = document.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "canScore");
		property.setAttribute("valueType", "boolean");
		// Boolean.toString yields "true" or "false".
		property.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));

		property = document.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "scoringScript");
		property.setAttribute("valueType", "string");
		property.setAttribute("defaultValue", mDialogDef.getRScoringScript());

		property = document.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "addOns");
		property.setAttribute("valueType", "string");
		// With no add-ons, the property is left without a defaultValue attribute.
		Vector<AddOnType> addOns = mDialogDef.getRequiredAddOns();
		if (addOns.size() > 0) {
			// add-on names, space separated, in square brackets
			StringBuilder buf = new StringBuilder();
			buf.append("[");
			Iterator<AddOnType> iter = addOns.iterator();
			while (iter.hasNext()) {
				// After "[" the buffer length is 1, so a space goes only before the second and
				// later names. Add-ons A and B give "[A B]", and a single add-on A gives "[A]".
				if (buf.length() > 1) {
					buf.append(" ");
				}
				buf.append(iter.next().name());
			}
			buf.append("]");
			property.setAttribute("defaultValue", buf.toString());
		}

		property = document.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "isModal");
		property.setAttribute("valueType", "boolean");
		property.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false");

		property = document.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "scriptType");
		property.setAttribute("valueType", "string");
		// The enum constant's name is stored, not a display string.
		property.setAttribute("defaultValue", mDialogDef.getScriptType().name());

		// custom properties file
		String propsFile = mDialogDef.getCustomPropertiesFile();
		if (propsFile != null && propsFile.length() > 0) {
			property = document.createElement("Property");
			properties.appendChild(property);
			property.setAttribute("name", DialogDefinition.getPropsFileId());
			property.setAttribute("defaultValue", propsFile);
		}

		property = document.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "nodeType");
		property.setAttribute("valueType", "string");
		// Node type and palette are also stored by enum constant name.
		property.setAttribute("defaultValue", mDialogDef.getNodeType().name());

		property = document.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "paletteType");
		property.setAttribute("valueType", "string");
		property.setAttribute("defaultValue", mDialogDef.getNodePalette().name());

		// Recorded only when the dialog supplies its own icon. With the default icon, no _nodeIcon
		// property is written.
		if (nodeIcon != null && nodeIcon.length() > 0) {
			property = document.createElement("Property");
			properties.appendChild(property);
			property.setAttribute("name", "_nodeIcon");
			property.setAttribute("defaultValue", nodeIcon);
		}

		Element root1 = document.getDocumentElement();
		// buildCFTab runs once per panel, in the order getPanels returns them, and receives the
		// document element rather than the feature.
		Iterator<PanelDefinition> iter2 = mDialogDef.getPanels().iterator();
		while (iter2.hasNext()) {
			buildCFTab(document, root1, iter2.next());
		}

		// Data options first, then console output, so they appear in that order within Tabs, both
		// for the "rprocess" context.
		tabs.appendChild(createDataOptionsTab(document,"rprocess"));
		tabs.appendChild(createConsoleOutputTab(document,false,"rprocess"));

	}

	/**
	 * Builds a text-output Tab with a label row above a panel that fills the rest of the space.
	 * The element is returned unattached, so the caller must append it. fromBrowser only chooses
	 * which helpLink the tab gets.
	 */
	private Element createTextOutputTab(Document document, boolean fromBrowser) {
		Element textOutput = document.createElement("Tab");
		if(fromBrowser){
			textOutput.setAttribute("helpLink","[nativeHelp][com.ibm.spss.r.doc/clementine]routputbrowser_texttab");
		}
		else{
			textOutput.setAttribute("helpLink","[nativeHelp][com.ibm.spss.r.doc/clementine]rapplynode_textoutputtab");
		}
		// The key is fixed, so every call writes the same "text_tab.LABEL" entry and repeated
		// calls just rewrite it.
		String id = "text_tab";
		textOutput.setAttribute("resourceKey", id);
		mResMap.put(id + ".LABEL", "Text Output");

		Element panel = document.createElement("PropertiesPanel");
		textOutput.appendChild(panel);


		// static label
		Element staticText = document.createElement("StaticText");
		panel.appendChild(staticText);
		staticText.setAttribute("textKey", "text_output.LABEL");
		mResMap.put("text_output.LABEL", "Text output:");
		// Row 0 of column 0 holds the label, which fills horizontally and is anchored at the first
		// line start. The managed panel takes row 1.
		Element layout = document.createElement("Layout");
		staticText.appendChild(layout);
		layout.setAttribute("fill", "horizontal");
		layout.setAttribute("gridColumn", "0");
		layout.setAttribute("gridRow", "0");
		layout.setAttribute("gridWidth", "1");
		layout.setAttribute("gridHeight", "1");
		layout.setAttribute("leftIndent", "1");
		layout.setAttribute("anchor", "firstLineStart");


		Element managedPanel = document.createElement("ManagedPanel");
		panel.appendChild(managedPanel);
		managedPanel.setAttribute("id", "managed_text_output_panel");
		managedPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedModelOutputPanel");
		// Row and column weights of 1 with fill "both" let this panel take the extra space, while
		// the label row keeps its natural height.
		layout = document.createElement("Layout");
		managedPanel.appendChild(layout);
		layout.setAttribute("fill", "both");
		layout.setAttribute("gridColumn", "0");
		layout.setAttribute("gridRow", "1");
		layout.setAttribute("gridWidth", "1");
		layout.setAttribute("gridHeight", "1");
		layout.setAttribute("rowWeight", "1");
		layout.setAttribute("columnWeight", "1");
		layout.setAttribute("anchor", "northwest");

		// The viewer element lays out at row 0, column 0 inside the managed panel's own grid, not
		// the outer panel's, and it also fills and grows with weight 1.
		Element modelViewer = document.createElement("ManagedUIElement");
		managedPanel.appendChild(modelViewer);
		modelViewer.setAttribute("id", "buildTextOutputDisplay");

		layout = document.createElement("Layout");
		modelViewer.appendChild(layout);
		layout.setAttribute("fill", "both");
		layout.setAttribute("gridColumn", "0");
		layout.setAttribute("gridRow", "0");
		layout.setAttribute("gridWidth", "1");
		layout.setAttribute("gridHeight", "1");
		layout.setAttribute("rowWeight", "1");
		layout.setAttribute("columnWeight", "1");
		layout.setAttribute("anchor", "northwest");

		return textOutput;
	}

}
