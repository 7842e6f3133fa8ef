// Stand-in for Cast Companion Library: not served here; only the members the app calls.
package com.google.android.libraries.cast.companionlibrary.cast.callbacks;

import com.google.android.gms.cast.ApplicationMetadata;

public class VideoCastConsumerImpl {
    public void onApplicationConnected(ApplicationMetadata appMetadata, String sessionId, boolean wasLaunched) {}

    public void onApplicationDisconnected(int errorCode) {}

    public void onCastAvailabilityChanged(boolean castPresent) {}

    public void onDisconnected() {}

    public void onRemoteMediaPlayerStatusUpdated() {}
}
