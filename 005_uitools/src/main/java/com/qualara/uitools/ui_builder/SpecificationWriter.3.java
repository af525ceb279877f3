package com.qualara.uitools.ui_builder;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.NodeType;
import java.util.HashMap;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter {

	private DialogDefinition mDialogDef;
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

	private void createModelerR( Document document, Element parentE ) {

		Element appE = document.createElement( "Application" );
		parentE.appendChild( appE );
		appE.setAttribute( "name", "modeler" );

		if( mDialogDef.getNodeType() == NodeType.MODEL ) { // START - mDialogDef.getNodeType() == MODEL

			// top-level custom node, AppFeature
			Element featureE = document.createElement( "AppFeature" );
			appE.appendChild( featureE );
			featureE.setAttribute( "featureId", mDlgRandomID );

			// InsertUserInterface
			Element insertE = document.createElement( "InsertUserInterface" );
			featureE.appendChild( insertE );

			// ControlsInsert
			Element controlsInsertE = document.createElement( "ControlsInsert" );
			insertE.appendChild( controlsInsertE );

			// Controls
			Element controlsE = document.createElement( "Controls" );
			controlsInsertE.appendChild( controlsE );

			Element item0E = document.createElement( "ToolbarItem" );
			controlsE.appendChild( item0E );
			item0E.setAttribute( "action", "helpButton" );
			item0E.setAttribute( "showLabel", "false" );
			item0E.setAttribute( "showIcon", "true" );
			item0E.setAttribute( "panel", "right" );

			// AppDetails
			Element appDetailsE = document.createElement( "AppDetails" );
			featureE.appendChild( appDetailsE );

			// Node
			Element nodeE = document.createElement( "Node" );
			appDetailsE.appendChild( nodeE );
			nodeE.setAttribute( "id", mDlgRandomID );
			nodeE.setAttribute( "scriptName", mDlgRandomID );
			{
				String key = "node.LABEL";
				nodeE.setAttribute( "labelKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			{
				String key = "node.DESCRIPTION";
				nodeE.setAttribute( "descriptionKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			nodeE.setAttribute( "type", "modelBuilder" );

			String palette = getPaletteName( mDialogDef.getNodePalette() );
			nodeE.setAttribute( "palette", palette );

			// AppUserInterface
			Element appUserInterfaceE = document.createElement( "AppUserInterface" );
			nodeE.appendChild( appUserInterfaceE );

			// Icons
			Element icons1 = document.createElement( "Icons" );
			appUserInterfaceE.appendChild( icons1 );
			{
				String fileName = mDialogDef.getNodeIconFile();
				if( null != fileName && fileName.length() > 0 ) {
					// use this icon
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
				}
				else {
					// use template icons
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + DEFAULT_MODEL_ICON_LG );
					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + DEFAULT_MODEL_ICON_SM );
				}
			}

			// Constructors
			Element icons2 = document.createElement( "Constructors" );
			nodeE.appendChild( icons2 );

			{
				Element createE = document.createElement( "CreateModelOutput" );
				icons2.appendChild( createE );
				createE.setAttribute( "feature", "rmodel" );
				createE.setAttribute( "type", "rmodeloutput" ); //$NON-NLS-1$
			}

			// CommandActions
			Element appCommandActionsE = document.createElement( "CommandActions" );
			appDetailsE.appendChild( appCommandActionsE );

			// Scripting
			Element scriptingE = document.createElement( "Scripting" );
			appDetailsE.appendChild( scriptingE );

			// Property references
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
				propertyE.setAttribute( "reversed", "true" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_Label" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "tooltip" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_toolTipText" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "name" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "annotation" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_description" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "keywords" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_keywords" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "cache_enabled" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "node_type" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "build_syntax" );
				propertyE.setAttribute( "propertyName", "rbuilder.build_syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "score_syntax" );
				propertyE.setAttribute( "propertyName", "rbuilder.score_syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_flags" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_flag" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_missing" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_missing" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_datetime" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime_class" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_datetime_class" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_html" );
				propertyE.setAttribute( "propertyName", "rbuilder.output_html" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_text" );
				propertyE.setAttribute( "propertyName", "rbuilder.output_text" );
			}

			Element featureE2 = document.createElement( "AppFeature" );
			appE.appendChild( featureE2 );
			featureE2.setAttribute( "featureId", "rmodel" );

			// InsertUserInterface
			Element insertE2 = document.createElement( "InsertUserInterface" );
			featureE2.appendChild( insertE2 );

			// ControlsInsert
			Element controlsInsertE2 = document.createElement( "ControlsInsert" );
			insertE2.appendChild( controlsInsertE2 );

			// create controls
			Element controlsE2 = document.createElement( "Controls" );
			controlsInsertE2.appendChild( controlsE2 );

			Element fileMenuE = document.createElement( "Menu" );
			controlsE2.appendChild( fileMenuE );
			fileMenuE.setAttribute( "id", "fileMenu" );
			fileMenuE.setAttribute( "resourceKey", "fileMenu" );

			{
				String key = "fileMenu.LABEL";
				mResMap.put( key, "File" );
			}
			{
				String key = "fileMenu.MNEMONIC";
				mResMap.put( key, "F" );
			}
			{
				String key = "fileMenu.TOOLTIP";
				mResMap.put( key, "File Options" );
			}
			{
				String key = "fileMenu.IMAGE";
				mResMap.put( key, "images/fileMenu.gif" );
			}

			Element storeE = document.createElement( "MenuItem" );
			controlsE2.appendChild( storeE );
			storeE.setAttribute( "action", "saveNode" );
			storeE.setAttribute( "customMenu", "fileMenu" );
			storeE.setAttribute( "showLabel", "true" );
			storeE.setAttribute( "showIcon", "true" );

			Element vnotE = document.createElement( "Visible" );
			storeE.appendChild( vnotE );

			Element notE = document.createElement( "Not" );
			vnotE.appendChild( notE );

			Element conditionE1 = document.createElement( "ApplicationCondition" );
			notE.appendChild( conditionE1 );
			conditionE1.setAttribute( "id", "isInPalette" );

			Element storeE2 = document.createElement( "MenuItem" );
			controlsE2.appendChild( storeE2 );
			storeE2.setAttribute( "action", "storeNode" );
			storeE2.setAttribute( "customMenu", "fileMenu" );
			storeE2.setAttribute( "showLabel", "true" );
			storeE2.setAttribute( "showIcon", "true" );

			Element vnotE2 = document.createElement( "Visible" );
			storeE2.appendChild( vnotE2 );

			Element notE2 = document.createElement( "Not" );
			vnotE2.appendChild( notE2 );

			Element conditionE3 = document.createElement( "ApplicationCondition" );
			notE2.appendChild( conditionE3 );
			conditionE3.setAttribute( "id", "isInPalette" );

			Element generateMenuE = document.createElement( "Menu" );
			controlsE2.appendChild( generateMenuE );
			generateMenuE.setAttribute( "id", "generateMenu" );
			generateMenuE.setAttribute( "resourceKey", "generateMenu" );

			{
				String key = "generateMenu.LABEL";
				mResMap.put( key, "Generate" );
			}
			{
				String key = "generateMenu.MNEMONIC";
				mResMap.put( key, "G" );
			}
			{
				String key = "generateMenu.TOOLTIP";
				mResMap.put( key, "Generate a node from selection" );
			}
			{
				String key = "generateMenu.IMAGE";
				mResMap.put( key, "images/generateMenu.gif" );
			}

			Element generateE = document.createElement( "MenuItem" );
			controlsE2.appendChild( generateE );
			generateE.setAttribute( "action", "generateModelToPalette" );
			generateE.setAttribute( "customMenu", "generateMenu" );
			generateE.setAttribute( "showLabel", "true" );
			generateE.setAttribute( "showIcon", "true" );

			Element tableE = document.createElement( "ToolbarItem" );
			controlsE2.appendChild( tableE );
			tableE.setAttribute( "action", "previewTable" );
			tableE.setAttribute( "panel", "left" );
			tableE.setAttribute( "showLabel", "true" );
			tableE.setAttribute( "showIcon", "true" );

			Element vnotE3 = document.createElement( "Visible" );
			tableE.appendChild( vnotE3 );

			Element notE3 = document.createElement( "Not" );
			vnotE3.appendChild( notE3 );

			Element conditionE2 = document.createElement( "ApplicationCondition" );
			notE3.appendChild( conditionE2 );
			conditionE2.setAttribute( "id", "isInPalette" );

			Element saveToProjectE = document.createElement( "ToolbarItem" );
			controlsE2.appendChild( saveToProjectE );
			saveToProjectE.setAttribute( "action", "saveToProject" );
			saveToProjectE.setAttribute( "panel", "left" );
			saveToProjectE.setAttribute( "showLabel", "false" );
			saveToProjectE.setAttribute( "showIcon", "true" );

			Element helpE = document.createElement( "ToolbarItem" );
			controlsE2.appendChild( helpE );
			helpE.setAttribute( "action", "helpButton" );
			helpE.setAttribute( "panel", "right" );
			helpE.setAttribute( "showLabel", "false" );
			helpE.setAttribute( "showIcon", "true" );

			// AppDetails
			Element appDetailsE2 = document.createElement( "AppDetails" );
			featureE2.appendChild( appDetailsE2 );

			// ModelOutput
			Element outE = document.createElement( "ModelOutput" );
			appDetailsE2.appendChild( outE );
			outE.setAttribute( "id", "rmodeloutput" );
			outE.setAttribute( "scriptName", "rmodeloutput" );

			// AppUserInterface
			Element appUserInterfaceE2 = document.createElement( "AppUserInterface" );
			outE.appendChild( appUserInterfaceE2 );

			// Icons
			Element iconsE3 = document.createElement( "Icons" );
			appUserInterfaceE2.appendChild( iconsE3 );

			// Icon
			Element icoE = document.createElement( "Icon" );
			iconsE3.appendChild( icoE );
			icoE.setAttribute( "type", "standardWindow" );
			icoE.setAttribute( "imagePath", "images/r16.png" );

			// Constructors
			Element constructors2 = document.createElement( "Constructors" );
			outE.appendChild( constructors2 );

			{
				Element createE = document.createElement( "CreateModelApplier" );
				constructors2.appendChild( createE );
				createE.setAttribute( "type", "applyr" );
			}

			Element rNodeE = document.createElement( "Node" );
			appDetailsE2.appendChild( rNodeE );
			rNodeE.setAttribute( "id", "applyr" );
			rNodeE.setAttribute( "scriptName", "applyr" );
			rNodeE.setAttribute( "type", "modelApplier" );

			// AppUserInterface
			Element appUserInterfaceE3 = document.createElement( "AppUserInterface" );
			rNodeE.appendChild( appUserInterfaceE3 );

			// Icons
			Element iconsE4 = document.createElement( "Icons" );
			appUserInterfaceE3.appendChild( iconsE4 );

			// create icons
			Element iIconE3 = document.createElement( "Icon" );
			iconsE4.appendChild( iIconE3 );
			iIconE3.setAttribute( "type", "standardNode" );
			iIconE3.setAttribute( "imagePath", "images/" + DEFAULT_NUGGET_ICON_LG );

			Element iIconE4 = document.createElement( "Icon" );
			iconsE4.appendChild( iIconE4 );
			iIconE4.setAttribute( "type", "smallNode" );
			iIconE4.setAttribute( "imagePath", "images/" + DEFAULT_NUGGET_ICON_SM );

			// Scripting
			Element scriptingE2 = document.createElement( "Scripting" );
			appDetailsE2.appendChild( scriptingE2 );

			// Property references
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
				propertyE.setAttribute( "reversed", "true" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_label" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "tooltip" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_toolTipText" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "name" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "annotation" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_description" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "keywords" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_keywords" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "cache_enabled" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "score_syntax" );
				propertyE.setAttribute( "propertyName", "rbuilder.score_syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_flags" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_flag" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_missing" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_missing" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_datetime" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime_class" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_datetime_class" );
			}

		} // END - mDialogDef.getNodeType() == MODEL

		else if( mDialogDef.getNodeType() == NodeType.PROCESS ) { // START - mDialogDef.getNodeType() == PROCESS

			// top-level custom node, AppFeature
			Element featureE = document.createElement( "AppFeature" );
			appE.appendChild( featureE );
			featureE.setAttribute( "featureId", mDlgRandomID );

			// InsertUserInterface
			Element insertE = document.createElement( "InsertUserInterface" );
			featureE.appendChild( insertE );

			// ControlsInsert
			Element controlsInsertE = document.createElement( "ControlsInsert" );
			insertE.appendChild( controlsInsertE );

			// Controls
			Element controlsE = document.createElement( "Controls" );
			controlsInsertE.appendChild( controlsE );

			Element procEnabledE = document.createElement( "ToolbarItem" );
			controlsE.appendChild( procEnabledE );
			procEnabledE.setAttribute( "action", "previewTable" );
			procEnabledE.setAttribute( "showLabel", "true" );
			procEnabledE.setAttribute( "showIcon", "true" );
			procEnabledE.setAttribute( "panel", "left" );

			Element helpE = document.createElement( "ToolbarItem" );
			controlsE.appendChild( helpE );
			helpE.setAttribute( "action", "helpButton" );
			helpE.setAttribute( "showLabel", "false" );
			helpE.setAttribute( "showIcon", "true" );
			helpE.setAttribute( "panel", "right" );

			// AppDetails
			Element appDetailsE = document.createElement( "AppDetails" );
			featureE.appendChild( appDetailsE );

			// Node
			Element nodeE = document.createElement( "Node" );
			appDetailsE.appendChild( nodeE );
			nodeE.setAttribute( "id", mDlgRandomID );
			nodeE.setAttribute( "scriptName", mDlgRandomID );
			{
				String key = "node.LABEL";
				nodeE.setAttribute( "labelKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			{
				String key = "node.DESCRIPTION";
				nodeE.setAttribute( "descriptionKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			nodeE.setAttribute( "type", "process" );

			String palette = getPaletteName( mDialogDef.getNodePalette() );
			nodeE.setAttribute( "palette", palette );

			// AppUserInterface
			Element appUserInterfaceE = document.createElement( "AppUserInterface" );
			nodeE.appendChild( appUserInterfaceE );

			// Icons
			Element icons1 = document.createElement( "Icons" );
			appUserInterfaceE.appendChild( icons1 );
			{
				String fileName = mDialogDef.getNodeIconFile();
				if( null != fileName && fileName.length() > 0 ) {
					// use this icon
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
				}
				else {
					// use template icons
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + DEFAULT_PROCESS_ICON_LG );
					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + DEFAULT_PROCESS_ICON_SM );
				}
			}

			// Scripting
			Element scriptingE = document.createElement( "Scripting" );
			appDetailsE.appendChild( scriptingE );

			// Property references
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
				propertyE.setAttribute( "reversed", "true" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_Label" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "tooltip" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_toolTipText" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "name" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "annotation" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_description" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "keywords" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_keywords" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "cache_enabled" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "node_type" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "syntax" );
				propertyE.setAttribute( "propertyName", "rprocess.syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_flags" );
				propertyE.setAttribute( "propertyName", "rprocess.convert_flag" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_missing" );
				propertyE.setAttribute( "propertyName", "rprocess.convert_missing" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime" );
				propertyE.setAttribute( "propertyName", "rprocess.convert_datetime" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime_class" );
				propertyE.setAttribute( "propertyName", "rprocess.convert_datetime_class" );
			}

		} // END - mDialogDef.getNodeType() == PROCESS

		else if( mDialogDef.getNodeType() == NodeType.OUTPUT ) { // START - mDialogDef.getNodeType() == OUTPUT

			// top-level custom node, AppFeature
			Element featureE = document.createElement( "AppFeature" );
			appE.appendChild( featureE );
			featureE.setAttribute( "featureId", mDlgRandomID );

			// InsertUserInterface
			Element insertE = document.createElement( "InsertUserInterface" );
			featureE.appendChild( insertE );

			// ControlsInsert
			Element controlsInsertE = document.createElement( "ControlsInsert" );
			insertE.appendChild( controlsInsertE );

			// Controls
			Element controlsE = document.createElement( "Controls" );
			controlsInsertE.appendChild( controlsE );

			Element helpE = document.createElement( "ToolbarItem" );
			controlsE.appendChild( helpE );
			helpE.setAttribute( "action", "helpButton" );
			helpE.setAttribute( "showLabel", "false" );
			helpE.setAttribute( "showIcon", "true" );
			helpE.setAttribute( "panel", "right" );

			// AppDetails
			Element appDetailsE = document.createElement( "AppDetails" );
			featureE.appendChild( appDetailsE );

			// Node

			Element nodeE = document.createElement( "Node" );
			appDetailsE.appendChild( nodeE );
			nodeE.setAttribute( "id", mDlgRandomID );
			nodeE.setAttribute( "scriptName", mDlgRandomID );
			{
				String key = "node.LABEL";
				nodeE.setAttribute( "labelKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			{
				String key = "node.DESCRIPTION";
				nodeE.setAttribute( "descriptionKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			nodeE.setAttribute( "type", "output" );

			String palette = getPaletteName( mDialogDef.getNodePalette() );
			nodeE.setAttribute( "palette", palette );

			// AppUserInterface
			Element appUserInterfaceE = document.createElement( "AppUserInterface" );
			nodeE.appendChild( appUserInterfaceE );

			// Icons
			Element icons1 = document.createElement( "Icons" );
			appUserInterfaceE.appendChild( icons1 );

			{
				String fileName = mDialogDef.getNodeIconFile();
				if( null != fileName && fileName.length() > 0 ) {
					// use this icon
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
				}
				else {
					// use template icons
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + DEFAULT_OUTPUT_ICON_LG );
					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + DEFAULT_OUTPUT_ICON_SM );
				}
			}

			// Constructors
			Element constructors2 = document.createElement( "Constructors" );
			nodeE.appendChild( constructors2 );

			{
				Element createE = document.createElement( "CreateDocumentOutput" );
				constructors2.appendChild( createE );
				createE.setAttribute( "feature", "r_output_results" ); //$NON-NLS-1$
				createE.setAttribute( "type", "output" ); //$NON-NLS-1$
				createE.setAttribute( "copyToBuilder", "true" ); //$NON-NLS-1$
			}

			// Scripting
			Element scriptingE = document.createElement( "Scripting" );
			appDetailsE.appendChild( scriptingE );

			// Property references
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
				propertyE.setAttribute( "reversed", "true" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_Label" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "tooltip" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_toolTipText" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "name" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "annotation" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_description" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "keywords" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_keywords" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "cache_enabled" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "node_type" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_model_name" );
				propertyE.setAttribute( "propertyName", "modelRename" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "model_name" );
				propertyE.setAttribute( "propertyName", "modelName" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "mode" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "syntax" );
				propertyE.setAttribute( "propertyName", "routput.syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_flags" );
				propertyE.setAttribute( "propertyName", "routput.convert_flag" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_missing" );
				propertyE.setAttribute( "propertyName", "routput.convert_missing" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime" );
				propertyE.setAttribute( "propertyName", "routput.convert_datetime" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime_class" );
				propertyE.setAttribute( "propertyName", "routput.convert_datetime_class" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_name" );
				propertyE.setAttribute( "propertyName", "outputRename" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "outputName" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_to" );
				propertyE.setAttribute( "propertyName", "output_mode" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_type" );
				propertyE.setAttribute( "propertyName", "output_type" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "full_filename" );
				propertyE.setAttribute( "propertyName", "output_filename" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "graph_file_type" );
				propertyE.setAttribute( "propertyName", "graph_output_file_type" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "text_file_type" );
				propertyE.setAttribute( "propertyName", "text_output_file_type" );
			}
			Element rOutputResultsAppFeature = createROutputResultAppFeature( document );
			appE.appendChild( rOutputResultsAppFeature );

		} // END - mDialogDef.getNodeType() == OUTPUT
		else if( mDialogDef.getNodeType() == NodeType.IMPORT ) { // START - mDialogDef.getNodeType() == IMPORT

			// top-level custom node, AppFeature
			Element featureE = document.createElement( "AppFeature" );
			appE.appendChild( featureE );
			featureE.setAttribute( "featureId", mDlgRandomID );

			// InsertUserInterface
			Element insertE = document.createElement( "InsertUserInterface" );
			featureE.appendChild( insertE );

			// ControlsInsert
			Element controlsInsertE = document.createElement( "ControlsInsert" );
			insertE.appendChild( controlsInsertE );

			// Controls
			Element controlsE = document.createElement( "Controls" );
			controlsInsertE.appendChild( controlsE );

			Element tableE = document.createElement( "ToolbarItem" );
			controlsE.appendChild( tableE );
			tableE.setAttribute( "action", "previewTable" );
			tableE.setAttribute( "showLabel", "true" );
			tableE.setAttribute( "showIcon", "true" );
			tableE.setAttribute( "panel", "left" );

			Element item2E = document.createElement( "ToolbarItem" );
			controlsE.appendChild( item2E );
			item2E.setAttribute( "action", "helpButton" );
			item2E.setAttribute( "showLabel", "false" );
			item2E.setAttribute( "showIcon", "true" );
			item2E.setAttribute( "panel", "right" );

			// AppDetails
			Element appDetailsE = document.createElement( "AppDetails" );
			featureE.appendChild( appDetailsE );

			// Node
			Element nodeE = document.createElement( "Node" );
			appDetailsE.appendChild( nodeE );
			nodeE.setAttribute( "id", mDlgRandomID );
			nodeE.setAttribute( "scriptName", mDlgRandomID );
			{
				String key = "node.LABEL";
				nodeE.setAttribute( "labelKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			{
				String key = "node.DESCRIPTION";
				nodeE.setAttribute( "descriptionKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			nodeE.setAttribute( "type", "import" );

			String palette = getPaletteName( mDialogDef.getNodePalette() );
			nodeE.setAttribute( "palette", palette );
			nodeE.setAttribute( "helpLink", "[com.ibm.spss.r.doc/clementine]rimportnode_general" );

			// AppUserInterface
			Element appUserInterfaceE = document.createElement( "AppUserInterface" );
			nodeE.appendChild( appUserInterfaceE );

			// Icons
			Element icons1 = document.createElement( "Icons" );
			appUserInterfaceE.appendChild( icons1 );
			{
				String fileName = mDialogDef.getNodeIconFile();
				if( null != fileName && fileName.length() > 0 ) {
					// use this icon
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );

					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
				}
				else {
					// use template icons
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + DEFAULT_IMPORT_ICON_LG );

					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + DEFAULT_IMPORT_ICON_SM );
				}
			}

			// Scripting
			Element scriptingE = document.createElement( "Scripting" );
			appDetailsE.appendChild( scriptingE );

			// Property references
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
				propertyE.setAttribute( "reversed", "true" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_Label" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "tooltip" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_toolTipText" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "name" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "annotation" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_description" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "keywords" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_keywords" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "cache_enabled" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "node_type" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "syntax" );
				propertyE.setAttribute( "propertyName", "rimporter.syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_batch_size" );
				propertyE.setAttribute( "propertyName", "rimporter.use_batch_size" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "batch_size" );
				propertyE.setAttribute( "propertyName", "rimporter.batch_size" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_flags" );
				propertyE.setAttribute( "propertyName", "rimporter.convert_flag" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_missing" );
				propertyE.setAttribute( "propertyName", "rimporter.convert_missing" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime" );
				propertyE.setAttribute( "propertyName", "rimporter.convert_datetime" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime_class" );
				propertyE.setAttribute( "propertyName", "rimporter.convert_datetime_class" );
			}
		} // END - mDialogDef.getNodeType() == IMPORT
		else if( mDialogDef.getNodeType() == NodeType.EXPORT ) { // START - mDialogDef.getNodeType() == EXPORT

			// top-level custom node, AppFeature
			Element featureE = document.createElement( "AppFeature" );
			appE.appendChild( featureE );
			featureE.setAttribute( "featureId", mDlgRandomID );

			// InsertUserInterface
			Element insertE = document.createElement( "InsertUserInterface" );
			featureE.appendChild( insertE );

			// ControlsInsert
			Element controlsInsertE = document.createElement( "ControlsInsert" );
			insertE.appendChild( controlsInsertE );

			// Controls
			Element controlsE = document.createElement( "Controls" );
			controlsInsertE.appendChild( controlsE );

			Element helpE = document.createElement( "ToolbarItem" );
			controlsE.appendChild( helpE );
			helpE.setAttribute( "action", "helpButton" );
			helpE.setAttribute( "showLabel", "false" );
			helpE.setAttribute( "showIcon", "true" );
			helpE.setAttribute( "panel", "right" );

			// AppDetails
			Element appDetailsE = document.createElement( "AppDetails" );
			featureE.appendChild( appDetailsE );

			// Node
			Element nodeE = document.createElement( "Node" );
			appDetailsE.appendChild( nodeE );
			nodeE.setAttribute( "id", mDlgRandomID );
			nodeE.setAttribute( "scriptName", mDlgRandomID );
			{
				String key = "node.LABEL";
				nodeE.setAttribute( "labelKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			nodeE.setAttribute( "nativePublish", "true" );
			{
				String key = "node.DESCRIPTION";
				nodeE.setAttribute( "descriptionKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			nodeE.setAttribute( "type", "export" );

			String palette = getPaletteName( mDialogDef.getNodePalette() );
			nodeE.setAttribute( "palette", palette );
			nodeE.setAttribute( "nativePublish", "true" );
			nodeE.setAttribute( "helpLink", "[com.ibm.spss.r.doc/clementine]rexportnode_general" );

			// AppUserInterface
			Element appUserInterfaceE = document.createElement( "AppUserInterface" );
			nodeE.appendChild( appUserInterfaceE );

			// Icons
			Element icons1 = document.createElement( "Icons" );
			appUserInterfaceE.appendChild( icons1 );
			{
				String fileName = mDialogDef.getNodeIconFile();
				if( null != fileName && fileName.length() > 0 ) {
					// use this icon
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );

					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
				}
				else {
					// use template icons
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + DEFAULT_EXPORT_ICON_LG );
					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + DEFAULT_EXPORT_ICON_SM );
				}
			}
			nodeE.appendChild( document.createElement( "Constructors" ) );

			// Scripting
			Element scriptingE = document.createElement( "Scripting" );
			appDetailsE.appendChild( scriptingE );

			// Property references
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "script_type" );
				propertyE.setAttribute( "propertyName", "scriptType" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "export_script" );
				propertyE.setAttribute( "propertyName", "exportScript" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
				propertyE.setAttribute( "reversed", "true" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_Label" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "tooltip" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_toolTipText" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "name" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "annotation" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_description" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "keywords" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_keywords" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "cache_enabled" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "node_type" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_model_name" );
				propertyE.setAttribute( "propertyName", "modelRename" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "model_name" );
				propertyE.setAttribute( "propertyName", "model_name" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "mode" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "syntax" );
				propertyE.setAttribute( "propertyName", "rexporter.syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_flags" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_flag" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_missing" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_missing" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_datetime" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime_class" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_datetime_class" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_name" );
				propertyE.setAttribute( "propertyName", "outputRename" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "outputName" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_to" );
				propertyE.setAttribute( "propertyName", "output_mode" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_type" );
				propertyE.setAttribute( "propertyName", "output_type" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "full_filename" );
				propertyE.setAttribute( "propertyName", "output_filename" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "text_file_type" );
				propertyE.setAttribute( "propertyName", "text_output_file_type" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "cache_enabled" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "node_type" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "syntax" );
				propertyE.setAttribute( "propertyName", "rexporter.syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_flags" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_flag" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_missing" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_missing" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_datetime" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime_class" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_datetime_class" );
			}
		} // END - mDialogDef.getNodeType() == EXPORT

	}
}
