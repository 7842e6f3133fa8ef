/*
 * Holds the state for a vertical production list. It keeps the query wrapper, the ad unit ids, a
 * flag for the D-day list, an optional preloaded list and the provider bottom sheet. The list and
 * sheet live in Compose state so that changes to them recompose the screen.
 */
package com.galbelix.archibien.app.production.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.svod.state.SvodProviderBottomSheetState
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper

open class ProductionVerticalListVM<T : ApolloListQueryWrapper<*, *, *>>(
    val query: T,
    val bannerAdsUnit: Int,
    val listAdsUnit: Int? = null,
    val useDdayList: Boolean = false,
    productionList: List<Production>? = null
) : BaseComposeVM() {

    var segmentedListState: SegmentedListState<T>? = null
    /**
     * Seeded from the constructor; it stays null when no list is passed in.
     */
    val productionListState = mutableStateOf(productionList)
    val providerBottomSheetState = mutableStateOf<SvodProviderBottomSheetState?>(null)

    var title: String? = null

    /**
     * Open so that subclasses can pick a different ad unit; the base returns the constructor
     * values.
     */
    open fun bannerAdUnit(): Int {
        return bannerAdsUnit
    }

    open fun listAdUnit(): Int? {
        return listAdsUnit
    }
}
