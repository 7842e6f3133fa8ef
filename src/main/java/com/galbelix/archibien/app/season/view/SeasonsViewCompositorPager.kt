/*
 * Builds a season pager from a query wrapper. createViewStartable registers view models in a fixed
 * order: first the optional all-seasons tab VM, then the per-season VM, then each adapter. start
 * later looks those VMs up by that position, fills in their params and then hands over to the base
 * start. So createViewStartable has to run before start.
 */
package com.galbelix.archibien.app.season.view

import com.galbelix.archibien.app.season.adapter.SeasonsPagerAdapter
import com.galbelix.archibien.app.season.viewmodel.SeasonsPagerVM
import com.galbelix.archibien.app.season.viewmodel.TabAllSeasonsPagerVM
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.base.viewpager.BaseViewCompositorPager
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

open class SeasonsViewCompositorPager(
    binding: ViewPagerCommonBinding,
    val hasAllTab: Boolean = false,
    val adapters: List<ViewPagerAdapterDelegate<*>> = listOf(SeasonsPagerAdapter(binding.root.context))
) : BaseViewCompositorPager<SeriesSeasonApolloListQueryWrapper>(binding) {

    override fun createViewStartable(params: SeriesSeasonApolloListQueryWrapper) {
        super.createViewStartable(params)

        if (hasAllTab) {
            addVM(retrieveVM(TabAllSeasonsPagerVM::class))
        }

        addVM(retrieveVM(SeasonsPagerVM::class))

        for (adapter in adapters) {
            addAdapter(adapter)
        }
    }

    override fun start(params: SeriesSeasonApolloListQueryWrapper) {
        if (hasAllTab) {
            // The all-seasons VM gets only the query's id value; when that value is null, its
            // params are left unset.
            params.finalQuery.variables().id().value?.let {
                getVM<TabAllSeasonsPagerVM>(0).params = it
            }
        }

        // The slot follows the registration order: with the all tab, TabAllSeasonsPagerVM is 0 and
        // SeasonsPagerVM is 1; without it, SeasonsPagerVM is 0.
        getVM<SeasonsPagerVM>(if (hasAllTab) 1 else 0).params = params
        super.start(params)
    }
}
