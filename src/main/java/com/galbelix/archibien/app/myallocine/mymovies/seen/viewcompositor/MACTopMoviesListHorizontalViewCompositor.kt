/*
 * Shows a horizontal strip of a user's seen movies under a header, reusing the seen movies query
 * wrapper and paging view-model. composeRecycler wires the adapter, view-model, layout manager,
 * decoration and header in that order, and the strip is hidden when the query brings no result.
 * Clicking the header opens the user's movies screen on the seen tab filtered to five stars; any
 * other action falls back to the base handler.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.viewcompositor

import androidx.annotation.CallSuper
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.movies.adapter.MACHorizontalMovieAdapter
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter
import com.galbelix.archibien.app.myallocine.mymovies.activity.MACMyMoviesActivity
import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACSeenMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.seen.viewmodel.MACSeenMoviesPageableVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.header.RecyclerHeaderDelegate
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MACTopMoviesListHorizontalViewCompositor(binding: ViewRecyclerCommonBinding):
        Herve<MACSeenMoviesListQueryWrapper>(binding) {

    // A click on the header opens the seen movies filtered on five stars
    override fun getHandler(action: Action): (() -> Unit)? {
        // Only header clicks get a handler here; the returned lambda runs later and reads the id
        // from params at click time, throwing if it is null.
        if (action is ClickOnHeader) {
            return {
                MACMyMoviesActivity.startActivity(activity, params.finalQuery.variables().id().value!!, MACMyOeuvresTab.SEEN, ProductionFilter.FIVE_STAR)
            }
        }
        return super.getHandler(action)
    }
    /**
     * Subclasses overriding this must call super so the adapter, view-model, decoration and header
     * are still added.
     */
    @CallSuper
    override fun composeRecycler(params: MACSeenMoviesListQueryWrapper) {

        // Star ratings are forced visible on every card, and the listed user's id is passed to the
        // adapter.
        addAdapter(MACHorizontalMovieAdapter(
                this,
                StarRatingVMDelegate.Visibility.FORCE_SHOW,
                params.finalQuery.variables().id().value!!))
        addRecyclerPageableVM(MACSeenMoviesPageableVM::class, params)
        // The decoration built on the next line reads recycler.layoutManager, so this assignment
        // comes before it.
        layoutManager = HorizontalLayoutManager()
        addDecoration(DefaultDecoration.getDecoration(ctx, recycler.layoutManager))
        headerDelegate.addMACHeader(ctx.getString(R.string.mac_my_movies_top), false)
        // With HIDE_IF_NO_RESULT an empty result hides the whole strip, header included, instead
        // of showing an empty list.
        appearanceBehavior = AppearanceBehavior.HIDE_IF_NO_RESULT
    }
}
