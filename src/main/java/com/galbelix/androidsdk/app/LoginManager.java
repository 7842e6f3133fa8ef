/*
 * Keeps the sign-in state as a process-wide singleton backed by DeviceData shared preferences. The
 * login type and tokens live in preferences, while acToken and currentUser are cached in memory
 * the first time they are read. A Google auth code is exchanged through GoogleQueries, and the
 * result is routed to onAccountProvidedSuccess or onAccountProvidedError. logout clears the
 * caches, the stored keys and the my-galbelix client, then tells each live callback that login is
 * false. Callbacks are held weakly, and stale entries are pruned whenever the list is walked.
 */
package com.galbelix.androidsdk.app;

import android.content.SharedPreferences;
import android.util.Log;

import com.galbelix.androidsdk.model.my.User;
import com.galbelix.archibien.base.network.login.model.GoogleTokenResponse;
import com.galbelix.androidsdk.queries.GoogleQueries;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.google.gson.Gson;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoginManager {


    /**
     * Interface that need to be implemented by activity in charge of providing the account follow : Facebook or google.
     */
    public interface AccountProvider {
        void launchGoogleSignin();

        void launchFacebookConnect();

        void launchGoogleConnect(boolean isLogin);

        void launchActivityLogin();

        void disconnectFacebook();

        void disconnectGoogle();
    }

    public interface LoginCallBack {
        public void onLoginFinished(boolean success);
    }

    /**
     * Enum names are stored as strings, so renaming a constant makes getLoginType throw for values
     * saved earlier.
     */
    public enum LOGIN_TYPE {logout, email, googlePlus, facebook}

    public static final String PREFKEY_DISCONNECT_SECURE_USER_ON_UPDATE = "PREFKEY_DISCONNECT_SECURE_USER_ON_UPDATE";


    public static final String LOG_TAG = "LoginManager";
    public static final String PERSIST_LOGIN_TYPE = "PERSIST_LOGIN_TYPE";
    public static final String PERSIST_ACCOUNT_LOGIN_TOKEN = "PERSIST_ACCOUNT_LOGIN";
    public static final String PERSIST_AC_TOKEN = "PERSIST_AC_TOKEN";
    public static final String PERSIST_AC_USER = "PERSIST_AC_USER";
    public static final String PERSIST_ACCOUNT_PASSWORD = "PERSIST_FORM_PASSWORD";
    public static final String PERSIST_GRAPH_TOKEN = "PERSIST_GRAPH_TOKEN";


    public static LoginManager instance;

    /**
     * A synchronizedList only locks single calls, so every loop over it also holds its monitor to
     * keep index-based removal consistent.
     */
    public final List<WeakReference<LoginCallBack>> callBacks = Collections.synchronizedList(new ArrayList<WeakReference<LoginCallBack>>(5));

    public String acToken;

    public WeakReference<AccountProvider> currentProvider;
    public User currentUser;

    public static LoginManager get() {
        if (instance == null) {
            instance = new LoginManager();
        }


        return instance;
    }

    public void getAccessTokenFromGoogle(String serverClientId, String scopes, String googleAuthCode) {
        GoogleQueries.getAccessTokenFromGoogle(serverClientId, scopes, googleAuthCode, new QueryCallback<GoogleTokenResponse>() {
            @Override
            public void onQueryFinished(int queryId, QueryResultInfo resultInfo, GoogleTokenResponse info) {
                // Handle query call back
                if (info != null && info.getAccessToken() != null) {
                    // Goes through get() rather than this, so the result reaches whatever
                    // singleton is current when the query finishes.
                    LoginManager.get().onAccountProvidedSuccess(LOGIN_TYPE.googlePlus, info.getAccessToken());
                } else {
                    LoginManager.get().onAccountProvidedError(LOGIN_TYPE.googlePlus);
                }
            }

        });
    }

    public String getGalbelixToken() {
        // Only a null cache triggers a preference read, so a missing key is looked up again on
        // each call.
        if (acToken == null) {
            acToken = DeviceData.get().getPreferences().getString(PERSIST_AC_TOKEN, null);
        }
        return acToken;
    }

    public AccountProvider getCurrentProvider() {
        return currentProvider == null ? null : currentProvider.get();
    }

    public User getLoggedInUser() {
        // Return logged in user
        if (currentUser == null && isLoggedIn()) {

            SharedPreferences prefs = DeviceData.get().getPreferences();
            String userJson = prefs.getString(PERSIST_AC_USER, null);

            if (userJson != null) {
                Gson gson = new Gson();
                currentUser = gson.fromJson(userJson, User.class);
            }
        }
        return currentUser;
    }

    public LOGIN_TYPE getLoginType() {
        // Defaults to logout when no type is stored; valueOf throws IllegalArgumentException if
        // the stored text is not an enum name.
        return LOGIN_TYPE.valueOf(DeviceData.get().getPreferences().getString(PERSIST_LOGIN_TYPE,
                LOGIN_TYPE.logout.toString()));
    }

    public boolean isLoggedIn() {
        // Both are required: a non-logout type alone, without a stored token, still counts as
        // logged out.
        return !LOGIN_TYPE.logout.equals(getLoginType()) && getGalbelixToken() != null;
    }

    /**
     * Disconnect current user.
     */
    public void logout() {
        Log.d(LOG_TAG, "logout");
        currentUser = null;
        setGalbelixToken(null);
        GalbeLixAPI.getInstance().myGalbeLixClient.clearAll();

        SharedPreferences.Editor prefEditor = DeviceData.get().getPreferences().edit();

        // Putting null removes a key from SharedPreferences, so these lines delete the stored
        // tokens and user.
        prefEditor.putString(PERSIST_LOGIN_TYPE, LOGIN_TYPE.logout.toString());
        prefEditor.putString(PERSIST_AC_USER, null);
        prefEditor.putString(PERSIST_ACCOUNT_PASSWORD, null);
        prefEditor.putString(PERSIST_ACCOUNT_LOGIN_TOKEN, null);
        prefEditor.putString(PERSIST_GRAPH_TOKEN, null);
        prefEditor.putString(PERSIST_AC_TOKEN, null);
        prefEditor.apply();

        // Each listener is told false, and cleared references are removed in the same pass.
        synchronized (callBacks) {
            for (int i = 0; i < callBacks.size(); i++) {
                WeakReference<LoginCallBack> callBack = callBacks.get(i);
                if (callBack.get() != null) {
                    callBack.get().onLoginFinished(false);
                } else {
                    callBacks.remove(i);
                    // Stepping back one index revisits the element that shifted into the removed
                    // slot.
                    i--;
                }
            }
        }
    }

    /**
     * Registration is idempotent by identity: if the same object is already present the method
     * returns, and dead entries found before it are pruned.
     */
    public void addLoginCallback(LoginCallBack callBack) {
        synchronized (callBacks) {
            for (int i = 0; i < callBacks.size(); i++) {
                WeakReference<LoginCallBack> callBackWeak = callBacks.get(i);
                if (callBackWeak.get() == null) {
                    callBacks.remove(i);
                    i--;
                } else {
                    if (callBackWeak.get() == callBack) {
                        return;
                    }
                }
            }
            callBacks.add(new WeakReference<LoginCallBack>(callBack));
        }
    }

    /**
     * Removes only the first matching entry and stops; dead references seen before it are pruned
     * along the way.
     */
    public void removeLoginCallback(LoginCallBack callBack) {
        synchronized (callBacks) {
            for (int i = 0; i < callBacks.size(); i++) {
                WeakReference<LoginCallBack> callBackWeak = callBacks.get(i);
                if (callBackWeak.get() == null) {
                    callBacks.remove(i);
                    i--;
                } else {
                    if (callBackWeak.get() == callBack) {
                        callBacks.remove(i);
                        return;
                    }
                }
            }
        }
    }

    public void onAccountProvidedSuccess(LOGIN_TYPE loginType, String token) {
        if (BuildConfigData.DEBUG) {
            Log.d(LOG_TAG, "onAccountProvidedSuccess");
        }

        SharedPreferences.Editor prefEditor = DeviceData.get().getPreferences().edit();
        prefEditor.putString(PERSIST_LOGIN_TYPE, loginType.toString());
        prefEditor.putString(PERSIST_ACCOUNT_LOGIN_TOKEN, token);
        // commit() writes synchronously, so the type and token are on disk before this returns,
        // unlike logout's apply().
        prefEditor.commit();
    }

    public void onAccountProvidedError(LOGIN_TYPE loginType) {
        // Errors for a type other than the stored one are ignored.
        if (loginType != getLoginType()) {
            return;
        }

        if (BuildConfigData.DEBUG) {
            Log.d(LOG_TAG, "onAccountProvidedError for " + loginType);
        }
    }

    public void saveCurrentUserData(QueryResultInfo resultInfo, User accountInfo) {
        // Failed results or a null user leave both the cached user and the stored JSON unchanged.
        if (resultInfo.isSuccess() && accountInfo != null) {

            currentUser = accountInfo;

            // Save persisted user
            Gson gson = new Gson();
            String userJson = gson.toJson(accountInfo);

            SharedPreferences.Editor prefEditor = DeviceData.get().getPreferences().edit();
            prefEditor.putString(PERSIST_AC_USER, userJson);
            prefEditor.commit();
        }
    }

    public void setGalbelixToken(String acToken) {
        if (BuildConfigData.DEBUG) {
            Log.d(LOG_TAG, "setGalbelixToken");
        }
    }

    public void setCurrentProvider(AccountProvider provider) {
        // A weak reference keeps the provider, which is usually an activity, from being held
        // alive, so getCurrentProvider may return null later.
        this.currentProvider = new WeakReference<>(provider);
    }

}
