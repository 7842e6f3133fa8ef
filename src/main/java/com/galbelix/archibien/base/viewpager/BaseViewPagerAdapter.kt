/*
 * Serves pager fragments from a data list that only grows. For each position it asks the
 * registered delegates in order and uses the first one whose isHandling accepts the item. That
 * delegate builds and binds the fragment and supplies the title and tab view.
 */
package com.galbelix.archibien.base.viewpager

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate

class BaseViewPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {

    /**
     * Order matters, because the first delegate that matches handles the page.
     */
    var delegates: MutableList<ViewPagerAdapterDelegate<Any>> = mutableListOf()
    private val data: MutableList<Any> = mutableListOf()

    /**
     * Data is only appended, and notifyDataSetChanged makes the pager read the new count.
     */
    fun addData(data: List<Any>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun addDelegate(delegate: ViewPagerAdapterDelegate<Any>) {
        this.delegates.add(delegate)
    }

    fun findDelegate(position: Int): ViewPagerAdapterDelegate<Any>? {
        // The position must be inside the data range, or the index throws.
        return delegates.find { it.isHandling(data[position], position) }
    }

    override fun getCount(): Int = data.size

    /**
     * With no matching delegate the page is an empty Fragment.
     */
    override fun getItem(position: Int): Fragment {
        val delegate = findDelegate(position)
        return delegate?.let {
            val fragment = it.createFragment()
            it.bind(fragment, data[position], position, false, false)
            fragment
        } ?: Fragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return findDelegate(position)?.getPageTitle(data[position], position)
    }

    fun getTabCustomView(position: Int): View? {
        return findDelegate(position)?.getTabCustomView(data[position], position)
    }

}
