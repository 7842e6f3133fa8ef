// Stand-in for Dailymotion Android player SDK: not served here; only the members the app calls.
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dailymotion.android.player.sdk.events.PlayerEvent;

import java.util.Map;

/** A plain view that plays nothing: loading a video reports an "error" event, and the player stays paused. */
public class PlayerWebView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EventListener eventListener;
    private boolean playWhenReady = true, muted, released;
    private float volume = 1f;

    public PlayerWebView(Context context) {
        super(context);
    }

    public PlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEventListener(EventListener listener) { eventListener = listener; }

    public void load(Map<String, ?> params) {
        handler.post(() -> {
            if (!released && eventListener != null) {
                eventListener.onEventReceived(new PlayerEvent("error", "Dailymotion player is not available"));
            }
        });
    }

    public void play() {}

    public void pause() {}

    public void seek(double position) {}

    public void mute() { muted = true; }

    public void unmute() { muted = false; }

    public void showControls(boolean visible) {}

    public void setFullscreenButton(boolean fullscreen) {}

    public void onPause() {}

    public void onResume() {}

    public void release() {
        released = true;
        eventListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    /** Milliseconds. */
    public long getPosition() { return 0; }

    public double getDuration() { return 0; }

    public boolean isEnded() { return false; }

    public boolean getVideoPaused() { return true; }

    public float getVolume() { return volume; }

    public void setVolume(float value) { volume = value; }

    public boolean getPlayWhenReady() { return playWhenReady; }

    public void setPlayWhenReady(boolean value) { playWhenReady = value; }

    public interface EventListener {
        void onEventReceived(PlayerEvent event);
    }
}
