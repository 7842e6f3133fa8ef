/*
 * Calls loadVideo on the given PlayerInterface. Where a mask bit is set it passes null instead:
 * bit 0x2 drops playListId and bit 0x4 drops adSource, so mask 6 passes only videoId. A non-null
 * handler throws UnsupportedOperationException before any call.
 */
package com.gardenor.core.player;

import com.gardenor.core.player.model.AdSource;

/**
 * Utility class to wrap interface functions with default args
 *
 */
final public class PlayerLoadVideoDefaults {
    public static void loadVideo(PlayerInterface _this, String videoId, String playListId, AdSource adSource, int mask, Object handler) {

        if(handler != null)  {
            throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadVideo");
        }

        _this.loadVideo(videoId, ((mask & 0x2) != 0) ? null : playListId, ((mask & 0x4) != 0) ? null : adSource);
    }
}
