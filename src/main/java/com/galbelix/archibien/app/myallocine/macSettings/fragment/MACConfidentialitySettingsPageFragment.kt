/*
 * Hosts the privacy settings page for one user. onCreate reads the user id back through
 * BundleManager, getParams wraps it in a GraphIdConfig, and createView inflates the page binding
 * and hands it to MACConfidentialitySettingsViewCompositor. The bundle from getArguments has to be
 * the fragment's arguments, or the !! in onCreate throws.
 */
package com.galbelix.archibien.app.myallocine.macSettings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbelix.archibien.app.myallocine.macSettings.view.MACConfidentialitySettingsViewCompositor
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.PageConfidentialitySettingsBinding

class MACConfidentialitySettingsPageFragment : BaseViewFragment<MACConfidentialitySettingsViewCompositor, GraphIdConfig>() {

    lateinit var userId : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // userId has to be set here, before getParams reads it, or accessing the lateinit property
        // throws.
        userId = BundleManager().from(this).extractUserId()!!
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): MACConfidentialitySettingsViewCompositor =
            PageConfidentialitySettingsBinding.inflate(inflater, container, false).run(::MACConfidentialitySettingsViewCompositor)

    override fun getParams() = GraphIdConfig(userId)

    companion object {
        // Builds the bundle that onCreate reads back, carrying only the user id.
        fun getArguments(userId: String) = BundleManager().apply { attachUserId(userId) }.bundle
    }
}
