/*
 * Base for the production media tabs. It forwards the tab, query wrapper and list setup to the
 * generic segmented list config, and derives the analytics screen name and the tab title from the
 * tab alone. Subclasses choose the tab and add the ad unit and the view model.
 */
package com.galbelix.archibien.app.production.activity

import com.galbelix.archibien.R
import com.galbelix.archibien.app.production.composable.ProductionMediaSectionSegmentedItems
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.base.state.BaseVerticalListSegmentedConfig
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

abstract class ProductionMediaSegmentedConfig<Data : Any, Wrapper: BaseGraphQLRequestList>(
    tab: ProductionMediaSectionSegmentedItems,
    queryWrapper: Wrapper,
    dataConfig: BaseVerticalListDataConfig<Data>
) : BaseVerticalListSegmentedConfig<Data, Wrapper, ProductionMediaSectionSegmentedItems>(
    tab = tab,
    queryWrapper = queryWrapper,
    dataConfig = dataConfig
) {
    /**
     * Computed once at construction from the constructor's tab; for example, PICTURES is tagged as
     * "photos", not "pictures".
     */
    override val segmentedGA4TaggingScreen: String =
        when (tab) {
            ProductionMediaSectionSegmentedItems.NEWS -> "news"
            ProductionMediaSectionSegmentedItems.TRIVIA -> "trivia"
            ProductionMediaSectionSegmentedItems.VIDEOS -> "videos"
            ProductionMediaSectionSegmentedItems.PICTURES -> "photos"
        }

    /**
     * Resolves the string through the application context on every call. Neither when here has an
     * else branch, so a new tab value needs a branch in both to compile.
     */
    override fun title(): String =
        when (this.tab) {
            ProductionMediaSectionSegmentedItems.NEWS -> applicationContext.getString(R.string.movieSheet_news_title)
            ProductionMediaSectionSegmentedItems.TRIVIA -> applicationContext.getString(R.string.movieSheet_trivia_title)
            ProductionMediaSectionSegmentedItems.VIDEOS -> applicationContext.getString(R.string.movieSheet_videos_title)
            ProductionMediaSectionSegmentedItems.PICTURES -> applicationContext.getString(R.string.movieSheet_photos_title)
        }
}
