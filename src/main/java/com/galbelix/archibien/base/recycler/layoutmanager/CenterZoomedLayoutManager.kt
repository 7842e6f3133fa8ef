/*
 * Subclasses implement onScaleDownViews, which runs after each layout pass and each scroll step
 * along the configured axis. Attaching to a window stores the RecyclerView and installs a snap
 * helper. When scrolling settles, the child nearest the centre is reported to the optional
 * listener. The RecyclerView is set only in onAttachedToWindow, so the centre lookups require that
 * call to have happened first.
 */
package com.galbelix.archibien.base.recycler.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs

/**
 * This is extended [RecyclerView.LayoutManager] which make position of child zoomed when it's center of screen
 *
 * @param context is Context
 * @param recyclerOrientation is orientation for recyclerView
 * @param onItemSelectedListener is callBack for item selected
 */
abstract class CenterZoomedLayoutManager(
    context: Context?,
    val recyclerOrientation: Int,
    private val onItemSelectedListener: OnItemSelectedListener? = null
) : LinearLayoutManager(context) {

    /**
     * This Is RecyclerView attached to layout
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * This Is SnapHelper currently attached to recyclerView
     */
    private var snapHelper: SnapHelper? = null

    /**
     * This replaces LinearLayoutManager's default vertical orientation with the constructor
     * argument.
     */
    init {
        orientation = recyclerOrientation
    }

    /**
     * This Is callBack interface for item selected in recyclerView
     */
    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }

    /**
     * This return the center of recyclerView.
     *
     * @return int center of recyclerView
     */
    private val recyclerViewCenterX: Int
        get() = (recyclerView.right - recyclerView.left) / 2 + recyclerView.left

    /**
     * This return the center of recyclerView.
     *
     * @return int center of recyclerView
     */
    private val recyclerViewCenterY: Int
        get() = (recyclerView.bottom - recyclerView.top) / 2 + recyclerView.top


    /**
     * Linear scan for the child whose decorated centre is nearest the horizontal centre. A child
     * must be strictly closer than the full width to count, and the first of equally near children
     * wins. The result is -1 when there are no children.
     */
    private fun onScrollHorizontally(): Int {
        val recyclerViewCenterX = recyclerViewCenterX
        var minDistance = recyclerView.width
        var position = -1
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)

            val childWidth = getDecoratedRight(child) - getDecoratedLeft(child)
            val childCenterPos = getDecoratedLeft(child) + childWidth / 2
            val newDistance = abs(childCenterPos - recyclerViewCenterX)

            if (newDistance < minDistance) {
                minDistance = newDistance
                position = recyclerView.getChildLayoutPosition(child)
            }
        }
        return position
    }

    /**
     * Vertical counterpart of onScrollHorizontally, using decorated top and bottom and the full
     * height as the starting minimum.
     */
    private fun onScrollVertically(): Int {
        val recyclerViewCenterY = recyclerViewCenterY
        var minDistance = recyclerView.height
        var position = -1
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)

            val childHeight = getDecoratedBottom(child) - getDecoratedTop(child)
            val childCenterPos = getDecoratedTop(child) + childHeight / 2
            val newDistance = abs(childCenterPos - recyclerViewCenterY)

            if (newDistance < minDistance) {
                minDistance = newDistance
                position = recyclerView.getChildLayoutPosition(child)
            }
        }
        return position
    }


    abstract fun onScaleDownViews();

    open fun getSnapHelper(): SnapHelper = LinearSnapHelper()

    /**
     * A null view throws. The previous helper is detached first because a RecyclerView rejects a
     * second fling listener, so re-attaching without that step would throw.
     */
    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        recyclerView = view ?: throw NullPointerException()
        snapHelper?.attachToRecyclerView(null)
        val mSnapHelper: SnapHelper = getSnapHelper()
        mSnapHelper.attachToRecyclerView(recyclerView)
        snapHelper = mSnapHelper
    }

    /**
     * Scaling runs after the parent lays out the children, so it sees their new positions.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        onScaleDownViews()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Only a settled scroll reports a selection, and the position can be -1 when no child is
        // laid out.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val position =
                if (orientation == RecyclerView.HORIZONTAL) onScrollHorizontally() else onScrollVertically()
            onItemSelectedListener?.onItemSelected(position)
        }
    }

    /**
     * On the other axis this returns 0 and does not scale. Along the configured axis the parent
     * scrolls first, and the children are then rescaled at their new offsets.
     */
    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        var scrolled = 0
        if (orientation == RecyclerView.HORIZONTAL) {
            scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            onScaleDownViews()
        }
        return scrolled
    }

    /**
     * Same pattern as scrollHorizontallyBy, applied to the vertical axis.
     */
    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        var scrolled = 0
        if (orientation == RecyclerView.VERTICAL) {
            scrolled = super.scrollVerticallyBy(dy, recycler, state)
            onScaleDownViews()
        }
        return scrolled
    }
}
