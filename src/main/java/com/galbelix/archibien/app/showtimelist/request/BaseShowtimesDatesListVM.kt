/*
 * Builds the query for a theater's or a movie's showtime dates, pads the dates it receives into
 * one entry per day from today, and picks the first day that can be selected. prepareRequest
 * returns the query wrapper as a Single, and subclasses supply start and restart. onDataAvailable
 * pushes each new list into dateItemsList, and onCleared detaches that same observer from data.
 */
package com.galbelix.archibien.app.showtimelist.request

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer

import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.movie.request.ShowtimeDatesApolloBuilderWrapper
import com.galbelix.archibien.app.movie.request.ShowtimeDatesQueryWrapper
import com.galbelix.archibien.app.showtime.model.ShowtimeDate
import com.galbelix.archibien.app.showtime.utils.ShowtimeFormatType
import com.galbelix.archibien.app.theater.state.ShowtimeDateListState
import com.galbelix.archibien.base.extensions.addCurrentHours
import com.galbelix.archibien.base.extensions.daysBetween
import com.galbelix.archibien.base.extensions.plusFifteenDays
import com.galbelix.archibien.base.extensions.plusXDays
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.tomorrow
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.toSingleConfig
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.ShowtimeDateList
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.GraphObjectMetaData
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.data.model.CalendarDate

import io.reactivex.Single

import java.util.Date

import kotlin.math.max

import org.threeten.bp.temporal.ChronoUnit

import request.ShowtimesDatesQuery

abstract class BaseShowtimesDatesListVM : BaseAsyncUpdatableVM<List<ShowtimeDate>>() {
    open val showtimesDates: MutableList<ShowtimeDate> = mutableListOf()

    /**
     * Built from the inherited loadState when the view model is created.
     */
    open var dateItemsList: ShowtimeDateListState = ShowtimeDateListState(loadState)

    /**
     * Sélectionne la première date activée
     *
     * @return L'index de cette date, 0 si aucune date n'est activée
     */
    open fun getFirstSelectedPosition(
        showtimesDates: MutableList<ShowtimeDate>,
        selectedDate: MutableState<Pair<Date, Date>>
    ): Int {
        // The parameter hides the showtimesDates property, so the scan runs on the list passed in.
        // With no activated entry, selectedDate keeps its old value and 0 is returned.
        val list = showtimesDates
        for (index in 0 until list.size) {
            if (showtimesDates[index].activated) {
                // The range starts at the date itself if it is still ahead of now, and otherwise
                // at the date with the current hours added. It ends at the date's tomorrow()
                // passed through removeHours.
                selectedDate.value =
                    (if (showtimesDates[index].date.after(Date())) showtimesDates[index].date else showtimesDates[index].date.addCurrentHours()) to showtimesDates[index].date.tomorrow().removeHours()
                return index
            }
        }
        return 0
    }

    /**
     * Complete la liste donnée pour qu'elle contienne une entrée pour TOUS les jours (en partant d'aujourd'hui)
     */
    fun completeDateList(showtimeDates: ShowtimeDateList): ShowtimeDateList {
        // On an empty list maxByOrNull returns null and only the minimum range is listed.
        val maxDate = showtimeDates.maxByOrNull { it.date.time }
        // numDays is at least 14 and the loop is inclusive, so at least 15 days are listed. A
        // latest date 20 days ahead gives 21 entries, and one 5 days ahead still gives 15.
        val numDays = max(14L, maxDate?.let { ChronoUnit.DAYS.between(
            Date().removeHours().toThreeTenInstant(),
            it.date.removeHours().toThreeTenInstant()
        ) } ?: 0L)
        val completedList = mutableListOf<ShowtimeDate>()
        val dateStrings = mutableListOf<String>()

        for (daysDiff in 0..numDays) {
            val instant = Date().removeHours().toThreeTenInstant().plus(daysDiff, ChronoUnit.DAYS)
            val date = instant.toDate()
            val dateString = ReadableFormat.dayMonthYearDotted.format(date)

            // A day whose dotted string is already listed is skipped, so each calendar day appears
            // once and starts activated.
            if (!dateStrings.contains(dateString)) {
                dateStrings.add(dateString)
                completedList.add(ShowtimeDate(CalendarDate(date.removeHours().time), true))
            }
        }

        dateStrings.clear()

        // On deactivate les jours qui n'ont pas de séances
        val datesToDisable = completedList.minus(showtimeDates)
        datesToDisable.forEach {
            it.activated = false
        }

        return ShowtimeDateList(completedList)
    }

    /**
     * A theater id is wrapped at once. Any other id is treated as a movie, which is fetched first
     * so that the end of the range can follow its release date.
     */
    open fun prepareRequest(parentId: String): Single<ShowtimeDatesQueryWrapper> =
        // Cas avec salles
        if (GraphObjectMetaData.extractModelNameAndInternalIdFromGraphId(parentId).first == GraphObjectMetaData.THEATER.graphObjectKey) {
            // Building query
            ShowtimeDatesQueryWrapper(parentId)
                .let { Single.just(it) }
        }

        // Cas avec films, on construit juste la query
        else {
            Requester
                .movieApollo(MovieApolloQueryWrapper(parentId))
                .map { movie ->
                    val showtimeFormatType = when {
                        // Presale is tested before preview, so a movie matching both counts as
                        // presale.
                        movie.isPresale() -> ShowtimeFormatType.PRESALE
                        movie.isPreview() -> ShowtimeFormatType.PREVIEW
                        else -> ShowtimeFormatType.REGULAR
                    }

                    val interval = showtimesDatesInterval(
                        movie.bestReleaseDate?.date,
                        showtimeFormatType
                    )

                    // Building query
                    ShowtimesDatesQuery
                        .builder()
                        .id(parentId)
                        .from(Date())
                        .to(interval)
                        .let {
                            ShowtimeDatesApolloBuilderWrapper(it)
                        }
                        .let {
                            ShowtimeDatesQueryWrapper(it)
                        }
                }
                .toSingleConfig()
                .single
        }

    public override fun onCleared() {
        super.onCleared()
        data.removeObserver(onDataAvailable)
    }

    open val onDataAvailable = Observer<List<ShowtimeDate>> {
        dateItemsList.setData(it)
    }

    /**
     * Get showtimesDates interval
     */
    private fun showtimesDatesInterval(
        releaseDate: CalendarDate?,
        showtimeFormatType: ShowtimeFormatType
    ): Date =
        Date()
            .let {
                (if (releaseDate != null && showtimeFormatType != ShowtimeFormatType.REGULAR) {
                    // Only presale and preview with a known release date use daysBetween.
                    // Otherwise 15 is used, and REGULAR ignores it anyway.
                    it.daysBetween(releaseDate)
                } else {
                    15
                })
                .let { numDays ->
                    when (showtimeFormatType) {
                        // Both non-regular cases span at least 15 days. A release 20 days away
                        // gives presale 27 days and preview 20, and one 3 days away gives both 15.
                        ShowtimeFormatType.PRESALE -> it.plusXDays(maxOf(numDays + 7, 15).toLong())
                        ShowtimeFormatType.PREVIEW -> it.plusXDays(maxOf(numDays, 15).toLong())
                        ShowtimeFormatType.REGULAR -> it.plusFifteenDays()
                    }
                }
            }

    abstract fun start(parentId: String)
    abstract fun restart(parentId: String)

}
