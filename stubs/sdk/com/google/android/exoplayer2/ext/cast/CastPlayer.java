// Stand-in for the ExoPlayer Cast extension: not served here; only the members the app calls.
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.gms.cast.framework.CastContext;

/** Plays nothing here: it keeps the media item and play request, and no cast session ever becomes available. */
public class CastPlayer {
    private final CastContext castContext;
    private SessionAvailabilityListener sessionAvailabilityListener;
    private MediaItem mediaItem;
    private boolean playWhenReady;

    public CastPlayer(CastContext castContext) {
        this.castContext = castContext;
    }

    public boolean isCastSessionAvailable() { return false; }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    public void setMediaItem(MediaItem item) { mediaItem = item; }

    public void play() { playWhenReady = true; }

    public boolean getPlayWhenReady() { return playWhenReady; }

    public void release() { sessionAvailabilityListener = null; }
}
