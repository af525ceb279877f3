package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.ScriptType;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter {
	private DialogDefinition mDialogDef;
	private HashMap<String, String> mResMap = new HashMap<String, String>();

	/**
	 * Sets up the common property set section.
	 * @param document XML document.
	 */
	private void setupCommonSets(Document document) {
		Element root;
		Element propSets;
		Element propSet;
		Element property;

		root = document.getDocumentElement();
		propSets = DomUtil.getElementByName(root, "PropertySets", true);

		// Common properties
		if (mDialogDef.getAppType() == AppType.MODELER) {
			if (mDialogDef.getScriptType() == ScriptType.R) {
				// R Common property set
				propSet = document.createElement("PropertySet");
				propSets.appendChild(propSet);
				propSet.setAttribute("id", "OutputProperties");
				
				// Rename
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "outputRename");
				property.setAttribute("valueType", "boolean");
				property.setAttribute("defaultValue", "false");

				// Rename
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "outputName");
				property.setAttribute("valueType", "string");
				property.setAttribute("defaultValue", "");

				// Output mode
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "output_mode");
				property.setAttribute("type", "OutputMode");
				property.setAttribute("defaultValue", "Screen");
				
				// Output container identification
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "output_container_id");
				property.setAttribute("type", "string");
				property.setAttribute("defaultValue", "HTMLOutput");
				
				// Output container type
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "output_container_type");
				property.setAttribute("type", "string");
				property.setAttribute("defaultValue", "html");

				// Output type
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "output_type");
				property.setAttribute("type", "OutputType");
				property.setAttribute("defaultValue", "Graph");

				// Output file name
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "output_filename");
				property.setAttribute("type", "string");
				property.setAttribute("defaultValue", "");

				// Output file type
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "output_file_type");
				property.setAttribute("type", "OutputFileType");
				property.setAttribute("defaultValue", "HTML");

				// Graph output file type
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "graph_output_file_type");
				property.setAttribute("type", "GraphOutputFileType");
				property.setAttribute("defaultValue", "HTML");
				
				// Text output file type
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "text_output_file_type");
				property.setAttribute("type", "TextOutputFileType");
				property.setAttribute("defaultValue", "Text");
			} else if (mDialogDef.getScriptType() == ScriptType.PYTHON) {
				// Python Common property set
				propSet = document.createElement("PropertySet");
				propSets.appendChild(propSet);
				propSet.setAttribute("id", "OutputProperties");
				
				// Rename
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "outputRename");
				property.setAttribute("valueType", "boolean");
				property.setAttribute("defaultValue", "false");

				// Rename
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "outputName");
				property.setAttribute("valueType", "string");
				property.setAttribute("defaultValue", "");

				// Output mode
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "output_mode");
				property.setAttribute("type", "string");
				property.setAttribute("defaultValue", "Screen");
			}
		}
	}

	/**
	 * Sets up the common property type section.
	 * @param document XML document.
	 */
	private void setupCommonTypes(Document document) {
		Element root;
		Element types;
		Element type;
		Element enumItem;

		root = document.getDocumentElement();
		types = DomUtil.getElementByName(root, "PropertyTypes", true);

		// Common types
		if (mDialogDef.getAppType() == AppType.MODELER) {
			if (mDialogDef.getScriptType() == ScriptType.R) {
				// R Common type
				
				// Output Mode
				type = document.createElement("Enumeration");
				types.appendChild(type);
				type.setAttribute("id", "OutputMode");
					
				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Screen");
				enumItem.setAttribute("resourceKey", "OutputMode.Screen");

				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "File");
				enumItem.setAttribute("resourceKey", "OutputMode.File");
				
				
				mResMap.put("OutputMode.Screen.LABEL", "Output to screen");
				mResMap.put("OutputMode.File.LABEL", "Output to file");
				
				// Output Type
				type = document.createElement("Enumeration");
				types.appendChild(type);
				type.setAttribute("id", "OutputType");
					
				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Graph");
				enumItem.setAttribute("resourceKey", "OutputType.Graph");

				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Text");
				enumItem.setAttribute("resourceKey", "OutputType.Text");
				
				
				mResMap.put("OutputType.Graph.LABEL", "Output Graph");
				mResMap.put("OutputType.Text.LABEL", "Output Text");
				
				// Output file type
				type = document.createElement("Enumeration");
				types.appendChild(type);
				type.setAttribute("id", "OutputFileType");
					
				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "HTML");
				enumItem.setAttribute("resourceKey", "SaveFileDialogHTMLDescription");
				
				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Text");
				enumItem.setAttribute("resourceKey", "SaveFileDialogTextDescription");

				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Cou");
				enumItem.setAttribute("resourceKey", "SaveFileDialogCouDescription");
				
				
				// Graph export format
				type = document.createElement("Enumeration");
				types.appendChild(type);
				type.setAttribute("id", "GraphOutputFileType");
					
				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "HTML");
				enumItem.setAttribute("resourceKey", "SaveFileDialogHTMLDescription");

				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Cou");
				enumItem.setAttribute("resourceKey", "SaveFileDialogCouDescription");
				
				
				// Text export format
				type = document.createElement("Enumeration");
				types.appendChild(type);
				type.setAttribute("id", "TextOutputFileType");
					
				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "HTML");
				enumItem.setAttribute("resourceKey", "SaveFileDialogHTMLDescription");

				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Cou");
				enumItem.setAttribute("resourceKey", "SaveFileDialogCouDescription");

				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Text");
				enumItem.setAttribute("resourceKey", "SaveFileDialogTextDescription");
				
				
				mResMap.put("SaveFileDialogHTMLDescription.LABEL", "HTML Files (*.html)");
				mResMap.put("SaveFileDialogTextDescription.LABEL", "Text Files (*.txt)");
				mResMap.put("SaveFileDialogCouDescription.LABEL", "Output Object (*.cou)");
				mResMap.put("SaveFileDialogHTMLSuffix.LABEL", "html");
				mResMap.put("SaveFileDialogTextSuffix.LABEL", "txt");
				mResMap.put("SaveFileDialogCouSuffix.LABEL", "cou");
				
				mResMap.put("OutputFileChooserButton.LABEL", "...");
			} else if (mDialogDef.getScriptType() == ScriptType.PYTHON) {
				// Python Common type
			}
		}
	}
	
	/**
	 * Sets up the common action section.
	 * @param document XML document.
	 */
	private void setupCommonActions(Document document) {
		Element root;
		Element actions;
	
		root = document.getDocumentElement();
		actions = DomUtil.getElementByName(root, "Actions", true);

		// Common actions
		if (mDialogDef.getAppType() == AppType.MODELER) {
			if (mDialogDef.getScriptType() == ScriptType.R) {
				// Actions for R
				setupRActions(document, actions);
			} else if (mDialogDef.getScriptType() == ScriptType.PYTHON) {
				// Actions for Python
				setupPythonActions(document, actions);
			}
		}
	}
	
	/**
	 * Sets up the actions for R.
	 * @param document XML document
	 * @param actions Action section handler.
	 */
	private void setupRActions(Document document, Element actions) {
		Element action;		

		// Help button
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "helpButton");
		action.setAttribute("extensionAction", "helpButton");
		action.setAttribute("resourceKey", "helpButton");
		
		// Resources
		mResMap.put("helpButton.LABEL", "");
		mResMap.put("helpButton.MNEMONIC", "H");
		mResMap.put("helpButton.TOOLTIP", UIToolResUtil.getString("IDS_HELP"));
		mResMap.put("helpButton.IMAGE", "images/help_button.gif");
		
		// Save Node
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "saveNode");
		action.setAttribute("extensionAction", "saveNode");
		action.setAttribute("resourceKey", "saveNode");

		// Resources
		mResMap.put("saveNode.LABEL", "Save Node");
		mResMap.put("saveNode.MNEMONIC", "S");
		mResMap.put("saveNode.IMAGE", "images/save.gif");
		
		// Store Node
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "storeNode");
		action.setAttribute("extensionAction", "storeNode");
		action.setAttribute("resourceKey", "storeNode");

		// Resources
		mResMap.put("storeNode.LABEL", "Store Node");
		mResMap.put("storeNode.MNEMONIC", "R");
		mResMap.put("storeNode.IMAGE", "images/store.png");
		
		// Save
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "save");
		action.setAttribute("extensionAction", "save");
		action.setAttribute("resourceKey", "save");

		// Resources
		mResMap.put("save.LABEL", "Save");
		mResMap.put("save.MNEMONIC", "S");
		mResMap.put("save.IMAGE", "images/save.gif");

		// Save As
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "saveAs");
		action.setAttribute("extensionAction", "saveAs");
		action.setAttribute("resourceKey", "saveAs");

		// Resources
		mResMap.put("saveAs.LABEL", "Save As...");
		mResMap.put("saveAs.MNEMONIC", "A");

		// Store
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "store");
		action.setAttribute("extensionAction", "store");
		action.setAttribute("resourceKey", "store");
		
		// Resources
		mResMap.put("store.LABEL", "Store...");
		mResMap.put("store.MNEMONIC", "R");
		mResMap.put("store.IMAGE", "images/store.png");

		// Close
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "close");
		action.setAttribute("extensionAction", "close");
		action.setAttribute("resourceKey", "close");
		
		// Resources
		mResMap.put("close.LABEL", "Close");
		mResMap.put("close.MNEMONIC", "C");
		
		// Close and delete
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "closeDelete");
		action.setAttribute("extensionAction", "closeDelete");
		action.setAttribute("resourceKey", "closeDelete");
		
		// Resources
		mResMap.put("closeDelete.LABEL", "Close and Delete");
		mResMap.put("closeDelete.MNEMONIC", "D");
		mResMap.put("closeDelete.IMAGE", "images/delete.gif");
		
		// Header and footer
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "headerAndFooter");
		action.setAttribute("extensionAction", "headerAndFooter");
		action.setAttribute("resourceKey", "headerAndFooter");
		
		// Resources
		mResMap.put("headerAndFooter.LABEL", "Header and Footer...");
		mResMap.put("headerAndFooter.MNEMONIC", "H");
		
		// Page setup
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "pageSetup");
		action.setAttribute("extensionAction", "pageSetup");
		action.setAttribute("resourceKey", "pageSetup");
		
		// Resources
		mResMap.put("pageSetup.LABEL", "Page Setup...");
		mResMap.put("pageSetup.MNEMONIC", "G");
		
		// Print View
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "printView");
		action.setAttribute("extensionAction", "printView");
		action.setAttribute("resourceKey", "printView");
		action.setAttribute("parameter", "modelViewer");
		
		// Resources
		mResMap.put("printView.LABEL", "Print View...");
		mResMap.put("printView.MNEMONIC", "V");
		
		// Print Preview
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "printPreview");
		action.setAttribute("extensionAction", "printPreview");
		action.setAttribute("resourceKey", "printPreview");
		action.setAttribute("parameter", "modelViewer");
		
		// Resources
		mResMap.put("printPreview.LABEL", "Print Preview...");
		mResMap.put("printPreview.MNEMONIC", "W");
		mResMap.put("printPreview.IMAGE", "images/printPreview.gif");
		
		// Print
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "print");
		action.setAttribute("extensionAction", "print");
		action.setAttribute("resourceKey", "print");
		action.setAttribute("parameter", " modelViewer");
		
		// Resources
		mResMap.put("print.LABEL", "Print...");
		mResMap.put("print.MNEMONIC", "P");
		mResMap.put("print.IMAGE", "images/print.gif");
		
		// Copy
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "copy");
		action.setAttribute("extensionAction", "copy");
		action.setAttribute("resourceKey", "copy");
		
		// Resources
		mResMap.put("copy.LABEL", "Copy");
		mResMap.put("copy.MNEMONIC", "C");
		mResMap.put("copy.IMAGE", "images/copy.gif");
		
		// Export to text
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "exportText");
		action.setAttribute("extensionAction", "exportText");
		action.setAttribute("resourceKey", "exportText");
		action.setAttribute("parameter", "text");
		
		// Resources
		mResMap.put("exportText.LABEL", "Export Text Output...");
		mResMap.put("exportText.MNEMONIC", "X");

		// Export to text
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "exportText");
		action.setAttribute("extensionAction", "exportText");
		action.setAttribute("resourceKey", "exportConsole");
		action.setAttribute("parameter", "applier_console");
		
		// Resources
		mResMap.put("exportConsole.LABEL", "Export Console Output...");
		mResMap.put("exportConsole.MNEMONIC", "L");
		
		// Export to HTML
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "exportHTML");
		action.setAttribute("extensionAction", "exportHTML");
		action.setAttribute("resourceKey", "exportHTML");
		action.setAttribute("parameter", "HTML");
		
		// Resources
		mResMap.put("exportHTML.LABEL", "Export Graph Output...");
		mResMap.put("exportHTML.MNEMONIC", "E");
		
		// Export the model viewer output to HTML
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "exportHTML");
		action.setAttribute("extensionAction", "exportHTML");
		action.setAttribute("resourceKey", "exportModelViewer");
		action.setAttribute("parameter", "modelViewer");
		
		// Export to PMML
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "exportHTML");
		action.setAttribute("extensionAction", "exportText");
		action.setAttribute("resourceKey", "exportPMML");
		action.setAttribute("parameter", "pmml");
		
		// Resources
		mResMap.put("exportPMML.LABEL", "Export PMML...");
		mResMap.put("exportPMML.MNEMONIC", "M");
		
		// Publish
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "publish");
		action.setAttribute("extensionAction", "publish");
		action.setAttribute("resourceKey", "publish");

		// Resources
		mResMap.put("publish.LABEL", "Publish to Web");
		mResMap.put("publish.MNEMONIC", "B");
		
		// Generate model to palette
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "generateModelToPalette");
		action.setAttribute("extensionAction", "generateModelToPalette");
		action.setAttribute("resourceKey", "generateModelToPalette");
		
		// Resources
		mResMap.put("generateModelToPalette.LABEL", "Model to Palette");
		mResMap.put("generateModelToPalette.MNEMONIC", "M");
		
		// Preview table
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "previewTable");
		action.setAttribute("extensionAction", "previewTable");
		action.setAttribute("resourceKey", "previewTable");

		// Resources
		mResMap.put("previewTable.LABEL", "Preview");
		mResMap.put("previewTable.MNEMONIC", "P");
		mResMap.put("previewTable.TOOLTIP", "Preview");
		mResMap.put("previewTable.IMAGE", "images/preview_table.gif");
		
		// Save to project
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "saveToProject");
		action.setAttribute("extensionAction", "saveToProject");
		action.setAttribute("resourceKey", "saveToProject");

		// Resources
		mResMap.put("saveToProject.LABEL", "");
		mResMap.put("saveToProject.MNEMONIC", "S");
		mResMap.put("saveToProject.TOOLTIP", "Add this to the current project");
		mResMap.put("saveToProject.IMAGE", "images/savetoproject.gif");
		
		// Print button
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "printButton");
		action.setAttribute("extensionAction", "print");
		action.setAttribute("resourceKey", "printButton");

		// Resources
		mResMap.put("printButton.LABEL", "");
		mResMap.put("printButton.MNEMONIC", "P");
		mResMap.put("printButton.TOOLTIP", "Print");
		mResMap.put("printButton.IMAGE", "images/print.gif");
		
		// Close button
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "closeButton");
		action.setAttribute("extensionAction", "closeDelete");
		action.setAttribute("resourceKey", "closeButton");

		// Resources
		mResMap.put("closeButton.LABEL", "");
		mResMap.put("closeButton.MNEMONIC", "C");
		mResMap.put("closeButton.TOOLTIP", "Close and delete the output");
		mResMap.put("closeButton.IMAGE", "images/delete.gif");
	}
}
