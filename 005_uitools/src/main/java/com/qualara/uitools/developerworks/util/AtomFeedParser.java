/*
 * Answers queries about the entries of one Atom feed file through a single DomXmlUtility that
 * every query reuses. Entries are identified by the text of their uuid element. Each per-entry
 * getter builds an XPath that selects the entry with that uuid and reads one child, which may be
 * its title, summary, libraryId or content source.
 */
package com.qualara.uitools.developerworks.util;

import java.util.ArrayList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AtomFeedParser 
{
    private DomXmlUtility mXmlUtil;
    private String mAtomFeedPath;
    private static final String mXPathTotalResult = "/feed/totalResults";
    private static final String mXPathUUID = "/feed/entry/uuid";

    public AtomFeedParser(String xmlPath)
    {
        mAtomFeedPath = xmlPath;
        mXmlUtil = new DomXmlUtility(mAtomFeedPath);
    }

    public ArrayList<String> getAllUUIDs()
    {
        ArrayList<String> uuids = new ArrayList<String>();
        // UUIDs are returned in document order, which sets the order of extensions built by
        // callers.
        NodeList nodeList = mXmlUtil.getNodes(mXPathUUID, mXmlUtil.getRoot());

        for (int i = 0, count = nodeList.getLength(); i < count; i++)
        {
            uuids.add(nodeList.item(i).getTextContent());
        }
        return uuids;
    }

    /**
     * The filter is given each entry's title from getFileName, not its uuid, and kept UUIDs stay
     * in document order.
     */
    public ArrayList<String> getFilteredUUIDs(IAtomItemFilter filter)
    {
        ArrayList<String> uuids = getAllUUIDs();
        ArrayList<String> filteredUUIDs = new ArrayList<String>();

        for (String id : uuids)
        {
            if (filter.accept(getFileName(id)))
            {
                filteredUUIDs.add(id);
            }
        }
        return filteredUUIDs;
    }

    public String getLibraryId(String uuid)
    {
        String xpath = getLibraryIdNodeXPath(uuid);
        Node libraryNode = mXmlUtil.getSingalNode(xpath, mXmlUtil.getRoot());
        return libraryNode.getTextContent();
    }

    public String getFileName(String uuid)
    {
        String xpath = getNameNodeXPath(uuid);
        Node nameNode = mXmlUtil.getSingalNode(xpath, mXmlUtil.getRoot());
        return nameNode.getTextContent();
    }

    public String getDescription(String uuid)
    {
        String xpath = getSummaryNodeXPath(uuid);
        Node summaryNode = mXmlUtil.getSingalNode(xpath, mXmlUtil.getRoot());
        return summaryNode.getTextContent();
    }
    
    /**
     * Static helper that loads its own copy of the file. Integer.parseInt throws
     * NumberFormatException if the totalResults text is not a plain integer.
     */
    public static int getTotalItemCount(String xmlPath){
        DomXmlUtility util = new DomXmlUtility(xmlPath);
        Node number = util.getSingalNode(mXPathTotalResult, util.getRoot());
        if (number == null) // the feed could not be fetched or has no count
            return 0;
        return Integer.parseInt(number.getTextContent());
    }

    public String getFileSource(String uuid)
    {
        String url = "";
        String xPath = getContentNodeXPath(uuid);
        Node sourceNode = mXmlUtil.getSingalNode(xPath, mXmlUtil.getRoot());
        if(sourceNode == null)
            return url;
        NamedNodeMap nodeMap = sourceNode.getAttributes();
        String nodeName;
        Node node;
        for (int i = 0; i < nodeMap.getLength(); i++)
        {
            node = nodeMap.item(i);
            nodeName = node.getNodeName();
            if(nodeName.equals("src"))
            {
                // An attribute node's value is read from its text child node.
                url = node.getFirstChild().getNodeValue();
                break;
            }
        }
        return url;
    }

    private String getNameNodeXPath(String uuid)
    {
        // The uuid is placed inside a single-quoted XPath literal, so it must not contain a single
        // quote.
        return "/feed/entry[uuid='" + uuid + "']/title";
    }

    private String getSummaryNodeXPath(String uuid)
    {
        return "/feed/entry[uuid='" + uuid + "']/summary";
    }

    private String getLibraryIdNodeXPath(String uuid)
    {
        return "/feed/entry[uuid='" + uuid + "']/libraryId";
    }
    
    private String getContentNodeXPath(String uuid)
    {
        return "/feed/entry[uuid='" + uuid + "']/content";
    }
}
