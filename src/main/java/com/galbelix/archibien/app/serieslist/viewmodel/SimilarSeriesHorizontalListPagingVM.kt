/*
 * Horizontal paged list of similar series with ads turned off. A header click opens the full
 * similar-series activity for the series id held in Compose state. Every other action falls back
 * to the parent's handler.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.serieslist.activity.SeriesSimilarListActivity
import com.galbelix.archibien.app.serieslist.request.SeriesListSimilarQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.header.actions.ClickOnHeader

open class SimilarSeriesHorizontalListPagingVM(
    queryWrapper: SeriesListSimilarQueryWrapper, id: String
) :
    SimilarSeriesListPagingVM(queryWrapper) {

    override val insertAds = false

    /**
     * Held as mutable state, so the header click reads whatever id is current when the click
     * happens.
     */
    var id: MutableState<String> = mutableStateOf(id)

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnHeader -> {
                {
                    SeriesSimilarListActivity.startActivity(action.context, id.value)
                }
            }

            else -> super.getHandler(action)
        }
    }
}
