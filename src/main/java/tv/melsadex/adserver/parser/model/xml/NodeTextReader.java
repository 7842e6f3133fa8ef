package tv.melsadex.adserver.parser.model.xml;

import org.w3c.dom.Node;

public class NodeTextReader {
    /** Trimmed text of the node, CDATA included; null for a null node. */
    public static String getText(Node node) {
        if (node == null) return null;
        String text = node.getTextContent();
        return text == null ? null : text.trim();
    }
}
