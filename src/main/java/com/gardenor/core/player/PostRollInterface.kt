/*
 * Shared state and fetch entry point for post-roll handling: the queue of post-roll videos, an
 * index into it, three quartile flags and a gate that controls whether a fetch may run.
 */
package com.gardenor.core.player

import android.content.Context
import com.gardenor.core.player.model.Video

interface PostRollInterface {

    val postRollVideos: MutableList<Video>

    var postRollIndex: Int

    var postRollHit25: Boolean

    var postRollHit50: Boolean

    var postRollHit75: Boolean

    var canPlayPostRoll: Boolean

    fun fetchPostRoll(context: Context, currentVideo: Video?, isDelayed : Boolean, playerEventsListener: PlayerEventsListener?)
}
