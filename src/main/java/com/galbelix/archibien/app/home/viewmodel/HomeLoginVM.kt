/*
 * Extends the login view model for the home screen. Mail-login and register clicks pick the login
 * navigation start route and set a flag that opens the login bottom sheet; registering also sends
 * an analytics tag. Other actions go to the parent handler.
 */
package com.galbelix.archibien.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.login.ClickMailLogin
import com.galbelix.archibien.app.login.ClickRegister
import com.galbelix.archibien.app.login.composable.LoginNavPath
import com.galbelix.archibien.app.login.viewmodel.LoginComposeVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule

class HomeLoginVM : LoginComposeVM() {

    val shouldOpenLoginBottomSheet = MutableLiveData(false)

    /**
     * Returns a lambda for the caller to run later, not the result of running it; unmatched
     * actions get whatever the parent returns.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickMailLogin -> {
            {
                startDestination = LoginNavPath.MailLoginContent.route
                // The route is set first, so the sheet opens on the chosen screen.
                shouldOpenLoginBottomSheet.value = true
            }
        }

        is ClickRegister -> {
            {
                startDestination = LoginNavPath.RegisterContent.route
                shouldOpenLoginBottomSheet.value = true
                // Only the register path sends a tag.
                TaggingModule().tag(GA4Tagger(screenOrLabelName = "account/signin"))
            }
        }

        else -> super.getHandler(action)
    }


}
