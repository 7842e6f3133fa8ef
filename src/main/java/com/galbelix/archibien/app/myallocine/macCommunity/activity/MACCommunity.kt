package com.galbelix.archibien.app.myallocine.macCommunity.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macCommunity.model.MACMyCommunityTab
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACCommunityVM
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.DSTheme
import kotlin.jvm.JvmStatic

/**
 * Activty to see the user community, his followers and his followees
 */
class MACCommunity : BaseComposableActivity() {

    val vm = MACCommunityVM()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extracting the extra from the bundle contained in the Activity's intent
        val bundleManager: BundleManager = BundleManager().from(this)
        val userId: String? = bundleManager.extractUserId()
        userId?.let { vm.setUserId(it) }
        // Only a visited user who is not the current one clears the current-user flag and sets the
        // toolbar title; with no user id, neither is touched and the view model keeps its
        // defaults.
        userId?.let {
            // Checking if the visited user is the current user or not
            if (!UserSharedPreferences.isThisUserIsCurrentUser(it)) {
                // not current
                vm.setCurrentUser(false)
                // Set the toolbar title
                vm.setToolbarTitle(getString(R.string.mac_user_activities_title))
            }
        }
        val selectedTab = bundleManager.extractMACCommunityPagerTab()
        // Without a tab extra, selectedTab keeps its initial value.
        selectedTab?.let { vm.selectedTab.value = it }
        // START VM
        vm.start()
        vm.tagScreen()

        setContent {
            DSTheme {
                vm.let { MACCommunityPage(vm = it) }
            }
        }
    }

    companion object {
        fun getStartIntent(context: Context, userId: String?, tab: MACMyCommunityTab): Intent {
            val intent = Intent(context, MACCommunity::class.java)
            BundleManager().attachMACCommunityPagerTab(tab).into(intent)
            // The tab is always attached, but the user id only when non-null, so a null id leaves
            // no user extra in the intent.
            userId?.let { BundleManager().attachUserId(userId).into(intent) }
            return intent
        }

        @JvmStatic
        fun startActivity(context: Context ,userId: String?, tab: MACMyCommunityTab) {
            context.startActivity(getStartIntent(context, userId, tab))
        }
    }
}
