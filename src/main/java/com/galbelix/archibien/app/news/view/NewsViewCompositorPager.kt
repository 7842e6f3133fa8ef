/*
 * Sets up a swipeable pager of news items driven by a GraphIdListConfig. Creation registers
 * NewsPagerVM and the news pager adapter and enables swiping. start hands the config to the view
 * model before the base start runs.
 */
package com.galbelix.archibien.app.news.view

import com.galbelix.archibien.app.news.adapter.NewsPagerAdapter
import com.galbelix.archibien.app.news.viewmodel.NewsPagerVM
import com.galbelix.archibien.base.viewpager.BaseViewCompositorPager
import com.galbelix.archibien.common.config.GraphIdListConfig
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class NewsViewCompositorPager(binding: ViewPagerCommonBinding) : BaseViewCompositorPager<GraphIdListConfig>(binding) {

    override fun createViewStartable(params: GraphIdListConfig) {
        super.createViewStartable(params)
        addVM(retrieveVM(NewsPagerVM::class))
        addAdapter(NewsPagerAdapter(ctx))
        isSwipeBlocked = false
    }

    override fun start(params: GraphIdListConfig) {
        (getVM() as NewsPagerVM).params = params
        super.start(params)
    }
}
