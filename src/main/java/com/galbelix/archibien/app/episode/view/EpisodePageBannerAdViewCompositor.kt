/*
 * Sets up the banner ad on the episode page. The generic base compositor is typed on Episode, and
 * this class adds a page id resource and targeting values taken from the episode passed in.
 */
package com.galbelix.archibien.app.episode.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episode.model.smartTargets
import com.galbelix.archibien.base.ads.banner.BaseBannerAdViewCompositor
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding

/**
 * ViewCompositor for banner ad on the episode page.
 */
class EpisodePageBannerAdViewCompositor(binding: ViewBannerAdCommonBinding) : BaseBannerAdViewCompositor<Episode>(binding) {
    /**
     * Returns the resource id, not the integer itself, so callers must resolve it through
     * Resources.
     */
    fun smartPageId() = R.integer.smart_episode_page_id
    fun smartTargets(data: Episode) = data.smartTargets()
}
