/*
 * Base composer for movie lists: composeRecycler attaches a MovieAdapter bound to this view and a
 * MoviePageableVM driven by the given query wrapper. As @CallSuper requires, subclasses call it
 * through super before adding their own layout.
 */
package com.galbelix.archibien.app.movielist.view

import androidx.annotation.CallSuper

import com.galbelix.archibien.app.movielist.adapter.MovieAdapter
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.movielist.viewmodel.MoviePageableVM
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

open class MovieListViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<MovieListQueryWrapper>(binding) {

    var movieViewType: Int? = null

    @CallSuper
    override fun composeRecycler(params: MovieListQueryWrapper) {
        addAdapter(MovieAdapter(this))

        addRecyclerPageableVM(MoviePageableVM::class, params)
    }
}
