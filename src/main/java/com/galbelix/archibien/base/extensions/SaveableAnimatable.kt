package com.galbelix.archibien.base.extensions

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.Saver

/**
 * Wraps an [Animatable] of a [Float] value so that it can be saved and restored with a [Saver].
 */
class SaveableAnimatable(initialValue: Float) {

	/**
	 * Restore casts the saved entry back to Float, so the key and type must match.
	 */
	companion object {
		/**
		 * Saves and restores the current value of the animatable.
		 */
		val Saver: Saver<SaveableAnimatable, Any> = mapSaver(
			save = { mapOf("value" to it.animatable.value) },
			restore = { SaveableAnimatable(it["value"] as Float) }
		)
	}

	/**
	 * Only the current value survives save and restore, not a running animation.
	 */
	val animatable = Animatable(initialValue)
}
