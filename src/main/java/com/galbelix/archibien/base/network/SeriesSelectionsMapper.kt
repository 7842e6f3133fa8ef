package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.selection.model.SelectionListWithPricesCount
import com.galbelix.archibien.app.series.model.Series

object SeriesSelectionsMapper : Function1<@JvmSuppressWildcards Series, SelectionListWithPricesCount> {

    override fun invoke(series: Series): SelectionListWithPricesCount {

        // Builds a fresh result on each call; wonPricesTotalCount stays null when the series has
        // no prices.
        return SelectionListWithPricesCount().apply {
            wonPricesTotalCount = series.prices?.totalCount
            selections = series.selection
        }
    }
}
