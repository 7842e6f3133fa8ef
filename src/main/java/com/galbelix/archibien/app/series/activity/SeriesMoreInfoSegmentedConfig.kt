/*
 * Binds the generic segmented vertical-list configuration to the series more-info segments.
 */
package com.galbelix.archibien.app.series.activity

import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.base.state.BaseVerticalListSegmentedConfig
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

/**
 * Abstract, so each segment needs a subclass; the constructor hands the segment, query wrapper and
 * list data config to the base class unchanged, with the segment key type fixed.
 */
abstract class SeriesMoreInfoSegmentedConfig<Data : Any, Wrapper : BaseGraphQLRequestList>(
    segmentedItem: SeriesMoreInfoSectionSegmentedItems,
    queryWrapper: Wrapper,
    baseVerticalListDataConfig: BaseVerticalListDataConfig<Data>
) : BaseVerticalListSegmentedConfig<Data, Wrapper, SeriesMoreInfoSectionSegmentedItems>(
    segmentedItem,
    queryWrapper,
    baseVerticalListDataConfig
)
