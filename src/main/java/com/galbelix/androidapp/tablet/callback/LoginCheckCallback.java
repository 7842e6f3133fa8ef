/*
 * Wraps a click listener so that it runs only for a logged-in user. Otherwise it opens the login
 * screen and registers itself for the login result. If login succeeds, it replays the click on the
 * stored view.
 */
package com.galbelix.androidapp.tablet.callback;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.archibien.app.login.activity.LoginActivity;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.gardenor.util.context.ContextUtil;

/**
 * Callback which check if a user is connected when clicking. Then opens login activity if needed.
 */
public class LoginCheckCallback implements View.OnClickListener, LoginManager.LoginCallBack {

    public View.OnClickListener principalClickListener;
    /**
     * Kept from the last click so onLoginFinished can pass the same view to the wrapped listener.
     */
    public View clickedView;

    public LoginCheckCallback(View.OnClickListener clickListener) {
        principalClickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        clickedView = v;
        if (!MACLoginManager.isLoggedIn()) {
            AppCompatActivity activity = ContextUtil.scanForActivity(v.getContext());
            // If no activity can be found behind the view's context, the login screen is not
            // opened and the click is dropped.
            if (activity != null) {
                LoginManager.get().addLoginCallback(this);
                LoginActivity.startActivity(activity);
            }
        } else {
            principalClickListener.onClick(clickedView);
        }
    }

    @Override
    public void onLoginFinished(boolean loginSuccess) {
        if(loginSuccess){
            principalClickListener.onClick(clickedView);
        }
        // Also unregisters after a failed login, so this listener does not stay attached to
        // LoginManager.
        LoginManager.get().removeLoginCallback(this);
    }
}
