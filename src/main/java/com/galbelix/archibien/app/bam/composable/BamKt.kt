package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galbelix.archibien.app.bam.viewmodel.BamVM
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.DSCard
import com.galbelix.archibien.common.composable.DSCardSize
import kotlinx.coroutines.delay

@Composable
fun BamCardList(
    modifier: Modifier = Modifier,
    pageLoadState: MutableState<LoadState>,
    bamVM: BamVM
) {

    // remember keeps the first holders; a different pageLoadState or production passed in later is
    // ignored.
    val loadState = remember { pageLoadState }
    val productionState = remember { bamVM.production }

    // Content is shown only once data is available and a production is set
    val showContent = remember { mutableStateOf(false) }

    // Restarted whenever the load state changes, cancelling any pending delay, so content appears
    // only after a state holds for 250 ms.
    LaunchedEffect(loadState.value) {
        delay(250)
        // Same condition as the production effect below, in negated form.
        showContent.value = !(loadState.value != LoadState.DATA_AVAILABLE || productionState.value == null)
    }

    // Runs without the delay, so a production that is set while data is already available, even at
    // first composition, shows content at once.
    LaunchedEffect(productionState.value) {
        // Also react if production arrives later
        showContent.value = loadState.value == LoadState.DATA_AVAILABLE && productionState.value != null
    }

    if (!showContent.value) {
        // Loading / Empty UI
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(
                start = spacing_16,
                end = spacing_16
            ),
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
        ) {
            // Two placeholders, one per card in the ready list.
            item { BamCardLoading() }
            item { BamCardLoading() }
        }
    } else {
        // Ready to render
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(
                start = spacing_16,
                end = spacing_16
            ),
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            content = remember<LazyListScope.() -> Unit>(bamVM) {
                {
                    // Keyed on bamVM, so items are rebuilt only when the view model changes.
                    item {
                        BamCardItem(
                            config = BamCardConfig.BamDate,
                            viewModel = bamVM
                        )
                    }

                    item {
                        BamCardItem(
                            config = BamCardConfig.BamBook,
                            viewModel = bamVM
                        )
                    }
                }

            }
        )
    }
}

@Composable
fun BamCardLoading() {
    DSCard(
        cardSize = DSCardSize.BAM,
    ) {

    }
}
