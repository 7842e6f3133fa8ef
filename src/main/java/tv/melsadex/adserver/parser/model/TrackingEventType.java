package tv.melsadex.adserver.parser.model;

/** A tracking event kind of an ad format; its name is the Tracking element's event attribute. */
public interface TrackingEventType {
    String getEventName();
}
