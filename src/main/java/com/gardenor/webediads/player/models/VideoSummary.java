package com.gardenor.webediads.player.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;

/** What happened while a video was watched; sent as one analytics event when it stops. */
public class VideoSummary implements Parcelable {

    public enum ExitReason {
        USER_EXIT,
        VIDEO_COMPLETED,
        ERROR,
        LAYER_CLICKED
    }

    public String videoId;
    public String videoTitle;
    /** Configuration.ORIENTATION_* at start. */
    public int orientation;
    public boolean isOrientationChanged;
    public boolean isPostroll;
    /** Seconds. */
    public int duration;
    /** Furthest position reached, in seconds. */
    public int maxPosition;
    public boolean hasBeenPaused;
    public int pauseCount;
    public boolean hasBeenScrubbed;
    public int scrubbedCount;
    public boolean didShare;
    public boolean completed;
    public ExitReason exitReason;
    public final TreeSet<Integer> segmentsViewed = new TreeSet<>();

    public VideoSummary() {
    }

    public VideoSummary(Parcel in) {
        videoId = in.readString();
        videoTitle = in.readString();
        orientation = in.readInt();
        isOrientationChanged = in.readInt() != 0;
        isPostroll = in.readInt() != 0;
        duration = in.readInt();
        maxPosition = in.readInt();
        hasBeenPaused = in.readInt() != 0;
        pauseCount = in.readInt();
        hasBeenScrubbed = in.readInt() != 0;
        scrubbedCount = in.readInt();
        didShare = in.readInt() != 0;
        completed = in.readInt() != 0;
        int reason = in.readInt();
        exitReason = reason < 0 ? null : ExitReason.values()[reason];
        for (int i = in.readInt(); i > 0; i--) {
            segmentsViewed.add(in.readInt());
        }
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setIsOrientationChanged(boolean isOrientationChanged) {
        this.isOrientationChanged = isOrientationChanged;
    }

    public void setIsPostroll(boolean isPostroll) {
        this.isPostroll = isPostroll;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMaxPosition(int position) {
        maxPosition = Math.max(maxPosition, position);
    }

    public void setHasBeenPaused(boolean hasBeenPaused) {
        this.hasBeenPaused = hasBeenPaused;
    }

    public void incrementPauseCount() {
        pauseCount++;
    }

    public void setHasBeenScrubbed(boolean hasBeenScrubbed) {
        this.hasBeenScrubbed = hasBeenScrubbed;
    }

    public void incrementScrubbedCount() {
        scrubbedCount++;
    }

    public void setDidShare(boolean didShare) {
        this.didShare = didShare;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public ExitReason getExitReason() {
        return exitReason;
    }

    public void setExitReason(ExitReason exitReason) {
        this.exitReason = exitReason;
    }

    /** Marks a tracked percentage (25, 50, ...) as watched. */
    public void setSegmendViewed(int percent) {
        segmentsViewed.add(percent);
    }

    /** Event attributes; empty while nothing was watched. */
    public Map<String, String> toMap() {
        Map<String, String> map = new LinkedHashMap<>();
        if (videoId == null && videoTitle == null && duration == 0 && maxPosition == 0) {
            return map;
        }
        if (videoId != null) {
            map.put("Video id", videoId);
        }
        if (videoTitle != null) {
            map.put("Video title", videoTitle);
        }
        map.put("Orientation", orientation == 2 ? "landscape" : "portrait");
        map.put("Orientation changed", String.valueOf(isOrientationChanged));
        map.put("Postroll", String.valueOf(isPostroll));
        map.put("Duration", String.valueOf(duration));
        map.put("Max position", String.valueOf(maxPosition));
        map.put("Paused", String.valueOf(hasBeenPaused));
        map.put("Pause count", String.valueOf(pauseCount));
        map.put("Scrubbed", String.valueOf(hasBeenScrubbed));
        map.put("Scrub count", String.valueOf(scrubbedCount));
        map.put("Shared", String.valueOf(didShare));
        map.put("Completed", String.valueOf(completed));
        if (exitReason != null) {
            map.put("Exit reason", exitReason.name());
        }
        for (int percent : segmentsViewed) {
            map.put("Viewed " + percent + "%", "true");
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoId);
        dest.writeString(videoTitle);
        dest.writeInt(orientation);
        dest.writeInt(isOrientationChanged ? 1 : 0);
        dest.writeInt(isPostroll ? 1 : 0);
        dest.writeInt(duration);
        dest.writeInt(maxPosition);
        dest.writeInt(hasBeenPaused ? 1 : 0);
        dest.writeInt(pauseCount);
        dest.writeInt(hasBeenScrubbed ? 1 : 0);
        dest.writeInt(scrubbedCount);
        dest.writeInt(didShare ? 1 : 0);
        dest.writeInt(completed ? 1 : 0);
        dest.writeInt(exitReason == null ? -1 : exitReason.ordinal());
        dest.writeInt(segmentsViewed.size());
        for (int percent : segmentsViewed) {
            dest.writeInt(percent);
        }
    }

    public static final Creator<VideoSummary> CREATOR = new Creator<VideoSummary>() {
        @Override
        public VideoSummary createFromParcel(Parcel in) {
            return new VideoSummary(in);
        }

        @Override
        public VideoSummary[] newArray(int size) {
            return new VideoSummary[size];
        }
    };
}
