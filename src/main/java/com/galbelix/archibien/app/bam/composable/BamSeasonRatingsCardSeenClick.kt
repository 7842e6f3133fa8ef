/*
 * Handles taps on a season's seen toggle, and logged-out users get the login sheet instead. For a
 * logged-in user, once the progression view model has its episode list, the tap does one of two
 * things. It either queues a pending update for the season number, or it flips every episode's
 * seen status and mirrors the new value into the season view model's toggle state.
 */
package com.galbelix.archibien.app.bam.composable

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.galbelix.archibien.app.bam.viewmodel.SeasonBamVM
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.EpisodeSeenStatusUIState
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.state.SeasonMoreInfoSectionState
import com.galbelix.archibien.base.extensions.showLoginBottomSheet
import com.galbelix.archibien.base.model.Production

internal class BamSeasonRatingsCardSeenClick(
    private val context: Context,
    private val progressionVM: MACMySeriesProgressionVM,
    private val isLoggedIn: MutableState<Boolean>,
    private val vm: SeasonBamVM,
    private val episodeList: State<List<EpisodeSeenStatusUIState>?>,
    private val production: MutableState<Production?>,
    private val seenState: State<Boolean>,
    private val moreInfoSectionState: SeasonMoreInfoSectionState
) : Function0<Unit> {
    override fun invoke() {
        if (!isLoggedIn.value) {
            context.showLoginBottomSheet()
            return
        }
        val allSeasonEpisodes = progressionVM.episodesList.value
        // With no episode list in the progression view model, the tap is dropped without feedback.
        if (allSeasonEpisodes != null) {
            if (episodeList.value.isNullOrEmpty()) {
                // Episodes not loaded yet: remember the season so the update is applied later
                progressionVM.setPendingUpdate((production.value as Season).number)
                return
            }
            // Writes the negated state: if seenState is true, all episodes are marked unseen and
            // the toggle becomes false. The refresh callback is handed over so the episode paging
            // can be refreshed.
            progressionVM.updateStatusSeen(allSeasonEpisodes, !seenState.value, BamSeasonRatingsCardRefreshClick(moreInfoSectionState))
            vm.seenToggleState.value = !seenState.value
        }
    }
}
