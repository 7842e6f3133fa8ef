/*
 * Base pager compositor for a movie's more-info tabs. When started with a GraphIdConfig, it runs
 * the base pager setup, then registers a MoreInfoTabVM retrieved for those params and a
 * MoreInfoMovieSynopsisPagerAdapter built on ctx.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.app.movie.adapter.MoreInfoMovieSynopsisPagerAdapter
import com.galbelix.archibien.app.movie.viewmodel.MoreInfoTabVM
import com.galbelix.archibien.base.viewpager.BaseViewCompositorPager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

/**
 * Base pager View Compositor for a movie's more info tabs
 */
abstract class BaseMoreInfoMovieListViewCompositorPager(binding: ViewPagerCommonBinding) :
    BaseViewCompositorPager<GraphIdConfig>(binding) {

    override fun createViewStartable(params: GraphIdConfig) {
        // The base setup runs before the view model and adapter are added.
        super.createViewStartable(params)
        addVM(retrieveVM(MoreInfoTabVM::class, params))
        addAdapter(MoreInfoMovieSynopsisPagerAdapter(ctx))
    }

}
