/*
 * Wraps the Facebook SDK for start-up, login and link sharing. init must run first, with the
 * application, before either of the other paths. login either reuses a usable current access token
 * or registers a callback and starts Facebook login, and forwards each outcome to the app's own
 * LoginManager. share builds link content and shows the activity's share dialog. The activity
 * supplies the callback manager and share dialog that both paths rely on.
 */
package com.galbelix.androidapp.social;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.galbelix.androidapp.activities.base.BaseSocialActivity;
import com.galbelix.androidapp.utils.Features;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.gardenor.core.ads.interstitial.delegates.EasyBackgroundInterstitialDelegate;

import java.util.Arrays;
import java.util.List;

public final class FacebookManager {
    public static final String TAG = FacebookManager.class.getSimpleName();

    /**
     * Read permissions requested by login, used only when no usable token already exists.
     */
    public static final List<String> PERMISSIONS = Arrays.asList("email", "user_birthday", "user_location");

    /**
     * Initialises the SDK from the application context; app event logging is activated only when
     * the Facebook tagging feature is on.
     */
    public static void init(Application application) {
        FacebookSdk.sdkInitialize(application.getApplicationContext());
        if (Features.hasFacebookTagging()) {
            AppEventsLogger.activateApp(application);
        }
    }

    public static void logOut() {
        LoginManager.getInstance().logOut();
    }

    public static void login(BaseSocialActivity activity) {
        final AccessToken fbAccessToken = AccessToken.getCurrentAccessToken();

        // A current token counts as usable only if it is present, unexpired and non-empty; login
        // then reports success at once and shows no Facebook screen.
        if (fbAccessToken != null && !fbAccessToken.isExpired() && !TextUtils.isEmpty(fbAccessToken.getToken())) {
            com.galbelix.androidsdk.app.LoginManager.get().onAccountProvidedSuccess(
                    com.galbelix.androidsdk.app.LoginManager.LOGIN_TYPE.facebook, fbAccessToken.getToken());
        } else {
            LoginManager loginManager = LoginManager.getInstance();
            // The callback is registered on the activity's callback manager, so the activity must
            // pass its activity results on to that manager for any of these methods to run.
            loginManager.registerCallback(activity.getCallbackManager(), new FacebookCallback<LoginResult>() {
                public com.galbelix.androidsdk.app.LoginManager mLoginManager = com.galbelix.androidsdk.app.LoginManager
                        .get();

                @Override
                public void onSuccess(LoginResult loginResult) {
                    final String token = loginResult.getAccessToken().getToken();
                    mLoginManager.onAccountProvidedSuccess(com.galbelix.androidsdk.app.LoginManager.LOGIN_TYPE.facebook,
                            token);
                }

                @Override
                public void onCancel() {

                    // Cancelling only resets the activity's sign-in flag; the app LoginManager is
                    // not told, unlike success and error.
                    activity.setSignInClicked(false);
                }

                @Override
                public void onError(FacebookException exception) {
                    mLoginManager.onAccountProvidedError(com.galbelix.androidsdk.app.LoginManager.LOGIN_TYPE.facebook);
                }
            });

            // Runs before login starts, so the interstitial skip is already set when the login
            // screen takes over.
            EasyBackgroundInterstitialDelegate.ignoreNextInterstitial();

            loginManager.logInWithReadPermissions(activity, PERMISSIONS);
        }
    }

    /**
     * Share with Facebook
     */
    public static void share(BaseSocialActivity activity, String url, String title) {
        // Shares with no callback, so the caller learns nothing of success or failure.
        share(activity, url, title, null);
    }

    /**
     * Share with Facebook
     */
    public static void share(BaseSocialActivity activity, String url, String title,
            FacebookCallback<Sharer.Result> callback) {

        // The served Facebook SDK takes no link title: Facebook reads it from the shared page.
        ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(url))
                .build();

        // Callbacks are registered on the activity's own share dialog; with a null callback
        // nothing is registered, and any callback set earlier on that dialog is left as it was.
        FacebookDialogBase shareDialog = activity.getShareDialog();
        
        if (callback != null) {
            shareDialog.registerCallback(activity.getCallbackManager(), callback);
        }
        
        activity.getShareDialog().show(content);
    }
}
