/*
 * Provides a base for home profile page compositors. It reports whether the bound view's root
 * currently appears on screen and offers an overridable, empty activity-result hook.
 */
package com.galbelix.archibien.app.home.view

import android.content.Intent
import android.graphics.Rect

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig

open class HomeProfileBasePageCompositor<T : ViewDataBinding>(
    binding: T
) : BaseViewCompositor<T, NoConfig>(binding) {

    /**
     * True only when the root is shown and its global visible rectangle intersects the display
     * rectangle measured from the display metrics.
     */
    val isVisible: Boolean
        get() {
            val root = binding.root
            if (!root.isShown) return false

            return Rect().let {
                root.getGlobalVisibleRect(it)
                val shift = Rect(0, 0, ctx.resources.displayMetrics.widthPixels, ctx.resources.displayMetrics.heightPixels)
                it.intersect(shift)
            }
        }

    /** Hook for activity results; does nothing by default. */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
