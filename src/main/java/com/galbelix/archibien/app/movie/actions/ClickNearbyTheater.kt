/*
 * Action for a nearby-theater click that passes the movie's mutable live holder along.
 */
package com.galbelix.archibien.app.movie.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.action.Action

data class ClickNearbyTheater(
    val movie: MutableLiveData<Movie>
) : Action()
