package com.galbelix.archibien.app.videolist.model

import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

/**
 * One segmented tab per MovieTrailersTabsConfig value; the enum's simple class name is passed as
 * the identifier.
 */
class MovieTopTrailersSegmentedItem(
    sort: MovieTrailersTabsConfig,
    selectedByDefault: Boolean = false
) : UpdateConfigSegmentedItemState<VideoListQueryWrapper, MovieTrailersTabsConfig>(
    configValue = sort, isDefaultTab = selectedByDefault, identifier = MovieTrailersTabsConfig::class.simpleName
) {
    override fun title(): String = when (getConfig()) {
        MovieTrailersTabsConfig.POPULARITY -> GalbelixApplication.getAPP().getString(R.string.segmented_view_movie_trailers_popularity_tab_title)
        MovieTrailersTabsConfig.LATEST -> GalbelixApplication.getAPP().getString(R.string.segmented_view_movie_trailers_latest_tab_title)
    }

    /**
     * Ignores currentConfig and returns a fresh query for the selected sort, so filters from the
     * previous tab never carry over.
     */
    override fun updateConfig(currentConfig: VideoListQueryWrapper) = when (getConfig()) {
        MovieTrailersTabsConfig.POPULARITY -> VideoListQueryWrapper.moviesTopTrailers()
        MovieTrailersTabsConfig.LATEST -> VideoListQueryWrapper.moviesLatestTrailers()
    }
}
