/*
 * Shared base for the onboarding page compositors. Subclasses supply the pause and start animation
 * hooks. isVisible reports whether the page root is shown and overlaps the screen, so callers can
 * decide when to run those hooks.
 */
package com.galbelix.archibien.app.maconboarding.pages.compositor

import android.content.Intent
import android.graphics.Rect

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig

/**
 * Base compositor for mac onBoarding pages.
 *
 */
abstract class MACOnBoardingBasePageCompositor<T : ViewDataBinding>(binding: T) : BaseViewCompositor<T, NoConfig>(binding) {

    abstract fun pauseAnimation()

    abstract fun startAnimation()

    fun isVisible(): Boolean {
        // A view that is not shown, or has a hidden ancestor, counts as invisible without
        // measuring any rectangles.
        if (!binding.root.isShown) {
            return false
        }
        val actualPosition = Rect()
        binding.root.getGlobalVisibleRect(actualPosition)
        val screen = Rect(0, 0,
            ctx.resources.displayMetrics.widthPixels,
            ctx.resources.displayMetrics.heightPixels)
        // Rect.intersect returns false when the two rectangles do not overlap, and when they do it
        // clips actualPosition in place.
        return actualPosition.intersect(screen)
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
