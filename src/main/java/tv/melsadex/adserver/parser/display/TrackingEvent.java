/*
 * Lists the tracking event names a Display ad may use, each linked to the exact string matched in
 * the document.
 */
package tv.melsadex.adserver.parser.display;

import tv.melsadex.adserver.parser.model.TrackingEventType;

public enum TrackingEvent implements TrackingEventType {
    impression("impression"),
    click("click"),
    visible("visible"),
    openExpand("open-expand"),
    open("open"),
    skip("skip"),
    close("close");

    private String eventName;

    public String getEventName() {
        return this.eventName;
    }

    /**
     * The match is exact and case-sensitive; null or unknown names throw IllegalArgumentException.
     */
    public static TrackingEvent fromValue(String value) {
        for (TrackingEvent trackingEvent : TrackingEvent.values()) {
            if (trackingEvent.getEventName().equals(value)) {
                return trackingEvent;
            }
        }
        throw new IllegalArgumentException();
    }

    TrackingEvent(String Name) {
        eventName = Name;
    }

    @Override
    public String toString() {
        return getEventName();
    }

}
