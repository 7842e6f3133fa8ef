/*
 * Data-binding adapters for CircleProgressBar: one recolours the arc's paint and redraws, the
 * other animates progress to a new value over one second.
 */
@file:JvmName("CircleProgressBarKt")

package com.galbelix.archibien.base.util

import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.BindingAdapter

@BindingAdapter("progressColor")
fun CircleProgressBar.setProgressColor(color: Int) {
    strokeColor = color
    strokePaint.color = color
    invalidate()
    requestLayout()
}

@BindingAdapter("progressValue")
fun CircleProgressBar.setProgressValue(progressTo: Float) {
    // Targets the progress property by name, so each frame goes through its setter and redraws;
    // with one value the animation starts from the current progress.
    val animator = ObjectAnimator.ofFloat(this, "progress", progressTo)
    animator.duration = 1000
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.start()
}
