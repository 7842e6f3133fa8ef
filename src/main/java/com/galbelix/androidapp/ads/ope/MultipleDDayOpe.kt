/*
 * Combines several D-Day operations behind one DDayOpe. At construction it picks the first entry
 * in DDayOpeList whose isActivated is true, and each override here forwards to that entry. When
 * none is active, mInstance stays null and most methods return their own fallback: 0, white,
 * black, a yellow toolbar or true. The choice is fixed for the object's lifetime, so a flag change
 * after construction only shows through isActivated, which still asks the chosen delegate.
 */
package com.galbelix.androidapp.ads.ope

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment

class MultipleDDayOpe : DDayOpe() {
    /**
     * List order sets priority: with both Joker and Ralph activated, Joker is chosen.
     */
    var DDayOpeList = listOf<DDayOpe>(JokerDDay(), Ralph2DDay())
    /**
     * Stays null when no operation in the list is active.
     */
    var mInstance: DDayOpe? = null

    init {
        // The first activated operation is the one delegated to
        for (ope in DDayOpeList) {
            // Stops at the first match. With Joker off and Ralph on, mInstance becomes the
            // Ralph2DDay instance.
            if (ope.isActivated()) {
                mInstance = ope
                break
            }
        }
    }

    override fun getDDaySharedRowTitle(context: Context?): Int {
        // Returns 0 when no operation is active.
        return mInstance?.getDDaySharedRowTitle(context) ?: 0
    }

    override fun getDDayVideo(): Int {
        return mInstance?.getDDayVideo() ?: 0
    }

    override fun getFont(context: Context?): Typeface {
        return mInstance?.getFont(context)!!
    }

    override fun getListTitleColor(): Int {
        return mInstance?.getListTitleColor() ?: Color.BLACK
    }

    override fun getToolbarBackgroundColor(): Int {
        return mInstance?.getToolbarBackgroundColor() ?: Color.parseColor("#ffcc00")
    }

    override fun getHomeBackgroundColor(): Int {
        return mInstance?.getHomeBackgroundColor() ?: Color.WHITE
    }

    override fun isActivated(): Boolean {
        // Asks the chosen delegate again, so this turns false if that operation's flag goes off or
        // the user becomes premium, even though mInstance is never re-chosen.
        return mInstance?.isActivated() ?: false
    }

    override fun shouldTitleBeAllCaps(): Boolean {
        return mInstance?.shouldTitleBeAllCaps() ?: true
    }

    override fun getHomeNativeAdTitleIcon(): Int {
        // Delegates may return null here, as JokerDDay does, and the Elvis operator turns that
        // into 0 for this non-null return type.
        return mInstance?.getHomeNativeAdTitleIcon() ?: 0
    }

    override fun getIcon(sharedRowFragment: SharedRowFragment?): Int {
        return mInstance?.getIcon(sharedRowFragment) ?: 0
    }

    override fun getAdSubtitleColor(): Int {
        return mInstance?.getAdSubtitleColor() ?: Color.WHITE
    }

    override fun getToolbarFontColor(): Int {
        return mInstance?.getToolbarFontColor() ?: Color.BLACK
    }

    override fun getCellTitleColor(): Int {
        // The cell title and subtitle fall back to white, while the list title and toolbar text
        // fall back to black.
        return mInstance?.getCellTitleColor() ?: Color.WHITE
    }

    override fun getCellSubtitleColor(): Int {
        return mInstance?.getCellSubtitleColor() ?: Color.WHITE
    }

    override fun getDDayMoviesJson(): Int {
        return mInstance?.getDDayMoviesJson() ?: 0
    }

    override fun showDDaySharedFragment(): Boolean {
        return mInstance?.showDDaySharedFragment() ?: true
    }

    override fun includeFontPadding(): Boolean {
        return mInstance?.includeFontPadding() ?: true
    }

    override fun getAcHomeBackgroundColor(): Int {
        return mInstance?.getAcHomeBackgroundColor() ?: Color.WHITE
    }

    override fun getCommonTitleIcon(context: Context?): Int {
        return mInstance?.getCommonTitleIcon(context) ?: 0
    }
}
