package com.galbelix.archibien.app.myallocine.myseries.progression.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.EpisodeSeenStatusUIState
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.common.composable.DSTheme

/**
 * Progression title for a season, shown once the seen total is known.
 */
@Composable
internal fun LazyItemScope.MACMySeriesProgressionSeasonTitleItem(
    totalEpisodesListSeen: State<Int?>,
    episodesList: List<EpisodeSeenStatusUIState>
) {
    val total = totalEpisodesListSeen.value
    // Nothing is drawn while the seen total is null.
    total?.let { safeTotal ->
        Text(
            text = pluralStringResource(
                id = R.plurals.mac_profile_tvshows_season_progression_title,
                count = safeTotal,
                safeTotal, episodesList.size
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16)
                .padding(top = spacing_16),
            color = DSTheme.colors.content.content_secondary,
            style = DSTheme.typography.body_small_bold
        )
    }
}
