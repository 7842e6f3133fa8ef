/*
 * A ProgressBar that animates its progress from the current value to a target over a given
 * duration, easing in and out, and reports animation events to the caller's listener.
 */
package com.galbelix.archibien.base.widget

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class AnimatedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    fun startAnimation(
        progressTo: Int,
        animatorListenerAdapter: AnimatorListenerAdapter,
        duration: Long
    ) {
        // The animator drives the "progress" property by name, and its start value is read when
        // the call is made, so a call made mid-animation starts from the progress reached so far.
        ObjectAnimator.ofInt(this, "progress", progress, progressTo).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addListener(animatorListenerAdapter)
            start()
        }
    }

}
