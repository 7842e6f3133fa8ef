/*
 * Keeps a most-recent-first list of showtime search items, capped at MAX_ITEM_COUNT and stored by
 * Gson under the key showtimeHistoric. Each add puts the item at index 0, so the last element is
 * always the oldest.
 */
package com.galbelix.archibien.base.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ShowtimeHistoric(
    @SerializedName("showtimeHistoric") var showtimeHistoric: MutableList<ShowtimeSearchItem> = mutableListOf()
) {

    companion object {
        var MAX_ITEM_COUNT : Int = 6
    }

    fun add(searchItem: ShowtimeSearchItem) {
        // contains uses data-class equality over every field, the date included, so only an
        // identical item is moved to the front instead of being added again.
        if (showtimeHistoric.contains(searchItem)) {
            showtimeHistoric.remove(searchItem)
        } else if(showtimeHistoric.size == MAX_ITEM_COUNT) {
            // History is full: drop the oldest entry before inserting the new one
            val minDate = showtimeHistoric.lastOrNull();
            minDate?.let { showtimeHistoric.remove(it) }
        }
        showtimeHistoric.add(0, searchItem)
    }

}
