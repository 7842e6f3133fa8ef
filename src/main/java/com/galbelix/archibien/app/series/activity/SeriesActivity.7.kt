package com.galbelix.archibien.app.series.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.app.series.state.SimilarSeriesSectionState
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.RowListWithHeader
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.R

// Similar-series section: loads the similar series list, tracks whether it has loaded and
// whether it is empty, and shows the list under a header unless it turned out empty.
@Composable
private fun SeriesSimilarSeriesSection(
    modifier: Modifier = Modifier,
    state: SimilarSeriesSectionState
) {
    // With no remember key, the State from the first composition is kept even if a different state
    // is passed later.
    val similarSeriesPagingVM by remember { state.similarSeriesPagingVM }
    val serieId by remember { state.serieId }
    var hasLoaded by remember { mutableStateOf(false) }
    var isEmpty by remember { mutableStateOf(false) }

    // Nothing is shown while the paging VM is null.
    similarSeriesPagingVM?.let { vm ->
        val similarSeriesLoadState by remember {
            vm.loadState
        }
        // Keyed on the load state value, so this runs once per change, not on every recomposition.
        LaunchedEffect(similarSeriesLoadState) {
            // The first LOADING state marks the start of loading; later states decide emptiness
            if(hasLoaded) {
                // Re-checked on every later change, so the section comes back if the state leaves
                // EMPTY.
                isEmpty = similarSeriesLoadState == LoadState.EMPTY
            } else {
                // Only LOADING sets this flag, so any state seen before loading starts, such as an
                // initial EMPTY, is ignored. The flag is never reset.
                hasLoaded = similarSeriesLoadState == LoadState.LOADING
            }
        }
        if(isEmpty.not()) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top
            ) {
                RowListWithHeader(
                    itemsPadding = PaddingValues(
                        start = spacing_16,
                        end = spacing_16
                    ),
                    pagingVM = vm,
                    shimmerLoadingEffect = ShimmerEffectLoading(modelClass = Production::class, isVertical = false),
                    headerBuilder = BlockHeader(stringResource(R.string.similar_movies_section_title))
                ) { serie ->
                    SerieItem(serie)
                }
            }
        }
    }
}
