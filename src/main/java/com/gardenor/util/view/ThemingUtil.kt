/*
 * Themes Android views (drawer, drawer toggle, toolbar, tabs, search widget, status bar and plain
 * views) from a ThemingInfo, using caller-supplied defaults for any colour that ThemingInfo leaves
 * null or when it is null itself. The static entry points each hand one view to a receiver
 * extension defined outside this object; colorViews does its work inline. ThemingInfo holds four
 * optional colour ints and can nudge them toward readable contrast against its background colour.
 * Builder collects views and defaults through chained calls, and its apply() passes everything in
 * one applyTheming call.
 */
package com.gardenor.util.view

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.tabs.TabLayout
import com.gardenor.util.colors.Color
import com.gardenor.util.colors.closestWebsafeColor
import com.gardenor.util.colors.parseColor
import java.lang.ref.WeakReference
import kotlinx.parcelize.Parcelize

object ThemingUtil {

    /**
     * Returns whatever the Context.colorDrawables extension returns for the given drawable ids.
     */
    @JvmStatic
    fun colorDrawables(
        context: Context,
        themingInfo: ThemingInfo?,
        @ColorInt defaultColor: Int,
        @DrawableRes vararg drawableIds: Int
    ) = context.colorDrawables(themingInfo, defaultColor, *drawableIds)

    /**
     * In this and the following single-view helpers, a null view is skipped through the safe call,
     * so nothing is themed and no exception is raised.
     */
    @JvmStatic
    fun colorDrawerLayout(
        drawerLayout: DrawerLayout?,
        themingInfo: ThemingInfo?,
        @ColorInt defaultBackgroundColor: Int
    ) {
        drawerLayout?.color(themingInfo, defaultBackgroundColor)
    }

    @JvmStatic
    fun colorDrawerToggle(
        toggle: ActionBarDrawerToggle?,
        themingInfo: ThemingInfo?,
        @ColorInt defaultForegroundColor: Int
    ) {
        toggle?.color(themingInfo, defaultForegroundColor)
    }

    @JvmStatic
    fun colorNavigationIcon(
        toolbar: Toolbar?,
        themingInfo: ThemingInfo?,
        @ColorInt defaultForegroundColor: Int
    ) {
        toolbar?.colorNavigationIcon(themingInfo, defaultForegroundColor)
    }

    @JvmStatic
    @Throws(IllegalAccessException::class)
    fun colorSearchWidget(
        searchView: androidx.appcompat.widget.SearchView?,
        themingInfo: ThemingInfo?,
        @ColorInt defaultForegroundColor: Int
    ) {
        searchView?.color(themingInfo, defaultForegroundColor)
    }

    @JvmStatic
    fun colorStatusBar(
        window: Window?,
        themingInfo: ThemingInfo?,
        @ColorInt defaultBackgroundColor: Int
    ) {
        window?.colorStatusBar(themingInfo, defaultBackgroundColor)
    }

    @JvmStatic
    fun colorTabLayout(
        tabLayout: TabLayout?,
        themingInfo: ThemingInfo?,
        @ColorInt defaultUnselectedColor: Int,
        @ColorInt defaultSelectedColor: Int,
        @ColorInt defaultBackgroundColor: Int
    ) {
        tabLayout?.color(themingInfo, defaultUnselectedColor, defaultSelectedColor, defaultBackgroundColor)
    }

    @JvmStatic
    fun colorToolbar(
        toolbar: Toolbar?,
        themingInfo: ThemingInfo?,
        @ColorInt defaultBackgroundColor: Int,
        @ColorInt defaultForegroundColor: Int,
        vararg intactMenuIds: Int
    ) {
        toolbar?.color(themingInfo, defaultBackgroundColor, defaultForegroundColor, *intactMenuIds)
    }

    @JvmStatic
    @Throws(IllegalAccessException::class)
    fun colorViews(
        themingInfo: ThemingInfo?,
        defaultBackgroundColor: Int,
        defaultTextColor: Int,
        vararg views: View?
    ) {
        // Each colour falls back on its own, so a ThemingInfo with only backgroundColor set still
        // takes the default text colour.
        val backgroundColor = themingInfo?.backgroundColor ?: defaultBackgroundColor
        val textColor = themingInfo?.foregroundColor ?: defaultTextColor
        views.forEach { view ->
            view?.setBackgroundColor(backgroundColor)
            // Every TextView that findViews returns under the view gets the text colour and then
            // resetCursorColor, which is why this method declares IllegalAccessException.
            view?.findViews(TextView::class.java)?.forEach {
                it.setTextColor(textColor)
                it.resetCursorColor()
            }
        }
    }

    @JvmStatic
    fun registerThemingHandler(themingHandler: ThemingHandler) {
        // Appends to the shared themingHandlers collection, so registering the same handler twice
        // adds it twice.
        themingHandlers += themingHandler
    }

    @JvmStatic
    @Throws(IllegalAccessException::class)
    fun resetCursorColor(textView: TextView) {
        textView.resetCursorColor()
    }

    /**
     * A handler reports through handlesView whether a view is its kind, and applyTheming receives
     * both the ThemingInfo and the four defaults so it can fall back per colour.
     */
    interface ThemingHandler {
        fun handlesView(view: View): Boolean
        fun applyTheming(
            activity: Activity,
            view: View,
            themingInfo: ThemingInfo?,
            @ColorInt defaultColorOff: Int,
            @ColorInt defaultColorOn: Int,
            @ColorInt defaultForegroundColor: Int,
            @ColorInt defaultBackgroundColor: Int
        )
    }

    abstract class AbstractThemingHandler(
        private val handledClass: Class<out View>
    ) : ThemingHandler {
        /**
         * isInstance also matches subclasses, so a handler registered for TextView accepts an
         * EditText.
         */
        override fun handlesView(view: View) = handledClass.isInstance(view)
    }

    /**
     * Mutable data class: equals and copy cover all four colours, which checkContrast relies on,
     * and adjustContrast rewrites the fields in place.
     */
    @Parcelize
    data class ThemingInfo(
        @ColorInt
        var colorOff: Int? = null,
        @ColorInt
        var colorOn: Int? = null,
        @ColorInt
        var foregroundColor: Int? = null,
        @ColorInt
        var backgroundColor: Int? = null
    ) : Parcelable {
        /**
         * Three-colour form that reuses colorOn as foregroundColor.
         */
        constructor(
            @ColorInt
            colorOff: Int? = null,
            @ColorInt
            colorOn: Int? = null,
            @ColorInt
            backgroundColor: Int? = null
        ) : this(
            colorOff = colorOff,
            colorOn = colorOn,
            foregroundColor = colorOn,
            backgroundColor = backgroundColor
        )

        constructor(
            context: Context,
            @ColorRes colorOffRes: Int? = null,
            @ColorRes colorOnRes: Int? = null,
            @ColorRes backgroundColorRes: Int? = null
        ) : this(
            context = context,
            colorOffRes = colorOffRes,
            colorOnRes = colorOnRes,
            foregroundColorRes = colorOnRes,
            backgroundColorRes = backgroundColorRes
        )

        /**
         * Resolves each non-null colour resource through ContextCompat.getColor; a null resource
         * id leaves that colour null instead of resolving anything.
         */
        constructor(
            context: Context,
            @ColorRes colorOffRes: Int? = null,
            @ColorRes colorOnRes: Int? = null,
            @ColorRes foregroundColorRes: Int? = null,
            @ColorRes backgroundColorRes: Int? = null
        ) : this(
            colorOff = colorOffRes?.let { colorOffRes -> ContextCompat.getColor(context, colorOffRes) },
            colorOn = colorOnRes?.let { colorOnRes -> ContextCompat.getColor(context, colorOnRes) },
            foregroundColor = foregroundColorRes?.let { foregroundColorRes -> ContextCompat.getColor(context, foregroundColorRes) },
            backgroundColor = backgroundColorRes?.let { backgroundColorRes -> ContextCompat.getColor(context, backgroundColorRes) }
        )

        private fun @receiver:ColorInt Int.asColor() = Color(this)

        /**
         * ColorUtils.calculateContrast yields a ratio from 1 to 21; with no backgroundColor this
         * returns false, so the colour counts as not contrasted enough.
         */
        private fun Color.isContrastedEnough(minContrast: Float) = backgroundColor
            ?.let { ColorUtils.calculateContrast(value, it) >= minContrast }
            ?: false

        /**
         * calculateMinimumAlpha returns -1 when no alpha reaches minContrast, which becomes null
         * here; a null backgroundColor also gives null.
         */
        private fun Color.toContrastedColor(minContrast: Float): Color? = backgroundColor
            ?.let { ColorUtils.calculateMinimumAlpha(value, it, minContrast).takeIf { it != -1 } }
            ?.let { Color(value, it) }

        // Tries the closest websafe color, then white, then black, and keeps the original color otherwise
        private fun Color.toClosestContrastedColor(minContrast: Float): Color = value
            .closestWebsafeColor
            .toContrastedColor(minContrast)
            ?: Color(0xFFFFFFFF.toInt())
                .toContrastedColor(minContrast)
                ?: Color(0xFF000000.toInt())
                .toContrastedColor(minContrast)
                ?: this

        /**
         * Foreground and colorOn need a ratio of 3, colorOff only 2. Example: foregroundColor
         * equal to backgroundColor has ratio 1, below 3, so it is replaced. With backgroundColor
         * null every check fails, but toContrastedColor then returns null for every candidate, so
         * each colour falls through to itself and stays unchanged.
         */
        fun adjustContrast(): ThemingInfo {
            foregroundColor
                ?.takeIf { !it.asColor().isContrastedEnough(3f) }
                ?.also { foregroundColor = it.asColor().toClosestContrastedColor(3f).value }

            colorOn
                ?.takeIf { !it.asColor().isContrastedEnough(3f) }
                ?.also { colorOn = it.asColor().toClosestContrastedColor(3f).value }

            colorOff
                ?.takeIf { !it.asColor().isContrastedEnough(2f) }
                ?.also { colorOff = it.asColor().toClosestContrastedColor(2f).value }

            return this
        }

        @Suppress("DEPRECATION")
        @Deprecated("Use adjustContrast")
        fun checkContrast(canFix: Boolean): Boolean {
            // With canFix, adjustContrast runs on this rather than on the copy, so the unchanged
            // copy is compared with the adjusted original; without it, only the copy is adjusted.
            // Either way the result is true when adjustment would change at least one colour.
            return if (canFix) copy().also { adjustContrast() } != this
            else copy().adjustContrast() != this
        }

        companion object {
            /**
             * Any string that makes parseColor throw IllegalArgumentException yields null, so that
             * one colour stays unset while the others still parse.
             */
            private fun String.toSafeColor() = try {
                // Invalid color strings are ignored
                parseColor()
            } catch (e: IllegalArgumentException) {
                null
            }

            @JvmStatic
            fun parse(
                colorOff: String? = null,
                colorOn: String? = null,
                backgroundColor: String? = null
            ) = parse(colorOff, colorOn, colorOn, backgroundColor)

            /**
             * foregroundColor defaults to the colorOn string, so parse("a", "b", backgroundColor =
             * "c") also uses "b" as foreground.
             */
            @JvmStatic
            fun parse(
                colorOff: String? = null,
                colorOn: String? = null,
                foregroundColor: String? = colorOn,
                backgroundColor: String? = null
            ) =
                ThemingInfo(
                    colorOff = colorOff?.toSafeColor()?.value,
                    colorOn = colorOn?.toSafeColor()?.value,
                    foregroundColor = foregroundColor?.toSafeColor()?.value,
                    backgroundColor = backgroundColor?.toSafeColor()?.value
                )
        }
    }

    // region BUILDER

    @Suppress("MemberVisibilityCanBePrivate")
    open class Builder(val themingInfo: ThemingInfo?) {
        /**
         * A set, so repeated colorDrawables calls with the same id keep it once.
         */
        val drawableIds = mutableSetOf<Int>()
        /**
         * Every setter that takes an activity keeps the first one stored and ignores later ones;
         * apply() reads it once more, and gets null if the activity has since been collected.
         */
        var activityRef: WeakReference<Activity>? = null
        var colorStatusBar = false
        /**
         * All four defaults are 0 until defaultColors is called.
         */
        @get:ColorInt
        var defaultColorOff = 0
        @get:ColorInt
        var defaultColorOn = 0
        @get:ColorInt
        var defaultForegroundColor = 0
        @get:ColorInt
        var defaultBackgroundColor = 0
        /**
         * Keyed by view id; put replaces earlier ThemingInfo for the same id, and a null value can
         * be stored.
         */
        val specificThemingInfo = SparseArray<ThemingInfo>()
        var window: Window? = null
        var drawerLayout: DrawerLayout? = null

        var toolbar: Toolbar? = null
        var intactMenuIds: IntArray? = null
        var drawerToggle: ActionBarDrawerToggle? = null
        var tabLayout: TabLayout? = null
        var searchView: SearchView? = null
        val customViews = mutableListOf<View>()

        fun addSpecificThemingInfo(@IdRes viewId: Int, themingInfo: ThemingInfo?): Builder =
            apply { specificThemingInfo.put(viewId, themingInfo) }

        /**
         * The window passed on is taken from activityRef at call time, a missing toolbar menu id
         * list becomes an empty array, and the drawable set is copied into an IntArray.
         */
        @Throws(IllegalAccessException::class)
        fun apply() = applyTheming(
            activity = activityRef?.get(),
            window = activityRef?.get()?.window,
            themingInfo = themingInfo,
            colorOff = defaultColorOff,
            colorOn = defaultColorOn,
            foregroundColor = defaultForegroundColor,
            backgroundColor = defaultBackgroundColor,
            colorStatusBar = colorStatusBar,
            drawerLayout = drawerLayout,
            searchView = searchView,
            tabLayout = tabLayout,
            drawerToggle = drawerToggle,
            toolbar = toolbar,
            intactMenuIds = intactMenuIds ?: intArrayOf(),
            drawableIds = drawableIds.toIntArray(),
            specificTheming = specificThemingInfo,
            customViews = customViews
        )

        fun colorCustomView(activity: Activity, view: View): Builder = apply {
            activityRef = activityRef ?: WeakReference(activity)
            customViews += view
        }

        fun colorDrawables(activity: Activity, @DrawableRes vararg drawableIds: Int): Builder = apply {
            activityRef = activityRef ?: WeakReference(activity)
            // Adds to the ids already collected, so several calls accumulate drawables.
            this.drawableIds += drawableIds.toSet()
        }

        fun colorDrawerLayout(drawerLayout: DrawerLayout?): Builder =
            apply { this.drawerLayout = drawerLayout }

        fun colorSearchView(searchView: SearchView?): Builder =
            apply { this.searchView = searchView }

        /**
         * Sets the flag apply() passes as colorStatusBar; without this call the status bar is not
         * requested.
         */
        fun colorStatusBar(activity: Activity): Builder = apply {
            activityRef = activityRef ?: WeakReference(activity)
            window = activity.window
            colorStatusBar = true
        }

        fun colorTabLayout(tabLayout: TabLayout?): Builder =
            apply { this.tabLayout = tabLayout }

        fun colorToggle(toggle: ActionBarDrawerToggle?): Builder =
            apply { drawerToggle = toggle }

        /**
         * Each call replaces both the toolbar and its intact menu ids instead of merging them.
         */
        fun colorToolbar(
            toolbar: Toolbar?,
            vararg intactMenuIds: Int
        ): Builder =
            apply {
                this.toolbar = toolbar
                this.intactMenuIds = intactMenuIds
            }

        fun defaultColors(
            @ColorInt colorOff: Int,
            @ColorInt colorOn: Int,
            @ColorInt foregroundColor: Int,
            @ColorInt backgroundColor: Int
        ): Builder = apply {
            defaultColorOff = colorOff
            defaultColorOn = colorOn
            defaultForegroundColor = foregroundColor
            defaultBackgroundColor = backgroundColor
        }

        /**
         * Uses colorOn as the foreground default, matching the three-colour ThemingInfo
         * constructor.
         */
        fun defaultColors(
            @ColorInt colorOff: Int,
            @ColorInt colorOn: Int,
            @ColorInt backgroundColor: Int
        ): Builder = defaultColors(colorOff, colorOn, colorOn, backgroundColor)

        fun defaultColors(
            activity: Activity,
            @ColorRes colorOffRes: Int,
            @ColorRes colorOnRes: Int,
            @ColorRes foregroundColorRes: Int,
            @ColorRes backgroundColorRes: Int
        ): Builder {
            // Stores the activity before resolving resources, so this call alone is enough to give
            // apply() an activity.
            activityRef = activityRef ?: WeakReference(activity)
            return defaultColors(
                ContextCompat.getColor(activity, colorOffRes),
                ContextCompat.getColor(activity, colorOnRes),
                ContextCompat.getColor(activity, foregroundColorRes),
                ContextCompat.getColor(activity, backgroundColorRes)
            )
        }
    }

    // endregion BUILDER

}
