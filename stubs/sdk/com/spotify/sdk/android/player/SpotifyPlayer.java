// Stand-in for Spotify Android SDK (old player library): not served here; only the members the app calls.
package com.spotify.sdk.android.player;

import java.util.ArrayList;
import java.util.List;

/** Never initialized here: every operation fails with kSpErrorUninitialized. */
public class SpotifyPlayer implements Player {
    private final List<NotificationCallback> notificationCallbacks = new ArrayList<>();
    private boolean shutdown;

    SpotifyPlayer() {}

    public void addNotificationCallback(NotificationCallback callback) { notificationCallbacks.add(callback); }

    public void playUri(OperationCallback callback, String uri, int index, int positionMs) { fail(callback); }

    public void pause(OperationCallback callback) { fail(callback); }

    public void resume(OperationCallback callback) { fail(callback); }

    public void seekToPosition(OperationCallback callback, int positionMs) { fail(callback); }

    public PlaybackState getPlaybackState() { return new PlaybackState(false, 0); }

    public boolean isShutdown() { return shutdown; }

    void shutdown() {
        shutdown = true;
        notificationCallbacks.clear();
    }

    private static void fail(OperationCallback callback) {
        if (callback != null) callback.onError(Error.kSpErrorUninitialized);
    }

    public interface InitializationObserver {
        void onInitialized(SpotifyPlayer player);

        void onError(Throwable error);
    }
}
