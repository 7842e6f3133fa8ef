package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.selection.model.SelectionListWithPricesCount

object MovieSelectionsMapper : Function1<@JvmSuppressWildcards Movie, SelectionListWithPricesCount> {

    override fun invoke(movie: Movie): SelectionListWithPricesCount {

        // Builds a fresh result on each call; wonPricesTotalCount stays null when the movie has no
        // prices.
        return SelectionListWithPricesCount().apply {
            wonPricesTotalCount = movie.prices?.totalCount
            selections = movie.selection
        }
    }
}
