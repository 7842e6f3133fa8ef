/*
 * Renders the ratings card as a lazy list item, passing it the series view model stored at
 * construction.
 */
package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.bam.viewmodel.SeriesBamVM

internal class BamSeriesCardListRatingsItem(private val bamVM: SeriesBamVM) {
    @Composable fun invoke(
        scope: LazyItemScope,
    ) {
        BamRatingsCard(bamVM)
    }
}
