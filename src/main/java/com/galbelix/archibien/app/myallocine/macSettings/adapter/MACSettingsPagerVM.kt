/*
 * Produces the fixed list of settings tabs for the pager, one config per tab, without any network
 * call.
 */
package com.galbelix.archibien.app.myallocine.macSettings.adapter

import com.galbelix.archibien.app.myallocine.macSettings.model.MACSettingsTab
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.common.config.MACSettingsTabConfig

import io.reactivex.Single

class MACSettingsPagerVM() : ListVM<EntityIdentifier, MACSettingsTabConfig>() {

    override fun makeRequest(): Single<out List<MACSettingsTabConfig>> {
        // This order, profile then password then confidentiality, is the order of the emitted
        // list.
        val tabs = listOf<MACSettingsTab>(
                MACSettingsTab.PROFILE,
                MACSettingsTab.PASSWORD,
                MACSettingsTab.CONFIDENTIALITY)
        return Single.just(tabs.map { MACSettingsTabConfig(it) })
    }
}
