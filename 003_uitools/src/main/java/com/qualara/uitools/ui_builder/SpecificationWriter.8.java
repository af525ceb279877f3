/*
 * Builds an XML specification as a DOM tree from the DialogDefinition in mDialogDef, and fills
 * mResMap with the display strings that the XML refers to by resource key. The model-feature
 * builder first appends a Feature skeleton to the caller's parent. It then looks up that
 * skeleton's empty sections by name from the document element and fills them with imports,
 * containers, properties and one tab per panel. The tab builders create a Tab and a
 * PropertiesPanel, then hand each panel element to cyclePanelContents. That method routes each
 * element either to the plain writer, makePanelElement, or to the Common Front End writer,
 * makeCFPanelElement. Every method reads mDialogDef, so it must be set before any of them runs.
 */
package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition;
import com.qualara.uitools.ui_builder.definition.StaticCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;
import com.qualara.uitools.util.DomUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The "nls" token turns off warnings about the many literal strings in every method.
 */
@SuppressWarnings("nls")
public class SpecificationWriter
{
	/**
	 * Image file name used for the model icon when the dialog defines no node icon file; it is
	 * written under the "images/" prefix.
	 */
	private static String DEFAULT_MODEL_ICON = "sw_r_cdb_mod.png";
	
	/**
	 * Help link written by buildCFTab when the dialog has no help file name.
	 */
	private static String DEFAULT_HELP = "[nativeHelp][com.ibm.spss.r.doc/clementine]uibuilder_helpbutton";
	
	/**
	 *  Object that defines the overall properties of the dialog.
	 */
	private DialogDefinition mDialogDef;
	
	/** String resource map */
	private HashMap<String, String> mResMap = new HashMap<String, String>();

	/**
	 * Appends a Feature element to _parent and fills it with display labels, imports, containers,
	 * properties, icons, tabs and execution outputs for the dialog in mDialogDef. Resource strings
	 * for its keys go into mResMap.
	 */
	@SuppressWarnings("unused")
	private void createModelFeature(final Document _theDocument, Element _parent)
	{
		String feature_id;

		// <Feature>
		Element feature = _theDocument.createElement("Feature");
		// The dialog id serves as both the feature id and the root of every resource key made
		// here; for example, an id of "dlg1" gives "dlg1.LABEL", "dlg1.TITLE" and
		// "dlg1.modelicon.IMAGE".
		feature_id = mDialogDef.getDialogId();
		feature.setAttribute("id", feature_id);
		feature.setAttribute("includesAnnotation", "true");
		feature.setAttribute("resourceKey", feature_id);
		feature.setAttribute("canGenerateASL", "false");
		feature.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.CDExtensionPeer");

		// Feature resources:
		String resportion = feature_id + ".LABEL";
		// The LABEL and TITLE keys both map to the dialog title; a later put with the same key
		// replaces the earlier value in the map.
		mResMap.put(resportion, mDialogDef.getDialogTitle());
		resportion = feature_id + ".TITLE";
		mResMap.put(resportion, mDialogDef.getDialogTitle());

		// The feature is attached before its sections are filled. The later DomUtil lookups start
		// from the document element, so they can reach these sections only once the feature sits
		// under _parent in that document.
		_parent.appendChild(feature);

		// <DisplayLabels>
		Element e0 = _theDocument.createElement("DisplayLabels");
		feature.appendChild(e0);

		// <DisplayLabel>
		Element e00 = _theDocument.createElement("DisplayLabel");
		e0.appendChild(e00);

		// <PropertyCondition property="rbuilder.build_syntax" op="isNotEmpty"/>
		Element e000 = _theDocument.createElement("PropertyCondition");
		e00.appendChild(e000);
		e000.setAttribute("property", "rbuilder.build_syntax");
		e000.setAttribute("op", "isNotEmpty");
		
		// <Format textKey="id.LABEL"/>
		e000 = _theDocument.createElement("Format");
		e00.appendChild(e000);
		e000.setAttribute("textKey", "id.LABEL");
		
		// <ModuleImports>
		e0 = _theDocument.createElement("ModuleImports");
		feature.appendChild(e0);
		
		// <Containers>
		e0 = _theDocument.createElement("Containers");
		feature.appendChild(e0);

		// <Properties>
		e0 = _theDocument.createElement("Properties");
		feature.appendChild(e0);

		// <UserInterface>
		Element e1 = _theDocument.createElement("UserInterface");
		feature.appendChild(e1);
		e1.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");

		// Icon(s)
		
		String dialogIconFile = mDialogDef.getNodeIconFile();
		// Both branches write the same Icon element and resource key; they differ only in the
		// image path. A null or empty icon file falls back to DEFAULT_MODEL_ICON.
		if (dialogIconFile != null && dialogIconFile.length() > 0)
		{
			Element lvlIcons = _theDocument.createElement("Icons");
			e1.appendChild(lvlIcons);
			
			Element e12 = _theDocument.createElement("Icon");
			lvlIcons.appendChild(e12);
			
			e12.setAttribute("type", "standardNode");
			String resPortion = mDialogDef.getDialogId() + ".modelicon";
			e12.setAttribute("resourceKey", resPortion);
			
			resPortion += ".IMAGE";
			mResMap.put(resPortion, "images/"
					+ dialogIconFile);
		}
		else
		{
			Element lvlIcons = _theDocument.createElement("Icons");
			e1.appendChild(lvlIcons);
			
			Element e12 = _theDocument.createElement("Icon");
			lvlIcons.appendChild(e12);
			
			e12.setAttribute("type", "standardNode");
			String resPortion = mDialogDef.getDialogId() + ".modelicon";
			e12.setAttribute("resourceKey", resPortion);
			resPortion += ".IMAGE";
			mResMap.put(resPortion, "images/"
					+ DEFAULT_MODEL_ICON);
		}

		// <Tabs>
		Element e10 = _theDocument.createElement("Tabs");
		e1.appendChild(e10);	

		// <OutputDataModel>
		e1 = _theDocument.createElement("OutputDataModel");
		feature.appendChild(e1);
		e1.setAttribute("mode", "replace");

		// <Execution>
		e1 = _theDocument.createElement("Execution");
		feature.appendChild(e1);

		// <Outputs>
		e0 = _theDocument.createElement("Outputs");
		e1.appendChild(e0);

		// <OutputContainer id="C1" outputId="C1" targetContainer="ConsoleOutput"/>
		e00 = _theDocument.createElement("OutputContainer");
		e0.appendChild(e00);
		e00.setAttribute("id", "C1");
		e00.setAttribute("outputId", "C1");
		e00.setAttribute("targetContainer", "ConsoleOutput");

		// <OutputContainer id="C2" outputId="C2" targetContainer="RModel"/>
		e00 = _theDocument.createElement("OutputContainer");
		e0.appendChild(e00);
		e00.setAttribute("id", "C2");
		e00.setAttribute("outputId", "C2");
		e00.setAttribute("targetContainer", "RModel");

		// <OutputContainer id="C3" outputId="C3" targetContainer="HTMLOutput"/>
		e00 = _theDocument.createElement("OutputContainer");
		e0.appendChild(e00);
		e00.setAttribute("id", "C3");
		e00.setAttribute("outputId", "C3");
		e00.setAttribute("targetContainer", "HTMLOutput");

		// <OutputContainer id="C4" outputId="C4" targetContainer="TextOutput"/>
		e00 = _theDocument.createElement("OutputContainer");
		e0.appendChild(e00);
		e00.setAttribute("id", "C4");
		e00.setAttribute("outputId", "C4");
		e00.setAttribute("targetContainer", "TextOutput");

		// <OutputContainer id="C5" outputId="C5" targetContainer="PMML"/>
		e00 = _theDocument.createElement("OutputContainer");
		e0.appendChild(e00);
		e00.setAttribute("id", "C5");
		e00.setAttribute("outputId", "C5");
		e00.setAttribute("targetContainer", "PMML");

		// <OutputContainer id="C6" outputId="C6" targetContainer="StatXML"/>
		e00 = _theDocument.createElement("OutputContainer");
		e0.appendChild(e00);
		e00.setAttribute("id", "C6");
		e00.setAttribute("outputId", "C6");
		e00.setAttribute("targetContainer", "StatXML");

		// <RunComponent id="1" context="rbuilder">
		Element e00a = _theDocument.createElement("RunComponent");
		e1.appendChild(e00a);
		e00a.setAttribute("id", "1");
		e00a.setAttribute("context", "rbuilder");

			// <OutputContainer id="C1" targetContainer="ConsoleOutput" containerName="ConsoleOutput"/>
			e0 = _theDocument.createElement("OutputContainer");
			e00a.appendChild(e0);
			e0.setAttribute("id", "C1");
			e0.setAttribute("targetContainer", "ConsoleOutput");
			e0.setAttribute("containerName", "ConsoleOutput");
			
			// <OutputContainer id="C2" targetContainer="RModel" containerName="RModel"/>
			e0 = _theDocument.createElement("OutputContainer");
			e00a.appendChild(e0);
			e0.setAttribute("id", "C2");
			e0.setAttribute("targetContainer", "RModel");
			e0.setAttribute("containerName", "RModel");
			
			// <OutputContainer id="C3" targetContainer="HTMLOutput" containerName="HTMLOutput"/>
			e0 = _theDocument.createElement("OutputContainer");
			e00a.appendChild(e0);
			e0.setAttribute("id", "C3");
			e0.setAttribute("targetContainer", "HTMLOutput");
			e0.setAttribute("containerName", "HTMLOutput");
			
			// <OutputContainer id="C4" targetContainer="TextOutput" containerName="TextOutput"/>
			e0 = _theDocument.createElement("OutputContainer");
			e00a.appendChild(e0);
			e0.setAttribute("id", "C4");
			e0.setAttribute("targetContainer", "TextOutput");
			e0.setAttribute("containerName", "TextOutput");
			
			// <OutputContainer id="C5" targetContainer="PMML" containerName="PMML"/>
			e0 = _theDocument.createElement("OutputContainer");
			e00a.appendChild(e0);
			e0.setAttribute("id", "C5");
			e0.setAttribute("targetContainer", "PMML");
			e0.setAttribute("containerName", "PMML");
			
			// <OutputContainer id="C6" targetContainer="StatXML" containerName="StatXML"/>
			e0 = _theDocument.createElement("OutputContainer");
			e00a.appendChild(e0);
			e0.setAttribute("id", "C6");
			e0.setAttribute("targetContainer", "StatXML");
			e0.setAttribute("containerName", "StatXML");
		
		// ====================================================
		// <ModuleImports>
		// ====================================================
		e0 = DomUtil.getElementByName(_theDocument.getDocumentElement(),
				"ModuleImports",
				true);

		// <ModuleImport moduleId="pasw.rstats">
		e1 = _theDocument.createElement("ModuleImport");
		e1.setAttribute("moduleId", "pasw.rstats");

		// The ComponentImport's "rbuilder" id matches the context used for RunComponent,
		// ImportProperties and the data options tab.
		e00 = _theDocument.createElement("ComponentImport");
		e00.setAttribute("componentId", "rbuilder");
		e1.appendChild(e00);
		
		e0.appendChild(e1);

		// ====================================================
		// <Containers>
		// ====================================================
		e0 = DomUtil.getElementByName(_theDocument.getDocumentElement(),
				"Containers",
				true);

		// <Container name="ConsoleOutput"/>
		e1 = _theDocument.createElement("Container");
		e1.setAttribute("name", "ConsoleOutput");
		e0.appendChild(e1);

		// <Container name="RModel"/>
		e1 = _theDocument.createElement("Container");
		e1.setAttribute("name", "RModel");
		e0.appendChild(e1);

		// <Container name="HTMLOutput"/>
		e00 = _theDocument.createElement("Container");
		e00.setAttribute("name", "HTMLOutput");
		e0.appendChild(e00);

		// <Container name="TextOutput"/>
		e1 = _theDocument.createElement("Container");
		e1.setAttribute("name", "TextOutput");
		e0.appendChild(e1);

		// <Container name="PMML"/>
		e00 = _theDocument.createElement("Container");
		e00.setAttribute("name", "PMML");
		e0.appendChild(e00);

		// <Container name="StatXML"/>
		e1 = _theDocument.createElement("Container");
		e1.setAttribute("name", "StatXML");
		e0.appendChild(e1);
		
		// ====================================================
		// <Properties>
		// ====================================================
		e0 = DomUtil.getElementByName(_theDocument.getDocumentElement(),
				"Properties", 
				true);
		
		// <ImportProperties context="rbuilder"/>
		e1 = _theDocument.createElement("ImportProperties");
		e1.setAttribute("context", "rbuilder");
		e0.appendChild(e1);
	
		// <Property name="modelName" valueType="string" defaultValue=""/>
		e1 = _theDocument.createElement("Property");
		e0.appendChild(e1);
		e1.setAttribute("name", "modelName");
		e1.setAttribute("valueType", "string");
		e1.setAttribute("defaultValue", "");

		// <Property name="modelRename" valueType="boolean" defaultValue="false"/>
		e1 = _theDocument.createElement("Property");
		e0.appendChild(e1);
		e1.setAttribute("name", "modelRename");
		e1.setAttribute("valueType", "boolean");
		e1.setAttribute("defaultValue", "false");

		// <Property name="script" valueType="string"/>, defaulting to the dialog syntax
		e1 = _theDocument.createElement("Property");
		e0.appendChild(e1);
		e1.setAttribute("name", "script");
		e1.setAttribute("valueType", "string");
		// The script property defaults to the dialog's syntax text as it stands.
		e1.setAttribute("defaultValue", mDialogDef.getDialogSyntax());

		// <Property name="canScore" valueType="boolean"/>
		e1 = _theDocument.createElement("Property");
		e0.appendChild(e1);
		e1.setAttribute("name", "canScore");
		e1.setAttribute("valueType", "boolean");
		// canScore is written as "true" or "false" through Boolean.toString.
		e1.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));
		
		// <Property name="scoringScript" valueType="string"/>
		e1 = _theDocument.createElement("Property");
		e0.appendChild(e1);
		e1.setAttribute("name", "scoringScript");
		e1.setAttribute("valueType", "string");
		e1.setAttribute("defaultValue", mDialogDef.getRScoringScript());
		
		// <Property name="addOns" valueType="string"/>
		e1 = _theDocument.createElement("Property");
		e0.appendChild(e1);
		e1.setAttribute("name", "addOns");
		e1.setAttribute("valueType", "string");

		// getRequiredAddOns must not return null, since size() is called on it. When the list is
		// empty, addOns gets no defaultValue attribute at all.
		Vector<AddOnType> reqdAddOns = mDialogDef.getRequiredAddOns();
		if (reqdAddOns.size() > 0)
		{
			// space-separated add-on names in brackets
			StringBuilder string = new StringBuilder();
			string.append("[");
			Iterator<AddOnType> iter = reqdAddOns.iterator();
			while (iter.hasNext())
			{
				// The builder holds only "[" before the first name, so its length is 1 and no
				// space is added then. For add-ons A and B the value becomes "[A B]".
				if (string.length() > 1)
				{
					string.append(" ");
				}
				AddOnType type = iter.next();
				string.append(type.name());
			}
			string.append("]");
			e1.setAttribute("defaultValue", string.toString());
		}
		
		// <Property name="isModal" valueType="boolean"/>
		e1 = _theDocument.createElement("Property");
		e0.appendChild(e1);
		e1.setAttribute("name", "isModal");
		e1.setAttribute("valueType", "boolean");
		e1.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false");

		// <Property name="scriptType" valueType="string"/>
		e1 = _theDocument.createElement("Property");
		e0.appendChild(e1);
		e1.setAttribute("name", "scriptType");
		e1.setAttribute("valueType", "string");
		// The script type, node type and palette type are written as enum constant names; each
		// getter must return non-null or name() throws.
		e1.setAttribute("defaultValue", mDialogDef.getScriptType().name());

		String propsFileId = mDialogDef.getCustomPropertiesFile();
		// The custom properties file property gets its name from DialogDefinition.getPropsFileId()
		// and has no valueType. It is written only when a non-empty file id is set.
		if (propsFileId != null && propsFileId.length() > 0)
		{
			// custom properties file property, without a value type
			e1 = _theDocument.createElement("Property");
			e0.appendChild(e1);
			e1.setAttribute("name", DialogDefinition.getPropsFileId());
			e1.setAttribute("defaultValue", propsFileId);
		}

		// <Property name="nodeType" valueType="string"/>
		e1 = _theDocument.createElement("Property");
		e0.appendChild(e1);
		e1.setAttribute("name", "nodeType");
		e1.setAttribute("valueType", "string");
		e1.setAttribute("defaultValue", mDialogDef.getNodeType().name());

		// <Property name="paletteType" valueType="string"/>
		e1 = _theDocument.createElement("Property");
		e0.appendChild(e1);
		e1.setAttribute("name", "paletteType");
		e1.setAttribute("valueType", "string");
		e1.setAttribute("defaultValue", mDialogDef.getNodePalette().name());

		// _nodeIcon is added only when an icon file is set; otherwise the default icon appears
		// solely in the resource map.
		if (dialogIconFile != null && dialogIconFile.length() > 0)
		{
			// <Property name="_nodeIcon"/>, defaulting to the node icon file
			e1 = _theDocument.createElement("Property");
			e0.appendChild(e1);
			e1.setAttribute("name", "_nodeIcon");
			e1.setAttribute("defaultValue", dialogIconFile);
		}
		
		// ====================================================
		// <Tab>s 
		// ====================================================
		for (PanelDefinition panelDef : mDialogDef.getPanels())
		{
			buildCFTab(_theDocument, _theDocument.getDocumentElement(), panelDef);
		}
		
		// Data Options tab:
		Element tab = createDataOptionsTab(_theDocument, "rbuilder");
		e10.appendChild(tab);
			
		// Output Container tab:
		tab = createModelConsoleOutputTab(_theDocument);
		e10.appendChild(tab);

		return;
	}

	private void buildActionCommand(final Document _theDocument)
	{
		// Adds an Action and a MenuItem that points at it, but only when the command location has
		// a menu path.
		CommandLocation commandLoc = mDialogDef.getCommandLocation();

		String menu = commandLoc.getCommandPath();
		// A null or empty command path means the dialog has no menu command, so nothing is
		// written.
		if (menu==null || menu.length()==0) return;	// no command

		Element e0, e1;
		
		// <Actions>
		e0 = DomUtil.getElementByName(_theDocument.getFirstChild(),
									  "Actions",
									  true);
		
		// <Action id="..." label="..." labelKey="..." imagePath="..."/>
		e1 = _theDocument.createElement("Action");
		e0.appendChild(e1);

		// The menu item's action attribute must equal this id; for example, dialog "dlg1" gives
		// action id "dlg1_action" and label key "dlg1_action.LABEL".
		String menuId = mDialogDef.getDialogId() + "_action";
		e1.setAttribute("id",menuId);
		e1.setAttribute("label", commandLoc.getCommandTitle());
		String resourceKey = menuId + ".LABEL";
		e1.setAttribute("labelKey", resourceKey);
		mResMap.put(resourceKey, commandLoc.getCommandTitle());
		e1.setAttribute("imagePath", commandLoc.getIconName());

		// <Controls>
		e0 = DomUtil.getElementByName(_theDocument.getFirstChild(),
									  "Controls",
									  true);
		
		// <MenuItem action="..." spssMenu="..." offset="..."/>
		e1 = _theDocument.createElement("MenuItem");
		e0.appendChild(e1);

		e1.setAttribute("action", menuId);
		e1.setAttribute("spssMenu", menu);
		e1.setAttribute("offset", Integer.toString(commandLoc.getMenuItemOffset()));
		
		CommandLocation.CommandSeparator sep = commandLoc.getSeparator();
		// The separator value sets the flags as follows: above sets only separatorBefore, below
		// sets only separatorAfter, and both sets the two. Any other value leaves both flags off.
		if ((sep == CommandLocation.CommandSeparator.above) || (sep == CommandLocation.CommandSeparator.both))
		{
			e1.setAttribute("separatorBefore", "true");
		}
		if ((sep == CommandLocation.CommandSeparator.below) || (sep == CommandLocation.CommandSeparator.both))
		{
			e1.setAttribute("separatorAfter", "true");
		}
		// getIconName() is dereferenced, so a null icon name throws. An empty name gives
		// showIcon="false".
		e1.setAttribute("showIcon", commandLoc.getIconName().length() > 0? "true" : "false");

		return;
	}
	
	/**
	 * Write a single tab, and its panel, for the given tab definition 
	 * in a Common FrontEnd context. 
	 * 
	 * @param theDocument	the Document being worked on
	 * @param theDefNode	the Node in the document, within which to create the tab
	 * @param tabDefinition	the definition object of the tab 
	 */
	private void buildCFTab(final Document theDocument,
							final Element theDefNode,
							PanelDefinition tabDefinition)
	{
		// e00 is the outer PropertiesPanel that holds the three column panels and also takes the
		// elements written by cyclePanelContents.
		Element e0, e00;

		// <Tab>
		e0 = DomUtil.getElementByName(theDefNode, "Tabs", true);

		Element tab = theDocument.createElement("Tab");
		e0.appendChild(tab);

		// getTitle() must be non-null. An empty title leaves the tab without a resourceKey and
		// adds no string to the map.
		if (tabDefinition.getTitle().length() > 0)
		{
			String lblRef = tabDefinition.getControlId();
			/* In the CF context, a "resourceKey" is used for the
			 * tab title, so the title is recorded straight into the
			 * string map. */
			tab.setAttribute("resourceKey", lblRef);
			// Here the key gets the ".LABEL" suffix, whereas buildTab uses ".TITLE"; a control id
			// "panel1" stores the title under "panel1.LABEL".
			lblRef += ".LABEL";
			mResMap.put(lblRef, tabDefinition.getTitle());
		}

		String helpLink = mDialogDef.getHelpFileName();
		if (helpLink != null && helpLink.length() > 0)
		{
			// A set help file name is written with the "helps/" prefix, so "x.htm" becomes
			// "helps/x.htm".
			tab.setAttribute("helpLink", "helps/" + mDialogDef.getHelpFileName());
		} else
		{
			tab.setAttribute("helpLink", DEFAULT_HELP);
		}

		// This is called with the tab's control id before any panel content is written.
		makeCFSyntaxProperty(theDocument, tabDefinition.getControlId(),
				tabDefinition);

		e00 = theDocument.createElement("PropertiesPanel");
		tab.appendChild(e00);

		/* three column panels (left, middle, right), each with its own layout */
		Element leftPanel = theDocument.createElement("PropertiesPanel");
		e00.appendChild(leftPanel);
		leftPanel.setAttribute("id", "leftPanel");
		Element lpaGridBag = theDocument.createElement("Layout");
		leftPanel.appendChild(lpaGridBag);
		lpaGridBag.setAttribute("fill", "horizontal");
		lpaGridBag.setAttribute("columnWeight", "1.0");
		lpaGridBag.setAttribute("rowWeight", "1.0");
		lpaGridBag.setAttribute("gridColumn", "0");
		lpaGridBag.setAttribute("gridRow", "0");
		lpaGridBag.setAttribute("gridWidth", "1");
		lpaGridBag.setAttribute("gridHeight", "1");
		lpaGridBag.setAttribute("anchor", "firstLineStart");

		Element midPanel = theDocument.createElement("PropertiesPanel");
		e00.appendChild(midPanel);
		midPanel.setAttribute("id", "middlePanel");
		lpaGridBag = theDocument.createElement("Layout");
		midPanel.appendChild(lpaGridBag);
		lpaGridBag.setAttribute("fill", "horizontal");
		lpaGridBag.setAttribute("columnWeight", "1.0");
		lpaGridBag.setAttribute("rowWeight", "1.0");
		lpaGridBag.setAttribute("gridColumn", "1");
		lpaGridBag.setAttribute("gridRow", "0");
		lpaGridBag.setAttribute("gridWidth", "1");
		lpaGridBag.setAttribute("gridHeight", "1");
		lpaGridBag.setAttribute("anchor", "firstLineStart");

		Element rightPanel = theDocument.createElement("PropertiesPanel");
		e00.appendChild(rightPanel);
		rightPanel.setAttribute("id", "rightPanel");
		lpaGridBag = theDocument.createElement("Layout");
		rightPanel.appendChild(lpaGridBag);
		lpaGridBag.setAttribute("fill", "horizontal");
		lpaGridBag.setAttribute("columnWeight", "1.0");
		lpaGridBag.setAttribute("rowWeight", "1.0");
		lpaGridBag.setAttribute("gridColumn", "2");
		lpaGridBag.setAttribute("gridRow", "0");
		lpaGridBag.setAttribute("gridWidth", "1");
		lpaGridBag.setAttribute("gridHeight", "1");
		lpaGridBag.setAttribute("anchor", "firstLineStart");
		
		
		/* create components (as panel elements) for this panel: */
		cyclePanelContents(theDocument, e00, tabDefinition, false);

		/* Remove the column panels that hold nothing but their layout. */
		if (leftPanel.getChildNodes().getLength() == 1)
		{
			e00.removeChild(leftPanel);
		}

		if (midPanel.getChildNodes().getLength() == 1)
		{
			e00.removeChild(midPanel);
		}

		if (rightPanel.getChildNodes().getLength() == 1)
		{
			e00.removeChild(rightPanel);
		}
		
		/* Fix the col numbers: */
		for (int i = 0; i < e00.getChildNodes().getLength(); i++)
		{
			Element layout = DomUtil.getElementByName(
					(Element) e00.getChildNodes().item(i), "Layout",
					false);
			layout.setAttribute("gridColumn", String.valueOf(i));
		}
		
		return;
	}

	/** 
	 * Build up the tab for a single panel, for the dialog. */
	private void buildTab(final Document theDocument, PanelDefinition panelDef)
	{
		Element e0, e00;

		/* a <Tab> for each panel: */
		e0 = DomUtil.getElementByName(theDocument.getDocumentElement(), "Tabs", true);

		Element tab = theDocument.createElement("Tab");
		e0.appendChild(tab);

		if (panelDef.getTitle().length() > 0)
		{
			// <Tab labelKey="XYZ_tab1">
			String lblRef = panelDef.getControlId() + ".TITLE";
			tab.setAttribute("labelKey", lblRef);
			mResMap.put(lblRef, panelDef.getTitle());
			
			doMnemonic(panelDef, tab);
			
		}
		
		// The help file name is written as it is, with no prefix and no default, unlike
		// buildCFTab.
		tab.setAttribute("helpLink", mDialogDef.getHelpFileName());

		/* one call to process the panel definition: */
		e00 = theDocument.createElement("PropertiesPanel");
		tab.appendChild(e00);
		cyclePanelContents(theDocument, e00, panelDef, true);
		// The warning text is added after all panel elements, so its row is computed from the
		// panel's final contents.
		addV17WarningText(theDocument, e00, panelDef, true);
		
		return;
	}

	/** 
	 * Add a static text with the V17 warning below the last item
	 * in the panel's first column. */
	private void addV17WarningText(Document theDocument, Element e0,
			PanelDefinition panelDef, boolean incdTooltip)
	{
		// find lowest vertical panel element bounds
		int yBound = findLastVerticalItem(panelDef, 0);

		StaticCtrlDefinition stat = new StaticCtrlDefinition();
		// The warning spans one cell with weights of 1, anchors at the first line start, fills
		// horizontally and has a 2-pixel inset on each side.
		GridBagConstraints cons = new GridBagConstraints(0,
				yBound + 1, 
				1, 
				1, 
				1,
				1, 
				GridBagConstraints.FIRST_LINE_START, 
				GridBagConstraints.HORIZONTAL,
				new Insets(2, 2, 2, 2), // top, left, bottom, right
				0, 
				0);

		stat.setConstraints(cons);
		stat.setControlId("v17_warning");
		stat.setTitle(UIToolResUtil.getString("IDS_V17_WARNING_TEXT"));

		if (incdTooltip)
		{
			makePanelElement(theDocument, e0, panelDef, stat);
		}
		else
		{
			makeCFPanelElement(theDocument, e0, panelDef, stat);
		}
	}

	/**
	 * Returns the largest gridy among the panel's direct elements whose gridx equals column.
	 * Elements in other columns, including ones that span into it, are ignored.
	 */
	private int findLastVerticalItem(PanelDefinition panelDef, int column)
	{
		// The value starts at 0, so a column with no items gives the same result as one whose
		// lowest item is at row 0; in both cases the warning lands at row 1.
		int lowestItem = 0;
		
		for (int i = 0; i < panelDef.getElementCount(); i++)
		{
			// Each element must be a PanelElementDefinition with non-null constraints, or the cast
			// or the field access fails.
			PanelElementDefinition panelElement = (PanelElementDefinition) panelDef.getPanelElement(i);
			
			if (panelElement.getConstraints().gridx == column)
			{
				lowestItem = Math.max(panelElement.getConstraints().gridy, 
									  lowestItem);
			}
		}
		
		return lowestItem;
	}

	/** 
	 * Cycle through the contents of the panel definition, and write
	 * to the document the DOM nodes which correspond to the content.
	 *  
	 * @param theDocument	the Document under development.
	 * @param basePanel     the "shell" or "base" Element to wrap this content
	 * @param panelDef		the definition data structure
	 * @param incdControlResKeys  boolean, <code>true</code> to write plain panel elements,
	 * 								<code>false</code> to write Common Front End panel elements
	 */
	private void cyclePanelContents(final Document theDocument,
			Element basePanel, 
			PanelDefinition panelDef,
			boolean incdControlResKeys) {

		// Elements are written in index order, so DOM order follows the definition's element
		// order.
		int numElements = panelDef.getElementCount();
		for (int elemX = 0; elemX < numElements; elemX++)
		{
			PanelElementDefinition elemDef = (PanelElementDefinition) panelDef.getPanelElement(elemX);
			
			if (incdControlResKeys)
			{
				makePanelElement(theDocument, basePanel, panelDef, elemDef);
			}
			else
			{
				makeCFPanelElement(theDocument, basePanel, panelDef, elemDef);
			}
		}

		return;
	}
	
	/** Cycle through the contents of the given radio button group definition,
	 * and write the DOM nodes which correspond to the content
	 * into the document */
	private void cycleRadioGroupContents(final Document theDocument,
										 Element basePanel, 
										 RadioItemDefinition subDef,
										 boolean incdControlResKeys)
	{
		// This matches cyclePanelContents, except that the radio item definition is passed as the
		// container to each element writer.
		int numElements = subDef.getElementCount();
		for (int elemX = 0; elemX < numElements; elemX++)
		{
			PanelElementDefinition elemDef = (PanelElementDefinition) subDef.getPanelElement(elemX);
		
			if (incdControlResKeys)
			{
				makePanelElement(theDocument, basePanel, subDef, elemDef);
			}
			else
			{
				makeCFPanelElement(theDocument, basePanel, subDef, elemDef);
			}
		}

		return;
	}
	
	/** Write the corresponding DOM node for the given panel element. In this
	 * context, the Common Front End is not in use. */
	private void makePanelElement(Document document, 
								  Element basePanel, 
								  PanelElementDefinition panelDef,
							  	  PanelElementDefinition elemDef)
	{
		Element retalt = null;

		// The instanceof tests run top to bottom and the first match decides. An object that
		// belongs to two listed types is handled by the earlier branch.
		if (elemDef instanceof SrcListDefinition)
		{
			retalt = processSrcVarList(document, (SrcListDefinition)elemDef);
		}
		else if (elemDef instanceof TargetListDefinition)
		{
			retalt = processTargetVarList(document, (TargetListDefinition)elemDef);
		}
		else if (elemDef instanceof CheckBoxDefinition)
		{
			retalt = processCheckBox(document, panelDef, (CheckBoxDefinition) elemDef);
		}
		else if (elemDef instanceof ComboBoxDefinition)
		{
			retalt = processComboBox(document, (ComboBoxDefinition) elemDef);
		}
		else if (elemDef instanceof ListBoxDefinition)
		{
			retalt = processListBox(document, (ListBoxDefinition) elemDef);
		}
		else if (elemDef instanceof EditCtrlDefinition)
		{
			retalt = processEditControl(document, (EditCtrlDefinition)elemDef);
		}
		else if (elemDef instanceof PanelDefinition)
		{
			// Nested panels are processed with true, which keeps them in the plain (non Common
			// Front End) form.
			retalt = processPanel(document, (PanelDefinition)elemDef, true);
		}
		else if (elemDef instanceof RadioGroupDefinition)
		{
			retalt = processRadioGroup(document, (RadioGroupDefinition)elemDef);
		}
		else if (elemDef instanceof StaticCtrlDefinition)
		{
			retalt = processStaticText(document, (StaticCtrlDefinition)elemDef);
		}
		else if (elemDef instanceof SubDlgButtonDefinition)
		{
			retalt = processSubDlgButton(document, (SubDlgButtonDefinition)elemDef);
		}
		else if (elemDef instanceof FileSystemBrowserDefinition)
		{
			retalt = processFSB(document, (FileSystemBrowserDefinition)elemDef);
		}
		 
		// An element of none of the listed types leaves retalt null and is skipped without error.
		// Layout is applied before the element is appended to the base panel.
		if (retalt != null)
		{
			doElementLayout(document, retalt, elemDef);
			
			basePanel.appendChild(retalt);
		}

		return;
	}
	
	
} /* end of class SpecificationWriter */
