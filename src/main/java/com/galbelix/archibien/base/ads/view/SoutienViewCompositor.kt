/*
 * Attaches a SoutienViewModel to the binding for a NativeAd config and then starts the compositor,
 * but only when AdsManager reports ads enabled; otherwise only the base createViewStartable runs
 * and start is never called.
 */
package com.galbelix.archibien.base.ads.view

import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.viewmodel.soutien.SoutienViewModel
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewSoutienBinding
import com.google.android.gms.ads.nativead.NativeAd

class SoutienViewCompositor(binding: ViewSoutienBinding) :
    BaseViewCompositor<ViewSoutienBinding, SingleConfig<NativeAd>>(binding, null) {

    override fun createViewStartable(params: SingleConfig<NativeAd>) {
        super.createViewStartable(params)

        if (!AdsManager.isEnabled()) return

        viewCompoManager.addStartableVM(SoutienViewModel::class, binding, params)
        start(params)
    }
}
