/*
 * Turns the first main entity of an Operation into display strings and click actions for an
 * emergence block, held in Compose MutableState so the UI recomposes when values change. setData
 * is the entry point: it runs each override, stores the results, records the theater id and
 * operation, then may log an impression. getHandler later maps ClickMovie, ClickSerie and
 * ClickVideo to lambdas that log a click for the stored operation and open the matching screen.
 * Any other action goes to the base class. The day count from getDayDiff drives both the caption
 * and the countdown.
 */
package com.galbelix.archibien.base.ads.viewmodel.operation.emergence.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMovie
import com.galbelix.archibien.app.movie.activity.MovieActivity
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.player.NewVideoPlayerActivity
import com.galbelix.archibien.app.series.actions.ClickSerie
import com.galbelix.archibien.app.series.activity.SeriesActivity
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.tagging.ga.ga4EmergenceTracking
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.model.PartialDate
import com.galbelix.archibien.common.model.Release
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import org.threeten.bp.temporal.ChronoUnit

@Stable
class SearchEmergenceState(pageLoadState: MutableState<LoadState>) : BaseEmergenceState(pageLoadState) {


    /**
     * These fields stay null until setData fills them; isVisible alone starts as true.
     */
    val caption: MutableState<String?> = mutableStateOf(null)
    val image: MutableState<String?> = mutableStateOf(null)
    val title: MutableState<String?> = mutableStateOf(null)
    val countdown: MutableState<String?> = mutableStateOf(null)
    val date: MutableState<String?> = mutableStateOf(null)
    val creator: MutableState<String?> = mutableStateOf(null)
    val genders: MutableState<String?> = mutableStateOf(null)
    val isVisible: MutableState<Boolean> = mutableStateOf(true)
    val trailerClickAction: MutableState<Action?> = mutableStateOf(null)
    val posterClickAction: MutableState<Action?> = mutableStateOf(null)

    /**
     * setData assigns this before tagImpression runs, so the impression check sees the new id.
     */
    val theaterId: MutableState<String?> = mutableStateOf(null)

    /**
     * getHandler lambdas read this when the click happens, so the click event reports the
     * operation from the latest setData call.
     */
    val operation = mutableStateOf<Operation?>(null)

    private val disposable = CompositeDisposable()

    /**
     * Uses only the first release of the first main entity and returns null if any link is
     * missing. It adds one day to the release instant, then counts whole days from now, truncated.
     * A release 2.5 days ahead gives 3.5, so the result is 3. A release six hours ago gives 18
     * hours ahead, so the result is 0.
     */
    private fun getDayDiff(data: Operation): Long? {
        val releases: List<Release> = data.main?.getOrNull(0)?.entity?.releases ?: return null
        val releaseDate: PartialDate = releases.getOrNull(0)?.releaseDate ?: return null
       return releaseDate.date?.let { date ->
            ChronoUnit.DAYS
                .between(
                    Date().toThreeTenInstant(),
                    date.toThreeTenInstant()
                        .plus(
                            1, ChronoUnit.DAYS
                        ) // the release day itself still counts
                )
        }
    }

    /**
     * Null when there is no release date; a count of 0 or less selects the on-air text and a
     * positive count selects the coming text.
     */
    override fun caption(data: Operation): String? {
        return getDayDiff(data)?.let {
            if (it <= 0) {
                applicationContext.getString(R.string.movie_on_air)
            } else {
                applicationContext.getString(R.string.movie_coming)

            }
        }
    }

    override fun image(data: Operation): String? {
        return data.main?.getOrNull(0)?.entity?.poster?.url
    }

    override fun title(data: Operation): String? {
        return data.main?.getOrNull(0)?.entity?.title
    }

    /**
     * Only upcoming releases get a countdown; a count of 3 is passed as the argument of the
     * days-remaining string, and 0 or negative gives null.
     */
    override fun countdown(data: Operation): String? {
        val daysDiff: Long = getDayDiff(data) ?: return null

        return if (daysDiff <= 0) {
            null
        } else
            applicationContext.getString(R.string.general_daysRemaining_title, daysDiff)
    }

    /**
     * Follows the same first-entity, first-release path as getDayDiff and wraps the day-month-year
     * formatted date in the styled release string.
     */
    override fun date(data: Operation): String? {
        val releases: List<Release> = data.main?.getOrNull(0)?.entity?.releases ?: return null
        val releaseDate: PartialDate = releases.getOrNull(0)?.releaseDate ?: return null
        return releaseDate.date?.let { date ->
            applicationContext.getString(
                R.string.tag_styled_release_X,
                ReadableFormat.dayMonthYearDateFormat.format(date)
            )
        }
    }

    /**
     * Never returns null. Credits are joined with ", ", a person without a name adds an empty
     * entry, and missing credits format with an empty string.
     */
    override fun creator(data: Operation): String {
        val joinedCredits =
            data.main?.getOrNull(0)?.entity?.credits?.dataList?.joinToString(", ") { it.person?.fullName() ?: "" }
        return applicationContext.getString(R.string.tag_styled_from_X, joinedCredits ?: "")
    }

    /**
     * Null when genres are missing; otherwise the genre translations are joined with ", ".
     */
    override fun genders(data: Operation): String? {
        return data.main?.getOrNull(0)?.entity?.genres?.joinToString(", ") { it.translation }
    }

    /**
     * Picks the first target carrying a video, or null if there are no targets or none has one.
     */
    override fun trailer(data: Operation): Video? {
        return data.target?.let { targetList ->
            targetList.firstOrNull { it.video != null }?.video
        }
    }

    /**
     * Premium status is read only when setData runs, so a later change has no effect until the
     * next setData call.
     */
    override fun isVisible(data: Operation): Boolean {
        return (data.main?.getOrNull(0)?.entity != null) && (!PremiumManager.isPremium())
    }

    /**
     * The choice comes from the typeName string, and the entity is cast to the class that name
     * implies, so the two must agree. Any other type gives no poster action.
     */
    private fun posterClickAction(data: Operation): Action? {
        val type = data.main?.getOrNull(0)?.entity?.typeName
        return if (type == "Movie") {
            val movie = MutableLiveData<Movie>()
            movie.value = data.main?.getOrNull(0)?.entity as Movie
            ClickMovie(movie)
        } else if (type == "Series") {
            val series = MutableLiveData<Series>()
            series.value = data.main?.getOrNull(0)?.entity as Series
            ClickSerie(series)
        } else null
    }

    /**
     * An impression is sent only for Movie or Series entities with a theater id set; both branches
     * send the same event for the first main item.
     */
    private fun tagImpression(data: Operation) {
        val type = data.main?.getOrNull(0)?.entity?.typeName
        if (type == "Movie") {
            if (theaterId.value != null) {
                ga4EmergenceTracking("emergence_impression", "apptheaterpage", data.main?.getOrNull(0))
            }
        } else if (type == "Series") {
            if (theaterId.value != null) {
                ga4EmergenceTracking("emergence_impression", "apptheaterpage", data.main?.getOrNull(0))
            }
        }
    }

    /**
     * Derived fields are written first, then theaterId and operation, and tagImpression runs last
     * so it can read the id. The trailer action wraps a possibly null video, and its handler then
     * opens nothing.
     */
    fun setData(data: Operation, id: String) {
        caption.value = caption(data)
        image.value = image(data)
        title.value = title(data)
        countdown.value = countdown(data)
        date.value = date(data)
        creator.value = creator(data)
        genders.value = genders(data)
        isVisible.value = isVisible(data)
        trailerClickAction.value = ClickVideo(MutableLiveData(trailer(data)))
        posterClickAction.value = posterClickAction(data)
        theaterId.value = id
        operation.value = data
        posterClickAction(data)
        tagImpression(data)
    }

    /**
     * Each returned lambda sends the click event before navigating, so the event is logged even
     * when a missing id or video skips navigation.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        if (action is ClickMovie) {
            return {
                operation.value?.let { ga4EmergenceTracking("emergence_click", "apptheaterpage", it.main?.getOrNull(0)) }
                action.movie.value?.id?.let {
                    MovieActivity.startActivity(action.context, it)
                }
            }
        } else if (action is ClickSerie) {
            return {
                operation.value?.let { ga4EmergenceTracking("emergence_click", "apptheaterpage", it.main?.getOrNull(0)) }
                action.series.value?.id?.let {
                    SeriesActivity.startActivity(action.context, it)
                }
            }
        } else if (action is ClickVideo) {
            return {
                operation.value?.let { ga4EmergenceTracking("emergence_click", "apptheaterpage", it.main?.getOrNull(0)) }

                action.video.value?.let {
                    // Opens the player with the video's internalId and a second argument of 0.
                    NewVideoPlayerActivity.openMe(action.context, it.internalId, 0)
                }

            }
        } else
            return super.getHandler(action)
    }

}
