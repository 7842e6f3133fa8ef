package com.gardenor.webediads.player.interfaces;

public interface OnVolumeChangedListener {
    void onMute();

    void onUnmute();
}
