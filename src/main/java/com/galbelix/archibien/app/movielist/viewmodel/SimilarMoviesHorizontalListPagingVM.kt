/*
 * Horizontal variant of the similar-movies paging view model. It turns off ad insertion and
 * handles header clicks by opening the similar-movies list screen for the stored id. Every other
 * action goes to the parent's handler.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.movielist.activity.MovieSimilarListActivity
import com.galbelix.archibien.app.movielist.request.MovieListSimilarQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.header.actions.ClickOnHeader

open class SimilarMoviesHorizontalListPagingVM(
    queryWrapper: MovieListSimilarQueryWrapper,
    id: String
) : SimilarMoviesListPagingVM(queryWrapper) {
    override val insertAds = false

    /**
     * Kept as Compose state, so a header click uses whatever id was last assigned here, not just
     * the constructor argument.
     */
    var id: MutableState<String> = mutableStateOf(id)

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnHeader -> {
                {
                    // id.value is read when the returned lambda runs, not when getHandler builds
                    // it.
                    MovieSimilarListActivity.startActivity(action.context, id.value)
                }
            }

            else -> super.getHandler(action)
        }
    }
}
