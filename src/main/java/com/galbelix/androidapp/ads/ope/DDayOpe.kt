package com.galbelix.androidapp.ads.ope

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment

/**
 * An advertising operation ("D-Day") of the older app: the colours, font and assets its screens
 * take while the operation runs. The color* helpers change nothing while it is not activated.
 */
abstract class DDayOpe {

    companion object {
        private val current: DDayOpe by lazy { MultipleDDayOpe() }

        @JvmStatic
        fun get(): DDayOpe = current
    }

    abstract fun getDDaySharedRowTitle(context: Context?): Int
    abstract fun getDDayVideo(): Int
    abstract fun getFont(context: Context?): Typeface?
    abstract fun getListTitleColor(): Int
    abstract fun getToolbarBackgroundColor(): Int
    abstract fun getHomeBackgroundColor(): Int
    abstract fun isActivated(): Boolean
    abstract fun shouldTitleBeAllCaps(): Boolean
    abstract fun getCommonTitleIcon(context: Context?): Int?
    abstract fun getHomeNativeAdTitleIcon(): Int?
    abstract fun getIcon(sharedRowFragment: SharedRowFragment?): Int?
    abstract fun getAdSubtitleColor(): Int
    abstract fun getToolbarFontColor(): Int
    abstract fun getCellTitleColor(): Int
    abstract fun getCellSubtitleColor(): Int
    abstract fun getDDayMoviesJson(): Int
    abstract fun showDDaySharedFragment(): Boolean
    open fun hasHomeVideo(): Boolean = false
    abstract fun includeFontPadding(): Boolean
    abstract fun getAcHomeBackgroundColor(): Int

    fun isActivated(context: Context?): Boolean = isActivated()

    fun getHomeIcon(): Int = getCommonTitleIcon(null) ?: 0

    fun colorHomeBackground(view: View?) {
        if (isActivated()) view?.setBackgroundColor(getHomeBackgroundColor())
    }

    // First text of a cell is its title, the others its subtitles.
    fun colorCellWording(view: View?) {
        if (!isActivated() || view == null) return
        textViews(view).forEachIndexed { i, text ->
            text.setTextColor(if (i == 0) getCellTitleColor() else getCellSubtitleColor())
        }
    }

    fun colorHomeNativeAd(cell: ViewGroup?) {
        if (!isActivated() || cell == null) return
        cell.setBackgroundColor(getHomeBackgroundColor())
        textViews(cell).drop(1).forEach { it.setTextColor(getAdSubtitleColor()) }
    }

    fun colorListTitle(fragment: Fragment) = colorTitle(fragment)

    fun colorSeanceBlockTitle(fragment: Fragment) = colorTitle(fragment)

    fun colorTabletCarouselTitle(fragment: Fragment) = colorTitle(fragment)

    fun manageTabletToolbarColor(activity: Activity, position: Int) {
        if (isActivated()) activity.window?.statusBarColor = getToolbarBackgroundColor()
    }

    // The fragment's first text is its title: it takes the operation's colour, font and caps.
    private fun colorTitle(fragment: Fragment) {
        val view = fragment.view ?: return
        if (!isActivated()) return
        textViews(view).firstOrNull()?.apply {
            setTextColor(getListTitleColor())
            typeface = getFont(context)
            isAllCaps = shouldTitleBeAllCaps()
            includeFontPadding = this@DDayOpe.includeFontPadding()
        }
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
