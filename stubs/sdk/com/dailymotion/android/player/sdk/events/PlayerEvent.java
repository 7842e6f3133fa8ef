// Stand-in for Dailymotion Android player SDK: not served here; only the members the app calls.
package com.dailymotion.android.player.sdk.events;

public class PlayerEvent {
    private final String name, payload;

    public PlayerEvent(String name, String payload) {
        this.name = name;
        this.payload = payload;
    }

    public String getName() { return name; }

    public String getPayload() { return payload; }
}
