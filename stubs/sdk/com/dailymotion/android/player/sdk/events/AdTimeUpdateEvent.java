// Stand-in for Dailymotion Android player SDK: not served here; only the members the app calls.
package com.dailymotion.android.player.sdk.events;

public class AdTimeUpdateEvent extends PlayerEvent {
    private final String time;

    public AdTimeUpdateEvent(String payload, String time) {
        super("ad_timeupdate", payload);
        this.time = time;
    }

    public String getTime() { return time; }
}
