package org.torroza.sourcekit.vast.model;

/** VAST Tracking event names; getValue() is the event attribute's text. */
public enum TRACKING_EVENTS_TYPE {
    creativeView, start, midpoint, firstQuartile, thirdQuartile, complete, mute, unmute, pause,
    rewind, resume, fullscreen, exitFullscreen, expand, collapse, acceptInvitation, close,
    closeLinear, skip, progress;

    public String getValue() {
        return name();
    }
}
