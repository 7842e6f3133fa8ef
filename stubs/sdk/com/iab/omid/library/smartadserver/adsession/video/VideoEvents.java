// Stand-in for the OM SDK (Smart AdServer copy): not served here; only the members the app calls.
package com.iab.omid.library.smartadserver.adsession.video;

import com.iab.omid.library.smartadserver.adsession.AdSession;

/** Keeps the last event locally; nothing is measured or sent. */
public final class VideoEvents {
    public final AdSession adSession;
    public String lastEvent;
    public VastProperties vastProperties;
    public PlayerState playerState = PlayerState.NORMAL;
    public float duration, volume;

    private VideoEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static VideoEvents createVideoEvents(AdSession adSession) {
        if (adSession == null) throw new IllegalArgumentException("AdSession is required");
        return new VideoEvents(adSession);
    }

    private void event(String name) {
        if (adSession.finished) throw new IllegalStateException("AdSession is finished");
        lastEvent = name;
    }

    public void loaded(VastProperties properties) {
        if (properties == null) throw new IllegalArgumentException("VastProperties is required");
        vastProperties = properties;
        event("loaded");
    }

    public void start(float duration, float volume) {
        if (duration <= 0) throw new IllegalArgumentException("Invalid video duration");
        this.duration = duration;
        this.volume = volume;
        event("start");
    }

    public void firstQuartile() { event("firstQuartile"); }

    public void midpoint() { event("midpoint"); }

    public void thirdQuartile() { event("thirdQuartile"); }

    public void complete() { event("complete"); }

    public void pause() { event("pause"); }

    public void resume() { event("resume"); }

    public void skipped() { event("skipped"); }

    public void volumeChange(float volume) {
        this.volume = volume;
        event("volumeChange");
    }

    public void playerStateChange(PlayerState state) {
        if (state == null) throw new IllegalArgumentException("PlayerState is required");
        playerState = state;
        event("playerStateChange");
    }
}
