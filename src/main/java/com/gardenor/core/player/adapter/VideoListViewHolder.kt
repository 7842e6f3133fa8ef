/*
 * Binds one video row by attaching a cell view model to the layout and starting it with the video.
 * The binding also gets a lifecycle owner, so observed data updates the views.
 */
package com.gardenor.core.player.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.core.player.model.Video
import com.gardenor.core.player.vm.VideoCellVM
import com.gardenor.core.playerwrapper.databinding.VideoListItemBinding

class VideoListViewHolder(
    val binding: ViewDataBinding,
    var lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        video: Video,
        vm: VideoCellVM?
    ) {
        with(binding as VideoListItemBinding) {
            this.vm = vm
            if(this.vm != null) this.vm?.start(video)
            // Applies the bindings now instead of on the next frame, so a recycled row does not
            // briefly show its previous video.
            executePendingBindings()
            lifecycleOwner = this@VideoListViewHolder.lifecycleOwner
        }
    }
}
