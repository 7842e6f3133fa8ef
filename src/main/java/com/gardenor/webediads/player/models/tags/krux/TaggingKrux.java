package com.gardenor.webediads.player.models.tags.krux;

import com.gardenor.webediads.player.models.tags.global.PercentTracking;

public class TaggingKrux {
    /** The highest tracked percentage reached by the given progression, 0 if none. */
    public static int getSentPercent(int progression) {
        int sent = 0;
        for (int percent : PercentTracking.trackingPercentages) {
            if (progression >= percent) {
                sent = percent;
            }
        }
        return sent;
    }
}
