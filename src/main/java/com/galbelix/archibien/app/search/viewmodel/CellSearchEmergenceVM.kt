/*
 * Turns a sponsored Operation into a search-result emergence cell, reading every displayed value,
 * visibility check and click target from the first entry of data.main. Only a Movie or Series
 * entity there gets a click action. updateBinding logs an impression for those two types after the
 * parent binding runs. getHandler logs a click and opens the movie or series screen. The countdown
 * shows the days left until the entity's first release date.
 */
package com.galbelix.archibien.app.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMovie
import com.galbelix.archibien.app.movie.activity.MovieActivity
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.series.actions.ClickSerie
import com.galbelix.archibien.app.series.activity.SeriesActivity
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.viewmodel.operation.emergence.EmergenceVM
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.tagging.ga.ga4EmergenceTracking
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString
import org.threeten.bp.temporal.ChronoUnit
import java.util.Date

class CellSearchEmergenceVM : EmergenceVM<Operation>() {
    override fun creator(data: Operation): CharSequence? =
            context.getMagicString(R.string.tag_styled_from_X, Args(data.main?.getOrNull(0)?.entity?.credits?.dataList?.joinToString(", ") { it.person?.fullName() ?: "" } ?: ""))

    /**
     * The entity is cast to Movie or Series according to its typeName string; any other or missing
     * typeName leaves the cell without a click action.
     */
    override fun updateCellClickAction(): Action? =
            when (data.value?.main?.getOrNull(0)?.entity?.typeName) {
                "Movie" -> ClickMovie(MutableLiveData<Movie>().apply { value = data.value?.main?.getOrNull(0)?.entity as Movie })
                "Series" -> ClickSerie(MutableLiveData<Series>().apply { value = data.value?.main?.getOrNull(0)?.entity as Series })
                else -> null
            }

    override fun trailer(data: Operation): Video? = null

    override fun caption(data: Operation): String? = null

    override fun image(data: Operation): String? = data.main?.getOrNull(0)?.entity?.poster?.url

    override fun title(data: Operation): String? = data.main?.getOrNull(0)?.entity?.title

    /**
     * Hides the cell when data.main is null or empty, or when its first entry has no entity.
     */
    override fun isVisible(data: Operation): Boolean = data.main?.getOrNull(0)?.entity != null

    override fun updateBinding(data: Operation) {
        super.updateBinding(data)
        when (data.main?.getOrNull(0)?.entity?.typeName) {
            "Movie", "Series" -> {
                ga4EmergenceTracking("emergence_impression", "sponsored_autocomplete", data.main?.getOrNull(0), "sponsored_autocomplete")
            }
        }
    }

    /**
     * Reads dataValue rather than an argument and counts whole 24-hour spans from now to one day
     * after release. Example: a release exactly 24 hours away gives 2, while a release one hour
     * ago gives 0.
     */
    private val dayDiff: Long? get() = dataValue?.main?.getOrNull(0)?.entity?.releases?.getOrNull(0)?.releaseDate?.date?.let {
        // the release day itself still counts as a remaining day
        ChronoUnit.DAYS.between(Date().toThreeTenInstant(), it.toThreeTenInstant().plus(1, ChronoUnit.DAYS))
    }

    /**
     * Only a positive count is shown. Zero, a negative count or a missing release date gives null.
     */
    override fun countdown(data: Operation): String? = dayDiff?.takeIf { it > 0 }?.let { context.getString(R.string.general_daysRemaining_title, it) }

    override fun genders(data: Operation): String? = data.main?.getOrNull(0)?.entity?.genres?.joinToString(", ") { it.translation }


    /**
     * Returns a deferred handler rather than running it. A movie click is logged even when the
     * movie has no id, but a series click is logged only when the series has an id.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickMovie -> {
            {
                ga4EmergenceTracking("emergence_click", "sponsored_autocomplete", data.value?.main?.getOrNull(0), "sponsored_autocomplete")
                action.movie.value?.id?.let { MovieActivity.startActivity(action.context, it) }
            }
        }
        is ClickSerie -> {
            {
                action.series.value?.id?.let {
                    ga4EmergenceTracking("emergence_click", "sponsored_autocomplete", data.value?.main?.getOrNull(0), "sponsored_autocomplete")
                    SeriesActivity.startActivity(action.context, it)
                }
            }
        }
        else -> super.getHandler(action)
    }
}
