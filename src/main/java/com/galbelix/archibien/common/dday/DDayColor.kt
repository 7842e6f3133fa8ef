package com.galbelix.archibien.common.dday

import android.content.Context
import android.graphics.Color

import com.galbelix.archibien.base.extensions.isDarkTheme

/**
 * Utilities class to avoid writing too much color code in the app for the different themes
 */
open class DDayColor(private val lightColor: String, private val darkColor: String) {

    /** Return current color according to the active light/dark palette inferred from the CONTEXT */
    open fun color(context: Context) = when {
        // parseColor throws IllegalArgumentException on a malformed string, so both strings must
        // be valid colour codes.
        context.isDarkTheme -> Color.parseColor(darkColor)
        else -> Color.parseColor(lightColor)
    }
}
