package com.galbelix.archibien.app.movielist.viewmodel

import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper

/** Paged movies for a horizontal row (home cinema tab). */
class MovieHorizontalListPagingVM(queryWrapper: MovieListQueryWrapper) : MovieListPagingVM(queryWrapper) {

    /** Horizontal rows never get inline ads. */
    override val insertAds = false
}
