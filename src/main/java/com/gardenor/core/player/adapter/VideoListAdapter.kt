/*
 * Keeps an ordered list of videos for a RecyclerView, with one VideoCellVM per row position and at
 * most one selected row. Each mutating method edits the private items list and then submits a copy
 * to ListAdapter, which diffs it against the shown list. Row view models are created lazily while
 * binding and are kept by position. The selection is stored as playListIndex, so a row that is not
 * yet bound is selected once it binds.
 */
package com.gardenor.core.player.adapter

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.core.player.model.Video
import com.gardenor.core.player.vm.VideoCellVM
import com.gardenor.core.playerwrapper.databinding.VideoListItemBinding

class VideoListAdapter(
    private val application: Application,
    private val lifecycleOwner: LifecycleOwner,
    var listener: VideoListAdapterListener? = null
) : ListAdapter<Video, VideoListViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use equals, so a video whose fields differ is treated as one item removed
         * and another added.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Video> =
            object : DiffUtil.ItemCallback<Video>() {
                override fun areContentsTheSame(
                    oldItem: Video,
                    newItem: Video
                ) = oldItem == newItem

                override fun areItemsTheSame(
                    oldItem: Video,
                    newItem: Video
                ) = oldItem == newItem
            }
    }

    /**
     * Position of the selected row, recorded even when that row has no view model yet.
     */
    var playListIndex: Int? = null
    /**
     * Working copy that every mutation edits; ListAdapter only ever receives snapshots of it.
     */
    private val items: MutableList<Video> = mutableListOf()
    /**
     * Indexed by adapter position and filled during binding, so it can be shorter than items.
     */
    private val itemsVMs: MutableList<VideoCellVM> = mutableListOf()
    private var selectedItemVM: VideoCellVM? = null

    val firstVideo: Video?
        get() = items.firstOrNull()

    fun add(items: List<Video>) {
        this.items.addAll(items)
        // A fresh copy is needed because ListAdapter ignores a resubmitted list instance, and
        // later edits to items must not alter the list being diffed.
        submitList(this.items.toList())
    }

    fun add(
        item: Video,
        index: Int? = null
    ) {
        if (index == null) {
            items.add(item)
        } else {
            items.add(index, item)
        }
        submitList(items.toList())
    }

    fun addAtStartIfNeeded(
        item: Video,
        itemAddedCallback: () -> Unit
    ): Boolean {
        // contains uses equals, so a video equal to one already present is not added again and
        // false is returned.
        if (!items.contains(item)) {
            items.add(0, item)

            if (items.size > 1) {
                items.sortWith(DescendingVideoComparator())
            }

            // The callback runs only after the diff is applied, so the new row already exists when
            // it runs.
            submitList(items.toList()) {
                itemAddedCallback()
            }

            return true
        }
        return false
    }

    fun clear() {
        items.clear()
        // Row view models are dropped with the items, and new ones are made as rows bind again.
        itemsVMs.clear()
        submitList(items.toList())
    }

    fun changeVideoSelection(position: Int) {
        // Positions past the end are ignored, and the current selection is left as it is.
        if (position >= items.size) return

        selectItemVM(position)
    }

    fun indexOf(item: Video) = items.indexOf(item)

    fun replace(items: List<Video>) {
        this.items.clear()
        this.items.addAll(items)
        if (this.items.size > 1) {
            this.items.sortWith(DescendingVideoComparator())
        }
        submitList(this.items.toList())
    }

    private fun selectItemVM(position: Int) {
        // Clears the old highlight first, so at most one row shows as selected.
        this.selectedItemVM?.isSelected?.value = false

        if (position < itemsVMs.size) {
            selectedItemVM = itemsVMs.getOrNull(position)
            selectedItemVM?.isSelected?.value = true
        } else {
            selectedItemVM = null
        }

        // Stored even without a view model; onBindViewHolder completes the selection when that row
        // binds.
        playListIndex = position
    }

    public override fun getItem(position: Int): Video {
        return super.getItem(position)
    }

    override fun onBindViewHolder(
        holder: VideoListViewHolder,
        position: Int
    ) {
        // Pads the list up to position so that this row's view model sits at that index. For
        // example, with 2 view models and position 4, two are added, getOrNull(4) is null, and the
        // new one is appended as index 4.
        while (itemsVMs.size < position) itemsVMs.add(VideoCellVM(application))
        val viewModel: VideoCellVM = itemsVMs.getOrNull(position) ?: VideoCellVM(application).also {
            if (position < itemsVMs.size) itemsVMs.add(position, it)
            else itemsVMs.add(it)
        }

        holder.bind(getItem(position), viewModel)

        playListIndex?.let {
            // Completes a selection that selectItemVM recorded before this row had a view model.
            if (position == it && selectedItemVM == null) {
                selectItemVM(position)
            }
        }

        // The click uses the holder's current adapter position.
        holder.binding.root.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the holder is no longer tied to a list position, so the click is
            // ignored.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            changeVideoSelection(currentPosition)
            listener?.onVideoClick(getItem(currentPosition))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoListViewHolder {
        val binding =
            VideoListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return VideoListViewHolder(binding, lifecycleOwner)
    }
}
