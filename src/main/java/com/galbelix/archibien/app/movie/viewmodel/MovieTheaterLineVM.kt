/*
 * Fills a two-label cell for a movie from theater counts. Both counts start at zero.
 * onTheatersCountsResult replaces them and, if a movie is already bound, recomputes both labels.
 * The click actions carry the current data.
 */
package com.galbelix.archibien.app.movie.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMyTheater
import com.galbelix.archibien.app.movie.actions.ClickNearbyTheater
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.MovieTheatersCounts
import com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM

class MovieTheaterLineVM : CellLinesTwoLabelsVM<Movie>() {

    private var myTheatersCount = 0
    private var proximityTheatersCount = 0

    fun onTheatersCountsResult(data: MovieTheatersCounts) {
        myTheatersCount = data.userTheatersCount
        proximityTheatersCount = data.userProximityTheatersCount
        // With no bound movie the counts are only stored, and the next label computation reads
        // them.
        dataValue?.also {
            leftLabel.value = leftLabel(it)
            rightLabel.value = rightLabel(it)
        }
    }

    /**
     * A count of 0 gives the plain string. Any other value, for example 3, fills the _X format
     * with 3, and the right label follows the same rule.
     */
    override fun leftLabel(data: Movie): String? =
            if (myTheatersCount == 0)
                getString(R.string.pager_showtime_my)
            else
                context.getString(R.string.pager_showtime_my_X, myTheatersCount)


    override fun rightLabel(data: Movie): String? =
            if (proximityTheatersCount == 0)
                getString(R.string.pager_showtime_next)
            else
                context.getString(R.string.pager_showtime_next_X, proximityTheatersCount)

    override fun leftClickAction(): ClickMyTheater = ClickMyTheater(data)
    override fun rightClickAction(): ClickNearbyTheater = ClickNearbyTheater(data)
}
