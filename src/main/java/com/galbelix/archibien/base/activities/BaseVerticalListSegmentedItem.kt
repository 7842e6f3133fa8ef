/*
 * Wraps a vertical-list segmented config as a selectable item whose title comes from that config.
 */
package com.galbelix.archibien.base.activities

import com.galbelix.archibien.base.state.BaseVerticalListSegmentedConfig
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

/**
 * All instances share one selection token, the config class's simple name.
 */
class BaseVerticalListSegmentedItem(
    config: BaseVerticalListSegmentedConfig<*, *, *>,
    selectedByDefault: Boolean = false,
) : UpdateConfigSegmentedItemState<BaseVerticalListSegmentedConfig<*, *, *>, BaseVerticalListSegmentedConfig<*, *, *>>(
    config = config,
    selectedByDefault = selectedByDefault,
    uniqueSelectionToken = BaseVerticalListSegmentedConfig::class.simpleName,
) {
    override fun title(): String = config.title()
    /**
     * Ignores currentConfig: selecting this item always yields the config it was built with.
     */
    override fun updateConfig(
        currentConfig: BaseVerticalListSegmentedConfig<*, *, *>
    ): BaseVerticalListSegmentedConfig<*, *, *> = config
}
