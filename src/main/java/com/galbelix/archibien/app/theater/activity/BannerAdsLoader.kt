package com.galbelix.archibien.app.theater.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galbelix.archibien.app.showtime.utils.TheaterPageTabs
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState

internal class BannerAdsLoader(
    private val bannerState: EasyDfpBannerContainerState,
    private val context: Context,
    private val theaterState: State<Theater?>,
    private val selectedTab: MutableState<TheaterPageTabs>,
) {

    suspend fun load() {
        val state = bannerState
        val theater = theaterState.value
        val metaInfo = theater?.metaInfo()
        // With no theater or no metaInfo, null args are passed on unchanged.
        val bannerArgs =
            if (theater != null && metaInfo != null) {
                // Only the showtimes tab uses the "theater" location; every other tab uses
                // "premieres".
                val location =
                    if (selectedTab.value == TheaterPageTabs.SHOWTIMES) {
                        "theater"
                    } else {
                        "premieres"
                    }
                with(AdsManager) { metaInfo.toBannerArgs(context, location) }
            } else {
                null
            }

        state.loadBannersIfNotPremium(bannerArgs)
    }
}
