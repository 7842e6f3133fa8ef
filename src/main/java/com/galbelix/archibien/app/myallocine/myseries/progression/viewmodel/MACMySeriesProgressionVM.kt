package com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.myseries.progression.model.EpisodeSeenStatus
import com.galbelix.archibien.base.extensions.applicationContext

/**
 * The season number comes from the caller, not the episode. A null seen flag counts as not seen.
 * Strings resolve with the application context.
 */
internal fun EpisodeSeenStatus.toUIState(seasonNumber: Int) = EpisodeSeenStatusUIState(
    id = id,
    seasonNumber = seasonNumber,
    title = title,
    description = applicationContext.getString(R.string.mac_profile_tvshows_season_title, seasonNumber) + " " + applicationContext.getString(
        R.string.mac_profile_tvshows_episode_title,
        number),
    hasSeen = mutableStateOf(seen ?: false)
)
