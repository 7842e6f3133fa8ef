/*
 * Composes a horizontal, paged strip of a user's want-to-see movies, with a header and an empty
 * state. composeRecycler sets up the adapter, the pageable view model, the layout and the empty
 * behaviour from the query wrapper. getHandler maps header clicks and empty-state clicks to screen
 * launches. The user id is read from params.finalQuery.variables().id() both when composing and
 * when handling a header click.
 */
package com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewcompositor

import androidx.annotation.CallSuper

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.movies.adapter.MACHorizontalMovieAdapter
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.mymovies.activity.MACMyMoviesActivity
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACWantToSeeMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewmodel.MACWantToSeeMoviesPageableVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.MACEmptyAdapter
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.empty.actions.MACEmptyAction
import com.galbelix.archibien.common.empty.model.MACEmptyModel
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

internal open class MACWantToSeeMoviesListHorizontalViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<MACWantToSeeMoviesListQueryWrapper>(binding) {

    @CallSuper
    override fun composeRecycler(params: MACWantToSeeMoviesListQueryWrapper) {

        // Star ratings are always hidden in this strip, whoever owns the list.
        addAdapter(MACHorizontalMovieAdapter(this, StarRatingVMDelegate.Visibility.FORCE_HIDE, params.finalQuery.variables().id()))
        // The pageable view model receives the same params, so it loads data for the same user id
        // as the adapter.
        addRecyclerPageableVM(MACWantToSeeMoviesPageableVM::class, params)

        setLayoutManager(HorizontalLayoutManager())
        // The layout manager is set on the line above, so the decoration is built for the
        // horizontal manager and not for an earlier one.
        addDecoration(DefaultDecoration.getDecoration(ctx, recycler.layoutManager))

        headerDelegate.addMACHeader(ctx.getString(R.string.mac_my_movies_to_see), false)
        // The empty state is set up last, after the header and adapter are in place.
        setEmptyAppearance()
    }

    private fun setEmptyAppearance() {
        // With this behaviour, a list that returns no result shows the empty adapter below and not
        // a blank strip.
        appearanceBehavior = AppearanceBehavior.EMPTY_VIEW_IF_NO_RESULT
        multiAdapter.addEmptyAdapter(MACEmptyAdapter(this), MACEmptyModel(ctx.getString(R.string.mac_my_movies_empty_line), ctx.getString(R.string.mac_add_movies)))
    }

    /**
     * Each handler is returned as a lambda and is not run here; actions not matched fall back to
     * the base handler, which may return null.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickOnHeader -> {
            {
                // Opens the full movies screen for the same user, on the to-see tab.
                MACMyMoviesActivity.startActivity(activity, params.finalQuery.variables().id(), MACMyOeuvresTab.TO_SEE)
            }
        }
        is MACEmptyAction -> {
            {
                // The empty-state button leads to the movie search.
                MACProductionSearchActivity.startActivityProduction(activity, SearchMode.SEARCH_FOR_MOVIE)
            }
        }
        else -> super.getHandler(action)
    }
}
