/*
 * Tests DomUtil's lookups on a small document. They cover searching direct children or all
 * descendants by element name, searching by name plus attribute value, and collecting matching
 * children either one level deep or across the whole subtree. The document is parsed without
 * namespace awareness.
 */
package com.qualara.uitools.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

public class DomUtilTest {

    private static final String XML = "<Extension>\n"
            + "  <Properties>\n"
            + "    <Property name=\"a\" value=\"1\"/>\n"
            + "    <Property name=\"b\" value=\"2\"/>\n"
            + "  </Properties>\n"
            + "  <Group>\n"
            + "    <Item id=\"1\"/><Item id=\"2\"/>\n"
            + "    <Sub><Item id=\"3\"/></Sub>\n"
            + "  </Group>\n"
            + "</Extension>";

    @Test
    public void findsElementsByNameAttributeAndChildren() throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8))).getDocumentElement();

        assertNotNull(DomUtil.getElementByName(root, "Properties", false));
        // With false, only direct children are searched; Property elements sit one level deeper.
        assertNull(DomUtil.getElementByName(root, "Property", false));
        // With true, the search goes deeper and returns the first match in document order, "a".
        assertEquals("a", DomUtil.getElementByName(root, "Property", true).getAttribute("name"));

        assertEquals("2", DomUtil.getElementByNameAndAttribute(root, "Property", "name", "b").getAttribute("value"));
        assertNull(DomUtil.getElementByNameAndAttribute(root, "Property", "name", "c"));
        // An element that lacks the attribute does not match.
        assertNull(DomUtil.getElementByNameAndAttribute(root, "Property", "id", "1"));

        Element group = DomUtil.getElementByName(root, "Group", false);
        LinkedList<Element> items = DomUtil.getChildrenByName(group, "Item");
        assertEquals(2, items.size());
        assertEquals("2", items.getLast().getAttribute("id"));
        // Counts the nested Item under Sub as well: 2 direct children plus 1 nested gives 3.
        assertEquals(3, DomUtil.getDescendentChildrenByName(group, "Item", null, true).size());
        assertEquals(0, DomUtil.getChildrenByName(root, "Item").size());
    }
}
