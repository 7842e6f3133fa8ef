/*
 * Opens the forgotten-password screen. The caller's login string travels in an intent extra
 * written by BundleManager, and onCreate reads it back and starts the view compositor with it.
 */
package com.galbelix.archibien.app.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.view.ForgottenPasswordViewCompositor
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.PageForgottenPasswordBinding

class ForgottenPasswordActivity : CoordinatorActivity<PageForgottenPasswordBinding>() {

    lateinit var viewCompositor: ForgottenPasswordViewCompositor

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null login extra becomes an empty string, so the compositor always receives
        // a non-null mail.
        val mail = BundleManager()
            .from(this)
            .extractForgottenLogin()
            ?: ""

        setCoordinatorContentView(R.layout.page_forgotten_password)
        // The compositor is created from binding after the layout is set, and it must exist before
        // createViewStartable is called on it.
        viewCompositor = ForgottenPasswordViewCompositor(binding)
        viewCompositor.createViewStartable(SingleJustConfig(mail))
        setToolbarTitle(getString(R.string.login))
    }

    companion object {

        fun getStartIntent(context: Context, login: String?): Intent {
            val intent = Intent(context, ForgottenPasswordActivity::class.java)
            BundleManager().attachForgottenLogin(login).into(intent)
            return intent
        }

        @JvmStatic
        fun startActivity(context: Context, login: String?) {
            context.startActivity(getStartIntent(context, login))
        }
    }
}
