package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ControlCondition;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.StaticCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.util.DomUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Writes a DOM element corresponding to the current dialog being created.
 */
public class SpecificationWriter
{
	private HashMap<String, String> mResMap = new HashMap<String, String>();
        private DialogDefinition mDialogDef;
	private String mDlgRandomID;
        
        /**
         * Builds the CFv4 element for a radio group: a titled panel holding a
         * RadioButtonGroupControl, plus its properties and enumeration.
         */
        private Element processCFRadioGroup(Document doc, PanelElementDefinition parentDef, RadioGroupDefinition radioGroupDef)
        {
            String grpId = getPanelElementId(radioGroupDef);

            // ***********************************************************************
            // A panel encloses the RadioButtonGroupControl
            Element panelPropsElem = doc.createElement("PropertiesPanel");
            panelPropsElem.setAttribute("borderTitleKey", grpId);
            panelPropsElem.setAttribute("borderType", "etched");
            mResMap.put(grpId,  modifyTitle(radioGroupDef.getTitle()));
            String tip = radioGroupDef.getTip();
            if ( tip != null && tip.length() > 0 ) mResMap.put(grpId +".TOOLTIP", tip);
            // ***********************************************************************

            Element rpbElem = doc.createElement("RadioButtonGroupControl");
            panelPropsElem.appendChild(rpbElem);

            rpbElem.setAttribute("property", grpId);
            rpbElem.setAttribute("resourceKey", grpId);
            rpbElem.setAttribute("useSubPanel", "false");
            rpbElem.setAttribute("rows", "" + getRadioGroupRows(radioGroupDef));
            rpbElem.setAttribute("labelAbove", "true");
            if (radioGroupDef.getCtrlConditions().size() > 0)
                rpbElem.setAttribute("enableControl", ((ControlCondition) radioGroupDef.getCtrlConditions().get(0)).getControlName());

            Element groupPropertyElem = makeCFProperty(doc, grpId);
            groupPropertyElem.setAttribute("type", grpId);
            makeCFSyntaxProperty(doc, grpId, radioGroupDef);

            Element enumerationElem = doc.createElement("Enumeration");
            Element dialogElem = DomUtil.getElementByName(doc.getDocumentElement(), "PropertyTypes", true);
            dialogElem.appendChild(enumerationElem);
            enumerationElem.setAttribute("id", grpId);

            int radioCount = radioGroupDef.radioItemCount();
            for (int ii = 0; ii < radioCount; ii++)
            {
                RadioItemDefinition radioDef = radioGroupDef.getRadioItem(ii);

                String controlId = getPanelElementId(radioDef);

                boolean hasSubGroup = radioDef.getHasSubGroup();
                Element hasSubGroupElem = makeCFProperty(doc, controlId+"_hasSubGroup");
                hasSubGroupElem.setAttribute("defaultValue", Boolean.toString(hasSubGroup));

                Element rdbElem = doc.createElement("RadioButton");
                rpbElem.appendChild(rdbElem);

                rdbElem.setAttribute("value", controlId);

                if (hasSubGroup) cycleRadioGroupContents(doc, rdbElem, radioDef, false);

                /********************************************************************
                 * Attach an enable element to each control of the radio button's
                 * sub group.
                 *******************************************************************/
                NodeList nl = rdbElem.getChildNodes();
                for (int ctrl = 0; ctrl < nl.getLength(); ctrl++) {
                    Element elem = (Element) nl.item(ctrl);
                    PanelElementDefinition pdef = radioDef.getPanelElement(ctrl);
                    Element ectrlElem = createEnableElem(doc, null, pdef, grpId, controlId);
                    boolean added = false;
                    if (!pdef.isLabelAbove() && elem.getNodeName().equals("PropertiesPanel") &&
                            (elem.getAttribute("id") == null || elem.getAttribute("id").length() == 0))
                    {
                        Element layoutElem = findFirstElem(elem);
                        if (layoutElem != null) {
                            layoutElem.appendChild(ectrlElem);
                            added = true;
                        }
                    }
                    if (!added) elem.appendChild(ectrlElem);
                }

                /* Conditions on the radio item or its group add an enable element */
                if (radioDef.getCtrlConditions().size() > 0 || radioGroupDef.getCtrlConditions().size() > 0)
                    rdbElem.appendChild(createEnableElem(doc, radioGroupDef, radioDef));

                Element enumElem = doc.createElement("Enum");
                enumerationElem.appendChild(enumElem);
                String rdbResName = controlId + ".LABEL";
                enumElem.setAttribute("resourceKey", controlId);
                mResMap.put(rdbResName,  radioDef.getTitle());
                tip = radioDef.getTip();
                if ( tip != null && tip.length() > 0 ) mResMap.put(controlId +".TOOLTIP", tip);
                doCFMnemonic(radioDef);
                enumElem.setAttribute("value", controlId);
                
                if (radioDef.getIsDefault()) {
                    groupPropertyElem.setAttribute("defaultValue", controlId);
                }

                String syntax = radioDef.getControlSyntax();
                if (syntax != null && syntax.length() > 0) {
                    makeCFSyntaxProperty(doc, controlId, syntax);
                }
            }

            Element layoutElem = doc.createElement("Layout");
            rpbElem.appendChild(layoutElem);
            layoutElem.setAttribute("gridWidth", "1");
            int gh = getRadioGroupRows(radioGroupDef);
            layoutElem.setAttribute("gridHeight", "" + (gh*2));
            layoutElem.setAttribute("rowIncrement", "1");

            return panelPropsElem;
        }
        
        //Finds the first non "Layout" or "Required" element in parentElem.
        //If one isn't found, then null will be the return value.
        private Element findFirstElem(Element parentElem)
        {
            NodeList nodes = parentElem.getChildNodes();
            if (null != nodes || nodes.getLength() > 0)
            {
                for (int ii = 0; ii < nodes.getLength(); ii++)
                {
                    Element elem = (Element) nodes.item(ii);
                    if (elem.getNodeType() == Element.ELEMENT_NODE)
                    {
                        String name = elem.getNodeName();
                        if (!(name.equals("Layout") || name.equals("Required")))
                            return elem;
                    }
                }
            }
            return null;
        }

	/**
	 * Process check box def.
	 *
	 * @param doc the doc
	 * @param parentDef the panel that contains this check box
	 * @param cbDef the check box
	 */
	private Element processCheckBox(Document doc, PanelElementDefinition parentDef, CheckBoxDefinition cbDef)
	{
		Element checkBoxElem = doc.createElement("CheckBoxControl");
                String controlId = getPanelElementId(cbDef);
		checkBoxElem.setAttribute("property", controlId);
		if ( cbDef.getConstraints().gridwidth > 1 )
		{
			checkBoxElem.setAttribute("labelWidth", cbDef.getConstraints().gridwidth + "");
		}
		doMnemonic(cbDef, checkBoxElem);

		Element propElem = makeProperty(doc, controlId, cbDef);
		propElem.setAttribute("valueType", "boolean");
                propElem.setAttribute("defaultValue", Boolean.toString(cbDef.getDefaultState()));
                
                if ((parentDef instanceof CheckBoxGroupDefinition)
                        && (((CheckBoxGroupDefinition) parentDef).getPanelElement(0) == cbDef)) {
                    checkBoxElem.setAttribute("labelAbove", "true");
                }
                
		return checkBoxElem;
	}
        
        private Element processCFCheckBox(Document doc, PanelElementDefinition parentDef, CheckBoxDefinition cbDef)
	{
		Element checkBoxElem = doc.createElement("CheckBoxControl");
                String controlId = getPanelElementId(cbDef);
		checkBoxElem.setAttribute("property", controlId);

		checkBoxElem.setAttribute("resourceKey", controlId);
                mResMap.put(controlId + ".LABEL", modifyTitle(cbDef.getTitle()));
                String tip = cbDef.getTip();
                if ( tip != null && tip.length() > 0 )
                    mResMap.put(controlId +".TOOLTIP", tip);
                doCFMnemonic(cbDef);
                
		Element propElem = makeCFProperty(doc, controlId);
		propElem.setAttribute("valueType", "boolean");
                propElem.setAttribute("defaultValue", Boolean.toString(cbDef.getDefaultState()));
                
                if ((parentDef instanceof CheckBoxGroupDefinition) && (((CheckBoxGroupDefinition) parentDef).getPanelElement(0) == cbDef)) {
                    checkBoxElem.setAttribute("labelAbove", "true");
                } else {
                    checkBoxElem.setAttribute("labelAbove", "false");
                }
                        
                makeCFSyntaxProperty(doc, controlId, cbDef);
                
		return checkBoxElem;
	}

	private int getRadioGroupRows(RadioGroupDefinition radioGroupDef)
	{
		int radioCount = radioGroupDef.radioItemCount();
		return radioCount;
	}

	private String getPanelElementId(PanelElementDefinition peDef) {
            String controlId = peDef.getControlId();
            if (controlId == null || controlId.length() == 0) {
                controlId = generateUnique("element_");
            }
            return controlId;
        }

	private void doMnemonic(PanelElementDefinition peDef, Element elem) {
		Integer mnemonicKey = peDef.getMnemonicKey();
		if (mnemonicKey != null && mnemonicKey > 0) {
                    String mnemVal = new String(new char[]{(char) mnemonicKey.intValue()});
                    elem.setAttribute("mnemonic", mnemVal);
                    String eltId = getPanelElementId(peDef);
                    String mnemonKey = eltId + "_mnemonic.VALUE";
                    elem.setAttribute("mnemonicKey", mnemonKey);
                    mResMap.put(mnemonKey, mnemVal);
                }
	}
        
	private void doCFMnemonic(PanelElementDefinition peDef)
	{
		Integer mnemonicKey = peDef.getMnemonicKey();
		if (mnemonicKey != null && mnemonicKey > 0) {
                    String mnemVal = new String(new char[] {(char) mnemonicKey.intValue()});
                    String eltId = getPanelElementId(peDef);
                    String mnemonKey = eltId + ".MNEMONIC";
                    mResMap.put(mnemonKey, mnemVal);
                }
	}

	private void makeVarListProperty(Document doc, String name, PanelElementDefinition peDef) {
		Element propElem = makeProperty(doc, name, peDef);
		propElem.setAttribute("valueType", "field");
		propElem.setAttribute("isList", "true");
		propElem.setAttribute("selectionPool", "source_fields");
	}

	private Element makeCFVarListProperty(Document doc, String name, PanelElementDefinition peDef) {
            Element propElem = makeCFProperty(doc, name);
            propElem.setAttribute("valueType", "fieldName");
            propElem.setAttribute("isList", "true");
            return propElem;
        }

	private Element makeProperty(Document doc, String name, PanelElementDefinition peDef) {
            Element propsElem = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
		Element apElem = doc.createElement("Property");
		propsElem.appendChild(apElem);
		if ( name == null || name.length() == 0 ) name = generateUnique("property_");
		apElem.setAttribute("name", name);
		apElem.setAttribute("label", peDef.getTitle());
		String resName = name + ".LABEL";
		apElem.setAttribute("labelKey", resName);
		mResMap.put(resName, peDef.getTitle());
		apElem.setAttribute("description", peDef.getTip());
		resName = name + "_tooltip.LABEL";
		apElem.setAttribute("descriptionKey", resName);
		mResMap.put(resName, peDef.getTip());

		if ( peDef instanceof ControlDefinition )
		{
			String syntax = ((ControlDefinition)peDef).getControlSyntax();
			if (syntax != null && syntax.length() > 0) apElem.setAttribute("syntax", syntax);
		}
		else if (peDef instanceof PanelDefinition)
		{
			String syntax = ((PanelDefinition) peDef).getPanelSyntax();
			if (syntax != null && syntax.length() > 0) apElem.setAttribute("syntax", syntax);
		}

		if (peDef.isRequired()) apElem.setAttribute("isRequired", "true");
		return apElem;
	}

        private Element makeCFProperty(Document doc, String name)
        {
                Element propsElem = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
		Element apElem = doc.createElement("Property");
		propsElem.appendChild(apElem);
		if ( name == null || name.length() == 0 ) name = generateUnique("property_");
		apElem.setAttribute("name", name);
		return apElem;
        }
        
	private Element makeCFProperty(Document doc, String name, String defaultValue)
	{
            Element propsElem = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
            Element apElem = doc.createElement("Property");
            propsElem.appendChild(apElem);
            if ( name == null || name.length() == 0 ) name = generateUnique("property_");
            apElem.setAttribute("name", name);
            apElem.setAttribute("valueType", "string");
            apElem.setAttribute("defaultValue", defaultValue);
            return apElem;
        }
        
	private Element makeCFSyntaxProperty(Document doc, String name, PanelElementDefinition peDef)
        {
            Element propsElem = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
            Element apElem = doc.createElement("Property");
            propsElem.appendChild(apElem);

            apElem.setAttribute("valueType", "string");
            apElem.setAttribute("name", name + "_syntax");

            if ( peDef instanceof ControlDefinition )
            {
                String syntax = ((ControlDefinition)peDef).getControlSyntax();
                if (syntax != null && syntax.length() > 0) apElem.setAttribute("defaultValue", syntax);
            }
            else if (peDef instanceof PanelDefinition)
            {
                String syntax = ((PanelDefinition) peDef).getPanelSyntax();
                if (syntax != null && syntax.length() > 0) apElem.setAttribute("defaultValue", syntax);
            }

            return apElem;
        }
        
        private Element makeCFQuoteProperty(Document doc, String name, PanelElementDefinition peDef)
        {
            Element propsElem = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
            Element apElem = doc.createElement("Property");
            propsElem.appendChild(apElem);

            apElem.setAttribute("valueType", "string");
            apElem.setAttribute("name", name + "_quoteType");
            apElem.setAttribute("defaultValue", ((ControlDefinition) peDef).getQuoteHandleType().name());
            
            return apElem;
        }
        
	private Element makeCFSyntaxProperty(Document doc, String name, String syntax)
	{
		Element propsElem = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
		Element apElem = doc.createElement("Property");
		propsElem.appendChild(apElem);
		apElem.setAttribute("valueType", "string");
		apElem.setAttribute("name", name + "_syntax");
		apElem.setAttribute("defaultValue", syntax);
		return apElem;
	}

	private void doElementLayout(Document doc, Element elem, PanelElementDefinition peDef)
	{
		GridBagConstraints gb = peDef.getConstraints();
		Element layoutElem = doc.createElement("Layout");

		Node first = elem.getFirstChild();
		if ( first != null )
		{
			elem.insertBefore(layoutElem, first);
		}
		else
		{
			elem.appendChild(layoutElem);
		}

		layoutElem.setAttribute("gridColumn", (gb.gridx) + "");
		layoutElem.setAttribute("gridRow", (gb.gridy) + "");
		layoutElem.setAttribute("gridWidth", (gb.gridwidth) + "");
		if ( gb.gridheight > 1 ) layoutElem.setAttribute("gridHeight", (gb.gridheight) + "");
		layoutElem.setAttribute("fill", "" + clefFillString(gb.fill));
		layoutElem.setAttribute("rowWeight", gb.weighty + "");
		layoutElem.setAttribute("columnWeight", gb.weightx + "");

		Insets nonIndentInsets = PanelElementDefinition.getStandardInsets();
		if ( gb.insets.left > nonIndentInsets.left )
		{
			layoutElem.setAttribute("leftIndent", (gb.insets.left - nonIndentInsets.left) + "");
		}
	}
	
        private Element doCFElementLayout(Document doc, Element elem, PanelElementDefinition peDef)
	{
		GridBagConstraints gb = peDef.getConstraints();
		Element layoutElem = doc.createElement("Layout");

		Node first = elem.getFirstChild();
		if ( first != null )
		{
			elem.insertBefore(layoutElem, first);
		}
		else
		{
			elem.appendChild(layoutElem);
		}

		layoutElem.setAttribute("gridColumn", (gb.gridx) + "");
		layoutElem.setAttribute("gridRow", (gb.gridy) + "");
		layoutElem.setAttribute("gridWidth", (gb.gridwidth) + "");
		if ( gb.gridheight > 1 ) layoutElem.setAttribute("gridHeight", (gb.gridheight) + "");
                
                if (peDef instanceof SubDlgButtonDefinition)
                {
                    layoutElem.setAttribute("fill", "horizontal");
                }
                else if (peDef instanceof EditCtrlDefinition && ((EditCtrlDefinition)peDef).getNumCols() != Integer.MAX_VALUE)
                {
                    layoutElem.setAttribute("fill", "none");
                }
                else if (peDef instanceof StaticCtrlDefinition)
                {
                    if (mDialogDef.getAppType() == AppType.STATS)
                        layoutElem.setAttribute("fill", "horizontal");
                    else
                        layoutElem.setAttribute("fill", "none");                        
                }
                else
                {
                    layoutElem.setAttribute("fill", "" + clefFillString(gb.fill));
                }
		layoutElem.setAttribute("rowWeight", gb.weighty + "");
		layoutElem.setAttribute("columnWeight", gb.weightx + "");
                
		Insets nonIndentInsets = PanelElementDefinition.getStandardInsets();
		if ( gb.insets.left > nonIndentInsets.left )
		{
			layoutElem.setAttribute("leftIndent", (gb.insets.left - nonIndentInsets.left) + "");
		}
                
                layoutElem.setAttribute("anchor", "northwest");
                
                return layoutElem;
	}
        
	private String clefFillString(int fill)
	{
		String result;
		switch (fill)
		{
			case GridBagConstraints.HORIZONTAL:
				result = "horizontal";
				break;

			case GridBagConstraints.VERTICAL:
				result = "vertical";
				break;

			case GridBagConstraints.BOTH:
				result = "both";
				break;

			case GridBagConstraints.NONE:
			default:
				result = "none";
				break;
		}
		return result;
	}

	private void setupSourceList(Document doc) {
		Element properties = DomUtil.getElementByName(doc.getFirstChild(), "Properties", true);
		Element node = DomUtil.getElementByName(doc.getFirstChild(), "Node", true);

		// Add the SelectionPool element right after Properties
		Element selectionPool = (Element) doc.createElement("SelectionPool");
		node.insertBefore(selectionPool, properties.getNextSibling());
		selectionPool.setAttribute("id", "source_fields");
		selectionPool.setAttribute("type", "fields");
	}

	private void setupStructure(Document doc) {
            // Add the Extension elements
            Element extension = (Element) doc.getFirstChild();

            Element extDetails = doc.createElement("ExtensionDetails");
            String id = mDlgRandomID;
            if ( id == null || id.length() == 0 ) id = generateUnique("id_");
            extDetails.setAttribute("id", id);
            extDetails.setAttribute("version", getVersion(false));
            extDetails.setAttribute("providerTag", "spss");
            extDetails.setAttribute("provider", "Vendorco, Inc.");
            extDetails.setAttribute("copyright",
                    String.format(Locale.US,
                    "Licensed Materials - Property of Acme.  Acme Vendorco Products: Statistics Common (C) Copyright Acme Corp. 1989, %d.  US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme Corp.",
                    Integer.valueOf(Calendar.getInstance(Locale.US).get(Calendar.YEAR))));
            extDetails.setAttribute("label", "");
            extDetails.setAttribute("description", "");
            extension.appendChild(extDetails);

            Element resourcesElem = doc.createElement("Resources");
            extension.appendChild(resourcesElem);

            Element commonObjectsElem = doc.createElement("CommonObjects");
            extension.appendChild(commonObjectsElem);
            commonObjectsElem.appendChild(doc.createElement("Actions"));

            Element uiElem = doc.createElement("UserInterface");
            extension.appendChild(uiElem);
            uiElem.appendChild(doc.createElement("Controls"));

            Element nodeElem = doc.createElement("Node");
            nodeElem.setAttribute("id", id);
            nodeElem.setAttribute("type", "modelBuilder");
            extension.appendChild(nodeElem);
            nodeElem.appendChild(doc.createElement("Properties"));

            // Add an empty Tabs element under the node's UserInterface
            Element nodeUIElem = doc.createElement("UserInterface");
            nodeElem.appendChild(nodeUIElem);
            Element tabsElem = doc.createElement("Tabs");
            nodeUIElem.appendChild(tabsElem);
	}

	private void setupCFStructure(Document doc)
	{
		// Add the Extension elements
		Element extension = (Element) doc.getDocumentElement();

		Element extDetails = doc.createElement("ExtensionDetails");
		String id = mDlgRandomID;
		if ( id == null || id.length() == 0 ) id = generateUnique("id_");
		extDetails.setAttribute("id", id);
		extDetails.setAttribute("version", getVersion(true));
		extDetails.setAttribute("providerTag", "spss");
		extDetails.setAttribute("provider", "Acme Vendorco, Inc.");

		extDetails.setAttribute("label", mDialogDef.getDialogTitle());
		extDetails.setAttribute("description", "Created by CDB");
		extension.appendChild(extDetails);

		Element resourcesElem = doc.createElement("Resources");
		extension.appendChild(resourcesElem);

		Element commonObjectsElem = doc.createElement("CommonObjects");
		extension.appendChild(commonObjectsElem);

		Element propertyTypesElem = doc.createElement("PropertyTypes");
		commonObjectsElem.appendChild(propertyTypesElem);

        Element propertySetsElem = doc.createElement("PropertySets");
        commonObjectsElem.appendChild(propertySetsElem);

		Element actionsElem = doc.createElement("Actions");
		commonObjectsElem.appendChild(actionsElem);

	}
}
