/*
 * A concrete vertical list state that only forwards its arguments to
 * BaseVerticalListActivityState, so segmented screens can be created directly. There, the first
 * selected item in segmentedItems decides the initial segmented list state.
 */
package com.galbelix.archibien.base.state

import androidx.compose.runtime.Stable
import com.galbelix.archibien.base.activities.BaseVerticalListSegmentedItem
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import io.reactivex.Single

@Stable
class BaseSegmentedVerticalListActivityState(
    defaultPageAdUnit: Int,
    segmentedItems: List<BaseVerticalListSegmentedItem>,
    screenPageGA4Tag: String? = null,
    metaInfoSingle: Single<MetaInfo>? = null
) : BaseVerticalListActivityState(defaultPageAdUnit = defaultPageAdUnit, segmentedItems = segmentedItems, screenPageGA4Tag = screenPageGA4Tag, metaInfoSingle = metaInfoSingle)
