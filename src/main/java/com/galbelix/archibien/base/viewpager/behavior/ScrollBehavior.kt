/*
 * Keeps a scrolling child positioned under an app bar. Each time the app bar moves, it sets the
 * child's bottom padding to the app bar's scroll range plus its top offset, so the child's content
 * can still reach its bottom edge while the bar is only partly collapsed.
 */
package com.galbelix.archibien.base.viewpager.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

@StabilityInferred(parameters = 0)
class ScrollBehavior : AppBarLayout.ScrollingViewBehavior {

    private var appBarLayout: AppBarLayout? = null

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // The first dependency is cached as the app bar, and every later call reuses it.
        if (appBarLayout == null) appBarLayout = dependency as AppBarLayout
        val result = super.onDependentViewChanged(parent, child, dependency)
        val bottomPadding = calculateBottomPadding(appBarLayout!!)
        val hasChanged = bottomPadding != child.paddingBottom
        if (hasChanged) {
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, bottomPadding)
            child.requestLayout()
        }
        // Reports a change if the base class moved the child or the padding was updated.
        return result || hasChanged
    }

    /**
     * Example: with a scroll range of 200 px, an expanded bar (top 0) gives 200, and a fully
     * collapsed bar (top -200) gives 0.
     */
    private fun calculateBottomPadding(dependency: AppBarLayout): Int =
        dependency.totalScrollRange + dependency.top
}
