/*
 * Renders the series progression card as a lazy list item. On each call it passes the two view
 * models given at construction straight to the card.
 */
package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.bam.viewmodel.SeriesBamVM
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM

internal class BamSeriesCardListProgressionItem(private val bamVM: SeriesBamVM, private val progressionVM: MACMySeriesProgressionVM) {
    @Composable fun invoke(scope: LazyItemScope) {
        BamSeriesProgressionCard(vm = bamVM, progressionVM = progressionVM)
    }
}
