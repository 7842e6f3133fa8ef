@file:JvmName("MovieActivityKt")

package com.galbelix.archibien.app.movie.activity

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
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.state.SimilarMoviesSectionState
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.RowListWithHeader
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.dday.DDayOpe

// This part of the file holds the similar-movies block of the movie screen: a composable that
// shows a horizontal list of similar movies under a header, and hides it once the list turns out empty.
@Composable
private fun MovieSimilarMoviesSection(
    modifier: Modifier = Modifier,
    state: SimilarMoviesSectionState
) {
    // Without keys, remember keeps the State object from the first composition.
    val similarMoviesPagingVM by remember { state.similarMoviesPagingVM }
    val movieId by remember { state.movieId }
    // Both flags start false so the header and shimmer show while loading.
    var isEmpty by remember { mutableStateOf(false) }
    var hasLoaded by remember { mutableStateOf(false) }

    similarMoviesPagingVM?.let { vm ->
        val similarMoviesLoadState by remember { vm.loadState }
        // Keyed on the load state, so the effect reruns on every state change; flipping hasLoaded
        // alone does not restart it.
        LaunchedEffect(similarMoviesLoadState) {
            // Emptiness is only decided after a first loading pass has been seen.
            if (hasLoaded) {
                // The effect sits outside the `if` below, so a later non-EMPTY state can show the
                // block again.
                isEmpty = similarMoviesLoadState == LoadState.EMPTY
            } else {
                // A first state other than LOADING leaves hasLoaded false, so the block stays
                // shown until a LOADING pass is seen.
                hasLoaded = similarMoviesLoadState == LoadState.LOADING
            }
        }
        if (!isEmpty) {
            Column(modifier = modifier) {
                RowListWithHeader(
                    viewModel = vm,
                    contentPadding = PaddingValues(start = spacing_16, end = spacing_16),
                    loading = ShimmerEffectLoading(
                        itemClass = Production::class,
                        isVertical = false
                    ),
                    header = BlockHeader(
                        title = stringResource(R.string.similar_movies_section_title),
                        isDDayActivated = DDayOpe.currentDDayOpe.isActivatedForMovie(movieId)
                    )
                ) { item ->
                    MovieItem(item)
                }
            }
        }
    }
}
