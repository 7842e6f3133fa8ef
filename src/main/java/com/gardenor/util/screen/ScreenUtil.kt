/*
 * Reads display size, orientation, density and bar or toolbar heights from a Context or Activity.
 * It also sorts the screen density into one of the integer codes declared below. Width, height and
 * the biggest and smallest sides each query the display again through screenSize.
 */
@file:JvmName("ScreenUtil")

package com.gardenor.util.screen

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue

import com.gardenor.util.R
import com.gardenor.util.compat.getDisplayCompat
import com.gardenor.util.resource.getAndroidViewDimen

import kotlin.math.max
import kotlin.math.min

/**
 * Codes returned by densityType, running from LDPI up to DEFAULT for densities not listed there.
 */
const val LDPI = 0

const val MDPI = 1

const val HDPI = 2

const val XHDPI = 3

const val XXHDPI = 4

const val XXXHDPI = 5

const val TV = 6

const val DEFAULT = 7

val Context.screenOrientation get() = resources.configuration.orientation

val Context.screenWidth get() = screenSize.x

val Context.screenHeight get() = screenSize.y

/**
 * Larger side whatever the orientation, so 1080x2400 gives 2400 in both portrait and landscape.
 */
val Context.biggestWidth get() = screenSize.run { max(x, y) }

val Context.smallestWidth get() = screenSize.run { min(x, y) }

val Context.isLandscape get() = screenOrientation == Configuration.ORIENTATION_LANDSCAPE

val Context.isPortrait get() = screenOrientation == Configuration.ORIENTATION_PORTRAIT

@Deprecated("Use WindowInfoRepository instead")
val Context.screenSize
    @Suppress("DEPRECATION")
    get() = Point().apply { getDisplayCompat()?.getRealSize(this) }

val Context.density get() = resources.displayMetrics.density

val Context.navBarHeight get() = getAndroidViewDimen("navigation_bar_height")

val Context.statusBarHeight get() = getAndroidViewDimen("status_bar_height")

/**
 * Top of the visible display frame, so the result reflects the window as currently laid out rather
 * than a resource value.
 */
val Activity.statusBarHeightWhenRendered get() = Rect().also {
    window.decorView.getWindowVisibleDisplayFrame(it)
}.top

val Context.toolbarHeight get() = TypedValue().let {
    theme.resolveAttribute(R.attr.actionBarSize, it, true)
    TypedValue.complexToDimensionPixelSize(it.data, resources.displayMetrics)
}

val Context.densityType
    get() = when (resources.displayMetrics.densityDpi) {
        DisplayMetrics.DENSITY_LOW -> LDPI
        DisplayMetrics.DENSITY_MEDIUM -> MDPI
        DisplayMetrics.DENSITY_HIGH -> HDPI
        // In-between densities fold into a neighbouring code, so 420 dpi gives XXHDPI and 280
        // gives XHDPI; any value not listed gives DEFAULT.
        280,
        DisplayMetrics.DENSITY_XHIGH -> XHDPI
        360,
        DisplayMetrics.DENSITY_400,
        420,
        DisplayMetrics.DENSITY_XXHIGH -> XXHDPI
        560,
        DisplayMetrics.DENSITY_XXXHIGH -> XXXHDPI
        DisplayMetrics.DENSITY_TV -> TV
        else -> DEFAULT
    }
