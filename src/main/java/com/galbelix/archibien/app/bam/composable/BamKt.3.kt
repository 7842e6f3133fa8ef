package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galbelix.archibien.app.bam.viewmodel.SeasonBamVM
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.season.state.SeasonMoreInfoSectionState
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.viewmodel.LoadState
import kotlinx.coroutines.delay

/**
 * Shows a single placeholder card until the page has data and production is non-null.
 */
@Composable
fun BamSeasonCardList(
    modifier: Modifier = Modifier,
    pageLoadState: MutableState<LoadState>,
    bamVM: SeasonBamVM,
    progressionVM: MACMySeriesProgressionVM,
    moreInfoSectionState: SeasonMoreInfoSectionState
) {
    // remember without keys keeps the first state object, so a different pageLoadState passed on a
    // later recomposition is not picked up.
    val loadState by remember { pageLoadState }
    val production by remember { bamVM.production }
    var showContent by remember { mutableStateOf(false) }

    // Short delay before revealing the cards once the page has loaded
    LaunchedEffect(loadState) {
        // A new loadState within 250 ms cancels and restarts this effect, so only the last state
        // is applied.
        delay(250L)
        showContent = loadState == LoadState.DATA_AVAILABLE && production != null
    }

    // Recomputes without delay when production arrives after loading has finished, so the cards
    // still appear.
    LaunchedEffect(production) {
        showContent = loadState == LoadState.DATA_AVAILABLE && production != null
    }

    if (!showContent) {
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(start = spacing_16, end = spacing_16),
            horizontalArrangement = Arrangement.spacedBy(spacing_8)
        ) {
            item { BamSeasonCardPlaceholder() }
        }
    } else {
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(start = spacing_16, end = spacing_16),
            horizontalArrangement = Arrangement.spacedBy(spacing_8)
        ) {
            item {
                BamSeasonCard(bamVM, progressionVM, moreInfoSectionState)
            }
            item {
                BamRatingsCard(bamVM)
            }
        }
    }
}
