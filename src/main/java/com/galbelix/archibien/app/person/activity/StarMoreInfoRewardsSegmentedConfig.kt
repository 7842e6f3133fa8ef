/*
 * Configures the awards tab of a star's more-info screen. The tab is a one-column list of festival
 * blocks with an empty shimmer and empty state, paged by a StarAwardsPagingVerticalListVM for
 * starId. pagingVM builds that view model. headerItemsScope adds one header item that reads the
 * won and nomination counts from the view model, so it needs the instance pagingVM produced.
 */
package com.galbelix.archibien.app.person.activity

import androidx.compose.foundation.lazy.grid.LazyGridScope

import com.galbelix.archibien.app.person.request.StarAwardsQueryWrapper
import com.galbelix.archibien.app.person.viewmodel.StarAwardsPagingVerticalListVM
import com.galbelix.archibien.app.selection.model.SelectionByFestival
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.WrappedGridCell

class StarMoreInfoRewardsSegmentedConfig(
    val starId: String,
) : StarMoreInfoSegmentedConfig<SelectionByFestival, StarAwardsQueryWrapper>(
    tab = StarMoreInfoSectionSegmentedItems.AWARDS,
    queryWrapper = StarAwardsQueryWrapper(starId),
    dataConfig = BaseVerticalListDataConfig(
        columns = { WrappedGridCell(1) },
        shimmerEffectLoading = ShimmerEffectLoading({ }),
        empty = { },
        // One festival block per item, defined with the more-info screen.
        content = starMoreInfoFestivalBlock,
    )
) {
    override fun pagingVM(): BasePagingListVM<SelectionByFestival, out StarAwardsQueryWrapper, out BaseListDataSource<SelectionByFestival, out StarAwardsQueryWrapper>> {
        // Builds a new query wrapper for starId here instead of reusing the queryWrapper passed to
        // the superclass.
        return StarAwardsPagingVerticalListVM(
            StarAwardsQueryWrapper(starId),
            adUnit()
        ).apply {
            this.oneLineTypes.add(BlockHeader::class)
        }
    }

    override fun headerItemsScope(pagingVM: BasePagingListVM<SelectionByFestival, *, *>): (LazyGridScope.() -> Unit)? {
        return {
            item {
                // The cast throws ClassCastException if a view model of any other type is passed.
                // The counts are read inside the item, so the header shows their values each time
                // the item composes.
                val selectionVM = pagingVM as StarAwardsPagingVerticalListVM
                StarRewardsHeader(
                    wonSelectionCount = selectionVM.wonPricesCount.intValue,
                    selectionCount = selectionVM.nominationsCount.intValue
                )
            }
        }
    }
}
