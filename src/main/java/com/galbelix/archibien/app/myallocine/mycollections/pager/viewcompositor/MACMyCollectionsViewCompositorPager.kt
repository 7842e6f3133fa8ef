/*
 * Builds the my-collections view pager for one entity. After the base setup it registers the pager
 * view model for that entity, then adds a personal adapter and a followed adapter.
 */
package com.galbelix.archibien.app.myallocine.mycollections.pager.viewcompositor

import com.galbelix.archibien.app.myallocine.mycollections.pager.adapter.MACFollowedCollectionsPagerAdapter
import com.galbelix.archibien.app.myallocine.mycollections.pager.adapter.MACPersonalCollectionsPagerAdapter
import com.galbelix.archibien.app.myallocine.mycollections.pager.viewmodel.MACMyCollectionsPagerVM
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.viewpager.BaseViewCompositorPager
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class MACMyCollectionsViewCompositorPager(binding: ViewPagerCommonBinding) :
    BaseViewCompositorPager<EntityIdentifier>(binding) {

    override fun createViewStartable(params: EntityIdentifier) {
        super.createViewStartable(params)
        // The view model is retrieved with the same params the adapters use, so all of them refer
        // to one entity.
        addVM(retrieveVM(MACMyCollectionsPagerVM::class, params))

        // Both adapters take params.graphId as their userId; the personal adapter is added before
        // the followed one.
        addAdapter(MACPersonalCollectionsPagerAdapter(activity, params.graphId))
        addAdapter(MACFollowedCollectionsPagerAdapter(activity, params.graphId))

    }
}
