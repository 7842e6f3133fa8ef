/*
 * Builds, but does not start, a ValueAnimator that moves a view's height from one pixel value to
 * another, applying each frame's value to the view's layout params.
 */
@file:JvmName("AnimationUtil")

package com.gardenor.util.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator

/**
 * Utility functions to help managing animations.
 */
@JvmOverloads fun View.createHeightAnimator(
    from: Int,
    to: Int,
    duration: Long,
    listener: Animator.AnimatorListener? = null,
    interpolator: Interpolator? = null
): ValueAnimator {
    val animator = ValueAnimator.ofInt(from, to)
    animator.duration = duration
    if (interpolator != null) {
        animator.interpolator = interpolator
    }
    animator.addUpdateListener {
        val layoutParams = layoutParams
        // The cast holds because ofInt only produces Int values.
        layoutParams.height = it.animatedValue as Int
        // Reassigning the params makes the view lay out again; changing the height field alone
        // would not.
        setLayoutParams(layoutParams)
    }
    if (listener != null) {
        animator.addListener(listener)
    }
    return animator
}
