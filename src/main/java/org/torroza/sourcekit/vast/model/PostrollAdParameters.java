/*
 * Reads a comma-separated ad-parameters string and takes the title and code from an embedded XML
 * payload. It picks an entry whose lowercase form starts with "acvisionvideo=" and parses the rest
 * through XmlTools. It then reads the videoTitle and cmedia attributes of the first AcVisionVideo
 * element. Both fields stay null on empty input, when no entry matches or parses, or when an
 * attribute is missing.
 */
package org.torroza.sourcekit.vast.model;

import org.torroza.sourcekit.util.XmlTools;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PostrollAdParameters {

    public static final String adParametersSeparator = ",";
    public static final String searchedKey = "acvisionvideo=";
    public static final String searchedTag = "AcVisionVideo";
    public static final String titleAttribute = "videoTitle";
    public static final String codeAttribute = "cmedia";

    public String title, code;

    public PostrollAdParameters(String adParameters) {
        if (adParameters == null || adParameters.isEmpty())
            return;

        // Splitting on commas also cuts through any comma inside the XML payload. For example,
        // "x=1,acvisionvideo=<AcVisionVideo videoTitle='A' cmedia='7'/>" gives two entries, and
        // the second yields title A and code 7.
        String[] arr = adParameters.split(adParametersSeparator);

        for (int i = 0; i < arr.length; ++i) {
            // The key test ignores case, so "AcVisionVideo=" also qualifies, while the substring
            // below keeps the payload's original case.
            if (!arr[i].toLowerCase().startsWith(searchedKey))
                continue;

            String xml = arr[i].substring(searchedKey.length());
            Document doc = XmlTools.stringToDocument(xml);
            // A payload that does not parse lets the scan move on to later entries.
            if (doc == null)
                continue;

            NodeList list = doc.getElementsByTagName(searchedTag);
            if (list.getLength() > 0) {
                Node titleNode = list.item(0).getAttributes().getNamedItem(titleAttribute);
                Node codeNode = list.item(0).getAttributes().getNamedItem(codeAttribute);
                title = titleNode != null ? titleNode.getNodeValue() : null;
                code = codeNode != null ? codeNode.getNodeValue() : null;
            }
            // The first matching entry that parses ends the scan, even when it holds no
            // AcVisionVideo element.
            return;
        }
    }

    //region Properties
    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
    //endregion

    @Override
    public String toString() {
        return "AdParameters{" +
                "code='" + code + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
