package com.qualara.uitools.util;

import java.util.LinkedList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stores methods for manipulating the Dom trees.
 */
public class DomUtil {

    /**
     * Returns an {@link Element} node.  Checks the children to see if they contain the
     * element needed.  Can optionally search the children's children if not found (set
     * recursive ==true).
     * @param parent The parent node on which to start checking the children.
     * @param name The name of the node to find.
     * @param recursive True means check the children's children too if necessary to
     *          find the node needed, false means only check the direct children.
     * @return The element or null if not found.
     */
    public static Element getElementByName(Node parent, String name, boolean recursive){
        // Depth-first: an earlier child is searched before later siblings are checked, so
        // <a><b><x/></b><x/></a> yields the nested x. With recursive false, only direct children
        // count.
        Element childElement = null;
        final NodeList children = parent.getChildNodes();
        for (int i=0; i<= children.getLength()-1; i++){
            Node child = children.item(i);
            if (child instanceof Element && child.getNodeName().equals(name)){
                childElement = (Element) child;
                break;
            }else{
                //look for the named node in the child
                if (recursive){
                    childElement = getElementByName(child,name, recursive);
                    if (childElement!=null){
                        //stop searching now
                        return childElement;
                    }
                }
            }
        }
        return childElement;

    }

    /**
     * Search the DOM tree to find the element with the given name and the given
     * attribute value.
     * @param parent the node to search for elements children with the given name
     *          and attribute.
     * @param name the name of the node we are looking for.
     * @param attribute the node's attribute name that must match in addition to the name.
     * @param attValue the attribute's value that must match in addition to the name and attribute.
     * @return The node that matches the given name and attribute name and value, otherwise
     *              null if none found that match.
     */
    public static Element getElementByNameAndAttribute(Node parent, String name, String attribute, String attValue)   {

        // Always recursive and pre-order. An element whose name matches but whose attribute does
        // not is still searched inside.
        Element element = null;
        final NodeList children = parent.getChildNodes();

        for(int index=0; index<children.getLength(); index++){

            Node child = children.item(index);

            if( child instanceof Element && child.getNodeName().equals(name)){
                final Element childElement = (Element) child;
                // hasAttribute keeps a missing attribute from matching an empty attValue.
                if (childElement.hasAttribute(attribute) && childElement.getAttribute(attribute).equals(attValue)){
                    //found the node
                    return childElement;
                }
            }

            //look for the named node in the child
            element = getElementByNameAndAttribute( child, name, attribute, attValue);
            if( element != null){
                break;
            }
        }

        return element;
    }

    /**
     * Get the direct child nodes within this parent that match the Name provided.
     */
    public static LinkedList<Element> getChildrenByName(Node parent, String name){
        // Direct children only, in document order.
        return getDescendentChildrenByName(parent, name, null, false);
    }

    /**
     * Return the list of children found under this parent that match the requirements given by other
     * parameters to this method.
     * 
     * @param parent the parent attempting to search through to find matching children.
     * @param name The name required of the node that are to be returned.
     * @param linkedList The list to add the matches to, or null to use a new list.
     * @param recursive True means search through to all children looking for matches, false means
     *          that only the immediate children should be checked.
     * @return the node's children that match the given requirements.
     */
    public static LinkedList<Element> getDescendentChildrenByName(Node parent, String name, LinkedList<Element> linkedList, boolean recursive){
        // A supplied list is filled in place and returned; null starts a new one.
        final LinkedList<Element> localLinkedList = linkedList!=null?linkedList:new LinkedList<Element>();

        // add the children to this list
        final NodeList children = parent.getChildNodes();
        for (int i=0; i<=children.getLength()-1; i++){
            Node child = children.item(i);
            // only add the child if it's name matches
            if (child.getNodeName().equals(name)){
                localLinkedList.addLast((Element) child);
            }
            // Each match is added before its descendants, which gives document order. Text nodes
            // have no children, so they are skipped.
            if (recursive && (child.getNodeType()!=Node.TEXT_NODE)){
                getDescendentChildrenByName(child, name, localLinkedList, recursive);
            }
        }
        return localLinkedList;
    }
}
