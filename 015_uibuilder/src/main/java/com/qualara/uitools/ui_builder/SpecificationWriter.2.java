/*
 * Builds the extension specification as DOM elements under the root of a document the caller
 * supplies, using the dialog definition held in mDialogDef. It first adds the extension details
 * and name, then adds a modeler Application only when the script type is ScriptType.R, and finally
 * always adds a statistics Application. Inside the modeler Application the node type picks one of
 * three layouts: model builder, process node, or output node for every other value. Text that the
 * DOM refers to through resource keys is collected in mResMap as a side effect, so the attribute
 * keys and the map entries must be changed together.
 */
package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.NodeType;
import com.qualara.uitools.ui_builder.definition.ScriptType;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Turns a DialogDefinition into DOM content and gathers the resource strings that go with it;
 * mDialogDef must be set before buildAppExtDom runs, because every branch reads from it.
 */
public class SpecificationWriter {

	/** Current dialog definition */
	private DialogDefinition mDialogDef;

	/**
	 * Resource strings keyed by the names written into labelKey, descriptionKey and resourceKey
	 * attributes, for example "node.LABEL" or "fileMenu.TOOLTIP". Keys are fixed strings, so a
	 * second build overwrites the earlier values instead of adding new entries.
	 */
	private HashMap<String, String> mResMap = new HashMap<String, String>();

	/**
	 * Appends to the existing root element and returns nothing; the result is the changed document
	 * plus the new mResMap entries. Child order in root follows call order: ExtensionDetails,
	 * ExtensionName, the optional modeler Application, then the statistics Application.
	 */
	private void buildAppExtDom(Document doc) {
		// The document must already have a document element; if it has none, getDocumentElement
		// returns null and the first appendChild throws.
		Element root = doc.getDocumentElement();
		
		/** Extension details */
		Element extDetails = doc.createElement("ExtensionDetails");
		// In DOM an element can be attached first and given attributes afterwards, so the
		// append-then-set order used throughout this method gives the same tree as setting
		// attributes first.
		root.appendChild(extDetails);
		extDetails.setAttribute("providerTag", "SPSS");
		extDetails.setAttribute("provider", "IBM SPSS, Inc.");
		// The dialog title becomes the visible label, and the dialog id is reused below as the
		// featureId and as the node id and scriptName, so one id value ties these elements
		// together.
		extDetails.setAttribute("label", mDialogDef.getDialogTitle());
		extDetails.setAttribute("id", mDialogDef.getDialogId());
		extDetails.setAttribute("description", "Application extension for R Module");
		extDetails.setAttribute("copyright", String.format("(c) %d SPSS, Inc.", Calendar.getInstance(Locale.US)
				.get(Calendar.YEAR)));
		
		/** Extension name */
		Element extName = doc.createElement("ExtensionName");
		// A fixed element that takes the same name for every dialog.
		root.appendChild(extName);
		extName.setAttribute("name", "extension");
	
		// The whole modeler Application, with its features, node and scripting properties, is
		// produced only for ScriptType.R; any other script type goes straight to the statistics
		// Application.
		if (mDialogDef.getScriptType() == ScriptType.R) {
			Element rmodelerApp = doc.createElement("Application");
			root.appendChild(rmodelerApp);
			rmodelerApp.setAttribute("name", "modeler");

			// The model branch builds two sibling AppFeatures under the modeler Application: one
			// keyed by the dialog id for the builder node, and one keyed "rmodel" for the model
			// output that the builder creates.
			if (mDialogDef.getNodeType() == NodeType.MODEL) {
				/** Modeler application feature - for custom builder node */
				Element modelerAppFeature = doc.createElement("AppFeature");
				rmodelerApp.appendChild(modelerAppFeature);
				modelerAppFeature.setAttribute("featureId", mDialogDef.getDialogId());
				// Toolbar and menu controls sit three levels deep, InsertUserInterface then
				// ControlsInsert then Controls, and each feature below repeats this nesting.
				Element insertUi = doc.createElement("InsertUserInterface");
				modelerAppFeature.appendChild(insertUi);
				Element controlsInsert = doc.createElement("ControlsInsert");
				insertUi.appendChild(controlsInsert);
				Element controls = doc.createElement("Controls");
				controlsInsert.appendChild(controls);

				/** Default help button */
				Element helpToolbar = doc.createElement("ToolbarItem");
				controls.appendChild(helpToolbar);
				helpToolbar.setAttribute("action", "helpButton");
				helpToolbar.setAttribute("showLabel", "false");
				helpToolbar.setAttribute("showIcon", "true");
				helpToolbar.setAttribute("panel", "right");

				// This AppDetails holds the builder Node, an empty CommandActions element and the
				// Scripting block, in that order.
				Element appDetails = doc.createElement("AppDetails");
				modelerAppFeature.appendChild(appDetails);
				Element nodeElement = doc.createElement("Node");
				appDetails.appendChild(nodeElement);
				nodeElement.setAttribute("id", mDialogDef.getDialogId());
				nodeElement.setAttribute("scriptName", mDialogDef.getDialogId());
				// The label key and the description key both map to the dialog title, so both
				// texts match. Because the keys are constant, building a second dialog with the
				// same writer replaces these two entries.
				String keyPlaceHolder = "node.LABEL";
				nodeElement.setAttribute("labelKey", keyPlaceHolder);
				mResMap.put(keyPlaceHolder, mDialogDef.getDialogTitle());
				keyPlaceHolder = "node.DESCRIPTION";
				nodeElement.setAttribute("descriptionKey", keyPlaceHolder);
				mResMap.put(keyPlaceHolder, mDialogDef.getDialogTitle());
				nodeElement.setAttribute("type", "modelBuilder");
				// The palette attribute takes whatever getPaletteName returns for the definition's
				// node palette.
				nodeElement.setAttribute("palette", getPaletteName(mDialogDef.getNodePalette()));

				Element appUi = doc.createElement("AppUserInterface");
				nodeElement.appendChild(appUi);

				Element iconsElement = doc.createElement("Icons");
				appUi.appendChild(iconsElement);
				// Icons are written only for a non-null, non-empty file name; otherwise the Icons
				// element stays empty. The same file is used for the standard and the small icon,
				// with an "images/" prefix, so "node.png" becomes "images/node.png" for both.
				String resPlaceHolder = mDialogDef.getNodeIconFile();
				if (null != resPlaceHolder && resPlaceHolder.length() > 0) {
					Element iconElement = doc.createElement("Icon");
					iconsElement.appendChild(iconElement);
					iconElement.setAttribute("type", "standardNode");
					iconElement.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());
					iconElement = doc.createElement("Icon");
					iconsElement.appendChild(iconElement);
					iconElement.setAttribute("type", "smallNode");
					iconElement.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());
				}

				/** Constructor */
				Element constructorEle = doc.createElement("Constructors");
				nodeElement.appendChild(constructorEle);
				Element createOutput = doc.createElement("CreateModelOutput");
				constructorEle.appendChild(createOutput);
				createOutput.setAttribute("feature", "rmodel");
				createOutput.setAttribute("type", "rmodeloutput");

				// Added with no children, so the builder node gets an empty CommandActions
				// element.
				Element cmdActions = doc.createElement("CommandActions");
				appDetails.appendChild(cmdActions);

				/** Scripting */
				/** Scripting annotation properties */
				Element scripting = doc.createElement("Scripting");
				appDetails.appendChild(scripting);
				Element addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "use_custom_name");
				addProp.setAttribute("propertyName", "pasw.annotation_autoLabel");
				addProp.setAttribute("reversed", "true");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "custom_name");
				addProp.setAttribute("propertyName", "pasw.annotation_Label");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "tooltip");
				addProp.setAttribute("propertyName", "pasw.annotation_toolTipText");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "name");
				addProp.setAttribute("read", "false");
				addProp.setAttribute("write", "false");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "annotation");
				addProp.setAttribute("propertyName", "pasw.annotation_description");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "keywords");
				addProp.setAttribute("propertyName", "pasw.annotation_keywords");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "cache_enabled");
				addProp.setAttribute("read", "false");
				addProp.setAttribute("write", "false");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "node_type");
				addProp.setAttribute("read", "false");
				addProp.setAttribute("write", "false");

				/** Scripting model building properties */
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "build_syntax");
				addProp.setAttribute("propertyName", "rbuilder.build_syntax");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "score_syntax");
				addProp.setAttribute("propertyName", "rbuilder.score_syntax");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "convert_missing");
				addProp.setAttribute("propertyName", "rbuilder.convert_missing");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "convert_datetime");
				addProp.setAttribute("propertyName", "rbuilder.convert_datetime");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "convert_datetime_class");
				addProp.setAttribute("propertyName", "rbuilder.convert_datetime_class");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "output_html");
				addProp.setAttribute("propertyName", "rbuilder.output_html");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "output_text");
				addProp.setAttribute("propertyName", "rbuilder.output_text");

				/** Modeler application feature - for R model output */
				Element rmodelAppFeature = doc.createElement("AppFeature");
				rmodelerApp.appendChild(rmodelAppFeature);
				rmodelAppFeature.setAttribute("featureId", "rmodel");
				insertUi = doc.createElement("InsertUserInterface");
				rmodelAppFeature.appendChild(insertUi);
				controlsInsert = doc.createElement("ControlsInsert");
				insertUi.appendChild(controlsInsert);
				controls = doc.createElement("Controls");
				controlsInsert.appendChild(controls);

				/** Custom file menu */
				Element customMenu = doc.createElement("Menu");
				controls.appendChild(customMenu);
				customMenu.setAttribute("id", "fileMenu");
				customMenu.setAttribute("resourceKey", "fileMenu");
				mResMap.put("fileMenu.LABEL", "File");
				mResMap.put("fileMenu.MNEMONIC", "F");
				mResMap.put("fileMenu.TOOLTIP", "File Options");
				mResMap.put("fileMenu.IMAGE", "images/fileMenu.gif");
				
				/** Custom file menu save menu item */
				Element menuItem = doc.createElement("MenuItem");
				controls.appendChild(menuItem);
				menuItem.setAttribute("action", "saveNode");
				menuItem.setAttribute("customMenu", "fileMenu");
				menuItem.setAttribute("showLabel", "true");
				menuItem.setAttribute("showIcon", "true");
				Element visible = doc.createElement("Visible");
				menuItem.appendChild(visible);
				Element notElement = doc.createElement("Not");
				visible.appendChild(notElement);
				Element appCondition = doc.createElement("ApplicationCondition");
				notElement.appendChild(appCondition);
				appCondition.setAttribute("id", "isInPalette");

				/** Custom file menu store menu item */
				menuItem = doc.createElement("MenuItem");
				controls.appendChild(menuItem);
				menuItem.setAttribute("action", "storeNode");
				menuItem.setAttribute("customMenu", "fileMenu");
				menuItem.setAttribute("showLabel", "true");
				menuItem.setAttribute("showIcon", "true");
				visible = doc.createElement("Visible");
				menuItem.appendChild(visible);
				notElement = doc.createElement("Not");
				visible.appendChild(notElement);
				appCondition = doc.createElement("ApplicationCondition");
				notElement.appendChild(appCondition);
				appCondition.setAttribute("id", "isInPalette");

				/** Custom generate menu */
				Element generateMenu = doc.createElement("Menu");
				controls.appendChild(generateMenu);
				generateMenu.setAttribute("id", "generateMenu");
				generateMenu.setAttribute("resourceKey", "generateMenu");
				mResMap.put("generateMenu.LABEL", "Generate");
				mResMap.put("generateMenu.MNEMONIC", "G");
				mResMap.put("generateMenu.TOOLTIP", "Generate a node from selection");
				mResMap.put("generateMenu.IMAGE", "images/generateMenu.gif");

				// This item has no Visible element, so unlike save and store it carries no palette
				// condition.
				menuItem = doc.createElement("MenuItem");
				controls.appendChild(menuItem);
				menuItem.setAttribute("action", "generateModelToPalette");
				menuItem.setAttribute("customMenu", "generateMenu");
				menuItem.setAttribute("showLabel", "true");
				menuItem.setAttribute("showIcon", "true");

				/** Custom preview button */
				Element previewToolbar = doc.createElement("ToolbarItem");
				controls.appendChild(previewToolbar);
				previewToolbar.setAttribute("action", "previewTable");
				previewToolbar.setAttribute("panel", "left");
				previewToolbar.setAttribute("showLabel", "true");
				previewToolbar.setAttribute("showIcon", "true");
				Element visibleElement = doc.createElement("Visible");
				previewToolbar.appendChild(visibleElement);
				Element not = doc.createElement("Not");
				visibleElement.appendChild(not);
				Element condition = doc.createElement("ApplicationCondition");
				not.appendChild(condition);
				condition.setAttribute("id", "isInPalette");

				/** Save to project button */
				Element saveToProject = doc.createElement("ToolbarItem");
				controls.appendChild(saveToProject);
				saveToProject.setAttribute("action", "saveToProject");
				saveToProject.setAttribute("panel", "left");
				saveToProject.setAttribute("showLabel", "false");
				saveToProject.setAttribute("showIcon", "true");

				/** Default help button */
				helpToolbar = doc.createElement("ToolbarItem");
				controls.appendChild(helpToolbar);
				helpToolbar.setAttribute("action", "helpButton");
				helpToolbar.setAttribute("panel", "right");
				helpToolbar.setAttribute("showLabel", "false");
				helpToolbar.setAttribute("showIcon", "true");

				/** Modeler application feature - <ModelOutput> */
				appDetails = doc.createElement("AppDetails");
				rmodelAppFeature.appendChild(appDetails);


				/** Model output */
				Element modelOutputEle = doc.createElement("ModelOutput");
				appDetails.appendChild(modelOutputEle);
				modelOutputEle.setAttribute("id", "rmodeloutput");
				modelOutputEle.setAttribute("scriptName", "rmodeloutput");

				/** Custom model output GUI */
				Element appUiElement = doc.createElement("AppUserInterface");
				modelOutputEle.appendChild(appUiElement);
				Element iconsEle = doc.createElement("Icons");
				appUiElement.appendChild(iconsEle);
				// The model output window uses a fixed image path that does not depend on the
				// dialog's icon file.
				Element iconElement = doc.createElement("Icon");
				iconsEle.appendChild(iconElement);
				iconElement.setAttribute("type", "standardWindow");
				iconElement.setAttribute("imagePath", "images/r16.png");

				/** Constructor */
				Element constuctorEle = doc.createElement("Constructors");
				modelOutputEle.appendChild(constuctorEle);
				Element createModelApplier = doc.createElement("CreateModelApplier");
				constuctorEle.appendChild(createModelApplier);
				createModelApplier.setAttribute("type", "applyr");

				/** Model applier node */
				Element modelApplierNode = doc.createElement("Node");
				appDetails.appendChild(modelApplierNode);
				modelApplierNode.setAttribute("id", "applyr");
				modelApplierNode.setAttribute("scriptName", "applyr");
				modelApplierNode.setAttribute("type", "modelApplier");

				/** Model applier node icons */
				appUiElement = doc.createElement("AppUserInterface");
				modelApplierNode.appendChild(appUiElement);
				iconsEle = doc.createElement("Icons");
				appUiElement.appendChild(iconsEle);
				// Fixed image paths are used here as well, with separate files for the standard
				// and the small icon.
				iconElement = doc.createElement("Icon");
				iconsEle.appendChild(iconElement);
				iconElement.setAttribute("type", "standardNode");
				iconElement.setAttribute("imagePath", "images/lg_gm_r.png");
				iconElement = doc.createElement("Icon");
				iconsEle.appendChild(iconElement);
				iconElement.setAttribute("type", "smallNode");
				iconElement.setAttribute("imagePath", "images/sm_gm_r.png");

				/** Model applier node scripting */
				/** Scripting annotation properties */
				scripting = doc.createElement("Scripting");
				appDetails.appendChild(scripting);
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "use_custom_name");
				addProp.setAttribute("propertyName", "pasw.annotation_autoLabel");
				addProp.setAttribute("reversed", "true");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "custom_name");
				addProp.setAttribute("propertyName", "pasw.annotation_label");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "tooltip");
				addProp.setAttribute("propertyName", "pasw.annotation_toolTipText");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "name");
				addProp.setAttribute("read", "false");
				addProp.setAttribute("write", "false");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "annotation");
				addProp.setAttribute("propertyName", "pasw.annotation_description");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "keywords");
				addProp.setAttribute("propertyName", "pasw.annotation_keywords");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "cache_enabled");
				addProp.setAttribute("read", "false");
				addProp.setAttribute("write", "false");

				/** Scripting model scoring properties */
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "score_syntax");
				addProp.setAttribute("propertyName", "rbuilder.score_syntax");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "convert_missing");
				addProp.setAttribute("propertyName", "rbuilder.convert_missing");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "convert_datetime");
				addProp.setAttribute("propertyName", "rbuilder.convert_datetime");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "convert_datetime_class");
				addProp.setAttribute("propertyName", "rbuilder.convert_datetime_class");
			} else if (mDialogDef.getNodeType() == NodeType.PROCESS) {
				/** Modeler application feature - for custom process node */
				Element ootputAppFeature = doc.createElement("AppFeature");
				rmodelerApp.appendChild(ootputAppFeature);
				ootputAppFeature.setAttribute("featureId", mDialogDef.getDialogId());
				Element insertUi = doc.createElement("InsertUserInterface");
				ootputAppFeature.appendChild(insertUi);
				Element controlsInsert = doc.createElement("ControlsInsert");
				insertUi.appendChild(controlsInsert);
				Element controls = doc.createElement("Controls");
				controlsInsert.appendChild(controls);

				/** Default preview button */
				Element previewToolbar = doc.createElement("ToolbarItem");
				controls.appendChild(previewToolbar);
				previewToolbar.setAttribute("action", "previewTable");
				previewToolbar.setAttribute("showLabel", "true");
				previewToolbar.setAttribute("showIcon", "true");
				previewToolbar.setAttribute("panel", "left");

				/** Default help button */
				Element helpToolbar = doc.createElement("ToolbarItem");
				controls.appendChild(helpToolbar);
				helpToolbar.setAttribute("action", "helpButton");
				helpToolbar.setAttribute("showLabel", "false");
				helpToolbar.setAttribute("showIcon", "true");
				helpToolbar.setAttribute("panel", "right");

				// The node block matches the model branch, except that the type is "process" and
				// the layout differs.
				Element appDetails = doc.createElement("AppDetails");
				ootputAppFeature.appendChild(appDetails);
				Element nodeElement = doc.createElement("Node");
				appDetails.appendChild(nodeElement);
				nodeElement.setAttribute("id", mDialogDef.getDialogId());
				nodeElement.setAttribute("scriptName", mDialogDef.getDialogId());
				String keyPlaceHolder = "node.LABEL";
				nodeElement.setAttribute("labelKey", keyPlaceHolder);
				// These writes replace the same two map entries used by the other branches.
				mResMap.put(keyPlaceHolder, mDialogDef.getDialogTitle());
				keyPlaceHolder = "node.DESCRIPTION";
				nodeElement.setAttribute("descriptionKey", keyPlaceHolder);
				mResMap.put(keyPlaceHolder, mDialogDef.getDialogTitle());
				nodeElement.setAttribute("type", "process");
				nodeElement.setAttribute("palette", getPaletteName(mDialogDef.getNodePalette()));

				Element appUi = doc.createElement("AppUserInterface");
				nodeElement.appendChild(appUi);

				Element iconsElement = doc.createElement("Icons");
				appUi.appendChild(iconsElement);
				String resPlaceHolder = mDialogDef.getNodeIconFile();
				// The same empty-or-null icon rule and shared file apply as in the model branch.
				if (null != resPlaceHolder && resPlaceHolder.length() > 0) {
					Element iconElement = doc.createElement("Icon");
					iconsElement.appendChild(iconElement);
					iconElement.setAttribute("type", "standardNode");
					iconElement.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());
					iconElement = doc.createElement("Icon");
					iconsElement.appendChild(iconElement);
					iconElement.setAttribute("type", "smallNode");
					iconElement.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());
				}

				/** Scripting */
				/** Scripting annotation properties */
				Element scripting = doc.createElement("Scripting");
				appDetails.appendChild(scripting);
				Element addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "use_custom_name");
				addProp.setAttribute("propertyName", "pasw.annotation_autoLabel");
				addProp.setAttribute("reversed", "true");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "custom_name");
				addProp.setAttribute("propertyName", "pasw.annotation_Label");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "tooltip");
				addProp.setAttribute("propertyName", "pasw.annotation_toolTipText");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "name");
				addProp.setAttribute("read", "false");
				addProp.setAttribute("write", "false");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "annotation");
				addProp.setAttribute("propertyName", "pasw.annotation_description");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "keywords");
				addProp.setAttribute("propertyName", "pasw.annotation_keywords");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "cache_enabled");
				addProp.setAttribute("read", "false");
				addProp.setAttribute("write", "false");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "node_type");
				addProp.setAttribute("read", "false");
				addProp.setAttribute("write", "false");

				/** Scripting properties */
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "syntax");
				addProp.setAttribute("propertyName", "rapplier.syntax");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "convert_missing");
				addProp.setAttribute("propertyName", "rapplier.convert_missing");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "convert_datetime");
				addProp.setAttribute("propertyName", "rapplier.convert_datetime");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "convert_datetime_class");
				addProp.setAttribute("propertyName", "rapplier.convert_datetime_class");
			} else {
				/** Modeler application feature - for custom output node */
				Element routputAppFeature = doc.createElement("AppFeature");
				rmodelerApp.appendChild(routputAppFeature);
				routputAppFeature.setAttribute("featureId", mDialogDef.getDialogId());
				Element insertUi = doc.createElement("InsertUserInterface");
				routputAppFeature.appendChild(insertUi);
				Element controlsInsert = doc.createElement("ControlsInsert");
				insertUi.appendChild(controlsInsert);
				Element controls = doc.createElement("Controls");
				controlsInsert.appendChild(controls);

				/** Default help button */
				Element helpToolbar = doc.createElement("ToolbarItem");
				controls.appendChild(helpToolbar);
				helpToolbar.setAttribute("action", "helpButton");
				helpToolbar.setAttribute("showLabel", "false");
				helpToolbar.setAttribute("showIcon", "true");
				helpToolbar.setAttribute("panel", "right");

				Element appDetails = doc.createElement("AppDetails");
				routputAppFeature.appendChild(appDetails);
				Element nodeElement = doc.createElement("Node");
				appDetails.appendChild(nodeElement);
				nodeElement.setAttribute("id", mDialogDef.getDialogId());
				nodeElement.setAttribute("scriptName", mDialogDef.getDialogId());
				String keyPlaceHolder = "node.LABEL";
				nodeElement.setAttribute("labelKey", keyPlaceHolder);
				mResMap.put(keyPlaceHolder, mDialogDef.getDialogTitle());
				keyPlaceHolder = "node.DESCRIPTION";
				nodeElement.setAttribute("descriptionKey", keyPlaceHolder);
				mResMap.put(keyPlaceHolder, mDialogDef.getDialogTitle());
				nodeElement.setAttribute("type", "output");
				// The palette is resolved through getPaletteName as in the other two branches.
				nodeElement.setAttribute("palette", getPaletteName(mDialogDef.getNodePalette()));

				Element appUi = doc.createElement("AppUserInterface");
				nodeElement.appendChild(appUi);

				Element iconsElement = doc.createElement("Icons");
				appUi.appendChild(iconsElement);
				String resPlaceHolder = mDialogDef.getNodeIconFile();
				// The same icon rule applies again.
				if (null != resPlaceHolder && resPlaceHolder.length() > 0) {
					Element iconElement = doc.createElement("Icon");
					iconsElement.appendChild(iconElement);
					iconElement.setAttribute("type", "standardNode");
					iconElement.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());
					iconElement = doc.createElement("Icon");
					iconsElement.appendChild(iconElement);
					iconElement.setAttribute("type", "smallNode");
					iconElement.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());
				}

				/** Constructor */
				Element constuctorEle = doc.createElement("Constructors");
				nodeElement.appendChild(constuctorEle);
				// Despite the variable name, this element is a CreateDocumentOutput that refers to
				// feature "r_output_results" with type "output" and sets copyToBuilder to "true".
				Element createModelApplier = doc.createElement("CreateDocumentOutput");
				constuctorEle.appendChild(createModelApplier);
				createModelApplier.setAttribute("feature", "r_output_results");
				createModelApplier.setAttribute("type", "output");
				createModelApplier.setAttribute("copyToBuilder", "true");


				/** Scripting */
				/** Scripting annotation properties */
				Element scripting = doc.createElement("Scripting");
				// The annotation entries match the other branches; output-specific entries follow.
				appDetails.appendChild(scripting);
				Element addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "use_custom_name");
				addProp.setAttribute("propertyName", "pasw.annotation_autoLabel");
				addProp.setAttribute("reversed", "true");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "custom_name");
				addProp.setAttribute("propertyName", "pasw.annotation_Label");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "tooltip");
				addProp.setAttribute("propertyName", "pasw.annotation_toolTipText");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "name");
				addProp.setAttribute("read", "false");
				addProp.setAttribute("write", "false");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "annotation");
				addProp.setAttribute("propertyName", "pasw.annotation_description");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "keywords");
				addProp.setAttribute("propertyName", "pasw.annotation_keywords");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "cache_enabled");
				addProp.setAttribute("read", "false");
				addProp.setAttribute("write", "false");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "node_type");
				addProp.setAttribute("read", "false");
				addProp.setAttribute("write", "false");

				/** Model rename property */
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "use_model_name");
				addProp.setAttribute("propertyName", "modelRename");
				/** Model name property */
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "model_name");
				addProp.setAttribute("propertyName", "modelName");
				/** Mode property, neither readable nor writable */
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "mode");
				addProp.setAttribute("read", "false");
				addProp.setAttribute("write", "false");

				/** Scripting properties */
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "syntax");
				addProp.setAttribute("propertyName", "routput.syntax");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "convert_missing");
				addProp.setAttribute("propertyName", "routput.convert_missing");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "convert_datetime");
				addProp.setAttribute("propertyName", "routput.convert_datetime");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "convert_datetime_class");
				addProp.setAttribute("propertyName", "routput.convert_datetime_class");

				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "output_html");
				addProp.setAttribute("propertyName", "routput.output_html");
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "output_text");
				addProp.setAttribute("propertyName", "routput.output_text");

				/* Output rename property */
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "output_name");
				addProp.setAttribute("propertyName", "outputRename");

				/* Custom output name */
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "custom_name");
				addProp.setAttribute("propertyName", "poutputName");

				/* Output mode */
				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "output_to");
				addProp.setAttribute("propertyName", "output_mode");

				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "output_graph_to_file");
				addProp.setAttribute("propertyName", "output_mode");

				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "full_filename");
				addProp.setAttribute("propertyName", "output_filename");

				addProp = doc.createElement("Property");
				scripting.appendChild(addProp);
				addProp.setAttribute("scriptName", "file_type");
				addProp.setAttribute("propertyName", "output_file_type");

				/** Modeler application feature - for R output results */
				Element pOotputAppFeature = createROutputResultAppFeature(doc);
				rmodelerApp.appendChild(pOotputAppFeature);
			}
		}

		/** Statistics application */
		Element statsApp = doc.createElement("Application");
		root.appendChild(statsApp);
		statsApp.setAttribute("name", "statistics");

		/** Statistics application feature */
		Element statsAppFeature = doc.createElement("AppFeature");
		statsApp.appendChild(statsAppFeature);
		// The statistics feature carries only the dialog id as featureId and has no children.
		statsAppFeature.setAttribute("featureId", mDialogDef.getDialogId());
	}

}
