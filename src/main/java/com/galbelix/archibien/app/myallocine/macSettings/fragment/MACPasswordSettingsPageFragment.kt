/*
 * Hosts the password settings page for one user. The user id attached by getArguments is read back
 * in onCreate, where the !! throws if it is absent. getParams then passes that id as a
 * GraphIdConfig to the compositor that createView builds from the inflated page binding.
 */
package com.galbelix.archibien.app.myallocine.macSettings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbelix.archibien.app.myallocine.macSettings.view.MACPasswordSettingsViewCompositor
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.PagePasswordSettingsBinding

class MACPasswordSettingsPageFragment : BaseViewFragment<MACPasswordSettingsViewCompositor, GraphIdConfig>() {

    lateinit var userId : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before getParams, so the lateinit userId is ready when it is needed.
        userId = BundleManager().from(this).extractUserId()!!
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): MACPasswordSettingsViewCompositor =
            PagePasswordSettingsBinding.inflate(inflater, container, false).run(::MACPasswordSettingsViewCompositor)

    override fun getParams() = GraphIdConfig(userId)

    companion object {
        // This is the only argument the fragment reads.
        fun getArguments(userId: String) = BundleManager().apply { attachUserId(userId) }.bundle
    }
}
