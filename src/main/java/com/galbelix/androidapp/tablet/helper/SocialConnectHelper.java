/*
 * Connects social-login buttons to click handling and to LoginManager's login callbacks. A click
 * disables every known button and registers this helper with LoginManager.get(). When
 * onLoginFinished fires, it shows a success or error toast, re-enables the buttons and forwards
 * the result to the optional OnLoginFinished listener. enabledLoginCallback and
 * disableLoginCallback add or remove the registration explicitly.
 */
package com.galbelix.androidapp.tablet.helper;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Toast;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseSocialActivity;
import com.galbelix.androidsdk.app.LoginManager;

public class SocialConnectHelper implements View.OnClickListener, LoginManager.LoginCallBack {

    public View googlePlusButton;
    public View facebookButton ;
    public View emailButton;
    /**
     * Optional; it is called after the toast and after the buttons are re-enabled.
     */
    public OnLoginFinished onLoginFinished;

    public static interface OnLoginFinished {
        public void onLoginFinished(boolean result);
    }

    public void onDestroy() {
    }

    public Context context;

    /**
     * Leaves every button null, so setLoadStatus skips each one until the setters supply it.
     */
    public SocialConnectHelper(Context ctx) {
        context = ctx;
    }

    /**
     * Each button is optional, because a missing id gives null and is skipped. The Google button
     * goes through onGmailClickListener, the Facebook button goes straight to onClick, and the
     * email button gets no listener here.
     */
    public SocialConnectHelper(View rootView) {
        super();

        context = rootView.getContext();

        facebookButton = rootView.findViewById(R.id.button_facebook_connect);

        if (facebookButton != null) {
            facebookButton.setOnClickListener(this);
        }

        googlePlusButton = rootView.findViewById(R.id.button_google_plus);

        if (googlePlusButton != null) {
            googlePlusButton.setOnClickListener(onGmailClickListener);
        }

        emailButton = rootView.findViewById(R.id.button_email_connect);
    }

    /**
     * Finds the activity either from the context directly or by unwrapping one
     * ContextThemeWrapper. Any other context gives null.
     */
    private BaseSocialActivity getActivityFromContext() {
        if(context instanceof BaseSocialActivity)
            return (BaseSocialActivity)context;
        else if(context instanceof ContextThemeWrapper) {
            return (BaseSocialActivity)  ((ContextThemeWrapper)context).getBaseContext();
        }
        return null;
    }

    /**
     * True means a login is pending and disables the buttons; false enables them again.
     */
    private void setLoadStatus(boolean status) {
        if(googlePlusButton != null)
            googlePlusButton.setEnabled(!status);
        if(facebookButton != null)
            facebookButton.setEnabled(!status);
        if(emailButton != null)
            emailButton.setEnabled(!status);
    }

    public void disableLoginCallback(){
        // Stops this helper from receiving login results from the shared LoginManager.
        LoginManager.get().removeLoginCallback(this);
    }

    public void enabledLoginCallback(){
        LoginManager.get().addLoginCallback(this);
    }

    public View getEmailButton() {
        return emailButton;
    }

    public View getFacebookButton() {
        return facebookButton;
    }

    public View getGooglePlusButton() {
        return googlePlusButton;
    }

    public OnLoginFinished getOnLoginFinished() {
        return onLoginFinished;
    }

    public View.OnClickListener onGmailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When no activity can be resolved, the click is dropped before any button is
            // disabled.
            if (getActivityFromContext()==null){
                return;
            }
            SocialConnectHelper.this.onClick(v);
        }
    };

    @Override
    public void onClick(View v) {
        LoginManager.LOGIN_TYPE type;

        // Buttons are disabled before the callback is registered, and they stay disabled until
        // onLoginFinished runs setLoadStatus(false).
        setLoadStatus(true);
        if (v == googlePlusButton)
              type = LoginManager.LOGIN_TYPE.googlePlus;
        else if (v == facebookButton)
            type = LoginManager.LOGIN_TYPE.facebook;

        // Registration happens on every click, and only disableLoginCallback removes it.
        LoginManager.get().addLoginCallback(this);

        if (getActivityFromContext()==null){
            return;
        }
    }

    @Override
    public void onLoginFinished(boolean result) {
        if (result) {
            Toast.makeText(context, R.string.MY_login_success, Toast.LENGTH_LONG)
            .show();
        } else {
            Toast.makeText(context, R.string.MY_login_error, Toast.LENGTH_LONG)
            .show();
        }
        // Runs whether the login succeeded or failed, so the buttons always come back after a
        // result.
        setLoadStatus(false);

        if (onLoginFinished != null)
            onLoginFinished.onLoginFinished(result);
    }

    public void setEmailButton(View emailButton) {
        this.emailButton = emailButton;
    }

    public void setFacebookButton(View facebookButton) {
        this.facebookButton = facebookButton;
    }

    public void setGooglePlusButton(View googlePlusButton) {
        this.googlePlusButton = googlePlusButton;
    }

    public void setOnLoginFinished(OnLoginFinished onLoginFinished) {
        this.onLoginFinished = onLoginFinished;
    }
}
