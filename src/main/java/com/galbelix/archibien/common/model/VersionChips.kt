/*
 * Wraps a showtime version as a chip labelled with a short version code.
 */
package com.galbelix.archibien.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.common.composable.ChipsState
import request.type.ShowtimeVersion

@StabilityInferred(parameters = 1)
class VersionChips(item: ShowtimeVersion) : ChipsState<ShowtimeVersion>(item) {
    override fun title(): String {
        // Only ORIGINAL and LOCAL get a label. Any other version falls to the else branch and
        // shows an empty string.
        return when (item) {
            ShowtimeVersion.ORIGINAL -> "VOST"
            ShowtimeVersion.LOCAL -> "VF"
            else -> ""
        }
    }
}
