/*
 * Sets up the photos tab of a production's media section, handing the PICTURES tab, an image query
 * wrapper built from the given id and a list setup to the base class. Unlike the news, trivia and
 * videos tabs, it supplies a columns function, so the grid shape depends on the device. Its paging
 * view model gets the query wrapper and the photos ad unit.
 */
package com.galbelix.archibien.app.production.activity

import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty
import android.content.Context
import androidx.compose.ui.unit.Dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.app.imagelist.viewmodel.ImageVerticalPagingListVM
import com.galbelix.archibien.app.production.composable.ProductionMediaSectionSegmentedItems
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.WrappedGridCell

class ProductionMediaPicturesSegmentedConfig(id: String) : ProductionMediaSegmentedConfig<Image, ImageListQueryWrapper>(
    ProductionMediaSectionSegmentedItems.PICTURES,
    ImageListQueryWrapper(id),
    BaseVerticalListDataConfig(
        // Fixed-size cells on tablets, three columns otherwise
        columns = fun(context: Context): WrappedGridCell? {
            /**
             * Runs with whatever Context the list passes in. Both branches return a cell, so this
             * function never yields null even though its type allows it.
             */
            return if (context.isTablet)
                WrappedGridCell(Dp(104f))
            else
                WrappedGridCell(3)
        },
        shimmerEffectLoading = ShimmerEffectLoading(dataClass = Image::class),
        empty = { ProductionMediaListEmpty(isVertical = true) },
        content = imageCell
    )
) {

    override fun adUnit(): Int = R.string.dfp_ad_unit_movie_page_photos

    // Each call builds a fresh view model over the shared queryWrapper.
    override fun pagingVM(): BasePagingListVM<Image, out ImageListQueryWrapper, out BaseListDataSource<Image, out ImageListQueryWrapper>> {
        return ImageVerticalPagingListVM(queryWrapper = queryWrapper, adUnit = this.adUnit())
    }
}
