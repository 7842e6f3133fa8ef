/*
 * Movie suggestion cell that shows the Netflix marker only when the parent allows it and the movie
 * is Netflix.
 */
package com.galbelix.archibien.app.search.viewmodel

import com.galbelix.archibien.app.movie.model.Movie

class CellSearchMovieSuggestionVM : CellSearchProductionSuggestionVM<Movie>() {

    override fun showNetflix(data: Movie): Boolean = super.showNetflix(data) && data.isNetflix()
}
