/*
 * Builds a vertical box-office list for a movie from its more-info query. It sets the layout
 * manager, adds the adapter, then registers a pageable view model that loads pages using the given
 * query wrapper.
 */
package com.galbelix.archibien.app.movie.view

import androidx.annotation.CallSuper

import com.galbelix.archibien.app.movie.adapter.MovieBoxOfficeAdapter
import com.galbelix.archibien.app.movie.request.MovieMoreInfoQueryWrapper
import com.galbelix.archibien.app.movie.viewmodel.MovieBoxOfficeListVM
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MovieBoxOfficeListViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<MovieMoreInfoQueryWrapper>(binding) {

    /**
     * Overrides must call this so the layout, adapter and paging view model are all set up.
     */
    @CallSuper
    override fun composeRecycler(params: MovieMoreInfoQueryWrapper) {
        // The column count comes from the base class's defaultColumnsCount.
        layoutManager = VerticalLayoutManager(defaultColumnsCount)
        addAdapter(MovieBoxOfficeAdapter(this))
        // The adapter is added before the paging view model is registered with params.
        addRecyclerPageableVM(MovieBoxOfficeListVM::class, params)
    }
}
