package com.galbelix.archibien.app.personlist.view

import com.galbelix.archibien.app.personlist.adapter.SeasonsCastingPagerAdapter
import com.galbelix.archibien.app.season.view.SeasonsViewCompositorPager
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

/** Seasons pager with one casting page per season (no "all" tab). */
class SeasonCastingViewCompositorPager(binding: ViewPagerCommonBinding) :
    SeasonsViewCompositorPager(binding, false, listOf(SeasonsCastingPagerAdapter(binding.root.context)))
