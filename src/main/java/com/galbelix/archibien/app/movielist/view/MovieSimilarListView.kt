/*
 * Base composer for similar-movie lists: composeRecycler adds a MovieAdapter and a
 * MovieSimilarsPageableVM for the given query wrapper. As @CallSuper requires, subclasses call it
 * first and then add layout, decoration and extras.
 */
package com.galbelix.archibien.app.movielist.view

import androidx.annotation.CallSuper

import com.galbelix.archibien.app.movielist.adapter.MovieAdapter
import com.galbelix.archibien.app.movielist.request.MovieListSimilarQueryWrapper
import com.galbelix.archibien.app.movielist.viewmodel.MovieSimilarsPageableVM
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

open class MovieSimilarListView(binding: ViewRecyclerCommonBinding) : Herve<MovieListSimilarQueryWrapper>(binding) {

    var movieViewType: Int? = null

    @CallSuper
    override fun composeRecycler(params: MovieListSimilarQueryWrapper) {
        // Keeps the value returned by addAdapter in movieViewType, which stays null until
        // composeRecycler runs.
        movieViewType = addAdapter(MovieAdapter(this))

        addRecyclerPageableVM(MovieSimilarsPageableVM::class, params)
    }
}
