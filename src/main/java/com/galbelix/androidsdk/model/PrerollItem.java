/*
 * Describes a preroll video ad: a click URL, skip rules, durations, tracking URLs keyed by
 * playback event, and video entries with a density scale. Callers fill it through addTrack,
 * addVideo and the string setters, then read URLs back with getUrlEvent.
 */
package com.galbelix.androidsdk.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class PrerollItem implements Serializable {

    public static final long serialVersionUID = -5633622177123438098L;
    public String urlOnClick;
    public boolean maySkip;
    public int length;
    public int lengthSkipMin;

    /**
     * Overrides neither equals nor hashCode, so the trackings set compares by identity and keeps
     * every added event, even repeats of one tag.
     */
    public static class TrackingEvent implements Serializable {
        public String url;
        public TRACK_EVENT event;

        public TRACK_EVENT getEvent() {
            return event;
        }

        public String getUrl() {
            return url;
        }

        public void setEvent(TRACK_EVENT event) {
            this.event = event;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class VideosPreroll implements Serializable {
        public static final long serialVersionUID = -1271815530359763629L;
        public String url;
        public float scaleDensity;

        public float getDpi() {
            return scaleDensity;
        }

        public String getUrl() {
            return url;
        }

        public void setDpi(int width, int height) {
            // Picks a scale from the width alone: 480 or less gives 1.0, 481 to 720 gives 1.5, and
            // 1080 gives 2.0. The height is ignored.
            if (width <= 480) {
                scaleDensity = (float) 1.0;
            } else if (width <= 720) {
                scaleDensity = (float) 1.5;
            } else {
                scaleDensity = (float) 2.0;
            }
        }

        public void setUrl(String url) {
            // The regex matches newline characters, so a URL split over lines is joined. A null
            // url throws NullPointerException.
            this.url = url.replaceAll("\\n", "");
        }

    }

    public enum TRACK_EVENT {
        start, firstquart, midpoint, thirdquart, complete, skip
    }

    public Set<TrackingEvent> trackings;
    public Set<VideosPreroll> videos;

    public PrerollItem() {
        // The capacity of 6 matches the six TRACK_EVENT values.
        trackings = new HashSet<>(6);
        videos = new HashSet<>(3);
    }

    public void addTrack(String tag, String value) {
        TrackingEvent track = new TrackingEvent();
        track.setUrl(value);

        // Tags match case-insensitively, so "MidPoint" maps to midpoint. An unknown tag leaves the
        // event null, but the track is still added.
        if ("start".equalsIgnoreCase(tag)) {
            track.setEvent(TRACK_EVENT.start);
        } else if ("firstquart".equalsIgnoreCase(tag)) {
            track.setEvent(TRACK_EVENT.firstquart);
        } else if ("midpoint".equalsIgnoreCase(tag)) {
            track.setEvent(TRACK_EVENT.midpoint);
        } else if ("thirdquart".equalsIgnoreCase(tag)) {
            track.setEvent(TRACK_EVENT.thirdquart);
        } else if ("complete".equalsIgnoreCase(tag)) {
            track.setEvent(TRACK_EVENT.complete);
        } else if ("skip".equalsIgnoreCase(tag)) {
            track.setEvent(TRACK_EVENT.skip);
        }

        trackings.add(track);
    }

    public void addVideo(String tag, String dpi, String value) {
        VideosPreroll video = new VideosPreroll();
        video.setUrl(tag);
        video.setDpi(Integer.parseInt(dpi), Integer.parseInt(value));
        videos.add(video);
    }

    public int getLength() {
        return length;
    }

    public int getLengthSkipMin() {
        return lengthSkipMin;
    }

    public String getUrlEvent(PrerollItem.TRACK_EVENT event) {
        // Returns the URL of the first match in the set's iteration order, or null when no track
        // carries that event.
        for (TrackingEvent prerollEvent : trackings) {
            if (prerollEvent.getEvent() == event) {
                return prerollEvent.getUrl();
            }
        }
        return null;
    }

    public String getUrlOnClick() {
        return urlOnClick;
    }

    public String getUrlVideo() {
        videos.iterator();
        return null;
    }

    public boolean isMaySkip() {
        return maySkip;
    }

    public void setLength(String length) {
        // Parses only the characters at indexes 6 and 7, so "00:00:30" gives 30. A shorter string
        // throws StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        int min = Integer.parseInt(length.substring(6, 8));
        this.length = min;
    }

    public void setLengthSkipMin(String lengthSkipMin) {
        // Null stores 0; any other string is read the same way as in setLength.
        if (lengthSkipMin == null) {
            this.lengthSkipMin = 0;
        } else {
            int min = Integer.parseInt(lengthSkipMin.substring(6, 8));
            this.lengthSkipMin = min;
        }
    }

    public void setMaySkip(boolean maySkip) {
        this.maySkip = maySkip;
    }

    public void setUrlOnClick(String urlOnClick) {
        // Unescapes "&amp;" and drops newlines and tabs; the argument must be non-null.
        this.urlOnClick = urlOnClick.replace("&amp;", "&").replace("\n", "").replace("\t", "");
    }

}
