/*
 * Narrows the generic segmented vertical-list config to the more-info tab enum. Each subclass then
 * passes only its tab, a GraphQL list query wrapper and its row rendering.
 */
package com.galbelix.archibien.app.movie.activity

import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.base.state.BaseVerticalListSegmentedConfig
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

abstract class MovieMoreInfoSegmentedConfig<Data : Any, Wrapper : BaseGraphQLRequestList>(
    tab: MovieMoreInfoSectionSegmentedItems,
    queryWrapper: Wrapper,
    dataConfig: BaseVerticalListDataConfig<Data>
) : BaseVerticalListSegmentedConfig<Data, Wrapper, MovieMoreInfoSectionSegmentedItems>(
    tab = tab,
    queryWrapper = queryWrapper,
    dataConfig = dataConfig
)
