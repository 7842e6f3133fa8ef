/*
 * Once a cast session becomes available, the instance's cast player is loaded with the stored
 * source, labelled MP4, and playback starts. Session loss is ignored.
 */
package com.gardenor.core.player

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.util.MimeTypes

class PlayerInstanceCastListener(private val instance: PlayerInstance, private val source: String) : SessionAvailabilityListener {
    override fun onCastSessionAvailable() {
        instance.castPlayer?.setMediaItem(
            MediaItem.Builder()
                .setUri(source)
                .setMimeType(MimeTypes.VIDEO_MP4)
                .build()
        )
        // A null castPlayer skips this call as well as the earlier setMediaItem.
        instance.castPlayer?.play()
    }

    override fun onCastSessionUnavailable() {

    }
}
