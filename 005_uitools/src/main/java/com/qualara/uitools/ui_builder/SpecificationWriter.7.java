package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.ControlCondition;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.FieldChooserDefinition;
import com.qualara.uitools.ui_builder.definition.NodeType;
import com.qualara.uitools.ui_builder.definition.PaletteType;
import com.qualara.uitools.ui_builder.definition.ScriptType;
import com.qualara.uitools.ui_builder.definition.TableColItem;
import com.qualara.uitools.ui_builder.definition.TableDefinition;
import com.qualara.uitools.util.DomUtil;
import com.qualara.uitools.util.PASWFileUtil;
import java.util.HashMap;
import java.util.Vector;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class SpecificationWriter
{
	private DialogDefinition mDialogDef;

	private HashMap<String, String> mResMap = new HashMap<String, String> ();

	private static String DEFAULT_OUTPUT_ICON_SM = "sm_cdb.gif";

	private static String DEFAULT_OUTPUT_ICON_LG = "lg_cdb.gif";

	private static String sHelpInfoId_HTML = "HTMLHelp";
	
	private String mDlgRandomID;

        private String getItemSyntaxWithQuote(final String syntax, final char separatorType,
                        final ControlDefinition.QuoteHandlingType quoteHandleType)
        {
                if ((separatorType != ' ') && (quoteHandleType != ControlDefinition.QuoteHandlingType.None))
                {
                        int count = 0;

                        if (syntax.indexOf(separatorType) >= 0)
                        {
                                final char[] src = syntax.toCharArray();

                                for (final char c : src)
                                {
                                        if (c == separatorType)
                                        {
                                                count++;
                                        }
                                }

                                final char[] dst = new char[src.length + count];

                                int p = 0;

                                for (final char c : src)
                                {
                                        if (c == separatorType)
                                        {
                                                if (quoteHandleType == ControlDefinition.QuoteHandlingType.Syntax)
                                                {
                                                        dst[p++] = c;
                                                        dst[p++] = c;
                                                }
                                                else
                                                {
                                                        dst[p++] = '\\';
                                                        dst[p++] = c;
                                                }
                                        }
                                        else
                                        {
                                                dst[p++] = c;
                                        }
                                }

                                return new String(dst);
                        }

                        return syntax;
                }

                return syntax;
        }

        private void handleTableColumnSyntax(Document doc, Element synParent, TableDefinition table)
        {
                String tableId = table.getControlId();
                Vector cols = table.getColumns();
                Vector colIds = new Vector();
                String syntax = "";

                for (int i = 0; i < cols.size(); i++)
                {
                        TableColItem col = (TableColItem)cols.get(i);
                        String colSyntax = col.getColSyntax();

                        if (colSyntax.length() != 0)
                        {
                                String colId = tableId + ":" + col.getColId();
                                colIds.add(colId);

                                String colRef = DialogDefinition.getEscapeSequence() + colId
                                                + DialogDefinition.getEscapeSequence();
                                syntax += colSyntax.replaceAll(DialogDefinition.getSelfValue(), colRef);

                                if (i != (cols.size() - 1))
                                {
                                        syntax += " ";
                                }
                        }
                }

                syntax = table.getControlSyntax().replaceAll(DialogDefinition.getSelfValue(), syntax);

                Element synItem = doc.createElement("SyntaxItem");
                synItem.setAttribute("name", tableId + "_syntax");
                synItem.setAttribute("syntax", syntax);
                synParent.appendChild(synItem);

                Vector ctrlConditions = table.getCtrlConditions();

                if (ctrlConditions.size() > 0)
                {
                        ControlCondition cc = (ControlCondition)ctrlConditions.get(0);

                        createOneSyntaxCondition(doc, synItem, cc.getControlName(), cc.getOperatorName(),
                                        cc.getControlValue());
                }

                Element sp = doc.createElement("SyntaxProperty");
                sp.setAttribute("name", tableId);
                sp.setAttribute("syntax", DialogDefinition.getSelfValue());
                synParent.appendChild(sp);

                for (int i = 0; i < cols.size(); i++)
                {
                        TableColItem col = (TableColItem) cols.get(i);

                        if (col.getColSyntax().length() != 0)
                        {
                                String colId = tableId + ":" + col.getColId();
                                Element ce = doc.createElement("SyntaxProperty");
                                ce.setAttribute("name", colId);
                                ce.setAttribute("syntax", DialogDefinition.getSelfValue());

                                if (col.isQuoted())
                                {
                                        ControlDefinition.QuoteHandlingType type = col.getQuoteType();
                                        String quote = "\"";
                                        ce.setAttribute("quoteType", type.toString());
                                        ce.setAttribute("exteriorQuotes", quote);
                                }
                                else
                                {
                                        ce.setAttribute("quoteType", ControlDefinition.QuoteHandlingType.None.toString());
                                }

                                String separatorType = col.getSepTypeCustom();

                                if (separatorType.length() == 0) // If there is no custom value then get the default value
                                {
                                        separatorType = getSeparatorTypeString(col.getSeparatorType());
                                }
                                ce.setAttribute("delimiter", separatorType);

                                synParent.appendChild(ce);
                        }
                }
        }

        private String getSeparatorTypeString(final FieldChooserDefinition.SeparatorType separatorType)
        {
                final String delimiter;

                if (separatorType == FieldChooserDefinition.SeparatorType.comma)
                {
                        delimiter = ",";
                }
                else if (separatorType == FieldChooserDefinition.SeparatorType.blank)
                {
                        delimiter = " ";
                }
                else
                {
                        delimiter = "+";
                }

                return delimiter;
        }

	private Element createROutputResultAppFeature(Document doc)
	{
		Element appFeature = doc.createElement("AppFeature");
		appFeature.setAttribute("featureId", "r_output_results");
		/*************************************** UserInterface ****************************************************/
		Element InsertUserInterface = doc.createElement("InsertUserInterface");
		appFeature.appendChild(InsertUserInterface);

		Element ControlsInsert = doc.createElement("ControlsInsert");
		InsertUserInterface.appendChild(ControlsInsert);

		Element Controls = doc.createElement("Controls");
		ControlsInsert.appendChild(Controls);
		/******************************************* Menu Definition ********************************************/
		/***************************************** File Menu ****************************************************/
		Element Menu = doc.createElement("Menu");
		Controls.appendChild(Menu);
		Menu.setAttribute("id", "fileMenu");
		Menu.setAttribute("resourceKey", "fileMenu");
		mResMap.put("fileMenu.LABEL", "File");
		mResMap.put("fileMenu.MNEMONIC", "F");
		mResMap.put("fileMenu.TOOLTIP", "File Options");
		mResMap.put("fileMenu.IMAGE", "images/fileMenu.gif");

		Element MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "save");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "saveAs");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "store");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "close");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		MenuItem.setAttribute("separatorBefore", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "closeDelete");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "closeDelete");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		MenuItem.setAttribute("separatorBefore", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "pageSetup");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "print");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "exportText");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		MenuItem.setAttribute("separatorBefore", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "exportHTML");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
	
		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "publish");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		/***************************************** Edit Menu ****************************************************/
		Menu = doc.createElement("Menu");
		Controls.appendChild(Menu);
		Menu.setAttribute("id", "editMenu");
		Menu.setAttribute("resourceKey", "editMenu");

		mResMap.put("editMenu.LABEL", "Edit");
		mResMap.put("editMenu.MNEMONIC", "E");
		mResMap.put("editMenu.TOOLTIP", "Edit Options");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "copy");
		MenuItem.setAttribute("customMenu", "editMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		/*************************************** ToolBar Definition ************************************************/
		Element ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "saveToProject");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "left");
		
		ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "printButton");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "left");
		
		ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "helpButton");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "right");
		
		ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "closeButton");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "right");		

		/************************************************************************************************/

		Element AppDetails = doc.createElement("AppDetails");
		appFeature.appendChild(AppDetails);

		Element DocumentOutput = doc.createElement("DocumentOutput");
		AppDetails.appendChild(DocumentOutput);
		DocumentOutput.setAttribute("id", "output");
		DocumentOutput.setAttribute("fields", "fields");
		DocumentOutput.setAttribute("scriptName", "routput");

		/************************************************************************************************/
		Element AppUserInterface = doc.createElement("AppUserInterface");
		DocumentOutput.appendChild(AppUserInterface);

		Element Icons = doc.createElement("Icons");
		AppUserInterface.appendChild(Icons);

		String sNodeIcon = mDialogDef.getNodeIconFile();

		if (null != sNodeIcon && sNodeIcon.length() > 0)
		{			
			Element Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "outputPalette");
			Icon.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());

			Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "standardWindow");
			Icon.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());		
		}
		else
		{
			Element Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "standardNode");
			Icon.setAttribute("imagePath", "images/" + DEFAULT_OUTPUT_ICON_LG);
	
			Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "smallNode");
			Icon.setAttribute("imagePath", "images/" + DEFAULT_OUTPUT_ICON_SM);
		}
		return appFeature;
	}
	
	private Element createPyOutputResultAppFeature(Document doc)
	{
		Element appFeature = doc.createElement("AppFeature");
		appFeature.setAttribute("featureId", "pyspark_output_results");
		/*************************************** UserInterface ****************************************************/
		Element InsertUserInterface = doc.createElement("InsertUserInterface");
		appFeature.appendChild(InsertUserInterface);

		Element ControlsInsert = doc.createElement("ControlsInsert");
		InsertUserInterface.appendChild(ControlsInsert);

		Element Controls = doc.createElement("Controls");
		ControlsInsert.appendChild(Controls);
		/******************************************* Menu Definition ********************************************/
		/***************************************** File Menu ****************************************************/
		Element Menu = doc.createElement("Menu");
		Controls.appendChild(Menu);
		Menu.setAttribute("id", "fileMenu");
		Menu.setAttribute("resourceKey", "fileMenu");
		mResMap.put("fileMenu.LABEL", "File");
		mResMap.put("fileMenu.MNEMONIC", "F");
		mResMap.put("fileMenu.TOOLTIP", "File Options");
		mResMap.put("fileMenu.IMAGE", "images/file.gif");

		Element MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "save");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "saveAs");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "store");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "close");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		MenuItem.setAttribute("separatorBefore", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "closeDelete");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "headerAndFooter");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		MenuItem.setAttribute("separatorBefore", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "pageSetup");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "printPreview");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "print");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "exportText");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		MenuItem.setAttribute("separatorBefore", "true");

		
		/*************************************** ToolBar Definition ************************************************/
		Element ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "saveToProject");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "left");
		
		ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "printButton");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "left");
		
		ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "helpButton");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "right");
		
		ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "closeButton");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "right");		

		/************************************************************************************************/

		Element AppDetails = doc.createElement("AppDetails");
		appFeature.appendChild(AppDetails);

		Element DocumentOutput = doc.createElement("DocumentOutput");
		AppDetails.appendChild(DocumentOutput);
		DocumentOutput.setAttribute("id", "output");
		DocumentOutput.setAttribute("fields", "fields");
		DocumentOutput.setAttribute("scriptName", "pysparkoutput");

		/************************************************************************************************/
		Element AppUserInterface = doc.createElement("AppUserInterface");
		DocumentOutput.appendChild(AppUserInterface);

		Element Icons = doc.createElement("Icons");
		AppUserInterface.appendChild(Icons);

		String sNodeIcon = mDialogDef.getNodeIconFile();

		if (null != sNodeIcon && sNodeIcon.length() > 0)
		{			
			Element Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "outputPalette");
			Icon.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());

			Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "standardWindow");
			Icon.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());		
		}
		else
		{
			Element Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "standardNode");
			Icon.setAttribute("imagePath", "images/" + DEFAULT_OUTPUT_ICON_LG);
	
			Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "smallNode");
			Icon.setAttribute("imagePath", "images/" + DEFAULT_OUTPUT_ICON_SM);
		}
		
		return appFeature;
	}	

	private String getPaletteName(PaletteType type)
	{
		String name;

		if (type == PaletteType.RECORDOPS)
		{
			name = "recordOp";
		}
		else if (type == PaletteType.FIELDOPS)
		{
			name = "fieldOp";
		}
		else if (type == PaletteType.SPSSSTATS)
		{
			name = "statistics";
		}
		else if (type == PaletteType.GRAPHS)
		{
			name = "graph";
		}
		else if (type == PaletteType.MODELINGAUTO)
		{
			name = "modeling.auto";
		}
		else if (type == PaletteType.MODELINGANS)
		{
			name = "modeling.as";
		}
		else if (type == PaletteType.MODELINGAS)
		{
			name = "modeling.association";
		}
		else if (type == PaletteType.MODELINGCLA)
		{
			name = "modeling.classification";
		}
		else if (type == PaletteType.MODELINGSE)
		{
			name = "modeling.segmentation";
		}
		else if (type == PaletteType.SOURCES)
		{
			name = "import";
		}
		else
		{
			name = type.name().toLowerCase();
		}

		return name;
	}

	private void buildCFDom(Document doc)
	{
		setupCFStructure(doc);

		Element cldRoot 	= doc.getDocumentElement();

		Element resources 	= DomUtil.getElementByName(doc.getDocumentElement(), "Resources", true);

		Element bundle = doc.createElement("Bundle");
		resources.appendChild(bundle);
		bundle.setAttribute("id", generateUnique("bundle"));
		bundle.setAttribute("type", "properties");
		bundle.setAttribute("path", mDlgRandomID);

		Element jar = doc.createElement("JarFile");
		resources.appendChild(jar);
		jar.setAttribute("id", "jar");
		jar.setAttribute("path", "cdb_peer.jar");

		Element helpInfo = doc.createElement("HelpInfo");
		resources.appendChild(helpInfo);

		if(mDialogDef.getAppType() == AppType.STATS)
		{
			helpInfo.setAttribute("id", sHelpInfoId_HTML);
			helpInfo.setAttribute("type", "HTMLHelp");
		}
		else
		{
			helpInfo.setAttribute("id", "nativeHelp");
			helpInfo.setAttribute("type", "native");
		}

		String cl_s = mDialogDef.getCommandLocation().getIconName();
		if(cl_s!=null && cl_s.length()>0){
			String icon_root = PASWFileUtil.getBaseNameAndExtension(cl_s);
		
			if(icon_root!=null && icon_root.length()>0) {
				String s_key = mDialogDef.getDialogId() + ".IMAGE";
				mResMap.put(s_key, icon_root);
			}
		}
		
		setupCommonTypes(doc);
		setupCommonSets(doc);
		setupCommonActions(doc);

		if (mDialogDef.getAppType() == AppType.MODELER)
		{
			if (mDialogDef.getScriptType() == ScriptType.R)
			{
				if (mDialogDef.getNodeType() == NodeType.MODEL)
				{
					createModelFeature(doc, cldRoot);

					cldRoot.appendChild(createRApplierFeature(doc));
				}
				else if (mDialogDef.getNodeType() == NodeType.PROCESS)
				{
					createProcessFeature(doc, cldRoot);
				}
				else if (mDialogDef.getNodeType() == NodeType.OUTPUT)
				{
					createOutputFeature(doc, cldRoot);
					createROutputResultFeature(doc, cldRoot);
				}
				else if (mDialogDef.getNodeType() == NodeType.EXPORT)
				{
					createRExportFeature(doc, cldRoot);
				}
				else if (mDialogDef.getNodeType() == NodeType.IMPORT)
				{
					createRImportFeature(doc, cldRoot);
				}
			}
			else if (mDialogDef.getScriptType() == ScriptType.PYTHON)
			{
				if (mDialogDef.getNodeType() == NodeType.MODEL)
				{
					createPyModelFeature(doc, cldRoot);

					cldRoot.appendChild(createPyApplierFeature(doc));
				}
				else if (mDialogDef.getNodeType() == NodeType.PROCESS)
				{
					createPyProcessFeature(doc, cldRoot);
				}
				else if (mDialogDef.getNodeType() == NodeType.OUTPUT)
				{
					createPyOutputFeature(doc, cldRoot);
					createPyOutputResultFeature(doc, cldRoot);
				}
				else if (mDialogDef.getNodeType() == NodeType.EXPORT)
				{
					createPyExportFeature(doc, cldRoot);
				}
				else if (mDialogDef.getNodeType() == NodeType.IMPORT)
				{
					createPyImportFeature(doc, cldRoot);
				}
			}
		}
		else
		{
			createModelFeature(doc, cldRoot);
		}
	}
}
