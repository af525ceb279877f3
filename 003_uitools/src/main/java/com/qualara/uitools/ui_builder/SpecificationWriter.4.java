/*
 * Builds an XML DOM specification for a dialog-defined node, and fills a key-to-text resource map
 * alongside it. buildCFDom drives the work: after setupCFStructure it adds entries to the
 * Resources section, then the shared property types, property sets and actions, and then the
 * features chosen by the dialog definition's node type. Elements carry resourceKey attributes, and
 * the text for each key goes into mResMap under keys such as "fileMenu.LABEL", so the DOM and the
 * map are filled together and must stay in step. Both buildCFDom and the output-results feature
 * builder read mDialogDef, which must be set before they run.
 */
package com.qualara.uitools.ui_builder;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.NodeType;
import com.qualara.uitools.ui_builder.definition.PaletteType;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Each instance holds the dialog definition being written and a resource map that grows as each
 * setup method runs. A put with a key that is already present replaces its value, so running the
 * setup methods again stores the same strings rather than adding duplicates.
 */
public class SpecificationWriter {
	
	/**
	 * Returns a new AppFeature with featureId "r_output_results" that is created by the given
	 * document but not attached to it, so the caller must append it. Under
	 * InsertUserInterface/ControlsInsert/Controls it places the menus, menu items and toolbar
	 * items in the order they are appended. A sibling AppDetails branch then holds the
	 * DocumentOutput and its icons.
	 */
	private Element createROutputResultAppFeature(Document document) {
		Element appFeature = document.createElement("AppFeature");
		
		appFeature.setAttribute("featureId", "r_output_results");
		
		Element insrtUI = document.createElement("InsertUserInterface");
		appFeature.appendChild(insrtUI);
		
		Element controlInsrt = document.createElement("ControlsInsert");
		insrtUI.appendChild(controlInsrt);
		
		Element controls = document.createElement("Controls");
		controlInsrt.appendChild(controls);
		
		// The menu's id and resourceKey are both "fileMenu", and the four map entries share that
		// prefix. This is how the label, mnemonic, tooltip and image are looked up for the menu.
		Element fileMenu = document.createElement("Menu");
		controls.appendChild(fileMenu);
		fileMenu.setAttribute("id", "fileMenu");
		fileMenu.setAttribute("resourceKey", "fileMenu");
		mResMap.put("fileMenu.LABEL", "File");
		mResMap.put("fileMenu.MNEMONIC", "F");
		mResMap.put("fileMenu.TOOLTIP", "File Options");
		mResMap.put("fileMenu.IMAGE", "images/fileMenu.gif");
		
		// Each item joins the file menu through its customMenu value, which must equal the menu id
		// "fileMenu". Because each item is appended to Controls in turn, the order of the
		// appendChild calls is the order in which the items are listed.
		Element fileMenuItem = document.createElement("MenuItem");
		controls.appendChild(fileMenuItem);
		fileMenuItem.setAttribute("action", "save");
		fileMenuItem.setAttribute("customMenu", "fileMenu");
		fileMenuItem.setAttribute("showLabel", "true");
		fileMenuItem.setAttribute("showIcon", "true");

		Element fileMenuItem1 = document.createElement("MenuItem");
		controls.appendChild(fileMenuItem1);
		fileMenuItem1.setAttribute("action", "saveAs");
		fileMenuItem1.setAttribute("customMenu", "fileMenu");
		fileMenuItem1.setAttribute("showLabel", "true");
		fileMenuItem1.setAttribute("showIcon", "true");
				
		Element fileMenuItem2 = document.createElement("MenuItem");
		controls.appendChild(fileMenuItem2);
		fileMenuItem2.setAttribute("action", "store");
		fileMenuItem2.setAttribute("customMenu", "fileMenu");
		fileMenuItem2.setAttribute("showLabel", "true");
		fileMenuItem2.setAttribute("showIcon", "true");
		
		// A separatorBefore of "true" starts a new group above this item. With the flags set here,
		// the file menu splits into four groups, starting at save, close, the second closeDelete
		// and exportText.
		Element fileMenuItem3 = document.createElement("MenuItem");
		controls.appendChild(fileMenuItem3);
		fileMenuItem3.setAttribute("action", "close");
		fileMenuItem3.setAttribute("customMenu", "fileMenu");
		fileMenuItem3.setAttribute("showLabel", "true");
		fileMenuItem3.setAttribute("showIcon", "true");
		fileMenuItem3.setAttribute("separatorBefore", "true");
		
		Element fileMenuItem4 = document.createElement("MenuItem");
		controls.appendChild(fileMenuItem4);
		fileMenuItem4.setAttribute("action", "closeDelete");
		fileMenuItem4.setAttribute("customMenu", "fileMenu");
		fileMenuItem4.setAttribute("showLabel", "true");
		fileMenuItem4.setAttribute("showIcon", "true");
		
		Element fileMenuItem5 = document.createElement("MenuItem");
		controls.appendChild(fileMenuItem5);
		fileMenuItem5.setAttribute("action", "closeDelete");
		fileMenuItem5.setAttribute("customMenu", "fileMenu");
		fileMenuItem5.setAttribute("showLabel", "true");
		fileMenuItem5.setAttribute("showIcon", "true");
		fileMenuItem5.setAttribute("separatorBefore", "true");
		
		Element fileMenuItem6 = document.createElement("MenuItem");
		controls.appendChild(fileMenuItem6);
		fileMenuItem6.setAttribute("action", "pageSetup");
		fileMenuItem6.setAttribute("customMenu", "fileMenu");
		fileMenuItem6.setAttribute("showLabel", "true");
		fileMenuItem6.setAttribute("showIcon", "true");
		
		Element fileMenuItem7 = document.createElement("MenuItem");
		controls.appendChild(fileMenuItem7);
		fileMenuItem7.setAttribute("action", "print");
		fileMenuItem7.setAttribute("customMenu", "fileMenu");
		fileMenuItem7.setAttribute("showLabel", "true");
		fileMenuItem7.setAttribute("showIcon", "true");
		
		Element fileMenuItem8 = document.createElement("MenuItem");
		controls.appendChild(fileMenuItem8);
		fileMenuItem8.setAttribute("action", "exportText");
		fileMenuItem8.setAttribute("customMenu", "fileMenu");
		fileMenuItem8.setAttribute("showLabel", "true");
		fileMenuItem8.setAttribute("showIcon", "true");
		fileMenuItem8.setAttribute("separatorBefore", "true");
		
		Element fileMenuItem9 = document.createElement("MenuItem");
		controls.appendChild(fileMenuItem9);
		fileMenuItem9.setAttribute("action", "exportHTML");
		fileMenuItem9.setAttribute("customMenu", "fileMenu");
		fileMenuItem9.setAttribute("showLabel", "true");
		fileMenuItem9.setAttribute("showIcon", "true");
		
		Element fileMenuItem10 = document.createElement("MenuItem");
		controls.appendChild(fileMenuItem10);
		fileMenuItem10.setAttribute("action", "publish");
		fileMenuItem10.setAttribute("customMenu", "fileMenu");
		fileMenuItem10.setAttribute("showLabel", "true");
		fileMenuItem10.setAttribute("showIcon", "true");
		

		// The edit menu gets its own id and resourceKey in the same way. Only its label, mnemonic
		// and tooltip go into the map, with no IMAGE entry as the file menu has.
		Element editMenu = document.createElement("Menu");
		controls.appendChild(editMenu);
		editMenu.setAttribute("id", "editMenu");
		editMenu.setAttribute("resourceKey", "editMenu");
		mResMap.put("editMenu.LABEL", "Edit");
		mResMap.put("editMenu.MNEMONIC", "E");
		mResMap.put("editMenu.TOOLTIP", "Edit Options");
	
		Element editMenuItem = document.createElement("MenuItem");
		controls.appendChild(editMenuItem);
		editMenuItem.setAttribute("action", "copy");
		editMenuItem.setAttribute("customMenu", "editMenu");
		editMenuItem.setAttribute("showLabel", "true");
		editMenuItem.setAttribute("showIcon", "true");
		

		// Toolbar items carry no customMenu and set showLabel to false, so only their icons are
		// shown. The panel attribute puts the first two on the left and the last two on the right.
		Element toolbar1 = document.createElement("ToolbarItem");
		controls.appendChild(toolbar1);
		toolbar1.setAttribute("action", "saveToProject");
		toolbar1.setAttribute("showLabel", "false");
		toolbar1.setAttribute("showIcon", "true");	
		toolbar1.setAttribute("panel", "left");

		Element toolbar2 = document.createElement("ToolbarItem");
		controls.appendChild(toolbar2);
		toolbar2.setAttribute("action", "printButton");
		toolbar2.setAttribute("showLabel", "false");
		toolbar2.setAttribute("showIcon", "true");	
		toolbar2.setAttribute("panel", "left");

		Element toolbar3 = document.createElement("ToolbarItem");
		controls.appendChild(toolbar3);
		toolbar3.setAttribute("action", "helpButton");
		toolbar3.setAttribute("showLabel", "false");
		toolbar3.setAttribute("showIcon", "true");	
		toolbar3.setAttribute("panel", "right");

		Element toolbar4= document.createElement("ToolbarItem");
		controls.appendChild(toolbar4);
		toolbar4.setAttribute("action", "closeButton");
		toolbar4.setAttribute("showLabel", "false");
		toolbar4.setAttribute("showIcon", "true");
		toolbar4.setAttribute("panel", "right");
		
		// AppDetails is appended to appFeature itself, so it sits beside InsertUserInterface
		// rather than inside it.
		Element appDetails    = document.createElement("AppDetails");
		appFeature.appendChild(appDetails);
		
		// The document output is identified as "output", and its fields and scriptName attributes
		// tie it to the "fields" name and the "routput" script.
		Element outputDetails = document.createElement("DocumentOutput");
		appDetails.appendChild(outputDetails);
		outputDetails.setAttribute("id",         "output");
		outputDetails.setAttribute("fields",     "fields");
		outputDetails.setAttribute("scriptName", "routput");
		
		Element appUI = document.createElement("AppUserInterface");
		outputDetails.appendChild(appUI);
		
		Element icons = document.createElement("Icons");
		appUI.appendChild(icons);

		// use the dialog's own node icon if one is set, otherwise the default output icons
		String iconFile = mDialogDef.getNodeIconFile();
		// A null or empty icon file name falls through to the default icons. For example, a node
		// icon file "my.gif" yields two Icon elements of types outputPalette and standardWindow,
		// both with imagePath "images/my.gif".
		if(null != iconFile && iconFile.length() > 0){
			Element icon3 = document.createElement("Icon");
			icons.appendChild(icon3);
			icon3.setAttribute("type", "outputPalette");
			icon3.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());
			
			Element icon4 = document.createElement("Icon");
			icons.appendChild(icon4);
			icon4.setAttribute("type", "standardWindow");
			icon4.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());
		}
		else{
			// The default branch uses different icon types, standardNode and smallNode, with the
			// large and small default image names.
			Element icon3 = document.createElement("Icon");
			icons.appendChild(icon3);
			icon3.setAttribute("type", "standardNode");
			icon3.setAttribute("imagePath", "images/" + DEFAULT_OUTPUT_ICON_LG);
			
			Element icon4 = document.createElement("Icon");
			icons.appendChild(icon4);
			icon4.setAttribute("type", "smallNode");
			icon4.setAttribute("imagePath", "images/" + DEFAULT_OUTPUT_ICON_SM);
		}
		
		return appFeature;
	}
	
	/**
	 * Maps the eight listed palette types to fixed names, for example GRAPHS to "graph" and
	 * MODELINGCLA to "modeling.classification".
	 */
	private String getPaletteName(PaletteType type) {
		if(type == PaletteType.RECORDOPS) {
			return "recordOp";
		}
		else if(type == PaletteType.FIELDOPS) {
			return "fieldOp";
		}
		else if(type == PaletteType.SPSSSTATS) {
			return "statistics";
		}
		else if(type == PaletteType.GRAPHS) {
			return "graph";
		}

		else if(type == PaletteType.MODELINGAUTO) {
			return "modeling.auto";
		}
		else if(type == PaletteType.MODELINGAS) {
			return "modeling.association";
		}
		else if(type == PaletteType.MODELINGCLA) {
			return "modeling.classification";
		}
		else if(type == PaletteType.MODELINGSE) {
			return "modeling.segmentation";
		}
		
		// Any other palette type falls back to its enum constant name in lower case. A null type
		// fails every == test and then throws NullPointerException at name().
		return type.name().toLowerCase();
	}
	
	/**
	 * setupCFStructure runs first. Only after that does the code look up the Resources,
	 * PropertyTypes and PropertySets elements under the document root and append to them.
	 */
	private void buildCFDom(Document doc) {
		setupCFStructure(doc);

        Element root = doc.getDocumentElement();

		// The Bundle, JarFile and HelpInfo entries are appended to Resources in that order.
		Element resourceElem = DomUtil.getElementByName(doc.getDocumentElement(), "Resources", true); 
		Element bundleElem = doc.createElement("Bundle");
		resourceElem.appendChild(bundleElem);
		// The bundle id comes from generateUnique("bundle"), and its path is the dialog id from
		// the definition.
		bundleElem.setAttribute("id",   generateUnique("bundle"));
		bundleElem.setAttribute("type", "properties");
		bundleElem.setAttribute("path", mDialogDef.getDialogId());
		
		Element jarElem = doc.createElement("JarFile");
		resourceElem.appendChild(jarElem);
		jarElem.setAttribute("id",   "jar");
		jarElem.setAttribute("path", "cdb_peer.jar");
		
		Element helpElem = doc.createElement("HelpInfo");
		resourceElem.appendChild(helpElem);
		helpElem.setAttribute("id",   "nativeHelp");
		helpElem.setAttribute("type", "native");
		
		// Types are set up before sets because the property sets name these enumeration ids in
		// their type attributes, and each of their defaults is one of the enumeration's values.
		setupCommonTypes(doc);
		setupCommonSets(doc);
		setupCommonActions(doc);
		
		// The node type picks which features are added. MODEL adds the model feature and then
		// appends an R applier feature to the root.
		if(mDialogDef.getNodeType() == NodeType.MODEL) {
			createModelFeature(doc, root);
			
	        Element rApplier = createRApplierFeature(doc);
	        root.appendChild(rApplier);
		}
		else if(mDialogDef.getNodeType() == NodeType.PROCESS) {
			createProcessFeature(doc, root);
		}
		else {
	        createOutputFeature(doc, root);
	        createROutputResultFeature(doc, root);
		}
	}
	
	/**
	 * These default icon file names are used only when the dialog has no icon of its own, and each
	 * is prefixed with "images/" when written.
	 */
	private static String DEFAULT_OUTPUT_ICON_SM = "sm_r_cdb_output.gif";
	private static String DEFAULT_OUTPUT_ICON_LG = "lg_r_cdb_output.gif";
	
	/**
	 * Maps resource keys such as "OutputMode.Screen.LABEL" to display text, filled as a side
	 * effect of the builder methods.
	 */
	private HashMap<String,String> mResMap = new HashMap<String,String>();

	/**
	 * The dialog definition whose id, node type and icon file are read while building.
	 */
	private DialogDefinition mDialogDef;

	/**
	 * Appends one PropertySet with id "OutputProperties" to the existing PropertySets element. It
	 * lists each output property with its default value.
	 */
	private void setupCommonSets(Document doc) {
		Element propertySetsElem = DomUtil.getElementByName(doc.getDocumentElement(), "PropertySets", true); 
		
		Element outputElem = doc.createElement("PropertySet");
		propertySetsElem.appendChild(outputElem);
		outputElem.setAttribute("id", "OutputProperties");
		
		Element rename = doc.createElement("Property");
		outputElem.appendChild(rename);
		rename.setAttribute("name", "outputRename");
		rename.setAttribute("valueType", "boolean");
		rename.setAttribute("defaultValue", "false");
		
		Element name = doc.createElement("Property");
		outputElem.appendChild(name);
		name.setAttribute("name", "outputName");
		name.setAttribute("valueType", "string");
		name.setAttribute("defaultValue", "");

		// The default "Screen" is one of the two values of the OutputMode enumeration that
		// setupCommonTypes defines.
		Element mode = doc.createElement("Property");
		outputElem.appendChild(mode);
		mode.setAttribute("name", "output_mode");
		mode.setAttribute("type", "OutputMode");
		mode.setAttribute("defaultValue", "Screen");

		// The container id and type default to "HTMLOutput" and "html".
		Element containerId = doc.createElement("Property");
		outputElem.appendChild(containerId);
		containerId.setAttribute("name", "output_container_id");
		containerId.setAttribute("type", "string");
		containerId.setAttribute("defaultValue", "HTMLOutput");
		
		Element containerType = doc.createElement("Property");
		outputElem.appendChild(containerType);
		containerType.setAttribute("name", "output_container_type");
		containerType.setAttribute("type", "string");
		containerType.setAttribute("defaultValue", "html");
		
		// The defaults "Graph", "HTML", "HTML" and "Text" below are each a value of the
		// enumeration named in the same property's type attribute.
		Element outputType1 = doc.createElement("Property");
		outputElem.appendChild(outputType1);
		outputType1.setAttribute("name", "output_type");
		outputType1.setAttribute("type", "OutputType");
		outputType1.setAttribute("defaultValue", "Graph");
		
		Element fileName1 = doc.createElement("Property");
		outputElem.appendChild(fileName1);
		fileName1.setAttribute("name", "output_filename");
		fileName1.setAttribute("type", "string");
		fileName1.setAttribute("defaultValue", "");		

		Element fileType2 = doc.createElement("Property");
		outputElem.appendChild(fileType2);
		fileType2.setAttribute("name", "output_file_type");
		fileType2.setAttribute("type", "OutputFileType");
		fileType2.setAttribute("defaultValue", "HTML");
		
		Element graphFileType2 = doc.createElement("Property");
		outputElem.appendChild(graphFileType2);
		graphFileType2.setAttribute("name", "graph_output_file_type");
		graphFileType2.setAttribute("type", "GraphOutputFileType");
		graphFileType2.setAttribute("defaultValue", "HTML");
		
		Element textFileType2 = doc.createElement("Property");
		outputElem.appendChild(textFileType2);
		textFileType2.setAttribute("name", "text_output_file_type");
		textFileType2.setAttribute("type", "TextOutputFileType");
		textFileType2.setAttribute("defaultValue", "Text");
	}
	
	/**
	 * Appends five Enumeration elements to PropertyTypes. Each Enum pairs a stored value with a
	 * resourceKey, and the matching ".LABEL" text goes into mResMap.
	 */
	private void setupCommonTypes(Document doc) {
		Element proptypesElem = DomUtil.getElementByName(doc.getDocumentElement(), "PropertyTypes", true); 
		
		Element enumeration01 = doc.createElement("Enumeration");
		proptypesElem.appendChild(enumeration01);
		enumeration01.setAttribute("id", "OutputMode");
				
		Element enumC01 = doc.createElement("Enum");
		enumeration01.appendChild(enumC01);
		enumC01.setAttribute("value", "Screen");
		enumC01.setAttribute("resourceKey", "OutputMode.Screen");
		
		Element enumC02 = doc.createElement("Enum");
		enumeration01.appendChild(enumC02);
		enumC02.setAttribute("value", "File");
		enumC02.setAttribute("resourceKey", "OutputMode.File");

		// These labels follow the "<resourceKey>.LABEL" pattern for the OutputMode enums above.
		mResMap.put("OutputMode.Screen.LABEL", "Output to screen");
		mResMap.put("OutputMode.File.LABEL",   "Output to file");
		
		Element enumeration02 = doc.createElement("Enumeration");
		proptypesElem.appendChild(enumeration02);
		enumeration02.setAttribute("id", "OutputType");
		
		Element enumC03 = doc.createElement("Enum");
		enumeration02.appendChild(enumC03);
		enumC03.setAttribute("value", "Graph");
		enumC03.setAttribute("resourceKey", "OutputType.Graph");
		
		Element enumC04 = doc.createElement("Enum");
		enumeration02.appendChild(enumC04);
		enumC04.setAttribute("value", "Text");
		enumC04.setAttribute("resourceKey", "OutputType.Text");

		mResMap.put("OutputType.Graph.LABEL", "Output Graph");
		mResMap.put("OutputType.Text.LABEL",  "Output Text");
		
		Element enumeration03 = doc.createElement("Enumeration");
		proptypesElem.appendChild(enumeration03);
		enumeration03.setAttribute("id", "OutputFileType");
		
		// The three file-type enumerations reuse the same SaveFileDialog resource keys, so one
		// label per format serves all of them. For example, "HTML" maps to
		// SaveFileDialogHTMLDescription in OutputFileType, GraphOutputFileType and
		// TextOutputFileType alike.
		Element enumC05 = doc.createElement("Enum");
		enumeration03.appendChild(enumC05);
		enumC05.setAttribute("value", "HTML");
		enumC05.setAttribute("resourceKey", "SaveFileDialogHTMLDescription");
		
		Element enumC06 = doc.createElement("Enum");
		enumeration03.appendChild(enumC06);
		enumC06.setAttribute("value", "Text");
		enumC06.setAttribute("resourceKey", "SaveFileDialogTextDescription");

		Element enumC07 = doc.createElement("Enum");
		enumeration03.appendChild(enumC07);
		enumC07.setAttribute("value", "Cou");
		enumC07.setAttribute("resourceKey", "SaveFileDialogCouDescription");

		// GraphOutputFileType offers only HTML and Cou. OutputFileType and TextOutputFileType also
		// offer Text.
		Element enumeration04 = doc.createElement("Enumeration");
		proptypesElem.appendChild(enumeration04);
		enumeration04.setAttribute("id", "GraphOutputFileType");

		Element enumC08 = doc.createElement("Enum");
		enumeration04.appendChild(enumC08);
		enumC08.setAttribute("value", "HTML");
		enumC08.setAttribute("resourceKey", "SaveFileDialogHTMLDescription");

		Element enumC09 = doc.createElement("Enum");
		enumeration04.appendChild(enumC09);
		enumC09.setAttribute("value", "Cou");
		enumC09.setAttribute("resourceKey", "SaveFileDialogCouDescription");

		Element enumeration05 = doc.createElement("Enumeration");
		proptypesElem.appendChild(enumeration05);
		enumeration05.setAttribute("id", "TextOutputFileType");

		Element enumC10 = doc.createElement("Enum");
		enumeration05.appendChild(enumC10);
		enumC10.setAttribute("value", "HTML");
		enumC10.setAttribute("resourceKey", "SaveFileDialogHTMLDescription");

		Element enumC11 = doc.createElement("Enum");
		enumeration05.appendChild(enumC11);
		enumC11.setAttribute("value", "Cou");
		enumC11.setAttribute("resourceKey", "SaveFileDialogCouDescription");

		Element enumC12 = doc.createElement("Enum");
		enumeration05.appendChild(enumC12);
		enumC12.setAttribute("value", "Text");
		enumC12.setAttribute("resourceKey", "SaveFileDialogTextDescription");

		// The description labels here match the SaveFileDialog resource keys used by the enums
		// above. The suffix and chooser-button entries are added to the same map.
		mResMap.put("SaveFileDialogHTMLDescription.LABEL",   "HTML Files (*.html)");
		mResMap.put("SaveFileDialogTextDescription.LABEL", "Text Files (*.txt)");
		mResMap.put("SaveFileDialogCouDescription.LABEL",  "Output Object (*.cou)");
		mResMap.put("SaveFileDialogHTMLSuffix.LABEL",   "html");
		mResMap.put("SaveFileDialogTextSuffix.LABEL", "txt");
		mResMap.put("SaveFileDialogCouSuffix.LABEL",  "cou");
		mResMap.put("OutputFileChooserButton.LABEL", "...");
	}
}
