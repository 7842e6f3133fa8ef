/*
 * Builds the full profile header from a single User config. It first runs the base setup, then
 * registers one view model for the whole header binding and one for the follow button, and both
 * receive the same params.
 */
package com.galbelix.archibien.app.myallocine.macProfile.view

import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.FollowUserButtonVM
import com.galbelix.archibien.app.myallocine.macProfile.viewmodel.MACFullHeaderProfileVM
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewMacFullHeaderProfileBinding

class MACProfileHeaderViewCompositor(binding: ViewMacFullHeaderProfileBinding) :
        BaseViewCompositor<ViewMacFullHeaderProfileBinding, SingleConfig<User>>(binding) {

    override fun createViewStartable(params: SingleConfig<User>) {
        super.createViewStartable(params)

        viewCompoManager.addStartableVM(MACFullHeaderProfileVM::class, binding, params)
        // The follow button is bound through its own nested binding but shares the header's
        // params, so both view models work from the same user.
        viewCompoManager.addStartableVM(FollowUserButtonVM::class, binding.followButton, params)
    }
}
