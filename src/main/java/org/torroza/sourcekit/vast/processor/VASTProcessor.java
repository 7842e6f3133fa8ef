package org.torroza.sourcekit.vast.processor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.torroza.sourcekit.util.HttpTools;
import org.torroza.sourcekit.util.XmlTools;
import org.torroza.sourcekit.vast.model.VASTModel;
import org.torroza.sourcekit.vast.model.VAST_DOC_ELEMENTS;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Loads a VAST document and follows its Wrapper ads, gathering every InLine ad under one VASTS
 * root. A wrapper's Impression, Error, Tracking and ClickTracking elements are copied into each
 * InLine ad it leads to. Root-level Error elements stay under VASTS.
 */
public class VASTProcessor {
    public static final int MAX_WRAPPER_DEPTH = 5;

    private Document merged;
    private boolean interrupted;

    public VASTModel processURL(String url) throws IOException, ParserConfigurationException {
        merged = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        merged.appendChild(merged.createElement(VAST_DOC_ELEMENTS.vasts.getValue()));
        interrupted = false;
        process(url, 0, null);
        VASTModel model = new VASTModel(merged);
        model.isInterrupted = interrupted;
        return model;
    }

    private void process(String url, int depth, Element wrapper) throws IOException {
        if (depth > MAX_WRAPPER_DEPTH) {
            interrupted = true;
            return;
        }
        String xml;
        try {
            xml = fetch(url);
        } catch (IOException e) {
            if (depth == 0) throw e;
            interrupted = true;
            return;
        }
        Document doc = XmlTools.stringToDocument(xml);
        if (doc == null) {
            if (depth == 0) throw new IOException("Invalid VAST document at " + url);
            interrupted = true;
            return;
        }
        Element root = doc.getDocumentElement();
        for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() != Node.ELEMENT_NODE) continue;
            String name = child.getNodeName();
            if (VAST_DOC_ELEMENTS.vastError.getValue().equals(name)) {
                merged.getDocumentElement().appendChild(merged.importNode(child, true));
            } else if (VAST_DOC_ELEMENTS.vastAd.getValue().equals(name)) {
                processAd((Element) child, depth, wrapper);
            }
        }
    }

    private void processAd(Element ad, int depth, Element wrapper) throws IOException {
        Element inline = firstChild(ad, VAST_DOC_ELEMENTS.vastInLine.getValue());
        if (inline != null) {
            Element copy = (Element) merged.importNode(ad, true);
            if (wrapper != null) mergeWrapper(wrapper, (Element) copy.getElementsByTagName(VAST_DOC_ELEMENTS.vastInLine.getValue()).item(0));
            merged.getDocumentElement().appendChild(copy);
            return;
        }
        Element wrap = firstChild(ad, VAST_DOC_ELEMENTS.vastWrapper.getValue());
        if (wrap == null) return;
        NodeList uris = wrap.getElementsByTagName(VAST_DOC_ELEMENTS.vastAdTagURI.getValue());
        if (uris.getLength() == 0) return;
        Element chain = (Element) merged.importNode(wrap, true);
        if (wrapper != null) mergeWrapper(wrapper, chain);
        process(XmlTools.getElementValue(uris.item(0)), depth + 1, chain);
    }

    /** Copies the wrapper's tracking elements into target (an InLine or a nested Wrapper). */
    private void mergeWrapper(Element wrapper, Element target) {
        String[] direct = {VAST_DOC_ELEMENTS.vastImpression.getValue(), VAST_DOC_ELEMENTS.vastError.getValue()};
        for (String name : direct) {
            NodeList list = wrapper.getElementsByTagName(name);
            for (int i = 0; i < list.getLength(); i++) {
                if (list.item(i).getParentNode() == wrapper) target.appendChild(merged.importNode(list.item(i), true));
            }
        }
        Element linear = (Element) target.getElementsByTagName(VAST_DOC_ELEMENTS.vastLinear.getValue()).item(0);
        if (linear == null && VAST_DOC_ELEMENTS.vastWrapper.getValue().equals(target.getNodeName())) linear = target;
        if (linear == null) return;
        String[] linearItems = {VAST_DOC_ELEMENTS.vastTracking.getValue(), VAST_DOC_ELEMENTS.vastClickTracking.getValue()};
        for (String name : linearItems) {
            NodeList list = wrapper.getElementsByTagName(name);
            for (int i = 0; i < list.getLength(); i++) {
                linear.appendChild(merged.importNode(list.item(i), true));
            }
        }
    }

    private static Element firstChild(Element parent, String name) {
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName())) return (Element) child;
        }
        return null;
    }

    private static String fetch(String url) throws IOException {
        URLConnection connection = HttpTools.makeURLConnection(new URL(url.trim()));
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }
}
