package com.galbelix.archibien.app.episodelist.view

import com.galbelix.archibien.app.episodelist.adapter.EpisodesGuidePagerAdapter
import com.galbelix.archibien.app.season.view.SeasonsViewCompositorPager
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

/** Episodes guide pager: one episode list page per season, without an "all" tab. */
class EpisodesGuidePager(binding: ViewPagerCommonBinding) :
    SeasonsViewCompositorPager(binding, false, listOf(EpisodesGuidePagerAdapter(binding.root.context)))
