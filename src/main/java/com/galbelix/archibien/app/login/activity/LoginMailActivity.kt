/*
 * Shows the mail login screen and starts its view compositor with no configuration. The companion
 * can launch it for a result under LoginActivity.LOGIN_SUCCESS, so that LoginActivity closes
 * itself when this screen returns RESULT_OK.
 */
package com.galbelix.archibien.app.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.ActivityCompat

import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.view.LoginMailViewCompositor
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageLoginMailBinding

class LoginMailActivity : CoordinatorActivity<PageLoginMailBinding>() {

    lateinit var viewCompositor: LoginMailViewCompositor

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCoordinatorContentView(R.layout.page_login_mail)
        viewCompositor = LoginMailViewCompositor(binding)
        viewCompositor.createViewStartable(NoConfig())
        setToolbarTitle(getString(R.string.login))
    }

    companion object {

        fun getStartIntent(context: Context): Intent {
            return Intent(context, LoginMailActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }

        @JvmStatic
        fun startActivityForResult(context: Context, activity: Activity) {
            ActivityCompat.startActivityForResult(activity, getStartIntent(context), LoginActivity.LOGIN_SUCCESS, null)
        }
    }
}
