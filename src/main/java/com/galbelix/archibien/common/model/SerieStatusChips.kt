/*
 * Wraps a Status value as a chip whose label is that status passed through the translate
 * extension.
 */
package com.galbelix.archibien.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.common.composable.ChipsState
import request.type.Status

@StabilityInferred(parameters = 1)
class SerieStatusChips(item: Status) : ChipsState<Status>(item) {
    override fun title(): String {
        return item.translate()
    }
}
