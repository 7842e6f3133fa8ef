/*
 * Configures a vertical movie cell for one coming-soon tab, overriding the generic list cell's
 * alert button, countdown, release line and badge. The tab passed at construction drives most of
 * these choices. On the previews tab the alert button is hidden, and a showtime button and a
 * preview badge are shown. On the agenda tab there is no countdown. The alert handler toggles the
 * movie's alert through AlertingManager and stores the result in the inherited alerting state.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMovieAlert
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.model.MovieListComingSoonTabs
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.archibien.old.alerting.Alerting
import com.galbelix.archibien.old.alerting.AlertingManager
import java.util.Date

class CellMovieVerticalComingSoonVM(
    private var tabConfig: MovieListComingSoonTabs = MovieListComingSoonTabs.POPULARITY
) : CellMovieVerticalListVM() {

    /**
     * Evaluated once at construction, from the initial tab.
     */
    override val alertVisibility: Boolean = tabConfig != MovieListComingSoonTabs.PREVIEWS

    override fun alertClickAction(): Action = ClickMovieAlert(data)

    /**
     * The checkmark is shown only when the out-in-theaters alert is set; otherwise there is no
     * icon.
     */
    override fun alertDrawable(data: Alerting?): Drawable? {
        return if (Alerting.alertedForOutInTheaters(data)) ContextCompat.getDrawable(
            context,
            R.drawable.ic_checkmark_small
        ) else null
    }

    /**
     * The label matches alertDrawable: the "on" string appears exactly when the checkmark does.
     */
    override fun alertText(data: Alerting?): String {
        return context.getString(
            if (Alerting.alertedForOutInTheaters(data)) R.string.movie_footer_button_comingsoon_on else R.string.movie_footer_button_comingsoon_off
        )
    }

    /**
     * Only ClickMovieAlert gets a custom handler; other actions go to the parent. Nothing happens
     * when the action's movie is null, and a missing poster URL is passed as an empty string. The
     * screen tag is sent only when the toggled state has the out-in-theaters alert checked, so
     * turning the alert off sends no tag.
     */
    override fun getHandler(action: Action): (() -> Unit)? =
        if (action is ClickMovieAlert) {
            {
                action.movie.value?.let {
                    alerting.value = context.let { context ->
                        AlertingManager.get(context)
                            .toggleAlert(
                                alerting.value,
                                Alerting.Info(
                                    MetaModel.MODEL_TYPE.movie, it.legacyId.internalId, it.title,
                                    it.poster?.url ?: ""
                                ),
                                4,
                                action.context
                            )
                    }.also { newAlerting ->
                        if (newAlerting.isChecked(Alerting.ALERT_OUT_IN_THEATERS)) BatchScreenTagger(
                            "alert_movie",
                            it.legacyId.internalId
                        ).tag()
                    }
                }
            }
        } else super.getHandler(action)

    /**
     * Coming-soon cells show no rating text.
     */
    override fun ratingText(data: Movie): String? = null

    override fun alerting(data: Movie): Alerting? =
        AlertingManager.get(context).getMovieAlerts(data.legacyId.internalId)

    /**
     * DAYS.between counts whole days from today, after removeHours, to the target date. For
     * example, a target five days ahead puts 5 into the days-remaining string, which is then
     * trimmed.
     */
    override fun countdown(data: Movie): String? {
        // No countdown on the agenda tab, without a release date, or for a re-release without a
        // re-release date; re-released titles count down to reReleaseDate instead.
        return if (tabConfig != MovieListComingSoonTabs.AGENDA && data.releaseDate != null &&
            (!data.isAtTheaterAgain || data.reReleaseDate?.date != null)
        ) {
            context.getString(
                R.string.general_daysRemaining_title,
                if (data.isAtTheaterAgain) {
                    org.threeten.bp.temporal.ChronoUnit.DAYS.between(
                        Date().removeHours().toThreeTenInstant(),
                        data.reReleaseDate?.date?.toThreeTenInstant()
                    )
                } else {
                    org.threeten.bp.temporal.ChronoUnit.DAYS.between(
                        Date().removeHours().toThreeTenInstant(),
                        data.releaseDate?.toThreeTenInstant()
                    )
                }
            ).trim()
        } else {
            null
        }
    }

    /**
     * The showtime button appears only on the previews tab, and only for movies that have
     * showtimes.
     */
    override fun isButtonVisible(data: Movie): Boolean =
        tabConfig == MovieListComingSoonTabs.PREVIEWS && data.hasShowtime()

    /**
     * Re-released movies show the re-release date and other movies show the best release date.
     * When that date is missing, the line is null.
     */
    override fun thirdLine(data: Movie): CharSequence? =
        if (data.isAtTheaterAgain) data.reReleaseDate?.let {
            context.getMagicString(
                R.string.tag_styled_rerelease_X,
                Args(ReadableFormat.formatDynamicDate(it))
            )
        } else data.bestRelease?.let {
            context.getMagicString(
                R.string.tag_styled_release_X,
                Args(ReadableFormat.formatDynamicDate(it))
            )
        }

    /**
     * The previews tab takes precedence over re-release here. weekBackground follows the same
     * order, so the label and its colour stay matched.
     */
    override fun week(data: Movie): String? = if (tabConfig == MovieListComingSoonTabs.PREVIEWS) {
        context.getString(R.string.showtime_movie_preview_subtitle)
    } else {
        if (data.isAtTheaterAgain) {
            getString(R.string.movie_release_rerelease_title)
        } else {
            null
        }
    }

    override fun weekBackground(data: Movie): Int? = if (tabConfig == MovieListComingSoonTabs.PREVIEWS) {
        ContextCompat.getColor(context, R.color.red_light)
    } else {
        if (data.isAtTheaterAgain) {
            ContextCompat.getColor(context, R.color.blue)
        } else {
            null
        }
    }

    /**
     * The badge text is white on both badge backgrounds.
     */
    override fun weekTextColor(data: Movie): Int = ContextCompat.getColor(context, R.color.white)
}
