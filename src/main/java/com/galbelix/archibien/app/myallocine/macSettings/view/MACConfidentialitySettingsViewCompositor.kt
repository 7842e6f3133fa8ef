/*
 * Drives the privacy settings page. createViewStartable registers a view model that loads the
 * user's sharing preferences through the config getter. It turns the view model's updateSuccess
 * results into toasts. It also registers a meta-info tagger that reports the My_Settings_Privacy
 * screen. Both requests are keyed by params.graphId, so they run only after
 * super.createViewStartable has received the params.
 */
package com.galbelix.archibien.app.myallocine.macSettings.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.request.MACConfidentialitySettingsQueryWrapper
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACConfidentialitySettingsViewModel
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageConfidentialitySettingsBinding

import request.MACConfidentialitySettingsQuery

class MACConfidentialitySettingsViewCompositor(binding: PageConfidentialitySettingsBinding) :
        BaseViewCompositor<PageConfidentialitySettingsBinding, GraphIdConfig>(binding) {

    lateinit var vm: MACConfidentialitySettingsViewModel

    /**
     * This is a getter, so each read builds a new request and SingleConfig from the current
     * params. It is read only once, when the view model is added.
     */
    private val config: SingleConfig<MACConfidentialitySettingsQuery.SharingPreferences>
        get() = SingleConfig(Requester.macConfidentialitySettings(MACConfidentialitySettingsQueryWrapper(params.graphId)))

    override fun createViewStartable(params: GraphIdConfig) {
        super.createViewStartable(params)

        // vm is lateinit and is assigned only here, so reading it before createViewStartable
        // throws.
        vm = viewCompoManager.addStartableVM(MACConfidentialitySettingsViewModel::class, binding, config)

        // A true result shows the profile success string. A false result shows the generic error
        // toast. Null values are filtered out.
        vm.updateSuccess.nonNull().nonNullObserve(this) { if (it) toast(R.string.mac_settings_profile_success, true) else toastError() }

        // Sends the same screen name to both GA and Batch, driven by meta info requested for the
        // same user id.
        viewCompoManager.addStartableView(
                MetaInfoTagger(ctx) {
                    tag(GATagger("My_Settings_Privacy"))
                    tag(BatchScreenTagger("My_Settings_Privacy"))
                },
                SingleConfig(MetaInfoRequester.macMetaInfo(UserQueryWrapper(this.params.graphId)))
        )
    }
}
