/*
 * A ConstraintLayout that lets the user drag a child view with ViewDragHelper and sorts where it
 * is dropped into one of six Positions. Touches reach the helper only when they land inside the
 * view named by the draggableView attribute. On release the callback classifies the drop point,
 * flings the view within the padded bounds, and computeScroll keeps the settle animation running.
 * When the helper goes idle, fixViewAfterDrag turns the view's resting offsets into ConstraintSet
 * end and bottom margins, or hides the view and notifies swipeBottomListener if it ended below the
 * layout. The size captured in onSizeChanged feeds every clamp and margin calculation.
 */
package com.gardenor.util.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.customview.widget.ViewDragHelper
import androidx.transition.TransitionManager
import com.gardenor.util.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min

class DragConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     @AttrRes defStyleAttr : Int = R.attr.dragConstraintStyle,
                                                     @StyleRes defStyleRes : Int = R.style.Widget_Easy_DragConstraintLayout
)
    : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private companion object {
        const val TAG = "DragConstraintLayout"
    }

    /***
     * define the six positions to push the drag view (4 corner + center left and center right)
     */
    enum class Position(internal val x: Int, internal val y: Int) {
        /**
         * x is 0 for left and 1 for right; y is 0 for top, 1 for middle and 2 for bottom, matching
         * the values onViewReleased and initPositionDragView compute.
         */
        LEFT_TOP(0,0),
        LEFT_MIDDLE(0,1),
        LEFT_BOTTOM(0,2),
        RIGHT_TOP(1,0),
        RIGHT_MIDDLE(1,1),
        RIGHT_BOTTOM(1,2);

        companion object {
            /**
             * Linear scan over the six entries; returns null for pairs outside the grid, such as x
             * = 2.
             */
            fun findByCoordinates(x: Int, y : Int): Position? {
                values().forEach { if (it.x == x && it.y == y) return it }
                return null
            }
        }
    }


    interface SwipeBottomListener {
        fun onSwipeBottom()
    }

    interface ViewDragStateChangedListener {
        /**
         * Called when the drag view change state.
         */
        fun onViewDragStateChanged(state: Int, pipPosition : Position?)
    }

    var swipeBottomListener: SwipeBottomListener? = null
    var viewDragStateChangedListener : ViewDragStateChangedListener? = null
    /**
     * When true, the vertical clamp lets the view slide down until its top reaches the bottom
     * edge, so it can be dragged out of sight.
     */
    var swipeToDismiss = false

    private lateinit var dragHelper: ViewDragHelper

    /**
     * Both ranges start from the size during construction, 0, and are refreshed only in
     * onSizeChanged.
     */
    private var verticalRange : Int = height
    private var horizontalRange : Int = width

    private var draggableView: View? = null
    private var draggableViewId = -1
    var dragEnabled = true

    private var padding = 0
    private var contentWidth = 0
    private var contentHeight = 0

    /**
     * Set only in onViewReleased; null before the first release and after a drop past the bottom
     * edge.
     */
    private var currentPosition : Position? = null

    private val multiplySensitivity = 1
    /**
     * Guards initPositionDragView so it runs at most once per instance.
     */
    private val init : AtomicBoolean = AtomicBoolean()

    private val dragHelperCallback = object : ViewDragHelper.Callback() {

        // Any child under the pointer may be captured; the draggableView restriction comes from
        // the touch handlers passing only events that hit it.
        override fun tryCaptureView(view: View, pointerId: Int) : Boolean {
            return true
        }

        override fun getViewHorizontalDragRange(child: View) : Int {
            return horizontalRange
        }

        override fun getViewVerticalDragRange(child: View) : Int {
            return verticalRange
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val leftBound = padding
            val rightBound = horizontalRange - child.width
            // Example: width 1000, child 300, padding 20 clamps left to 20..680, keeping the
            // padding on both sides.
            return min(max(left, leftBound), rightBound - leftBound)
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val smallPlayerMargin = resources.getDimensionPixelSize(R.dimen.small_player_margin)

            val topBound = smallPlayerMargin
            // Example: height 1600, child 300, margin 16 gives a bottom bound of 1284 normally, or
            // 1600 with swipeToDismiss.
            val bottomBound = if (swipeToDismiss) verticalRange else verticalRange - child.height - smallPlayerMargin
            return min(max(top, topBound), bottomBound)
        }

        override fun onViewDragStateChanged(state: Int) {
            if ( !dragEnabled )
                return

            // The listener gets the position only on idle; while dragging or settling it gets
            // null.
            viewDragStateChangedListener?.onViewDragStateChanged(state, if ( state == ViewDragHelper.STATE_IDLE ) currentPosition else null )

            if ( state == ViewDragHelper.STATE_IDLE ) {
                // capturedView is null if nothing was captured, in which case no margins are
                // rewritten.
                dragHelper.capturedView?.run {
                    fixViewAfterDrag(this)
                }
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val location = intArrayOf(releasedChild.left, releasedChild.top)
            // A point one third down the view decides whether it crossed the bottom edge.
            val position = location[1] + (releasedChild.height / 3)
            val screenSide = if ( location[0] + (releasedChild.width / 2) < horizontalRange / 2 && position <= verticalRange ) 0 else 1
            val y = when {
                // Example with height 1600 and child 300: top 1501 puts position at 1601, past
                // 1600, so null; top 900 gives 2; top 600 gives 1 because 800 - 600 = 200 lies in
                // 0..300; top 400 gives 0.
                position > verticalRange -> null
                location[1] >= verticalRange / 2 -> 2
                (verticalRange / 2 - location[1]) in 0..releasedChild.height -> 1
                else -> 0
            }
            // Classification uses the release point, not where the fling later settles.
            currentPosition = y?.let { Position.findByCoordinates(screenSide, it) }
            if ( position > verticalRange) {
                // Both top bounds lie below the layout, so the view settles out of sight and
                // fixViewAfterDrag then sees a negative diff and hides it.
                dragHelper.flingCapturedView(padding, verticalRange + releasedChild.height, horizontalRange - releasedChild.width - padding, verticalRange + releasedChild.height)
            }
            else {
                dragHelper.flingCapturedView(padding, padding, horizontalRange - releasedChild.width - padding, verticalRange - releasedChild.height - padding)
            }
            // Starts the redraw loop in which computeScroll animates the fling.
            invalidate()
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.DragConstraintLayout, defStyleAttr, defStyleRes)
        draggableViewId = typedArray.getResourceId(R.styleable.DragConstraintLayout_draggableView, -1)
        padding = typedArray.getDimensionPixelSize(R.styleable.DragConstraintLayout_contentMargin, 0)
        contentWidth = typedArray.getDimensionPixelSize(R.styleable.DragConstraintLayout_contentWidth, 0)
        contentHeight = typedArray.getDimensionPixelSize(R.styleable.DragConstraintLayout_contentHeight, 0)
        typedArray.recycle()
    }


    private fun fixViewAfterDrag(view: View) {
        // Negative when the view's bottom sits below the layout's bottom edge.
        val diff = verticalRange - view.bottom
        if ( diff < 0) {
            // swipe view to bottom, hidden this view
            view.visibility = View.GONE

            swipeBottomListener?.onSwipeBottom()
        }
        // apply constraint layout rules to position view in correct corner
        with(ConstraintSet()) {
            clone(this@DragConstraintLayout)
            // Example: width 1000, height 1600, view right 950 and bottom 1500 give an end margin
            // of 50 and a bottom margin of 100, matching the dragged offsets.
            if ( diff >= 0 ) {
                setMargin(view.id, ConstraintSet.END, horizontalRange - view.right)
                setMargin(view.id, ConstraintSet.BOTTOM, diff)
            }
            else {
                // A hidden view gets the small player margin on both edges.
                setMargin(view.id, ConstraintSet.END, resources.getDimensionPixelSize(R.dimen.small_player_margin))
                setMargin(view.id, ConstraintSet.BOTTOM, resources.getDimensionPixelSize(R.dimen.small_player_margin))
            }
            // beginDelayedTransition must come before applyTo so the margin change is animated.
            TransitionManager.beginDelayedTransition(this@DragConstraintLayout)
            applyTo(this@DragConstraintLayout)
        }
    }

    private fun initPositionDragView() {
        draggableView?.let {
            with(ConstraintSet()) {
                clone(this@DragConstraintLayout)
                // The right column gets padding; the left column pushes the view across, e.g.
                // width 1000, contentWidth 300, padding 20 gives 680.
                setMargin(draggableViewId, ConstraintSet.END,
                        if ( currentPosition?.x == 1 ) padding else horizontalRange - contentWidth - padding)

                // Top uses the full height minus content and padding, middle centres the content,
                // and bottom or a null position sits padding above the edge.
                val marginBottom = when( currentPosition?.y ) {
                    0 -> (verticalRange) - contentHeight - padding
                    1 -> verticalRange/2 - contentHeight/2
                    else -> padding
                }

                setMargin(draggableViewId, ConstraintSet.BOTTOM, marginBottom )
                TransitionManager.beginDelayedTransition(this@DragConstraintLayout)
                applyTo(this@DragConstraintLayout)
            }
        }
    }

    private fun isViewTarget(event: MotionEvent): Boolean {
        return draggableView?.let { view ->
            val rect = Rect()
            // The hit rect is in this layout's coordinates, the same space as the event's x and y.
            view.getHitRect(rect)
            rect.contains(event.x.toInt(), event.y.toInt())
        } ?: false
    }

    override fun computeScroll() {
        // continueSettling returns true while the fling is still moving; each invalidate schedules
        // another frame.
        if (dragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onFinishInflate() {
        // Children exist only from this point, so the lookup and the lateinit dragHelper are set
        // here; a touch or computeScroll before this would throw on the uninitialized helper.
        draggableView = findViewById(draggableViewId)
        dragHelper = ViewDragHelper.create(this, 1.0f * multiplySensitivity, dragHelperCallback)
        super.onFinishInflate()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return ev?.run {
            // shouldInterceptTouchEvent runs before dragEnabled is checked, so the helper still
            // tracks the gesture while dragging is disabled, but the gesture is never taken from
            // the children.
            isViewTarget(ev) && dragHelper.shouldInterceptTouchEvent(ev) && dragEnabled
        } ?: false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        var response = true
        // Every plain ACTION_UP reports idle with no position, even when dragging is disabled or
        // the touch is off target.
        if ( event?.action == MotionEvent.ACTION_UP ) {
            viewDragStateChangedListener?.onViewDragStateChanged(ViewDragHelper.STATE_IDLE, null )
        }
        if ( dragEnabled && event?.run { isViewTarget(this) } == true) {
            try {
                // response stays true here, so the layout keeps receiving the rest of the gesture.
                dragHelper.processTouchEvent(event)
            }
            catch (e: IllegalArgumentException) {
                Log.w(TAG, "Unable to process touch event for drag", e)
                // If the helper rejects the event, default handling decides the response.
                response = super.onTouchEvent(event)
            }
        }
        else {
            response = super.onTouchEvent(event)
        }
        return response
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        verticalRange = h
        horizontalRange = w
        // Positioning runs only on the first size change after a release has set currentPosition.
        if ( currentPosition != null) {
            if ( init.compareAndSet(false,true) )
                initPositionDragView()
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
