/*
 * Theme for the Ralph D-Day operation: a blue toolbar with white text, no custom font, and a
 * per-row illustration chosen from a set of drawables. It is active only when its DataManager flag
 * is on and the user is not premium. Its home video also needs a separate animation flag and a
 * video not yet watched. Unlike JokerDDay, it supplies icons but no movie JSON.
 */
package com.galbelix.androidapp.ads.ope

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import com.galbelix.androidapp.R
import com.galbelix.androidapp.achome.AcHomeVodSharedRowFragment
import com.galbelix.androidapp.application.DataManager
import com.galbelix.androidapp.premium.PremiumManager
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment

class Ralph2DDay : DDayOpe() {
    override fun getDDaySharedRowTitle(context: Context?): Int {
        // Reuses the Joker list-title string resource.
        return R.string.ope_dday_joker_list_movies
    }

    override fun getDDayVideo(): Int {
        return 0
    }

    /**
     * Returns no custom typeface.
     */
    override fun getFont(context: Context?): Typeface? {
        return null
    }

    override fun getListTitleColor(): Int {
        return Color.parseColor("#232a30")
    }

    override fun getToolbarBackgroundColor(): Int {
        return Color.parseColor("#1ca2eb")
    }

    override fun getHomeBackgroundColor(): Int {
        return Color.parseColor("#eef2f3")
    }

    override fun isActivated(): Boolean {
        // Does not depend on isRalphAnimationActivated, so the theme can be active without the
        // home video.
        return DataManager.get().isRalphActivated && !PremiumManager.isPremium()
    }

    override fun shouldTitleBeAllCaps(): Boolean {
        return true
    }

    override fun getCommonTitleIcon(context: Context?): Int {
        context?.resources?.getBoolean(R.bool.isTablet)
        // The first illustration serves both as this shared title icon and as the fallback in
        // getIcon.
        return R.drawable.dday_ralph_01
    }

    override fun getHomeNativeAdTitleIcon(): Int {
        return R.drawable.dday_ralph_01
    }

    // Each row gets its own illustration, matched differently on tablet and phone layouts
    override fun getIcon(sharedRowFragment: SharedRowFragment?): Int {
        // The tablet branch runs only for a non-null fragment whose resources report isTablet. Any
        // other case, a null fragment included, falls through to the phone mapping below.
        if (sharedRowFragment != null && sharedRowFragment.resources?.getBoolean(R.bool.isTablet) == true) {
            // Order matters: the content-type tests come before the subclass tests, so a
            // DDaySharedRowFragment whose contentType is MOVIE gets dday_ralph_02, not 04.
            return when {
                AutoReloadRecyclerAdapter.ContentType.MOVIE == sharedRowFragment.contentType -> R.drawable.dday_ralph_02
                AutoReloadRecyclerAdapter.ContentType.TRAILER == sharedRowFragment.contentType -> R.drawable.dday_ralph_03
                sharedRowFragment is DDaySharedRowFragment -> R.drawable.dday_ralph_04
                AutoReloadRecyclerAdapter.ContentType.NEWS == sharedRowFragment.contentType -> R.drawable.dday_ralph_05
                sharedRowFragment is AcHomeVodSharedRowFragment -> R.drawable.dday_ralph_06
                AutoReloadRecyclerAdapter.ContentType.TV_SHOW == sharedRowFragment.contentType -> R.drawable.dday_ralph_07
                AutoReloadRecyclerAdapter.ContentType.SERIES == sharedRowFragment.contentType -> R.drawable.dday_ralph_08
                AutoReloadRecyclerAdapter.ContentType.STAR == sharedRowFragment.contentType -> R.drawable.dday_ralph_09
                // PICTURE and any unlisted type both end on dday_ralph_01.
                AutoReloadRecyclerAdapter.ContentType.PICTURE == sharedRowFragment.contentType -> R.drawable.dday_ralph_01
                else -> R.drawable.dday_ralph_01
            }
        }
        // Phone rows use home-specific content types. With a null fragment every ?. comparison is
        // false and both is checks fail, which gives dday_ralph_01.
        return when {
            AutoReloadRecyclerAdapter.ContentType.MOVIE_HOME_SMARTPHONE == sharedRowFragment?.contentType -> R.drawable.dday_ralph_02
            AutoReloadRecyclerAdapter.ContentType.TRAILER_MOBILE_HOME == sharedRowFragment?.contentType -> R.drawable.dday_ralph_03
            sharedRowFragment is DDaySharedRowFragment -> R.drawable.dday_ralph_04
            // MOVIES rows are split by filter: "comingsoon" gives 05, "top250" gives 09, and any
            // other filter falls through to 01.
            AutoReloadRecyclerAdapter.ContentType.MOVIES == sharedRowFragment?.contentType && "comingsoon" == sharedRowFragment?.filter -> R.drawable.dday_ralph_05
            sharedRowFragment is AcHomeVodSharedRowFragment -> R.drawable.dday_ralph_06
            AutoReloadRecyclerAdapter.ContentType.TV_SHOW_SMARTPHONE_HOME == sharedRowFragment?.contentType -> R.drawable.dday_ralph_07
            AutoReloadRecyclerAdapter.ContentType.SPOTIFY_HOME == sharedRowFragment?.contentType -> R.drawable.dday_ralph_08
            AutoReloadRecyclerAdapter.ContentType.MOVIES == sharedRowFragment?.contentType && "top250" == sharedRowFragment?.filter -> R.drawable.dday_ralph_09
            else -> R.drawable.dday_ralph_01
        }
    }

    override fun getAdSubtitleColor(): Int {
        return Color.WHITE
    }

    override fun getToolbarFontColor(): Int {
        return Color.WHITE
    }

    override fun getCellTitleColor(): Int {
        return Color.BLACK
    }

    override fun getCellSubtitleColor(): Int {
        return Color.BLACK
    }

    /**
     * Returns 0 rather than a raw resource id as JokerDDay does.
     */
    override fun getDDayMoviesJson(): Int {
        return 0
    }

    override fun showDDaySharedFragment(): Boolean {
        return true
    }

    override fun hasHomeVideo(): Boolean {
        // All three conditions must hold: the animation flag is on, the user is not premium, and
        // DataManager reports the video not yet watched. For example, once the video has been
        // watched this returns false even with the flag on.
        return DataManager.get().isRalphAnimationActivated && !PremiumManager.isPremium() && !DataManager.get().hasDDayRalphVideoAlreadyBeenWatched()
    }

    override fun includeFontPadding(): Boolean {
        return true
    }

    override fun getAcHomeBackgroundColor(): Int {
        return Color.WHITE
    }
}
