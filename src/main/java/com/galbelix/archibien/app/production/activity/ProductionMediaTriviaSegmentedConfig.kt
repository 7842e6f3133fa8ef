/*
 * Sets up the trivia tab of a production's media section, giving the base class the TRIVIA tab, a
 * trivia query wrapper built from the given id and a vertical list setup whose rows are drawn by
 * triviaCell. The paging view model reads the same wrapper and the trivia ad unit.
 */
package com.galbelix.archibien.app.production.activity

import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty
import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.production.composable.ProductionMediaSectionSegmentedItems
import com.galbelix.archibien.app.trivia.model.Trivia
import com.galbelix.archibien.app.trivia.viewmodel.TriviaPagingVerticalListVM
import com.galbelix.archibien.app.trivialist.request.TriviaListQueryWrapper
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.common.composable.ShimmerEffectLoading

/**
 * The id only feeds the query wrapper, while actionHandler is stored as a public property.
 */
class ProductionMediaTriviaSegmentedConfig(id: String, val actionHandler: ActionHandler): ProductionMediaSegmentedConfig<Trivia, TriviaListQueryWrapper>(
    ProductionMediaSectionSegmentedItems.TRIVIA,
    TriviaListQueryWrapper(id),
    BaseVerticalListDataConfig(
        shimmerEffectLoading = ShimmerEffectLoading(dataClass = News::class),
        empty = { ProductionMediaListEmpty(isVertical = true) },
        content = triviaCell
    )
) {

    override fun adUnit(): Int = R.string.dfp_ad_unit_movie_page_trivia

    // Returns a new view model on each call, using the ad unit resource id from adUnit().
    override fun pagingVM(): BasePagingListVM<Trivia, out TriviaListQueryWrapper, out BaseListDataSource<Trivia, out TriviaListQueryWrapper>> {
        return TriviaPagingVerticalListVM(queryWrapper = queryWrapper, adsUnit = this.adUnit())
    }
}
