/*
 * Builds a UI specification as a DOM document from control definitions: combo boxes, list boxes,
 * edit fields, panels and radio groups. Each process method creates a control element and returns
 * it for the caller to attach. Some methods also add elements elsewhere in the document, such as
 * properties, PropertyTypes enumerations and Feature validations. The plain methods put
 * enumerations inside the property element and write labels and settings as attributes. The CF
 * methods put enumerations under the document's PropertyTypes element and store each setting as
 * its own property, named from the control id plus a suffix. Every method also puts label, tooltip
 * and message text into the shared mResMap, under keys built from element ids.
 */
package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.ItemGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SpecificationWriter {
	
    /**
     * Resource key to display text, filled by every process method across calls; a later put on
     * the same key replaces the earlier text.
     */
    private HashMap<String,String> mResMap = new HashMap<String,String>();
    
    private Element processCFComboBox( Document aDoc,
    		                           ComboBoxDefinition ipdef ) {
    	Element elem = aDoc.createElement("ComboBoxControl");
    	
    	// Property
    	String cbPropertyName = getPanelElementId(ipdef);
    	// The property id is reused as the resource key and as the base for every derived name:
    	// for id "cb1" the label key is "cb1.LABEL" and the companion properties are
    	// "cb1_target_id", "cb1_based_on" and so on.
    	elem.setAttribute("property", cbPropertyName);
    	
    	// Resource Key
    	elem.setAttribute("resourceKey", cbPropertyName);
    	
    	// Label Position
    	elem.setAttribute("labelAbove", "true");
    	
    	// Title (a.k.a. label)
    	String labelKeyName = cbPropertyName + ".LABEL";
    	String title = ipdef.getTitle();
    	
    	// Only a trailing colon is stripped: "Color:" becomes "Color", and "A:B:" becomes "A:B"
    	// because the last ':' is the final character. getTitle must not return null here, or
    	// endsWith throws.
    	if( title.endsWith(":") ) {
    		title = title.substring( 0, title.lastIndexOf(':'));
    	}
    	// An empty title writes no ".LABEL" entry, so the label key is left with no text.
    	if( !title.equals("") ) {
        	mResMap.put( labelKeyName, title);
    	}
    	
    	// Tooltip
    	mResMap.put( cbPropertyName+".TOOLTIP", ipdef.getTip());
    	
    	// Mnemonic
    	doCFMnemonic( ipdef);
    	
    	// Property definition:
    	Element prop = makeCFProperty( aDoc, cbPropertyName);
    	// A dynamic source stores a plain string; otherwise the "type" attribute names the
    	// Enumeration built below, whose id is the same property name.
    	if( ipdef.isDynamicSourceType() ) {
    		prop.setAttribute( "valueType", "string");
    	}
    	else { // enumeration  
    	    prop.setAttribute( "type", cbPropertyName);
    	}
    	
    	Vector allPossibleItems = ipdef.getListItems();
    	
    	// With no list items, no Enumeration element is written at all.
    	if( allPossibleItems.size() > 0 ) {
    		
    		// Enumeration definition element
    		Element enumeratedChoice = aDoc.createElement("Enumeration");
            // The Enumeration is placed under the document's PropertyTypes element, not under the
            // property, so the document must already contain that element; the two are linked only
            // by the shared id.
            Element propertyTypesElement = DomUtil.getElementByName( 
            		aDoc.getDocumentElement(), "PropertyTypes", true );
            propertyTypesElement.appendChild( enumeratedChoice);
            enumeratedChoice.setAttribute( "id", cbPropertyName);
    	
    		// Process list items and add them all to the definition.
        	for( ListDefinition.ListItem lbItem : (Vector<ListDefinition.ListItem>)allPossibleItems ) {
        		String pValue = lbItem.getIdentifier();
        		// Items without an identifier get a generated "element_" name, so each Enum still
        		// has a value and a resource key.
        		if( pValue == null || pValue.length()==0 ) {
        			pValue = generateUnique("element_");
        		}
        		Element itm = aDoc.createElement("Enum");
        		enumeratedChoice.appendChild(itm);
        		
        		itm.setAttribute( "resourceKey", pValue);
        		
        		String pTitle = pValue + ".LABEL";
        		String pTitleValue = lbItem.getTitle();
        		// The item label is keyed by its value, e.g. value "red" maps "red.LABEL" to the
        		// item title.
        		mResMap.put( pTitle, pTitleValue);
        		
        		String pSyntax = lbItem.getSyntax();
        		// Per-item syntax becomes a separate property named after the item value, and only
        		// when the syntax is non-empty.
        		if( pSyntax != null && pSyntax.length() > 0 ) {
    				// Write the syntax to a new property.
        		    makeCFSyntaxProperty( aDoc, pValue, pSyntax);
        		}
        		itm.setAttribute( "value", pValue);
        		
        		// setup for default item
                if( lbItem.isDefaultItem() ) {
                	// If several items are marked default, the last one wins because each match
                	// overwrites the attribute.
                	prop.setAttribute( "defaultValue", pValue);
                }
        	}
    	}
    	
    	// The target ID/list ID property:
    	makeCFProperty( aDoc, cbPropertyName+"_target_id", 
    			ipdef.getTargetListId());

    	// Source type property:
    	String srcTypeValue = ipdef.getSourceType().name();
    	// The source type is written as its enum constant name, e.g. property "cb1_based_on"
    	// holding that name.
    	makeCFProperty( aDoc, cbPropertyName+"_based_on", srcTypeValue);
    	
    	// Custom attribute name property:
    	String customAttrNameValue = ipdef.getCustomAttrName();
    	makeCFProperty( aDoc, cbPropertyName+"_attr_name",
    			customAttrNameValue);

    	// Use values property:
    	boolean bUseValue = ipdef.getUseValues();
    	// The flag is stored as the text "true" or "false".
    	makeCFProperty( aDoc, cbPropertyName+"_use_values", Boolean.toString( bUseValue));
    	
    	// Syntax property:
    	makeCFSyntaxProperty( aDoc, cbPropertyName, ipdef);

    	return elem;
    }
    
	
	/**
	 * Plain list box: the Enumeration is nested inside the property itself, item labels are
	 * written inline and by key, and the list settings become attributes on the control rather
	 * than separate properties.
	 */
	private Element processListBox( Document aDoc, 
			                        ListBoxDefinition ipdef ) {
		Element elem = aDoc.createElement("ListBoxControl");
		String pValue = getPanelElementId(ipdef);
		elem.setAttribute("property", pValue);
		
		doMnemonic( ipdef, elem);
    	Element prop = makeProperty( aDoc, pValue, ipdef);
		
    	if( ipdef.isDynamicSourceType() ) {
    		prop.setAttribute( "valueType", "string");
    	}
    	else { // enumeration
    		// The plain variant marks enumerations with valueType "enum", where the CF variant
    		// uses a "type" reference to a PropertyTypes entry.
    		prop.setAttribute( "valueType", "enum" );
    	}

    	Vector allPossibleItems = ipdef.getListItems();
    	if( allPossibleItems.size() > 0 ) {
    		Element enumerE = aDoc.createElement("Enumeration");
    		// Unlike the CF variants, the Enumeration is a child of the property element, so
    		// PropertyTypes is not touched.
    		prop.appendChild( enumerE );
    	
    		// process list items and add them all to the definition.
        	for( ListDefinition.ListItem lbItem : (Vector<ListDefinition.ListItem>)allPossibleItems ) {
        		String lItem = lbItem.getIdentifier();
        		if( lItem == null || lItem.length()==0 ) {
        			lItem = generateUnique("element_");
        		}
        		Element itm = aDoc.createElement("Enum");
        		enumerE.appendChild(itm);
        		
        		// The title is stored twice, as a literal label and as a labelKey whose text goes
        		// into mResMap.
        		itm.setAttribute( "label", lbItem.getTitle() );
        		String pTitle = lItem + ".LABEL";
        		itm.setAttribute( "labelKey", pTitle);
        		mResMap.put( pTitle, lbItem.getTitle() );
        		
        		String lbSyntax = lbItem.getSyntax();
        		if( lbSyntax != null && lbSyntax.length()>0 ) {
        		    // Item syntax stays an attribute on the Enum here instead of a separate
        		    // property.
        		    itm.setAttribute( "syntax", lbSyntax );
        		}
        		itm.setAttribute( "value", lItem );
        		
        		// setup for default item
                if( lbItem.isDefaultItem() ) {
                	// The last default item overwrites any earlier one.
                	prop.setAttribute( "defaultValue", lItem );
                }
        	}
    	}
    	// The target ID/list ID property:
    	elem.setAttribute( "target_id", ipdef.getTargetListId());

    	// Source type property:
    	String srcTypeValue = ipdef.getSourceType().name();
    	elem.setAttribute( "based_on", srcTypeValue );
    	
    	// Custom attribute name property:
    	String customAttrNameValue = ipdef.getCustomAttrName();
    	elem.setAttribute( "attr_name", customAttrNameValue );

    	// Use values property:
    	boolean bUseValue = ipdef.getUseValues();
    	elem.setAttribute( "use_values", Boolean.toString( bUseValue ));

    	// Selection type property:
    	ListBoxDefinition.SelectionType selectionType = ipdef.getSelectionType();
    	// The selection type enum name is written unchanged; the CF variant renames multi_select.
    	elem.setAttribute( "selection_type", selectionType.name()); 
    	
		return elem;
	}
	
	
    /**
     * CF list box: it follows the same steps as the CF combo box (label, tooltip, mnemonic,
     * PropertyTypes enumeration, companion properties) and adds a select_type attribute.
     */
    private Element processCFListBox( Document aDoc,
            ListBoxDefinition ipdef ) {
    	Element elem = aDoc.createElement( "ListBoxControl" );

    	// Property
    	String cbPropertyName = getPanelElementId( ipdef );
    	elem.setAttribute( "property", cbPropertyName );

    	// Resource Key
    	elem.setAttribute( "resourceKey", cbPropertyName );

    	// Label Position
    	elem.setAttribute( "labelAbove", "true" );

    	// Title (a.k.a. label)
    	String labelKeyName = cbPropertyName + ".LABEL";
    	String title = ipdef.getTitle();

    	if( title.endsWith(":") ) {
    		// As in the combo box, only a final colon is removed, e.g. "Items:" becomes "Items".
    		title = title.substring( 0, title.lastIndexOf( ':' ) );
    	}
    	if( !title.equals("") ) {
    		mResMap.put( labelKeyName, title );
    	}

    	// Tooltip
    	mResMap.put( cbPropertyName + ".TOOLTIP", ipdef.getTip() );

    	// Mnemonic
    	doCFMnemonic( ipdef );

    	// Property definition:
    	Element prop = makeCFProperty( aDoc, cbPropertyName );
    	if( ipdef.isDynamicSourceType() ) {
    		prop.setAttribute( "valueType", "string" );
    	}
    	else { // enumeration  
    		prop.setAttribute( "type", cbPropertyName );
    	}

    	Vector allPossibleItems = ipdef.getListItems();

    	if( allPossibleItems.size() > 0 ) {

    		// Enumeration definition element
    		Element enumeratedChoice = aDoc.createElement( "Enumeration" );
    		Element propertyTypesElement = DomUtil.getElementByName( 
    				aDoc.getDocumentElement(), "PropertyTypes", true );
    		propertyTypesElement.appendChild( enumeratedChoice );
    		enumeratedChoice.setAttribute( "id", cbPropertyName );

    		// Process list items and add them all to the definition.
    		for( ListDefinition.ListItem lbItem : (Vector<ListDefinition.ListItem>)allPossibleItems ) {
    			String pValue = lbItem.getIdentifier();
    			if( pValue == null || pValue.length()==0 ) {
    				// A blank identifier is replaced by a generated name so the Enum value and its
    				// ".LABEL" key are never empty.
    				pValue = generateUnique( "element_" );
    			}
    			Element itm = aDoc.createElement( "Enum" );
    			enumeratedChoice.appendChild( itm );

    			itm.setAttribute( "resourceKey", pValue );

    			String pTitle = pValue + ".LABEL";
    			String pTitleValue = lbItem.getTitle();
    			mResMap.put( pTitle, pTitleValue );

    			String pSyntax = lbItem.getSyntax();
    			if( pSyntax != null && pSyntax.length() > 0 ) {
    				// Write the syntax to a new property.
    				makeCFSyntaxProperty( aDoc, pValue, pSyntax );
    			}
    			itm.setAttribute( "value", pValue );

    			// setup for default item
    			if ( lbItem.isDefaultItem() ) {
    				prop.setAttribute( "defaultValue", pValue );
    			}
    		}
    	}

    	// The target ID/list ID property:
    	makeCFProperty( aDoc, cbPropertyName+"_target_id", 
    			ipdef.getTargetListId() );

    	// Source type property:
    	String srcTypeValue = ipdef.getSourceType().name();
    	makeCFProperty( aDoc, cbPropertyName + "_based_on", srcTypeValue );

    	// Custom attribute name property:
    	String customAttrNameValue = ipdef.getCustomAttrName();
    	makeCFProperty( aDoc, cbPropertyName + "_attr_name", customAttrNameValue );

    	// Use values property:
    	boolean bUseValue = ipdef.getUseValues();
    	makeCFProperty( aDoc, cbPropertyName + "_use_values", Boolean.toString( bUseValue ) );
    	
    	// Selection Type property:
    	String selectType;
    	ListBoxDefinition.SelectionType selType = ipdef.getSelectionType();
    	// Only multi_select is renamed, to "multiple_select"; every other selection type keeps its
    	// enum name.
    	if ( selType ==  ListBoxDefinition.SelectionType.multi_select) {
    		selectType = "multiple_select";
    	}
    	else {
    		selectType = selType.name();
    	}
    	// The selection type is an attribute on the control, not one of the companion properties.
    	elem.setAttribute( "select_type", selectType );

    	// Syntax property:
    	makeCFSyntaxProperty( aDoc, cbPropertyName, ipdef );

    	return elem;
	}

	
	/**
	 * Plain edit control: a multi-line definition produces a TextAreaControl, otherwise a
	 * TextBoxControl; the parse type then sets the property's value type and bounds.
	 */
	private Element processEditControl( Document aDoc, 
			                            EditCtrlDefinition ipdef ) {
		Element elem;
		if( ipdef.isMultiLine() ) {
			elem = aDoc.createElement("TextAreaControl");
		}
		else {
			elem = aDoc.createElement("TextBoxControl");
		}

		String pValue = getPanelElementId(ipdef);
		elem.setAttribute("property", pValue);
		
		doMnemonic( ipdef, elem);
    	Element prop = makeProperty( aDoc, pValue, ipdef);
    	
		// Four parse types are mapped; any other leaves valueType unset while still writing the
		// default value.
		EditCtrlDefinition.ParseType type = ipdef.getParseType();
		String defaultValue = ipdef.getDefaultValue();
		if( type == EditCtrlDefinition.ParseType.string ) {
			prop.setAttribute( "valueType", "string");
		}
		else if( type == EditCtrlDefinition.ParseType.variableName ) {
			prop.setAttribute( "valueType", "fieldName");
		}
		else if( type == EditCtrlDefinition.ParseType.integer ) {
			prop.setAttribute( "valueType", "integer");
			double minV = ipdef.getMinValue();
			// NaN means no bound, so min and max are each optional.
			if( !Double.isNaN(minV)) {
				// The cast to int truncates toward zero: 2.9 is written as "2" and -2.9 as "-2".
				prop.setAttribute( "min", String.format( "%d", 
						                        (int)minV ));
			}
			double maxV = ipdef.getMaxValue();
			if( !Double.isNaN(maxV)) {
				prop.setAttribute( "max", String.format( "%d", 
						                        (int)maxV ));
			}
		}
		else if( type == EditCtrlDefinition.ParseType.number ) {
			prop.setAttribute( "valueType", "double" );
			double minV = ipdef.getMinValue();
			if( !Double.isNaN(minV)) {
				// Locale.US keeps the decimal point in the output whatever the default locale is:
				// 1.5 is written as "1.500000".
				prop.setAttribute( "min", String.format( Locale.US, "%f", 
						                        minV ));
			}
			double maxV = ipdef.getMaxValue();
			if( !Double.isNaN(maxV)) {
				prop.setAttribute( "max", String.format( Locale.US, "%f", 
						                        maxV ));
			}
			// Only numbers normalise the default value: "3,5" becomes "3.5". getDefaultValue must
			// not be null on this path, or replace throws.
			defaultValue = defaultValue.replace(",", ".");
		}
		prop.setAttribute( "defaultValue", defaultValue);
		return elem;
	} // processEditControl
	
	
	/**
	 * CF edit control: the same value-type mapping as the plain one, plus label, tooltip and
	 * mnemonic resources, a syntax property and, for required fields, a Required element with its
	 * validation.
	 */
	private Element processCFEditControl( Document aDoc,
			                              EditCtrlDefinition ipdef ) {
		Element elem;
		if( ipdef.isMultiLine() ) {
			elem = aDoc.createElement("TextAreaControl");
		}
		else {
			elem = aDoc.createElement("TextBoxControl");
		}
		String pValue = getPanelElementId(ipdef);
		elem.setAttribute("property", pValue);
		elem.setAttribute("resourceKey", pValue);
		elem.setAttribute("labelAbove", "true");
		
		// resource ID for this TEditControl's label.
		String labelRes = pValue + ".LABEL";
		
		// If we have a title then write resources
		String fullTitleName = ipdef.getTitle();
		// An empty title skips all three resources (label, tooltip, mnemonic); a null title would
		// throw on length().
		if( fullTitleName.length() > 0 ) {
            mResMap.put(labelRes, fullTitleName);
            mResMap.put(pValue+".TOOLTIP", ipdef.getTip());
            doCFMnemonic( ipdef);
		} // if title
		
    	Element prop = makeCFProperty( aDoc, pValue);
    	
		EditCtrlDefinition.ParseType type = ipdef.getParseType();
		String defaultValue = ipdef.getDefaultValue();
		
		if( type == EditCtrlDefinition.ParseType.string ) {
			prop.setAttribute( "valueType", "string");
		}
		else if( type == EditCtrlDefinition.ParseType.variableName ) {
			prop.setAttribute( "valueType", "fieldName");
		}
		else if( type == EditCtrlDefinition.ParseType.integer ) {
			prop.setAttribute( "valueType", "integer");
			double minV = ipdef.getMinValue();
			if( !Double.isNaN(minV)) {
				prop.setAttribute( "min", String.format( "%d", 
						                        (int)minV ));
			}
			double maxV = ipdef.getMaxValue();
			if( !Double.isNaN(maxV)) {
				prop.setAttribute( "max", String.format( "%d", 
						                        (int)maxV ));
			}
		}
		else if( type == EditCtrlDefinition.ParseType.number ) {
			prop.setAttribute( "valueType", "double" );
			double minV = ipdef.getMinValue();
			if( !Double.isNaN(minV)) {
				prop.setAttribute( "min", String.format( Locale.US, "%f", 
						                       minV ));
			}
			double maxV = ipdef.getMaxValue();
			if( !Double.isNaN(maxV)) {
				prop.setAttribute( "max", String.format( Locale.US, "%f", 
						                       maxV ));
			}
			defaultValue = defaultValue.replace(",", ".");
		}
		prop.setAttribute( "defaultValue", defaultValue);

		// Add syntax property.
	    makeCFSyntaxProperty( aDoc, pValue, ipdef);

		// If this control is required then
	    // add the <Required> element.
	    if ( ipdef.isRequired() ) {
	    	// Besides the Required child on the control, createRequiredElement adds a matching
	    	// Validation under the Feature element.
	    	Element requiredE = createRequiredElement( aDoc, pValue,
	    			true /*include warning title*/);
	    	elem.appendChild(requiredE);
	    }	
		return elem;
	} // processCFEditControl

	
	/** Create a new required element and add a matching validation
	 *  to the document's feature definition.
	 * @param aDoc - owning document
	 * @param controlId - id of the controller text box
	 * @param bIncludeTitle - attach the warning title to the <Required> element
	 * @return - Required Element
	 */
	private Element createRequiredElement( Document aDoc, 
			                               String controlId,
			                               boolean bIncludeTitle) {
		// The returned Required element is only built here; the caller attaches it. The
		// Validation, by contrast, is added to the document immediately.
		Element requiredElement = aDoc.createElement( "Required");
		// With a title, the key "<id>.WARNING" maps to the localized default warning title.
		if ( bIncludeTitle ) {
		    // add title attr.
			String keyName = controlId + ".WARNING";
		    requiredElement.setAttribute( "borderTitleKey", keyName);
		    mResMap.put( keyName, 
		    		UIToolResUtil.getString("IDS_DEF_WARNING_TITLE"));
		}
		// create ControlCondition
		Element controlConditionE = aDoc.createElement("ControlCondition");
		controlConditionE.setAttribute( "control", controlId);
		// The Required condition applies when the control is empty, e.g. control "name" with op
		// isEmpty and value "true".
		controlConditionE.setAttribute( "op", "isEmpty");
		controlConditionE.setAttribute( "value", "true");
	
		// Add condition to required element.
		requiredElement.appendChild( controlConditionE);
		
		// Set validation conditions
		Element root = aDoc.getDocumentElement();
		// Get feature definition for adding new validation
		Element featureE = DomUtil.getElementByName( root, "Feature", true);
		
		// The first call creates Validations under Feature; later calls find and reuse it, so all
		// validations share one container. The document must already contain a Feature element.
		Element whereE = DomUtil.getElementByName( featureE, 
				                "Validations", true);
		if ( whereE == null ) {
			whereE = aDoc.createElement( "Validations");
		    featureE.appendChild(whereE);
		}
		
		// Each call appends a new Validation, so calling twice for the same control yields two
		// validations.
		Element vElement = aDoc.createElement("Validation");
		whereE.appendChild( vElement);
		
		vElement.setAttribute("property", controlId);
		vElement.setAttribute("messageType", "error" );
		
		Element formatE = aDoc.createElement("Format");
		vElement.appendChild(formatE);
		// The error text key is "<id>.errorMsg", e.g. "name.errorMsg", mapped to the localized
		// message.
		String msgkey = controlId + "." + "errorMsg";
		formatE.setAttribute( "textKey", msgkey );
		mResMap.put( msgkey, 
				   UIToolResUtil.getString("IDS_REUIRED_FOR_EXECUTION"));
		// Write constraints
		Element constraintsE = aDoc.createElement( "Constraints");
		vElement.appendChild( constraintsE);
		
		Element constraintE = aDoc.createElement( "Constraint");
		constraintsE.appendChild( constraintE);
		
		// write property condition
		Element pConditionE = aDoc.createElement("PropertyCondition");
		constraintE.appendChild( pConditionE);
		
		pConditionE.setAttribute( "property", controlId);
		// The constraint is the inverse of the Required condition: the property must be non-empty
		// for validation to pass.
		pConditionE.setAttribute( "op", "isNotEmpty");
		pConditionE.setAttribute( "value", "true");
		
		return requiredElement;
	}
	
	
	/** Create an element which determines whether
	 *  another element is enabled.
	 * @param aDoc - owning document/
	 * @param controlId - id of the controller box
	 * @return - Enabled Element
	 */
	private Element createControlElement( Document aDoc,
			                               String controlId) {
		// Write Enabled element.
		Element thisE = aDoc.createElement("Enabled");
		// write controlCondition
		Element controlCondition = aDoc.createElement("ControlCondition");
		thisE.appendChild(controlCondition);
		
		controlCondition.setAttribute( "control", controlId );
		controlCondition.setAttribute( "op", "equals");
		controlCondition.setAttribute( "value", "true");
		
	    return thisE;
	}
	
	
	/**
	 * Plain panel: the title is written inline and as "<id>.LABEL", a property is made for the
	 * panel id, and child controls are added through cyclePanelContents.
	 */
	private Element processPanel( Document aDoc, PanelDefinition ipdef, 
			                      boolean bTopLevel ) {
		Element elem = aDoc.createElement("PropertiesPanel");
		
		String pValue = getPanelElementId(ipdef);
		elem.setAttribute("id", pValue);
		elem.setAttribute("label", ipdef.getTitle() );
		
		String pTitle = pValue + ".LABEL";
		elem.setAttribute("labelKey", pTitle);
		mResMap.put( pTitle, ipdef.getTitle() );

		makeProperty( aDoc, pValue, ipdef );

		cyclePanelContents( aDoc, elem, ipdef, bTopLevel );
		
		return elem;
	}
	
	
    /**
     * CF panel: it adds the children and then runs up to three passes over them: Required elements
     * for a required panel, Enabled conditions for a check box group, and a "<id>_children"
     * property for check box and item groups.
     */
    private Element processCFPanel( Document aDoc, 
    		                        PanelDefinition ipdef, 
    		                        boolean bDoList ) {
    	Element elem = aDoc.createElement("PropertiesPanel");
    	String pValue = getPanelElementId(ipdef);

    	elem.setAttribute("id", pValue);
    	elem.setAttribute("borderTitleKey", pValue );
    	elem.setAttribute("borderType", "etched");
    	
		// The title is keyed by the bare panel id, matching borderTitleKey, with no ".LABEL"
		// suffix.
		mResMap.put( pValue, ipdef.getTitle());
  
	    // Add syntax property.
	    makeCFSyntaxProperty( aDoc, pValue, ipdef);
       
    	// Children must be added first, because the required and enabled passes below walk this
    	// element's child nodes.
    	cyclePanelContents( aDoc, elem, ipdef, bDoList );
    	
    	// If the panel is required then 
    	// add a Required element to its children
    	if ( ipdef.isRequired() ) {
    		// loop over all children of elem and create required child elements
    		Element requiredE;
    		// Each element child gets one Required unless it already has one or is StaticText, so
    		// no duplicate validations are created for controls that were made required
    		// themselves.
    		for ( int ii=0; ii<elem.getChildNodes().getLength(); ++ii ) {
    			Node next = elem.getChildNodes().item(ii);
    			if ( next instanceof Element ) {
    				Element nextE = (Element)next;
    				// If this is already required then skip it.
    				if ( DomUtil.getElementByName(nextE, "Required", true) != null ) continue; 
    				// If this is a StaticText element then skip that too.
    				String nextControlName = nextE.getTagName();
    				if ( nextControlName.equals("StaticText") ) continue;
    				// DOM getAttribute returns an empty string when the attribute is absent, so a
    				// child with no property attribute gets a Required keyed on "".
    				String controlId = nextE.getAttribute("property");
    				// add the required child element.
    				requiredE = createRequiredElement( aDoc, 
    						controlId, true); 
    				nextE.appendChild( requiredE);

    			}
    		} 
    	} // if required
    	
    	// If this is  a CheckBox panel then all children should be
    	// enabled when the controller check box is checked.
    	if ( ipdef instanceof CheckBoxGroupDefinition ) {
    		CheckBoxGroupDefinition cbGroup = (CheckBoxGroupDefinition)ipdef;
    		// Every other child will be enabled by a condition on this controller check box's
    		// control id.
    		String controlId = cbGroup.getControllerCheckBox().getControlId();
    		Element childElement;
    		// Process all children (but skip the first element)
    		for ( int ii=1; ii<ipdef.getElementCount(); ++ii ) {
    			Node nextNode = elem.getChildNodes().item(ii);
    			if ( nextNode instanceof Element ) {
    				childElement = (Element)nextNode;
    				Element enabledE = createControlElement( aDoc, controlId );
    			    // append the Enabled element
    				childElement.appendChild( enabledE );
    			}
    		}
    	}
    	// Write the ids of all children to a property
    	if( (ipdef instanceof CheckBoxGroupDefinition) ||
    			(ipdef instanceof ItemGroupDefinition )) {
    		// The child ids are joined with ';': ids "a", "b", "c" give "a;b;c", and a panel with
    		// no elements gives "".
    		String childListPropVal = "";
    		for ( int ii=0; ii<ipdef.getElementCount(); ++ii ) {
    			if ( childListPropVal.length() != 0 ) {
    				childListPropVal += ";";
    			}
    			childListPropVal += ipdef.getPanelElement( ii ).getControlId();
    		} // for ( int ii=0;
    		// The property name:
    		String propName = pValue + "_" + "children";
    		// Stored as the property "<panel id>_children", e.g. "grp1_children".
    		makeCFProperty( aDoc, propName, childListPropVal );
    	} // if ( (ipdef instanceof CheckBoxGroupDefinition) || ...
    	return elem;
    }

    
	
	/**
	 * Plain radio group: a RadioButton per item under the group control, a matching Enum per item
	 * under the property's own Enumeration, and labels, tooltips, mnemonics and syntax on the
	 * Enum.
	 */
	private Element processRadioGroup( Document aDoc, RadioGroupDefinition ipdef ) {
		String pValue = getPanelElementId(ipdef);
		String pTitle = pValue + ".LABEL";
		mResMap.put( pTitle, ipdef.getTitle() );
		
		Element elem = aDoc.createElement("RadioButtonGroupControl");
		elem.setAttribute("property", pValue);
		elem.setAttribute("useSubPanel", "false");
		// The row count is converted to text by string concatenation, e.g. 3 becomes "3".
		elem.setAttribute("rows", ""+getRadioGroupRows(ipdef));
		Element prop = makeProperty( aDoc, pValue, ipdef );
		prop.setAttribute("valueType", "enum");
		
		// Write radio button definitions
		Element enumerE = aDoc.createElement("Enumeration");
		prop.appendChild(enumerE);
		
		// Write all radio items:
		int rCount = ipdef.radioItemCount();
		for( int ii=0; ii<rCount; ++ii) {
		    RadioItemDefinition rdef = ipdef.getRadioItem(ii);
	  	    // pValue is reused for each item's id, so inside the loop it no longer holds the group
	  	    // id.
	  	    pValue = getPanelElementId(rdef);
			
			// Write property element:
	    	boolean bLocalDoSubPanel = rdef.getHasSubGroup();
    		Element itm = aDoc.createElement("RadioButton");
    		// itm first names the RadioButton in the group, then is reused for the Enum in the
    		// enumeration; each item adds one of each.
    		elem.appendChild(itm);
    		itm.setAttribute("property", pValue );
    		if( bLocalDoSubPanel ) {
    			// Sub-group controls are nested inside this RadioButton element; the plain variant
    			// passes true.
    			cycleRadioGroupContents( aDoc, itm, rdef, true);
    		}
    		itm = aDoc.createElement("Enum");
    		enumerE.appendChild(itm);
    		itm.setAttribute("label", rdef.getTitle() );
    		
    		pTitle = pValue + ".LABEL";
    		itm.setAttribute("labelKey", pTitle);
    		mResMap.put( pTitle, rdef.getTitle() );
    		
    		itm.setAttribute("description", rdef.getTip());
    		// The item tooltip gets its own key, e.g. "opt1_tooltip.LABEL", separate from the
    		// label key "opt1.LABEL".
    		String ptitle2 = pValue + "_tooltip.LABEL";
    		itm.setAttribute("descriptionKey", 
    				ptitle2);
    		mResMap.put( ptitle2, rdef.getTip() );
    		
    		doMnemonic( rdef, itm);
    		
    		itm.setAttribute("hasSubGroup", Boolean.toString(bLocalDoSubPanel));
    		itm.setAttribute("value", pValue);
    		if( rdef.getIsDefault() ) {
    			// If several items are marked default, the last one processed sets defaultValue.
    			prop.setAttribute("defaultValue", pValue);
    		}
    		// Add the 'syntax' attribute
    		String controlSyntax = rdef.getControlSyntax();
    		if ( controlSyntax != null && controlSyntax.length() > 0 ) {
    			itm.setAttribute( "syntax", controlSyntax );
    		}
		} // for int ii=0;
		return elem;
	} // processRadioGroup
	
	
    /** Process radio group definition for Custom Format definition.
     * 
     * @param aDoc - owning DOM document
     * @param ipdef - radio group definition
     * @return - the containing panel element
     */
	private Element processCFRadioGroup( Document aDoc, 
			                           RadioGroupDefinition ipdef ) {
		// CF radio group: an etched PropertiesPanel wraps the group control and its layout. Each
		// item adds a RadioButton, a PropertyTypes Enum, a "<item>_hasSubGroup" property and
		// Enabled conditions for its sub-controls.
		String groupName = getPanelElementId(ipdef);

		// Create the containing panel
		Element pElem = aDoc.createElement("PropertiesPanel");
    	// The border title is looked up by the bare group id, which is mapped to the group title
    	// below.
    	pElem.setAttribute("borderTitleKey", groupName );
    	pElem.setAttribute("borderType", "etched");
    	
		mResMap.put( groupName, ipdef.getTitle() );
		mResMap.put( groupName+".TOOLTIP", ipdef.getTip() );

		Element elem = aDoc.createElement("RadioButtonGroupControl");
		pElem.appendChild(elem);
		elem.setAttribute("property", groupName);
		elem.setAttribute("resourceKey", groupName );
		elem.setAttribute("useSubPanel", "false");
		elem.setAttribute("rows", ""+getRadioGroupRows(ipdef));
		elem.setAttribute("labelAbove", "true");
		// Write property
		Element prop = makeCFProperty( aDoc, groupName);
		// The type reference matches the Enumeration id set below, which links the property to its
		// choices under PropertyTypes.
		prop.setAttribute("type", groupName);
	    // Add the syntax property
		makeCFSyntaxProperty( aDoc, groupName, ipdef);
		
		// Write radio button definitions
		Element enumerE = aDoc.createElement("Enumeration");
		Element propertyTypesElement = DomUtil.getElementByName( aDoc.getDocumentElement(),
				"PropertyTypes", true);
		propertyTypesElement.appendChild(enumerE);
		enumerE.setAttribute( "id", groupName );
		
		// Write all radio items:
		int rCount = ipdef.radioItemCount();
		for( int ii=0; ii<rCount; ++ii) {
			
	        Element itm;

		    RadioItemDefinition rdef = ipdef.getRadioItem(ii);
		    String rbItemName = getPanelElementId(rdef);

	    	// Each item records whether it has a sub-group as a property: item "opt1" yields
	    	// "opt1_hasSubGroup" with default "true" or "false".
	    	boolean bLocalDoSubPanel = rdef.getHasSubGroup();
		    
		    // For Custom Format:  add hasSubGroup property.
		    makeCFProperty( aDoc, rbItemName+"_hasSubGroup" )
		    		.setAttribute( "defaultValue", Boolean.toString(bLocalDoSubPanel) );
			
			// Create radio button in radio button group:
    		itm = aDoc.createElement("RadioButton");
    		elem.appendChild(itm);
    		// The RadioButton value is the item id, the same value the Enabled conditions below
    		// compare the group against.
    		itm.setAttribute("value", rbItemName );
    		
    		// Cycle through subgroup (if there is one):
    		if( bLocalDoSubPanel ) {
    			// Sub-group controls are nested inside the RadioButton; the CF variant passes
    			// false.
    			cycleRadioGroupContents( aDoc, itm, rdef, false);
    		}
    		// For Custom Format: Add an "Enabled" element
    		// to each of the children ...
    		NodeList nodes = itm.getChildNodes();
    		// Each child of the button gets an Enabled condition of group equals item id, e.g. a
    		// control under "layout_grid" is enabled only while "layout" equals "layout_grid". The
    		// cast requires every child node to be an Element.
    		for ( int jj=0; jj<nodes.getLength(); ++jj ) { 
    			Element currentE = (Element)nodes.item(jj);
    			Element cnd = aDoc.createElement( "Enabled");
    			currentE.appendChild( cnd );
    			Element cnd2 = aDoc.createElement( "ControlCondition");
    			cnd.appendChild( cnd2 );
    			cnd2.setAttribute( "control", groupName );
    			cnd2.setAttribute( "op", "equals");
    			cnd2.setAttribute( "value", rbItemName );
    		}

    		// Add radio button item to the list:
    		// "<Enum resourceKey="layout_default" value="layout_default"/>
    		itm = aDoc.createElement("Enum");
    		enumerE.appendChild(itm);
    		
    		String pTitle = rbItemName + ".LABEL";

    		itm.setAttribute("resourceKey", rbItemName );
    		
    		// The Enum carries the bare item id as resourceKey, while the label text is stored
    		// under "<item>.LABEL".
    		mResMap.put( pTitle, rdef.getTitle() );

    		// Write the tooltip
    		pTitle = rbItemName + ".TOOLTIP";
    		mResMap.put( pTitle, rdef.getTip() );

    		doCFMnemonic( rdef);
    		
    		itm.setAttribute("value", rbItemName);
    		
    		// Write initial value:
    		if( rdef.getIsDefault() ) {
    			// A later default item overwrites an earlier one.
    			prop.setAttribute("defaultValue", rbItemName);
    		}
	        // Add the syntax property
    		String controlSyntax = rdef.getControlSyntax();
    		if ( controlSyntax != null && controlSyntax.length() > 0  ) {
    			// Item syntax becomes its own property named after the item id, written only when
    			// non-empty.
    			makeCFSyntaxProperty( aDoc, rbItemName, controlSyntax );
    		}
    	} // for( int ii=0...

		// Write layout for the radio group:
		Element layoutE = aDoc.createElement("Layout");
		elem.appendChild(layoutE);
		layoutE.setAttribute("gridWidth", "1" );
		// The grid height is twice the row count: 3 rows give gridHeight "6".
		int rowSpan = 2*getRadioGroupRows(ipdef);
		layoutE.setAttribute("gridHeight", String.valueOf(rowSpan) );
		layoutE.setAttribute("rowIncrement", "1" );

		// The wrapper panel is returned, not the RadioButtonGroupControl, so the caller attaches
		// the whole bordered group.
		return pElem;
	} // processCFRadioGroup


} // SpecificationWriter
