/*
 * Movie search bar: init sets the hint once from a string resource, and the search action wraps
 * the current data in ClickTheaterSearchBar.
 */
package com.galbelix.archibien.app.movie.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickTheaterSearchBar
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.common.viewmodel.SearchBarVM

class MovieTheaterSearchBarVM : SearchBarVM<Movie>() {

    init {
        hintLabel.value = hintLabel()
    }

    override fun hintLabel(): String? = getString(R.string.movie_showtimes_search_placeholder)

    override fun searchBarAction(): ClickTheaterSearchBar = ClickTheaterSearchBar(data)
}
