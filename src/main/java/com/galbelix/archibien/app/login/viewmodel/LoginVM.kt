/*
 * The login screen's view model, which maps click actions to handlers. The two social actions
 * start the Facebook and Google flows inherited from LoginSocialVM, with Facebook sign-in tagged
 * under the CRM category. Mail login and register actions are left to the parent handler.
 */
package com.galbelix.archibien.app.login.viewmodel

import com.galbelix.archibien.app.login.ClickFacebookLogin
import com.galbelix.archibien.app.login.ClickGoogleLogin
import com.galbelix.archibien.app.login.ClickMailLogin
import com.galbelix.archibien.app.login.ClickRegister
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.gardenor.analytics.ga.Category
import kotlin.Unit

class LoginVM : LoginSocialVM() {

    /**
     * Returns a deferred handler rather than running it, so the caller decides when the login
     * starts. Unmatched actions fall through to the parent.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickFacebookLogin -> {
                { startFacebookLogin(GATagger(Category.CRM, "Connect", "My_FB_Connect"))  }
            }
            is ClickGoogleLogin -> {
                { startGoogleLogin() }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * These factories build the action objects whose types getHandler matches on.
     */
    fun clickFacebookLogin(): ClickFacebookLogin {
        return ClickFacebookLogin()
    }

    fun clickGoogleLogin(): ClickGoogleLogin {
        return ClickGoogleLogin()
    }

    fun clickMailLogin(): ClickMailLogin {
        return ClickMailLogin()
    }

    fun clickRegister(): ClickRegister {
        return ClickRegister()
    }
}
