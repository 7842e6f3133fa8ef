package com.gardenor.core.carousel

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
abstract class EasyInfinitePagerAdapter2<T>(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    data: List<T>
) : FragmentStateAdapter(fm, lifecycle), EasyStrippedAdapter {

    constructor(activity: FragmentActivity, data: List<T>) : this(activity.supportFragmentManager, activity.lifecycle, data)
    constructor(fragment: Fragment, data: List<T>) : this(fragment.childFragmentManager, fragment.lifecycle, data)


    /**
     * Item ids pair the list generation with the pager position, so ids made for an earlier list
     * are treated as gone.
     */
    override fun containsItem(itemId: Long): Boolean {
        return (itemId ushr 32).toInt() == generation && (itemId and 0xFFFFFFFFL) < itemCount
    }

    abstract fun getItem(data: T, position: Int): Fragment

    final override fun createFragment(position: Int) =
        getItem(data[getRealPosition(position)], getRealPosition(position))

    // A huge item count lets the pager scroll seemingly without end; positions wrap around the data
    override fun getItemCount() = if (data.isEmpty()) 0 else Int.MAX_VALUE

    /**
     * Position 7 with 3 items gives 1. Empty data would divide by zero, but getItemCount is then
     * 0, so no position is asked for.
     */
    private fun getRealPosition(position: Int) = position % data.size

    override val stripCount: Int get() = data.size

    override fun transformPagePositionForStrip(position: Int): Int {
        return position % data.size
    }

    /**
     * Assigning a new list refreshes every page. The count stays Int.MAX_VALUE unless the list is
     * empty.
     */
    var data: List<T> by Delegates.observable(data) { _, _, _ -> generation++; notifyDataSetChanged() }

    private var generation = 0

    override fun getItemId(position: Int): Long = (generation.toLong() shl 32) or position.toLong()
}
