package tv.melsadex.adserver.parser.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import tv.melsadex.adserver.adData.MediaFile;
import tv.melsadex.adserver.parser.model.xml.NodeTextReader;

/** An ad document with its media files and tracking URLs; subclasses give the format's paths. */
public abstract class AdModel {
    protected Document document;
    private MediaFile mediaFile;
    private Map<TrackingEventType, List<String>> trackingEvents;

    public AdModel(Document document) {
        this.document = document;
    }

    public Document getDocument() {
        return document;
    }

    /** XPath of the Tracking elements. */
    public abstract String getTrackingPath();

    /** XPath of the Error elements. */
    public abstract String getErrorPath();

    /** The event kind of a Tracking element's event attribute; throws for an unknown one. */
    public abstract TrackingEventType parseTrackingEvent(String attributeEventName);

    @Nullable
    public abstract List<MediaFile> getMediaFiles();

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    public void setMediaFile(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }

    private NodeList nodes(String path) {
        try {
            return (NodeList) XPathFactory.newInstance().newXPath().evaluate(path, document, XPathConstants.NODESET);
        } catch (Exception e) {
            return null;
        }
    }

    /** Tracking URLs by event; unknown event names are skipped. */
    public Map<TrackingEventType, List<String>> getTrackingEvents() {
        if (trackingEvents != null) return trackingEvents;
        trackingEvents = new HashMap<>();
        NodeList list = nodes(getTrackingPath());
        for (int i = 0; list != null && i < list.getLength(); i++) {
            Node node = list.item(i);
            Node event = node.getAttributes() == null ? null : node.getAttributes().getNamedItem("event");
            if (event == null) continue;
            TrackingEventType type;
            try {
                type = parseTrackingEvent(event.getNodeValue());
            } catch (IllegalArgumentException e) {
                continue;
            }
            List<String> urls = trackingEvents.get(type);
            if (urls == null) trackingEvents.put(type, urls = new ArrayList<>());
            urls.add(NodeTextReader.getText(node));
        }
        return trackingEvents;
    }

    public List<String> getTrackingUrls(TrackingEventType type) {
        List<String> urls = getTrackingEvents().get(type);
        return urls == null ? new ArrayList<String>() : urls;
    }

    public List<String> getErrorUrls() {
        List<String> urls = new ArrayList<>();
        NodeList list = nodes(getErrorPath());
        for (int i = 0; list != null && i < list.getLength(); i++) urls.add(NodeTextReader.getText(list.item(i)));
        return urls;
    }
}
