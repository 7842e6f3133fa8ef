/*
 * Builds the paging view model for a series' similar-series list and exposes it, with the series
 * id, as Compose state.
 */
package com.galbelix.archibien.app.series.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.serieslist.request.SeriesListSimilarBuilderWrapper
import com.galbelix.archibien.app.serieslist.request.SeriesListSimilarQueryWrapper
import com.galbelix.archibien.app.serieslist.viewmodel.SimilarSeriesHorizontalListPagingVM
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState

import request.SeriesListSimilarQuery
import request.type.CountryCode

@Stable
class SimilarSeriesSectionState(
    pageLoadState: MutableState<LoadState>
) : BaseLoadStateAwareState(pageLoadState) {

    /**
     * Null until launchStateRequests runs; each later call replaces it with a new view model.
     */
    val similarSeriesPagingVM: MutableState<SimilarSeriesHorizontalListPagingVM?> = mutableStateOf(null)

    val serieId = mutableStateOf<String?>(null)

    /**
     * Builds the query from the given id, a fixed country code, the login status read at call time
     * and a fixed count of 12. The id is passed to the view model as well.
     */
    fun launchStateRequests(productionId: String) {
        serieId.value = productionId
        similarSeriesPagingVM.value = SimilarSeriesHorizontalListPagingVM(
            SeriesListSimilarQueryWrapper(
                SeriesListSimilarBuilderWrapper(
                    SeriesListSimilarQuery.builder()
                        .id(productionId)
                        .country(
                            CountryCode.safeValueOf("BRAZIL")
                        )
                        .isLogged(MACLoginManager.isLoggedIn())
                        .count(12)
                )
            ),
            productionId
        )
    }

}
