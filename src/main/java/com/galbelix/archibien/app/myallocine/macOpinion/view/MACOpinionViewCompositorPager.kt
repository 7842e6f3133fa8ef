/*
 * A pager started with an EntityIdentifier. It runs the base setup, registers a MACOpinionPagerVM
 * obtained for those params, then adds a movie adapter and a series adapter. Both adapters are
 * keyed by the identifier's graphId.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.view

import com.galbelix.archibien.app.myallocine.macOpinion.adapter.MACOpinionMoviePagerAdapter
import com.galbelix.archibien.app.myallocine.macOpinion.adapter.MACOpinionPagerVM
import com.galbelix.archibien.app.myallocine.macOpinion.adapter.MACOpinionSeriePagerAdapter
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.viewpager.BaseViewCompositorPager
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class MACOpinionViewCompositorPager(binding: ViewPagerCommonBinding) : BaseViewCompositorPager<EntityIdentifier>(binding) {

    override fun createViewStartable(params: EntityIdentifier) {
        // The base setup runs first, before any view model or adapter is added.
        super.createViewStartable(params)
        addVM(retrieveVM(MACOpinionPagerVM::class, params))
        // Movie then series is the same order as the MACOpinionTab entries.
        addAdapter(MACOpinionMoviePagerAdapter(ctx, params.graphId))
        addAdapter(MACOpinionSeriePagerAdapter(ctx, params.graphId))
    }
}
