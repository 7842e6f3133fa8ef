/*
 * Decides whether to show a one-time tooltip for a movie or series from the production's type,
 * release date and user score, and from the caller's rated flag. Each of the six tooltip variants
 * has its own seen flag in UserSharedPreferences. Showing a variant sets its flag, so later calls
 * for that variant hide it. The outcome is written to the visibility state inherited from
 * BaseTooltipVM.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.Production

class BamTooltipVM : BaseTooltipVM() {

    /**
     * Released titles pick the high-rate or low-rate tooltip by user score, and show it only when
     * the user has not rated the title. Unreleased titles pick the fav tooltip, shown only when
     * the want-to-see count is above zero. Entities that are neither Movie nor Series leave
     * visibility unchanged.
     */
    fun setEntity(entity: Production, isRated: Boolean?) {
        when (entity) {
            is Movie ->
                if (entity.releaseDateIsBeforeOrToday()) {
                    // Nothing changes while the user score is unknown
                    entity.stats?.userRating?.score?.let { score ->
                        if (score.toFloat() > 3.5f) {
                            // The threshold is strictly greater, so a score of 3.5 takes the
                            // low-rate branch and 3.6 the high-rate one. The seen flag is checked
                            // first, so isRated is only read while this tooltip is still unseen.
                            if (!UserSharedPreferences.hasSeenMovieBamHighRateTooltip() && !isRated!!) {
                                visibility.value = true
                                UserSharedPreferences.setSeenMovieBamHighRateTooltip(true)
                            } else {
                                visibility.value = false

                            }
                        } else {
                            if (!UserSharedPreferences.hasSeenMovieBamLowRateTooltip() && !isRated!!) {
                                visibility.value = true
                                UserSharedPreferences.setSeenMovieBamLowRateTooltip(true)
                            } else {
                                visibility.value = false
                            }
                        }
                    }
                } else {
                    if (!UserSharedPreferences.hasSeenMovieBamFavTooltip() && (entity.stats?.wantToSeeCount!! > 0)
                    ) {
                        visibility.value = true
                        UserSharedPreferences.setSeenMovieBamFavTooltip(true)
                    } else {
                        visibility.value = false
                    }
                }
            is Series ->
                if (entity.releaseDateIsBeforeOrToday()) {
                    // Nothing changes while the user score is unknown
                    entity.stats?.userRating?.score?.let { score ->
                        if (score.toFloat() > 3.5f) {
                            // This branch uses the same thresholds and rules as the movie branch,
                            // but with series-specific seen flags, so movie and series tooltips
                            // are tracked separately.
                            if (!UserSharedPreferences.hasSeenSeriesBamHighRateTooltip() && !isRated!!
                            ) {
                                visibility.value = true

                                UserSharedPreferences.setSeenSeriesBamHighRateTooltip(true)
                            } else {
                                visibility.value = false
                            }
                        } else {
                            if (!UserSharedPreferences.hasSeenSeriesBamLowRateTooltip() && !isRated!!
                            ) {
                                visibility.value = true
                                UserSharedPreferences.setSeenSeriesBamLowRateTooltip(true)
                            } else {
                                visibility.value = false
                            }
                        }
                    }
                } else {
                    if (!UserSharedPreferences.hasSeenSeriesBamFavTooltip() && (entity.stats?.wantToSeeCount!! > 0)
                    ) {
                        visibility.value = true

                        UserSharedPreferences.setSeenSeriesBamFavTooltip(true)
                    } else {
                        visibility.value = false

                    }
                }
        }
    }
}
