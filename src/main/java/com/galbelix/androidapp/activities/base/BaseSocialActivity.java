/*
 * Acts as the LoginManager's account provider for Google and Facebook sign-in, and lets the
 * EasyGooglePlusSocialNetwork start activities through it and receive their results. onCreate
 * builds the Google network wrapper, the Facebook callback manager and share dialog, and a
 * GoogleApiClient that asks for a server auth code and email, but only when the isTV resource is
 * false. Sign-in results come back through onActivityResult. A Google result yields a server auth
 * code that LoginManager exchanges for a token, and each result is also handed to the Facebook
 * callback manager when it exists. Each onResume registers the activity with LoginManager as its
 * current provider.
 */
package com.galbelix.androidapp.activities.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.social.FacebookManager;
import com.galbelix.androidsdk.app.LoginManager;
import com.facebook.CallbackManager;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.gardenor.core.socialnetwork.googleplus.EasyGooglePlusSocialNetwork;
import com.gardenor.core.socialnetwork.interfaces.IEasySocialAuthenticationListener;
import com.gardenor.core.socialnetwork.interfaces.IEasySocialRequester;
import com.gardenor.core.socialnetwork.models.EasySocialNetwork;

public abstract class BaseSocialActivity extends AdCapableActivity
    implements LoginManager.AccountProvider, IEasySocialAuthenticationListener, IEasySocialRequester {

    public static final String LOG_TAG = "BaseSocialActivity";

    public static final int REQUEST_CODE_TOKEN_AUTH = 4535;

    public EasyGooglePlusSocialNetwork mEasyGooglePlusSocialNetwork;

    public GoogleApiClient mGoogleApiClient;
    /**
     * Request codes that onActivityResult dispatches on. RC_SIGN_IN results go to the Google
     * network wrapper and then to handleSignInResult. RC_NEW_SIGN_IN results, started by
     * launchGoogleSignin, go only to handleSignInResult.
     */
    public static final int RC_SIGN_IN = 9001;
    public static final int RC_NEW_SIGN_IN = 9002;

    public boolean mIntentInProgress;

    /* Is the user trying to sign in? */
    public boolean mSignInClicked;

    public ConnectionResult mConnectionResult;

    /* facebook callback Manager */
    public CallbackManager mCallbackManager;

    /* facebook share Manager */
    public ShareDialog mShareDialog;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // On TV every social field stays null. The lifecycle methods and the Facebook forwarding
        // in onActivityResult check for null. The launch, disconnect and onLoginSuccess paths do
        // not, so they expect never to be reached on TV.
        if (!getResources().getBoolean(R.bool.isTV)) {
            mEasyGooglePlusSocialNetwork = new EasyGooglePlusSocialNetwork(this);
            mEasyGooglePlusSocialNetwork.setSocialAuthenticationListener(this);

            mCallbackManager = CallbackManager.Factory.create();
            mShareDialog = new ShareDialog(this);

            // requestServerAuthCode with the client id makes the signed-in account carry a
            // one-time server auth code, which handleSignInResult passes to LoginManager together
            // with the client id and secret.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestServerAuthCode(getString(R.string.google_client_id))
                    .requestEmail()
                    .build();

            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
        }
    }

    /**
     * getResult throws ApiException when sign-in failed, and that failure is only logged. An
     * account without a server auth code is skipped silently, so in neither case does LoginManager
     * receive an error callback.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            if (account != null && account.getServerAuthCode() != null) {
                LoginManager.get().getAccessTokenFromGoogle(account.getServerAuthCode(), getString(R.string.google_client_id), getString(R.string.google_client_secret));
            }
        } catch (ApiException e) {
            Log.w(LOG_TAG, "signInResult:failed code=" + e.getStatusCode());
        }
    }

    @Override
    public void onError(EasySocialNetwork easySocialNetwork, Exception e) {
        LoginManager.get().onAccountProvidedError(LoginManager.LOGIN_TYPE.googlePlus);
    }

    @Override
    public void onCancel(EasySocialNetwork easySocialNetwork) {

    }

    /**
     * data is cast to GoogleSignInResult. A null result is reported at once as a googlePlus error.
     * Otherwise the token is fetched asynchronously, and the callback reports success with the
     * token or an error, both under the googlePlus login type.
     */
    @Override
    public void onLoginSuccess(EasySocialNetwork easySocialNetwork, Object data) {
        if (data == null) {
            LoginManager.get().onAccountProvidedError(LoginManager.LOGIN_TYPE.googlePlus);
        } else {
            mEasyGooglePlusSocialNetwork.retrieveAccessToken((GoogleSignInResult) data, new EasyGooglePlusSocialNetwork.GooglePlusTokenInterface() {
                @Override
                public void onError(Exception e) {
                    LoginManager.get().onAccountProvidedError(LoginManager.LOGIN_TYPE.googlePlus);
                }

                @Override
                public void onSuccess(String token) {
                    LoginManager.get().onAccountProvidedSuccess(LoginManager.LOGIN_TYPE.googlePlus, token);
                }
            });
        }
    }

    @Override
    public void onLogout(EasySocialNetwork easySocialNetwork) {

    }


    /**
     * Registers this activity as the current account provider.
     */
    @Override
    public void onResume(){
        super.onResume();
        LoginManager.get().setCurrentProvider(this);
    }

    /**
     * The connect flag is ignored, and every call runs login(false) on the wrapper.
     */
    @Override
    public void launchGoogleConnect(boolean connect) {
        mEasyGooglePlusSocialNetwork.login(false);
    }

    @Override
    public void launchGoogleSignin() {
        // The result comes back in onActivityResult under RC_NEW_SIGN_IN.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_NEW_SIGN_IN);
    }

    @Override
    public void disconnectGoogle() {
        mEasyGooglePlusSocialNetwork.logout();
    }


    @Override
    public void launchFacebookConnect() {
        FacebookManager.login(this);
    }

    @Override
    public void disconnectFacebook() {
        FacebookManager.logOut();
    }

    @Override
    public void launchActivityLogin() {

    }


    public CallbackManager getCallbackManager() {
        return mCallbackManager;
    }

    public ShareDialog getShareDialog() {
        return mShareDialog;
    }

    /**
     * These requester methods let the network wrapper read this activity's intent and start
     * activities for result. Those results return through onActivityResult.
     */
    @Override
    public Intent getSocialRequesterIntent() {
        return getIntent();
    }

    @Override
    public void onSocialRequesterActivityResult(int requestCode, int resultCode, Intent data) {
        mEasyGooglePlusSocialNetwork.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void startSocialRequesterActivityForResult(Intent data, int requestCode) {
        startActivityForResult(data, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For RC_SIGN_IN the wrapper sees the result before it is parsed here. Any other code
        // skips both Google paths.
        switch (requestCode) {
            case RC_SIGN_IN:
                onSocialRequesterActivityResult(requestCode, resultCode, data);
                handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
                break;
            case RC_NEW_SIGN_IN:
                handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
                break;

        }

        // The Facebook manager receives every request code, Google's included, because this call
        // sits outside the switch.
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);

        }
    }

    @Override
    public void onSocialRequesterActivityStart() {
        if (mEasyGooglePlusSocialNetwork != null) {
            mEasyGooglePlusSocialNetwork.onStart();
        }
    }

    @Override
    public void onSocialRequesterActivityStop() {
        if (mEasyGooglePlusSocialNetwork != null) {
            mEasyGooglePlusSocialNetwork.onStop();
        }
    }

    @Override
    public void onStart() {
        // The Google wrapper is started before super.onStart and stopped before super.onStop, but
        // destroyed only after super.onDestroy.
        onSocialRequesterActivityStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        onSocialRequesterActivityStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mEasyGooglePlusSocialNetwork != null) {
            mEasyGooglePlusSocialNetwork.onDestroy();
        }
    }

    public void setSignInClicked(boolean signInClicked) {
        this.mSignInClicked = signInClicked;
    }

}
