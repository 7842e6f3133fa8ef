/*
 * Builds the state for a movie's similar-movies section. launchStateRequests stores the id and
 * creates a paging view model from a similar-movies query. The query asks for 12 items for the
 * given country and records the current login status.
 */
package com.galbelix.archibien.app.movie.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.movielist.request.MovieListSimilarBuilderWrapper
import com.galbelix.archibien.app.movielist.request.MovieListSimilarQueryWrapper
import com.galbelix.archibien.app.movielist.viewmodel.SimilarMoviesHorizontalListPagingVM
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState
import request.MovieListSimilarQuery
import request.type.CountryCode

@Stable
class SimilarMoviesSectionState(pageLoadState: MutableState<LoadState>) :
    BaseLoadStateAwareState(pageLoadState) {

    val similarMoviesPagingVM = mutableStateOf<SimilarMoviesHorizontalListPagingVM?>(null)

    val movieId = mutableStateOf<String?>(null)

    fun launchStateRequests(productionId: String) {
        movieId.value = productionId
        // isLoggedIn is read once here, so a later login or logout does not change this builder
        // until launchStateRequests runs again.
        val requestBuilder = MovieListSimilarQuery.builder().id(productionId).count(12)
            .country(CountryCode.safeValueOf("BRAZIL")).isLogged(MACLoginManager.isLoggedIn())
        // Each call replaces the previous paging view model with a new one for the new id.
        similarMoviesPagingVM.value = SimilarMoviesHorizontalListPagingVM(
            MovieListSimilarQueryWrapper(
                MovieListSimilarBuilderWrapper(requestBuilder)
            ), productionId
        )
    }
}
