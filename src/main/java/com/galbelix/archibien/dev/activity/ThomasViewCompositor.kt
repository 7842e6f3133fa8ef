/*
 * Builds the dev screen: after base setup, it adds a ThomasVM against the binding and at once
 * updates it with a fresh NoConfig.
 */
package com.galbelix.archibien.dev.activity

import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ActivityThomasBinding

class ThomasViewCompositor(binding: ActivityThomasBinding) :
    BaseViewCompositor<ActivityThomasBinding, NoConfig>(binding) {

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        viewCompoManager.addStartableVM(ThomasVM::class, binding, NoConfig())
            .updateBinding(NoConfig())

    }



}
