/*
 * Backs the cinema tab, whose HomeCinemaViewCompositor reloads the theater list whenever
 * ShouldRefreshRequestManager marks it invalidated. That check runs on resume, on tab selection
 * and after activity results. A result with request code 9003 is handled as a One Tap sign-in: a
 * cancel is counted in the preferences, and any other result code hands the credential to the
 * compositor's login view model.
 */
package com.galbelix.archibien.app.home.fragment

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.view.HomeCinemaViewCompositor
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewComposeOnlyBinding
import com.google.android.gms.common.api.ApiException

class HomeCinemaFragment : HomeFragment<HomeCinemaViewCompositor, NoConfig>() {
    override val fragmentId: Int
        get() = R.id.cinema

    /**
     * A cancelled 9003 result returns early and so skips the theater refresh at the end; every
     * other request code, and every other 9003 result, reaches it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // One Tap sign-in result
            9003 -> {
                when (resultCode) {
                    RESULT_CANCELED -> {
                        UserSharedPreferences.addOneTapSignInCancelCount()
                        return
                    }
                    else -> {
                        try {
                            // An ApiException thrown while reading the credential is caught below
                            // and ends sign-in without any login call.
                            val credential = baseView?.oneTapClient?.getSignInCredentialFromIntent(data)
                            val idToken = credential?.googleIdToken
                            val username = credential?.id
                            val password = credential?.password
                            // A Google ID token wins over a saved password; when there is no token
                            // and not both username and password, no login is attempted.
                            if (idToken != null) {
                                baseView?.loginVm?.loginFromGoogle(idToken)
                            } else if (password != null && username != null) {
                                baseView?.loginVm?.logUserIn(username, password)
                            }
                        } catch (e: ApiException) {
                        }
                    }
                }
            }
        }
        refreshTheatersIfNeeded()
    }

    /**
     * Does not call the base implementation and only runs the invalidation check.
     */
    override fun onItemSelected() {
        refreshTheatersIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        refreshTheatersIfNeeded()
    }

    /**
     * Reloads only while isCinemaHpTheaterListInvalidated is set; with no compositor yet, the
     * reload call is skipped.
     */
    fun refreshTheatersIfNeeded() {
        if (ShouldRefreshRequestManager.isCinemaHpTheaterListInvalidated) {
            baseView?.refreshTheaters()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): HomeCinemaViewCompositor {
        return HomeCinemaViewCompositor(ViewComposeOnlyBinding.inflate(inflater, container, false))
    }

    override fun getParams(): NoConfig {
        return NoConfig()
    }
}
