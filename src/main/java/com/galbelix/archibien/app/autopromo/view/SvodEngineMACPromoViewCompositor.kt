/*
 * Connects the MAC promo layout binding to a SvodRecoEnginePromoVM. createViewStartable registers
 * the VM through viewCompoManager and must run before start, which reads vm. start pushes the
 * optional promoType into the VM before calling vm.start, so the mapped text follows it; a null
 * promoType keeps the VM default, HP_PROMO.
 */
package com.galbelix.archibien.app.autopromo.view

import com.galbelix.archibien.app.autopromo.viewmodel.SvodRecoEnginePromoVM
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewSvodRecoEnginePromoMacBinding

class SvodEngineMACPromoViewCompositor(
    binding: ViewSvodRecoEnginePromoMacBinding,
    val promoType: String? = null
) :
    BaseViewCompositor<ViewSvodRecoEnginePromoMacBinding, SingleConfig<NoConfig>>(binding) {

    /**
     * Set only in createViewStartable; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: SvodRecoEnginePromoVM

    override fun createViewStartable(params: SingleConfig<NoConfig>) {
        super.createViewStartable(params)
        vm = viewCompoManager.addStartableVM(SvodRecoEnginePromoVM::class, binding, params)
    }

    override fun start(params: SingleConfig<NoConfig>) {
        super.start(params)
        promoType?.let {
            vm.promoType.value = it
        }
        vm.start(params)
    }
}
