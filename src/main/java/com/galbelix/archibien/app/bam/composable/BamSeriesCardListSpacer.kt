/*
 * When invoked with a lazy list scope, this object adds one item to the list that holds a fixed 24
 * dp vertical gap.
 */
package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("MagicNumber")
internal object BamSeriesCardListSpacer : Function1<LazyListScope, Unit> {
    override fun invoke(
        scope: LazyListScope,
    ) {
        scope.item {
            // requiredHeight keeps the gap at exactly 24 dp even when the parent's constraints
            // differ.
            Spacer(modifier = Modifier.requiredHeight(24.dp))
        }
    }
}
