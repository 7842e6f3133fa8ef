// Stand-in for the ExoPlayer Cast extension: not served here; only the members the app calls.
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
