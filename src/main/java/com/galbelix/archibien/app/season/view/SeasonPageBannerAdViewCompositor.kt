/*
 * Gives the shared banner ad compositor the season page's placement, as an integer resource id
 * rather than its value, and the targeting values derived from the Season it displays.
 */
package com.galbelix.archibien.app.season.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.model.smartTargets
import com.galbelix.archibien.base.ads.banner.BaseBannerAdViewCompositor
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding

class SeasonPageBannerAdViewCompositor(binding: ViewBannerAdCommonBinding) : BaseBannerAdViewCompositor<Season>(binding) {
    fun smartPageId() = R.integer.smart_season_page_id
    fun smartTargets(data: Season) = data.smartTargets()
}
