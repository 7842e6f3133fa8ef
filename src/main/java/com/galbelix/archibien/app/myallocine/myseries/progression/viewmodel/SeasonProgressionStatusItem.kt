/*
 * Holds one season row: id, display name, number, and a Compose status state that updateStatusSeen
 * changes in place.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SeasonProgressionStatusItem(
    val id: String,
    val name: String,
    val number: Int,
    val status: MutableState<SeasonProgressionStatus>
)
