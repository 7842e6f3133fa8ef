/*
 * Converts ExoPlayer, Dailymotion and IMA ad errors into one Error model holding a message and
 * optional exception text.
 */
package com.gardenor.core.player.model

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException

/**
 * Unpacked model of error information received in player events
 */
data class Error(
    val message: String?,
    val exception: String? = null
) {

    companion object {

        internal fun fromExoPlayerException(error: PlaybackException?) = Error(
            message = when (error) {
                is ExoPlaybackException -> when (error.type) {
                    // The type selects which cause to read, so a source failure reports its
                    // underlying cause's message, not the wrapper's.
                    ExoPlaybackException.TYPE_SOURCE -> error.sourceException.message
                    ExoPlaybackException.TYPE_RENDERER -> error.rendererException.message
                    ExoPlaybackException.TYPE_UNEXPECTED -> error.unexpectedException.message
                    else -> error.message
                }
                else -> error?.message
            }
        )

        internal fun fromDailymotionPayload(error: String?) = Error(error)

        /**
         * A null event or error yields Error(null, null); otherwise the error code's string form
         * fills exception.
         */
        internal fun fromExoAdErrorEvent(error: AdErrorEvent?) = Error(error?.error?.message, error?.error?.errorCode?.toString())
    }
}
