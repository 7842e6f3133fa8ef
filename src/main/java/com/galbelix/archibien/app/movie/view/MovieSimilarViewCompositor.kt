/*
 * Shows a movie's similar movies as a horizontal list under a header titled with the
 * similar_movies string. Clicking the header starts MovieSimilarListActivity with the id taken
 * from the current query's variables. composeRecycler first lets the parent build the list. It
 * then replaces the layout manager and adds a decoration that matches it.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.activity.MovieSimilarListActivity
import com.galbelix.archibien.app.movielist.request.MovieListSimilarQueryWrapper
import com.galbelix.archibien.app.movielist.view.MovieSimilarListView
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MovieSimilarViewCompositor(binding: ViewRecyclerCommonBinding) : MovieSimilarListView(binding) {

    /**
     * Only ClickOnHeader is handled here. It returns a lambda that reads params at click time, not
     * when the handler is created. All other actions go to the parent's handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? =
            when(action) {
                is ClickOnHeader -> {
                    { MovieSimilarListActivity.startActivity(action.context, params.finalQuery.variables().id()) }
                }
                else -> super.getHandler(action)
            }

    override fun composeRecycler(params: MovieListSimilarQueryWrapper) {
        super.composeRecycler(params)

        // The decoration below reads recycler.layoutManager, so this horizontal manager is
        // assigned first.
        layoutManager = HorizontalLayoutManager()
        addDecoration(DefaultDecoration.getDecoration(ctx, recycler.layoutManager))

        // The header text comes from the similar_movies string resource.
        headerDelegate.addDefaultHeader(ctx.getString(R.string.similar_movies), false)
    }

}
