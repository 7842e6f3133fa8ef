package com.gardenor.webediads.player.models.tags.global;

/** Playback percentages reported to analytics (copied by each PercentProgressionChecker). */
public class PercentTracking {
    public static final int[] trackingPercentages = {25, 50, 75, 100};
}
