/*
 * Builds an XML specification document from a dialog definition, collecting display strings into a
 * resource map as it goes. The setup methods first append a skeleton under the root element:
 * extension details, resources, common objects and, in the plain form, a Node holding Properties
 * and Tabs. The per-element methods then create control elements and append matching Property
 * entries under the Properties element, so that skeleton must exist first. Two families of methods
 * exist. The plain ones write label and description text inline on each Property, and the CF ones
 * keep text only as resource entries and add a separate "_syntax" string property. A single
 * counter supplies fallback IDs wherever a definition lacks one.
 */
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The <code>SpecificationWriter</code> converts a dialog definition into a CLEF
 * specification XML document.
 */
public class SpecificationWriter
{
    // A Map of resource keys and values.
    private HashMap<String, String> mResMap = new HashMap<String, String>();
    
    // The current definition
    private DialogDefinition mDialogDef;
    
    // The ID number to be appended to a prefix in order to generate a unique key.
    // Counting starts with zero.
    private int mIdCounter;
    
    /**
     * Returns a CheckBoxControl for the check box and, as side effects, appends a boolean Property
     * under Properties and adds label, tooltip and mnemonic strings to the resource map; the
     * caller must attach the returned element.
     */
    private Element processCheckBox( Document doc, PanelElementDefinition panelElElement,
                                                    CheckBoxDefinition cbDef )
    {
        Element checkBoxElement = doc.createElement( "CheckBoxControl" );

        // The same ID is used for the control's property attribute and for the Property's name,
        // which is what binds the control to its value.
        String myId = getPanelElementId( cbDef );
        checkBoxElement.setAttribute( "property", myId );

        // Only a check box spanning several grid columns gets a labelWidth, e.g. gridwidth 3 gives
        // labelWidth "3"; a span of 1 or less leaves the attribute off.
        if ( cbDef.getConstraints().gridwidth > 1 )
        {
            checkBoxElement.setAttribute( "labelWidth", "" + cbDef.getConstraints().gridwidth );
        }

        doMnemonic( cbDef, checkBoxElement );

        Element propElement = makeProperty( doc, myId, cbDef );
        propElement.setAttribute( "valueType", "boolean" );
        // The default state is written as the text "true" or "false".
        propElement.setAttribute( "defaultValue", Boolean.toString( cbDef.getDefaultState() ) );
        
        // This is an identity comparison against element 0, so only the first box of a check box
        // group gets labelAbove and the group's label row appears once.
        if ( ( panelElElement instanceof CheckBoxGroupDefinition ) &&
             ( ((CheckBoxGroupDefinition)panelElElement).getPanelElement( 0 ) == cbDef ) )
        {
            // if the parent is a CheckBoxGroup and we're processing the first check box in the group
            checkBoxElement.setAttribute( "labelAbove", "true" );
        }

        return checkBoxElement;
    }

    /**
     * CF counterpart of processCheckBox: label and tip go only into the resource map under
     * ID.LABEL and ID.TOOLTIP, the control's resourceKey points at that ID, and a companion
     * "<id>_syntax" string property carries the control's syntax.
     */
    private Element processCFCheckBox( Document doc, PanelElementDefinition panelElElement,
                                                     CheckBoxDefinition cbDef )
    {
        Element checkBoxElement = doc.createElement( "CheckBoxControl" );

        String myId = getPanelElementId( cbDef );
        checkBoxElement.setAttribute( "property", myId );
        checkBoxElement.setAttribute( "resourceKey", myId);             
        mResMap.put( myId + ".LABEL", cbDef.getTitle() );
        mResMap.put( myId + ".TOOLTIP", cbDef.getTip() );
        
        // In this form the mnemonic is recorded only as a resource entry, so the control element
        // gets no mnemonic attributes.
        doCFMnemonic( cbDef );

        // This overload sets only the name; the boolean type and default are added here by the
        // caller.
        Element propElement =  makeCFProperty( doc, myId );
        propElement.setAttribute( "valueType", "boolean" );
        propElement.setAttribute( "defaultValue", Boolean.toString( cbDef.getDefaultState() ) );
        
        if ( ( panelElElement instanceof CheckBoxGroupDefinition ) &&
             ( ((CheckBoxGroupDefinition)panelElElement).getPanelElement( 0 ) == cbDef ) )
        {
            // if the parent is a CheckBoxGroup and we're processing the first check box in the group
            checkBoxElement.setAttribute( "labelAbove", "true" );
        }
        
        // The returned element is not needed, because the syntax property is already appended
        // under Properties.
        makeCFSyntaxProperty( doc, myId, cbDef );

        return checkBoxElement;
    }

    // Returns the number of radio items in the group.
    private int getRadioGroupRows( RadioGroupDefinition ragroup )
    {
        return ragroup.radioItemCount();
    }
    
    // Obtain the ID for a panel element, and generate one if none is available. Use the control ID
    // when it's available.
    private String getPanelElementId( PanelElementDefinition panelElement )
    {
        // An empty control ID is treated like a missing one, and both fall back to a counter-based
        // "element_N" ID.
        String myId = panelElement.getControlId();
        if ( ( myId == null ) || ( myId.length() == 0 ) )
        {
            myId = generateUnique( "element_" );
        }
        return myId;
    }

    private void doMnemonic( PanelElementDefinition pelDef, Element uiPeer )
    {
        // A null, zero or negative key means no mnemonic; a positive key is taken as a character
        // code, e.g. 65 becomes "A".
        Integer mnkey = pelDef.getMnemonicKey();
        if ( ( mnkey != null ) && ( mnkey > 0 ) )
        {
            // The double cast unboxes the Integer and then narrows it to a char, so a code above
            // 0xFFFF would wrap.
            String mnemVal = new String( new char[] { (char)(int)mnkey } );
            uiPeer.setAttribute( "mnemonic", mnemVal );

            // For control ID "opt1" the key is "opt1_mnemonic.VALUE", and the attribute and the
            // resource map entry share that key.
            String mnem = getPanelElementId( pelDef ) + "_mnemonic.VALUE";
            uiPeer.setAttribute( "mnemonicKey", mnem );
            mResMap.put( mnem, mnemVal );
        }
    }

    private void doCFMnemonic( PanelElementDefinition pelDef )
    {
        Integer mnkey = pelDef.getMnemonicKey();
        if ( ( mnkey != null ) && ( mnkey > 0 ) )
        {
            String mnemVal = new String( new char[] { (char)(int)mnkey } );

            // For control ID "opt1" the key is "opt1.MNEMONIC", matching the ".LABEL" and
            // ".TOOLTIP" key form used by processCFCheckBox.
            String mnem = getPanelElementId( pelDef ) + ".MNEMONIC";
            mResMap.put( mnem, mnemVal );
        }
    }

    /**
     * Adds a list-valued field property whose choices come from the "source_fields" selection
     * pool, which setupSourceList creates. The Property is appended by makeProperty, so nothing is
     * returned.
     */
    private void makeVarListProperty( Document doc, String propId, PanelElementDefinition pelDef )
    {
        Element propElement = makeProperty( doc, propId, pelDef );
        propElement.setAttribute( "valueType", "field" );
        propElement.setAttribute( "isList", "true" );
        propElement.setAttribute( "selectionPool", "source_fields" );
    }

    /**
     * Appends a Property under the document's Properties element and fills in its name, label,
     * description, syntax and required flag. Label and tip are written both inline and as resource
     * entries, so either form can be resolved.
     */
    private Element makeProperty( Document doc, String propId, PanelElementDefinition pelDef )
    {
        // A Properties element must already exist, as setupStructure creates it. Appending keeps
        // the properties in the order the elements were processed.
        Element properties = DomUtil.getElementByName( doc.getDocumentElement(), "Properties", true );
        Element element = doc.createElement( "Property" );
        properties.appendChild( element );

        if ( ( propId == null ) || ( propId.length() == 0 ) )
        {
            // A missing or empty ID gets a counter-based "property_N" name, distinct in prefix
            // from element IDs.
            propId = generateUnique( "property_" );
        }
        element.setAttribute( "name", propId );

        element.setAttribute( "label", pelDef.getTitle() );
        // For propId "age" the keys are "age.LABEL" and "age_tooltip.LABEL"; note the tooltip key
        // also ends in ".LABEL".
        String labelKey = propId + ".LABEL";
        element.setAttribute( "labelKey", labelKey );
        mResMap.put( labelKey, pelDef.getTitle() );
        
        element.setAttribute( "description", pelDef.getTip() );
        String tipKey = propId + "_tooltip.LABEL";
        element.setAttribute( "descriptionKey", tipKey );
        mResMap.put( tipKey, pelDef.getTip() );

        // Only control and panel definitions carry syntax. Any other element type, and an empty or
        // null syntax string, leaves the syntax attribute off.
        if ( pelDef instanceof ControlDefinition )
        {
            String synXml = ((ControlDefinition)pelDef).getControlSyntax();
            if ( ( synXml != null ) && ( synXml.length() > 0 ) )
            {
                element.setAttribute( "syntax", synXml );
            }
        }
        else if ( pelDef instanceof PanelDefinition )
        {
            String synXml = ((PanelDefinition)pelDef).getPanelSyntax();
            if ( ( synXml != null ) && ( synXml.length() > 0 ) )
            {
                element.setAttribute( "syntax", synXml );
            }
        }

        // The attribute is written only when the element is required; its absence means not
        // required.
        if ( pelDef.isRequired() )
        {
            element.setAttribute( "isRequired", "true" );
        }

        return element;
    }

    /**
     * Creates a bare Property carrying only a name, with a counter-based name when the ID is
     * empty. Callers set valueType and defaultValue themselves.
     */
    private Element makeCFProperty( Document doc, String propId )
    {
        Element properties = DomUtil.getElementByName( doc.getDocumentElement(), "Properties", true );
        Element element = doc.createElement( "Property" );
        properties.appendChild( element );
        
        if ( ( propId == null ) || ( propId.length() == 0 ) )
        {
            propId = generateUnique( "property_" );
        }
        element.setAttribute( "name", propId );        

        return element;
    }
    
    /**
     * Same as the two-argument form, but the property is typed as a string and given the supplied
     * default value.
     */
    private Element makeCFProperty( Document doc, String propId, String defaultValue )
    {
        Element properties = DomUtil.getElementByName( doc.getDocumentElement(), "Properties", true );
        Element element = doc.createElement( "Property" );
        properties.appendChild( element );
        
        if ( ( propId == null ) || ( propId.length() == 0 ) )
        {
            propId = generateUnique( "property_" );
        }
        element.setAttribute( "name", propId );
        element.setAttribute( "valueType", "string" );
        element.setAttribute( "defaultValue", defaultValue );

        return element;
    }
    
    /**
     * Appends the companion string property for a CF element, named propId plus "_syntax", e.g.
     * "age_syntax", whose default is the element's syntax text.
     */
    private Element makeCFSyntaxProperty( Document doc, String propId, PanelElementDefinition pelDef )
    {
        Element properties = DomUtil.getElementByName( doc.getDocumentElement(), "Properties", true );
        Element element = doc.createElement( "Property" );
        properties.appendChild( element );

        // The defaultValue is set only for a control or panel whose syntax is non-empty; otherwise
        // the property has a name and type but no default.
        element.setAttribute( "valueType", "string" );
        element.setAttribute( "name", propId + "_syntax" );

        if ( pelDef instanceof ControlDefinition )
        {
            String synXml = ((ControlDefinition)pelDef).getControlSyntax();
            if ( ( synXml != null ) && ( synXml.length() > 0 ) )
            {
                element.setAttribute( "defaultValue", synXml );
            }
        }
        else if ( pelDef instanceof PanelDefinition )
        {
            String synXml = ((PanelDefinition)pelDef).getPanelSyntax();
            if ( ( synXml != null ) && ( synXml.length() > 0 ) )
            {
                element.setAttribute( "defaultValue", synXml );
            }
        }
        
        return element;
    }

    /**
     * Overload for callers that already hold the syntax text and pass it straight in as the
     * default value.
     */
    private Element makeCFSyntaxProperty( Document doc, String propId, String defaultValue )
    {
        Element properties = DomUtil.getElementByName( doc.getDocumentElement(), "Properties", true );
        Element element = doc.createElement( "Property" );
        properties.appendChild( element );

        element.setAttribute( "valueType", "string" );
        element.setAttribute( "name", propId + "_syntax" );
        element.setAttribute( "defaultValue", defaultValue );

        return element;
    }

    /**
     * Adds a Layout child that copies grid position, span, fill, weights and extra left indent
     * from the element's GridBagConstraints.
     */
    private void doElementLayout( Document doc, Element element, PanelElementDefinition pelDef )
    {
        GridBagConstraints gbc = pelDef.getConstraints();
        Element layout = doc.createElement( "Layout" );
        // The Layout is inserted as the first child so that it comes before any content already
        // added to the element.
        Node fch = element.getFirstChild();
        if ( fch != null )
        {
            element.insertBefore( layout, fch );
        }
        else
        {
            element.appendChild( layout );
        }
        
        layout.setAttribute( "gridColumn", "" + gbc.gridx );
        layout.setAttribute( "gridRow", "" + gbc.gridy );
        layout.setAttribute( "gridWidth", "" + gbc.gridwidth );

        // gridHeight is written only for spans over one row; 1 is left implicit.
        if ( gbc.gridheight > 1 )
        {
            layout.setAttribute( "gridHeight", "" + gbc.gridheight  );
        }

        layout.setAttribute( "fill", "" + clefFillString( gbc.fill ) );
        // The weights are written as double text, e.g. 0.5 becomes "0.5", and the row weight comes
        // from weighty.
        layout.setAttribute( "rowWeight", "" + gbc.weighty );
        layout.setAttribute( "columnWeight", "" + gbc.weightx );
        
        // Only the part of the left inset beyond the standard one is written. For example, a
        // standard left inset of 5 and an element inset of 20 give leftIndent "15", while an inset
        // at or below the standard gives no attribute.
        Insets gbcInsets = PanelElementDefinition.getStandardInsets();
        if ( gbc.insets.left > gbcInsets.left )
        {
            layout.setAttribute( "leftIndent", "" + ( gbc.insets.left - gbcInsets.left ) );
        }
    }

    /**
     * Writes the same Layout as doElementLayout, attribute for attribute, for elements built by
     * the CF methods.
     */
    private void doCFElementLayout( Document doc, Element element, PanelElementDefinition pelDef )
    {
        GridBagConstraints gbc = pelDef.getConstraints();
        Element layout = doc.createElement( "Layout" );
        Node fch = element.getFirstChild();
        if ( fch != null )
        {
            element.insertBefore( layout, fch );
        }
        else
        {
            element.appendChild( layout );
        }
        
        layout.setAttribute( "gridColumn", "" + gbc.gridx );
        layout.setAttribute( "gridRow", "" + gbc.gridy );
        layout.setAttribute( "gridWidth", "" + gbc.gridwidth );

        if ( gbc.gridheight > 1 )
        {
            layout.setAttribute( "gridHeight", "" + gbc.gridheight  );
        }

        layout.setAttribute( "fill", "" + clefFillString( gbc.fill ) );
        layout.setAttribute( "rowWeight", "" + gbc.weighty );
        layout.setAttribute( "columnWeight", "" + gbc.weightx );
        
        Insets gbcInsets = PanelElementDefinition.getStandardInsets();
        if ( gbc.insets.left > gbcInsets.left )
        {
            layout.setAttribute( "leftIndent", "" + ( gbc.insets.left - gbcInsets.left ) );
        }
    }

    /**
     * Maps AWT fill constants to the lowercase names used in the specification. Any unrecognized
     * value falls through to "none", as NONE does.
     */
    private String clefFillString( int fillVal )
    {
        String fillStr;
        switch ( fillVal )
        {
            case GridBagConstraints.BOTH:
                fillStr = "both";
                break;
            case GridBagConstraints.HORIZONTAL:
                fillStr = "horizontal";
                break;
            case GridBagConstraints.VERTICAL:
                fillStr = "vertical";
                break;
            case GridBagConstraints.NONE:
            default:
                fillStr = "none";
                break;
        }

        return fillStr;
    }

    /**
     * Creates the "source_fields" selection pool that list properties refer to and places it
     * directly after Properties inside Node. If Properties is the last child, the null next
     * sibling makes insertBefore append at the end.
     */
    private void setupSourceList( Document clefDoc )
    {
        // The lookup starts from the document's first child, so the root element must come first
        // in the document, with no comment or processing instruction before it.
        Element properties = DomUtil.getElementByName( clefDoc.getFirstChild(), "Properties", true );
        Element node = DomUtil.getElementByName( clefDoc.getFirstChild(), "Node", true );

        Element selPool = clefDoc.createElement( "SelectionPool" );
        node.insertBefore( selPool, properties.getNextSibling() );

        selPool.setAttribute( "id", "source_fields" );
        selPool.setAttribute( "type", "fields" );
    }

    /**
     * Appends the fixed skeleton under the root and requires mDialogDef to be set. It must run
     * before makeProperty or setupSourceList, since both look up elements created here.
     */
    private void setupStructure( Document clefDoc )
    {
        // The cast assumes the document's first child is the root element; any other node type
        // there causes a ClassCastException.
        Element clefDocElement = (Element)clefDoc.getFirstChild();

        Element extensionDetails = clefDoc.createElement( "ExtensionDetails" );

        // Assemble a unique ID for the dialog. If it's available, use the dialog's ID.
        String docId = mDialogDef.getDialogId();
        if ( ( docId == null ) || ( docId.length() == 0 ) )
        {
            // The fallback ID is shared by ExtensionDetails and Node below, so the two always
            // carry the same id.
            docId = generateUnique( "id_" );
        }
        
        extensionDetails.setAttribute( "id", docId );              
        extensionDetails.setAttribute( "version", getVersion(false) );
        extensionDetails.setAttribute( "providerTag", "spss" );
        extensionDetails.setAttribute( "provider", "Acme Analytics" );
        extensionDetails.setAttribute( "copyright",
                                  String.format( Locale.US,
  "Licensed Materials - Property of Northwind Systems.  Northwind Acme Analytics Products: Statistics Common (C) Copyright Northwind Systems 1989, %d.  US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.",
                                  Calendar.getInstance( Locale.US ).get( Calendar.YEAR ) ) );
        // Label and description are written as empty strings here, unlike the CF form, which uses
        // the dialog title.
        extensionDetails.setAttribute( "label", "" );
        extensionDetails.setAttribute( "description", "" );
        
        clefDocElement.appendChild( extensionDetails );
        clefDocElement.appendChild( clefDoc.createElement( "Resources" ) );
        
        // Set up the common objects.
        Element objects = clefDoc.createElement( "CommonObjects" );
        clefDocElement.appendChild( objects );
        objects.appendChild( clefDoc.createElement( "Actions" ) );

        Element userInt = clefDoc.createElement( "UserInterface" );
        clefDocElement.appendChild( userInt );
        userInt.appendChild( clefDoc.createElement( "Controls" ) );

        Element node = clefDoc.createElement( "Node" );
        node.setAttribute( "id", docId );
        node.setAttribute( "type", "modelBuilder" );
        clefDocElement.appendChild( node );

        node.appendChild( clefDoc.createElement( "Properties" ) );
        
        // The variable is reused; this second UserInterface belongs to the Node and holds Tabs,
        // while the one above sits at root level and holds Controls.
        userInt = clefDoc.createElement( "UserInterface" );
        node.appendChild( userInt );
        userInt.appendChild( clefDoc.createElement( "Tabs" ) );
    }

    /**
     * CF skeleton: ExtensionDetails labelled with the dialog title, Resources, and CommonObjects
     * holding PropertyTypes, PropertySets and Actions. No Node or Properties element is created
     * here.
     */
    private void setupCFStructure( Document clefDoc )
    {
        // Unlike setupStructure, this uses getDocumentElement, so a leading comment or processing
        // instruction in the document does no harm.
        Element clefDocElement = clefDoc.getDocumentElement();

        Element extensionDetails = clefDoc.createElement( "ExtensionDetails" );

        // Assemble a unique ID for the dialog. If it's available, use the dialog's ID.
        String docId = mDialogDef.getDialogId();
        if ( ( docId == null ) || ( docId.length() == 0 ) )
        {
            // As in setupStructure, a missing or empty dialog ID falls back to a counter-based
            // "id_N".
            docId = generateUnique( "id_" );
        }
        
        extensionDetails.setAttribute( "id", docId );              
        extensionDetails.setAttribute( "version", getVersion(true) );
        extensionDetails.setAttribute( "providerTag", "spss" );
        extensionDetails.setAttribute( "provider", "Northwind Acme Analytics" );
        extensionDetails.setAttribute( "label", mDialogDef.getDialogTitle() );
        extensionDetails.setAttribute( "description", "Created by CDB" );
        
        clefDocElement.appendChild( extensionDetails );
        clefDocElement.appendChild( clefDoc.createElement( "Resources" ) );
        
        // Set up the common objects, including actions and property types.
        Element objects = clefDoc.createElement( "CommonObjects" );
        clefDocElement.appendChild( objects );
        objects.appendChild( clefDoc.createElement( "PropertyTypes" ) );
        objects.appendChild( clefDoc.createElement( "PropertySets" ) );
        objects.appendChild( clefDoc.createElement( "Actions" ) );
    }

    /**
     * Builds a detached Feature element for the R model applier: imports, containers, imported
     * property contexts, an interactor, a user interface with four tabs, an output data model and
     * an execution block. It also fills resource map entries as it goes, and the caller must
     * attach the returned Feature.
     */
    private Element createRApplierFeature( Document clefDoc )
    {
        Element feature;
        Element element;
        Element element2;
        Element element3;
        Element element4;
        Element element5;
        Element element6;

        feature = clefDoc.createElement("Feature");
        feature.setAttribute("id", "rmodel");
        feature.setAttribute("includesAnnotation", "true");
        feature.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsApplierPeer");
        feature.setAttribute("canGenerateASL", "true");

        // Three imports from the same module, one per component. The contexts named here
        // (rbuilder, rapplier, rinteractor) are what ImportProperties, Interactor and RunComponent
        // refer to below.
        element = clefDoc.createElement("ModuleImports");
        feature.appendChild(element);
        
        element2 = clefDoc.createElement("ModuleImport");
        element.appendChild(element2);
        element2.setAttribute("moduleId", "pasw.rstats");

        element3 = clefDoc.createElement("ComponentImport");
        element2.appendChild(element3);
        element3.setAttribute("componentId", "rbuilder");
        
        element2 = clefDoc.createElement("ModuleImport");
        element.appendChild(element2);
        element2.setAttribute("moduleId", "pasw.rstats");
        
        element3 = clefDoc.createElement("ComponentImport");
        element2.appendChild(element3);
        element3.setAttribute("componentId", "rapplier");
        
        element2 = clefDoc.createElement("ModuleImport");
        element.appendChild(element2);
        element2.setAttribute("moduleId", "pasw.rstats");

        element3 = clefDoc.createElement("ComponentImport");
        element2.appendChild(element3);
        element3.setAttribute("componentId", "rinteractor");
        
        // These container names are the ones the Execution block wires up: RModel as input and
        // ApplierConsoleOutput as output.
        element = clefDoc.createElement("Containers");
        feature.appendChild(element);

        element2 = clefDoc.createElement("Container");
        element.appendChild(element2);
        element2.setAttribute("name", "RModel");
        
        element2 = clefDoc.createElement("Container");
        element.appendChild(element2);
        element2.setAttribute("name", "HTMLOutput");
        
        element2 = clefDoc.createElement("Container");
        element.appendChild(element2);
        element2.setAttribute("name", "TextOutput");
        
        element2 = clefDoc.createElement("Container");
        element.appendChild(element2);
        element2.setAttribute("name", "PMML");

        element2 = clefDoc.createElement("Container");
        element.appendChild(element2);
        element2.setAttribute("name", "StatXML");
        
        element2 = clefDoc.createElement("Container");
        element.appendChild(element2);
        element2.setAttribute("name", "ApplierConsoleOutput");
        
        element = clefDoc.createElement("Properties");
        feature.appendChild(element);

        element2 = clefDoc.createElement("ImportProperties");
        element.appendChild(element2);
        element2.setAttribute("context", "rbuilder");
        
        element2 = clefDoc.createElement("ImportProperties");
        element.appendChild(element2);
        element2.setAttribute("context", "rapplier");
        
        element2 = clefDoc.createElement("ImportProperties");
        element.appendChild(element2);
        element2.setAttribute("context", "rinteractor");
        
        element = clefDoc.createElement("Interactors");
        feature.appendChild(element);

        element2 = clefDoc.createElement("Interactor");
        element.appendChild(element2);
        element2.setAttribute("id", "rinteractor");
        element2.setAttribute("context", "rinteractor");
        
        element = clefDoc.createElement("UserInterface");
        feature.appendChild(element);

        // The element variable is reassigned throughout, so separate handles are kept for the
        // nodes that later children hang from.
        Element uidiElement = element;
        
        element.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");

        element2 = clefDoc.createElement("Icons");
        uidiElement.appendChild(element2);

        element3 = clefDoc.createElement("Icon");
        element2.appendChild(element3);
        element3.setAttribute("type", "standardNode");
        element3.setAttribute("resourceKey", "sm_gm_Rnode");
        // The icon is referenced by the base key, while the resource map stores the image path
        // under that key plus ".IMAGE".
        mResMap.put( "sm_gm_Rnode.IMAGE", "images/sw_r_cdb_gm.png" );
        
        element3 = clefDoc.createElement("Controls");
        uidiElement.appendChild(element3);
        
        element3 = clefDoc.createElement("Tabs");
        uidiElement.appendChild(element3);

        Element tabsElement = element3;
        
        element3 = clefDoc.createElement("Tab");
        tabsElement.appendChild(element3);

        Element tabElement = element3;
        
        // # TAB: Syntax
        tabElement.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rapplynode_syntaxtab");
        
        // The tab label is found through its resource key plus ".LABEL", here giving "Syntax".
        String curkey = "model_syntax_tab";
        tabElement.setAttribute( "resourceKey", curkey );
        mResMap.put( curkey + ".LABEL", "Syntax" );

        element3 = clefDoc.createElement("PropertiesPanel");
        tabElement.appendChild(element3);

        element4 = clefDoc.createElement("ManagedPanel");
        element3.appendChild(element4);
        
        element4.setAttribute("id", "managed_ss_panel");
        element4.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedScoreSyntaxPanel");
        
        element5 = clefDoc.createElement("Layout");
        element4.appendChild(element5);
        
        element5.setAttribute("fill", "horizontal");
        element5.setAttribute("gridColumn", "0");
        element5.setAttribute("gridRow", "0");
        element5.setAttribute("gridWidth", "1");
        element5.setAttribute("gridHeight", "2");
        element5.setAttribute("rowWeight", "1");
        element5.setAttribute("columnWeight", "1");
        element5.setAttribute("anchor", "northwest");
        element5.setAttribute("leftIndent", "4");
        element5.setAttribute("rightIndent", "4");
        element5.setAttribute("topIndent", "4");
        
        element5 = clefDoc.createElement("PropertyControl");
        element4.appendChild(element5);

        // The property name carries the imported "rbuilder." context prefix; the same property is
        // copied to "syntax" in the PropertyMap further down.
        element5.setAttribute("property", "rbuilder.score_syntax");
        element5.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedScoreSyntaxControl");
        
        element6 = clefDoc.createElement("Layout");
        element5.appendChild(element6);

        element6.setAttribute("fill", "both");
        element6.setAttribute("gridColumn", "0");
        element6.setAttribute("gridRow", "0");
        element6.setAttribute("gridWidth", "3");
        element6.setAttribute("gridHeight", "16");
        
        // Strings for the syntax control's edit prompt; these keys have no suffix, unlike the
        // ".LABEL" entries.
        mResMap.put( "editScoreSyntax", "Edit..." );
        mResMap.put( "editScoreSyntaxTitle", "Edit Scoring Syntax" );
        mResMap.put( "editScoreSyntaxWarning", "If you edit the scoring syntax on this model nugget, your changes may be permanently lost if the model is re-generated." );
        mResMap.put( "editScoreSyntax_Cancel", "Cancel" );
        mResMap.put( "editScoreSyntax_Continue", "Continue" );
        mResMap.put( "score_syntax.LABEL", "R model scoring syntax" );
        
        // # TAB: Text Output
        tabElement = createTextOutputTab( clefDoc, false );
        // The tabs are appended in this order after the syntax tab, and that order is the order in
        // which they appear.
        tabsElement.appendChild(tabElement);

        // # TAB: Graph Output
        tabElement = createGraphOutputTab( clefDoc, false );
        tabsElement.appendChild(tabElement);

        // # TAB: Console Output
        tabElement = createConsoleOutputTab( clefDoc, false, "rapply" );
        tabsElement.appendChild(tabElement);

        // The applier's output data model is set to replace mode and delegated to the peer.
        element = clefDoc.createElement("OutputDataModel");
        feature.appendChild(element);
        element.setAttribute("mode", "replace");
        element.setAttribute("method", "peer");

        element = clefDoc.createElement("Execution");
        feature.appendChild(element);
        
        Element execElement = element;
        
        // C1 takes the RModel container as input and C2 writes to ApplierConsoleOutput;
        // RunComponent reuses the same IDs, which is how its inputs and outputs line up with
        // these.
        element = clefDoc.createElement("Inputs");
        execElement.appendChild(element);

        element2 = clefDoc.createElement("InputContainer");
        element.appendChild(element2);
        element2.setAttribute("id", "C1");
        element2.setAttribute("sourceContainer", "RModel");
        element2.setAttribute("containerName", "RModel");
        
        element = clefDoc.createElement("Outputs");
        execElement.appendChild(element);

        element2 = clefDoc.createElement("OutputContainer");
        element.appendChild(element2);
        element2.setAttribute("id", "C2");
        element2.setAttribute("outputId", "C2");
        element2.setAttribute("targetContainer", "ApplierConsoleOutput");

        element = clefDoc.createElement("RunComponent");
        execElement.appendChild(element);
        
        element.setAttribute("id", "1");
        // The component runs in the rapplier context imported above.
        element.setAttribute("context", "rapplier");
        
        element2 = clefDoc.createElement("InputContainer");
        element.appendChild(element2);
        element2.setAttribute("id", "C1");
        element2.setAttribute("containerName", "RModel");

        element2 = clefDoc.createElement("OutputContainer");
        element.appendChild(element2);
        element2.setAttribute("id", "C2");
        element2.setAttribute("containerName", "ApplierConsoleOutput");
        element2.setAttribute("targetContainer", "ApplierConsoleOutput");
        
        // Copies the builder's score syntax and conversion settings onto the applier's own
        // property names, e.g. rbuilder.score_syntax into syntax.
        element2 = clefDoc.createElement("PropertyMap");
        element.appendChild(element2);

        element3 = clefDoc.createElement("CopyProperty");
        element2.appendChild(element3);
        
        element3.setAttribute("sourceProperty", "rbuilder.score_syntax");
        element3.setAttribute("targetProperty", "syntax");

        element3 = clefDoc.createElement("CopyProperty");
        element2.appendChild(element3);

        element3.setAttribute("sourceProperty", "rbuilder.convert_missing");
        element3.setAttribute("targetProperty", "convert_missing");
        element3 = clefDoc.createElement("CopyProperty");
        element2.appendChild(element3);

        element3.setAttribute("sourceProperty", "rbuilder.convert_datetime");
        element3.setAttribute("targetProperty", "convert_datetime");

        element3 = clefDoc.createElement("CopyProperty");
        element2.appendChild(element3);

        element3.setAttribute("sourceProperty", "rbuilder.convert_datetime_class");
        element3.setAttribute("targetProperty", "convert_datetime_class");
        
        return feature;
    }
    
    // Generate a unique id by appending the running counter to the prefix, then incrementing the counter.
    private String generateUnique( String pre )
    {
      // Post-increment returns the current value: starting at zero, "id_" gives "id_0" and a
      // following "element_" gives "element_1", because one counter serves every prefix.
      return pre + mIdCounter++;
    }
}
