/*
 * Drives a RecyclerView with a CenterZoomedLayoutManager. After the first layout it brings the
 * child at firstSelectablePosition into a centred slot, then auto-scrolls by scrollBy pixels every
 * 1500 ms. The layout manager reports selections through onItemSelected into selectedItemPosition.
 * canScroll() compares that position with the two selectable bounds, and the scroll listener
 * reverses direction whenever scrolling settles on either bound. startAnimation and pauseAnimation
 * start and stop the timer and the listener together.
 */
package com.galbelix.archibien.app.maconboarding.views.list

import android.annotation.SuppressLint
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.MultiBindingAdapter
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.recycler.layoutmanager.CenterZoomedLayoutManager
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.model.DrawableResWrapper
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import java.util.Timer
import java.util.TimerTask
import kotlin.reflect.KClass

abstract class ZoomedListCompositor(
  binding: ViewRecyclerCommonBinding,
  val recyclerOrientation: Int,
  val scrollBy: Int,
  adapter: MultiBindingAdapter? = null
) : Herve<NoConfig>(binding, adapter),
  CenterZoomedLayoutManager.OnItemSelectedListener {
  /**
   * Stays null until the layout manager first reports a selection; canScroll() treats null as
   * being at neither bound.
   */
  var selectedItemPosition: Int? = null
  /**
   * Replaced by each startTimedScroll call, which cancels the previous timer first so only one
   * schedule runs.
   */
  var timer: Timer? = null
  /**
   * Direction passed to startTimedScroll: true scrolls by +scrollBy, false by -scrollBy; flipped
   * at each bound.
   */
  var currentlyScrollingNatural: Boolean = true
  /**
   * A tick scrolls when this flag is true or canScroll() returns true.
   */
  var canScroll : Boolean = true

  @SuppressLint("ClickableViewAccessibility")
  override fun composeRecycler(params: NoConfig) {
    addAdapter(adapter)
    addRecyclerPageableVM(pageableVM, params)
    // The anonymous subclass forwards the layout manager's scale-down callback to onScaleDownViews
    // and registers this compositor as its selection listener.
    setLayoutManager(object :
      CenterZoomedLayoutManager(ctx, recyclerOrientation, this@ZoomedListCompositor) {
      override fun onScaleDownViews() {
        this@ZoomedListCompositor.onScaleDownViews()
      }
    })
    // Posted so children exist, since getChildAt indexes attached children. For example, with
    // height 1000, scrollBy 200 and child y 50, the result is 50 - (500 - 100) = -350, which moves
    // the child down to 400.
    recycler.post {
      if (recyclerOrientation == LinearLayoutManager.VERTICAL) {
        val y =
          recycler.getChildAt(firstSelectablePosition).y - (recycler.height / 2 - scrollBy / 2)
        recycler.scrollBy(0, y.toInt())
      } else {
        // Same centring along x, using width instead of height.
        val x =
          recycler.getChildAt(firstSelectablePosition).x - (recycler.width / 2 - scrollBy / 2)
        recycler.scrollBy(x.toInt(), 0)
      }
    }
  }

  abstract val adapter: RecyclerAdapterDelegate<DrawableResWrapper>

  abstract val pageableVM: KClass<out ListVM<NoConfig, DrawableResWrapper>>
  abstract fun onScaleDownViews()
  abstract val firstSelectablePosition: Int
  abstract val lastSelectablePosition: Int

  override fun onItemSelected(newPosition: Int) {
    selectedItemPosition = newPosition
  }

  /**
   * Cancelling the timer and removing the listener together stops both the ticks and the reversal.
   */
  fun pauseAnimation() {
    timer?.cancel()
    recycler.removeOnScrollListener(onScrollListener)
  }

  /**
   * Always restarts with true, whatever currentlyScrollingNatural holds.
   */
  fun startAnimation() {
    this.startTimedScroll(true)
    recycler.addOnScrollListener(onScrollListener);
  }

  /**
   * With first 2 and last 8, a selection of 8 or 2 returns false and a selection of 5 returns
   * true.
   */
  fun canScroll() : Boolean {
    val currentPosition = selectedItemPosition
    val first = firstSelectablePosition
    return (currentPosition == null || currentPosition != first)
      && (selectedItemPosition == null || selectedItemPosition != lastSelectablePosition)

  }

  fun startTimedScroll(goDown:Boolean){
    timer?.cancel()
    timer = Timer()
    val scrollDiff = if (goDown) {
      this.scrollBy
    } else {
      - this.scrollBy
    }

    // First tick after 1500 ms, then every 1500 ms; each tick posts the scroll to the main thread.
    timer?.schedule(
      object : TimerTask() {
        // Runs on the Timer thread, so the scroll is posted to the view's thread.
        override fun run() {
          recycler.post {
          // Any orientation other than VERTICAL or HORIZONTAL never scrolls.
          if (this@ZoomedListCompositor.recyclerOrientation == LinearLayoutManager.VERTICAL
            &&
            (
              canScroll
              ||
              canScroll()
              )
          ) {
            recycler.smoothScrollBy(
              0, scrollDiff,
              AccelerateDecelerateInterpolator()
            ) // By is scroll amount

          } else if (this@ZoomedListCompositor.recyclerOrientation == LinearLayoutManager.HORIZONTAL
            &&
            (
              canScroll
              ||
              canScroll()
              )
          ) {
            recycler.smoothScrollBy(
              scrollDiff, 0,
              AccelerateDecelerateInterpolator()
            ) // By is scroll amount

          }

          }
        }
      }, 1500, 1500
    )
  }

  // Once scrolling settles at either end of the list, reverse the automatic scroll direction
  val onScrollListener : RecyclerView.OnScrollListener =
    object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Clearing the flag makes the next tick depend on canScroll(). At a bound, setting it back
        // to true lets the first reversed tick move away even though canScroll() is still false.
        if (newState == RecyclerView.SCROLL_STATE_IDLE){
          canScroll = false
          if(!this@ZoomedListCompositor.canScroll()){
            currentlyScrollingNatural = !currentlyScrollingNatural
            this@ZoomedListCompositor.startTimedScroll(currentlyScrollingNatural)
            canScroll=true
          }
        }
      }
    }
}
