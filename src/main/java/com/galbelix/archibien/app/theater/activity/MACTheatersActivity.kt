package com.galbelix.archibien.app.theater.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.app.ActivityCompat
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.showLoginBottomSheet
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.composable.DSTheme
import kotlin.jvm.JvmStatic

/**
 * The _MACTheatersActivity_ shows the **theaters list** of the logged user.
 * It finishes immediately when no user is stored.
 */
class MACTheatersActivity : BaseComposableActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = UserSharedPreferences.getCurrentUser()
        val userId = user?.id
        // With no stored user id, the activity closes before any tagging happens or any content is
        // set.
        if (userId == null) {
            finish()
            return
        }
        // Runs on every onCreate that has a user, so a recreated activity tags the screen again.
        TaggingModule().apply {
            tag(BatchScreenTagger("Showtimes_My_Theaters"))
            tag(GA4Tagger("cinema/my_theaters"))
        }
        setContent {
            DSTheme {
                MACTheatersPage(userId)
            }
        }
    }

    companion object {
        /**
         * Request code for startActivityForResult; the calling activity receives results under
         * this value.
         */
        private const val MAC_THEATERS_TOKEN = 4

        fun getStartIntent(context: Context): Intent {
            return Intent(context, MACTheatersActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            if (MACLoginManager.isLoggedIn()) {
                context.startActivity(getStartIntent(context))
            } else {
                // Retry once the user has logged in
                context.showLoginBottomSheet() {
                    // Re-enters this method, which checks the login state again before starting.
                    startActivity(context)
                }
            }
        }

        fun startActivityForResult(context: Context, activity: Activity) {
            // context only builds the intent; activity launches it and receives the result.
            ActivityCompat.startActivityForResult(activity, getStartIntent(context), MAC_THEATERS_TOKEN, null)
        }
    }
}
