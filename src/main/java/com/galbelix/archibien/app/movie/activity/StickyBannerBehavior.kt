package com.galbelix.archibien.app.movie.activity

import android.view.View
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

/**
 * Keeps a banner just below the view [anchorId] while that view shows, then holds it at its own
 * place (under the app bar) once the anchor has scrolled away.
 */
class StickyBannerBehavior(@IdRes private val anchorId: Int) : CoordinatorLayout.Behavior<View>() {

    private val anchorLocation = IntArray(2)
    private val parentLocation = IntArray(2)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View) = dependency is AppBarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        scrollAd(parent, child)
        return true
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int
    ) = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) = scrollAd(coordinatorLayout, child)

    fun scrollAd(parent: CoordinatorLayout, child: View) {
        val anchor = parent.findViewById<View>(anchorId) ?: return
        anchor.getLocationInWindow(anchorLocation)
        parent.getLocationInWindow(parentLocation)
        val anchorBottom = anchorLocation[1] - parentLocation[1] + anchor.height
        child.translationY = (anchorBottom - child.top).coerceAtLeast(0).toFloat()
    }
}
