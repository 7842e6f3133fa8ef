/*
 * Picks one of two DDayColors by a theme number fixed at construction; 1 selects the first, and
 * any other value selects the second.
 */
package com.galbelix.archibien.common.dday

import android.content.Context

class DualThemeColor(
    private val firstThemeColor: DDayColor,
    private val secondThemeColor: DDayColor,
    private val activeTheme: Int
) : DDayColor("", "") {

    override fun color(context: Context): Int {
        return when (activeTheme) {
            DualThemeDDay.FIRST_THEME -> firstThemeColor.color(context)
            else -> secondThemeColor.color(context)
        }
    }
}
