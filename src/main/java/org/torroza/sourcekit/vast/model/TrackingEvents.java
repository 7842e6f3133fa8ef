/*
 * Collects tracking URLs from a list of nodes, each named by its event attribute, with its element
 * text read through XmlTools.getElementValue as the URL. Progress events go to a separate list of
 * TrackingEventProgress with their offset. Every other event is grouped by name in a map, so
 * repeated names keep all their URLs in document order. The typed get and has helpers turn
 * TRACKING_EVENTS_TYPE values into map lookups; absent events give null and false.
 */
package org.torroza.sourcekit.vast.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.torroza.sourcekit.util.XmlTools;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TrackingEvents {
    /**
     * Keyed by the raw event attribute text; each list holds that event's URLs in node order.
     */
    public HashMap<String, List<String>> trackingEvents;
    /**
     * Progress entries live apart from the map because each carries an offset as well as a URL.
     */
    public List<TrackingEventProgress> trackingEventProgresses;

    public TrackingEvents(NodeList nodeList) {
        trackingEvents = new HashMap<String, List<String>>();
        trackingEventProgresses = new ArrayList<TrackingEventProgress>();

        // A null list leaves both collections empty but not null, so the getters still work.
        if (nodeList == null)
            return;

        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            // Every node must carry the event attribute; when it is absent, getNamedItem gives
            // null, getNodeValue throws NullPointerException, and construction fails.
            String eventName = node.getAttributes().getNamedItem(VAST_DOC_ELEMENTS.vastEvent.getValue()).getNodeValue();
            String eventUrl = XmlTools.getElementValue(node);

            // special case - progress
            if (eventName.equals(VAST_DOC_ELEMENTS.vastProgress.getValue())) {
                Node offsetNode = node.getAttributes().getNamedItem(VAST_DOC_ELEMENTS.vastOffset.getValue());
                if (offsetNode == null) {
                    // If the required "offset" element of a TRACKING element is not provided,
                    // simply disregard that element and don't create a tracking event for it.
                    continue;
                }

                // The offset is kept as text; TrackingEventProgress's predicates decide whether it
                // is a time or a percentage.
                String offset = offsetNode.getNodeValue();

                TrackingEventProgress event = new TrackingEventProgress();
                event.setValue(eventUrl);
                event.setOffset(offset);
                trackingEventProgresses.add(event);
                // Skipping the map here means get and has never see progress events; getProgress
                // is the only way to reach them.
                continue;
            }

            // For example, two start nodes with URLs A and B end up as "start" -> [A, B].
            if (trackingEvents.containsKey(eventName)) {
                trackingEvents.get(eventName).add(eventUrl);
            } else {
                List<String> eventsList = new ArrayList<String>();
                eventsList.add(eventUrl);
                trackingEvents.put(eventName, eventsList);
            }
        }
    }

    //region Getters
    public List<String> get(String keyName) {
        // Returns the stored list itself, so a caller's changes show up in this object; an unknown
        // name gives null.
        return trackingEvents.get(keyName);
    }

    /**
     * A null type short-circuits to null before getValue is called.
     */
    public List<String> get(TRACKING_EVENTS_TYPE type) {
        if (type == null) {
            return null;
        }
        return get(type.getValue());
    }

    public List<String> getClose() {
        return get(TRACKING_EVENTS_TYPE.closeLinear);
    }

    public List<String> getComplete() {
        return get(TRACKING_EVENTS_TYPE.complete);
    }

    public List<String> getCreativeView() {
        return get(TRACKING_EVENTS_TYPE.creativeView);
    }

    public List<String> getFirstQuartile() {
        return get(TRACKING_EVENTS_TYPE.firstQuartile);
    }

    public List<String> getMidPoint() {
        return get(TRACKING_EVENTS_TYPE.midpoint);
    }

    public List<String> getMute() {
        return get(TRACKING_EVENTS_TYPE.mute);
    }

    public List<String> getPause() {
        return get(TRACKING_EVENTS_TYPE.pause);
    }

    /**
     * Never null, but it is empty when no usable progress node was seen.
     */
    public List<TrackingEventProgress> getProgress() {
        return trackingEventProgresses;
    }

    public List<String> getResume() {
        return get(TRACKING_EVENTS_TYPE.resume);
    }

    public List<String> getRewind() {
        return get(TRACKING_EVENTS_TYPE.rewind);
    }

    public List<String> getSkip() {
        return get(TRACKING_EVENTS_TYPE.skip);
    }

    public List<String> getStart() {
        return get(TRACKING_EVENTS_TYPE.start);
    }

    public List<String> getThirdQuartile() {
        return get(TRACKING_EVENTS_TYPE.thirdQuartile);
    }

    public List<String> getUnmute() {
        return get(TRACKING_EVENTS_TYPE.unmute);
    }
    //endregion

    //region Contains
    public boolean has(String keyName) {
        // Only map keys count here, so progress events are never reported.
        return trackingEvents.containsKey(keyName);
    }

    public boolean has(TRACKING_EVENTS_TYPE type) {
        if (type == null) {
            return false;
        }
        return has(type.getValue());
    }

    public boolean hasClose() {
        return has(TRACKING_EVENTS_TYPE.closeLinear);
    }

    public boolean hasComplete() {
        return has(TRACKING_EVENTS_TYPE.complete);
    }

    public boolean hasCreativeView() {
        return has(TRACKING_EVENTS_TYPE.creativeView);
    }

    public boolean hasFirstQuartile() {
        return has(TRACKING_EVENTS_TYPE.firstQuartile);
    }

    public boolean hasMidPoint() {
        return has(TRACKING_EVENTS_TYPE.midpoint);
    }

    public boolean hasMute() {
        return has(TRACKING_EVENTS_TYPE.mute);
    }

    public boolean hasPause() {
        return has(TRACKING_EVENTS_TYPE.pause);
    }

    public boolean hasResume() {
        return has(TRACKING_EVENTS_TYPE.resume);
    }

    public boolean hasRewind() {
        return has(TRACKING_EVENTS_TYPE.rewind);
    }

    public boolean hasSkip() {
        return has(TRACKING_EVENTS_TYPE.skip);
    }

    public boolean hasStart() {
        return has(TRACKING_EVENTS_TYPE.start);
    }

    public boolean hasThirdQuartile() {
        return has(TRACKING_EVENTS_TYPE.thirdQuartile);
    }

    public boolean hasUnmute() {
        return has(TRACKING_EVENTS_TYPE.unmute);
    }
    //endregion

    @Override
    public String toString() {
        // Map entries are joined by newlines in HashMap order, which is unspecified. Progress
        // entries follow right after the last entry, and two newlines close the text. For example,
        // {start=[A]} plus one progress entry renders as start="[A]"TrackingEventProgress{...}
        // followed by two newlines.
        StringBuilder results = new StringBuilder();
        Iterator<Map.Entry<String, List<String>>> iterator = trackingEvents.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<String>> pair = iterator.next();

            results.append(pair.getKey());
            results.append('=');
            results.append('"');
            results.append(pair.getValue());
            results.append('"');

            if (iterator.hasNext()) {
                results.append('\n');
            }
        }

        for (int i = 0; i < trackingEventProgresses.size(); i++) {
            results.append(trackingEventProgresses.get(i).toString());
        }

        results.append('\n');
        results.append('\n');
        return results.toString();
    }
}
