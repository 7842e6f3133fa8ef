/*
 * Fills the tab-all pager pages with full video list fragments, passing each page's string item
 * straight in as the fragment arguments' id.
 */
package com.galbelix.archibien.app.videolist.adapter

import android.content.Context
import com.galbelix.archibien.app.season.adapter.SeasonsTabAllPagerAdapter
import com.galbelix.archibien.app.videolist.fragment.VideoListFullFragment

class SeasonVideosTabAllPagerAdapter(context: Context) : SeasonsTabAllPagerAdapter(context) {

    override fun createFragment() = VideoListFullFragment()

    override fun getFragmentArguments(item: String) = VideoListFullFragment.getArguments(item)
}
