package com.galbelix.archibien.app.person.activity

import com.galbelix.archibien.R
import com.galbelix.archibien.app.person.composable.StarMediaSectionSegmentedItems
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.base.state.BaseVerticalListSegmentedConfig
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

/**
 * a base class for all media segmented items
 * in the list.
 * It implements [segmentedGA4TaggingScreen] and
 * the title selection for each tab.
 *
 * @param tab - tab item
 * @param queryWrapper - query wrapper
 * @param dataConfig - data configuration for tab.
 * These configurations apply change if needed for specified tab
 **/
abstract class StarMediaSegmentedConfig<Data : Any, Wrapper : BaseGraphQLRequestList>(
    tab: StarMediaSectionSegmentedItems,
    queryWrapper: Wrapper,
    dataConfig: BaseVerticalListDataConfig<Data>,
) : BaseVerticalListSegmentedConfig<Data, Wrapper, StarMediaSectionSegmentedItems>(
    tab,
    queryWrapper,
    dataConfig
) {

    /**
     * Computed once at construction. The when has no else branch, so adding a
     * StarMediaSectionSegmentedItems entry breaks compilation here until it gets a screen name.
     */
    override val segmentedGA4TaggingScreen: String =
        when (tab) {
            StarMediaSectionSegmentedItems.VIDEOS -> "videos"
            StarMediaSectionSegmentedItems.NEWS -> "news"
        }


    /**
     * @return a segmented title for specified [StarMediaSectionSegmentedItems]
     */
    override fun title(): String =
        when (tab) {
            // Read from resources on every call, unlike the tagging screen name. The same
            // exhaustive when means a new tab also needs a title here.
            StarMediaSectionSegmentedItems.VIDEOS -> applicationContext.getString(R.string.videos_title)
            StarMediaSectionSegmentedItems.NEWS -> applicationContext.getString(R.string.movieSheet_news_title)
        }

}
