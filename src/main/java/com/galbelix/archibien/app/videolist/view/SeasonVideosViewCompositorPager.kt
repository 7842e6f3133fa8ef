/*
 * Builds the season videos pager on the season pager base with the flag true and two adapters,
 * tab-all first and then per-season, both made from the binding root's context.
 */
package com.galbelix.archibien.app.videolist.view

import com.galbelix.archibien.app.season.view.SeasonsViewCompositorPager
import com.galbelix.archibien.app.videolist.adapter.SeasonVideosPagerAdapter
import com.galbelix.archibien.app.videolist.adapter.SeasonVideosTabAllPagerAdapter
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class SeasonVideosViewCompositorPager(binding: ViewPagerCommonBinding) : SeasonsViewCompositorPager(binding, true, listOf(SeasonVideosTabAllPagerAdapter(binding.root.context), SeasonVideosPagerAdapter(binding.root.context)))
