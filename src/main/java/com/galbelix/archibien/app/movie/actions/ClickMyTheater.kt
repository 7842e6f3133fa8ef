/*
 * Action for a my-theater click; handlers get the movie holder, whose value can change, not a
 * snapshot.
 */
package com.galbelix.archibien.app.movie.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.action.Action

data class ClickMyTheater(
    val movie: MutableLiveData<Movie>
) : Action()
