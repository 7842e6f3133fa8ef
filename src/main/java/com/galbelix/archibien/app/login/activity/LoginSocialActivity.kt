/*
 * Adds Google and Facebook sign-in to a coordinator activity. onCreate must run before
 * startGoogleLoginActivity, because it creates the lateinit Google client. Results come back
 * through onActivityResult, which routes them by request code to the abstract hooks that a
 * subclass implements.
 */
package com.galbelix.archibien.app.login.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.annotation.NonNull
import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.R
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.extensions.toastError
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

abstract class LoginSocialActivity<B : ViewDataBinding> : CoordinatorActivity<B>() {

    val RC_GET_TOKEN = 9002
    val FACEBOOK_SUCCESS_TOKEN = 64206
    lateinit var googleSignInClient: GoogleSignInClient

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks Google for a server auth code tied to the google_client_id resource, plus the
        // user's email address.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestServerAuthCode(getString(R.string.google_client_id)).requestEmail().build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    fun startGoogleLoginActivity() {
        val signInIntent = googleSignInClient.getSignInIntent()
        startActivityForResult(signInIntent, RC_GET_TOKEN)
    }

    fun startFacebookLoginActivity() {
        val loginManager = LoginManager.getInstance()
        // Requests three read permissions: public profile, email and friends list.
        loginManager.logInWithReadPermissions(
            this,
            ArrayList(listOf("public_profile", "email", "user_friends"))
        )
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes that match neither RC_GET_TOKEN nor FACEBOOK_SUCCESS_TOKEN are left to
        // super and to any subclass override.
        if (requestCode == RC_GET_TOKEN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else if (requestCode == FACEBOOK_SUCCESS_TOKEN) {
            onFacebookActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleSignInResult(@NonNull completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in fails. A null account or a null server
            // auth code calls no hook at all, so loading is not reset on that path.
            val account = completedTask.getResult(ApiException::class.java)
            account?.serverAuthCode?.let {
                getAccessTokenFromGoogle(it)
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            isLoading(false)
            toastError()
            Log.e("LoginActivity", "handleSignInResult:error", e)
        }
    }

    /**
     * Subclasses receive the raw Facebook result, the Google server auth code and loading changes.
     * isLoading(false) is called when Google sign-in fails.
     */
    abstract fun onFacebookActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    abstract fun getAccessTokenFromGoogle(serverAuthCode: String)
    abstract fun isLoading(loading: Boolean)

}
