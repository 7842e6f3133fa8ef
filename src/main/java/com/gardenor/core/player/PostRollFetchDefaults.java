/*
 * Forwards to fetchPostRoll on the given PostRollInterface. Mask bit 0x4 forces startPlaying to
 * false and bit 0x8 forces playerCallback to null, so mask 12 sets both; context and video always
 * pass through. A non-null handler throws UnsupportedOperationException instead.
 */
package com.gardenor.core.player;

import com.gardenor.core.player.model.Video;

/**
 * Utility class to wrap interface functions with default args
 *
 */
final public class PostRollFetchDefaults {
    public static void fetchPostRoll(PostRollInterface _this, android.content.Context context, Video video, boolean startPlaying, PlayerEventsListener playerCallback, int mask, Object handler) {

        if(handler != null)  {
            throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchPostRoll");
        }

        _this.fetchPostRoll(context, video, ((mask & 0x4) != 0) ? false : startPlaying, ((mask & 0x8) != 0) ? null : playerCallback);
    }
}
