/*
 * Supplies the series pager's page list without any request. Single.just emits the SEEN and TO_SEE
 * tabs, in that order, each wrapped in a MACMyOeuvresTabConfig that the page adapters match on.
 */
package com.galbelix.archibien.app.myallocine.myseries.pager.viewmodel

import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.common.config.MACMyOeuvresTabConfig
import io.reactivex.Single

class MACMySeriesPagerVM : ListVM<EntityIdentifier, MACMyOeuvresTabConfig>() {
    override fun makeRequest(): Single<out List<MACMyOeuvresTabConfig>> = Single.just(listOf(MACMyOeuvresTab.SEEN, MACMyOeuvresTab.TO_SEE).map { MACMyOeuvresTabConfig(it) })
}
