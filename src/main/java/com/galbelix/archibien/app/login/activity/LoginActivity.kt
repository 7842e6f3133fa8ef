/*
 * Hosts the main login screen and decides where to go once login completes. Events from its view
 * compositor's view model start the Google or Facebook sign-in flows inherited from
 * LoginSocialActivity, and the results come back through the overridden hooks into that same view
 * model. A finished login runs startCallingActivity, which closes this screen and may open
 * MACHomePageActivity. The finish can be signalled by the compositor or by a mail login that was
 * launched for a result.
 */
package com.galbelix.archibien.app.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.view.LoginViewCompositor
import com.galbelix.archibien.app.myallocine.homepage.activity.MACHomePageActivity
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageLoginBinding
import com.gardenor.analytics.ga.Category

class LoginActivity : LoginSocialActivity<PageLoginBinding>() {

    lateinit var viewCompositor: LoginViewCompositor

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCoordinatorContentView(R.layout.page_login)
        setToolbarTitle(getString(R.string.my_galbelix))

        viewCompositor = LoginViewCompositor(binding)
        // All three observers are bound to this activity's lifecycle, so their callbacks run only
        // while it is active.
        viewCompositor.displayOriginalActivity.observe(this, Observer {
            startCallingActivity()
        })
        viewCompositor.createViewStartable(NoConfig())
        viewCompositor.vm.googleLoginStarted.observe(this, Observer {
            startGoogleLoginActivity()
        })
        viewCompositor.vm.facebookLoginStarted.observe(this, Observer {
            startFacebookLoginActivity()
        })
    }

    private fun startCallingActivity() {
        // The flag is set on every exit path, before either branch finishes this activity.
        ShouldRefreshRequestManager.isMacBamFriendsInvalidated = true

        // The redirect happens only when the extra is true and the user is both logged in and
        // activated. For example, a user started through startActivityRedirectMacHome who is not
        // yet activated is simply sent back.
        if (intent.getBooleanExtra(LOGIN_REDIRECT_MAC_HOME, false) &&
                MACLoginManager.isLoggedIn() &&
                MACLoginManager.isUserActivated()
        ) {
            // Redirect to the My GalbeLix home page
            activity()?.finish()
            MACHomePageActivity.startActivity(this)
        } else {
            // Simply return to the calling Activity
            activity()?.finish()
        }
    }

    override fun getAccessTokenFromGoogle(serverAuthCode: String) {
        viewCompositor.vm.getAccessTokenFromGoogle(serverAuthCode, GATagger(Category.CRM, "Connect", "My_Google_Connect"))
    }

    override fun isLoading(loading: Boolean) {
        viewCompositor.vm.isLoading.set(loading)
    }

    override fun onFacebookActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewCompositor.vm.onFacebookActivityResult(requestCode, resultCode, data)
    }

    /**
     * super runs first, so LoginSocialActivity handles the Google and Facebook request codes.
     * Request code 1 with RESULT_OK comes from LoginMailActivity.startActivityForResult and ends
     * the login here.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == LOGIN_SUCCESS && resultCode == Activity.RESULT_OK) {
            startCallingActivity()
        }
    }

    companion object {

        /**
         * Request code shared with LoginMailActivity, which launches the mail login with it.
         */
        const val LOGIN_SUCCESS = 1
        const val LOGIN_REDIRECT_MAC_HOME = "LOGIN_REDIRECT_MAC_HOME"

        fun getStartIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }

        @JvmStatic
        fun startActivityRedirectMacHome(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(LOGIN_REDIRECT_MAC_HOME, true)
            context.startActivity(intent)
        }
    }
}
