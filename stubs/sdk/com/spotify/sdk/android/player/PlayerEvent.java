// Stand-in for Spotify Android SDK (old player library): not served here; only the members the app calls.
package com.spotify.sdk.android.player;

public enum PlayerEvent { kSpPlaybackNotifyPlay, kSpPlaybackNotifyPause, kSpPlaybackNotifyTrackDelivered }
