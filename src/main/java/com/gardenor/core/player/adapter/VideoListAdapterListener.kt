package com.gardenor.core.player.adapter

import com.gardenor.core.player.model.Video

/**
 * Receives taps on rows of VideoListAdapter.
 */
interface VideoListAdapterListener {

    /**
     * On video clicked.
     *
     * @param video Video on which the user clicked.
     */
    fun onVideoClick(video: Video)
}
