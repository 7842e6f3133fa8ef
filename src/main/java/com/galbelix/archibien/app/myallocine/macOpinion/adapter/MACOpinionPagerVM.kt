/*
 * Produces the tab list for the opinion pager without any request: makeRequest wraps a fixed list
 * in Single.just.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.adapter

import com.galbelix.archibien.app.myallocine.macOpinion.model.MACOpinionTab
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.common.config.MACOpinionTabConfig

import io.reactivex.Single

class MACOpinionPagerVM : ListVM<EntityIdentifier, MACOpinionTabConfig>() {

    /**
     * Always emits two configs in this order, MOVIES then SERIES, each wrapping one tab.
     */
    override fun makeRequest (): Single<out List<MACOpinionTabConfig>> =
        Single.just(
            listOf (MACOpinionTab.MOVIES,
                    MACOpinionTab.SERIES)
                .map { MACOpinionTabConfig (it) })
}
