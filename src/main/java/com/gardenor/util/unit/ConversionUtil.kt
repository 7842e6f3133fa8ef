/*
 * Extension functions converting between dp or sp and raw pixels, using the context's density and
 * scaled density factors.
 */
@file:JvmName("ConversionUtil")

package com.gardenor.util.unit

import android.content.Context

fun Context.dpToPx(dp : Float) : Int {
    // toInt truncates toward zero: 10.5 dp at density 1.5 gives 15, not 16.
    return (dp * resources.displayMetrics.density).toInt()
}

fun Context.pxToDp(px : Int)  : Float {
    return px / resources.displayMetrics.density
}

fun Context.pxToSp(px : Int) : Float {
    return px / resources.displayMetrics.scaledDensity
}

fun Context.spToPx(dp : Float) : Int {
    return (dp * resources.displayMetrics.scaledDensity).toInt()
}
