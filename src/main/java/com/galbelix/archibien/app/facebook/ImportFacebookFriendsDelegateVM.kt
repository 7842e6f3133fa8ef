/*
 * Imports the user's Facebook friends through the backend. A ClickFacebookImport action reaches
 * getHandler, which runs startFacebookLogin: it raises isLoading, registers loginCallback on
 * facebookCallbackManager and asks the Facebook SDK for the current login status. If a token comes
 * back, or a later login through loginCallback yields one, it goes to
 * retrieveFacebookFriendsFromBackend, whose outcome sets facebookImportSuccess and clears
 * isLoading. If no session is found, facebookImportLogin fires. A login result reaches
 * loginCallback only when the host forwards activity results through onFacebookActivityResult.
 */
package com.galbelix.archibien.app.facebook

import com.gardenor.util.lifecycle.call
import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.login.viewmodel.LoginSocialVM
import com.galbelix.archibien.app.myallocine.macCommunity.action.ClickFacebookImport
import com.galbelix.archibien.base.action.Action
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.network.login.ConnectRequester
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import io.reactivex.rxkotlin.addTo

class ImportFacebookFriendsDelegateVM : SingleAsyncUpdatableBindingVM<Any>() {

    /**
     * Shared by registerCallback and onFacebookActivityResult; without that forwarding,
     * loginCallback is never invoked.
     */
    val facebookCallbackManager = CallbackManager.Factory.create()
    val facebookImportSuccess = MutableLiveData<Boolean>()
    var isLoading =  MutableLiveData<Boolean>()
    val facebookImportLogin = SingleLiveEvent<Unit>()

    private fun onFacebookError() {
        isLoading.value = false
    }

    private val loginCallback: FacebookCallback<LoginResult> = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {

            // A missing token is treated like an error: loading is cleared and no backend call is
            // made.
            val accessToken = result?.accessToken

            if (accessToken == null) {
                onFacebookError()
                return
            } else {
                retrieveFacebookFriendsFromBackend(accessToken.token)
            }
        }

        override fun onCancel() {
            isLoading.value = false
        }

        override fun onError(error: FacebookException) {
            Log.w("FolloweeListVM", "Facebook login error", error)
            isLoading.value = false
            onFacebookError()
            // The current Facebook session is logged out only for authorization failures, and only
            // when one exists.
            if (error is FacebookAuthorizationException) {
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                }
            }
        }
    }

    private fun retrieveFacebookFriendsFromBackend(token: String) {
        // Results are observed on the main thread, so the LiveData value setters below run there.
        // The subscription is added to compositeDisposable so it is released along with the VM's
        // other work.
        ConnectRequester.importFriendsFromFacebook(token).inMainThread()
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // Both follow lists are flagged for refresh, since importing friends can
                        // change them.
                        ShouldRefreshRequestManager.isFolloweesListInvalidated = true
                        ShouldRefreshRequestManager.isFollowersListInvalidated = true

                        facebookImportSuccess.value = true
                    } else {
                        facebookImportSuccess.value = false
                    }
                    isLoading.value = false

                }, { t: Throwable? ->
                    facebookImportSuccess.value = false
                    isLoading.value = false
                }).addTo(compositeDisposable)
    }

    private fun startFacebookLogin() {
        isLoading.value = true
        LoginManager.getInstance().registerCallback(facebookCallbackManager, loginCallback)
        // An existing session skips the login screen and imports directly. On failure or error
        // only the event fires, so isLoading stays true until loginCallback or the backend call
        // clears it.
        LoginManager.getInstance().retrieveLoginStatus(context,
                object : LoginStatusCallback {
                    override fun onCompleted(accessToken: AccessToken) {
                        retrieveFacebookFriendsFromBackend(accessToken.token)
                    }

                    override fun onFailure() {
                        onNotLogged()
                    }

                    override fun onError(exception: java.lang.Exception) {
                        Log.w(LoginSocialVM.LOG_TAG, "Facebook login exception", exception)
                        onNotLogged()
                    }
                })
    }

    /**
     * Only builds the action; the work runs once getHandler maps it.
     */
    fun clickFacebookImport() = ClickFacebookImport()

    private fun onNotLogged() {
        facebookImportLogin.call()
    }
    /**
     * ClickFacebookImport maps to a lambda that starts the flow; every other action is delegated
     * to the parent handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? =
            when (action) {
                is ClickFacebookImport -> {{ startFacebookLogin() }}
                else -> super.getHandler(action)
            }
    fun onFacebookActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
