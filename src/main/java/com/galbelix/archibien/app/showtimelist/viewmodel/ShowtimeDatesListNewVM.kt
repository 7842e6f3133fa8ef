/*
 * Loads the days on which a theater or movie has showtimes and turns them into an unbroken strip
 * of days to pick from. start registers an observer on the inherited data and builds the query
 * with prepareRequest. It then fetches the dates, keeps only today and later, fills the gaps with
 * completeDateList, appends the result to showtimesDates and selects the first active day through
 * getFirstSelectedPosition. Data reaching the observer is pushed into dateItemsList, and onCleared
 * removes that observer, so start and onCleared belong together.
 */
package com.galbelix.archibien.app.showtimelist.viewmodel

import androidx.annotation.CallSuper
import androidx.lifecycle.Observer
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.movie.request.ShowtimeDatesApolloBuilderWrapper
import com.galbelix.archibien.app.movie.request.ShowtimeDatesQueryWrapper
import com.galbelix.archibien.app.showtime.model.ShowtimeDate
import com.galbelix.archibien.app.showtime.model.ShowtimeFilter
import com.galbelix.archibien.app.theater.state.ShowtimeDateListState
import com.galbelix.archibien.base.extensions.addCurrentHours
import com.galbelix.archibien.base.extensions.isSameDay
import com.galbelix.archibien.base.extensions.plusFifteenDays
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.toSingleConfig
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.extensions.tomorrow
import com.galbelix.archibien.base.model.ShowtimeDateList
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.GraphObjectMetaData
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.data.model.CalendarDate
import io.reactivex.Single
import org.threeten.bp.temporal.ChronoUnit
import request.ShowtimesDatesQuery
import java.util.Date

class ShowtimeDatesListNewVM : BaseAsyncUpdatableVM<ShowtimeDateList>() {
	private var showtimeFilter: ShowtimeFilter? = null

	val showtimesDates = mutableListOf<ShowtimeDate>()

	/**
	 * Built on the inherited loadState; onDataAvailable fills it with data and
	 * getFirstSelectedPosition sets its selectedDate.
	 */
	var dateItemsList: ShowtimeDateListState = ShowtimeDateListState(loadState)

	// Lists every day from today up to the last showtime date (at least 14 days ahead); days without showtimes are deactivated
	fun completeDateList(showtimeDates: ShowtimeDateList): ShowtimeDateList {
		// On an empty list maxByOrNull returns null and only the minimum range is listed.
		val lastDate = showtimeDates.maxByOrNull { it.date.time }

		// Both ends are cut to midnight, so diff counts whole days; a last date 20 days ahead
		// gives diff 20, and the loop below yields 21 days (0..20).
		val limitDate = Date().removeHours()
		val diff = lastDate?.let { ChronoUnit.DAYS.between(limitDate.toThreeTenInstant(), it.date.removeHours().toThreeTenInstant()) } ?: 0L

		val numberDaysBefore = 0L
		// With a last date only 5 days ahead this stays at 14, so the inclusive loop still yields
		// 15 days.
		val numberDaysAfter = 14L.coerceAtLeast(diff)

		val allParsedDates = mutableListOf<ShowtimeDate>()
		val allParsedDateFormat: MutableList<String> = mutableListOf()
		for (i in numberDaysBefore..numberDaysAfter) {
			val date = (Date().removeHours().toThreeTenInstant()).plus(i, ChronoUnit.DAYS).toDate()
			val dateFormat = ReadableFormat.dayMonthYearDotted.format(date)

			// Days are compared by their formatted day string, so any two instants that format to
			// the same day produce a single entry.
			if (!allParsedDateFormat.contains(dateFormat)) {
				allParsedDateFormat.add(dateFormat)
				allParsedDates.add(ShowtimeDate(CalendarDate(date.removeHours().time), true))
			}
		}

		allParsedDateFormat.clear()
		// minus uses ShowtimeDate equality: generated days equal to a fetched date stay active,
		// and every other day is deactivated in place.
		allParsedDates.minus(showtimeDates).forEach {
			it.activated = false
		}
		return ShowtimeDateList(allParsedDates)
	}

	/**
	 * Returns the index of the first activated day and sets selectedDate to a range ending at the
	 * start of the next day. If the day is already past now, the range starts at that day;
	 * otherwise it starts at the day plus the current hours, so today begins at the present time.
	 * If no day is active, it returns 0 and leaves selectedDate untouched.
	 */
	fun getFirstSelectedPosition(): Int {
		for (index in showtimesDates.indices) {
			if (!showtimesDates[index].activated) continue
			dateItemsList.selectedDate.value = Pair(
				if (showtimesDates[index].date.after(Date())) showtimesDates[index].date else showtimesDates[index].date.addCurrentHours(),
				showtimesDates[index].date.tomorrow().removeHours()
			)
			return index
		}
		return 0
	}

	override fun onCleared() {
		super.onCleared()
		// Must pair with the observeForever in start, since that registration has no lifecycle
		// owner to end it.
		data.removeObserver(onDataAvailable)
	}

	private val onDataAvailable = Observer<ShowtimeDateList> {
		dateItemsList.setData(it)
	}

	@CallSuper
	open fun prepareRequest(parentId: String): Single<ShowtimeDatesQueryWrapper> {
		// Theater ids go straight into the wrapper; any other id is treated as a movie and needs a
		// movie request first to set the date range.
		return if (GraphObjectMetaData.extractModelNameAndInternalIdFromGraphId(parentId).first == GraphObjectMetaData.THEATER.graphObjectKey) {
			Single.just(ShowtimeDatesQueryWrapper(parentId))
		} else {
			Requester.movieApollo(MovieApolloQueryWrapper(parentId))
				.map { movie ->
					ShowtimesDatesQuery.builder().apply {
						id(parentId)
						from(Date())
						// For a presale movie the range ends 15 days after the release date,
						// otherwise 15 days from now; a null releaseDate is passed to to() as
						// null.
						if (movie.isPresale()) {
							to(movie.releaseDate?.plusFifteenDays())
						} else {
							to(Date().plusFifteenDays())
						}
					}.let { ShowtimeDatesApolloBuilderWrapper(it) }
						.let { ShowtimeDatesQueryWrapper(it) }
				}.toSingleConfig().single
		}
	}


	fun start(parentId: String) {
		data.observeForever(onDataAvailable)
		// Taken once so that every fetched date is checked against the same moment.
		val nowDate = Date()
		val request = prepareRequest(parentId)
			.flatMap { showtimeDateQueryWrapper ->
				showtimeFilter?.let { showtimeDateQueryWrapper.setFilter(it) }
				// The filter is applied only if one was set before start runs.
				Requester.showtimesDatesApollo(showtimeDateQueryWrapper)
					.map { dates ->
						completeDateList(ShowtimeDateList(dates.filter { it.date.after(nowDate) || it.date.isSameDay(nowDate) }))
					}
					.map { dates ->
						showtimesDates.addAll(dates)
						// Called for its side effect on selectedDate; the index it returns is
						// ignored.
						getFirstSelectedPosition()
						dates
					}
					.toSingleConfig().single
			}
		super.start(
			SingleConfig(request)
		)
	}
}
