/*
 * Sets up a shared recycler binding as a paged vertical video list. composeRecycler registers a
 * video adapter, installs a vertical layout manager, picks a decoration for that manager, attaches
 * a pageable view model built from the query parameters, and adds a block header with a fixed
 * label.
 */
package com.galbelix.archibien.base.recycler

import androidx.recyclerview.widget.RecyclerView

import com.galbelix.archibien.app.videolist.adapter.NewVideoAdapter
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.viewmodel.VideoPageableVM
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class TestRowNewRecyclerViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<VideoListQueryWrapper>(binding) {

    override fun composeRecycler(params: VideoListQueryWrapper) {
        addAdapter(NewVideoAdapter())
        setLayoutManager(VerticalLayoutManager(RecyclerView.VERTICAL))
        // Reads recycler.layoutManager, so it must stay after the setLayoutManager call above to
        // get a decoration for the vertical manager.
        addDecoration(DefaultDecoration.getDecoration(ctx, recycler.layoutManager))
        addRecyclerPageableVM(VideoPageableVM::class, params)
        headerDelegate.addDefaultHeader(BlockHeader("coucou"), true)
    }
}
