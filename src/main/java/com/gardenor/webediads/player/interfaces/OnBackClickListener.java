package com.gardenor.webediads.player.interfaces;

/** Back key pressed on the video view. */
public interface OnBackClickListener {
    void onBackClicked();
}
