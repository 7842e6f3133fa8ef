/*
 * Groups a showtime list by each showtime's prettyFormat for display, and recomputes the map
 * whenever data changes; groups keep first-seen order and showtimes keep list order.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class ShowtimeCellVM : SingleAsyncUpdatableBindingVM<ShowtimeList>() {

    val formatShowtimesMap: LiveData<Map<String, List<Showtime>>>? = Transformations.map(data) { showtimeList ->
        val map = mutableMapOf<String, MutableList<Showtime>>()
        showtimeList.forEach {
            val screenFormat = it.prettyFormat
            val currentValue: MutableList<Showtime>? = map[screenFormat]
            // The first showtime of a format creates its list; formats A, B, A give A → [1st, 3rd]
            // and B → [2nd].
            if (currentValue == null) {
                map[screenFormat] = arrayListOf()
            }
            map[screenFormat]?.add(it)
        }
        map
    }
}
