/*
 * Adapts a BamVM into lazy-list item content: each time the list invokes it, it composes
 * BamRatingsCard with that view model.
 */
package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.galbelix.archibien.app.bam.viewmodel.BamVM

internal class BamCardListRatingsItem(private val bamVM: BamVM) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        BamRatingsCard(bamVM)
    }
}
