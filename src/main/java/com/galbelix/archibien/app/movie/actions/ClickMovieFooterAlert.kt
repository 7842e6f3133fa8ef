/*
 * Defines a click action for the movie footer alert that carries the movie as observable live
 * data.
 */
package com.galbelix.archibien.app.movie.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.action.Action

data class ClickMovieFooterAlert(val movie: MutableLiveData<Movie>) : Action()
