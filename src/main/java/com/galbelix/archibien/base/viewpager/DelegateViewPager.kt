/*
 * A ViewPager whose pages come from a BaseViewPagerAdapter fed by a MultiPageable that gathers
 * data feeds. Feeds are registered with addVM, and request pulls pages while more remain. Each
 * result is appended to the adapter, the pager can jump to the first item matching
 * currentItemPredicate, and the outcome is reported through RequestCallback. Once both setAdapter
 * and tabLayout have been given values, in either order, one observer refreshes every tab's custom
 * view when the adapter's data changes. Swiping stays disabled until isSwipeBlocked is cleared.
 */
package com.galbelix.archibien.base.viewpager

import android.content.Context
import android.database.DataSetObserver
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.galbelix.archibien.base.list.viewmodel.DataFeedVM
import com.galbelix.archibien.base.list.viewmodel.MultiPageable
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.google.android.material.tabs.TabLayout
import paging.hasMore
import paging.loadNextPage

typealias CurrentItemPredicate = (Any) -> Boolean

/**
 * Propose a base object to handle viewpager pages and a custom data loading process
 */
class DelegateViewPager : ViewPager {
    /**
     * Only setAdapter assigns this, so the pager's adapter should be set through setAdapter rather
     * than the inherited adapter property.
     */
    var baseAdapter: BaseViewPagerAdapter? = null
        private set

    /**
     * Guards against registering tabUpdateObserver twice on the same adapter.
     */
    private var isObserving = false

    // can be initialised after adapter assignment and will attach a listener to the adapter
    var tabLayout: TabLayout? = null
        set(value) {
            field = value
            plugTabUpdate()
        }

    private var shouldRecalculateViewHeight: Boolean = false

    /**
     * Runs from both the tabLayout setter and setAdapter, so registration happens as soon as the
     * second of the two is present.
     */
    private fun plugTabUpdate() {
        val adapter = baseAdapter
        if (adapter != null && tabLayout != null && !isObserving) {
            adapter.registerDataSetObserver(tabUpdateObserver)
            isObserving = true
        }
    }

    /**
     * On each data change, asks the adapter for a custom view for every current tab index.
     */
    private val tabUpdateObserver = object : DataSetObserver() {
        override fun onChanged() {
            tabLayout?.let { tab ->
                baseAdapter?.let { adapter ->
                    for (i in 0 until tab.tabCount) {
                        tab.getTabAt(i)?.customView = adapter.getTabCustomView(i)
                    }
                }
            }
            offscreenPageLimit
        }
    }

    /*
        by default, swipe is blocked
     */
    var isSwipeBlocked: Boolean = true

    /**
     * When blocked, both overrides return false without calling super, so drags are neither
     * intercepted nor handled.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = !isSwipeBlocked && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent?): Boolean = !isSwipeBlocked && super.onTouchEvent(ev)

    val multiPageable = MultiPageable()

    /**
     * allow to open the view pager on specific item
     * **/
    var currentItemPredicate: CurrentItemPredicate? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Has no effect until setAdapter has given a non-null adapter.
     */
    fun addAdapterDelegate(delegate: ViewPagerAdapterDelegate<Any>) {
        baseAdapter?.addDelegate(delegate)
    }

    /**
     * like recyclerview, data feeds are added into a multipage
     */
    fun addVM(feed: DataFeedVM<Any, Any, *>) {
        @Suppress("UNCHECKED_CAST")
        multiPageable.addFeed(feed as DataFeedVM<Any, Any, out Any>)
    }

    /**
     * Re-adds the already loaded feed results before super restores state, so the restored
     * position has pages to point to.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        baseAdapter?.addData(multiPageable.feedResult)
        super.onRestoreInstanceState(state)
    }

    interface RequestCallback {
        fun onResults(){}
        fun onNoResult(){}
    }

    /**
     * add next pages if they exists
     * when a page is added it will directly set feed data
     */
    fun request(callback: RequestCallback) {
        // Captured before the loop, because the loop drains hasMore; a false value means nothing
        // was requested and the callback must still fire below.
        val hasRequest = multiPageable.hasMore()
        while (multiPageable.hasMore()) {
            // The callback can fire once per loaded page, not once per request.
            multiPageable.loadNextPage().subscribe({
                val initPos = baseAdapter?.count ?: 0
                baseAdapter?.addData(it)
                currentItemPredicate?.let { currentItem ->
                    val idx = it.indexOfFirst { currentItem(it) }.takeIf { it != -1 }?.let { it + initPos }
                    if (idx != null) setCurrentItem(idx)
                }
                if ((baseAdapter?.count ?: 0) == 0) {
                    callback.onNoResult()
                } else {
                    callback.onResults()
                }
            }, {
                Log.e("DelegateViewPager", "Error when requesting data", it)
                callback.onNoResult()
            })
        }
        if (!hasRequest) {
            if ((baseAdapter?.count ?: 0) > 0){
                callback.onResults()
            } else {
                callback.onNoResult()
            }
        }
    }

    fun setAdapter(value: BaseViewPagerAdapter?) {
        // Unhooks the observer from the old adapter before the swap, so it never listens to two
        // adapters.
        if (isObserving) {
            // unhook old adapter notifications
            baseAdapter?.unregisterDataSetObserver(tabUpdateObserver)
            isObserving = false
        }
        baseAdapter = value
        adapter = value
        plugTabUpdate()
    }
}
