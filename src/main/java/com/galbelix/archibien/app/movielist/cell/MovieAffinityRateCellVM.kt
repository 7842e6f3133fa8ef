package com.galbelix.archibien.app.movielist.cell

import android.view.View
import com.galbelix.archibien.app.movie.model.Movie

/**
 * This VM is used when you want to show the affinity score + the rate button,
 * with the rank removed from the rating button
 */

class MovieAffinityRateCellVM : MovieCellVM() {

    override fun ratingVisibility(data: Movie) = true

    /**
     * A null rank keeps the rating button but drops its rank.
     */
    override fun rank(data: Movie): String? = null

    override val affinityVisibility = View.VISIBLE

}
