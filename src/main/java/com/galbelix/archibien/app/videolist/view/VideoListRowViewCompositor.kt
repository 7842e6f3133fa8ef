/*
 * Handles clicks and layout for a horizontal row of videos. ClickOnHeader opens the full video
 * list for the query's parent id, and ClickVideoCell plays the tapped video in the hosting player
 * activity. Any other action falls back to the parent compositor, and adUnit is passed unchanged
 * to both targets.
 */
package com.galbelix.archibien.app.videolist.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.player.VideoPlayerWrapperActivity
import com.galbelix.archibien.app.video.VideoTaggingInterface
import com.galbelix.archibien.app.video.actions.ClickVideoCell
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.videolist.activity.VideoListActivity
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class VideoListRowViewCompositor(
        binding: ViewRecyclerCommonBinding,
        val adUnit: Int) : VideoListViewCompositor(binding) {

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnHeader -> {
                { this.startableParams.finalQuery.variables().parentId()?.value?.let { VideoListActivity.startActivity(action.context, it, adUnit = adUnit) } }
            }
            is ClickVideoCell -> {
                {
                    // VideoTaggingInterface is implemented by the player activity
                    (activity as? VideoPlayerWrapperActivity<*>)?.let { player -> (action.video.value as? Video)?.let { player.playVideo(it.toCoreVideo(), it, adUnit = adUnit) } }
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun composeRecycler(params: VideoListQueryWrapper) {
        // The parent setup runs first and creates videoPageableVM; only then are the horizontal
        // layout, the default decoration and the titled header applied.
        super.composeRecycler(params)
        setLayoutManager(HorizontalLayoutManager())
        addDecoration(getDefaultDecoration())
        headerDelegate.addDefaultHeader(ctx.getString(R.string.videos_title), true)
    }

}
