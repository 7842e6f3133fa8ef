package com.gardenor.webediads.player.interfaces;

/** Step callbacks a layer (preroll, main video, postroll) gives back to the player fragment. */
public interface VideoInterface {
    boolean isAdded();

    void onStepCompleted();

    void onVideoAtPosition(int position);
}
