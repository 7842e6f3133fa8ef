// Stand-in for the Dailymotion player SDK: not served here; only the members the app calls.
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.webkit.WebView;

import com.dailymotion.android.player.sdk.events.PlayerEvent;
import com.dailymotion.android.player.sdk.events.VolumeChangeEvent;

import java.util.Map;

/** Holds the player state the app reads; plays nothing (no Dailymotion service here). */
public class PlayerWebView extends WebView {
    public interface EventListener {
        void onEventReceived(PlayerEvent event);
    }

    private EventListener eventListener;
    private float volume = 1f;
    private double duration;
    private long position;
    private boolean playWhenReady = true;
    private boolean videoPaused = true;
    private boolean ended;

    public PlayerWebView(Context context) {
        super(context);
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    private void send(String name) {
        send(new PlayerEvent(name, null));
    }

    private void send(PlayerEvent event) {
        if (eventListener != null) {
            eventListener.onEventReceived(event);
        }
    }

    public void load(Map<String, ?> params) {
        position = 0;
        ended = false;
        videoPaused = true;
        send("apiready");
        if (playWhenReady) {
            play();
        }
    }

    public void play() {
        videoPaused = false;
        send("play");
    }

    public void pause() {
        videoPaused = true;
        send("pause");
    }

    public void seek(double seconds) {
        position = (long) (seconds * 1000);
        send("seeked");
    }

    public void mute() {
        volume = 0f;
        send(new VolumeChangeEvent(null, true));
    }

    public void unmute() {
        volume = 1f;
        send(new VolumeChangeEvent(null, false));
    }

    public void showControls(boolean visible) {
    }

    public void setFullscreenButton(boolean fullscreen) {
    }

    public void release() {
        videoPaused = true;
        eventListener = null;
        destroy();
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public double getDuration() {
        return duration;
    }

    public long getPosition() {
        return position;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getVideoPaused() {
        return videoPaused;
    }

    public boolean isEnded() {
        return ended;
    }
}
