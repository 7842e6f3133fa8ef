/*
 * Builds the cell view model for a series in a seen-series list by choosing what a tap does and
 * the text of the cell's second line. Both choices depend on whether userId is the signed-in user,
 * as reported by UserSharedPreferences. The owner's cells open the progression screen and show
 * watch-progress text. Other users' cells open the series and leave the second line empty.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.myseries.action.ClickMacSeriesProgression
import com.galbelix.archibien.app.myallocine.myseries.viewmodel.MACSeriesCellVM
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.series.actions.ClickSerie
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences

class MACSeenSeriesCellVM(private val userId: String) : MACSeriesCellVM(userId = userId) {
    override fun updateCellClickAction(): Action? {
        return if (UserSharedPreferences.isThisUserIsCurrentUser(userId)) {
            ClickMacSeriesProgression(data = data)
        } else {
            ClickSerie(data)
        }
    }

    override fun secondLine(data: Series): String? {
        if (!UserSharedPreferences.isThisUserIsCurrentUser(userId)) return ""
        // When interactions, progression or the remaining count is null, the block is skipped and
        // the line falls back to empty.
        data.macUserInteractions?.progression?.remainingEpisodes?.let { remainingEpisodes ->
            return when {
                // Branches are tried in order, so TO_COME matches whatever the count. For example,
                // IN_PROGRESS with 3 remaining and a subscription gets the plural text for 3,
                // while no subscription and 40 global percent gives the stopped text.
                data.status == ProductionStatus.ENDED && remainingEpisodes == 0 -> {
                    getString(R.string.mac_series_ended)
                }
                data.status == ProductionStatus.CANCELLED && remainingEpisodes == 0 -> {
                    getString(R.string.mac_series_ended)
                }
                data.status == ProductionStatus.IN_PROGRESS && remainingEpisodes == 0 ->
                    getString(R.string.mac_profile_tvshow_no_remaining_episodes_title)
                data.status == ProductionStatus.TO_COME -> getString(R.string.general_coming_soon)
                data.macUserInteractions?.subscribe != null && remainingEpisodes > 0 -> context.resources.getQuantityString(
                    R.plurals.mac_X_episode_remaining,
                    remainingEpisodes,
                    remainingEpisodes
                )
                (data.macUserInteractions?.subscribe ?: null) == null
                        && (data.macUserInteractions?.progression?.globalPercent ?: 0) > 0 -> {
                    getString(R.string.mac_profile_tvshow_stopped_progression_title)
                }
                else -> getString(R.string.mac_profile_tvshows_followed_button)
            }
        }
        return ""
    }
}
