/*
 * Holds an optional banner view and tracks its presence in Compose state. attachToParent moves the
 * view into a given parent and sizes it for the orientation. destroy hands the view to the
 * subclass's destroy(view), then clears the reference and the flag.
 */
package com.gardenor.core.ads.compose

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.CallSuper
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.jvm.JvmStatic

@Stable
abstract class EasyBannerWrapper<V : View> constructor(
    bannerView: V?,
    val isVertical: Boolean,
) {
    var bannerView: V? = null

    var hasBannerView: Boolean by mutableStateOf(bannerView != null)

    @Synchronized
    open fun attachToParent(parent: ViewGroup) {
        // If the view is already a child of this parent, it is neither re-added nor re-sized.
        // Otherwise it is removed from its old parent first, because addView rejects a view that
        // still has one.
        bannerView?.let { banner ->
            if (banner.parent == parent) return@let
            (banner.parent as? ViewGroup)?.removeView(bannerView)
            parent.addView(bannerView)
            bannerView?.applyOrientation(isVertical)
        }
    }

    /**
     * This must stay below the property declaration, or the null initializer would run afterwards
     * and overwrite the assigned view.
     */
    init {
        this.bannerView = bannerView
    }

    @CallSuper
    open fun destroy() {
        bannerView?.let(this::destroy)
        bannerView = null
        hasBannerView = false
    }

    abstract fun destroy(bannerView: V)

    companion object {

        @JvmStatic
        fun View.applyOrientation(isVertical: Boolean) {
            // Vertical gives width MATCH_PARENT and height WRAP_CONTENT, and horizontal the
            // reverse. Existing params are changed and reassigned so the view lays out again, and
            // missing ones are created.
            layoutParams = layoutParams?.apply {
                width = if (isVertical) MATCH_PARENT else WRAP_CONTENT
                height = if (isVertical) WRAP_CONTENT else MATCH_PARENT
            } ?: ViewGroup.LayoutParams(
                if (isVertical) MATCH_PARENT else WRAP_CONTENT,
                if (isVertical) WRAP_CONTENT else MATCH_PARENT,
            )
        }

        /** The same, called with the view as first argument. */
        @JvmName("applyOrientationOf")
        fun applyOrientation(view: View, isVertical: Boolean) = view.applyOrientation(isVertical)
    }
}
