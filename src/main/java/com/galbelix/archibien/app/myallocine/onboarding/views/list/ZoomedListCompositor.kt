/*
 * Base for a center-zoomed list that scrolls itself back and forth on a timer. composeRecycler
 * wires up the adapter and item source, plus a layout manager that reports selections and hands
 * scaling to subclasses. It also swallows touches and brings the first selectable child toward the
 * middle. startAnimation schedules a repeating fixed-size scroll and watches the scroll state.
 * Each time scrolling settles on the first or last selectable position, the direction flips and a
 * new timer starts. pauseAnimation cancels the timer and removes the listener.
 */
package com.galbelix.archibien.app.myallocine.onboarding.views.list

import android.annotation.SuppressLint
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.MultiBindingAdapter
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.model.DrawableResWrapper
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import java.util.Timer
import java.util.TimerTask
import kotlin.reflect.KClass
import com.galbelix.archibien.base.recycler.layoutmanager.CenterZoomedLayoutManager

abstract class ZoomedListCompositor(binding: ViewRecyclerCommonBinding, val recyclerOrientation: Int, val scrollBy: Int,
                                    adapter: MultiBindingAdapter? = null)
    : Herve<NoConfig>(binding, adapter),
        CenterZoomedLayoutManager.OnItemSelectedListener {

    /**
     * Each tick runs on the Timer's background thread and posts the scroll to the main thread.
     */
    var timer: Timer? = null
    /**
     * True means positive amounts, scrolling down or right; it flips at each end.
     */
    var currentlyScrollingNatural: Boolean = true
    /**
     * Stays null until the layout manager reports a selection, and canScroll() treats null as not
     * being at an end.
     */
    var selectedItemPosition: Int? = null
    /**
     * Set back to true right after a reversal, so the next ticks can move away from the end even
     * while selectedItemPosition still sits on it; cleared again at every idle state.
     */
    var canScroll = true

    abstract fun onScaleDownViews()

    abstract val recyclerAdapter: RecyclerAdapterDelegate<DrawableResWrapper>

    abstract val firstSelectablePosition: Int

    abstract val lastSelectablePosition: Int

    abstract val pageableVM: KClass<out ListVM<NoConfig, DrawableResWrapper>>

    val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                canScroll = false
                // Example with bounds 1 and 7: settling on 7 flips the direction and restarts the
                // timer with a negative amount.
                if (!canScroll()) {
                    currentlyScrollingNatural = !currentlyScrollingNatural
                    startTimedScroll(currentlyScrollingNatural)
                    canScroll = true
                }
            }
        }
    }

    fun canScroll(): Boolean {
        // pause scrolling if reaches top or bottom
        if (selectedItemPosition == firstSelectablePosition || selectedItemPosition == lastSelectablePosition) {
            return false
        }
        else {
            return true
        }
    }

    override fun onItemSelected(layoutPosition: Int) {
        selectedItemPosition = layoutPosition
    }

    fun pauseAnimation() {
        timer?.cancel()
        recycler.removeOnScrollListener(onScrollListener)
    }

    fun startAnimation() {
        startTimedScroll(true)
        recycler.addOnScrollListener(onScrollListener)
    }

    fun startTimedScroll(goDown: Boolean) {
        // Cancelling first keeps a single timer ticking when the direction flips.
        timer?.cancel()
        timer = Timer()
        var amount = scrollBy
        if (!goDown) {
            amount = -scrollBy
        }
        // The first tick comes after 1.5 s and repeats every 1.5 s; each tick eases a scroll of
        // scrollBy pixels along the configured axis.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                recycler.post {
                if (recyclerOrientation == RecyclerView.VERTICAL && (canScroll || canScroll()))
                    recycler.smoothScrollBy(0, amount, AccelerateDecelerateInterpolator())
                else if (recyclerOrientation == RecyclerView.HORIZONTAL && (canScroll || canScroll()))
                    recycler.smoothScrollBy(amount, 0, AccelerateDecelerateInterpolator())
                }
            }
        }, 1500, 1500)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun composeRecycler(params: NoConfig) {
        addAdapter(recyclerAdapter)
        addRecyclerPageableVM(pageableVM, params)
        layoutManager = object : CenterZoomedLayoutManager(ctx, recyclerOrientation, this) {
            override fun onScaleDownViews() {
                this@ZoomedListCompositor.onScaleDownViews()
            }
        }
        // Every touch is consumed, so the list moves only through the timer and code.
        recycler.setOnTouchListener { _, _ -> true }
        recycler.post {
            if(recyclerOrientation == RecyclerView.VERTICAL) {
                // getChildAt indexes attached children, so this matches the adapter position only
                // while position 0 is the first child.
                recycler.getChildAt(firstSelectablePosition).let {
                    // Scrolls by the gap between the child's top and a point half of scrollBy
                    // above the middle; for example, with height 800, scrollBy 200 and child y
                    // 500, it scrolls 200.
                    val delta = it.y - (recycler.height / 2 - scrollBy / 2).toFloat()
                    recycler.scrollBy(0, delta.toInt())
                }
            } else {
                recycler.getChildAt(firstSelectablePosition).let {
                    val delta = it.x - (recycler.width / 2 - scrollBy / 2).toFloat()
                    recycler.scrollBy(delta.toInt(), 0)
                }
            }
        }
    }

}
