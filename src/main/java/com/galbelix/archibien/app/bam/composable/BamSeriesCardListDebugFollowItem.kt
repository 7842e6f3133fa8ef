/*
 * Renders the debug follow and unfollow control for a series as a lazy list item, passing it the
 * stored view model.
 */
package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.bam.viewmodel.SeriesBamVM

internal class BamSeriesCardListDebugFollowItem(private val bamVM: SeriesBamVM) {
    @Composable fun invoke(
        scope: LazyItemScope,
    ) {
        DebugFollowUnfollowSeries(bamVM)
    }
}
