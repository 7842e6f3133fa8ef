/*
 * Holds one episode row's display data; hasSeen is Compose state, so changing it updates the row
 * without replacing the object.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class EpisodeSeenStatusUIState(
    val id: String,
    val seasonNumber: Int,
    val title: String?,
    val description: String?,
    val hasSeen: MutableState<Boolean>
    )
