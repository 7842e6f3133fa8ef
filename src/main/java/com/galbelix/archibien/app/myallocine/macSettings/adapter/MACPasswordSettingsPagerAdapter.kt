/*
 * Supplies the password page of the settings pager. It matches only the tab config whose tab is
 * PASSWORD, builds a MACPasswordSettingsPageFragment, passes it the userId given at construction
 * and titles the page with the shared password string.
 */
package com.galbelix.archibien.app.myallocine.macSettings.adapter

import android.content.Context
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macSettings.fragment.MACPasswordSettingsPageFragment
import com.galbelix.archibien.app.myallocine.macSettings.model.MACSettingsTab
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.MACSettingsTabConfig

/**
 * Partie My Galbelix : Adapter de la page des settings : page de paramétrage du mot de passe.
 */
class MACPasswordSettingsPagerAdapter(context: Context, val userId: String) : ViewPagerAdapterDelegate<MACSettingsTabConfig>(context) {

    /**
     * Position is ignored, so the match depends on the tab value alone.
     */
    override fun isHandlingSafely(item: MACSettingsTabConfig, position: Int): Boolean {
        return item.mySettingTab == MACSettingsTab.PASSWORD
    }

    override fun createFragment(): BaseViewFragment<*, *> {
        return MACPasswordSettingsPageFragment()
    }

    /**
     * The item is unused, and the arguments come only from the constructor's userId.
     */
    override fun getFragmentArguments(item: MACSettingsTabConfig): Bundle {
        return MACPasswordSettingsPageFragment.getArguments(userId = userId)
    }

    override fun getPageTitle(item: MACSettingsTabConfig, position: Int): CharSequence? {
        return context.resources.getString(R.string.password)
    }
}
