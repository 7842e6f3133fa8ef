/*
 * Synopsis row that shows the budget label and the movie's budget, or " - " when it is absent.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie

class MovieBudgetVM : MovieMoreInfoSynopsisVM() {

    override fun leftLabel(data: Movie) = getString(R.string.budget)
    override fun rightLabel(data: Movie) = data.data?.budget ?: " - "
}
