/*
 * Supplies a ViewPager with one NewsPageFragment per string item, built by createFragment and
 * given its item through the arguments from NewsPageFragment.getArguments.
 */
package com.galbelix.archibien.app.news.adapter

import android.content.Context
import android.os.Bundle
import com.galbelix.archibien.app.news.fragment.NewsPageFragment
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate

class NewsPagerAdapter(context: Context) : ViewPagerAdapterDelegate<String>(context) {

    override fun createFragment(): BaseViewFragment<*, *> = NewsPageFragment()

    override fun getFragmentArguments(item: String): Bundle = NewsPageFragment.getArguments(item)
}
