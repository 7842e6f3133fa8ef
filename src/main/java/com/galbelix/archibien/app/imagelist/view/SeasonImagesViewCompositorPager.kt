/*
 * Builds the season image pager by giving the base seasons compositor the binding, a true flag and
 * two adapter delegates made from the binding's root context, with the all-tab adapter listed
 * before the per-season one.
 */
package com.galbelix.archibien.app.imagelist.view

import com.galbelix.archibien.app.imagelist.adapter.SeasonImagesPagerAdapter
import com.galbelix.archibien.app.imagelist.adapter.SeasonImagesTabAllPagerAdapter
import com.galbelix.archibien.app.season.view.SeasonsViewCompositorPager
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class SeasonImagesViewCompositorPager(binding: ViewPagerCommonBinding) :
    SeasonsViewCompositorPager(
        binding,
        true,
        listOf<ViewPagerAdapterDelegate<*>>(
            SeasonImagesTabAllPagerAdapter(binding.root.context),
            SeasonImagesPagerAdapter(binding.root.context)
        )
    )
