/*
 * Fills each season page with a full video list fragment whose arguments carry that season's id.
 */
package com.galbelix.archibien.app.videolist.adapter

import android.content.Context
import com.galbelix.archibien.app.season.adapter.SeasonsPagerAdapter
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.videolist.fragment.VideoListFullFragment

class SeasonVideosPagerAdapter(context: Context) : SeasonsPagerAdapter(context) {

    override fun createFragment() = VideoListFullFragment()

    /**
     * Only item.id reaches the fragment; the other Season fields are dropped.
     */
    override fun getFragmentArguments(item: Season) = VideoListFullFragment.getArguments(item.id)
}
