package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galbelix.archibien.app.bam.viewmodel.SeriesBamVM
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.viewmodel.LoadState
import kotlinx.coroutines.delay

private fun setFlag(showContent: MutableState<Boolean>, show: Boolean) {
    showContent.value = show
}

fun readFlag(showContent: MutableState<Boolean>) : Boolean {
    return showContent.value
}
fun readProduction(showContent: MutableState<Production?>) : Production? {
    return showContent.value
}

fun readLoadState(showContent: MutableState<LoadState>) : LoadState {
    return showContent.value
}

@Composable
fun BamSeriesCardList(modifier: Modifier = Modifier, pageLoadState: MutableState<LoadState>, bamVM: SeriesBamVM, progressionVM: MACMySeriesProgressionVM) {

    // Without keys, remember keeps the first pageLoadState instance for the life of this
    // composition, even if another instance is passed later.
    val pLoadState = remember { pageLoadState }
    val production = remember { bamVM.production }

        var showContent = remember { mutableStateOf(false) }
        val loadState = readLoadState(pLoadState);
        // Waits briefly before deciding whether the cards can be shown
        LaunchedEffect(loadState) {
            // Reads the state again after the pause instead of using the captured loadState, so a
            // change during the wait is taken into account. A new loadState restarts this effect
            // and cancels a pending pause.
            delay(250)

            setFlag(showContent,
                if (readLoadState(pLoadState) != LoadState.DATA_AVAILABLE || readProduction(production) == null) false else true)
        }
    val prod = readProduction(production);
    // Production changes update the flag at once, with no pause. The rule matches the one above:
    // cards show only when data is available and production is not null.
    LaunchedEffect(prod) {
        setFlag(showContent,
            if (readLoadState(pLoadState) != LoadState.DATA_AVAILABLE || readProduction(production) == null) false else true)
    }
    if (readFlag(showContent) == false) {
        // Empty row with the same modifier and padding as the filled row below.
        LazyRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            contentPadding = PaddingValues(
                start = spacing_16,
                end = spacing_16
            ),
            content = { }
        )

    } else {
        LazyRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            contentPadding = PaddingValues(
                start = spacing_16,
                end = spacing_16
            ),
            content =
            remember(bamVM, progressionVM) {
                {
                    item {
                        BamSeriesSeasonCardItem(bamVM)
                    }
                    // Episode cards appear only once the release date is today or earlier.
                    if (readProduction(production)?.releaseDateIsBeforeOrToday() == true) {

                        item {
                            BamSeriesEpisodeCardItem(bamVM, progressionVM)
                        }

                        // The next-episode card appears only in debug builds.
                        if (com.galbelix.archibien.base.extensions.isDebug()) {
                            item {
                                BamSeriesNextEpisodeCardItem(bamVM)
                            }
                        }
                        item {
                            BamSeriesEpisodesCardItem(bamVM)

                        }
                    }
                }
            }
        )
    }
}


fun readSeasonsAndRatings(seasonsAndRatings: State<SerieAndActionsList>) :  SerieAndActionsList {
    return seasonsAndRatings.value
}
