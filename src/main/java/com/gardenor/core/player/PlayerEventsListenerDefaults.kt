/*
 * Java callers can use these @JvmStatic extensions as static methods taking the listener as first
 * argument. The receiver is nullable, so a null listener is accepted. Every body is empty, and
 * each Boolean-returning callback answers false.
 */
package com.gardenor.core.player

import com.gardenor.core.player.model.Error
import com.gardenor.core.player.model.QualitySource

// No-op default implementations of the PlayerEventsListener callbacks.
object PlayerEventsListenerDefaults {

    @JvmStatic
    fun PlayerEventsListener?.onPositionUpdate(position: Double) {
    }

    @JvmStatic
    fun PlayerEventsListener?.onQualityListChange(
        qualities: List<QualitySource>,
        selectedIndex: Int
    ): Boolean {
        return false
    }

    @JvmStatic
    fun PlayerEventsListener?.onQualitySelected(
        quality: QualitySource
    ): Boolean {
        return false
    }

    @JvmStatic
    fun PlayerEventsListener?.onError(error: Error) {
    }

    @JvmStatic
    fun PlayerEventsListener?.onPlayError(error: Error) {
    }

    @JvmStatic
    fun PlayerEventsListener?.onAdError(error: Error) {
    }

    @JvmStatic
    fun PlayerEventsListener?.onPostRollError(code: Int, error: Error) {
    }

    @JvmStatic
    fun PlayerEventsListener?.onModeChange(mode: String): Boolean {
        return false
    }
}
