package com.gardenor.webediads.player.interfaces;

/** The cast (remote) media was paused. */
public interface OnRemoteMediaPausedListener {
    void onRemoteMediaPaused();
}
