/*
 * A CoordinatorLayout that is also a nested-scrolling child, so it can sit inside another
 * nested-scrolling parent and pass scrolls and flings further out. Events from its own scrolling
 * children are first handled by the CoordinatorLayout through super, and then sent to the outer
 * parent through a NestedScrollingChildHelper. Every child-side method hands its work to that
 * helper, which each constructor creates before turning nested scrolling on. The start,
 * pre-scroll, scroll and stop hooks repeat the inner child's sequence outward, so the outer parent
 * sees the events in the same order.
 */
package com.galbelix.archibien.app.myallocine.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

class NestedCoordinatorLayout : CoordinatorLayout, NestedScrollingChild {
    /**
     * Holds the child-side nested-scrolling state; it is assigned in each constructor, and every
     * delegating override dereferences it with !!.
     */
    private var mChildHelper: NestedScrollingChildHelper?

    constructor(context: Context) : super(context) {
        mChildHelper = NestedScrollingChildHelper(this)
        // Must come after the helper is assigned, because the overridden setter writes into the
        // helper.
        setNestedScrollingEnabled(true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        mChildHelper = NestedScrollingChildHelper(this)
        setNestedScrollingEnabled(true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        mChildHelper = NestedScrollingChildHelper(this)
        setNestedScrollingEnabled(true)
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return mChildHelper!!.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return mChildHelper!!.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return mChildHelper!!.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return mChildHelper!!.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    override fun hasNestedScrollingParent(): Boolean {
        return mChildHelper!!.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return mChildHelper!!.isNestedScrollingEnabled
    }

    /**
     * The fling counts as consumed if either this layout or the outer parent consumes it; because
     * `or` does not short-circuit, the outer parent is asked even when super already returned
     * true.
     */
    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        var result = super.onNestedFling(target, velocityX, velocityY, consumed)
        result = result or dispatchNestedFling(velocityX, velocityY, consumed)
        return result
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        var result = super.onNestedPreFling(target, velocityX, velocityY)
        result = result or dispatchNestedPreFling(velocityX, velocityY)
        return result
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // Index 0 collects what this layout consumes, index 1 what the nested scrolling parent consumes
        val parentConsumed = Array(2) { IntArray(2) { 0 } }
        // super sees the full delta first; the outer parent is then offered the same dx and dy,
        // not what is left over.
        super.onNestedPreScroll(target, dx, dy, parentConsumed[0])
        dispatchNestedPreScroll(dx, dy, parentConsumed[1], null)
        // The two amounts are added: with dy=30, 10 taken here and 15 taken by the outer parent,
        // consumed[1] is reported as 25 to the scrolling child.
        consumed[0] = parentConsumed[0][0] + parentConsumed[1][0]
        consumed[1] = parentConsumed[0][1] + parentConsumed[1][1]
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        // After local handling, the same consumed and unconsumed distances are passed outward,
        // without tracking any window offset.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    /**
     * The nested scroll is accepted if this layout or the outer parent accepts it;
     * startNestedScroll is always called, so the outer parent starts in step with the inner child.
     */
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        var handled = super.onStartNestedScroll(child, target, nestedScrollAxes)
        handled = handled or startNestedScroll(nestedScrollAxes)
        return handled
    }

    /**
     * Ends the outer nested scroll after local handling; this pairs with the start issued in
     * onStartNestedScroll.
     */
    override fun onStopNestedScroll(target: View) {
        super.onStopNestedScroll(target)
        stopNestedScroll()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        mChildHelper!!.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return mChildHelper!!.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        mChildHelper!!.stopNestedScroll()
    }
}
