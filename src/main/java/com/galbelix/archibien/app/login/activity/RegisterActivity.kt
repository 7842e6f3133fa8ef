/*
 * Registration screen that hosts the sign-up form and hands social sign-in to the base class.
 * onCreate builds a RegisterViewCompositor over the binding. It turns its view model's
 * googleLoginStarted and facebookLoginStarted events into calls that launch the Google or Facebook
 * flows. The base class then calls back into the overrides here, which forward tokens, Facebook
 * results and the loading flag to that same view model. Because viewCompositor is lateinit, those
 * overrides rely on onCreate having run first.
 */
package com.galbelix.archibien.app.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.view.RegisterViewCompositor
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageRegisterBinding
import com.gardenor.analytics.ga.Category

class RegisterActivity : LoginSocialActivity<PageRegisterBinding>() {

    lateinit var viewCompositor: RegisterViewCompositor

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, RegisterActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }

        @JvmStatic
        fun startActivityForResult(context: Context, activity: Activity) {
            // Request code 1 is the value onActivityResult checks below, so the calling activity
            // also receives 1 in its own onActivityResult.
            ActivityCompat.startActivityForResult(activity, getStartIntent(context), 1, null)
        }
    }

    override fun getAccessTokenFromGoogle(serverAuthCode: String) {
        viewCompositor.vm.getAccessTokenFromGoogle(serverAuthCode,
            GATagger(Category.CRM, "Connect", "My_Account_Creation"))
    }

    override fun isLoading(loading: Boolean) {
        viewCompositor.vm.isLoading.set(loading)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 1 is passed up as RESULT_OK and closes this screen, whatever
        // resultCode was.
        if (requestCode == 1) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCoordinatorContentView(R.layout.page_register)
        setToolbarTitle(getString(R.string.sign_up))

        viewCompositor = RegisterViewCompositor(binding)
        viewCompositor.createViewStartable(NoConfig())
        viewCompositor.vm.googleLoginStarted.observe(this, Observer { startGoogleLoginActivity() })
        viewCompositor.vm.facebookLoginStarted.observe(this, Observer {
            startFacebookLoginActivity()
        })
    }

    override fun onFacebookActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewCompositor.vm.onFacebookActivityResult(requestCode, resultCode, data)
    }

}
