/*
 * Specialises the seasons pager so each season page is an EpisodeListFullFragment, whose arguments
 * are built from that page's Season by the fragment's own getArguments.
 */
package com.galbelix.archibien.app.episodelist.adapter

import android.content.Context
import android.os.Bundle

import com.galbelix.archibien.app.episodelist.fragment.EpisodeListFullFragment
import com.galbelix.archibien.app.season.adapter.SeasonsPagerAdapter
import com.galbelix.archibien.app.season.model.Season

class EpisodesGuidePagerAdapter(context: Context) : SeasonsPagerAdapter(context) {

    override fun createFragment(): EpisodeListFullFragment = EpisodeListFullFragment()

    override fun getFragmentArguments(item: Season): Bundle = EpisodeListFullFragment.getArguments(item)
    
}
