package com.qualara.uitools.ui_builder;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.NodeType;
import java.util.HashMap;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter {

	private DialogDefinition mDialogDef;

	// mapping strings for resources
	private HashMap<String, String> mResMap = new HashMap<String, String>();

	private static String DEFAULT_IMPORT_ICON_SM = "sm_cdb.gif";
	private static String DEFAULT_IMPORT_ICON_LG = "lg_cdb.gif";
	private static String DEFAULT_MODEL_ICON_SM = "sm_cdb.gif";
	private static String DEFAULT_MODEL_ICON_LG = "lg_cdb.gif";
	private static String DEFAULT_PROCESS_ICON_SM = "sm_cdb.gif";
	private static String DEFAULT_PROCESS_ICON_LG = "lg_cdb.gif";
	private static String DEFAULT_OUTPUT_ICON_SM = "sm_cdb.gif";
	private static String DEFAULT_OUTPUT_ICON_LG = "lg_cdb.gif";
	private static String DEFAULT_EXPORT_ICON_SM = "sm_cdb.gif";
	private static String DEFAULT_EXPORT_ICON_LG = "lg_cdb.gif";
	private static String DEFAULT_NUGGET_ICON_SM = "sm_gm_cdb.gif";
	private static String DEFAULT_NUGGET_ICON_LG = "lg_gm_cdb.gif";

	private String mDlgRandomID;

	private void createModelerPySpark(Document doc, Element specifications)
	{
		Element app = doc.createElement("Application");
		specifications.appendChild(app);		
		app.setAttribute("name", "modeler");
		
		if (mDialogDef.getNodeType() == NodeType.MODEL)
		{
			// AppFeature
			Element appFeature = doc.createElement("AppFeature");
			app.appendChild(appFeature);
			appFeature.setAttribute("featureId", mDlgRandomID);
			
			// InsertUserInterface
			Element insertUI = doc.createElement("InsertUserInterface");
			appFeature.appendChild(insertUI);
			Element ctrlsInsert = doc.createElement("ControlsInsert");
			insertUI.appendChild(ctrlsInsert);
			Element controls = doc.createElement("Controls");
			ctrlsInsert.appendChild(controls);
			
			// Toolbar help button item
			Element toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "helpButton");
			toolbarItem.setAttribute("showLabel", "false");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "right");
			
			// AppDetails
			Element appDetails = doc.createElement("AppDetails");
			appFeature.appendChild(appDetails);		
			Element node = doc.createElement("Node");
			appDetails.appendChild(node);
			node.setAttribute("id", mDlgRandomID);
			node.setAttribute("scriptName", mDlgRandomID);
			String lkey = "node.LABEL";
			node.setAttribute("labelKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			lkey = "node.DESCRIPTION";
			node.setAttribute("descriptionKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			node.setAttribute("type", "modelBuilder");
			node.setAttribute("palette", getPaletteName(mDialogDef.getNodePalette()));
			node.setAttribute("afSupport", "true");
			// User Interface
			Element appUserInterface = doc.createElement("AppUserInterface");
			node.appendChild(appUserInterface);
			Element icons = doc.createElement("Icons");
			appUserInterface.appendChild(icons);
			String iconFile = mDialogDef.getNodeIconFile();
			if (null != iconFile  && iconFile.length() > 0) {
			Element icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "smallNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			} else {
				Element icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "standardNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_MODEL_ICON_LG);
				icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "smallNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_MODEL_ICON_SM);
			}
			
			// node constructor
			Element constructors = doc.createElement("Constructors");
			node.appendChild(constructors);		
			Element createModelOutput = doc.createElement("CreateModelOutput");
			constructors.appendChild(createModelOutput);
			createModelOutput.setAttribute("feature", "pyspark_model");
			createModelOutput.setAttribute("type", "pysparkoutput");	
			
			// commandActions
			appDetails.appendChild(doc.createElement("CommandActions"));
			
			
			// Scripting
			Element scripting = doc.createElement("Scripting");
			appDetails.appendChild(scripting);
			Element propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "use_custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_autoLabel");
			propEl.setAttribute("reversed", "true");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_Label");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "tooltip");
			propEl.setAttribute("propertyName", "pasw.annotation_toolTipText");

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "name");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "annotation");
			propEl.setAttribute("propertyName", "pasw.annotation_description");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "keywords");
			propEl.setAttribute("propertyName", "pasw.annotation_keywords");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "cache_enabled");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");		

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "node_type");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");		

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "use_model_name");
			propEl.setAttribute("propertyName", "modelRename");		

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "model_name");
			propEl.setAttribute("propertyName", "modelName");		

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "mode");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");	
			
			// ======= model MODEL - APP FEATURE =========  
			Element appFeatureModel = doc.createElement("AppFeature");
			app.appendChild(appFeatureModel);
			appFeatureModel.setAttribute("featureId", "pyspark_model");
					
			// InsertUserInterface
			Element insertUIModel = doc.createElement("InsertUserInterface");
			appFeatureModel.appendChild(insertUIModel);
			Element ctrlsInsertModel = doc.createElement("ControlsInsert");
			insertUIModel.appendChild(ctrlsInsertModel);
			Element controlsModel = doc.createElement("Controls");
			ctrlsInsertModel.appendChild(controlsModel);
			
			// Menu item File List
			Element menu = doc.createElement("Menu");
			controlsModel.appendChild(menu);
			menu.setAttribute("id", "fileMenu");
			menu.setAttribute("resourceKey", "fileMenu");
			mResMap.put("fileMenu.LABEL", "File");
			mResMap.put("fileMenu.MNEMONIC", "F");
			mResMap.put("fileMenu.TOOLTIP", "File Options");
			mResMap.put("fileMenu.IMAGE", "images/file.gif");
			
			Element menuItem = doc.createElement("MenuItem");
			controlsModel.appendChild(menuItem);
			menuItem.setAttribute("action", "saveNode");
			menuItem.setAttribute("customMenu", "fileMenu");			
			menuItem.setAttribute("showLabel", "true");
			menuItem.setAttribute("showIcon", "true");

			Element visible = doc.createElement("Visible");
			menuItem.appendChild(visible);
			Element not = doc.createElement("Not");
			visible.appendChild(not);
			Element applCond = doc.createElement("ApplicationCondition");
			not.appendChild(applCond);
			applCond.setAttribute("id", "isInPalette");
			
			menuItem = doc.createElement("MenuItem");
			controlsModel.appendChild(menuItem);
			menuItem.setAttribute("action", "storeNode");
			menuItem.setAttribute("customMenu", "fileMenu");			
			menuItem.setAttribute("showLabel", "true");
			menuItem.setAttribute("showIcon", "true");
			
			visible = doc.createElement("Visible");
			menuItem.appendChild(visible);
			not = doc.createElement("Not");
			visible.appendChild(not);
			applCond = doc.createElement("ApplicationCondition");
			not.appendChild(applCond);
			applCond.setAttribute("id", "isInPalette");			
			
			menuItem = doc.createElement("MenuItem");
			controlsModel.appendChild(menuItem);
			menuItem.setAttribute("action", "headerAndFooter");
			menuItem.setAttribute("customMenu", "fileMenu");			
			menuItem.setAttribute("showLabel", "true");
			menuItem.setAttribute("showIcon", "true");
			menuItem.setAttribute("separatorBefore", "true");						
			
			menuItem = doc.createElement("MenuItem");
			controlsModel.appendChild(menuItem);
			menuItem.setAttribute("action", "pageSetup");
			menuItem.setAttribute("customMenu", "fileMenu");			
			menuItem.setAttribute("showLabel", "true");
			menuItem.setAttribute("showIcon", "true");
			
			menuItem = doc.createElement("MenuItem");
			controlsModel.appendChild(menuItem);
			menuItem.setAttribute("action", "printView");
			menuItem.setAttribute("customMenu", "fileMenu");			
			menuItem.setAttribute("showLabel", "true");
			menuItem.setAttribute("showIcon", "true");
			
			menuItem = doc.createElement("MenuItem");
			controlsModel.appendChild(menuItem);
			menuItem.setAttribute("action", "printPreview");
			menuItem.setAttribute("customMenu", "fileMenu");			
			menuItem.setAttribute("showLabel", "true");
			menuItem.setAttribute("showIcon", "true");
			
			menuItem = doc.createElement("MenuItem");
			controlsModel.appendChild(menuItem);
			menuItem.setAttribute("action", "print");
			menuItem.setAttribute("customMenu", "fileMenu");			
			menuItem.setAttribute("showLabel", "true");
			menuItem.setAttribute("showIcon", "true");
			
			// Toolbar preview button item
			toolbarItem = doc.createElement("ToolbarItem");
			controlsModel.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "previewTable");
			toolbarItem.setAttribute("panel", "left");			
			toolbarItem.setAttribute("showLabel", "true");
			toolbarItem.setAttribute("showIcon", "true");
			
			visible = doc.createElement("Visible");
			toolbarItem.appendChild(visible);
			not = doc.createElement("Not");
			visible.appendChild(not);
			applCond = doc.createElement("ApplicationCondition");
			not.appendChild(applCond);
			applCond.setAttribute("id", "isInPalette");
			
			// Toolbar save button item
			toolbarItem = doc.createElement("ToolbarItem");
			controlsModel.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "saveToProject");
			toolbarItem.setAttribute("panel", "left");			
			toolbarItem.setAttribute("showLabel", "false");
			toolbarItem.setAttribute("showIcon", "true");
			
			// Toolbar help button item
			toolbarItem = doc.createElement("ToolbarItem");
			controlsModel.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "helpButton");
			toolbarItem.setAttribute("panel", "right");
			toolbarItem.setAttribute("showLabel", "false");
			toolbarItem.setAttribute("showIcon", "true");			
						
			// AppDetails
			Element appDetailsModel = doc.createElement("AppDetails");
			appFeatureModel.appendChild(appDetailsModel);	
			
			// Model Output
			Element modelOutput = doc.createElement("ModelOutput"); 
			appDetailsModel.appendChild(modelOutput);
			modelOutput.setAttribute("id", "pysparkoutput");
			modelOutput.setAttribute("scriptName", "pysparkoutput");

			// User Interface
			appUserInterface = doc.createElement("AppUserInterface");
			modelOutput.appendChild(appUserInterface);
			icons = doc.createElement("Icons");
			appUserInterface.appendChild(icons);
			Element icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardWindow");
			icon.setAttribute("imagePath", "images/pyspark16.png");				
			
			// model output constructor
			Element outputConstructors = doc.createElement("Constructors");
			modelOutput.appendChild(outputConstructors);		
			Element outputModel = doc.createElement("CreateModelApplier");
			outputConstructors.appendChild(outputModel);
			outputModel.setAttribute("type", "applypyspark");

			// ------ APPLY TYPE NODE -------
			node = doc.createElement("Node");
			appDetailsModel.appendChild(node);	
			node.setAttribute("id", "applypyspark");
			node.setAttribute("scriptName", "applypyspark");
			node.setAttribute("type", "modelApplier");
			node.setAttribute("helpLink", "[com.ibm.spss.???.doc/???");

			node.setAttribute("afSupport", "true");		
				
			// User Interface
			appUserInterface = doc.createElement("AppUserInterface");
			node.appendChild(appUserInterface);
			icons = doc.createElement("Icons");
			appUserInterface.appendChild(icons);
			icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardNode");
			icon.setAttribute("imagePath", "images/"+DEFAULT_NUGGET_ICON_LG);
			icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "smallNode");
			icon.setAttribute("imagePath", "images/"+DEFAULT_NUGGET_ICON_SM);		
			
			// Scripting
			Element scriptingModel = doc.createElement("Scripting");
			appDetailsModel.appendChild(scriptingModel);
			Element propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "use_custom_name");
			propElModel.setAttribute("propertyName", "pasw.annotation_autoLabel");
			propElModel.setAttribute("reversed", "true");
			
			propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "custom_name");
			propElModel.setAttribute("propertyName", "pasw.annotation_label");
			
			propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "tooltip");
			propElModel.setAttribute("propertyName", "pasw.annotation_toolTipText");

			propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "name");
			propElModel.setAttribute("read", "false");
			propElModel.setAttribute("write", "false");			

			propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "annotation");
			propElModel.setAttribute("propertyName", "pasw.annotation_description");
			
			propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "keywords");
			propElModel.setAttribute("propertyName", "pasw.annotation_keywords");			

			propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "cache_enabled");
			propElModel.setAttribute("read", "false");
			propElModel.setAttribute("write", "false");		

			propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "score_script");
			propElModel.setAttribute("propertyName", "scoreScript");				
			
		}
		else if (mDialogDef.getNodeType() == NodeType.PROCESS)
		{
			// AppFeature
			Element appFeature = doc.createElement("AppFeature");
			app.appendChild(appFeature);
			appFeature.setAttribute("featureId", mDlgRandomID);
			
			// InsertUserInterface
			Element insertUI = doc.createElement("InsertUserInterface");
			appFeature.appendChild(insertUI);
			Element ctrlsInsert = doc.createElement("ControlsInsert");
			insertUI.appendChild(ctrlsInsert);
			Element controls = doc.createElement("Controls");
			ctrlsInsert.appendChild(controls);
			
			// Toolbar preview button item
			Element toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "previewTable");
			toolbarItem.setAttribute("showLabel", "true");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "left");
			
			// Toolbar help button item
			toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "helpButton");
			toolbarItem.setAttribute("showLabel", "false");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "right");
			
			// AppDetails
			Element appDetails = doc.createElement("AppDetails");
			appFeature.appendChild(appDetails);		
			Element node = doc.createElement("Node");
			appDetails.appendChild(node);
			node.setAttribute("id", mDlgRandomID);
			node.setAttribute("scriptName", mDlgRandomID);
			String lkey = "node.LABEL";
			node.setAttribute("labelKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			lkey = "node.DESCRIPTION";
			node.setAttribute("descriptionKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			node.setAttribute("type", "process");
			node.setAttribute("palette", getPaletteName(mDialogDef.getNodePalette()));	
			node.setAttribute("afSupport", "true");
					
			// User Interface
			Element appUserInterface = doc.createElement("AppUserInterface");
			node.appendChild(appUserInterface);
			Element icons = doc.createElement("Icons");
			appUserInterface.appendChild(icons);
			String iconFile = mDialogDef.getNodeIconFile();
			if (null != iconFile  && iconFile.length() > 0) {
			Element icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "smallNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			} else {
				Element icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "standardNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_PROCESS_ICON_LG);
				icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "smallNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_PROCESS_ICON_SM);
			}	
			
			// Scripting
			Element scripting = doc.createElement("Scripting");
			appDetails.appendChild(scripting);
			Element propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "use_custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_autoLabel");
			propEl.setAttribute("reversed", "true");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_Label");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "tooltip");
			propEl.setAttribute("propertyName", "pasw.annotation_toolTipText");

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "name");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");		

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "annotation");
			propEl.setAttribute("propertyName", "pasw.annotation_description");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "keywords");
			propEl.setAttribute("propertyName", "pasw.annotation_keywords");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "cache_enabled");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");		

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "node_type");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");	
		}
		else if (mDialogDef.getNodeType() == NodeType.OUTPUT)
		{
			
			// AppFeature
			Element appFeature = doc.createElement("AppFeature");
			app.appendChild(appFeature);
			appFeature.setAttribute("featureId", mDlgRandomID);
			
			// InsertUserInterface
			Element insertUI = doc.createElement("InsertUserInterface");
			appFeature.appendChild(insertUI);
			Element ctrlsInsert = doc.createElement("ControlsInsert");
			insertUI.appendChild(ctrlsInsert);
			Element controls = doc.createElement("Controls");
			ctrlsInsert.appendChild(controls);
			
			// Toolbar help button item
			Element toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "helpButton");
			toolbarItem.setAttribute("showLabel", "false");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "right");
			
			// AppDetails
			Element appDetails = doc.createElement("AppDetails");
			appFeature.appendChild(appDetails);		
			Element node = doc.createElement("Node");
			appDetails.appendChild(node);
			node.setAttribute("id", mDlgRandomID);
			node.setAttribute("scriptName", mDlgRandomID);
			String lkey = "node.LABEL";
			node.setAttribute("labelKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			lkey = "node.DESCRIPTION";
			node.setAttribute("descriptionKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			node.setAttribute("type", "output");
			node.setAttribute("palette", getPaletteName(mDialogDef.getNodePalette()));	
			node.setAttribute("afSupport", "true");			
			
			// User Interface
			Element appUserInterface = doc.createElement("AppUserInterface");
			node.appendChild(appUserInterface);
			Element icons = doc.createElement("Icons");
			appUserInterface.appendChild(icons);
			String iconFile = mDialogDef.getNodeIconFile();
			if (null != iconFile  && iconFile.length() > 0) {
			Element icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "smallNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			} else {
				Element icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "standardNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_OUTPUT_ICON_LG);
				icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "smallNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_OUTPUT_ICON_SM);
			}
			
			// node constructor
			Element constructors = doc.createElement("Constructors");
			node.appendChild(constructors);		
			Element createDocumentOutput = doc.createElement("CreateDocumentOutput");
			constructors.appendChild(createDocumentOutput);
			createDocumentOutput.setAttribute("feature", "pyspark_output_results");
			createDocumentOutput.setAttribute("type", "output");
			createDocumentOutput.setAttribute("copyToBuilder", "true");			
			
			// Scripting
			Element scripting = doc.createElement("Scripting");
			appDetails.appendChild(scripting);
			Element propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "use_custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_autoLabel");
			propEl.setAttribute("reversed", "true");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_Label");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "tooltip");
			propEl.setAttribute("propertyName", "pasw.annotation_toolTipText");

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "name");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "annotation");
			propEl.setAttribute("propertyName", "pasw.annotation_description");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "keywords");
			propEl.setAttribute("propertyName", "pasw.annotation_keywords");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "cache_enabled");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");		
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "node_type");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "mode");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");	


			
			// output appFeature
			Element outputFeature = createPyOutputResultAppFeature(doc);
			app.appendChild(outputFeature);
			
		}
		else if (mDialogDef.getNodeType() == NodeType.IMPORT)
		{
			// AppFeature
			Element appFeature = doc.createElement("AppFeature");
			app.appendChild(appFeature);
			appFeature.setAttribute("featureId", mDlgRandomID);
			
			// InsertUserInterface
			Element insertUI = doc.createElement("InsertUserInterface");
			appFeature.appendChild(insertUI);
			Element ctrlsInsert = doc.createElement("ControlsInsert");
			insertUI.appendChild(ctrlsInsert);
			Element controls = doc.createElement("Controls");
			ctrlsInsert.appendChild(controls);
			
			// Toolbar preview button item
			Element toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "previewTable");
			toolbarItem.setAttribute("showLabel", "true");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "left");
			
			// Toolbar refresh button item
			toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "refresh");
			toolbarItem.setAttribute("showLabel", "true");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "left");
			
			// Toolbar help button item
			toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "helpButton");
			toolbarItem.setAttribute("showLabel", "false");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "right");
			
			// AppDetails
			Element appDetails = doc.createElement("AppDetails");
			appFeature.appendChild(appDetails);		
			Element node = doc.createElement("Node");
			appDetails.appendChild(node);
			node.setAttribute("id", mDlgRandomID);
			node.setAttribute("scriptName", mDlgRandomID);
			String lkey = "node.LABEL";
			node.setAttribute("labelKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			lkey = "node.DESCRIPTION";
			node.setAttribute("descriptionKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			node.setAttribute("type", "import");
			node.setAttribute("palette", getPaletteName(mDialogDef.getNodePalette()));
			node.setAttribute("afSupport", "true");
			node.setAttribute("nativeType", "true");
			node.setAttribute("nativeFilter", "true");
			
			// User Interface
			Element appUserInterface = doc.createElement("AppUserInterface");
			node.appendChild(appUserInterface);
			Element icons = doc.createElement("Icons");
			appUserInterface.appendChild(icons);
			String iconFile = mDialogDef.getNodeIconFile();
			if (null != iconFile  && iconFile.length() > 0) {
			Element icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "smallNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			} else {
				Element icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "standardNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_IMPORT_ICON_LG);
				icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "smallNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_IMPORT_ICON_SM);
			}

			
			// commandActions
			appDetails.appendChild(doc.createElement("CommandActions"));
			
			
			// Scripting
			Element scripting = doc.createElement("Scripting");
			appDetails.appendChild(scripting);
			Element propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "use_custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_autoLabel");
			propEl.setAttribute("reversed", "true");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_Label");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "tooltip");
			propEl.setAttribute("propertyName", "pasw.annotation_toolTipText");

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "name");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "annotation");
			propEl.setAttribute("propertyName", "pasw.annotation_description");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "keywords");
			propEl.setAttribute("propertyName", "pasw.annotation_keywords");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "cache_enabled");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");		
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "node_type");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");			
		}
		else if (mDialogDef.getNodeType() == NodeType.EXPORT)
		{
			// AppFeature
			Element appFeature = doc.createElement("AppFeature");
			app.appendChild(appFeature);
			appFeature.setAttribute("featureId", mDlgRandomID);
			
			// InsertUserInterface
			Element insertUI = doc.createElement("InsertUserInterface");
			appFeature.appendChild(insertUI);
			Element ctrlsInsert = doc.createElement("ControlsInsert");
			insertUI.appendChild(ctrlsInsert);
			Element controls = doc.createElement("Controls");
			ctrlsInsert.appendChild(controls);
			
			// Toolbar help button item
			Element toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "helpButton");
			toolbarItem.setAttribute("showLabel", "false");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "right");
			
			// AppDetails
			Element appDetails = doc.createElement("AppDetails");
			appFeature.appendChild(appDetails);		
			Element node = doc.createElement("Node");
			appDetails.appendChild(node);
			node.setAttribute("id", mDlgRandomID);
			node.setAttribute("scriptName", mDlgRandomID);
			String lkey = "node.LABEL";
			node.setAttribute("labelKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			node.setAttribute("nativePublish", "true");
			lkey = "node.DESCRIPTION";
			node.setAttribute("descriptionKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			node.setAttribute("type", "export");
			node.setAttribute("palette", getPaletteName(mDialogDef.getNodePalette()));			
			node.setAttribute("afSupport", "true");
			
			// User Interface
			Element appUserInterface = doc.createElement("AppUserInterface");
			node.appendChild(appUserInterface);
			Element icons = doc.createElement("Icons");
			appUserInterface.appendChild(icons);
			String iconFile = mDialogDef.getNodeIconFile();
			if (null != iconFile  && iconFile.length() > 0) {
			Element icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "smallNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			} else {
				Element icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "standardNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_EXPORT_ICON_LG);
				icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "smallNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_EXPORT_ICON_SM);
			}
			

			// commandActions
			appDetails.appendChild(doc.createElement("CommandActions"));
			
			// Scripting
			Element scripting = doc.createElement("Scripting");
			appDetails.appendChild(scripting);
			Element propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "script_type");
			propEl.setAttribute("propertyName", "scriptType");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "export_script");
			propEl.setAttribute("propertyName", "exportScript");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "use_custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_autoLabel");
			propEl.setAttribute("reversed", "true");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_Label");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "tooltip");
			propEl.setAttribute("propertyName", "pasw.annotation_toolTipText");

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "name");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "annotation");
			propEl.setAttribute("propertyName", "pasw.annotation_description");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "keywords");
			propEl.setAttribute("propertyName", "pasw.annotation_keywords");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "cache_enabled");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");	
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "node_type");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");	
		}
	}

}
