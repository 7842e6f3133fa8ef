/*
 * Action for a synopsis click that carries the shown movie's mutable live holder.
 */
package com.galbelix.archibien.app.movie.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.action.Action

data class ClickMovieSynopsis(
    val movie: MutableLiveData<Movie>
) : Action()
