/*
 * Theme for the Joker D-Day operation: fixed colours, the Joker font, a movie list read from a raw
 * JSON resource, and no icons or home video. It applies only while a DataManager flag is on and
 * the user is not premium, and MultipleDDayOpe checks that through isActivated.
 */
package com.galbelix.androidapp.ads.ope

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import com.galbelix.androidapp.R
import com.galbelix.androidapp.application.DataManager
import com.galbelix.androidapp.premium.PremiumManager
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment
import com.galbelix.androidapp.utils.FontUtils

class JokerDDay : DDayOpe() {
    override fun getDDaySharedRowTitle(context: Context?): Int {
        return R.string.ope_dday_joker_list_movies
    }

    /**
     * Returns 0 rather than a video resource, and hasHomeVideo below is false as well.
     */
    override fun getDDayVideo(): Int {
        return 0
    }

    override fun getFont(context: Context?): Typeface {
        return FontUtils.sharedInstance().getJokerFont(context)
    }

    /**
     * Colours are parsed from hex strings on every call instead of being cached.
     */
    override fun getListTitleColor(): Int {
        return Color.parseColor("#222222")
    }

    override fun getToolbarBackgroundColor(): Int {
        return Color.parseColor("#95B374")
    }

    override fun getHomeBackgroundColor(): Int {
        return Color.parseColor("#f6f6f6")
    }

    /**
     * Read on each call, so the result follows later changes to the flag or to premium status.
     */
    override fun isActivated(): Boolean {
        val dataManager = DataManager.get()
        return dataManager.isJokerActivated && !PremiumManager.isPremium()
    }

    override fun shouldTitleBeAllCaps(): Boolean {
        return true
    }

    /**
     * These icon getters return null, and MultipleDDayOpe maps a null icon to 0.
     */
    override fun getCommonTitleIcon(context: Context?): Int? {
        return null
    }

    override fun getHomeNativeAdTitleIcon(): Int? {
        return null
    }

    override fun getIcon(sharedRowFragment: SharedRowFragment?): Int? {
        return null
    }

    override fun getAdSubtitleColor(): Int {
        return Color.BLACK
    }

    override fun getToolbarFontColor(): Int {
        return Color.BLACK
    }

    override fun getCellTitleColor(): Int {
        return Color.BLACK
    }

    override fun getCellSubtitleColor(): Int {
        return Color.GRAY
    }

    /**
     * Raw resource with the movie list for the shared D-Day row, which showDDaySharedFragment
     * enables below.
     */
    override fun getDDayMoviesJson(): Int {
        return R.raw.joker_dvd
    }

    override fun showDDaySharedFragment(): Boolean {
        return true
    }

    override fun hasHomeVideo(): Boolean {
        return false
    }

    override fun includeFontPadding(): Boolean {
        return true
    }

    override fun getAcHomeBackgroundColor(): Int {
        return Color.WHITE
    }
}
