/*
 * Supplies the confidentiality page of the settings pager. It matches only the tab config whose
 * tab is CONFIDENTIALITY, builds a MACConfidentialitySettingsPageFragment, passes it the userId
 * given at construction and titles the page from a string resource.
 */
package com.galbelix.archibien.app.myallocine.macSettings.adapter

import android.content.Context
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macSettings.fragment.MACConfidentialitySettingsPageFragment
import com.galbelix.archibien.app.myallocine.macSettings.model.MACSettingsTab
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.MACSettingsTabConfig

/**
 * Partie My Galbelix : Adapter de la page des settings : page de paramétrage des données de confidentialité.
 */
class MACConfidentialitySettingsPagerAdapter(context: Context, val userId: String) : ViewPagerAdapterDelegate<MACSettingsTabConfig>(context) {

    /**
     * Position is ignored, so the match holds wherever this tab sits in the list.
     */
    override fun isHandlingSafely(item: MACSettingsTabConfig, position: Int): Boolean {
        return item.mySettingTab == MACSettingsTab.CONFIDENTIALITY
    }

    override fun createFragment(): BaseViewFragment<*, *> {
        return MACConfidentialitySettingsPageFragment()
    }

    /**
     * The item is unused, so every page built here gets the same userId.
     */
    override fun getFragmentArguments(item: MACSettingsTabConfig): Bundle {
        return MACConfidentialitySettingsPageFragment.getArguments(userId = userId)
    }

    override fun getPageTitle(item: MACSettingsTabConfig, position: Int): CharSequence? {
        return context.resources.getString(R.string.mac_settings_confidentiality)
    }
}
