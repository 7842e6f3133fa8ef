/*
 * Shows a soundtrack's tracks in a vertical recycler, paged through SpotifyLineTrackListVM with
 * the query wrapper as its parameters. Only one page is ever loaded. A header click opens the
 * Spotify screen for the id the query was built with.
 */
package com.galbelix.archibien.app.spotify.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.spotify.adapter.SpotifyLineAdapter
import com.galbelix.archibien.app.spotify.request.SpotifyListQueryWrapper
import com.galbelix.archibien.app.spotify.viewmodel.SpotifyLineTrackListVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.SpacingDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.galbelix.archibien.old.OldActivityOpener

class SpotifyTrackListViewCompositor(binding: ViewRecyclerCommonBinding) :
        Herve<SpotifyListQueryWrapper>(binding) {

    override fun getHandler(action: Action): (() -> Unit)? =
            when (action) {
                is ClickOnHeader -> fun() {
                    // Reads the id from the query's own variables, so this works even before any
                    // data has loaded.
                    OldActivityOpener.openSpotify(action.context, startableParams.finalQuery.variables().id())
                }
                else -> super.getHandler(action)
            }

    override fun hasNextPage(forceReload: Boolean): Boolean {
        // This is true only while lastObservable is null, so once the first load starts, no
        // further page is requested, whatever forceReload is.
        return lastObservable == null
    }

    override fun composeRecycler(params: SpotifyListQueryWrapper) {
        addRecyclerPageableVM(SpotifyLineTrackListVM::class, params)

        setLayoutManager(VerticalLayoutManager(getDefaultColumnsCount()))

        // addAdapter runs inside the decoration's arguments, so the decoration receives the
        // adapter it returns. The spacing value comes from one_column_spacing in pixels.
        addDecoration(
                SpacingDecoration(
                        ctx.resources.getDimensionPixelOffset(R.dimen.one_column_spacing),
                        0,
                        0,
                        false,
                        addAdapter(
                                SpotifyLineAdapter(this)
                        )
                )
        )
    }
}
