// Stand-in for Spotify Android SDK (old player library): not served here; only the members the app calls.
package com.spotify.sdk.android.player;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** No Spotify player here: initialization always reports an error. */
public class Spotify {
    private static final Map<Object, SpotifyPlayer> players = new HashMap<>();

    public static SpotifyPlayer getPlayer(Config config, Object owner, SpotifyPlayer.InitializationObserver observer) {
        SpotifyPlayer player = new SpotifyPlayer();
        players.put(owner, player);
        new Handler(Looper.getMainLooper()).post(() -> observer.onError(new IllegalStateException("Spotify player is not available")));
        return player;
    }

    public static void destroyPlayer(Object owner) {
        SpotifyPlayer player = players.remove(owner);
        if (player != null) player.shutdown();
    }
}
