/*
 * setTheater stores the theater and recomputes tooltip visibility from search history.
 */
package com.galbelix.archibien.app.theater.viewmodel

import com.galbelix.archibien.app.movielist.viewmodel.BaseTooltipVM
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.app.theater.model.Theater

class TheaterTooltipVM : BaseTooltipVM() {

    private var prologueTheater: Theater? = null

    /**
     * True only when the first history entry equal to the theater has count 1 and favorite is not
     * true. A count of 2, a favorite theater, or no entry at all gives false.
     */
    private fun visibilityOnPrologue(): Boolean {
        return SearchSharedPreferences.getTheatersHistory().firstOrNull {
            it.theater == prologueTheater
        }?.let {
            it.count == 1 && prologueTheater?.favorite != true
        } ?: false
    }

    fun setTheater(theater: Theater) {
        prologueTheater = theater
        visibility.value = visibilityOnPrologue()
    }
}
