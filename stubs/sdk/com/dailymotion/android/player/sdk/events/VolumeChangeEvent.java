// Stand-in for Dailymotion Android player SDK: not served here; only the members the app calls.
package com.dailymotion.android.player.sdk.events;

public class VolumeChangeEvent extends PlayerEvent {
    private final boolean muted;

    public VolumeChangeEvent(String payload, boolean muted) {
        super("volumechange", payload);
        this.muted = muted;
    }

    public boolean isMuted() { return muted; }
}
