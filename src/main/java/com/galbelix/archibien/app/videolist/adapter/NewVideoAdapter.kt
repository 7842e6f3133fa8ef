/*
 * Turns Video items into data-bound card cells for a delegate-based RecyclerView adapter.
 * createView inflates a CellCardBinding, and bind starts a fresh VideoCellCardVM on a
 * SingleJustConfig of the item, then hands it to autobind.
 */
package com.galbelix.archibien.app.videolist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.viewmodel.VideoCellCardVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellCardBinding

// TODO : REMOVE
class NewVideoAdapter(private val actionHandler: ActionHandler? = null) :
    RecyclerAdapterDelegate<Video>() {

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the view itself.
        return CellCardBinding.inflate(layoutInflater, parent, false)
    }

    override fun bind(
        view: ViewDataBinding,
        item: Video,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // A new view model is made on each bind, so no state from an earlier item stays on a
        // recycled cell.
        val vm =
            VideoCellCardVM().apply { start(SingleJustConfig(item)) }
        view.autobind(vm, position, actionHandler)
    }
}
