package com.galbelix.archibien.app.login.viewmodel

import com.galbelix.archibien.app.login.ClickMailLogin
import com.galbelix.archibien.app.login.ClickRegister
import com.galbelix.archibien.app.login.composable.LoginNavPath
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule

/** Login view model of the login bottom sheet (see LoginComposeVM): the sheet's own pages navigate inside it. */
class LoginBottomSheetVM : LoginComposeVM() {

    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickMailLogin -> { { loginNavigation.value = LoginNavPath.MailLoginContent.route } }
        is ClickRegister -> {
            {
                loginNavigation.value = LoginNavPath.RegisterContent.route
                TaggingModule().tag(GA4Tagger(screenOrLabelName = "account/signin"))
            }
        }
        else -> super.getHandler(action)
    }
}
