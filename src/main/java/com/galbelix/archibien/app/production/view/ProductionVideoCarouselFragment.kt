/*
 * Shows one video in a carousel cell and hands that cell's player view to the hosting player
 * activity. Each Video becomes a CarouselItem built from its title and video URL, and a click
 * wraps the item's LiveData in ClickVideo. When the host is a VideoPlayerWrapperActivity, onStart
 * keeps a reference to it and embeds the player at once, but only for the first cell. Afterwards,
 * whenever a cell becomes visible, setUserVisibleHint moves the player into that cell.
 */
package com.galbelix.archibien.app.production.view

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.player.VideoPlayerWrapperActivity
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.common.carousel.fragment.CarouselItemFragment
import com.galbelix.archibien.common.carousel.model.CarouselItem
import com.galbelix.archibien.common.carousel.view.CarouselItemViewCompositor

class ProductionVideoCarouselFragment : CarouselItemFragment<Video>() {

    override val mapper: (Video) -> CarouselItem = {
        CarouselItem(it.title, it.urlVideo)
    }

    override val cellClickActionProvider: (MutableLiveData<Video>) -> ClickVideo = {
        ClickVideo(it)
    }

    private var videoPlayerWrapperActivity: VideoPlayerWrapperActivity<*>? = null
    /**
     * Read once when the fragment is created, and used only by the first-cell embed in onStart.
     */
    private var hasUserAutoPlay = UserSharedPreferences.getUserAutoPlay()

    override fun onStart() {
        super.onStart()
        Log.d("DEBUG_PLAYER", "START CAROUSEL")
        Log.d("DEBUG_PLAYER", "video : ${item.dailymotionId?.firstOrNull()} ${item.id}")
        val activity = requireActivity()
        (activity as? VideoPlayerWrapperActivity<*>)?.let {
            Log.d("DEBUG_PLAYER", "VideoPlayerWrapperActivity ($position) (${it.playerFragment.currentMode})")
            videoPlayerWrapperActivity = it
            // Only position 0 embeds on start, so the first cell can play without waiting for a
            // visibility change.
            if (position == 0) {
                it.originalVideo = item
                val playerView = (baseView as CarouselItemViewCompositor<Video>?)?.playerView
                Log.d("DEBUG_PLAYER", (playerView != null).toString())
                playerView?.let { pv ->
                    it.changeEmbedView(pv, item, adUnit, hasUserAutoPlay)
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val playerView = (baseView as CarouselItemViewCompositor<Video>?)?.playerView
            val playerActivity = videoPlayerWrapperActivity
            // The activity reference stays null until onStart has run with a matching host, so a
            // visibility hint before that does nothing.
            if (playerView != null && playerActivity != null) {
                playerActivity.originalVideo = item
                playerActivity.changeEmbedView(playerView, item, adUnit, playerActivity.hasUserAutoPlay)
            }
        }
    }

}
