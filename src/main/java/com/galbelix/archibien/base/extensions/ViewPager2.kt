/*
 * Moves the pager passed as vp to a page by fake dragging over a given duration and interpolator.
 * A ValueAnimator runs from 0 to the total pixel distance. Each update drags by the change since
 * the previous frame, so the drags add up to exactly that distance. The fake drag begins when the
 * animation starts and ends when it ends.
 */
package com.galbelix.archibien.base.extensions

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

@Suppress("SameParameterValue")
fun ViewPager2.setCurrentItem(
    vp: ViewPager2,
    item: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = vp.width
) {
    // Example: width 1080, current page 1, target 3 gives 2160 px. Moving backwards gives a
    // negative distance.
    val pxToDrag: Int = pagePxWidth * (item - vp.currentItem)
    val animator = ValueAnimator.ofInt(0, pxToDrag)
    var previousValue = 0
    animator.addUpdateListener { valueAnimator->
        val currentValue = valueAnimator.animatedValue as Int
        val currentPxToDrag = (currentValue - previousValue).toFloat()
        // Negated because a negative fake-drag offset pulls content left, which moves toward
        // higher pages.
        vp.fakeDragBy(-currentPxToDrag)
        previousValue = currentValue
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) { vp.beginFakeDrag() }
        override fun onAnimationEnd(animation: Animator) { vp.endFakeDrag() }
        override fun onAnimationCancel(animation: Animator) { /* Ignored */ }
        override fun onAnimationRepeat(animation: Animator) { /* Ignored */ }
    })
    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}
