/*
 * Drives the terms-of-use screen, where the user either accepts the terms or logs out. The view
 * exposes three values: bodyText, chosen once from the account age; isValidated, seeded from
 * MACLoginManager; and dismiss, which the view observes to close. getHandler routes a ClickLogin
 * action to the acceptance request and a LogoutClick action to the logout chain. Both paths end by
 * setting dismiss to true.
 */
package com.galbelix.archibien.app.login.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.myallocine.macSettings.action.LogoutClick
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.network.login.ConnectRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.login.request.UpdateCGURequest
import com.galbelix.archibien.base.network.store.GraphQLStore
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.actions.ClickLogin
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 1)
class CguVM : BaseComposeVM() {

    val dismiss = MutableLiveData<Boolean>()
    /**
     * The text is resolved once, when the object is built, so it does not change while the screen
     * stays open.
     */
    val bodyText: MutableLiveData<String> = MutableLiveData<String>().also {
        it.value = bodyText()
    }

    /**
     * Comparing with true turns a null result into false.
     */
    val isValidated: MutableState<Boolean> = mutableStateOf(MACLoginManager.isCguValidated() == true)

    private fun bodyText(): String {
        // Accounts created at least a day ago get the existing-user text
        val isOldCguBecauseUserIsNew =
            System.currentTimeMillis() - UserSharedPreferences.getUserCreationDate() >= TimeUnit.DAYS.toMillis(1)
        // For example, an account created 25 hours ago gives a difference of 90,000,000 ms, at
        // least 86,400,000, so the old-user text is used; one created 2 hours ago gets the
        // new-user text.
        val idString = if (isOldCguBecauseUserIsNew) {
            R.string.tag_styled_cgu_oldUser_body_title
        } else {
            R.string.tag_styled_cgu_newUser_body_title
        }
        return applicationContext.getString(idString)
    }

    /**
     * The steps run in a fixed order on the io scheduler: a provider-specific sign-out, then
     * clearing MACLoginManager, preferences and the GraphQL store, then restarting HomeActivity,
     * and last the dismiss signal. Because it runs off the main thread, dismiss uses postValue.
     */
    private fun logout(context: Context) {
        Completable.fromAction {
            // The email logout request is subscribed on its own, so the chain does not wait for
            // its result. Any other login type skips this step.
            when (MACLoginManager.loggingType) {
                "email" -> {
                    ConnectRequester.logout()
                        .subscribe({ }, {}).addTo(disposable)
                }
                "googlePlus" -> logoutFromGoogle(context)
                else -> {
                }
            }
        }
            .andThen(Completable.fromAction { MACLoginManager.logout() })
            .andThen(Completable.fromAction { UserSharedPreferences.logout() })
            .andThen(Completable.fromAction { GraphQLStore.logout() })
            .andThen(
                run {
                    // NEW_TASK together with CLEAR_TASK clears the existing task and starts
                    // HomeActivity alone in a new one.
                    Completable.fromAction {
                        val intent = Intent(context, HomeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        context.startActivity(intent)
                    }
                }
            )
            .andThen(Completable.fromAction { dismiss.postValue(true) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ }, {}).addTo(disposable)
    }

    /**
     * Signs the Google client out using options built with the same client id, and sets dismiss
     * when that succeeds.
     */
    private fun logoutFromGoogle(context: Context) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(applicationContext.getString(R.string.google_client_id))
            .requestEmail()
            .build()
        val mGoogleSingleInClient = GoogleSignIn.getClient(context.activity() as Activity, gso)
        mGoogleSingleInClient.signOut().addOnSuccessListener {
            dismiss.value = true
        }
    }

    /**
     * On a successful response the cached user's profile is marked validated and saved back, and
     * isValidated flips so the UI updates. A failed response is logged to Crashlytics with its
     * HTTP code.
     */
    private fun updateProfileCGU() {
        ConnectRequester.updateUserCGU(true)
            .subscribe({ response ->
                when {
                    response.isSuccessful -> {
                        val user = UserSharedPreferences.getCurrentUser()
                        if (user != null && user.profile != null) {
                            user.profile!!.isCguValidated = true
                        }
                        isValidated.value = true
                        user?.let { UserSharedPreferences.setCurrentUser(it) }
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance()
                            .log("HTTP ${response.code()} ${UpdateCGURequest(true)}")
                        FirebaseCrashlytics.getInstance()
                            .recordException(IllegalArgumentException("UpdateProfileRequest"))
                    }
                }
            }, { error ->
                Log.e("ConnectRequester", error.message ?: "")
            }).addTo(disposable)
        // This runs right after the request is subscribed, not after its response arrives.
        dismiss.value = true
    }

    fun acceptClickAction() = ClickLogin()

    /**
     * Each known action returns a closure that runs later, and other actions fall back to the base
     * handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is LogoutClick -> {
                { logout(action.context) }
            }
            is ClickLogin -> {
                { updateProfileCGU() }
            }
            else -> super.getHandler(action)
        }
    }

    fun logoutClickAction() = LogoutClick()
}
