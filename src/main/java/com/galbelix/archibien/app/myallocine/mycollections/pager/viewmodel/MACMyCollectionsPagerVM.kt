/*
 * Supplies the pager's tabs as a list view model, turning each MACMyCollectionsTab into a tab
 * config.
 */
package com.galbelix.archibien.app.myallocine.mycollections.pager.viewmodel

import com.galbelix.archibien.app.myallocine.mycollections.pager.model.MACMyCollectionsTab
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.common.config.MACMyCollectionsTabConfig

import io.reactivex.Single

/**
 * Provides the tabs of the my collections pager.
 */
class MACMyCollectionsPagerVM : ListVM<EntityIdentifier, MACMyCollectionsTabConfig>() {

    /**
     * Emits a fixed list without any network call. Tab order comes from this listOf, so adding an
     * enum entry does not add a tab by itself.
     */
    override fun makeRequest(): Single<out List<MACMyCollectionsTabConfig>> = Single.just(listOf(MACMyCollectionsTab.PERSONAL,
                                                    MACMyCollectionsTab.FOLLOWEES)
                .map { MACMyCollectionsTabConfig(it) })
}
