/*
 * Chooses the trailer list's ad unit from whichever segmented tab is selected.
 */
package com.galbelix.archibien.app.videolist.activity

import com.galbelix.archibien.R
import com.galbelix.archibien.app.videolist.model.MovieTopTrailersSegmentedItem
import com.galbelix.archibien.app.videolist.model.MovieTrailersTabsConfig
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.viewmodel.VideoVerticalListVM

class MovieTrailersListVM(query: VideoListQueryWrapper) : VideoVerticalListVM(query) {

    override fun adUnit(): Int {
        // Gives the latest ad unit only when the selected item's config is LATEST; a popular tab,
        // no selected item or a missing list all give the popular unit.
        return if (segmentedListState?.segmentedItemsList?.value?.filterIsInstance<MovieTopTrailersSegmentedItem>()
                ?.firstOrNull { item -> item.isSelected.value }?.config == MovieTrailersTabsConfig.LATEST
        ) R.string.dfp_ad_unit_home_trailer_lastest else R.string.dfp_ad_unit_home_trailer_popular
    }
}
