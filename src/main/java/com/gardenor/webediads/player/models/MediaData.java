package com.gardenor.webediads.player.models;

/** What the media session shows of the playing video (now-playing card). */
public class MediaData {
    public String contentUrl;
    public String title;
    public String posterUrl;
    public String posterHdUrl;
    public long duration;

    /** The content URL identifies the media. */
    public String getId() {
        return contentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getPosterHdUrl() {
        return posterHdUrl;
    }

    public void setPosterHdUrl(String posterHdUrl) {
        this.posterHdUrl = posterHdUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
