package com.galbelix.archibien.app.showtime.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.archibien.app.showtime.fragment.ShowtimeActionDialogFragment
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.utils.ShowtimeFormatType
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.app.showtime.view.MACTheatersShowtimeListViewCompositor
import com.galbelix.archibien.app.showtime.view.NearbyTheatersShowtimeListViewCompositor
import com.galbelix.archibien.app.showtime.view.SearchTheaterShowtimeListViewCompositor
import com.galbelix.archibien.base.activities.SingleListActivity
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding
import com.google.android.material.tabs.TabLayout

import java.util.Date

/** Showtimes of one movie, by theater and date, on the tab asked for (my theaters, nearby, search). */
class ShowtimeActivity : SingleListActivity() {

    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)
        destinationInfo.code()?.let {
            BundleManager().attachLegacyId(LegacyIdentifier(it, MetaModel.MODEL_TYPE.movie)).into(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundleManager = BundleManager().from(this)
        val movie = bundleManager.extractMovieId()?.let { EntityIdentifier(it, MetaModel.MODEL_TYPE.movie) }
            ?: bundleManager.extractLegacyId()?.let { EntityIdentifier(it) }
            ?: run { finish(); return }
        val tab = ShowtimeTabs.valueOf((bundleManager.extractShowtimePageTab() ?: ShowtimePageTabs.MY_THEATER).name)
        // An absent start date reads back as the epoch.
        val startDate = bundleManager.extractShowtimeStartDate()?.takeIf { it.time > 0 }
        val banner = ViewBannerAdCommonBinding.inflate(layoutInflater)
        val onShowtime: (Showtime) -> Unit = {
            ShowtimeActionDialogFragment.newInstance(it).show(supportFragmentManager, "showtime_action")
        }
        val view = when (tab) {
            ShowtimeTabs.MY_THEATER -> MACTheatersShowtimeListViewCompositor(banner, binding, showtimeClickAction = onShowtime)
            ShowtimeTabs.NEARBY -> NearbyTheatersShowtimeListViewCompositor(banner, binding, showtimeClickAction = onShowtime, startDate = startDate)
            ShowtimeTabs.SEARCH -> SearchTheaterShowtimeListViewCompositor(banner, binding, showtimeClickAction = onShowtime)
        }
        viewManager.addStartableView(view, movie)
        setToolbarTitle(getString(tab.label))
        // The tabs (my theaters, nearby, search) reopen this screen on the tab picked.
        activityBinding.appbarLayout.addView(TabLayout(this).apply {
            ShowtimeTabs.values().forEach { addTab(newTab().setText(it.label), it == tab) }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(picked: TabLayout.Tab) {
                    startActivity(Intent(intent).also { BundleManager().attachShowtimePageTab(ShowtimePageTabs.values()[picked.position]).into(it) })
                    finish()
                }
                override fun onTabUnselected(t: TabLayout.Tab) {}
                override fun onTabReselected(t: TabLayout.Tab) {}
            })
        })
    }

    companion object {
        /** Set by DeeplinkManager just before a showtime link opens this screen. */
        @JvmStatic var fromDeeplink = false
        @JvmStatic var showtimeFormatType = ShowtimeFormatType.REGULAR

        fun getStartIntent(context: Context, movieId: String, openTab: ShowtimePageTabs?, date: Date?) =
            Intent(context, ShowtimeActivity::class.java).apply {
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                BundleManager().attachMovieId(movieId).attachShowtimePageTab(openTab).attachShowtimeStartDate(date).into(this)
            }

        @JvmStatic
        fun startActivity(context: Context, movieId: String, openTab: ShowtimePageTabs? = null, date: Date? = null) {
            context.startActivity(getStartIntent(context, movieId, openTab, date))
        }

        @JvmStatic
        fun startActivityLegacy(context: Context, movieId: String, tab: ShowtimeTabs, date: Date? = null) =
            startActivity(context, movieId, ShowtimePageTabs.valueOf(tab.name), date)
    }
}
