/*
 * Offers one news sort order as a selectable segment: its label comes from a string resource, and
 * selecting it rewrites the news query state to sort by that order. Every instance passes the
 * NewsSorting simple name as its uniqueSelectionToken, so all of them share one token.
 */
package com.galbelix.archibien.app.home.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.state.HomeNewsQueryState
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import request.type.NewsSorting

/**
 * This class is used to choose
 * what order to use when searching for news
 */
class HomeNewsSortingSegmentedItem(
    sort: NewsSorting,
    selectedByDefault: Boolean = false
) : UpdateConfigSegmentedItemState<HomeNewsQueryState, NewsSorting>(
    sort,
    selectedByDefault,
    uniqueSelectionToken = NewsSorting::class.simpleName
) {
    override fun title(): String {
        return when (config) {
            NewsSorting.LATEST_PUBLICATION -> R.string.filters_order_latest_button
            NewsSorting.DAILY_POPULARITY -> R.string.filters_order_daily_popularity
            NewsSorting.WEEKLY_POPULARITY -> R.string.filters_order_weekly_popularity
            NewsSorting.MONTHLY_POPULARITY -> R.string.filters_order_monthly_popularity
            else -> null
        }?.let {
            applicationContext.getString(it)
        }.orEmpty()
    }

    override fun updateConfig(currentConfig: HomeNewsQueryState): HomeNewsQueryState =
        currentConfig.copy(newsOrder = listOf(config)).also {
            it.tagQuery()
        }
}
