/*
 * Same wiring as the MAC compositor, but for the standard promo layout binding. The VM is
 * registered in createViewStartable, which must come before start. start copies a non-null
 * promoType into vm.promoType before vm.start; with null, the VM keeps HP_PROMO.
 */
package com.galbelix.archibien.app.autopromo.view

import com.galbelix.archibien.app.autopromo.viewmodel.SvodRecoEnginePromoVM
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewSvodRecoEnginePromoBinding

class SvodEnginePromoViewCompositor(
    binding: ViewSvodRecoEnginePromoBinding,
    val promoType: String? = null
) :
    BaseViewCompositor<ViewSvodRecoEnginePromoBinding, SingleConfig<NoConfig>>(binding) {

    /**
     * Only assigned in createViewStartable, so any access before it throws.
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
