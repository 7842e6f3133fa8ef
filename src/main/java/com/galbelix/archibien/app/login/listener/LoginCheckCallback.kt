/*
 * Click guard that runs the wrapped listener only for a logged-in user; otherwise it opens the
 * login screen and replays the click once login succeeds.
 */
package com.galbelix.archibien.app.login.listener

import android.view.View
import com.galbelix.androidsdk.app.LoginManager
import com.galbelix.archibien.app.login.activity.LoginActivity
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.gardenor.util.context.toAppCompatActivity

class LoginCheckCallback(
    var principalClickListener: View.OnClickListener) : View.OnClickListener,
    LoginManager.LoginCallBack {

    lateinit var clickedView: View

    override fun onClick(view: View) {
        clickedView = view
        if (!MACLoginManager.isLoggedIn()) {
            // Without an AppCompatActivity behind the view the click is dropped: no callback is
            // registered and no login screen opens.
            if (view.context.toAppCompatActivity() != null) {
                LoginManager.get().addLoginCallback(this)
                LoginActivity.startActivity(clickedView.context)
            }
        } else {
            principalClickListener.onClick(clickedView)
        }
    }

    override fun onLoginFinished(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            principalClickListener.onClick(clickedView)
        }
        // The callback is removed whether or not login succeeded.
        LoginManager.get().removeLoginCallback(this)
    }
}
