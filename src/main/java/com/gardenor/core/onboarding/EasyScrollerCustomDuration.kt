/*
 * Scales the duration of every `startScroll` call by a factor, defaulting to 1.0, which leaves
 * durations unchanged.
 */
package com.gardenor.core.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

class EasyScrollerCustomDuration : Scroller {
    private var mScrollFactor = 1.0

    constructor(context: Context) : super(context)

    constructor(context: Context, interpolator: Interpolator) : super(context, interpolator)

    @SuppressLint("NewApi")
    constructor(context: Context, interpolator: Interpolator, flywheel: Boolean) : super(context, interpolator, flywheel)

    /**
     * Set the factor by which the duration will change
     */
    fun setScrollDurationFactor(scrollFactor: Double) {
        mScrollFactor = scrollFactor
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // A factor of 2.5 turns 250 ms into 625 ms. `toInt` truncates fractions, and a factor of 0
        // gives a zero-length scroll.
        super.startScroll(startX, startY, dx, dy, (mScrollFactor * duration).toInt())
    }
}
