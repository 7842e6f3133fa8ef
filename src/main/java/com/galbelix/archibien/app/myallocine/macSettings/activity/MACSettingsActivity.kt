package com.galbelix.archibien.app.myallocine.macSettings.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACSettingsVM
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class MACSettingsActivity : BaseComposableActivity() {

    val vm: MACSettingsVM = MACSettingsVM()

    /**
     * Assigned only when a user id is present; reading it through retrieveBottomSheetState before
     * then throws.
     */
    lateinit var bottomSheetState: BottomSheetState

    private fun logoutFromGoogle() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(getString(R.string.google_client_id))
                .requestEmail()
                .build()

        // Build a GoogleSignInClient with the options specified by gso.
        val mGoogleSignInClient = GoogleSignIn.getClient(activity as Activity, gso)
        mGoogleSignInClient.signOut()
    }


    @SuppressLint("CheckResult")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observer is tied to this activity's lifecycle and fires Google sign-out only on true.
        vm.googleLogoutStarted.observe(this) { startLogout ->
            if (startLogout) {
                logoutFromGoogle()
            }
        }

        val extractedUserId = BundleManager()
                .from(this)
                .extractUserId()

        TaggingModule()
                .tag(GA4Tagger(taggingName = "account/settings"))

        // Without a user id the activity finishes at once and never sets content, so everything
        // below assumes a non-null id.
        extractedUserId?.let { userId ->
                    vm.setUserId(userId = userId)

                    Requester.macUser(params = UserQueryWrapper(userId))
                            .subscribe({ user ->
                                vm.apply {
                                    // Missing nickname, email or birthdate show as empty strings,
                                    // while birthdateDate keeps the raw value, which may be null.
                                    pseudo.value = user.nickname ?: ""
                                    email.value = user.email ?: ""
                                    birthdateDate = user.profile?.birthDate
                                    birthdate.value = user.profile?.birthDate?.let {
                                        ReadableFormat.dayMonthYearDateFormat.format(it)
                                    } ?: ""
                                }
                            }, {})
                    // Built before setContent because the template reads it on first composition.
                    bottomSheetState = BottomSheetState(listOf(getLoginBottomSheetScreen()))

                    setContent {
                        DSTheme {
                            WithBottomSheetScreenTemplate(bottomSheetState = bottomSheetState) {
                                MACSettingsPage(vm = vm)
                            }
                        }
                    }
                    // Returning here skips the finish() below, which runs only when no user id was
                    // extracted.
                    return
                }

        finish()
    }

    override fun retrieveBottomSheetState(): BottomSheetState {
        return bottomSheetState
    }

    companion object {

        /**
         * With a null userId the intent carries no id, so the started activity finishes
         * immediately.
         */
        fun getStartIntent(context: Context, userId: String?): Intent {
            val intent = Intent(context, MACSettingsActivity::class.java)
            userId?.also {
                BundleManager()
                        .attachUserId(userId = userId)
                        .into(intent = intent)
            }

            return intent
        }

        @JvmStatic
        fun startActivity(context: Context, userId: String?) {
            context.startActivity(getStartIntent(context, userId))
        }
    }
}
