package com.galbelix.archibien.app.production.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * Appends fill-max-width after whatever the given modifier already holds.
 */
internal object ProductionPosterFillWidth : (Modifier) -> Modifier {
    override fun invoke(base: Modifier): Modifier {
        return with(base) {
            fillMaxWidth()
        }
    }
}
