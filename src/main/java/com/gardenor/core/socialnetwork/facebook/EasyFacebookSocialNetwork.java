/*
 * Wraps Facebook login for a requester that is a Fragment or otherwise an Activity, and reports
 * outcomes to an optional authentication listener and to the shared EasySocialNetworkManager. The
 * constructor registers one login callback with the Facebook LoginManager through a private
 * CallbackManager, so results arrive only once the host forwards onActivityResult here. Read
 * permissions collect in a set that is copied to the login button whenever either of them changes,
 * so login() and the button ask for the same permissions. An access token tracker, started by
 * login() and stopped in onDestroy(), turns a cleared token into a logout notification.
 */
package com.gardenor.core.socialnetwork.facebook;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.gardenor.core.socialnetwork.interfaces.IEasySocialAuthenticationListener;
import com.gardenor.core.socialnetwork.interfaces.IEasySocialRequester;
import com.gardenor.core.socialnetwork.managers.EasySocialNetworkManager;
import com.gardenor.core.socialnetwork.models.EasySocialNetwork;

import java.util.ArrayList;
import java.util.HashSet;

public class EasyFacebookSocialNetwork extends EasySocialNetwork implements View.OnClickListener {

    public LoginButton mLoginButton;

    public View.OnClickListener mClickListener;

    public CallbackManager mCallbackManager;

    /**
     * Set of permission names, so adding the same one twice keeps one entry; login() does nothing
     * while it is empty.
     */
    public HashSet<String> mReadPermissions = new HashSet<String>();

    /**
     * Detects when the user logout of the Facebook SDK (called logout when the user logout from
     * the application too) and call the logout method of the IEasySocialAuthenticationListener.
     */
    public AccessTokenTracker mAccessTokenTracker = new AccessTokenTracker() {
        @Override
        public void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken
                currentAccessToken) {
            // A null current token means the session ended, such as after LoginManager.logOut(); a
            // token that is only refreshed or replaced is ignored.
            if (currentAccessToken == null) {
                if (mListener != null) {
                    mListener.onLogout(EasyFacebookSocialNetwork.this);
                }
                EasySocialNetworkManager.get().onLogout(EasyFacebookSocialNetwork.this);
            }
        }
    };

    /**
     * Listener to when the user login with Facebook. Forwards the events to the listener.
     */
    public FacebookCallback<LoginResult> mLoginCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            if (mListener != null) {
                mListener.onLoginSuccess(EasyFacebookSocialNetwork.this, loginResult);
            }
            // Only a successful login is reported to the manager; cancel and error below reach the
            // listener alone.
            EasySocialNetworkManager.get().onLoginSuccess(EasyFacebookSocialNetwork.this);
        }

        @Override
        public void onCancel() {
            if (mListener != null) {
                mListener.onCancel(EasyFacebookSocialNetwork.this);
            }
        }

        @Override
        public void onError(FacebookException e) {
            if (mListener != null) {
                mListener.onError(EasyFacebookSocialNetwork.this, e);
            }
        }
    };

    public EasyFacebookSocialNetwork(IEasySocialRequester requester) {
        super(requester);
        // Each instance creates its own CallbackManager, and the callback is registered on the
        // LoginManager singleton so logins started by login() report back through mLoginCallback.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, mLoginCallback);
    }

    public void addReadPermissions(@NonNull String... readPermissions) {
        for (String readPermission : readPermissions) {
            // Null and empty strings are skipped, so addReadPermissions("email", "", "email")
            // leaves a single entry, "email".
            if (!TextUtils.isEmpty(readPermission)) {
                mReadPermissions.add(readPermission);
            }
        }

        // Pushes the updated set to the login button if one is already attached; otherwise
        // setLoginButton copies it later.
        synchronizeButtonPermissions();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void login(boolean onlyWithHistory){
        // With no requester or no permissions, no login starts and the tracker stays off; any
        // requester that is not a Fragment is cast to Activity.
        if (mRequester != null && mReadPermissions.size() > 0) {
            if (mRequester instanceof Fragment) {
                LoginManager.getInstance().logInWithReadPermissions((Fragment) mRequester,
                        mReadPermissions);
            } else {
                LoginManager.getInstance().logInWithReadPermissions((Activity) mRequester,
                        mReadPermissions);
            }
            // Tracking begins only once a login has been started, so a token cleared before the
            // first login() call produces no logout notification.
            mAccessTokenTracker.startTracking();
        }
    }

    @Override
    public void logout() {
        LoginManager.getInstance().logOut();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host must call this from its own onActivityResult; the CallbackManager dispatches
        // Facebook results to mLoginCallback.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (mClickListener != null) {
            mClickListener.onClick(v);
        }
    }

    @Override
    public void onDestroy() {
        mAccessTokenTracker.stopTracking();
    }

    /**
     * Set the listeners of the button LoginButton given in parameter and save the LoginButton in
     * this object
     */
    public void setLoginButton(LoginButton loginButton) {
        setLoginButton(loginButton, null, null);
    }

    /**
     * Set the listeners of the button LoginButton given in parameter and save the LoginButton in
     * this object
     */
    public void setLoginButton(LoginButton loginButton,
            IEasySocialAuthenticationListener listener) {
        setLoginButton(loginButton, null, listener);
    }

    /**
     * Set the listeners of the button LoginButton given in parameter and save the LoginButton in
     * this object
     */
    public void setLoginButton(LoginButton loginButton,
            View.OnClickListener clickListener, IEasySocialAuthenticationListener listener) {
        mClickListener = clickListener;
        mListener = listener;
        mLoginButton = loginButton;
        // The button gets the same callback, so a login from the button is reported just like one
        // from login().
        mLoginButton.registerCallback(mCallbackManager, mLoginCallback);

        // With a Fragment requester, the button starts login from that fragment so the result
        // reaches the fragment's onActivityResult.
        if (mRequester instanceof Fragment) {
            mLoginButton.setFragment((Fragment) mRequester);
        }

        synchronizeButtonPermissions();

        // Replace old listener by the new listener of this method
        mLoginButton.setOnClickListener(this);
    }

    public void synchronizeButtonPermissions() {
        if (mLoginButton != null) {
            // A fresh list is built from the set on each call, so the button sees the current
            // permissions in set order.
            mLoginButton.setReadPermissions(new ArrayList<String>(mReadPermissions));
        }
    }

    @Override
    public int getNetworkId() {
        return 1;
    }
}
