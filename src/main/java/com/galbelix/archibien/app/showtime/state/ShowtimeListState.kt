/*
 * Exposes display values taken only from the first showtime in the list. Later entries are
 * ignored, and every value is null for an empty list.
 */
package com.galbelix.archibien.app.showtime.state

import androidx.compose.runtime.Stable
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.base.state.BaseDataState
import com.galbelix.archibien.base.util.text.ReadableFormat
import request.type.Accessibility

@Stable
class ShowtimeListState(showtimeList: List<Showtime>) : BaseDataState<List<Showtime>>(showtimeList) {
    /**
     * The let returns its input unchanged, so this equals the first showtime's version().
     */
    val format =
        showtimeList.firstOrNull()?.version()?.let { format ->
            return@let format
        }

    val formatPreview = showtimeList.firstOrNull()?.versionPreview()

    val date = showtimeList.firstOrNull()?.startsAt?.let {
        ReadableFormat.textDateFormat.format(it)
    }

    val isPreview = showtimeList.firstOrNull()?.isPreview
    val isAccessible = showtimeList.firstOrNull()?.accessibility?.contains(Accessibility.ACCESSIBLE)
}
