/*
 * Action for a theater search-bar click; handlers can read or set the movie through the passed
 * holder.
 */
package com.galbelix.archibien.app.movie.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.action.Action

data class ClickTheaterSearchBar(
    val movie: MutableLiveData<Movie>
) : Action()
