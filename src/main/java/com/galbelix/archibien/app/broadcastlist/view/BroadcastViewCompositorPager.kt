/*
 * Builds a channel pager. It sets up the base pager and attaches a BroadcastChannelListVM along
 * with the BroadcastViewPagerAdapter, and start hands the query to that view model before the base
 * start runs.
 */
package com.galbelix.archibien.app.broadcastlist.view

import com.galbelix.archibien.app.broadcastlist.adapter.BroadcastViewPagerAdapter
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.app.broadcastlist.viewmodel.BroadcastChannelListVM
import com.galbelix.archibien.base.viewpager.BaseViewCompositorPager
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class BroadcastViewCompositorPager(binding: ViewPagerCommonBinding) : BaseViewCompositorPager<BroadcasListQueryWrapper>(binding){

    override fun createViewStartable(params: BroadcasListQueryWrapper) {
        super.createViewStartable(params)
        addVM(retrieveVM(BroadcastChannelListVM::class))
        addAdapter(BroadcastViewPagerAdapter(ctx))
    }

    override fun start(params: BroadcasListQueryWrapper) {
        // The view model's query is replaced on every call to start.
        getVM<BroadcastChannelListVM>().params = params
        super.start(params)
    }
}
