package org.torroza.sourcekit.util;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XmlTools {

    /** Parses the text as XML; null when it is empty or not well formed. */
    public static Document stringToDocument(String xml) {
        if (xml == null || xml.trim().isEmpty()) return null;
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            return builder.parse(new ByteArrayInputStream(xml.trim().getBytes("UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }

    /** Trimmed text of the node, CDATA included; null for a null node. */
    public static String getElementValue(Node node) {
        if (node == null) return null;
        String text = node.getTextContent();
        return text == null ? null : text.trim();
    }
}
