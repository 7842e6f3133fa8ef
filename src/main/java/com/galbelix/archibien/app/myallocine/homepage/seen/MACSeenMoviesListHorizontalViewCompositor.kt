/*
 * Builds a horizontal recycler of the movies a user has seen, driven by the user id in the query
 * variables. `composeRecycler` wires the movie adapter, the pageable view model, the layout and
 * the decoration. It then chooses the empty-state behaviour and the header title depending on
 * whether that user is the signed-in one. `getHandler` sends header taps to that user's
 * seen-movies tab and empty-state taps to movie search, and passes any other action to the
 * superclass.
 */
package com.galbelix.archibien.app.myallocine.homepage.seen

import androidx.annotation.CallSuper

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.movies.adapter.MACHorizontalMovieAdapter
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.mymovies.activity.MACMyMoviesActivity
import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACSeenMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.seen.viewmodel.MACSeenMoviesPageableVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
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

class MACSeenMoviesListHorizontalViewCompositor(
    binding: ViewRecyclerCommonBinding
) :
    Herve<MACSeenMoviesListQueryWrapper>(binding) {
    override fun getHandler(action: Action): (() -> Unit)? {
        // The handlers are lambdas, so no activity starts until the returned handler is invoked.
        // The header reuses the query's user id and casts it to String.
        val header: () -> Unit = {
            MACMyMoviesActivity.startActivity(
                activity, params.finalQuery.variables().id().value as String, MACMyOeuvresTab.SEEN
            )
        }
        val empty: () -> Unit = {
            MACProductionSearchActivity.startActivityProduction(activity, SearchMode.SEARCH_FOR_MOVIE)
        }
        return when (action) {
            is ClickOnHeader -> header
            is MACEmptyAction -> empty
            else -> super.getHandler(action)
        }
    }

    @CallSuper
    override fun composeRecycler(params: MACSeenMoviesListQueryWrapper) {
        // With `FORCE_SHOW`, every card displays its star rating. The `!!` on the user id throws
        // if the query has no id value.
        addAdapter(
            MACHorizontalMovieAdapter(
                actionHandler = this,
                forceRating = StarRatingVMDelegate.Visibility.FORCE_SHOW,
                userId = params.finalQuery.variables().id().value!!
            )
        )
        addRecyclerPageableVM(MACSeenMoviesPageableVM::class, params)

        layoutManager = HorizontalLayoutManager()
        // The decoration is built from the layout manager the recycler holds at this point.
        addDecoration(
            DefaultDecoration.getDecoration(
                ctx,
                recycler.layoutManager
            )
        )

        // For the signed-in user's own list, an empty result shows an empty view whose button
        // fires `MACEmptyAction`, which opens movie search. For another user, the list is hidden
        // when empty and the title is worded in the third person.
        val title = if (UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().id().value)) {
            appearanceBehavior = AppearanceBehavior.EMPTY_VIEW_IF_NO_RESULT
            multiAdapter.addEmptyAdapter(
                MACEmptyAdapter(this),
                MACEmptyModel(
                    ctx.getString(R.string.mac_my_movies_empty_line),
                    ctx.getString(R.string.mac_add_movies)
                )
            )
            ctx.getString(R.string.mac_my_movies_seen)
        } else {
            appearanceBehavior = AppearanceBehavior.HIDE_IF_NO_RESULT
            ctx.getString(R.string.mac_their_movies_seen)
        }

        // The header title is the one chosen by the branch above.
        headerDelegate.addMACHeader(title, false)
    }
}
