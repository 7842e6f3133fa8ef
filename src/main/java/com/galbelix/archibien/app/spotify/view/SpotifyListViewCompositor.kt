/*
 * Builds the soundtrack block of a screen for a graph id: a fixed header, a production header fed
 * by one Spotify request, and a three-track preview from a second query. The block starts hidden
 * and becomes visible only when that request succeeds with at least one track across all albums
 * and disks. The loaded Spotify is kept so that a click on the header can open the Spotify screen
 * for its relatedEntityId.
 */
package com.galbelix.archibien.app.spotify.view

import android.view.View
import com.galbelix.archibien.R
import com.galbelix.archibien.app.spotify.model.Spotify
import com.galbelix.archibien.app.spotify.request.SpotifyListQueryWrapper
import com.galbelix.archibien.app.spotify.viewmodel.SpotifyProductionHeaderVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.common.header.viewmodel.BlockHeaderCommonVM
import com.galbelix.archibien.databinding.ViewSpotifyListBinding
import com.galbelix.archibien.old.OldActivityOpener

class SpotifyListViewCompositor(binding: ViewSpotifyListBinding) :
        BaseViewCompositor<ViewSpotifyListBinding, GraphIdConfig>(binding) {

    /**
     * Stays null until the request succeeds, so a header click before then does nothing.
     */
    var spotify: Spotify? = null

    override fun getHandler(action: Action): (() -> Unit)? =
            when (action) {
                is ClickOnHeader -> fun() {
                    spotify?.relatedEntityId?.let { OldActivityOpener.openSpotify(action.context, it) }
                }
                else -> super.getHandler(action)
            }

    override fun createViewStartable(params: GraphIdConfig) {
        super.createViewStartable(params)
        // This single feeds both the production header VM and the visibility check subscribed
        // below.
        val single = Requester.spotify(SpotifyListQueryWrapper(params.graphId))
        val header = BlockHeader(ctx.getString(R.string.original_sound_track))

        val vm = viewCompoManager.retrieveVM(BlockHeaderCommonVM::class)
        vm.start(SingleJustConfig(header))

        binding.viewSpotifyTitle.autobind(vm, this)

        viewCompoManager.addStartableVM(
                SpotifyProductionHeaderVM::class,
                binding.viewSpotifyHeader,
                SingleConfig(single))

        // Only a short preview of the tracks is loaded here
        viewCompoManager.addStartableView(
                SpotifyTrackListViewCompositor(binding.viewSpotifyTrackList),
                SpotifyListQueryWrapper(params.graphId, 3))

        // Hidden first so that an empty or failed load shows nothing; only onSuccess can make the
        // block visible.
        binding.root.visibility = View.GONE

        single.subscribe(object : BaseObserver<Spotify>() {
            override fun onSuccess(t: Spotify) {
                spotify = t

                // Flattens albums, then disks, then tracks, and treats each null level as empty.
                // For example, two albums whose disks hold 0 and 2 tracks give 2 tracks, so the
                // block is shown. Zero tracks leave it hidden.
                if (!spotify
                        ?.albums
                        ?.flatMap { album -> album.disk?.flatMap { it.track?.toList().orEmpty() }.orEmpty() }
                        .orEmpty()
                        .isEmpty())
                    binding.root.visibility = View.VISIBLE
            }
        }
        )
    }
}
