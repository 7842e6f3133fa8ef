/*
 * Action data class carrying a movie's MutableLiveData; equality and hashCode follow that object.
 */
package com.galbelix.archibien.app.movie.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.action.Action

data class ClickMovieAlert(val movie: MutableLiveData<Movie>) : Action()
