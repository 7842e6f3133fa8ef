/*
 * Wraps a BamVM as lazy-list item content. Each time the lazy list invokes it, it composes
 * BamSocialCard with the view model given at construction.
 */
package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.galbelix.archibien.app.bam.viewmodel.BamVM

internal class BamCardListSocialItem(private val bamVM: BamVM) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        BamSocialCard(bamVM)
    }
}
