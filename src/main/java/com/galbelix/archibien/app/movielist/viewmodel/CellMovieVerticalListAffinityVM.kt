/*
 * A list cell that always shows affinity. Released movies are rated by press score when sorting is
 * PRESS and by user score otherwise, including when no sorting is given. Unreleased movies get 0.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import com.galbelix.archibien.app.movie.model.Movie
import request.type.MovieSorting

open class CellMovieVerticalListAffinityVM(private val movieSorting: LiveData<MovieSorting>? = null) :
    CellMovieVerticalListVM() {
    override val affinityVisibility: Int = View.VISIBLE

    override fun rating(data: Movie): Float? =
        if (getProduction(data).releaseDateIsBeforeOrToday()) {
            if (movieSorting?.value == MovieSorting.PRESS) {
                getProduction(data).pressRating
            } else {
                getProduction(data).userRating
            }
        } else {
            0f
        }
}
