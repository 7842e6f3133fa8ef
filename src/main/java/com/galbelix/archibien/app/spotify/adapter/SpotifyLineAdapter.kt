/*
 * Recycler delegate that shows each Track as a line cell. createView inflates the line binding.
 * bind creates a line view model for the item and binds it with the optional action handler, which
 * receives the cell's actions.
 */
package com.galbelix.archibien.app.spotify.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.spotify.model.Track
import com.galbelix.archibien.app.spotify.viewmodel.SpotifyLineVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellSpotifyLineBinding

class SpotifyLineAdapter (var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<Track>() {
    
    override fun bind(
        view: ViewDataBinding,
        item: Track,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // A fresh view model per bind keeps recycled cells from keeping an earlier track. start
        // must come before autobind so bindings see the track.
        SpotifyLineVM().also {vm ->
            vm.start(SingleJustConfig(item))
            view.autobind(
                vm,
                position,
                actionHandler
            )
        }
    }

    /**
     * The parent is passed only for layout params, and the RecyclerView attaches the view.
     */
    override fun createView(parent: ViewGroup): ViewDataBinding =
        CellSpotifyLineBinding.inflate(parent.context.layoutInflater(), parent, false)
}
