/*
 * Base state for vertical list screens, with Compose state for the title and the segmented list.
 * The segmented list state is built once at construction, and later changes to the items don't
 * rebuild it.
 */
package com.galbelix.archibien.base.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.base.activities.BaseVerticalListSegmentedItem
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.common.composable.SegmentedListState
import io.reactivex.Single

@Stable
@Suppress("UNCHECKED_CAST")
abstract class BaseVerticalListActivityState(
    val defaultPageAdUnit: Int,
    segmentedItems: List<BaseVerticalListSegmentedItem> = emptyList(),
    val screenPageGA4Tag: String? = null,
    // metainfo handling for the screen
    val metaInfoSingle: Single<MetaInfo>? = null
): BaseState() {

    val title = mutableStateOf<String?>(null)

    val segmentedListState: MutableState<SegmentedListState<out BaseVerticalListSegmentedConfig<*, *, *>>?> = mutableStateOf(
        segmentedItems.firstOrNull {
            it.isSelected.value
        }?.run {
            // Cast to the star-projected config type, which keeps every type argument within its bound.
            val segmentedConfig = (config as BaseVerticalListSegmentedConfig<*, *, *>?)
            return@run if (segmentedConfig == null) {
                null
            } else {
                SegmentedListState(
                    initialConfig = segmentedConfig,
                    initialSegmentedItemsList = segmentedItems
                )
            }
        }
    )
}
