/*
 * Parses the whole parameters string as one XML document through XmlTools and keeps the
 * calltoaction attribute of the first metadata element. callToAction stays null on empty input, a
 * failed parse, a missing element or a missing attribute.
 */
package org.torroza.sourcekit.vast.model;

import org.torroza.sourcekit.util.XmlTools;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PrerollAdParameters {

    public static final String searchedTag = "metadata";
    public static final String callToActionAttribute = "calltoaction";

    public String callToAction;

    public PrerollAdParameters(String parameters) {
        if (parameters == null || parameters.isEmpty())
            return;

        Document doc = XmlTools.stringToDocument(parameters);
        if (doc == null)
            return;

        // Only the first metadata element in document order is consulted.
        NodeList list = doc.getElementsByTagName(searchedTag);
        if (list.getLength() > 0) {
            Node attribute = list.item(0).getAttributes().getNamedItem(callToActionAttribute);
            if (attribute != null)
                callToAction = attribute.getNodeValue();
        }
    }

    //region Properties
    public String getCallToAction() {
        return callToAction;
    }
    //endregion
}
