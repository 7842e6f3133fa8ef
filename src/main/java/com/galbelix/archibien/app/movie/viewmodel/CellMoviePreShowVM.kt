/*
 * Backs a pre-show movie card for a film that is not yet released. Each binding recomputes its
 * title, countdown, date line, theater-count line, visibility and icon colour from dataValue, and
 * pushes them into LiveData fields for the layout. A click on the cell is turned into a
 * ClickMovieShowtime action, which the handler turns into opening the showtime screen on the
 * nearby tab.
 */
package com.galbelix.archibien.app.movie.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMovieShowtime
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.util.InterExceptionUtils
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import org.threeten.bp.temporal.ChronoUnit
import java.util.Date

@StabilityInferred(parameters = 0)
class CellMoviePreShowVM : SingleAsyncUpdatableBindingVM<Movie>() {

    // ================================================================================
    // Properties
    // ================================================================================

    val title = MutableLiveData<String?>()
    val countdown = MutableLiveData<String>()
    val secondLine = MutableLiveData<String?>()
    val thirdLine = MutableLiveData<String>()
    val isVisible = MutableLiveData<Boolean>()
    val iconColor = MutableLiveData<Int>()

    /**
     * Recomputed on each data change, but it calls countdown(), which reads dataValue instead of
     * the mapped value. The countdown is empty when neither release date exists, so the flag is
     * then false.
     */
    val countDownVisible: LiveData<Boolean> = data.map { countdown() != "" }

    // ================================================================================
    // SingleAsyncUpdatableBindingVM
    // ================================================================================

    override fun getHandler(action: Action): (() -> Unit)? {
        // Only ClickMovieShowtime is handled here; it does nothing if the movie value is null, and
        // every other action goes to the base handler.
        return when (action) {
            is ClickMovieShowtime -> {
                {
                    action.movie.value?.let {
                        ShowtimeActivity.startActivity(action.context, it.internalId, ShowtimePageTabs.NEARBY)
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun updateBinding(data: Movie) {
        // The helpers below read dataValue rather than the data parameter, so they reflect
        // whatever the base class holds once super.updateBinding has run.
        super.updateBinding(data)

        title.value = title()
        countdown.value = countdown()
        secondLine.value = secondLine()
        thirdLine.value = thirdLine()
        isVisible.value = checkVisible()
        iconColor.value = ContextCompat.getColor(context, R.color.on_brand_text)
    }

    override fun updateCellClickAction(): ClickMovieShowtime = ClickMovieShowtime(data)

    // ================================================================================
    // Internals
    // ================================================================================

    fun checkVisible(): Boolean {
        // Shown only for a release date after today with at least one theater. A null
        // theatersCount counts as 0, and no bound movie gives false.
        return (dataValue?.let { movie ->
            movie.releaseDateIsAfterToday() && (movie.theatersCount ?: 0) > 0
        } ?: false)
    }

    fun title(): String {
        // Missing flags default to not-preview, so the presale title is used.
        val isPreview = dataValue?.flags?.hasPreview ?: false
        return context.getString(if (isPreview) R.string.movie_preview_card_previews_title else R.string.move_presale)
    }

    fun countdown(): String {
        // The specific releaseDate is preferred; bestReleaseDate's date is the fallback.
        val date = dataValue?.let { movie ->
            movie.releaseDate ?: movie.bestReleaseDate?.date
        }

        return if (date != null) {
            // Counts whole days from now, after removeHours, to the release instant, truncating
            // partial days. A release 3 days and 10 hours ahead gives 3; a past date gives a
            // negative count.
            val days = ChronoUnit.DAYS.between(Date().removeHours().toThreeTenInstant(),
                    date.toThreeTenInstant())
            InterExceptionUtils.getCountDown(context, days)
        } else ""
    }

    fun secondLine(): String {
        val date = dataValue?.let { movie ->
            movie.releaseDate ?: movie.bestReleaseDate?.date
        }

        // Uses the same date fallback as countdown, so both lines describe the same day.
        return if (date != null) context.getString(R.string.starting_date_X, ReadableFormat.dayMonthTextDateFormat.format(date))
        else ""
    }

    /**
     * The theater count, which may be null, is passed straight to the format string.
     */
    fun thirdLine(): String = context.getString(R.string.movie_preview_card_subtitle_theater_many, dataValue?.theatersCount)
}
