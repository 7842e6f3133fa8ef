/*
 * Colors an activity's bars, toolbar, drawer, tabs, search field, drawables and registered custom
 * views from one ThemingInfo, or from caller default colors for any property left null. The public
 * Activity.applyTheming forwards to the internal applyTheming, which hands each non-null widget to
 * its own color extension. Before that, every view is checked for a ThemingInfo registered under
 * its id, and that one wins over the general one. Custom views go to the first matching handler in
 * the shared themingHandlers set.
 */
package com.gardenor.util.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.tabs.TabLayout
import com.gardenor.util.colors.Color
import com.gardenor.util.colors.adjustAlpha
import com.gardenor.util.colors.multiplyColor
import com.gardenor.util.compat.setColorFilterCompat
import com.gardenor.util.primitives.getCachedField
import com.gardenor.util.view.ThemingUtil.ThemingHandler
import com.gardenor.util.view.ThemingUtil.ThemingInfo

/**
 * Shared, process-wide registry of handlers for custom views. A Kotlin mutable set keeps insertion
 * order and ignores duplicates, so the earliest registered handler that accepts a view is the one
 * used.
 */
internal val themingHandlers = mutableSetOf<ThemingHandler>()

//region Generic
internal fun applyTheming(
        activity: Activity?,
        window: Window?,
        themingInfo: ThemingInfo?,
        @ColorInt colorOff: Int,
        @ColorInt colorOn: Int,
        @ColorInt foregroundColor: Int,
        @ColorInt backgroundColor: Int,
        colorStatusBar: Boolean,
        drawerLayout: DrawerLayout?,
        toolbar: Toolbar?,
        intactMenuIds: IntArray,
        drawerToggle: ActionBarDrawerToggle?,
        tabLayout: TabLayout?,
        searchView: SearchView?,
        drawableIds: IntArray,
        specificTheming: SparseArray<ThemingInfo>,
        customViews: List<View>,
) {
    // The status bar is only recolored when the caller opts in, because colorStatusBar also
    // changes window flags.
    if (colorStatusBar) window?.colorStatusBar(themingInfo, backgroundColor)
    drawerLayout?.color(drawerLayout.getThemingInfo(themingInfo, specificTheming), backgroundColor)
    toolbar?.color(toolbar.getThemingInfo(themingInfo, specificTheming), backgroundColor, foregroundColor, *intactMenuIds)
    // The drawer toggle is not a View and has no id, so it always gets the general themingInfo,
    // never an id-specific one.
    drawerToggle?.color(themingInfo, foregroundColor)
    tabLayout?.color(tabLayout.getThemingInfo(themingInfo, specificTheming), colorOff, colorOn, backgroundColor)
    searchView?.color(searchView.getThemingInfo(themingInfo, specificTheming), foregroundColor)
    // Drawables and custom views need an Activity as context, so with a null activity they are
    // skipped entirely.
    activity?.apply {
        colorDrawables(themingInfo, foregroundColor, *drawableIds)
        for (view in customViews) {
            // Only the first handler whose handlesView returns true is applied. A view that no
            // handler accepts is left unchanged.
            themingHandlers.firstOrNull { it.handlesView(view) }
                    ?.applyTheming(
                            this,
                            view,
                            view.getThemingInfo(themingInfo, specificTheming),
                            colorOff,
                            colorOn,
                            foregroundColor,
                            backgroundColor
                    )
        }
    }
}

/**
 * Foreground defaults to the on color. defaultBackgroundColor has no default and follows defaulted
 * parameters, so a caller who skips defaultForegroundColor must pass the background by name.
 */
fun Activity.applyTheming(
        themingInfo: ThemingInfo?,
        @ColorInt defaultColorOff: Int,
        @ColorInt defaultColorOn: Int,
        @ColorInt defaultForegroundColor: Int = defaultColorOn,
        @ColorInt defaultBackgroundColor: Int,
        colorStatusBar: Boolean = false, // Optional
        drawerLayout: DrawerLayout? = null, // Optional
        toolbar: Toolbar? = null, // Optional
        intactMenuIds: IntArray = intArrayOf(), // Optional
        drawerToggle: ActionBarDrawerToggle? = null, // Optional
        tabLayout: TabLayout? = null, // Optional
        searchView: SearchView? = null, // Optional
        drawableIds: IntArray = intArrayOf(), // Optional
        specificTheming: SparseArray<ThemingInfo> = SparseArray(), // Optional
        customViews: List<View> = listOf(), // Optional
) {
    applyTheming(
            this,
            this.window,
            themingInfo,
            defaultColorOff,
            defaultColorOn,
            defaultForegroundColor,
            defaultBackgroundColor,
            colorStatusBar,
            drawerLayout,
            toolbar,
            intactMenuIds,
            drawerToggle,
            tabLayout,
            searchView,
            drawableIds,
            specificTheming,
            customViews
    )
}

// A theming registered for the view's id takes precedence over the general one
private fun View.getThemingInfo(themingInfo: ThemingInfo?, specificTheming: SparseArray<ThemingInfo>) =
        specificTheming[id] ?: themingInfo

/**
 * Loads each drawable id through ContextCompat and applies an SRC_IN filter. The filter replaces
 * the drawable's color while keeping its shape. Ids for which getDrawable returns null are
 * skipped.
 */
fun Context.colorDrawables(themingInfo: ThemingInfo?, @ColorInt defaultColor: Int, @DrawableRes vararg drawableIds: Int) {
    val color = themingInfo?.foregroundColor ?: defaultColor
    for (drawableId in drawableIds) {
        ContextCompat.getDrawable(this, drawableId)
                ?.let { drawable ->
                    drawable.setColorFilterCompat(
                            color,
                            PorterDuff.Mode.SRC_IN
                    )
                }
    }
}

/**
 * Does nothing when the toolbar has no navigation icon set.
 */
fun Toolbar.colorNavigationIcon(themingInfo: ThemingInfo?, @ColorInt defaultForegroundColor: Int) {
    navigationIcon?.let { navigationIcon ->
        navigationIcon.setColorFilterCompat(
                (themingInfo?.foregroundColor ?: defaultForegroundColor),
                PorterDuff.Mode.SRC_IN
        )
    }
}

/**
 * Status bar colors only take effect when the window draws system bar backgrounds, hence the flag
 * before the color. The bar uses the background color passed through multiplyColor with
 * MATERIAL_DARKER_FACTOR.
 */
fun Window.colorStatusBar(themingInfo: ThemingInfo?, @ColorInt defaultBackgroundColor: Int) {
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = (themingInfo?.backgroundColor ?: defaultBackgroundColor).multiplyColor(MATERIAL_DARKER_FACTOR).value
}

/**
 * Null entries in views are skipped. Every TextView that findViews returns under a view gets the
 * text color, then has its cursor reset.
 */
fun colorViews(themingInfo: ThemingInfo?, defaultBackgroundColor: Int, defaultTextColor: Int, vararg views: View?) {
    val backgroundColor = themingInfo?.backgroundColor ?: defaultBackgroundColor
    val textColor = themingInfo?.foregroundColor ?: defaultTextColor
    for (view in views) {
        view?.setBackgroundColor(backgroundColor)
        view?.findViews(TextView::class.java)
                ?.forEach { textView ->
                    textView.setTextColor(textColor)
                    textView.resetCursorColor()
                }
    }
}

/**
 * Clears the custom text cursor drawable. On Q and later it uses the public setter. Below Q it
 * writes 0 into TextView's private mCursorDrawableRes field through reflection, and only if that
 * field lookup returns non-null.
 */
fun TextView.resetCursorColor() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        textCursorDrawable = null
    } else {
        TextView::class.java.getCachedField("mCursorDrawableRes")?.set(this, 0)
    }
}
//endregion

//region Specific views
fun DrawerLayout.color(themingInfo: ThemingInfo?, @ColorInt defaultBackgroundColor: Int) {
    // Uses the same darkening as colorStatusBar, so a drawer drawing behind the status bar matches
    // the window's bar color.
    setStatusBarBackgroundColor((themingInfo?.backgroundColor ?: defaultBackgroundColor).multiplyColor(MATERIAL_DARKER_FACTOR).value)
}

/**
 * ActionMenuItemView and its itemData are restricted appcompat API, so the lint check is
 * suppressed.
 */
@SuppressLint("RestrictedApi")
fun Toolbar.color(themingInfo: ThemingInfo?, @ColorInt defaultBackgroundColor: Int, @ColorInt defaultForegroundColor: Int, vararg intactMenuIds: Int) {
    val color = themingInfo?.foregroundColor ?: defaultForegroundColor
    setBackgroundColor(themingInfo?.backgroundColor ?: defaultBackgroundColor)
    colorNavigationIcon(themingInfo, defaultForegroundColor)
    // The background and navigation icon are set at once. Text and menu icons are colored in a
    // posted runnable, so that child views the toolbar adds after this call, such as menu items,
    // are present when searched.
    post {
        findViews(TextView::class.java)?.forEach {
            it.setTextColor(color)
        }
        findViews(ActionMenuView::class.java)?.forEach {
            it.findViews(ActionMenuItemView::class.java)?.forEach {
                val itemData = it.itemData
                // Menu items whose ids are listed in intactMenuIds keep their original icon
                // colors.
                if (itemData.itemId !in intactMenuIds) {
                    // mutate gives this item its own drawable state, so the filter does not tint
                    // other users of the same icon resource. The icon is then set again on the
                    // view.
                    itemData.icon?.mutate()?.let { icon ->
                        icon.setColorFilterCompat(
                                color,
                                PorterDuff.Mode.SRC_IN
                        )
                        it.setIcon(icon)
                    }
                }
            }
            // ImageViews inside the menu view, which are not ActionMenuItemViews, get the
            // foreground color as a filter too.
            it.findViews(ImageView::class.java)?.forEach {
                it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
    }
}

fun ActionBarDrawerToggle.color(themingInfo: ThemingInfo?, @ColorInt defaultForegroundColor: Int) {
    drawerArrowDrawable.color = themingInfo?.foregroundColor ?: defaultForegroundColor
}

fun SearchView.color(themingInfo: ThemingInfo?, @ColorInt defaultForegroundColor: Int) {
    // A single foreground value drives every part of the search field: icons, text, links,
    // highlight, hint, underline and cursor.
    val color = Color(themingInfo?.foregroundColor ?: defaultForegroundColor).value
    findViews(ImageView::class.java)?.forEach {
        it.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
    findViews(SearchAutoComplete::class.java)?.forEach {
        it.setTextColor(color)
        // The highlight and the hint (further down) are derived from the same color through
        // adjustAlpha, with factors 0.1f and 0.66f.
        it.highlightColor = color.adjustAlpha(0.1f).value
        it.setLinkTextColor(color)
        // The field's parent background is tinted when present. On Q and later it uses a
        // BlendModeColorFilter, because the PorterDuff-mode overload of setColorFilter is
        // deprecated from API 29.
        val background = (it.parent as? View)?.background
        if (background != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                background.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
            } else {
                background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
        it.setHintTextColor(color.adjustAlpha(0.66f).value)
        it.resetCursorColor()
    }
}

/**
 * Unselected tab text uses colorOff and selected tab text uses colorOn. The indicator uses the
 * same colorOn fallback as the selected text.
 */
fun TabLayout.color(themingInfo: ThemingInfo?, @ColorInt defaultUnselectedColor: Int, @ColorInt defaultSelectedColor: Int, @ColorInt defaultBackgroundColor: Int) {
    setBackgroundColor(themingInfo?.backgroundColor ?: defaultBackgroundColor)
    val unselectedColor = themingInfo?.colorOff ?: defaultUnselectedColor
    val selectedColor = themingInfo?.colorOn ?: defaultSelectedColor
    setTabTextColors(unselectedColor, selectedColor)
    setSelectedTabIndicatorColor(themingInfo?.colorOn ?: defaultSelectedColor)
}
//endregion

//region Private
private const val MATERIAL_DARKER_FACTOR = 0.81
private const val MIN_CONTRAST_DEFAULT = 3.0f
private const val MIN_CONTRAST_OFF = 2.0f
//endregion
