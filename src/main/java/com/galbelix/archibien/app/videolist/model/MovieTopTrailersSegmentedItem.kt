/*
 * One tab of the movie trailer segmented control, backed by a MovieTrailersTabsConfig value. The
 * tab maps that value to a localized title and, when it is chosen, to a fresh trailer query
 * preset.
 */
package com.galbelix.archibien.app.videolist.model

import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

class MovieTopTrailersSegmentedItem(
    sort: MovieTrailersTabsConfig,
    selectedByDefault: Boolean = false
) : UpdateConfigSegmentedItemState<VideoListQueryWrapper, MovieTrailersTabsConfig>(
    sort, selectedByDefault, uniqueSelectionToken = MovieTrailersTabsConfig::class.simpleName
) {
    override fun title(): String = when (config) {
        MovieTrailersTabsConfig.POPULARITY -> GalbelixApplication.APP.getString(R.string.segmented_view_movie_trailers_popularity_tab_title)
        MovieTrailersTabsConfig.LATEST -> GalbelixApplication.APP.getString(R.string.segmented_view_movie_trailers_latest_tab_title)
    }

    /**
     * currentConfig is ignored. Choosing a tab always swaps in a new preset, so any cursor on the
     * old query is dropped.
     */
    override fun updateConfig(currentConfig: VideoListQueryWrapper) = when (config) {
        MovieTrailersTabsConfig.POPULARITY -> VideoListQueryWrapper.moviesTopTrailers()
        MovieTrailersTabsConfig.LATEST -> VideoListQueryWrapper.moviesLatestTrailers()
    }
}
