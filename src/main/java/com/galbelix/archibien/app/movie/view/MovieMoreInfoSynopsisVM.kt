/*
 * Base for the movie info rows, where each subclass supplies both labels from a Movie.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM

abstract class MovieMoreInfoSynopsisVM : CellLinesTwoLabelsVM<Movie>() {

    /**
     * Returning null gives these rows no click action.
     */
    override fun updateCellClickAction(): Action? = null
}
