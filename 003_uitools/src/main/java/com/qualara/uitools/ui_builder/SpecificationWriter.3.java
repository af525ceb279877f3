/*
 * Turns the dialog definition in mDialogDef into XML elements under the root of a DOM Document the
 * caller supplies, describing one application extension. buildAppExtDom first adds an extension
 * details element and an extension name element. Only when the script type is ScriptType.R does it
 * add an Application element whose features, nodes, icons, controls and scripting property
 * mappings depend on the node type: MODEL, PROCESS, or anything else, which is built as output. It
 * always ends with a second Application element holding one AppFeature keyed by the dialog id.
 * Display strings that elements point to by key are put into mResMap during the same call, so the
 * document and the map are filled together.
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
 * Joins the DOM builder with the resource map it fills, so one instance gathers resource strings
 * from every element it writes.
 */
public class SpecificationWriter {
    /**
     * Read by every step of the builder. With no initializer it stays null until assigned, and
     * building while it is null throws NullPointerException at the first getDialogTitle call.
     */
    private DialogDefinition        mDialogDef;

    /**
     * Maps resource key to display text, filled while building: node.LABEL and node.DESCRIPTION in
     * every branch, plus fileMenu and generateMenu entries in the MODEL branch. The keys are fixed
     * strings, so a repeated build replaces earlier values instead of adding entries. HashMap
     * iteration order is unspecified, so anything that writes the map out cannot count on
     * insertion order.
     */
    private HashMap<String, String> mResMap                = new HashMap<String, String>();

    // default icon asset file names
    private static String           DEFAULT_MODEL_ICON_SM  = "sm_r_cdb_mod.gif";
    /**
     * A model, process or output pair is used only when the dialog definition gives no icon file.
     * The LG name goes to the standardNode icon and the SM name to the smallNode icon, each
     * prefixed with images/.
     */
    private static String           DEFAULT_MODEL_ICON_LG  = "lg_r_cdb_mod.gif";
    private static String           DEFAULT_PROCESS_ICON_SM = "sm_r_cdb_process.gif";
    private static String           DEFAULT_PROCESS_ICON_LG = "lg_r_cdb_process.gif";
    private static String           DEFAULT_OUTPUT_ICON_SM = "sm_r_cdb_output.gif";
    private static String           DEFAULT_OUTPUT_ICON_LG = "lg_r_cdb_output.gif";
    /**
     * The nugget pair is not a fallback: the MODEL branch always uses it for the applier node's
     * icons, whatever icon file the dialog definition names.
     */
    private static String           DEFAULT_NUGGET_ICON_SM = "sm_r_cdb_gm.gif";
    private static String           DEFAULT_NUGGET_ICON_LG = "lg_r_cdb_gm.gif";

    /**
     * Appends to the existing root element and removes nothing, so a second call on the same
     * document adds duplicate extension details, name and Application children. xmlDoc must
     * already have a document element, since getDocumentElement returns null otherwise and the
     * first appendChild then throws NullPointerException. DOM keeps children in append order, so
     * the order of the appendChild calls below is the order of elements in the output.
     */
    private void buildAppExtDom( Document xmlDoc )
    {
        Element root = xmlDoc.getDocumentElement();

        Element extensionDetailsElm = xmlDoc.createElement( "ExtensionDetails" );
        root.appendChild( extensionDetailsElm );
        extensionDetailsElm.setAttribute( "providerTag", "SPSS" );
        extensionDetailsElm.setAttribute( "provider", "IBM SPSS, Inc." );
        extensionDetailsElm.setAttribute( "label", mDialogDef.getDialogTitle() );
        extensionDetailsElm.setAttribute( "id", mDialogDef.getDialogId() );
        extensionDetailsElm.setAttribute( "description", "Application extension for R Module" );
        int year = Calendar.getInstance( Locale.US ).get( Calendar.YEAR );
        // Integer.valueOf boxes the year for the varargs format call. %d has no grouping flag, so
        // the year appears without a thousands separator between "(c) " and the fixed provider
        // suffix.
        String copyRightText = String.format( "(c) %d SPSS, Inc.", Integer.valueOf( year ) );
        extensionDetailsElm.setAttribute( "copyright", copyRightText );

        // The extension name is the fixed string "extension", whatever the dialog holds.
        Element extensionNameElm = xmlDoc.createElement( "ExtensionName" );
        root.appendChild( extensionNameElm );
        extensionNameElm.setAttribute( "name", "extension" );

        // For any other script type the root gets only the details, the name and the trailing
        // Application added after this block.
        if ( mDialogDef.getScriptType() == ScriptType.R ) {
            Element applicationElm = xmlDoc.createElement( "Application" );
            root.appendChild( applicationElm );
            applicationElm.setAttribute( "name", "modeler" );

            // MODEL builds two AppFeatures under the same Application. The first, keyed by the
            // dialog id, declares the model-building node. The second, keyed rmodel, declares the
            // model output and the applier node that output creates. The names link them:
            // CreateModelOutput below names feature rmodel and type rmodeloutput, which are the
            // second feature's id and its ModelOutput id.
            if ( mDialogDef.getNodeType() == NodeType.MODEL ) {

                Element appFeatureElm1 = xmlDoc.createElement( "AppFeature" );
                applicationElm.appendChild( appFeatureElm1 );
                // The dialog id is used as the feature id and again as the node's id and
                // scriptName, so all three stay equal.
                String srcId = mDialogDef.getDialogId();
                appFeatureElm1.setAttribute( "featureId", srcId );

                // Every feature here uses the nesting InsertUserInterface, then ControlsInsert,
                // then Controls for its added controls. In this feature it holds only a help
                // toolbar item on the right panel, shown as an icon without a label.
                Element insertUiElm1 = xmlDoc.createElement( "InsertUserInterface" );
                appFeatureElm1.appendChild( insertUiElm1 );

                Element controlsInsertElm1 = xmlDoc.createElement( "ControlsInsert" );
                insertUiElm1.appendChild( controlsInsertElm1 );

                Element controlsElm1 = xmlDoc.createElement( "Controls" );
                controlsInsertElm1.appendChild( controlsElm1 );

                Element toolBarItem = xmlDoc.createElement( "ToolbarItem" );
                controlsElm1.appendChild( toolBarItem );
                toolBarItem.setAttribute( "action", "helpButton" );
                toolBarItem.setAttribute( "showLabel", "false" );
                toolBarItem.setAttribute( "showIcon", "true" );
                toolBarItem.setAttribute( "panel", "right" );

                Element appDetailsElm1 = xmlDoc.createElement( "AppDetails" );
                appFeatureElm1.appendChild( appDetailsElm1 );

                // Node type modelBuilder marks this as the building node. Its palette attribute is
                // whatever getPaletteName returns for the dialog's node palette.
                Element nodeElm = xmlDoc.createElement( "Node" );
                appDetailsElm1.appendChild( nodeElm );
                nodeElm.setAttribute( "id", srcId );
                nodeElm.setAttribute( "scriptName", srcId );
                // labelKey and descriptionKey hold complete resource keys, and both map to the
                // dialog title in mResMap, so label and description text are the same until the
                // map is edited.
                String labelKey = "node.LABEL";
                nodeElm.setAttribute( "labelKey", labelKey );
                mResMap.put( labelKey, mDialogDef.getDialogTitle() );
                String descriptionKey = "node.DESCRIPTION";
                nodeElm.setAttribute( "descriptionKey", descriptionKey );
                mResMap.put( descriptionKey, mDialogDef.getDialogTitle() );
                nodeElm.setAttribute( "type", "modelBuilder" );
                nodeElm.setAttribute( "palette", getPaletteName( mDialogDef.getNodePalette() ) );

                Element appUiElm = xmlDoc.createElement( "AppUserInterface" );
                nodeElm.appendChild( appUiElm );

                Element iconsElm = xmlDoc.createElement( "Icons" );
                appUiElm.appendChild( iconsElm );

                // A null or empty icon file selects the model defaults, and any other value is
                // used for both icon sizes. For example "x.gif" gives imagePath "images/x.gif" on
                // both the standardNode and smallNode icons, while "" gives
                // "images/lg_r_cdb_mod.gif" and "images/sm_r_cdb_mod.gif".
                String iconFile = mDialogDef.getNodeIconFile();

                // The null check comes first, so length() is never called on a null file name.
                if ( null != iconFile && iconFile.length() > 0 ) {
                    Element iconElm = xmlDoc.createElement( "Icon" );
                    iconsElm.appendChild( iconElm );
                    iconElm.setAttribute( "type", "standardNode" );
                    iconElm.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
                    Element iconElm2 = xmlDoc.createElement( "Icon" );
                    iconsElm.appendChild( iconElm2 );
                    iconElm2.setAttribute( "type", "smallNode" );
                    iconElm2.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
                }
                else {
                    Element iconElm = xmlDoc.createElement( "Icon" );
                    iconsElm.appendChild( iconElm );
                    iconElm.setAttribute( "type", "standardNode" );
                    iconElm.setAttribute( "imagePath", "images/" + DEFAULT_MODEL_ICON_LG );
                    Element iconElm2 = xmlDoc.createElement( "Icon" );
                    iconsElm.appendChild( iconElm2 );
                    iconElm2.setAttribute( "type", "smallNode" );
                    iconElm2.setAttribute( "imagePath", "images/" + DEFAULT_MODEL_ICON_SM );
                }

                // Appended after AppUserInterface, so Constructors follows the icons among the
                // node's children.
                Element constructorsElm = xmlDoc.createElement( "Constructors" );
                nodeElm.appendChild( constructorsElm );

                // feature and type point to names declared later in this branch: rmodel is the
                // second AppFeature's featureId and rmodeloutput is the ModelOutput id. Renaming
                // either end means renaming the other to keep them matched.
                Element createModelOutputElm = xmlDoc
                        .createElement( "CreateModelOutput" );
                constructorsElm.appendChild( createModelOutputElm );
                createModelOutputElm.setAttribute( "feature", "rmodel" );
                createModelOutputElm.setAttribute( "type", "rmodeloutput" );

                // Left empty. Because of the append order it sits between Node and Scripting in
                // AppDetails.
                Element commAcElm = xmlDoc.createElement( "CommandActions" );
                appDetailsElm1.appendChild( commAcElm );

                // Each Property maps a scriptName to a propertyName. Entries for name,
                // cache_enabled and node_type carry no propertyName and set read and write to
                // false instead. One variable is reused for every entry, which works because each
                // element is appended before the variable is reassigned.
                Element scriptingElm = xmlDoc.createElement( "Scripting" );
                appDetailsElm1.appendChild( scriptingElm );

                Element propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                // Among this node's mappings, only use_custom_name sets reversed.
                propertyElm.setAttribute( "scriptName", "use_custom_name" );
                propertyElm.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
                propertyElm.setAttribute( "reversed", "true" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "custom_name" );
                propertyElm.setAttribute( "propertyName", "pasw.annotation_Label" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "tooltip" );
                propertyElm.setAttribute( "propertyName", "pasw.annotation_toolTipText" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "name" );
                propertyElm.setAttribute( "read", "false" );
                propertyElm.setAttribute( "write", "false" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "annotation" );
                propertyElm.setAttribute( "propertyName", "pasw.annotation_description" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "keywords" );
                propertyElm.setAttribute( "propertyName", "pasw.annotation_keywords" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "cache_enabled" );
                propertyElm.setAttribute( "read", "false" );
                propertyElm.setAttribute( "write", "false" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "node_type" );
                propertyElm.setAttribute( "read", "false" );
                propertyElm.setAttribute( "write", "false" );

                // From here on the model node's build, score, conversion and output options map to
                // properties with the rbuilder prefix.
                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "build_syntax" );
                propertyElm.setAttribute( "propertyName", "rbuilder.build_syntax" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "score_syntax" );
                propertyElm.setAttribute( "propertyName", "rbuilder.score_syntax" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "convert_flags" );
                propertyElm.setAttribute( "propertyName", "rbuilder.convert_flag" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "convert_missing" );
                propertyElm.setAttribute( "propertyName", "rbuilder.convert_missing" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "convert_datetime" );
                propertyElm.setAttribute( "propertyName", "rbuilder.convert_datetime" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "convert_datetime_class" );
                propertyElm.setAttribute( "propertyName",
                        "rbuilder.convert_datetime_class" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "output_html" );
                propertyElm.setAttribute( "propertyName", "rbuilder.output_html" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "output_text" );
                propertyElm.setAttribute( "propertyName", "rbuilder.output_text" );

                // app feature
                Element appFeatureElm2 = xmlDoc.createElement( "AppFeature" );
                applicationElm.appendChild( appFeatureElm2 );
                String srcId2 = "rmodel";
                appFeatureElm2.setAttribute( "featureId", srcId2 );

                Element insertUiElm2 = xmlDoc.createElement( "InsertUserInterface" );
                appFeatureElm2.appendChild( insertUiElm2 );

                Element controlsInsertElm2 = xmlDoc.createElement( "ControlsInsert" );
                insertUiElm2.appendChild( controlsInsertElm2 );

                Element controlsElm2 = xmlDoc.createElement( "Controls" );
                controlsInsertElm2.appendChild( controlsElm2 );

                // resourceKey works as a prefix: the menu's strings are stored under that prefix
                // plus .LABEL, .MNEMONIC, .TOOLTIP and .IMAGE. The node's labelKey and
                // descriptionKey attributes, by contrast, hold complete keys.
                Element menuElm = xmlDoc.createElement( "Menu" );
                controlsElm2.appendChild( menuElm );
                menuElm.setAttribute( "id", "fileMenu" );
                menuElm.setAttribute( "resourceKey", "fileMenu" );
                mResMap.put( "fileMenu.LABEL", "File" );
                mResMap.put( "fileMenu.MNEMONIC", "F" );
                mResMap.put( "fileMenu.TOOLTIP", "File Options" );
                mResMap.put( "fileMenu.IMAGE", "images/fileMenu.gif" );

                // A menu item joins its menu through customMenu, which names the menu id, not
                // through nesting. The menu and its items are siblings inside the same Controls
                // element.
                Element menuItem = xmlDoc.createElement( "MenuItem" );
                controlsElm2.appendChild( menuItem );
                menuItem.setAttribute( "action", "saveNode" );
                menuItem.setAttribute( "customMenu", "fileMenu" );
                menuItem.setAttribute( "showLabel", "true" );
                menuItem.setAttribute( "showIcon", "true" );

                // Visible wraps Not, which wraps the isInPalette ApplicationCondition, so the item
                // is visible only when that condition does not hold. The storeNode item and the
                // previewTable toolbar item repeat this structure with new elements, because a DOM
                // node can have only one parent.
                Element visibleElm1 = xmlDoc.createElement( "Visible" );
                menuItem.appendChild( visibleElm1 );

                Element notElm1 = xmlDoc.createElement( "Not" );
                visibleElm1.appendChild( notElm1 );

                Element appCondElm = xmlDoc.createElement( "ApplicationCondition" );
                notElm1.appendChild( appCondElm );
                appCondElm.setAttribute( "id", "isInPalette" );

                menuItem = xmlDoc.createElement( "MenuItem" );
                controlsElm2.appendChild( menuItem );
                menuItem.setAttribute( "action", "storeNode" );
                menuItem.setAttribute( "customMenu", "fileMenu" );
                menuItem.setAttribute( "showLabel", "true" );
                menuItem.setAttribute( "showIcon", "true" );

                Element visibleElm2 = xmlDoc.createElement( "Visible" );
                menuItem.appendChild( visibleElm2 );

                Element notElm2 = xmlDoc.createElement( "Not" );
                visibleElm2.appendChild( notElm2 );

                Element appCondElm2 = xmlDoc.createElement( "ApplicationCondition" );
                notElm2.appendChild( appCondElm2 );
                appCondElm2.setAttribute( "id", "isInPalette" );

                // generateMenu follows the same prefix scheme for its four resource strings.
                Element menuElm2 = xmlDoc.createElement( "Menu" );
                controlsElm2.appendChild( menuElm2 );
                menuElm2.setAttribute( "id", "generateMenu" );
                menuElm2.setAttribute( "resourceKey", "generateMenu" );
                mResMap.put( "generateMenu.LABEL", "Generate" );
                mResMap.put( "generateMenu.MNEMONIC", "G" );
                mResMap.put( "generateMenu.TOOLTIP", "Generate a node from selection" );
                mResMap.put( "generateMenu.IMAGE", "images/generateMenu.gif" );

                // Unlike the two file menu items, this item has no Visible condition.
                Element menuItemElm3 = xmlDoc.createElement( "MenuItem" );
                controlsElm2.appendChild( menuItemElm3 );
                menuItemElm3.setAttribute( "action", "generateModelToPalette" );
                menuItemElm3.setAttribute( "customMenu", "generateMenu" );
                menuItemElm3.setAttribute( "showLabel", "true" );
                menuItemElm3.setAttribute( "showIcon", "true" );

                // previewTable is hidden under the same isInPalette condition. The saveToProject
                // and help items that follow have no condition.
                Element menuToolBar = xmlDoc.createElement( "ToolbarItem" );
                controlsElm2.appendChild( menuToolBar );
                menuToolBar.setAttribute( "action", "previewTable" );
                menuToolBar.setAttribute( "panel", "left" );
                menuToolBar.setAttribute( "showLabel", "true" );
                menuToolBar.setAttribute( "showIcon", "true" );

                Element visibleElm4 = xmlDoc.createElement( "Visible" );
                menuToolBar.appendChild( visibleElm4 );

                Element notElm4 = xmlDoc.createElement( "Not" );
                visibleElm4.appendChild( notElm4 );

                Element appCondElm4 = xmlDoc.createElement( "ApplicationCondition" );
                notElm4.appendChild( appCondElm4 );
                appCondElm4.setAttribute( "id", "isInPalette" );

                // Shown on the left panel as an icon without a label.
                Element menuToolBar4 = xmlDoc.createElement( "ToolbarItem" );
                controlsElm2.appendChild( menuToolBar4 );
                menuToolBar4.setAttribute( "action", "saveToProject" );
                menuToolBar4.setAttribute( "panel", "left" );
                menuToolBar4.setAttribute( "showLabel", "false" );
                menuToolBar4.setAttribute( "showIcon", "true" );

                // This feature has its own help item on the right panel, separate from the one in
                // the first feature.
                Element menuToolBar2 = xmlDoc.createElement( "ToolbarItem" );
                controlsElm2.appendChild( menuToolBar2 );
                menuToolBar2.setAttribute( "action", "helpButton" );
                menuToolBar2.setAttribute( "panel", "right" );
                menuToolBar2.setAttribute( "showLabel", "false" );
                menuToolBar2.setAttribute( "showIcon", "true" );

                Element appDetailsElm2 = xmlDoc.createElement( "AppDetails" );
                appFeatureElm2.appendChild( appDetailsElm2 );

                // This id is the type that CreateModelOutput names in the first feature.
                Element modelOutputElm = xmlDoc.createElement( "ModelOutput" );
                appDetailsElm2.appendChild( modelOutputElm );
                modelOutputElm.setAttribute( "id", "rmodeloutput" );
                modelOutputElm.setAttribute( "scriptName", "rmodeloutput" );

                Element appUiElm2 = xmlDoc.createElement( "AppUserInterface" );
                modelOutputElm.appendChild( appUiElm2 );

                Element iconsElm2 = xmlDoc.createElement( "Icons" );
                appUiElm2.appendChild( iconsElm2 );

                // The window icon is a fixed image path, not taken from the dialog definition.
                Element iconElm2 = xmlDoc.createElement( "Icon" );
                iconsElm2.appendChild( iconElm2 );
                iconElm2.setAttribute( "type", "standardWindow" );
                iconElm2.setAttribute( "imagePath", "images/r16.png" );

                Element constructorsElm2 = xmlDoc.createElement( "Constructors" );
                modelOutputElm.appendChild( constructorsElm2 );

                // Names the applier Node declared next in the same AppDetails, whose id and
                // scriptName are both applyr.
                Element createModelApplierElm = xmlDoc
                        .createElement( "CreateModelApplier" );
                constructorsElm2.appendChild( createModelApplierElm );
                createModelApplierElm.setAttribute( "type", "applyr" );

                Element node2Elm = xmlDoc.createElement( "Node" );
                appDetailsElm2.appendChild( node2Elm );
                node2Elm.setAttribute( "id", "applyr" );
                node2Elm.setAttribute( "scriptName", "applyr" );
                // modelApplier has no labelKey or palette attribute and writes nothing to mResMap.
                node2Elm.setAttribute( "type", "modelApplier" );

                Element appUi2Elm = xmlDoc.createElement( "AppUserInterface" );
                node2Elm.appendChild( appUi2Elm );

                Element icons2Elm = xmlDoc.createElement( "Icons" );
                appUi2Elm.appendChild( icons2Elm );

                // Applier icons always use the nugget pair. The dialog's icon file only changes
                // the building node's icons.
                Element iconElm3 = xmlDoc.createElement( "Icon" );
                icons2Elm.appendChild( iconElm3 );
                iconElm3.setAttribute( "type", "standardNode" );
                iconElm3.setAttribute( "imagePath", "images/" + DEFAULT_NUGGET_ICON_LG );
                Element iconElm4 = xmlDoc.createElement( "Icon" );
                icons2Elm.appendChild( iconElm4 );
                iconElm4.setAttribute( "type", "smallNode" );
                iconElm4.setAttribute( "imagePath", "images/" + DEFAULT_NUGGET_ICON_SM );

                // The applier's mappings repeat the annotation entries but omit node_type,
                // build_syntax, output_html and output_text, keeping score_syntax and the
                // conversion options.
                Element scripting2Elm = xmlDoc.createElement( "Scripting" );
                appDetailsElm2.appendChild( scripting2Elm );

                Element prop2Elm = xmlDoc.createElement( "Property" );
                scripting2Elm.appendChild( prop2Elm );
                prop2Elm.setAttribute( "scriptName", "use_custom_name" );
                prop2Elm.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
                prop2Elm.setAttribute( "reversed", "true" );

                prop2Elm = xmlDoc.createElement( "Property" );
                scripting2Elm.appendChild( prop2Elm );
                prop2Elm.setAttribute( "scriptName", "custom_name" );
                prop2Elm.setAttribute( "propertyName", "pasw.annotation_label" );

                prop2Elm = xmlDoc.createElement( "Property" );
                scripting2Elm.appendChild( prop2Elm );
                prop2Elm.setAttribute( "scriptName", "tooltip" );
                prop2Elm.setAttribute( "propertyName", "pasw.annotation_toolTipText" );

                prop2Elm = xmlDoc.createElement( "Property" );
                scripting2Elm.appendChild( prop2Elm );
                prop2Elm.setAttribute( "scriptName", "name" );
                prop2Elm.setAttribute( "read", "false" );
                prop2Elm.setAttribute( "write", "false" );

                prop2Elm = xmlDoc.createElement( "Property" );
                scripting2Elm.appendChild( prop2Elm );
                prop2Elm.setAttribute( "scriptName", "annotation" );
                prop2Elm.setAttribute( "propertyName", "pasw.annotation_description" );

                prop2Elm = xmlDoc.createElement( "Property" );
                scripting2Elm.appendChild( prop2Elm );
                prop2Elm.setAttribute( "scriptName", "keywords" );
                prop2Elm.setAttribute( "propertyName", "pasw.annotation_keywords" );

                prop2Elm = xmlDoc.createElement( "Property" );
                scripting2Elm.appendChild( prop2Elm );
                prop2Elm.setAttribute( "scriptName", "cache_enabled" );
                prop2Elm.setAttribute( "read", "false" );
                prop2Elm.setAttribute( "write", "false" );

                prop2Elm = xmlDoc.createElement( "Property" );
                scripting2Elm.appendChild( prop2Elm );
                prop2Elm.setAttribute( "scriptName", "score_syntax" );
                prop2Elm.setAttribute( "propertyName", "rbuilder.score_syntax" );

                prop2Elm = xmlDoc.createElement( "Property" );
                scripting2Elm.appendChild( prop2Elm );
                prop2Elm.setAttribute( "scriptName", "convert_flags" );
                prop2Elm.setAttribute( "propertyName", "rbuilder.convert_flag" );

                prop2Elm = xmlDoc.createElement( "Property" );
                scripting2Elm.appendChild( prop2Elm );
                prop2Elm.setAttribute( "scriptName", "convert_missing" );
                prop2Elm.setAttribute( "propertyName", "rbuilder.convert_missing" );

                prop2Elm = xmlDoc.createElement( "Property" );
                scripting2Elm.appendChild( prop2Elm );
                prop2Elm.setAttribute( "scriptName", "convert_datetime" );
                prop2Elm.setAttribute( "propertyName", "rbuilder.convert_datetime" );

                prop2Elm = xmlDoc.createElement( "Property" );
                scripting2Elm.appendChild( prop2Elm );
                prop2Elm.setAttribute( "scriptName", "convert_datetime_class" );
                prop2Elm.setAttribute( "propertyName",
                        "rbuilder.convert_datetime_class" );

            }
            else if ( mDialogDef.getNodeType() == NodeType.PROCESS ) {

                Element appFeatureElm = xmlDoc.createElement( "AppFeature" );
                applicationElm.appendChild( appFeatureElm );
                String srcId = mDialogDef.getDialogId();
                appFeatureElm.setAttribute( "featureId", srcId );

                Element insertUiElm = xmlDoc.createElement( "InsertUserInterface" );
                appFeatureElm.appendChild( insertUiElm );

                Element controlsInsertElm = xmlDoc.createElement( "ControlsInsert" );
                insertUiElm.appendChild( controlsInsertElm );

                Element controlsElm = xmlDoc.createElement( "Controls" );
                controlsInsertElm.appendChild( controlsElm );

                // previewTable goes on the left with label and icon, and help on the right. The
                // variable is reassigned only after the first item is attached.
                Element menuToolBar = xmlDoc.createElement( "ToolbarItem" );
                controlsElm.appendChild( menuToolBar );
                menuToolBar.setAttribute( "action", "previewTable" );
                menuToolBar.setAttribute( "showLabel", "true" );
                menuToolBar.setAttribute( "showIcon", "true" );
                menuToolBar.setAttribute( "panel", "left" );

                menuToolBar = xmlDoc.createElement( "ToolbarItem" );
                controlsElm.appendChild( menuToolBar );
                menuToolBar.setAttribute( "action", "helpButton" );
                menuToolBar.setAttribute( "showLabel", "false" );
                menuToolBar.setAttribute( "showIcon", "true" );
                menuToolBar.setAttribute( "panel", "right" );

                Element appDetailsElm = xmlDoc.createElement( "AppDetails" );
                appFeatureElm.appendChild( appDetailsElm );

                // id, scriptName and resource keys follow the model node's scheme, so mResMap
                // again maps node.LABEL and node.DESCRIPTION to the dialog title. Only the type
                // attribute changes.
                Element nodeElm = xmlDoc.createElement( "Node" );
                appDetailsElm.appendChild( nodeElm );
                nodeElm.setAttribute( "id", srcId );
                nodeElm.setAttribute( "scriptName", srcId );
                String labelKey = "node.LABEL";
                nodeElm.setAttribute( "labelKey", labelKey );
                mResMap.put( labelKey, mDialogDef.getDialogTitle() );
                String descriptionKey = "node.DESCRIPTION";
                nodeElm.setAttribute( "descriptionKey", descriptionKey );
                mResMap.put( descriptionKey, mDialogDef.getDialogTitle() );
                nodeElm.setAttribute( "type", "process" );
                nodeElm.setAttribute( "palette", getPaletteName( mDialogDef.getNodePalette() ) );

                Element appUiElm = xmlDoc.createElement( "AppUserInterface" );
                nodeElm.appendChild( appUiElm );

                Element iconsElm = xmlDoc.createElement( "Icons" );
                appUiElm.appendChild( iconsElm );

                // Same null-or-empty rule as the model branch, falling back to the process icon
                // pair.
                String iconFile = mDialogDef.getNodeIconFile();

                if ( null != iconFile && iconFile.length() > 0 ) {
                    Element iconElm = xmlDoc.createElement( "Icon" );
                    iconsElm.appendChild( iconElm );
                    iconElm.setAttribute( "type", "standardNode" );
                    iconElm.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
                    Element iconElm2 = xmlDoc.createElement( "Icon" );
                    iconsElm.appendChild( iconElm2 );
                    iconElm2.setAttribute( "type", "smallNode" );
                    iconElm2.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
                }
                else {
                    Element iconElm = xmlDoc.createElement( "Icon" );
                    iconsElm.appendChild( iconElm );
                    iconElm.setAttribute( "type", "standardNode" );
                    iconElm.setAttribute( "imagePath", "images/" + DEFAULT_PROCESS_ICON_LG );
                    Element iconElm2 = xmlDoc.createElement( "Icon" );
                    iconsElm.appendChild( iconElm2 );
                    iconElm2.setAttribute( "type", "smallNode" );
                    iconElm2.setAttribute( "imagePath", "images/" + DEFAULT_PROCESS_ICON_SM );
                }

                // Here Scripting comes straight after Node in AppDetails, since there is no
                // CommandActions element.
                Element scriptingElm = xmlDoc.createElement( "Scripting" );
                appDetailsElm.appendChild( scriptingElm );

                Element propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "use_custom_name" );
                propertyElm.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
                propertyElm.setAttribute( "reversed", "true" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "custom_name" );
                propertyElm.setAttribute( "propertyName", "pasw.annotation_Label" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "tooltip" );
                propertyElm.setAttribute( "propertyName", "pasw.annotation_toolTipText" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "name" );
                propertyElm.setAttribute( "read", "false" );
                propertyElm.setAttribute( "write", "false" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "annotation" );
                propertyElm.setAttribute( "propertyName", "pasw.annotation_description" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "keywords" );
                propertyElm.setAttribute( "propertyName", "pasw.annotation_keywords" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "cache_enabled" );
                propertyElm.setAttribute( "read", "false" );
                propertyElm.setAttribute( "write", "false" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "node_type" );
                propertyElm.setAttribute( "read", "false" );
                propertyElm.setAttribute( "write", "false" );

                // The process node's script options map with the rprocess prefix, using one syntax
                // entry instead of separate build and score syntax.
                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "syntax" );
                propertyElm.setAttribute( "propertyName", "rprocess.syntax" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "convert_flags" );
                propertyElm.setAttribute( "propertyName", "rprocess.convert_flag" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "convert_missing" );
                propertyElm.setAttribute( "propertyName", "rprocess.convert_missing" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "convert_datetime" );
                propertyElm.setAttribute( "propertyName", "rprocess.convert_datetime" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "convert_datetime_class" );
                propertyElm.setAttribute( "propertyName",
                        "rprocess.convert_datetime_class" );

            }
            else { // output

                Element appFeatureElm = xmlDoc.createElement( "AppFeature" );
                applicationElm.appendChild( appFeatureElm );
                String srcId = mDialogDef.getDialogId();
                appFeatureElm.setAttribute( "featureId", srcId );

                Element insertUiElm = xmlDoc.createElement( "InsertUserInterface" );
                appFeatureElm.appendChild( insertUiElm );

                Element controlsInsertElm = xmlDoc.createElement( "ControlsInsert" );
                insertUiElm.appendChild( controlsInsertElm );

                Element controlsElm = xmlDoc.createElement( "Controls" );
                controlsInsertElm.appendChild( controlsElm );

                // Only the right-panel help button is inserted. This type has no preview toolbar
                // item.
                Element menuToolBar = xmlDoc.createElement( "ToolbarItem" );
                controlsElm.appendChild( menuToolBar );
                menuToolBar.setAttribute( "action", "helpButton" );
                menuToolBar.setAttribute( "showLabel", "false" );
                menuToolBar.setAttribute( "showIcon", "true" );
                menuToolBar.setAttribute( "panel", "right" );

                Element appDetailsElm = xmlDoc.createElement( "AppDetails" );
                appFeatureElm.appendChild( appDetailsElm );

                // Type output. The id, scriptName, label key and description key follow the same
                // scheme as the other branches.
                Element nodeElm = xmlDoc.createElement( "Node" );
                appDetailsElm.appendChild( nodeElm );
                nodeElm.setAttribute( "id", srcId );
                nodeElm.setAttribute( "scriptName", srcId );
                String labelKey = "node.LABEL";
                nodeElm.setAttribute( "labelKey", labelKey );
                mResMap.put( labelKey, mDialogDef.getDialogTitle() );
                String descriptionKey = "node.DESCRIPTION";
                nodeElm.setAttribute( "descriptionKey", descriptionKey );
                mResMap.put( descriptionKey, mDialogDef.getDialogTitle() );
                nodeElm.setAttribute( "type", "output" );
                nodeElm.setAttribute( "palette", getPaletteName( mDialogDef.getNodePalette() ) );

                Element appUiElm = xmlDoc.createElement( "AppUserInterface" );
                nodeElm.appendChild( appUiElm );

                Element iconsElm = xmlDoc.createElement( "Icons" );
                appUiElm.appendChild( iconsElm );

                // Same null-or-empty rule again, falling back to the output icon pair.
                String iconFile = mDialogDef.getNodeIconFile();

                if ( null != iconFile && iconFile.length() > 0 ) {
                    Element iconElm = xmlDoc.createElement( "Icon" );
                    iconsElm.appendChild( iconElm );
                    iconElm.setAttribute( "type", "standardNode" );
                    iconElm.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
                    Element iconElm2 = xmlDoc.createElement( "Icon" );
                    iconsElm.appendChild( iconElm2 );
                    iconElm2.setAttribute( "type", "smallNode" );
                    iconElm2.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
                }
                else {
                    Element iconElm = xmlDoc.createElement( "Icon" );
                    iconsElm.appendChild( iconElm );
                    iconElm.setAttribute( "type", "standardNode" );
                    iconElm.setAttribute( "imagePath", "images/" + DEFAULT_OUTPUT_ICON_LG );
                    Element iconElm2 = xmlDoc.createElement( "Icon" );
                    iconsElm.appendChild( iconElm2 );
                    iconElm2.setAttribute( "type", "smallNode" );
                    iconElm2.setAttribute( "imagePath", "images/" + DEFAULT_OUTPUT_ICON_SM );
                }

                // The output node's constructor is a document output, not a model output.
                Element constructorsElm = xmlDoc.createElement( "Constructors" );
                nodeElm.appendChild( constructorsElm );

                // Names feature r_output_results with type output and copyToBuilder set to true.
                // The feature appended at the end of this branch comes from
                // createROutputResultAppFeature.
                Element createDocumentOutputElm = xmlDoc
                        .createElement( "CreateDocumentOutput" );
                constructorsElm.appendChild( createDocumentOutputElm );
                createDocumentOutputElm.setAttribute( "feature", "r_output_results" );
                createDocumentOutputElm.setAttribute( "type", "output" );
                createDocumentOutputElm.setAttribute( "copyToBuilder", "true" );

                Element scriptingElm = xmlDoc.createElement( "Scripting" );
                appDetailsElm.appendChild( scriptingElm );

                Element propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "use_custom_name" );
                propertyElm.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
                propertyElm.setAttribute( "reversed", "true" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "custom_name" );
                propertyElm.setAttribute( "propertyName", "pasw.annotation_Label" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "tooltip" );
                propertyElm.setAttribute( "propertyName", "pasw.annotation_toolTipText" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "name" );
                propertyElm.setAttribute( "read", "false" );
                propertyElm.setAttribute( "write", "false" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "annotation" );
                propertyElm.setAttribute( "propertyName", "pasw.annotation_description" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "keywords" );
                propertyElm.setAttribute( "propertyName", "pasw.annotation_keywords" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "cache_enabled" );
                propertyElm.setAttribute( "read", "false" );
                propertyElm.setAttribute( "write", "false" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "node_type" );
                propertyElm.setAttribute( "read", "false" );
                propertyElm.setAttribute( "write", "false" );

                // use_model_name and model_name map to modelRename and modelName, property names
                // without a prefix.
                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "use_model_name" );
                propertyElm.setAttribute( "propertyName", "modelRename" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "model_name" );
                propertyElm.setAttribute( "propertyName", "modelName" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "mode" );
                propertyElm.setAttribute( "read", "false" );
                propertyElm.setAttribute( "write", "false" );

                // Syntax and conversion entries use the routput prefix, in the same way as
                // rprocess and rbuilder in the other branches.
                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "syntax" );
                propertyElm.setAttribute( "propertyName", "routput.syntax" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "convert_flags" );
                propertyElm.setAttribute( "propertyName", "routput.convert_flag" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "convert_missing" );
                propertyElm.setAttribute( "propertyName", "routput.convert_missing" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "convert_datetime" );
                propertyElm.setAttribute( "propertyName", "routput.convert_datetime" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "convert_datetime_class" );
                propertyElm.setAttribute( "propertyName",
                        "routput.convert_datetime_class" );

                // The output naming, destination and file entries that follow also map to property
                // names without a prefix.
                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "output_name" );
                propertyElm.setAttribute( "propertyName", "outputRename" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "custom_name" );
                propertyElm.setAttribute( "propertyName", "outputName" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "output_to" );
                propertyElm.setAttribute( "propertyName", "output_mode" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "output_type" );
                propertyElm.setAttribute( "propertyName", "output_type" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "full_filename" );
                propertyElm.setAttribute( "propertyName", "output_filename" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "graph_file_type" );
                propertyElm.setAttribute( "propertyName", "graph_output_file_type" );

                propertyElm = xmlDoc.createElement( "Property" );
                scriptingElm.appendChild( propertyElm );
                propertyElm.setAttribute( "scriptName", "text_file_type" );
                propertyElm.setAttribute( "propertyName", "text_output_file_type" );

                // A helper builds this feature from the same document. It is appended as a second
                // AppFeature of the same Application, after the node's feature, which keeps the
                // node's feature first.
                Element appFeatureElm2 = createROutputResultAppFeature( xmlDoc );

                applicationElm.appendChild( appFeatureElm2 );
            }
        }

        // Added after the branch logic for every script type and node type, so it is always the
        // last child the call appends to the root.
        Element applicationElm2 = xmlDoc.createElement( "Application" );
        root.appendChild( applicationElm2 );
        applicationElm2.setAttribute( "name", "statistics" );

        Element appFeatureElm = xmlDoc.createElement( "AppFeature" );
        applicationElm2.appendChild( appFeatureElm );
        // A new method-scope local: the srcId variables inside the branches are out of scope here,
        // so the dialog id is read again. The AppFeature gets only this featureId and no children.
        String srcId = mDialogDef.getDialogId();
        appFeatureElm.setAttribute( "featureId", srcId );

    }
}
