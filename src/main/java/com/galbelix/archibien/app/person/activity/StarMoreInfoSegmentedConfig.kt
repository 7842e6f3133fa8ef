/*
 * Base for the vertical-list configs behind each more-info tab. It ties a tab value to its GraphQL
 * query wrapper and list data config. It also derives the tab's GA4 screen name and localized
 * title from that value, leaving the data specifics to subclasses.
 */
package com.galbelix.archibien.app.person.activity

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.base.state.BaseVerticalListSegmentedConfig
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

abstract class StarMoreInfoSegmentedConfig<Data : Any, Wrapper : BaseGraphQLRequestList>(
    tab: StarMoreInfoSectionSegmentedItems,
    queryWrapper: Wrapper,
    dataConfig: BaseVerticalListDataConfig<Data>
) : BaseVerticalListSegmentedConfig<Data, Wrapper, StarMoreInfoSectionSegmentedItems>(tab, queryWrapper, dataConfig) {
    /**
     * Both whens are exhaustive expressions over the enum, so adding a tab breaks compilation
     * until a branch is added to each of them.
     */
    override val segmentedGA4TaggingScreen: String = when (tab) {
        StarMoreInfoSectionSegmentedItems.FILMOGRAPHY -> "filmography"
        StarMoreInfoSectionSegmentedItems.AWARDS -> "awards"
    }

    override fun title() = when (tab) {
        StarMoreInfoSectionSegmentedItems.FILMOGRAPHY -> applicationContext.getString(R.string.star_filmography_title)
        StarMoreInfoSectionSegmentedItems.AWARDS -> applicationContext.getString(R.string.star_infography_prices)
    }
}
