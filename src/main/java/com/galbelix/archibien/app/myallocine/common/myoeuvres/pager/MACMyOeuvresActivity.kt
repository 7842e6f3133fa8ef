/*
 * Base screen showing a user's works in fixed-mode tabs. It requires a user id from the launch
 * extras and titles the toolbar by whether that id belongs to the current user. Its pager is built
 * from the config a subclass supplies. An optional default filter and an optional starting tab are
 * also read from the extras.
 */
package com.galbelix.archibien.app.myallocine.common.myoeuvres.pager

import android.os.Bundle
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter
import com.galbelix.archibien.base.activities.ViewPagerActivity
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.viewpager.behavior.ScrollBehavior
import com.galbelix.archibien.common.config.MACMyOeuvresTabConfig
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

import com.google.android.material.tabs.TabLayout

abstract class MACMyOeuvresActivity : ViewPagerActivity<MACMyOeuvresViewCompositorPager, EntityIdentifier>() {

    abstract val toolbarTitleOther : String
    abstract val toolbarTitleSelf : String
    abstract val viewCompositorPagerConfig : MACMyOeuvresViewCompositorPager.MyOeuvresViewCompositorPagerConfig

    override val tabMode: Int = TabLayout.MODE_FIXED

    /**
     * Throws when the extras hold no user id. onCreate checks this first and finishes the screen
     * in that case.
     */
    override val startableParams get() = BundleManager().from(this).extractUserId()?.let { EntityIdentifier(it) } ?: throw NullPointerException()

    lateinit var userId : String
    /**
     * Stays null unless the extras carry a default filter.
     */
    var defaultFilter: ProductionFilter? =null

    override fun onCreate(savedInstanceState: Bundle?) {

        // Without a user id the screen finishes, calls super.onCreate and returns here, before the
        // rest of the setup.
        userId = BundleManager().from(this).extractUserId() ?: run {
            // no user id given: close the screen
            finish()
            // Android requires super.onCreate to be called even when the activity finishes at
            // once, or it throws.
            super.onCreate(savedInstanceState)
            return
        }


        // Read before super.onCreate, so the value is already set while the parent class runs its
        // setup.
        defaultFilter = bundleManager.extractMACDefaultFilter()

        super.onCreate(savedInstanceState)

        setToolbarTitle(if (!UserSharedPreferences.isThisUserIsCurrentUser(userId)) {
            toolbarTitleOther
        } else {
            toolbarTitleSelf
        })

        (findViewById<FrameLayout>(R.id.activity_content).layoutParams as CoordinatorLayout.LayoutParams).behavior = ScrollBehavior()

        // Only pages whose config is a MACMyOeuvresTabConfig can match. The page whose
        // myOeuvresTab equals the requested tab becomes the current one.
        bundleManager.extractMACMyMoviesPagerTab()?.let { tab: MACMyOeuvresTab ->
            pager.delegatePager.currentItemPredicate = {
                (it as? MACMyOeuvresTabConfig)?.myOeuvresTab == tab
            }
        }

    }

    override fun buildPager(binding: ViewPagerCommonBinding): MACMyOeuvresViewCompositorPager = MACMyOeuvresViewCompositorPager(binding, viewCompositorPagerConfig)

}
