/*
 * Builds one segmented sorting option that, when picked, copies the query state with its
 * ProductionSort as the new order and calls trackingOrder on the view model. All items built here
 * pass the same unique selection token, the simple class name of GraphSortingTypeWrapper.
 */
package com.galbelix.archibien.app.myallocine.common.activities

import com.galbelix.archibien.app.myallocine.common.state.MACProductionListQueryState
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACProductionListVM
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.model.ProductionSort
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import com.galbelix.data.model.GraphSortingTypeWrapper

class MACProductionListSegmentedSortingItem(
    order: ProductionSort,
    val vm: MACProductionListVM,
    selectedByDefault: Boolean = false
) : UpdateConfigSegmentedItemState<MACProductionListQueryState, ProductionSort>(
    order,
    selectedByDefault,
    uniqueSelectionToken = GraphSortingTypeWrapper::class.simpleName
) {
    /**
     * The label is read from the string resource that the sort option holds in associatedString.
     */
    override fun title(): String = applicationContext.getString(config.associatedString)

    override fun updateConfig(currentConfig: MACProductionListQueryState): MACProductionListQueryState =
        currentConfig.copy(order = config).also {
            vm.trackingOrder()
        }
}
