package com.qualara.uitools.ui_builder.definition;

import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.DomUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds validations for a property.
 */
public class ValidationHolder {
    /**
     * Deep copy of the first Validations node; later ones add their children to it. Null until the
     * first one arrives.
     */
    private Node mValidations = null;

    /**
     * Maps a resource key to its message text; restoreResources merges it into the caller's map.
     */
    private HashMap<String,String> mResMap = new HashMap<String,String>();

    /**
     * Adds the validations found on the given OptionLayout's property.
     *
     * @param optionLayoutProperty The OptionLayout's property.
     * @return Returns true if the node contained validation data.
     */
    public boolean addValidations(Node optionLayoutProperty) {
        boolean isValidation = false;

        // Only a node named exactly "Validations" is stored. Anything else returns false and is
        // left alone.
        if (optionLayoutProperty.getNodeName().equals("Validations")) {
            isValidation = true;
            if (mValidations == null) {
                mValidations = optionLayoutProperty.cloneNode(true);
            } else {
                //append new validations nodes to the end
                final NodeList children = optionLayoutProperty.getChildNodes();
                // Later nodes must come from the same Document as the first, since their clones
                // are appended to a node owned by that Document. Whitespace text children are
                // copied too and are stripped later in restoreValidations.
                for (int i=0; i<=children.getLength()-1; i++){
                    Node child = children.item(i);
                    mValidations.appendChild(child.cloneNode(true));
                }
            }
        }
        return isValidation;
    }

    /**
     * Process a min and/or max on the given listBoxDefinition and removes the whole
     * validation if it contained the min or max condition.
     *
     * @param propName The property name
     * @param listBoxDefinition The listBox so the min and max validations can be set
     */
    public void processMinMaxValidation(String propName, ListBoxDefinition listBoxDefinition){
        if (mValidations==null){
            return;
        }else{
            // Finds the first matching Validation at any depth. removeChild below accepts it only
            // if it is a direct child of mValidations.
            Element validation = DomUtil.getElementByNameAndAttribute(mValidations, "Validation", "property", propName);
            if (validation!=null){
                boolean updated = false;
                Element condition = DomUtil.getElementByNameAndAttribute(validation,"PropertyCondition","op","selectedLessOrEquals");
                // The condition must name the same property, not just sit under its Validation.
                if ((condition!=null) && (condition.getAttribute("property").equals(propName))){
                    //max allowed
                    final String value  = condition.getAttribute("value");
                    // A non-numeric or negative value gives -1 from string2Int.
                    listBoxDefinition.setMaxFields(CharacterUtil.string2Int(value));
                    updated = true;
                 }
                condition = DomUtil.getElementByNameAndAttribute(validation,"PropertyCondition","op","selectedGreaterOrEquals");
                if ((condition!=null) && (condition.getAttribute("property").equals(propName))){
                    //min required
                     final String value  = condition.getAttribute("value");
                     listBoxDefinition.setMinFields(CharacterUtil.string2Int(value));
                     updated = true;
                }

                if (updated){
                    // The whole Validation is removed, including any other conditions it held.
                    mValidations.removeChild(validation);
                }
            }
        }
    }

    /**
     * Checks for the dataset name validation with the given property name under the
     * "statistics" application in the given Document of dialog definitions.
     *
     * @param dialogs The RendererUtil.DialogDefinitions
     * @param propName The property for which to process the validations.
     *
     * @return Returns true if the validation was found for the given property.
     */
    public boolean processDatasetNameValidation(Document dialogs, String propName){

        if (dialogs==null){
            return false;
        }

        // The root element must be the document's first child; otherwise the search finds nothing
        // and returns false.
        final Element applicationDef = DomUtil.getElementByNameAndAttribute(dialogs.getFirstChild(), "Application", "name", "statistics");
        if (applicationDef!=null){
            Element validations = DomUtil.getElementByName(applicationDef,"Validations",true);
            if (validations!=null){
                Element validation = DomUtil.getElementByNameAndAttribute(validations, "Validation","property",propName);
                if (validation!=null){
                    //should be a child with validations["byteLengthGreaterThan"]
                    final Element condition
                        = DomUtil.getElementByNameAndAttribute(validation, "ApplicationCondition", "id", "byteLengthGreaterThan");

                    if (condition!=null){
                        //Make sure the Arg element with property
                        if (DomUtil.getElementByNameAndAttribute(validation,"Arg","property", propName) != null){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Copy the validation associated text resource Strings from the given resource bundle
     * to the resource map held.  This can be fetched via {@link #restoreResources(java.util.HashMap)}.
     *
     * @param resourceBundle The resource bundle that may contain the validation messages.
     */
    public void addValidationResources(Properties resourceBundle){
        // mValidations must already be set by addValidations, since the DOM helpers read its
        // children.
        final LinkedList<Element> list = DomUtil.getChildrenByName(mValidations,"Validation");
        for (Element validation: list){
            //add the invalid message that is in the format
            final Element format = DomUtil.getElementByName(validation,"Format",false);
            if (format!= null){
                final String key = format.getAttribute("textKey");
                final String value = resourceBundle.getProperty(key);
                if (value!=null){
                    mResMap.put(key,value);
                }
            }
        }

        //add any MANAGED text
        for (String propertyName: resourceBundle.stringPropertyNames()) {
            // Every .MANAGED key in the bundle, including its defaults, is copied whether or not a
            // validation uses it.
            if (propertyName.endsWith(".MANAGED")){
                mResMap.put(propertyName, resourceBundle.getProperty(propertyName,""));
            }
        }
    }
    
    /**
     * Copy the saved validation into the given PropertyDefinition so that the validations
     * for the property can be reset back.
     * 
     * @param propertyDef The Property to which to restore the validation.
     */
    public void restoreValidations(Element propertyDef){
        if (propertyDef==null||mValidations==null){
            return;
        }

        // Strips whitespace text from the stored tree for good, not just from the copies.
        removeTextNodes(mValidations);

        for (Element validation: DomUtil.getChildrenByName(mValidations,"Validation")){
            //Add validation to the property
            Node newNode = validation.cloneNode(true);
            // Each clone is adopted into the target's document before it is appended. Calling this
            // twice appends the validations twice.
            propertyDef.getOwnerDocument().adoptNode(newNode);
            propertyDef.appendChild(newNode);
        }
    }

    /**
     * Restore the validation messages to the provided resource map, replacing the existing entries.
     * @param resMap The map being used by the Client
     */
    public void restoreResources(HashMap<String, String> resMap) {
        //overwrite the existing resources with the validation ones.
        resMap.putAll(mResMap);
    }

    /**
     * Removes the property's Validation entries whose one and only PropertyCondition is
     * isNotEmpty. Entries with other conditions are kept.
     */
    public void removeRequiredValidations(String propertyName) {
        if (mValidations == null){
            return;
        }
        //remove the validation entry when its only condition is the required one
        final LinkedList<Element> list = DomUtil.getChildrenByName(mValidations,"Validation");
        // The list is a separate LinkedList, so removing nodes from mValidations does not disturb
        // this loop.
        for (Element validation: list){
            if (validation.getAttribute("property").equals(propertyName)){
                // Counts conditions at any depth, so one nested condition is enough to keep the
                // entry.
                final LinkedList<Element> conditions = DomUtil.getDescendentChildrenByName(validation,"PropertyCondition",null,true);
                final Element required = DomUtil.getElementByNameAndAttribute(validation,"PropertyCondition","op","isNotEmpty");
                if (required!=null && conditions.size()==1){
                    //only the required condition exists
                    mValidations.removeChild(validation);
                }
            }
        }
    }

    private void removeTextNodes(Node node) {
        NodeList list = node.getChildNodes();
        // Walks backwards because the NodeList is live; removing a child shifts the indexes after
        // it.
        for (int index = list.getLength()-1; index >= 0; index--) {
            Node child = list.item(index);
            if (child.getNodeType() == Node.TEXT_NODE) {
                node.removeChild(child);
            } else {
                 removeTextNodes(child);
            }
        }
    }
}
