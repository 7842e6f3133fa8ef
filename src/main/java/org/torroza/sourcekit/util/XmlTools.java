package org.torroza.sourcekit.util;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XmlTools {

    /** Parses the text as XML; null when it is empty or not well formed. */
    public static Document stringToDocument(String xml) {
        if (xml == null || xml.trim().isEmpty()) return null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Resolve no external entity or DTD that the markup names.
            for (String feature : new String[] {"http://xml.org/sax/features/external-general-entities",
                    "http://xml.org/sax/features/external-parameter-entities", "http://apache.org/xml/features/nonvalidating/load-external-dtd"}) {
                try {
                    factory.setFeature(feature, false);
                } catch (ParserConfigurationException ignored) {
                    // this parser has no such feature
                }
            }
            DocumentBuilder builder = factory.newDocumentBuilder();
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
