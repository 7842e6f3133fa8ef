/*
 * A ViewPager that advances one page at a time on a main-looper timer, then stops at the last
 * page. Smooth advances swap ViewPager's private mScroller, reached by reflection, for a slower
 * scroller, and the native one is put back each time scrolling goes idle. Idle also restarts the
 * timer, so manual swipes delay the next advance. Callers set a positive delay, then call onResume
 * to start and onPause to stop.
 */
package com.gardenor.core.onboarding

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field

class EasyViewPagerAutoPagination : ViewPager {

    constructor(context: Context) : super(context) {
        postInitViewPager()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        postInitViewPager()
    }

    private lateinit var mSlowerScroller: EasyScrollerCustomDuration
    /**
     * Zero or negative disables auto-pagination.
     */
    var mPaginationDelay: Long = -1
    var mPagerHandler: Handler = Handler(Looper.getMainLooper())
    var mPagerSwitcher: Runnable = object : Runnable {
        override fun run() {
            // Reposting here chains the timer; resetPagination on idle clears it first, so only
            // one callback stays queued.
            setCurrentItem(currentItem + 1, true)
            postPagination()
        }
    }

    var isEndReached: Boolean = false
    var mScrollerField: Field? = null
    var mNativeScroller: Scroller? = null

    private fun postInitViewPager() {
        try {
            mScrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            mScrollerField!!.isAccessible = true
            // On any failure the field stays null and setScroller does nothing, leaving the
            // default scroller in use.
            mNativeScroller = mScrollerField!!.get(this) as Scroller
        } catch (ignored: Exception) {
        }

        mSlowerScroller = EasyScrollerCustomDuration(context, DecelerateInterpolator(3f))
        mSlowerScroller.setScrollDurationFactor(6.0)

        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The flag latches: with 4 pages, reaching position 3 sets it, and swiping back
                // leaves it true. With no adapter the target is -1, which no position matches.
                isEndReached = isEndReached || position == (adapter?.count ?: 0) - 1
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Idle: restore the native scroller and restart the timer
                if (state == 0) {
                    // State 0 is SCROLL_STATE_IDLE.
                    setScroller(mNativeScroller)
                    resetPagination()
                }
            }
        })
    }

    fun isAutoPaginationRequired(): Boolean {
        return mPaginationDelay > 0
    }

    fun onPause() {
        stopPagination()
    }

    fun onResume() {
        postPagination()
    }

    fun postPagination() {
        if (isAutoPaginationRequired() && !isEndReached) {
            // With a null or empty adapter the bound is -1, so the timer is cancelled instead.
            if (currentItem < (adapter?.count ?: 0) - 1) {
                mPagerHandler.postDelayed(mPagerSwitcher, mPaginationDelay)
            } else {
                stopPagination()
            }
        }
    }

    fun resetPagination() {
        stopPagination()
        postPagination()
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        if (smoothScroll) {
            // Non-smooth jumps keep whichever scroller is currently set.
            setScroller(mSlowerScroller)
        }

        super.setCurrentItem(item, smoothScroll)
    }


    fun setPaginationDelay(paginationDelay: Long) {
        mPaginationDelay = paginationDelay
    }

    /**
     * Set the factor by which the duration will change
     */
    fun setScrollDurationFactor(scrollFactor: Double?) {
        mSlowerScroller.setScrollDurationFactor(scrollFactor!!)
    }

    fun setScroller(scroller: Scroller?) {
        try {
            mScrollerField?.set(this, scroller)
        } catch (ignored: Exception) {
        }
    }

    fun stopPagination() {
        mPagerHandler.removeCallbacks(mPagerSwitcher)
    }
}
