/*
 * Pager compositor configured entirely from outside. On start it retrieves a list VM of the
 * configured class for the entity id, then registers the configured adapter delegates in list
 * order.
 */
package com.galbelix.archibien.app.myallocine.common.myoeuvres.pager

import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.viewpager.BaseViewCompositorPager
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.MACMyOeuvresTabConfig
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

import kotlin.reflect.KClass

class MACMyOeuvresViewCompositorPager(
        viewpageCommonBinding : ViewPagerCommonBinding,
        val config : MyOeuvresViewCompositorPagerConfig
) : BaseViewCompositorPager<EntityIdentifier>(viewpageCommonBinding) {

    override fun createViewStartable(params: EntityIdentifier) {
        // The parent's start-up runs before the VM and adapters are added.
        super.createViewStartable(params)
        addVM(retrieveVM(config.pagerVM, params))
        config.adapterDelegateList.forEach {
            addAdapter(it)
        }
    }

    /**
     * Pairs the pager's list VM class with the page adapter delegates, all typed on
     * MACMyOeuvresTabConfig.
     */
    class MyOeuvresViewCompositorPagerConfig(
            val pagerVM: KClass<out ListVM<EntityIdentifier, MACMyOeuvresTabConfig>>,
            val adapterDelegateList: List<ViewPagerAdapterDelegate<MACMyOeuvresTabConfig>>)

}
