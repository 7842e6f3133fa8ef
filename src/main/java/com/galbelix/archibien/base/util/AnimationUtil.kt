/*
 * Adds View extensions that animate alpha, scale or rotation with a ValueAnimator, setting the
 * property on each frame. Each call starts a new animator and does not cancel one already running,
 * so overlapping calls all write to the same property. Completion callbacks are attached through
 * LightAnimatorListener, which overrides only onAnimationEnd.
 */
package com.galbelix.archibien.base.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator

fun View.fadeIn(duration: Long = 300, updateListener: ((Float) -> Unit)? = null) {
    // Only a fully opaque view is skipped; a partly visible view restarts from 0, so it first
    // jumps to invisible.
    if (alpha == 1f) return

    val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
    valueAnimator.duration = duration
    valueAnimator.interpolator = AccelerateDecelerateInterpolator()
    valueAnimator.addUpdateListener {
        alpha = valueAnimator.animatedValue as Float
        updateListener?.invoke(alpha)
    }
    valueAnimator.start()
}

fun View.fadeOut(duration: Long = 300, updateListener: ((Float) -> Unit)? = null) {
    // Only a fully transparent view is skipped; a partly faded view jumps back to opaque before
    // fading.
    if (alpha == 0f) return

    val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
    valueAnimator.duration = duration
    valueAnimator.interpolator = AccelerateDecelerateInterpolator()
    valueAnimator.addUpdateListener {
        alpha = valueAnimator.animatedValue as Float
        updateListener?.invoke(alpha)
    }
    valueAnimator.start()
}

fun View.popIn(
    duration: Long = 200,
    startDelay: Long = 0,
    onFinish: (() -> Unit)? = null
) {
    if (alpha == 1f) return

    // Setting the start state before startDelay keeps the view hidden and at zero size during the
    // delay.
    alpha = 0f
    scaleX = 0f
    scaleY = 0f
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.startDelay = startDelay
    animator.duration = duration
    // OvershootInterpolator pushes the value past 1 before it settles, so the view briefly grows
    // beyond its full size.
    animator.interpolator = OvershootInterpolator()
    animator.addUpdateListener {
        alpha = it.animatedValue as Float
        scaleX = it.animatedValue as Float
        scaleY = it.animatedValue as Float
    }
    onFinish?.let {
        animator.addListener(object : LightAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                it()
            }
        })
    }
    animator.start()
}

fun View.popOut(duration: Long = 200, startDelay: Long = 0, onFinish: (() -> Unit)? = null) {
    if (alpha == 0f) return

    // Resetting to full size and opacity before fading makes the animation always start from the
    // visible state.
    alpha = 1f
    scaleX = 1f
    scaleY = 1f
    val animator = ValueAnimator.ofFloat(1f, 0f)
    animator.startDelay = startDelay
    animator.duration = duration
    animator.interpolator = OvershootInterpolator()
    animator.addUpdateListener {
        alpha = it.animatedValue as Float
        scaleX = it.animatedValue as Float
        scaleY = it.animatedValue as Float
    }
    onFinish?.let {
        animator.addListener(object : LightAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                it()
            }
        })
    }
    animator.start()
}

fun View.rotate(by: Float, duration: Long = 500, onFinish: (() -> Unit)? = null) {
    // Rotation runs from 0 to by, not from the current rotation; a view at 45 with by = 90 jumps
    // to 0, then turns to 90.
    val animator = ValueAnimator.ofFloat(0f, by)
    animator.duration = duration
    animator.addUpdateListener {
        rotation = it.animatedValue as Float
    }
    onFinish?.let {
        animator.addListener(object : LightAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                it()
            }
        })
    }
    animator.start()
}
