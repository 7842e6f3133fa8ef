/*
 * Drives Google Sign-In through a GoogleApiClient for a requester that is a Fragment or otherwise
 * an Activity, and passes outcomes to an optional authentication listener and to the shared
 * EasySocialNetworkManager. The client is built lazily by the first sign-in or logout, using the
 * given sign-in options or a default set that adds the email address. Interactive sign-in launches
 * an intent under RC_SIGN_IN and relies on the host forwarding the result to onActivityResult,
 * while silent sign-in and logout resolve through pending-result callbacks. onStart, onStop and
 * onDestroy connect and disconnect the client, and a background task can exchange the signed-in
 * email for an OAuth access token.
 */
package com.gardenor.core.socialnetwork.googleplus;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.gardenor.core.socialnetwork.exceptions.EasyAuthenticationFailedException;
import com.gardenor.core.socialnetwork.exceptions.EasyLogoutGoogleClientException;
import com.gardenor.core.socialnetwork.exceptions.EasyNoHistoryIntentException;
import com.gardenor.core.socialnetwork.interfaces.IEasySocialAuthenticationListener;
import com.gardenor.core.socialnetwork.interfaces.IEasySocialRequester;
import com.gardenor.core.socialnetwork.managers.EasySocialNetworkManager;
import com.gardenor.core.socialnetwork.models.EasySocialNetwork;
import com.gardenor.util.math.FlagUtil;

import java.lang.ref.WeakReference;

public class EasyGooglePlusSocialNetwork extends EasySocialNetwork
        implements GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {

    /**
     * Request code that onActivityResult matches to pick out sign-in results; results with other
     * codes are ignored.
     */
    public static final int RC_SIGN_IN = 9001;

    public SignInButton mLoginButton;
    public View.OnClickListener mClickListener;

    public GoogleApiClient mGoogleApiClient;
    /**
     * Stays null with the one-argument constructor until createGoogleApiClient fills in the
     * defaults.
     */
    public GoogleSignInOptions mGso;
    /**
     * Latest token task, kept so onDestroy can cancel it; another retrieveAccessToken call
     * replaces the reference.
     */
    public RetrieveTokenTask mRetrieveTokenTask;

    public EasyGooglePlusSocialNetwork(IEasySocialRequester requester) {
        super(requester);
    }

    public EasyGooglePlusSocialNetwork(IEasySocialRequester requester,
            @NonNull GoogleSignInOptions googleSignInOptions) {
        this(requester);
        mGso = googleSignInOptions;
    }

    // ------------------------------------- Public methods ------------------------------------- //

    /**
     * Return {@code true} if requester have no history.
     */
    public boolean requesterHaveNoHistory() {
        boolean noHistory = false;
        // A null intent counts as having history, so the method then returns false.
        Intent requesterIntent = mRequester.getSocialRequesterIntent();
        if (requesterIntent != null) {
            noHistory = FlagUtil.containsFlag(requesterIntent.getFlags(),
                    Intent.FLAG_ACTIVITY_NO_HISTORY);
        }

        return noHistory;
    }

    /**
     * Retrieve the access token asynchronously and return the value by the {@link
     * GooglePlusTokenInterface}.
     */
    public void retrieveAccessToken(@NonNull GoogleSignInResult result,
            @NonNull GooglePlusTokenInterface listener) {
        mRetrieveTokenTask = new RetrieveTokenTask(listener);
        // The account email is handed to the task, which makes the token call off the main thread;
        // result.getSignInAccount() must be non-null, that is, the result must be a successful
        // one.
        mRetrieveTokenTask.execute(result.getSignInAccount().getEmail());
    }

    // ------------------------------------ Private methods ------------------------------------- //

    private void createGoogleApiClient(GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        if (mGso == null) {
            // Default options when none were given
            mGso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
        }

        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        Activity activity;
        // A Fragment requester supplies its host activity, which is null while the fragment is
        // detached; any other requester is cast to Activity.
        if (mRequester instanceof Fragment) {
            activity = ((Fragment) mRequester).getActivity();
        } else {
            activity = (Activity) mRequester;
        }

        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(Auth.GOOGLE_SIGN_IN_API, mGso)
                .addOnConnectionFailedListener(this)
                .build();

        // Callbacks are registered before connect() is called, so logout() hears about the first
        // connection.
        if (connectionCallbacks != null) {
            mGoogleApiClient.registerConnectionCallbacks(connectionCallbacks);
        }
        mGoogleApiClient.connect();
    }

    private void handleSignInResult(GoogleSignInResult result) {
        // Success goes to both the listener and the manager; failure reaches only the listener, as
        // cancel when the status says so and otherwise as EasyAuthenticationFailedException.
        if (result.isSuccess()) {
            if (mListener != null) {
                mListener.onLoginSuccess(this, result);
            }
            EasySocialNetworkManager.get().onLoginSuccess(this);
        } else {
            if (mListener != null) {
                if (result.getStatus().isCanceled()) {
                    mListener.onCancel(this);
                } else {
                    mListener.onError(this, new EasyAuthenticationFailedException());
                }
            }
        }
    }

    private void signIn() {
        // The client is built on first use, and the sign-in intent is requested right after
        // connect() has been started.
        if (mGoogleApiClient == null) {
            createGoogleApiClient(null);
        }

        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        // The requester launches the intent; its answer returns through onActivityResult with
        // RC_SIGN_IN.
        mRequester.startSocialRequesterActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void silentLogin() {
        // Needs an existing client; login() takes this path only when mGoogleApiClient is
        // non-null.
        OptionalPendingResult<GoogleSignInResult> result =
                Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
        // isDone() true means a cached result that is handled at once; otherwise
        // handleSignInResult runs later from the callback.
        if (result.isDone()) {
            // The signed in account is cached so we can get it immediately
            handleSignInResult(result.get());
        } else {
            result.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                @Override
                public void onResult(@NonNull GoogleSignInResult result) {
                    handleSignInResult(result);
                }
            });
        }
    }

    public void logoutWhenApiClientConnected() {
        // The returned Status is not inspected, so any outcome of signOut is reported as a logout
        // to both the listener and the manager.
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(@NonNull Status status) {
                        if (mListener != null) {
                            mListener.onLogout(EasyGooglePlusSocialNetwork.this);
                        }
                        EasySocialNetworkManager.get().onLogout(EasyGooglePlusSocialNetwork.this);
                    }
                });
    }

    // ------------------------------------ EasySocialNetwork --------------------------------- //

    @Override
    public void login(boolean onlyWithHistory) {
        // Signing in is refused when the requester has no history.
        if (requesterHaveNoHistory()) {
            // An activity started with FLAG_ACTIVITY_NO_HISTORY is finished once the sign-in
            // screen covers it, so it could not receive the result; the listener gets
            // EasyNoHistoryIntentException and nothing is launched.
            if (mListener != null) {
                mListener.onError(this, new EasyNoHistoryIntentException());
            }
        } else {
            // Silent sign-in is tried only when onlyWithHistory is true and a client already
            // exists; for example the very first login(true) still calls signIn(), because the
            // client is null.
            if (mGoogleApiClient != null && onlyWithHistory) {
                silentLogin();
            } else {
                signIn();
            }
        }
    }

    @Override
    public void logout() {
        if (mGoogleApiClient == null) {
            // Without a client, one is built and sign-out waits for onConnected; a suspended
            // connection is reported as EasyLogoutGoogleClientException.
            createGoogleApiClient(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(@Nullable Bundle bundle) {
                    logoutWhenApiClientConnected();
                }

                @Override
                public void onConnectionSuspended(int cause) {
                    if (mListener != null) {
                        mListener.onError(EasyGooglePlusSocialNetwork.this,
                                new EasyLogoutGoogleClientException());
                    }
                }
            });
        } else {
            // An existing client that is not connected at this moment leads to no sign-out and no
            // callback.
            if (mGoogleApiClient.isConnected()) {
                logoutWhenApiClientConnected();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_SIGN_IN) {
            // Any result code other than RESULT_OK is reported as a cancel, with no error.
            if (resultCode == Activity.RESULT_OK) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleSignInResult(result);
            } else {
                if (mListener != null) {
                    mListener.onCancel(this);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (mClickListener != null) {
            mClickListener.onClick(v);
        }
        // Sign-in starts after the custom click listener runs, directly through signIn() and
        // without the no-history check that login() performs.
        signIn();
    }

    @Override
    public void onDestroy() {
        if (mGoogleApiClient != null) {
            // Cancelling with cancel(true) keeps onPostExecute from running, so a pending token
            // listener hears nothing after destruction.
            mGoogleApiClient.disconnect();
        }
        if (mRetrieveTokenTask != null) {
            mRetrieveTokenTask.cancel(true);
        }
    }

    @Override
    public void onStart() {
        if (mGoogleApiClient != null) {
            // Only a client created by an earlier sign-in or logout is reconnected; before that,
            // these lifecycle calls do nothing.
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onStop() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Set the listeners of the button SignInButton given in parameter and save the SignInButton in
     * this object
     */
    public void setLoginButton(@NonNull SignInButton loginButton) {
        setLoginButton(loginButton, null, null);
    }

    /**
     * Set the listeners of the button SignInButton given in parameter and save the SignInButton in
     * this object
     */
    public void setLoginButton(@NonNull SignInButton loginButton,
            IEasySocialAuthenticationListener listener) {
        setLoginButton(loginButton, null, listener);
    }

    /**
     * Set the listeners of the button SignInButton given in parameter and save the SignInButton in
     * this object
     */
    public void setLoginButton(@NonNull SignInButton loginButton, View.OnClickListener clickListener,
            IEasySocialAuthenticationListener listener) {
        mListener = listener;
        mClickListener = clickListener;
        mLoginButton = loginButton;

        // Options and client are not touched here; a click builds them through signIn() on first
        // use.
        mLoginButton.setOnClickListener(this);
    }

    @Override
    public int getNetworkId() {
        return 2;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // The ConnectionResult itself is not passed on; every connection failure appears to the
        // listener as EasyAuthenticationFailedException.
        if (mListener != null) {
            mListener.onError(this, new EasyAuthenticationFailedException());
        }
    }

    // -------------------------------------------------------------------------------------- //

    private class RetrieveTokenTask extends AsyncTask<String, Void, String> {

        /**
         * Held weakly so a pending task does not keep the listener alive; if it has been
         * collected, the result is dropped.
         */
        public WeakReference<GooglePlusTokenInterface> listener;
        /**
         * Set on the background thread and read in onPostExecute on the main thread; a non-null
         * error takes precedence over the token.
         */
        public Exception error;

        public RetrieveTokenTask(GooglePlusTokenInterface listener) {
            this.listener = new WeakReference<>(listener);
        }

        @Override
        public String doInBackground(String... accounts) {
            String email = accounts[0];
            String accessToken = null;
            try {
                Activity activity;
                if (mRequester instanceof Fragment) {
                    activity = ((Fragment) mRequester).getActivity();
                } else {
                    activity = (Activity) mRequester;
                }
                // GoogleAuthUtil.getToken blocks, which is why it runs in doInBackground; the
                // scope asks for profile and email access. Any exception, such as a failure from a
                // null activity, is stored and accessToken stays null.
                accessToken = GoogleAuthUtil.getToken(activity, email, "oauth2:profile email");
            } catch (Exception e) {
                error = e;
            }

            return accessToken;
        }

        @Override
        public void onPostExecute(String accessToken) {
            super.onPostExecute(accessToken);

            // Runs on the main thread after doInBackground returns, and reports exactly one of
            // error or token.
            if (listener.get() != null) {
                if (error != null) {
                    listener.get().onError(error);
                } else {
                    listener.get().onSuccess(accessToken);
                }
            }
        }
    }

    /**
     * Receives the outcome of retrieveAccessToken on the main thread: either the token or the
     * exception raised while fetching it.
     */
    public interface GooglePlusTokenInterface {

        void onSuccess(String token);

        void onError(Exception e);
    }
}
