package com.galbelix.archibien.app.movielist.cell

import android.view.View
import com.galbelix.archibien.app.movie.model.Movie

/**
 * This VM is used when you want to show only the affinity score, without any rating
 */

class MovieAffinityOnlyCellVM : MovieCellVM() {

    override val affinityVisibility = View.VISIBLE

    /**
     * Rating stays hidden whatever the movie's release date or rating.
     */
    override fun ratingVisibility(data: Movie) = false

}
