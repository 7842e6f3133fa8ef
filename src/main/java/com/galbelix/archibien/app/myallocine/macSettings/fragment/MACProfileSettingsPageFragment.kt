/*
 * Hosts the profile settings page for one user and signs the user out of Google when the page asks
 * for it. onCreate reads the user id from the arguments, and getParams exposes it as a
 * GraphIdConfig. createView builds the compositor with the child fragment manager, then subscribes
 * to its view model's googleLogoutStarted signal. Each non-null emission runs logoutFromGoogle,
 * which performs the Google sign-out on the host activity.
 */
package com.galbelix.archibien.app.myallocine.macSettings.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macSettings.view.MACProfileSettingsViewCompositor
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACProfileSettingsViewModel
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.PageProfileSettingsBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN

class MACProfileSettingsPageFragment :
        BaseViewFragment<MACProfileSettingsViewCompositor, GraphIdConfig>() {

    lateinit var userId : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = BundleManager().from(this).extractUserId()!!
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MACProfileSettingsViewCompositor {
        return PageProfileSettingsBinding.inflate(inflater, container, false)
                .run {
                    MACProfileSettingsViewCompositor(this, childFragmentManager).apply {
                        // If getVM yields null, no observer is attached, and this page never
                        // performs a Google sign-out.
                        viewCompoManager.getVM(MACProfileSettingsViewModel::class)?.apply {
                            // The fragment is passed as the owner of the observation, and only
                            // non-null values reach the callback.
                            googleLogoutStarted.nonNull().nonNullObserve(this@MACProfileSettingsPageFragment) {
                                logoutFromGoogle()
                            }
                        }
                    }
                }
    }

    override fun getParams() = GraphIdConfig(userId)

    /**
     * Builds sign-in options on top of default sign-in that request email and a server auth code
     * for the app's Google client id. It gets a client for the host activity and signs out. The
     * returned task is not observed, so success or failure is not reported here.
     */
    private fun logoutFromGoogle() {
        val gso = GoogleSignInOptions
                .Builder(DEFAULT_SIGN_IN)
                .requestServerAuthCode(getString(R.string.google_client_id))
                .requestEmail()
                .build()

        // The cast throws if the fragment has no activity at the moment the signal arrives.
        val client: GoogleSignInClient = GoogleSignIn.getClient(activity as Activity, gso)

        client.signOut()
    }

    companion object {
        fun getArguments(userId: String) = BundleManager().apply { attachUserId(userId) }.bundle
    }
}
