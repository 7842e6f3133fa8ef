/*
 * Lays out the movie list in two columns. The parent composer first adds the adapter and the
 * paging view model, then this class installs a vertical grid layout manager and a matching
 * default decoration.
 */
package com.galbelix.archibien.app.movielist.view

import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MovieListFullView(binding: ViewRecyclerCommonBinding) : MovieListViewCompositor(binding) {

    override fun composeRecycler(params: MovieListQueryWrapper) {
        super.composeRecycler(params)

        val numColumns = 2
        setLayoutManager(VerticalLayoutManager(numColumns))
        // The layout manager is read back from the recycler after setLayoutManager, so the
        // decoration is built for the two-column manager just installed.
        val layoutManager = recycler.layoutManager
        addDecoration(DefaultDecoration.getDecoration(ctx, layoutManager))
    }

}
