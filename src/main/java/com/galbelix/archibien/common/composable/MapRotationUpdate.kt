/*
 * Callback that copies an animation's current value into shared rotation state, so readers of that
 * state follow the animation on each invocation.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

class MapRotationUpdate(private val currentRotation: MutableState<Float>): (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(ani: Animatable<Float, AnimationVector1D>) {
        currentRotation.value = ani.value
    }
}
