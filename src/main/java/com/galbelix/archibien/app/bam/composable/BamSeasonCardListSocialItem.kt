/*
 * Season version of the social item: it wraps a SeasonBamVM and composes BamSocialCard with it
 * whenever the lazy list invokes it.
 */
package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.galbelix.archibien.app.bam.viewmodel.SeasonBamVM

internal class BamSeasonCardListSocialItem(private val bamVM: SeasonBamVM) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        BamSocialCard(bamVM)
    }
}
