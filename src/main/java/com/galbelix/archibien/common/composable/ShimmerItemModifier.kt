package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * Modifier making a shimmer item fill the available width
 */
object ShimmerItemModifier : (Modifier) -> Modifier {
    /**
     * Appends full-width fill after whatever the caller already chained.
     */
    override fun invoke(myModifier: Modifier): Modifier {
        return myModifier.fillMaxWidth()
    }
}
