/*
 * A view model base that signs a user in through Facebook or Google and reports the outcome to the
 * view through isLoading and loginSuccess. Facebook sign-in first checks for an existing session
 * and otherwise fires facebookLoginStarted; the view must then forward the activity result to
 * onFacebookActivityResult so loginCallback receives it. Google sign-in fires googleLoginStarted,
 * and the server auth code passed to getAccessTokenFromGoogle is exchanged for an access token.
 * Both paths swap the provider token for a TokenModel through ConnectRequester. Then
 * saveTokenAndFetchUser stores the tokens in MACLoginManager, loads the user and sets
 * loginSuccess.
 */
package com.galbelix.archibien.app.login.viewmodel

import com.gardenor.util.lifecycle.call
import android.content.Intent
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.ConnectRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.login.model.GoogleTokenResponse
import com.galbelix.archibien.base.network.login.model.TokenModel
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.NoConfig
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.rxkotlin.addTo
import kotlin.Unit

abstract class LoginSocialVM : SingleAsyncUpdatableBindingVM<NoConfig>() {

    /**
     * Receives nothing until onFacebookActivityResult forwards activity results into it.
     */
    private val facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()

    var isLoading = ObservableBoolean(false)
    /**
     * Set true only once the user is fetched and saved; set false by every failure handler in the
     * Facebook and Google chains.
     */
    val loginSuccess =  MutableLiveData<Boolean>()
    val googleLoginStarted = SingleLiveEvent<Unit>();
    val facebookLoginStarted = SingleLiveEvent<Unit>();
    /**
     * Must be set before loginCallback can succeed, because onSuccess reads it. Reading it before
     * startFacebookLogin throws UninitializedPropertyAccessException.
     */
    lateinit var facebookTag : GATagger

    private val loginCallback : FacebookCallback<LoginResult> = object : FacebookCallback<LoginResult> {
        override fun onCancel() {
            isLoading.set(false)
        }

        override fun onError(error: FacebookException) {
            Log.w(LOG_TAG, "Facebook login error", error)
            isLoading.set(false)
            onFacebookError()
            // If an authorization exception arrives while a token is still cached, logging out
            // clears that session, so the next retrieveLoginStatus does not report it again.
            if(error is FacebookAuthorizationException) {
                // facebook user has not authorized our application.
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                }
            }
        }

        override fun onSuccess(result: LoginResult) {
            // A result without an access token is handled like an error, which clears loading and
            // reports failure.
            result?.accessToken?.let {
                loginFromFacebook(it, facebookTag)
            } ?: onFacebookError()
        }
    }

    private fun loginFromFacebook(accessToken: AccessToken, tag: GATagger) {
        ConnectRequester.connectWithFacebook(accessToken.token)
                .subscribe(object : BaseObserver<TokenModel>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        isLoading.set(false)
                        loginSuccess.value = false
                    }

                    override fun onSuccess(t: TokenModel) {
                        // The tag fires once the server token is saved and the user fetch has
                        // started, not when that fetch completes.
                        saveTokenAndFetchUser(t, facebook)
                        tag.tag()
                    }
                })
    }

    private fun loginFromGoogle(accessToken: String, tag: GATagger) {
        ConnectRequester.connectWithGoogle(accessToken)
                .subscribe(object : BaseObserver<TokenModel>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        isLoading.set(false)
                        loginSuccess.value = false
                    }

                    override fun onSuccess(t: TokenModel) {
                        saveTokenAndFetchUser(t, googlePlus)
                        tag.tag()
                    }
                })
    }

    private fun onFacebookError() {
        isLoading.set(false)
        loginSuccess.value = false
    }

    /**
     * The tokens and the login type, one of the companion constants, are written before the user
     * request so that request runs with the new session.
     */
    private fun saveTokenAndFetchUser(token: TokenModel, logginType: String) {
        MACLoginManager.galbelixToken = token.token
        MACLoginManager.graphToken = token.graphToken
        MACLoginManager.loggingType = logginType

        // The map stores the fetched user in UserSharedPreferences as a side effect. A success in
        // the subscriber therefore means the user is already persisted.
        val user =  Requester.macUser(UserQueryWrapper(null, token.userId))
                .map { UserSharedPreferences.setCurrentUser(it) }

        // MutableLiveData.value may only be assigned on the main thread, which is why this chain
        // is observed through inMainThread.
        user.inMainThread().subscribe(
                {
                    // onSuccess
                    isLoading.set(false)
                    loginSuccess.value = true
                },
                {
                    // onError
                    isLoading.set(false)
                    loginSuccess.value = false
                }
        ).addTo(compositeDisposable)
    }

    fun getAccessTokenFromGoogle(serverAuthCode:String, tag: GATagger) {
        ConnectRequester.getAccessTokenFromGoogle(serverAuthCode)
                .subscribe(object : BaseObserver<GoogleTokenResponse>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        isLoading.set(false)
                        loginSuccess.value = false
                    }

                    override fun onSuccess(t: GoogleTokenResponse) {
                        val accessToken = t.accessToken
                        // A successful response with a null access token is routed through
                        // onError, so it ends the same way as a network failure.
                        if (accessToken != null)
                            loginFromGoogle(accessToken, tag)
                        else
                            onError(NullPointerException())
                    }
                })
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the registration added in startFacebookLogin so the SDK singleton no longer holds
        // this callback manager.
        LoginManager.getInstance().unregisterCallback(facebookCallbackManager)
    }

    /**
     * The hosting screen must call this from its onActivityResult; otherwise loginCallback never
     * runs after the Facebook login screen closes.
     */
    fun onFacebookActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun startFacebookLogin(tag: GATagger) {
        isLoading.set(true)

        facebookTag = tag
        // Registered before the status check so that a login flow the view launches from
        // onNotLogged delivers its result to loginCallback.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, loginCallback)
        // An existing session reaches onCompleted and skips the login screen; a failure or an
        // error falls back to onNotLogged, leaving isLoading true while the view runs the flow.
        LoginManager.getInstance().retrieveLoginStatus(context, object : LoginStatusCallback {
             override fun onCompleted(accessToken: AccessToken) {
                 loginFromFacebook(accessToken, facebookTag)
             }

            override fun onFailure() {
                onNotLogged()
            }

            override fun onError(exception: Exception) {
                Log.w(LOG_TAG, "Facebook login exception", exception)
                if (exception is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
                onNotLogged()
            }

            private fun onNotLogged() {
                // no existing facebook session: let the view start the login flow
                facebookLoginStarted.call()
            }

        })
    }

    fun startGoogleLogin() {
        // Loading stays true until getAccessTokenFromGoogle or a later step reports the outcome.
        isLoading.set(true)
        googleLoginStarted.call()
    }

    companion object {
        val LOG_TAG: String = LoginSocialVM::class.java.simpleName

        /**
         * Values stored in MACLoginManager.loggingType; only facebook and googlePlus are used in
         * this class.
         */
        const val facebook = "facebook"
        const val googlePlus = "googlePlus"
        const val email = "email"
        const val logout = "logout"
    }
}
