/*
 * Runs the Compose login flows for email login, Google sign-in, registration, forgotten password
 * and activation-mail resend, exposing their progress as observable state. UI actions reach
 * getHandler, which returns a closure per action, and those closures start network requests whose
 * subscriptions are kept with addDisposable. Successful logins store tokens in MACLoginManager,
 * save the fetched user in UserSharedPreferences, then set loginSuccess, call loginSuccessCallback
 * and set isUserLogged. Navigation is requested by writing a route into loginNavigation or by
 * setting dismiss. The alert dialog is described by plain fields that are filled before
 * alertDialogVisibility turns true.
 */
package com.galbelix.archibien.app.login.viewmodel

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavHostController
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.viewmodel.HomeLoginVM
import com.galbelix.archibien.app.login.ClickButtonForgottenPassword
import com.galbelix.archibien.app.login.ClickButtonRegister
import com.galbelix.archibien.app.login.ClickConnectButtonMailLogin
import com.galbelix.archibien.app.login.ClickGoLogin
import com.galbelix.archibien.app.login.ClickGoogleLogin
import com.galbelix.archibien.app.login.ClickRetrieveFacebookAccount
import com.galbelix.archibien.app.login.composable.LoginNavPath
import com.galbelix.archibien.app.login.fragment.FacebookAccountBottomSheetFragment
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.ConnectRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.login.model.GoogleTokenResponse
import com.galbelix.archibien.base.network.login.model.TokenModel
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.batch.android.Batch
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gardenor.util.context.toAppCompatActivity

/**
 * Subclasses change one behaviour here: the Facebook-account action checks whether the instance is
 * a HomeLoginVM.
 */
abstract class LoginComposeVM : BaseComposeVM() {
    /**
     * Both Google fields stay null until the host assigns them, and the Google login action does
     * nothing while either is null.
     */
    var googleSignInClient: GoogleSignInClient? = null
    var googleSignInLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Read only when the connect button action runs, so whatever the fields hold at that moment is
     * sent.
     */
    var email = mutableStateOf("")
    var password = mutableStateOf("")
    /**
     * Set true only after the user has been fetched, and for email logins only once the email is
     * validated; Google failures set it false.
     */
    val loginSuccess = mutableStateOf(false)

    var forgottenPasswordMail = mutableStateOf("")

    /**
     * Passed to ConnectRequester.register in this order: email, password, pseudo, acceptance.
     */
    var registerEmail = mutableStateOf("")
    var registerPassword = mutableStateOf("")
    var registerPseudo = mutableStateOf("")
    var hasAcceptedCondition = mutableStateOf(false)

    val regexValidMail =
        "^([a-zA-Z0-9](?:[\\.\\-\\+_]?[a-zA-Z0-9])*)\\@([a-zA-Z0-9](?:[\\.\\-_]?[a-zA-Z0-9])*)\\.([a-zA-Z0-9]{2,6})\$".toRegex()
    /**
     * Requires a digit, a lowercase and an uppercase letter anywhere, and at least 8 characters;
     * "Passw0rd" matches, "password1" fails for lack of an uppercase letter.
     */
    val regexPassword = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,}\$".toRegex()

    /**
     * Starts from MACLoginManager.isLoggedIn() when the view model is built and is set true by
     * both successful login paths.
     */
    val isUserLogged = MutableLiveData<Boolean>(MACLoginManager.isLoggedIn())

    var loginSuccessCallback: (() -> Unit)? = null
    var navHostController: NavHostController? = null
    /**
     * backPressed compares the current route with this value, so it must match the graph's real
     * start route or back presses pop instead of dismissing.
     */
    var startDestination = LoginNavPath.LoginContent.route
    /**
     * Under the default Compose equality policy, writing the route it already holds is not a
     * change, so the same destination cannot be requested twice without resetting the value in
     * between.
     */
    val loginNavigation = mutableStateOf("")
    /**
     * Set true by a back press on the start destination and by ClickGoLogin; nothing in this class
     * sets it back to false.
     */
    val dismiss = mutableStateOf(false)

    /**
     * The text fields and the action below are not state, so they must be assigned before this
     * flag turns true, as both display methods do.
     */
    var alertDialogVisibility = mutableStateOf(false)
    var alertDialogTitle = ""
    var alertDialogText = ""
    var alertDialogConfirmText = ""
    var alertDialogDismissText = ""
    var alertDialogConfirmAction: Action? = null

    /**
     * The confirm button leads to the forgotten-password screen through ClickLoginNavigation,
     * which also closes the dialog; the dismiss button is labelled as a retry.
     */
    private fun displayLoginFailedAlert() {
        alertDialogTitle = applicationContext
            .getString(R.string.mac_connect_login_error_title)
        alertDialogText = applicationContext.getString(R.string.mac_connect_login_error_message)
        alertDialogConfirmText =
            applicationContext.getString(R.string.mac_connect_login_forgot_title)
        alertDialogDismissText =
            applicationContext.getString(R.string.mac_connect_login_error_retry_button)
        alertDialogConfirmAction =
            ClickLoginNavigation(LoginNavPath.ForgottenPasswordContent.route)

        alertDialogVisibility.value = true
    }

    /**
     * The confirm button maps to ClickResendRegisterMail, which getHandler routes to
     * resendValidationEmail.
     */
    private fun displayNotActivatedAlert() {
        alertDialogTitle = applicationContext.getString(
            R.string.mac_connect_login_email_not_validated_title
        )
        alertDialogText = applicationContext.getString(
            R.string.mac_connect_login_email_not_validated_message
        )
        alertDialogConfirmText =
            applicationContext.getString(R.string.mac_connect_login_email_not_validated_resend_button)
        alertDialogDismissText =
            applicationContext.getString(R.string.general_ok)
        alertDialogConfirmAction =
            ClickResendRegisterMail()

        alertDialogVisibility.value = true
    }

    /**
     * Stores the returned tokens during the map step but does not fetch the user or set
     * loginSuccess; success only records the sign-up and opens the register-success screen.
     */
    private fun registerUser() {
        addDisposable(
            ConnectRequester.register(
                registerEmail.value,
                registerPassword.value,
                registerPseudo.value,
                hasAcceptedCondition.value
            ).map { tokenModel ->
                MACLoginManager.run {
                    galbelixToken = tokenModel.token
                    graphToken = tokenModel.graphToken
                    loggingType = LoggingTypeEmail
                }
            }.subscribe({
                TaggingModule().tag(
                    GA4Tagger("signin", bundleOf().apply {
                        putString("account_from", "email")
                    }, type = GA4Tagger.GA4TaggerType.EVENT)
                )
                BatchAttributeTagger().sendEventData(
                    "My_Account_Creation",
                    mutableMapOf()
                )
                loginNavigation.value = LoginNavPath.RegisterSuccessContent.route
            }, { e ->
                toastError()
                // Each failure is wrapped in an IllegalArgumentException prefixed with the method
                // name so Crashlytics records it as a non-fatal that can be told apart.
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalArgumentException("registerUser: ${e.message}\""))
            })
        )
    }

    private fun resendValidationEmail() {
        addDisposable(
            ConnectRequester.resendActivationEmail().subscribe(
                {
                    // The dialog closes only on a successful status. On failure it stays open and
                    // an error toast appears.
                    if (it.isSuccessful) {
                        alertDialogVisibility.value = false
                        toast(R.string.mac_connect_register_success_alert_message)
                    } else toastError()
                }, { e ->
                    toastError()
                    FirebaseCrashlytics.getInstance()
                        .recordException(IllegalArgumentException("resendValidationMail: ${e.message}\""))
                }
            )
        )
    }

    /**
     * The Google path uses this method; unlike logUserIn it does not check email validation. If
     * the user request fails, the tokens stay in MACLoginManager and only loginSuccess is reset.
     */
    private fun saveTokenAndFetchUser(token: TokenModel, logginType: String) {
        MACLoginManager.run {
            galbelixToken = token.token
            graphToken = token.graphToken
            loggingType = logginType
        }
        // Ties later Batch events to this account's user id.
        Batch.User.editor().setIdentifier(token.userId).save()

        addDisposable(Requester.macUser(
            UserQueryWrapper(
                id = token.userId
            )
        )
            .map { user ->
                UserSharedPreferences.setCurrentUser(user)
            }.inMainThread()
            .subscribe({
                // The callback runs after loginSuccess is set but before isUserLogged changes.
                loginSuccess.value = true
                loginSuccessCallback?.invoke()
                isUserLogged.value = true
            }, {
                loginSuccess.value = false
            })
        )
    }

    /**
     * Sends whatever forgottenPasswordMail holds; no format check happens here.
     */
    private fun sendForgottenPasswordMail() {
        addDisposable(
            ConnectRequester.sendForgottenPasswordMail(forgottenPasswordMail.value).subscribe(
                {
                    toast(R.string.mac_connect_forgot_password_success_message)
                },
                { e ->
                    toastError()
                    FirebaseCrashlytics.getInstance()
                        .recordException(IllegalArgumentException("sendForgottenPasswordMail: ${e.message}\""))
                }
            )
        )
    }

    /**
     * With no controller the route is null and popBackStack is skipped through the safe call, so
     * nothing happens unless startDestination is null too.
     */
    fun backPressed() {
        val currentRoute = navHostController?.currentBackStackEntry?.destination?.route
        if (currentRoute == startDestination) {
            dismiss.value = true
        } else {
            navHostController?.popBackStack()
        }
    }

    /**
     * clear data contain into field related to user type
     */
    fun clearData() {
        // Registration fields are left as they are.
        email.value = ""
        password.value = ""
        forgottenPasswordMail.value = ""
    }

    /**
     * doOnSubscribe hands the subscription to addDisposable because subscribing with an observer
     * returns no disposable.
     */
    fun getAccessTokenFromGoogle(serverAuthCode: String) {
        ConnectRequester.getAccessTokenFromGoogle(serverAuthCode)
            .doOnSubscribe { addDisposable(it) }
            .subscribe(object : BaseObserver<GoogleTokenResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    loginSuccess.value = false
                    FirebaseCrashlytics.getInstance()
                        .recordException(IllegalArgumentException("getAccessTokenFromGoogle: ${e.message}\""))
                }

                override fun onSuccess(t: GoogleTokenResponse) {
                    // A missing access token is sent to onError, so it gets the same failure
                    // handling as a network error.
                    t.accessToken?.let { loginFromGoogle(it) } ?: onError(NullPointerException())
                }
            })
    }

    /**
     * Called with "email" from logUserIn and "sso_google" from loginFromGoogle.
     */
    fun loginTracking(loginMethod: String) {
        TaggingModule().tag(
            GA4Tagger(
                "login",
                bundleOf().apply {
                    putString("account_from", loginMethod)
                },
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    /**
     * Returns a closure instead of running it; actions not listed fall through to the base class
     * handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickGoogleLogin -> {
                {
                    googleSignInClient?.signInIntent?.let {
                        googleSignInLauncher?.launch(it)
                    }
                }
            }
            is ClickButtonForgottenPassword -> {
                {
                    sendForgottenPasswordMail()
                }
            }
            is ClickRetrieveFacebookAccount -> {
                {
                    // The !! throws if the action's context does not resolve to an
                    // AppCompatActivity; other subclasses navigate to the retrieve-account route
                    // instead.
                    if (this is HomeLoginVM) {
                        val modalBottomSheet = FacebookAccountBottomSheetFragment.newInstance()
                        modalBottomSheet.show(
                            action.context.toAppCompatActivity()!!
                                .supportFragmentManager,
                            FacebookAccountBottomSheetFragment::class.simpleName
                        )
                    } else {
                        loginNavigation.value = LoginNavPath.RetrieveFacebookAccount.route
                    }
                }
            }
            is ClickConnectButtonMailLogin -> {
                {
                    logUserIn(email.value, password.value)
                }
            }
            is DismissAlertDialog -> {
                {
                    alertDialogVisibility.value = false
                }
            }
            is ClickLoginNavigation -> {
                {
                    // The dialog is closed before the route is set, so the dialog's
                    // forgot-password button leaves no dialog open over the new screen.
                    alertDialogVisibility.value = false
                    loginNavigation.value = action.route
                }
            }
            is ClickButtonRegister -> {
                {
                    registerUser()
                }
            }
            is ClickGoLogin -> {
                {
                    dismiss.value = true
                }
            }
            is ClickResendRegisterMail -> {
                {
                    resendValidationEmail()
                }
            }

            else -> {
                super.getHandler(action)
            }
        }
    }

    /**
     * A successful result without a server auth code ends here silently; an ApiException shows an
     * error toast and is logged.
     */
    fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            completedTask.getResult(ApiException::class.java).serverAuthCode?.let {
                getAccessTokenFromGoogle(it)
            }
        } catch (e: ApiException) {
            toastError()
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.e("LoginBSFragment", "handleSignInResult:error", e)
        }
    }

    /**
     * flatMap chains the token request into the user request, so tokens and the Batch identifier
     * are saved before the user is known; a failure in either request shows the login-failed
     * alert.
     */
    fun logUserIn(username: String, password: String) {
        addDisposable(
            ConnectRequester.connectWithMail(username, password)
                .flatMap { tokenModel: TokenModel ->
                    run {
                        MACLoginManager.run {
                            galbelixToken = tokenModel.token
                            graphToken = tokenModel.graphToken
                            loggingType = LoggingTypeEmail
                        }

                        Batch.User.editor().setIdentifier(tokenModel.userId).save()
                    }

                    return@flatMap Requester.macUser(
                        UserQueryWrapper(
                            id = tokenModel.userId
                        )
                    )
                }.subscribe(
                    { user ->
                        UserSharedPreferences.setCurrentUser(user)
                        // Only an explicit true passes: with a null profile, null == true is
                        // false, so the not-activated alert with a resend button appears.
                        if (user.profile?.isEmailValidated == true) {
                            loginSuccess.value = true
                            loginSuccessCallback?.invoke()
                            isUserLogged.value = true
                            loginTracking("email")
                        } else {
                            displayNotActivatedAlert()
                        }
                    },
                    {
                        displayLoginFailedAlert()
                        FirebaseCrashlytics.getInstance()
                            .recordException(IllegalArgumentException("logUserIn: ${it.message}\""))
                    }
                )
        )
    }

    /**
     * Tracking and the account-creation event run as soon as the token arrives, before
     * saveTokenAndFetchUser's user request finishes, and they run on every Google login.
     */
    fun loginFromGoogle(accessToken: String) {
            ConnectRequester.connectWithGoogle(accessToken)
                .doOnSubscribe { addDisposable(it) }
                .subscribe(object : BaseObserver<TokenModel>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        loginSuccess.value = false
                        FirebaseCrashlytics.getInstance()
                            .recordException(IllegalArgumentException("loginFromGoogle: ${e.message}\""))
                    }

                    override fun onSuccess(t: TokenModel) {
                        saveTokenAndFetchUser(t, LoggingTypeGooglePlus)
                        BatchAttributeTagger().sendEventData(
                            "My_Account_Creation",
                            mutableMapOf()
                        )
                        loginTracking("sso_google")
                        TaggingModule().tag(GA4Tagger("account/profile"))
                    }
                })
    }

    companion object {
        const val LOGIN_PASSWORD_RECOVERY = "LOGIN_PASSWORD_RECOVERY"
        const val LOGIN_REDIRECT_SPEEDNOTER = "LOGIN_REDIRECT_SPEEDNOTER"

        /**
         * These values are written into MACLoginManager.loggingType to record how the session was
         * opened.
         */
        const val LoggingTypeEmail = "email"
        const val LoggingTypeGooglePlus = "googlePlus"
        const val LoggingTypeLogout = "logout"
        const val SPEEDNOTER_ID = "speednoter_id"
        /**
         * Requesting a server auth code for google_client_id is what gives
         * handleGoogleSignInResult a code to exchange for an access token.
         */
        fun googleSignInClientFromActivity(activity: Activity): GoogleSignInClient {
            val gso =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestServerAuthCode(
                    activity.getString(
                        R.string.google_client_id
                    )
                ).requestEmail().build()
            return GoogleSignIn.getClient(activity, gso)
        }
    }
}
