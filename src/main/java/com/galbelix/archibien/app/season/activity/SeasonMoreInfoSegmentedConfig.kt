/*
 * An abstract base that ties a season more-info segment to a vertical list. It fixes the segment
 * type to SeasonMoreInfoSectionSegmentedItems and passes the segment, the initial GraphQL request
 * and the list config unchanged to BaseVerticalListSegmentedConfig. Subclasses choose Data, the
 * row type, and Wrapper, the request list type.
 */
package com.galbelix.archibien.app.season.activity

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.base.state.BaseVerticalListSegmentedConfig
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

@StabilityInferred(parameters = 4)
abstract class SeasonMoreInfoSegmentedConfig<Data : Any, Wrapper : BaseGraphQLRequestList>(
    segmentedItem: SeasonMoreInfoSectionSegmentedItems,
    initialQuery: Wrapper,
    listConfig: BaseVerticalListDataConfig<Data>
) : BaseVerticalListSegmentedConfig<
    Data,
    Wrapper,
    SeasonMoreInfoSectionSegmentedItems
    >(segmentedItem, initialQuery, listConfig)
