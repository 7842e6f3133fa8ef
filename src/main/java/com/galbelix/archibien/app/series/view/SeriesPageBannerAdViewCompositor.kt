package com.galbelix.archibien.app.series.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.smartTargets
import com.galbelix.archibien.base.ads.banner.BaseBannerAdViewCompositor
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding

class SeriesPageBannerAdViewCompositor(binding: ViewBannerAdCommonBinding) : BaseBannerAdViewCompositor<Series>(binding) {

    private val pageResources = binding.root.resources

    fun smartPageId(): Int {
        // Resolves the configured value with getInteger, as the native ad does for the same id.
        return pageResources.getInteger(R.integer.smart_series_page_id)
    }

    /**
     * Shares the Series targeting extension with the native ad, so both formats target alike.
     */
    fun smartTargets(data: Series): List<String> {
        return data.smartTargets()
    }
}
