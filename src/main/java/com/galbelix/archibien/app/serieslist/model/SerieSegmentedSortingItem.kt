/*
 * Base for sorting choices shown as segmented items. Each item holds one SeriesSorting as its
 * config, titles itself by translating it, and swaps in a query built for that sort.
 */
package com.galbelix.archibien.app.serieslist.model

import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import request.type.SeriesSorting

abstract class SerieSegmentedSortingItem(
    sort: SeriesSorting,
    selectedByDefault: Boolean = false
) : UpdateConfigSegmentedItemState<SerieListQueryWrapper, SeriesSorting>(
    config = sort,
    selectedByDefault = selectedByDefault,
    uniqueSelectionToken = SeriesSorting::class.simpleName
) {
    override fun title(): String = config.translate()
    /**
     * currentConfig is ignored, so the result depends only on this item's own sort.
     */
    override fun updateConfig(currentConfig: SerieListQueryWrapper): SerieListQueryWrapper {
        return getSerieQuery(config)
    }

    /**
     * Subclasses build the query and may add side effects.
     */
    abstract fun getSerieQuery(sort: SeriesSorting): SerieListQueryWrapper
}
