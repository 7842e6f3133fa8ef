/*
 * Shows the movie ratings page only when a best release date exists. Dates with year precision use
 * the production-year check, and all others use the release-date check.
 */
package com.galbelix.archibien.app.stats.viewmodel

import com.galbelix.archibien.app.movie.model.Movie

class MovieRatingsPageVM : ProductionRatingsPageVM<Movie>() {
    override fun visible(data: Movie): Boolean {
        return data.bestReleaseDate?.let {
            if (it.precision == "year") {
                data.productionYearIsThreeYearBeforeToday()
            } else {
                data.releaseDateIsBeforeOrToday()
            }
        } ?: false
    }
}
