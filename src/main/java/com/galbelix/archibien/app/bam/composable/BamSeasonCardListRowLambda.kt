/*
 * Adds exactly one item to the given lazy list, and that item composes BamCardLoading.
 */
package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.lazy.LazyListScope

internal object BamSeasonCardListRowLambda : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.item { BamCardLoading() }
    }
}
