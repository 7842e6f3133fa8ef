/*
 * Confirmation screen shown after sign-up. onCreate inflates the success layout into the
 * coordinator, reuses the sign-up title and starts a RegisterSuccessViewCompositor with no
 * configuration, which owns the page's content from then on.
 */
package com.galbelix.archibien.app.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.view.RegisterSuccessViewCompositor
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageRegisterSuccessBinding

class RegisterSuccessActivity : CoordinatorActivity<PageRegisterSuccessBinding>() {

    lateinit var viewCompositor: RegisterSuccessViewCompositor

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, RegisterSuccessActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }

        @JvmStatic
        fun startActivityForResult(context: Context, activity: Activity) {
            // Launched with request code 1, the same code that RegisterActivity's onActivityResult
            // treats as a reason to finish with RESULT_OK.
            ActivityCompat.startActivityForResult(activity, getStartIntent(context), 1, null)
        }
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        // A back press always ends this screen, because finish runs after the default handling.
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setCoordinatorContentView(R.layout.page_register_success)
        this.setToolbarTitle(this.getString(R.string.sign_up))
        viewCompositor = RegisterSuccessViewCompositor(binding)
        viewCompositor.createViewStartable(NoConfig())
    }

}
