/*
 * Holds the state of a production's product-list page. It derives the production type from the
 * graph id and builds the tab segments with the default tab preselected. It also starts a VOD list
 * view model whose entries become company tab rows. The selected company lives in Compose state
 * and is turned back into a row index on request, and the ad unit is chosen from the current tab
 * and the production type.
 */
package com.galbelix.archibien.app.productlist.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.productlist.viewmodel.ProductProductionVODListVM
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.TabRowItem
import com.galbelix.archibien.common.model.Company
import com.galbelix.androidsdk.utils.MetaModel

@Stable
class ProductionProductListPageState(
    val graphId: String,
    segmentedList: List<ProductTab>,
    defaultSegmented: ProductTab,
) : BaseState() {

    /**
     * Only movie, series and season model types map to a production type. Any other model type
     * leaves entity null, so adsUnit returns 0.
     */
    val entity: ProductionType? = when (EntityIdentifier(graphId).legacyId.modelType) {
        MetaModel.MODEL_TYPE.movie -> ProductionType.MOVIE
        MetaModel.MODEL_TYPE.tvserie -> ProductionType.SERIES
        MetaModel.MODEL_TYPE.season -> ProductionType.SEASON
        else -> null
    }


    val segmentedListState: SegmentedListState<ProductTab> = SegmentedListState(
        initialConfig = defaultSegmented,
        initialSegmentedItemsList = segmentedList.map {
            // Each tab becomes one segment item, marked selected only when it equals the default
            // tab.
            ProductionProductSegmentedConfig(
                it,
                defaultSegmented == it
            )
        }
    )

    /**
     * Started with the graph id while the state is being constructed.
     */
    private val vodProductListVM: ProductProductionVODListVM =
        ProductProductionVODListVM().apply { start(graphId) }
    val selectedCompany: MutableState<Company?> = mutableStateOf(null)
    /**
     * The transform runs on each new VOD list once observed. As a side effect it resets the
     * selection to the first entry's company, or to null for an empty list.
     */
    val vodCompanyTabs: LiveData<List<TabRowItem>> = vodProductListVM.vodList.map { list ->
        selectedCompany.value = list.firstOrNull()?.company
        list.map {
            // An entry without a company gets an empty title and no poster URL.
            TabRowItem(
                it.company,
                it.company?.name ?: "",
                it.company?.poster?.url
            )
        }
    }

    /**
     * Returns a string resource id, or 0 when no ad unit applies, for example for a season or the
     * showtime tab.
     */
    fun adsUnit(): Int {
        return when (segmentedListState.config.value) {
            ProductTab.VOD -> {
                when (entity) {
                    ProductionType.MOVIE -> R.string.dfp_ad_unit_movie_page_vod
                    ProductionType.SERIES -> R.string.dfp_ad_unit_series_page_vod
                    else -> 0
                }
            }
            ProductTab.DVD -> {
                when (entity) {
                    ProductionType.MOVIE -> R.string.dfp_ad_unit_movie_page_dvdbluray
                    ProductionType.SERIES -> R.string.dfp_ad_unit_series_page_vod
                    else -> 0
                }
            }
            else -> 0
        }
    }

    fun getSelectedCompanyIndex(): Int {
        // Matching is by company id. With companies A, B and C and B selected, the result is 1; a
        // null list or no match gives 0.
        return vodProductListVM.vodList.value?.find { it.company?.id == selectedCompany.value?.id }?.let {
            vodProductListVM.vodList.value?.indexOf(it)
        }?.let {
            if (it >= 0) return it
            else 0
        } ?: 0
    }
}
