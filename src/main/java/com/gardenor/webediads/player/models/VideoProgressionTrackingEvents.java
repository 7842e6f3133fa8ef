package com.gardenor.webediads.player.models;

import org.torroza.sourcekit.vast.model.TrackingEventProgress;
import org.torroza.sourcekit.vast.model.TrackingEvents;

import java.util.ArrayList;
import java.util.List;

/** The VAST "progress" tracking URLs of an ad, each handed out once when playback reaches its offset. */
public class VideoProgressionTrackingEvents {
    public final List<TrackingEventProgress> pending = new ArrayList<>();
    public final int duration;

    public VideoProgressionTrackingEvents(TrackingEvents trackingEvents, int duration) {
        this.duration = duration;
        if (trackingEvents != null && trackingEvents.trackingEventProgresses != null) {
            pending.addAll(trackingEvents.trackingEventProgresses);
        }
    }

    /** Offset in ms: "HH:MM:SS(.mmm)" or "NN%" of the duration; -1 if unreadable. */
    public long offsetMillis(String offset) {
        try {
            if (offset.endsWith("%")) {
                return (long) (Double.parseDouble(offset.substring(0, offset.length() - 1).trim()) * duration / 100);
            }
            String[] p = offset.trim().split(":");
            double seconds = 0;
            for (String s : p) {
                seconds = seconds * 60 + Double.parseDouble(s);
            }
            return (long) (seconds * 1000);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** URL of the first not yet sent progress event whose offset is reached at this position (ms), or null. */
    public String getProgressionHitURLWhen(int currentPosition) {
        for (int i = 0; i < pending.size(); i++) {
            TrackingEventProgress event = pending.get(i);
            long at = event.getOffset() == null ? -1 : offsetMillis(event.getOffset());
            if (at < 0) {
                pending.remove(i--);
            } else if (currentPosition >= at) {
                pending.remove(i);
                return event.getValue();
            }
        }
        return null;
    }
}
