/*
 * Builds the profile page of the home screen and connects its login view model to Google sign-in.
 * On creation it makes a sign-in client that asks for the email and a server auth code. createView
 * then wraps the inflated layout in a HomeProfileViewCompositor and gives that compositor's
 * loginVM the host BaseActivity's result handler and launcher. An orientation change detaches and
 * reattaches the fragment so the page is rebuilt.
 */
package com.galbelix.archibien.app.home.fragment

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.view.HomeProfileViewCompositor
import com.galbelix.archibien.app.login.viewmodel.LoginComposeVM
import com.galbelix.archibien.base.activities.BaseActivity
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageHomeProfileBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class HomeProfileFragment : HomeFragment<HomeProfileViewCompositor, NoConfig>() {

    override val fragmentId = R.id.profile
    private lateinit var googleSignInClient: GoogleSignInClient
    private var mContainer: ViewGroup? = null

    /**
     * Handle navigation between fragments on orientation changed.
     * This will force refreshing home pages
     * */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Detaching destroys the fragment's view hierarchy and attaching recreates it, so the
        // layout is inflated again for the new orientation; the two steps are committed as
        // separate transactions.
        parentFragmentManager.beginTransaction().detach(this).commit()
        parentFragmentManager.beginTransaction().attach(this).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(getString(R.string.google_client_id))
            .requestEmail()
            .build()

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(activity as Activity, gso)
    }

    /**
     * The layout is inflated with attachToParent false because the fragment framework adds the
     * returned view to the container itself.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): HomeProfileViewCompositor {
        mContainer = container
        val view = PageHomeProfileBinding.inflate(inflater, container, false)
        return HomeProfileViewCompositor(view).also {
            // The casts throw ClassCastException unless the host activity is a BaseActivity.
            // Inside the handler lambda, it is the sign-in result, which shadows the compositor
            // named by the outer it.
            with(it.loginVM) {
                (activity as BaseActivity).googleSIgnInResultHandler = {
                    handleGoogleSignInResult(it)
                }
                (activity as BaseActivity).googleSignInResultLauncher.let {
                    // The view model starts sign-in through the activity's launcher, and results
                    // return through the handler set just above.
                    googleSignInLauncher = it
                }
                googleSignInClient = LoginComposeVM.googleSignInClientFromActivity(activity as Activity)

            }
        }
    }

    /**
     * The profile page takes no configuration, so an empty NoConfig is returned.
     */
    override fun getParams() = NoConfig()

}
