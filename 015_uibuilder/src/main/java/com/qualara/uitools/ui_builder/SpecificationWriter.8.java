package com.qualara.uitools.ui_builder;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.util.DomUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SpecificationWriter
{
    /**
     * Maps resource keys to display text. Keys are an ID plus a suffix such as ".LABEL",
     * ".TOOLTIP", ".MNEMONIC" or "_mnemonic.VALUE". Entries are unordered and a repeated key keeps
     * only the last value.
     */
    private java.util.HashMap<String, String> mResMap = new HashMap<String, String>();
	
	/**
	 * The dialog definition we are working with
	 */
	private DialogDefinition mDialogDef;
	
	/**
	 * Counter to be used in generating unique IDs
	 */
	private int mIdCounter;
	/**
	 *  Handle a check box
	 * @param document
	 * @param container
	 * @param cb
	 */
	private Element processCheckBox(Document document, PanelElementDefinition container, CheckBoxDefinition cb)
	{
		Element el = document.createElement("CheckBoxControl");
		// Property name
		String panelElementID = getPanelElementId(cb);
		el.setAttribute("property", panelElementID);
		// if the container has multiple columns, we have to tell the CheckBoxControl
		int colSpan = cb.getConstraints().gridwidth;
		// Only real spans above one are written. REMAINDER (0) and RELATIVE (-1) fail this test
		// and leave the attribute out.
		if (colSpan > 1)
		{
			el.setAttribute("labelWidth", ""+colSpan);
		}
		// Mnemonic
		doMnemonic(cb, el);
		// The checkbox also gets a property, of course
		Element propEl = makeProperty(document, panelElementID, cb);
		// The default is written as "true" or "false" from the definition's default state.
		propEl.setAttribute("valueType", "boolean");
		propEl.setAttribute("defaultValue", Boolean.toString(cb.getDefaultState()));

		// maybe it's the top checkBox within a group - in which case it can have "labelAbove"
		if (container instanceof CheckBoxGroupDefinition &&
			((CheckBoxGroupDefinition) container).getPanelElement(0) == cb)
		{
			// The test compares references, so only the very object at index 0 of the group gets
			// labelAbove.
			el.setAttribute("labelAbove", "true");
		}
		return el;
	}

	/**
	 * As above, but for common framework
	 * @param document
	 * @param container
	 * @param cb
	 */
	private Element processCFCheckBox(Document document, PanelElementDefinition container, CheckBoxDefinition cb)
	{
		Element el = document.createElement("CheckBoxControl");
		// Property name
		String panelElementID = getPanelElementId(cb);
		el.setAttribute("property", panelElementID);
		// TODO handle multi column
		el.setAttribute("resourceKey", panelElementID);
		// Label and tooltip go only into the resources, keyed by the element ID. For ID "flag" the
		// keys are "flag.LABEL" and "flag.TOOLTIP". A later put with the same key replaces the
		// earlier text.
		mResMap.put(panelElementID + ".LABEL", cb.getTitle());
		mResMap.put(panelElementID + ".TOOLTIP", cb.getTip());
 
		// maybe it's the top checkBox within a group - in which case it can have "labelAbove"
		if (container instanceof CheckBoxGroupDefinition &&
			((CheckBoxGroupDefinition) container).getPanelElement(0) == cb)
		{
			el.setAttribute("labelAbove", "true");
		}

		// Mnemonic
		doCFMnemonic(cb);

		// The checkbox also gets a property, of course
		Element propEl = makeCFProperty(document, panelElementID);
		propEl.setAttribute("valueType", "boolean");
		propEl.setAttribute("defaultValue", Boolean.toString(cb.getDefaultState()));

		// ...and a syntax property
		makeCFSyntaxProperty(document, panelElementID, cb);

		return el;
	}

	/**
	 * Get number of rows in a radio button group
	 * @param rb the definition for the group
	 * @return number of rows
	 */
	private int getRadioGroupRows(RadioGroupDefinition rb)
	{
		// One row per radio item. For example, three items give three rows.
		return(rb.radioItemCount());
	}
	/**
	 * Get the ID for a panel element. Either the one already assigned, or
	 * a newly created one if necessary
	 * @param pel the element
	 * @return the ID
	 */
	private String getPanelElementId(PanelElementDefinition pel)
	{
		// Nothing is stored back on pel. Each call on an element without a control ID returns a
		// new ID, so two calls for the same element give different names.
		String id = pel.getControlId();
		if (id == null || id.length() == 0)
		{
			id = generateUnique("element_");
		}
		return(id);
	}
	
	/**
	 * Set up a mnemonic, if there is one
	 * @param pel the panel element definition
	 * @param el the XML element to contain the mnemonic
	 */
	private void doMnemonic(PanelElementDefinition pel, Element el)
	{
		Integer mKey = pel.getMnemonicKey();
		if (mKey != null && mKey.intValue() > 0)
		{
			// The key code is narrowed to a single char. For example, 65 becomes "A". Null, zero
			// and negative codes produce no mnemonic.
			String mnemonicKey = new String(new char[]{(char)mKey.intValue()});
			el.setAttribute("mnemonic", mnemonicKey);
			String panelElementID = getPanelElementId(pel);
			String mnemonicResKey = panelElementID + "_mnemonic.VALUE";
			el.setAttribute("mnemonicKey", mnemonicResKey);
			mResMap.put(mnemonicResKey, mnemonicKey);
		}
	}
	
	/**
	 * As above, but for common framework; the mnemonic only goes into the resources
	 * @param pel the panel element definition
	 */
	private void doCFMnemonic(PanelElementDefinition pel)
	{
		Integer mKey = pel.getMnemonicKey();
		if (mKey != null && mKey.intValue() > 0)
		{
			String mnemonicKey = new String(new char[]{(char)mKey.intValue()});
			String panelElementID = getPanelElementId(pel);
			String mnemonicResKey = panelElementID + ".MNEMONIC";
			mResMap.put(mnemonicResKey, mnemonicKey);
		}
	}
	
	/**
	 *  Create a property, field selector style, for a var list element
	 * @param document
	 * @param id the ID for the property
	 * @param pel the PEL definition
	 */
	private void makeVarListProperty(Document document, String id, PanelElementDefinition pel)
	{
		Element propEl = makeProperty(document, id, pel);
		propEl.setAttribute("valueType", "field");
		propEl.setAttribute("isList", "true");
		// This pool name must match the SelectionPool id written by setupSourceList, or the list
		// has no source to draw from.
		propEl.setAttribute("selectionPool", "source_fields");
	}
	

	/**
	 * create a property
	 * @param document the document
	 * @param id the property ID
	 * @param pel the panel element definition
	 * @return the element
	 */
	private Element makeProperty(Document document, String id, PanelElementDefinition pel)
	{
		Element propertiesEl = DomUtil.getElementByName(document.getDocumentElement(), "Properties", true);
		Element propEl = document.createElement("Property");
		propertiesEl.appendChild(propEl);
		// A generated name is used only inside this method and for its resource keys; the caller's
		// id is not updated.
		if (id == null || id.length() == 0)
		{
			id = generateUnique("property_");
		}
		propEl.setAttribute("name", id);
		propEl.setAttribute("label", pel.getTitle());
		
		// For property "age" the keys are "age.LABEL" and "age_tooltip.LABEL". The title and tip
		// are stored both as attributes and as resources.
		String iid = id + ".LABEL";
		propEl.setAttribute("labelKey", iid);
		mResMap.put(iid, pel.getTitle());
			
		propEl.setAttribute("description", pel.getTip());

		iid = id + "_tooltip.LABEL";
		propEl.setAttribute("descriptionKey", iid);
		mResMap.put(iid, pel.getTip());

		// in case this is a ControlDefinition or a PanelDefinition, they may have a control syntax string
		if (pel instanceof ControlDefinition)
		{
			String ss = ((ControlDefinition) pel).getControlSyntax();
			if (ss != null && ss.length() > 0)
			{
				propEl.setAttribute("syntax", ss);
			}
		}
		else if (pel instanceof PanelDefinition)
		{
			String ss = ((PanelDefinition)pel).getPanelSyntax();
			if (ss != null && ss.length() > 0)
			{
				propEl.setAttribute("syntax", ss);
			}
		}
		// The attribute is written only when the element is required, so its absence means not
		// required.
		if (pel.isRequired())
		{
			propEl.setAttribute("isRequired", "true");
		}
		return(propEl);
	}
	
	/**
	 * As above, but for common framework
	 * @param document the document
	 * @param id the property ID
	 * @return the element
	 */
	private Element makeCFProperty(Document document, String id)
	{
		// Only the name is set here. Callers add valueType and defaultValue.
		Element propertiesEl = DomUtil.getElementByName(document.getDocumentElement(), "Properties", true);
		Element propEl = document.createElement("Property");
		propertiesEl.appendChild(propEl);
		if (id == null || id.length() == 0)
		{
			id = generateUnique("property_");
		}
		propEl.setAttribute("name", id);
		return(propEl);
	}

	/**
	 * As above, but as a string property with a default value
	 * @param document the document
	 * @param id the property ID
	 * @param value the "defaultValue" for the property
	 * @return the element
	 */
	private Element makeCFProperty(Document document, String id, String value)
	{
		Element propertiesEl = DomUtil.getElementByName(document.getDocumentElement(), "Properties", true);
		Element propEl = document.createElement("Property");
		propertiesEl.appendChild(propEl);
		if (id == null || id.length() == 0)
		{
			id = generateUnique("property_");
		}
		propEl.setAttribute("name", id);
		propEl.setAttribute("valueType", "string");
		propEl.setAttribute("defaultValue", value);
		return(propEl);
	}
	
	/**
	 * Create a property to contain syntax (common framework)
	 * @param document the document
	 * @param id the property name
	 * @param pel the panel element definition
	 * @return the property
	 */
	private Element makeCFSyntaxProperty(Document document, String id, PanelElementDefinition pel)
	{
		Element propertiesEl = DomUtil.getElementByName(document.getDocumentElement(), "Properties", true);

		Element propEl = document.createElement("Property");
		propertiesEl.appendChild(propEl);
		propEl.setAttribute("valueType", "string");
		// For id "age" the name is "age_syntax". The id is used as given, so an empty id yields
		// "_syntax". defaultValue is left out when there is no syntax text.
		propEl.setAttribute("name", id + "_syntax");
		// in case this is a ControlDefinition or a PanelDefinition, they may have a control syntax string
		if (pel instanceof ControlDefinition)
		{
			String ss = ((ControlDefinition) pel).getControlSyntax();
			if (ss != null && ss.length() > 0)
			{
				propEl.setAttribute("defaultValue", ss);
			}
		}
		else if (pel instanceof PanelDefinition)
		{
			String ss = ((PanelDefinition)pel).getPanelSyntax();
			if (ss != null && ss.length() > 0)
			{
				propEl.setAttribute("defaultValue", ss);
			}
		}
		return(propEl);
	}

	/**
	 * As above. Note that in this case the defaultValue of
	 * the syntax is explicitly supplied rather than being passed in a pel
	 * @param document the document
	 * @param id the property name
	 * @param defaultValue the defaultValue attribute
	 * @return the property
	 */
	private Element makeCFSyntaxProperty(Document document, String id, String defaultValue)
	{
		Element propertiesEl = DomUtil.getElementByName(document.getDocumentElement(), "Properties", true);

		Element propEl = document.createElement("Property");
		propertiesEl.appendChild(propEl);
		propEl.setAttribute("valueType", "string");
		propEl.setAttribute("name", id + "_syntax");
		propEl.setAttribute("defaultValue", defaultValue);
		return(propEl);
	}

	private void doElementLayout(Document document, Element controlEl, PanelElementDefinition pel)
	{
		GridBagConstraints constraints = pel.getConstraints();

		Element layoutEl = document.createElement("Layout");
		// The Layout element always becomes the first child, even when the control already had
		// children before this call.
		Node firstChild = controlEl.getFirstChild();
		if (firstChild != null)
		{
			controlEl.insertBefore(layoutEl, firstChild);
		}
		else
		{
			controlEl.appendChild(layoutEl);
		}

		// Grid values are written as they are, so a relative position would appear as "-1".
		layoutEl.setAttribute("gridColumn", ""+constraints.gridx);
		layoutEl.setAttribute("gridRow", ""+constraints.gridy);
		
		layoutEl.setAttribute("gridWidth", ""+constraints.gridwidth);

		// gridHeight is only written if greater than 1
		if (constraints.gridheight > 1)
		{
			layoutEl.setAttribute("gridHeight", ""+constraints.gridheight);
		}
		layoutEl.setAttribute("fill", ""+clefFillString(constraints.fill));
		// The weights are doubles, so they appear as text such as "1.0".
		layoutEl.setAttribute("rowWeight", ""+constraints.weighty);
		layoutEl.setAttribute("columnWeight", ""+constraints.weightx);

		// left indent
		Insets stdInsets = PanelElementDefinition.getStandardInsets();
		// Only the excess over the standard left inset is written. For example, inset 20 with
		// standard 5 gives "15". Equal or smaller insets write nothing, and right, top and bottom
		// insets are never written.
		if (constraints.insets.left > stdInsets.left)
		{
			layoutEl.setAttribute("leftIndent", ""+(constraints.insets.left - stdInsets.left));
		}
		
	}
	/**
	 *  Alternative implementation of above for common framework
	 * @param document
	 * @param controlEl
	 * @param pel
	 */
	private void doCFElementLayout(Document document, Element controlEl, PanelElementDefinition pel)
	{
		GridBagConstraints constraints = pel.getConstraints();

		Element layoutEl = document.createElement("Layout");
		Node firstChild = controlEl.getFirstChild();
		if (firstChild != null)
		{
			controlEl.insertBefore(layoutEl, firstChild);
		}
		else
		{
			controlEl.appendChild(layoutEl);
		}

		layoutEl.setAttribute("gridColumn", ""+constraints.gridx);
		layoutEl.setAttribute("gridRow", ""+constraints.gridy);
		
		layoutEl.setAttribute("gridWidth", ""+constraints.gridwidth);

		// gridHeight is only written if greater than 1
		if (constraints.gridheight > 1)
		{
			layoutEl.setAttribute("gridHeight", ""+constraints.gridheight);
		}
		layoutEl.setAttribute("fill", ""+clefFillString(constraints.fill));
		layoutEl.setAttribute("rowWeight", ""+constraints.weighty);
		layoutEl.setAttribute("columnWeight", ""+constraints.weightx);

		// left indent
		Insets stdInsets = PanelElementDefinition.getStandardInsets();
		if (constraints.insets.left > stdInsets.left)
		{
			layoutEl.setAttribute("leftIndent", ""+(constraints.insets.left - stdInsets.left));
		}
		
	}

	/**
	 * Converts a "fill" value as Java expects to its CLEF equivalent
	 * @param fillType the fill value
	 * @return the equivalent string
	 */
	private String clefFillString(int fillType)
	{
		String ret;
		// NONE and any unrecognised fill value both map to "none".
		switch (fillType)
		{
			case GridBagConstraints.BOTH:
				ret = "both";
				break;
			case GridBagConstraints.VERTICAL:
				ret = "vertical";
				break;
			case GridBagConstraints.HORIZONTAL:
				ret = "horizontal";
				break;
			default:
				ret = "none";
				break;
		}
		return(ret);
	}
	
	/**
	 * set up the source list we use for variable list boxes. This goes in the Node
	 * section in the document, right after its Properties
	 * @param document the document
	 */
	private void setupSourceList(Document document)
	{
		// Requires the structure from setupStructure: a Node element whose direct child is the
		// Properties element found here. If Properties is Node's last child, getNextSibling is
		// null and insertBefore appends the pool at the end.
		Element propsEl = DomUtil.getElementByName(document.getFirstChild(), "Properties", true);
		Element resEl = DomUtil.getElementByName(document.getFirstChild(), "Node", true);

		Element listEl = document.createElement("SelectionPool");
		resEl.insertBefore(listEl, propsEl.getNextSibling());
		// Property definitions for variable lists refer to this id through their selectionPool
		// attribute, so both strings must change together.
		listEl.setAttribute("id", "source_fields");
		listEl.setAttribute("type", "fields");
		
	}
	
	/**
	 * set up the basic file structure for the document
	 * @param document
	 */
	private void setupStructure(Document document)
	{
		// The root element must be the document's first child. A comment or processing instruction
		// before it would make this cast fail.
		Element rootEl = (Element) document.getFirstChild();


		// Extension section
		Element extensionEl = document.createElement("ExtensionDetails");
		String id = mDialogDef.getDialogId();
		if (id == null || id.length() == 0)
		{
			// The generated ID is reused for the Node element below, so ExtensionDetails and Node
			// always carry the same id.
			id = generateUnique("id_");
		}
		extensionEl.setAttribute("id", id);
		extensionEl.setAttribute("version", getVersion(false));
		extensionEl.setAttribute("providerTag", "spss");
		extensionEl.setAttribute("provider", "Sample Vendor");
		// The year is taken when the document is written. Locale.US keeps the digits in ASCII
		// form.
		extensionEl.setAttribute("copyright", String.format(Locale.US,
		"Licensed Materials - Property of Sample Parent.  Sample Parent Sample Vendor Products: Statistics Common "
		+ "(C) Copyright Sample Parent 1989, %d.  US Government Users Restricted Rights - "
		+ "Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with "
		+ "Sample Parent.", Calendar.getInstance(Locale.US).get(Calendar.YEAR)));
		// The label and description are written as empty strings, so the attributes exist even
		// though they carry no text.
		extensionEl.setAttribute("label", "");
		extensionEl.setAttribute("description", "");
		rootEl.appendChild(extensionEl);

		// Resources section
		rootEl.appendChild(document.createElement("Resources"));
		
		// Common Objects
		Element commonEl = document.createElement("CommonObjects");
		rootEl.appendChild(commonEl);
		commonEl.appendChild(document.createElement("Actions"));
		
		// User interface
		Element uiEl = document.createElement("UserInterface");
		rootEl.appendChild(uiEl);
		uiEl.appendChild(document.createElement("Controls"));

		// Node (singular)
		Element nodeEl = document.createElement("Node");
		nodeEl.setAttribute("id", id);
		nodeEl.setAttribute("type", "modelBuilder");
		rootEl.appendChild(nodeEl);
		// Node gets its own Properties and UserInterface/Tabs, separate from the top-level
		// UserInterface/Controls created above.
		nodeEl.appendChild(document.createElement("Properties"));
		Element nodeUIEl = document.createElement("UserInterface");
		nodeEl.appendChild(nodeUIEl);
		nodeUIEl.appendChild(document.createElement("Tabs"));
	}
	
	/**
	 * Set up the basic file structure for a common framework document
	 * @param document
	 */
	private void setupCFStructure(Document document)
	{
		Element rootEl = document.getDocumentElement();

		Element extensionEl = document.createElement("ExtensionDetails");
		String id = mDialogDef.getDialogId();
		if (id == null || id.length() == 0)
		{
			id = generateUnique("id_");
		}
		extensionEl.setAttribute("id", id);
		extensionEl.setAttribute("version", getVersion(true));
		extensionEl.setAttribute("providerTag", "spss");
		extensionEl.setAttribute("provider", "Sample Parent Sample Vendor");
		// Unlike setupStructure, the label here comes from the dialog title.
		extensionEl.setAttribute("label", mDialogDef.getDialogTitle());

		extensionEl.setAttribute("description", "Created by CDB");
		rootEl.appendChild(extensionEl);

		// Resources section
		rootEl.appendChild(document.createElement("Resources"));
		
		// Common Objects
		Element commonEl = document.createElement("CommonObjects");
		rootEl.appendChild(commonEl);

		// Empty property types and sets
		commonEl.appendChild(document.createElement("PropertyTypes"));
		commonEl.appendChild(document.createElement("PropertySets"));

		commonEl.appendChild(document.createElement("Actions"));
	}
	
	/**
	 * Set up the RApplier feature
	 * @param document the document
	 * @return the XML Element for the RApplier feature
	 */
	private Element createRApplierFeature(Document document)
	{
		// Builds a fixed feature that does not read mDialogDef. Its only other effect is adding
		// icon, tab and score-syntax entries to mResMap.
		Element theEl = document.createElement("Feature");
		theEl.setAttribute("id", "rmodel");
		theEl.setAttribute("includesAnnotation", "true");
		theEl.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsApplierPeer");
		theEl.setAttribute("canGenerateASL", "true");

		Element importsEl = document.createElement("ModuleImports");
		theEl.appendChild(importsEl);

		// Module imports
		Element moduleImportEl = document.createElement("ModuleImport");
		importsEl.appendChild(moduleImportEl);
		moduleImportEl.setAttribute("moduleId", "pasw.rstats");
		Element componentImportEl = document.createElement("ComponentImport");
		moduleImportEl.appendChild(componentImportEl);
		componentImportEl.setAttribute("componentId", "rbuilder");
		
		moduleImportEl = document.createElement("ModuleImport");
		importsEl.appendChild(moduleImportEl);
		moduleImportEl.setAttribute("moduleId", "pasw.rstats");
		componentImportEl = document.createElement("ComponentImport");
		moduleImportEl.appendChild(componentImportEl);
		componentImportEl.setAttribute("componentId", "rapplier");

		moduleImportEl = document.createElement("ModuleImport");
		importsEl.appendChild(moduleImportEl);
		moduleImportEl.setAttribute("moduleId", "pasw.rstats");
		componentImportEl = document.createElement("ComponentImport");
		moduleImportEl.appendChild(componentImportEl);
		componentImportEl.setAttribute("componentId", "rinteractor");

		// Containers
		Element containersEl = document.createElement("Containers");
		theEl.appendChild(containersEl);

		// The container names RModel and ApplierConsoleOutput are referenced again in the
		// Execution section, so renaming one requires the matching change there.
		Element containerEl = document.createElement("Container");
		containersEl.appendChild(containerEl);
		containerEl.setAttribute("name", "RModel");

		containerEl = document.createElement("Container");
		containersEl.appendChild(containerEl);
		containerEl.setAttribute("name", "HTMLOutput");
		
		containerEl = document.createElement("Container");
		containersEl.appendChild(containerEl);
		containerEl.setAttribute("name", "TextOutput");

		containerEl = document.createElement("Container");
		containersEl.appendChild(containerEl);
		containerEl.setAttribute("name", "PMML");	

		containerEl = document.createElement("Container");
		containersEl.appendChild(containerEl);
		containerEl.setAttribute("name", "StatXML");

		containerEl = document.createElement("Container");
		containersEl.appendChild(containerEl);
		containerEl.setAttribute("name", "ApplierConsoleOutput");

		// Properties
		Element propertiesEl = document.createElement("Properties");
		theEl.appendChild(propertiesEl);

		// These contexts match the three imported component IDs and the contexts used by the
		// interactor and RunComponent below.
		Element importsEl2 = document.createElement("ImportProperties");
		propertiesEl.appendChild(importsEl2);
		importsEl2.setAttribute("context", "rbuilder");

		importsEl2 = document.createElement("ImportProperties");
		propertiesEl.appendChild(importsEl2);
		importsEl2.setAttribute("context", "rapplier");

		importsEl2 = document.createElement("ImportProperties");
		propertiesEl.appendChild(importsEl2);
		importsEl2.setAttribute("context", "rinteractor");

		// Interactors
		Element interactorsEl = document.createElement("Interactors");
		theEl.appendChild(interactorsEl);

		Element interactorEl = document.createElement("Interactor");
		interactorsEl.appendChild(interactorEl);
		interactorEl.setAttribute("id", "rinteractor");
		interactorEl.setAttribute("context", "rinteractor");

		// UI
		Element uiEl = document.createElement("UserInterface");
		theEl.appendChild(uiEl);
		uiEl.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");

		// Icons
		Element iconsEl = document.createElement("Icons");
		uiEl.appendChild(iconsEl);
		Element iconEl = document.createElement("Icon");
		iconsEl.appendChild(iconEl);
		iconEl.setAttribute("type", "standardNode");
		String theKey = "sm_gm_Rnode";
		iconEl.setAttribute("resourceKey", theKey);
		// The icon's resource key gets the ".IMAGE" suffix and points at an image path.
		mResMap.put(theKey + ".IMAGE", "images/sm_gm_Rnode.png");
		
		// Controls
		Element controlsEl = document.createElement("Controls");
		uiEl.appendChild(controlsEl);

		// Tabs
		Element tabsEl = document.createElement("Tabs");
		uiEl.appendChild(tabsEl);
		Element tabEl = document.createElement("Tab");
		tabsEl.appendChild(tabEl);
		tabEl.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rapplynode_syntaxtab");
		theKey = "model_syntax_tab";
		tabEl.setAttribute("resourceKey", theKey);
		mResMap.put(theKey + ".LABEL", "Syntax");

		// Tab - Properties panel
		Element propsPanelEl = document.createElement("PropertiesPanel");
		tabEl.appendChild(propsPanelEl);

		// Tab - Managed panel
		Element managedPanelEl = document.createElement("ManagedPanel");
		propsPanelEl.appendChild(managedPanelEl);
		managedPanelEl.setAttribute("id", "managed_ss_panel");
		managedPanelEl.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedScoreSyntaxPanel");
		Element managedLayoutEl = document.createElement("Layout");
		managedPanelEl.appendChild(managedLayoutEl);
		managedLayoutEl.setAttribute("fill", "horizontal");
		managedLayoutEl.setAttribute("gridColumn", "0");
		managedLayoutEl.setAttribute("gridRow", "0");
		managedLayoutEl.setAttribute("gridWidth", "1");
		managedLayoutEl.setAttribute("gridHeight", "2");
		managedLayoutEl.setAttribute("rowWeight", "1");
		managedLayoutEl.setAttribute("columnWeight", "1");
		managedLayoutEl.setAttribute("anchor", "northwest");
		managedLayoutEl.setAttribute("leftIndent", "4");
		managedLayoutEl.setAttribute("rightIndent", "4");
		managedLayoutEl.setAttribute("topIndent", "4");

		Element managedControlEl = document.createElement("PropertyControl");
		managedPanelEl.appendChild(managedControlEl);
		// The same property name is the source of the first CopyProperty in the Execution section.
		managedControlEl.setAttribute("property", "rbuilder.score_syntax");
		managedControlEl.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedScoreSyntaxControl");
		Element managedControlLayoutEL = document.createElement("Layout");
		managedControlEl.appendChild(managedControlLayoutEL);
		managedControlLayoutEL.setAttribute("fill", "both");
		managedControlLayoutEL.setAttribute("gridColumn", "0");
		managedControlLayoutEL.setAttribute("gridRow", "0");
		managedControlLayoutEL.setAttribute("gridWidth", "3");
		managedControlLayoutEL.setAttribute("gridHeight", "16");

		// Resources for this panel
		theKey = "editScoreSyntax";
		mResMap.put(theKey, "Edit...");
		theKey = "editScoreSyntaxTitle";
		mResMap.put(theKey, "Edit Scoring Syntax");
		theKey = "editScoreSyntaxWarning";
		mResMap.put(theKey, "If you edit the scoring syntax on this model nugget, your changes may be permanently lost if the model is re-generated.");
		theKey = "editScoreSyntax_Cancel";
		mResMap.put(theKey, "Cancel");
		theKey = "editScoreSyntax_Continue";
		mResMap.put(theKey, "Continue");
		theKey = "score_syntax.LABEL";
		mResMap.put(theKey, "R model scoring syntax");

		// Output
		tabsEl.appendChild(createTextOutputTab(document, false));
		tabsEl.appendChild(createGraphOutputTab(document, false));
		tabsEl.appendChild(createConsoleOutputTab(document, false));

		// Output data model
		Element outputEl = document.createElement("OutputDataModel");
		theEl.appendChild(outputEl);
		outputEl.setAttribute("mode", "replace");
		outputEl.setAttribute("method", "peer");
		
		// Finally, Execution section
		Element execEl = document.createElement("Execution");
		theEl.appendChild(execEl);

		Element el = document.createElement("Inputs");
		execEl.appendChild(el);

		Element el2 = document.createElement("InputContainer");
		el.appendChild(el2);

		// IDs C1 and C2 are repeated inside RunComponent to pair its input and output with these
		// containers.
		el2.setAttribute("id", "C1");
		el2.setAttribute("sourceContainer", "RModel");
		el2.setAttribute("containerName", "RModel");

		el = document.createElement("Outputs");
		execEl.appendChild(el);
		
		el2 = document.createElement("OutputContainer");
		el.appendChild(el2);
		el2.setAttribute("id", "C2");
		el2.setAttribute("outputId", "C2");
		el2.setAttribute("targetContainer", "ApplierConsoleOutput");

		el = document.createElement("RunComponent");
		execEl.appendChild(el);
		el.setAttribute("id", "1");
		el.setAttribute("context", "rapplier");

		el2 = document.createElement("InputContainer");
		el.appendChild(el2);
		el2.setAttribute("id", "C1");
		el2.setAttribute("containerName", "RModel");

		el2 = document.createElement("OutputContainer");
		el.appendChild(el2);
		el2.setAttribute("id", "C2");
		el2.setAttribute("containerName", "ApplierConsoleOutput");
		el2.setAttribute("targetContainer", "ApplierConsoleOutput");

		Element propMapEl = document.createElement("PropertyMap");
		el.appendChild(propMapEl);

		Element mapEl = document.createElement("CopyProperty");
		propMapEl.appendChild(mapEl);
		mapEl.setAttribute("sourceProperty", "rbuilder.score_syntax");
		mapEl.setAttribute("targetProperty", "syntax");

		mapEl = document.createElement("CopyProperty");
		propMapEl.appendChild(mapEl);
		mapEl.setAttribute("sourceProperty", "rbuilder.convert_missing");
		mapEl.setAttribute("targetProperty", "convert_missing");

		mapEl = document.createElement("CopyProperty");
		propMapEl.appendChild(mapEl);
		mapEl.setAttribute("sourceProperty", "rbuilder.convert_datetime");
		mapEl.setAttribute("targetProperty", "convert_datetime");

		mapEl = document.createElement("CopyProperty");
		propMapEl.appendChild(mapEl);
		mapEl.setAttribute("sourceProperty", "rbuilder.convert_datetime_class");
		mapEl.setAttribute("targetProperty", "convert_datetime_class");

		return(theEl);
	}
	
	/**
	 * Generate a unique ID
	 * @param prefix the prefix for the ID 
	 * @return the unique ID
	 */
	private String generateUnique(String prefix)
	{
		// The counter is shared by all prefixes and is post-incremented. A fresh writer's first
		// call with "element_" gives "element_0", and a following call with "property_" gives
		// "property_1". IDs are unique only within this writer and are not checked against IDs the
		// definitions already carry.
		String s = prefix + (mIdCounter++);
		return(s);
	}
	
	/**
	 * Write the document into an output stream
	 * @param document
	 * @param ostream
	 * @return true if succeed
	 */
	private boolean writeDom(Document document, OutputStream ostream)
	{
		// Uses a default Transformer with no output properties set. Any failure, including one
		// from the stream, is printed and reported as false. The stream is not closed here, so it
		// stays the caller's responsibility.
		boolean ret = true;
		try
		{
	        // Use a Transformer for output
	        DOMSource source = new DOMSource(document);
	        StreamResult result = new StreamResult(ostream);
	
	        TransformerFactory tFactory = TransformerFactory.newInstance();	     
	        Transformer transformer = tFactory.newTransformer();
	        transformer.transform(source, result);
		}
        catch (Exception e)
        {
        	e.printStackTrace();
        	ret = false;
        }
        return(ret);
	}
	
	
}
