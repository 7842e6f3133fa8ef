/*
 * Builds the list state for cinema news. A paging view model queries movie-universe news ordered
 * by latest publication. While loading, shimmer placeholders typed to News are shown, and each
 * loaded item becomes a MediaCard. The same ad unit resource is given to both the base state and
 * the view model. The optional sponsored news is drawn as a header card above the list.
 */
package com.galbelix.archibien.app.news.activity

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.state.NewsItemState
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.newslist.viewmodel.NewsListPagingVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.base.state.BaseVerticalSingleListActivityState
import com.galbelix.archibien.common.composable.MediaCard
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import request.type.NewsSorting
import request.type.NewsUniverse

class NewsCinemaListState(
    private val newsSponso: News?,
    private val prodSponso: Production?
) : BaseVerticalSingleListActivityState<News>(
    R.string.dfp_ad_unit_home_news_page,
    NewsListPagingVM(
        NewsListQueryWrapper(
            universes = listOf(NewsUniverse.MOVIE),
            order = listOf(NewsSorting.LATEST_PUBLICATION)
        ),
        R.string.dfp_ad_unit_home_news_page
    ),
    BaseVerticalListDataConfig(
        shimmerEffectLoading = ShimmerEffectLoading(dataClass = News::class),
        content = { data, _, _ ->
            MediaCard(state = NewsItemState(data))
        }
    )
) {
    // Sponsored news, when present, is shown above the list
    override fun headerItemsScope(): LazyGridScope.() -> Unit = {
        item {
            // The header item is always added to the grid, but it draws nothing when newsSponso is
            // null.
            newsSponso?.let {
                MediaCard(state = NewsItemState(newsSponso).apply {
                    // Only the sponsored card gets this state as its action handler. The list
                    // cards built in content are given none here.
                    actionHandler.value = this@NewsCinemaListState
                })
            }
        }
    }

}
