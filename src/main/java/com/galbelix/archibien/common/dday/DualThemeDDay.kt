/*
 * Extends DDayOpe with two switchable themes whose current choice lives in activeTheme LiveData,
 * starting at FIRST_THEME. mainColor and textColor are rebuilt on each read as DualThemeColor
 * snapshots, so callers must read them again after a switch.
 */
package com.galbelix.archibien.common.dday

import androidx.lifecycle.MutableLiveData

abstract class DualThemeDDay : DDayOpe() {

    companion object {
        const val FIRST_THEME = 1
        const val SECOND_THEME = 2
    }

    val activeTheme = MutableLiveData<Int>()

    init {
        activeTheme.value = DualThemeDDay.FIRST_THEME
    }

    /**
     * Falls back to FIRST_THEME when the LiveData value is null.
     */
    fun activeTheme() = activeTheme.value ?: DualThemeDDay.FIRST_THEME

    abstract val firstToolbarColor: DDayColor
    abstract val secondToolbarColor: DDayColor

    final override val mainColor: DDayColor
        get() = DualThemeColor(firstToolbarColor, secondToolbarColor, activeTheme())

    abstract val firstHomeCinemaTitlesColor: DDayColor?
    abstract val secondHomeCinemaTitlesColor: DDayColor?

    abstract val firstThemeTitle: String
    abstract val secondThemeTitle: String

    abstract val firstHomeCinemaBackgroundColor: DDayColor?
    abstract val secondHomeCinemaBackgroundColor: DDayColor?

    final override val textColor: DDayColor?
        get() {
            val first = firstHomeCinemaTitlesColor
            val second = secondHomeCinemaTitlesColor

            // Needs both title colors; if either is null, the result is null and the DDayOpe
            // accessors use their fallbacks.
            return if (first != null && second != null) {
                DualThemeColor(first, second, activeTheme())
            } else {
                null
            }
        }
}
