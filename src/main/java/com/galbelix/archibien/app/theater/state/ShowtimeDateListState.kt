/*
 * Holds the Compose state for the showtime date strip: the date items, the selected time range,
 * the active tab and the current movie. setData rebuilds the items and preselects those falling on
 * the same day as the current range start. onDateItemClick recomputes the range, clears the other
 * items' selection flags and sends an analytics event whose path depends on selectedTab. Call
 * setData before clicks so that each item carries a unique index token.
 */
package com.galbelix.archibien.app.theater.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.bundleOf
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4Parameters
import com.galbelix.archibien.app.showtime.model.ShowtimeDate
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs.MY_THEATER
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs.NEARBY
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs.SEARCH
import com.galbelix.archibien.base.extensions.addCurrentHours
import com.galbelix.archibien.base.extensions.isSameDay
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.tomorrow
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.viewmodel.LoadState
import java.util.Date

@Stable
class ShowtimeDateListState(
    pageLoadState: MutableState<LoadState>
) : BaseLoadStateAwareState(pageLoadState) {

    val showtimeDateListState: SnapshotStateList<DateItemState> = mutableStateListOf()
    /**
     * Start and end of the selected range; both start as the current instant until a date is
     * clicked.
     */
    val selectedDate: MutableState<Pair<Date, Date>> = mutableStateOf(Date() to Date())
    val selectedTab: MutableState<ShowtimePageTabs> = mutableStateOf(MY_THEATER)
    val movie = mutableStateOf<Movie?>(null)

    /**
     * Falls back to an empty Bundle when the movie has no GA4 parameters, so an event is still
     * sent with only the tab path.
     */
    private fun trackScreen(movie: Movie) {
        val parameters = movie.ga4Parameters() ?: bundleOf()
        // The when covers every tab value, so each tab maps to its own tracking path.
        val trackPath = when (selectedTab.value) {
            MY_THEATER -> "showtimespage/my_theaters"
            NEARBY -> "showtimespage/nearby"
            SEARCH -> "showtimespage/search"
        }
        val tagger = GA4Tagger(trackPath, parameters)
        TaggingModule().tag(tagger)
    }

    /**
     * A null item, or one without data, leaves selectedDate untouched but still clears every
     * tokened item and still tracks the screen if a movie is set.
     */
    fun onDateItemClick(selectedItem: DateItemState?) {
        val selectedDate = selectedItem?.data?.date
        selectedDate?.let {
            // A future date is used as the range start as it is; today or a past date is shifted
            // by addCurrentHours. The end is always the following day with its hours removed.
            this.selectedDate.value =
                (if (selectedDate.after(Date())) selectedDate else selectedDate.addCurrentHours()) to
                        selectedDate.tomorrow().removeHours()
        }
        // Only items with a token other than the clicked one are cleared; the clicked item's own
        // flag is not set here. Items with a null token are never touched.
        showtimeDateListState
            .filter { it.uniqueSelectionToken != null && it.uniqueSelectionToken != selectedItem?.uniqueSelectionToken }
            .forEach { it.isSelected.value = false }

        // Tracking happens only when a movie has been set.
        movie.value?.run { trackScreen(this) }
    }


    /**
     * Each item gets its list index as its token, so tokens run 0 to n-1 without duplicates. For
     * example, three dates with the second on the range start's day yield tokens 0, 1 and 2, and
     * only token 1 is preselected.
     */
    fun setData(showtimeDateList: List<ShowtimeDate>) {
        val newShowtimeDate = mutableListOf<DateItemState>()
        showtimeDateList.forEachIndexed { index, showtimeDate ->
            newShowtimeDate.add(
                DateItemState(
                    showtimeDate,
                    showtimeDate.date.isSameDay(this.selectedDate.value.first),
                    index
                )
            )
        }
        // The new list is built in full before the observable list is cleared and refilled.
        this.showtimeDateListState.clear()
        this.showtimeDateListState.addAll(newShowtimeDate)
    }
}
