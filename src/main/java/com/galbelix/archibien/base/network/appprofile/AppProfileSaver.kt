package com.galbelix.archibien.base.network.appprofile

import com.galbelix.archibien.base.network.appprofile.model.AppProfileData
import com.galbelix.archibien.old.data.DataManager

/** Stores the app profile under the preference keys DataManager reads. */
object AppProfileSaver {

    fun saveAppProfile(data: AppProfileData) {
        val csvSet = { s: String? -> s?.split(",")?.filter { it.isNotBlank() }?.map { it.trim() }?.toSet() }
        DataManager.preferences.edit().apply {
            putInt("PREFKEY_SPLASH_TIMEOUT", data.splashTimeout ?: 0)
            putInt("PREFKEY_INTERSTITIAL_CAPPING", data.interstitialCapping ?: 0)
            putInt("PREFKEY_SLIDESHOW_AD_DISPLAY", data.slideshowAdDisplay ?: 0)
            putInt("PREFKEY_NATIVEAD_FREQUENCY", data.nativeListFrequency ?: 7)
            putInt("PREFKEY_IMAX_ENABLE", data.displayImax ?: 0)
            putInt("PREFKEY_NEWS_POSITION_IN_HP", data.newsPositionInHp ?: 0)
            putInt("PREFKEY_SVOD_PUSH_POSITION", data.svodPushPosition ?: -1)
            putString("PREFKEY_DOLBY_URL", data.dolbycinemaUrl)
            putBoolean("PREFKEY_PULSE_ACTIVATED", !data.pulseCampaign.isNullOrEmpty())
            putString("PREFKEY_DDAY_CAMPAGIN", data.dDayCampaign)
            putBoolean("PREFKEY_DDAY_ACTIVATED", !data.dDayCampaign.isNullOrEmpty())
            putStringSet("PREFKEY_STICKY_BANNERS", csvSet(data.stickyBanners))
            putString("PREFKEY_PRESALE_TICKETS", data.presaleTickets)
            putString("PREFKEY_NATIVE_PRESALES", data.nativePresales)
            putString("PREFKEY_PREVIEW_TICKETS", data.previewTickets)
            putString("PREFKEY_PROVIDERS_0", data.providersPack0)
            putString("PREFKEY_PROVIDERS_1", data.providersPack1)
            putString("PREFKEY_PROVIDERS_2", data.providersPack2)
            putString("PREFKEY_PROVIDERS_3", data.providersPack3)
            putString("PREFKEY_CANAL_META_PROVIDERS", data.canalMetaProviders)
            putString("PREFKEY_EMERGENCY_RATING_FILM", data.emergencyRatingFilm)
            putString("PREFKEY_EMERGENCY_RATING_SERIES", data.emergencyRatingSerie)
            putString("PREFKEY_THEMATIC_NAME", data.thematicListName)
            putString("PREFKEY_THEMATIC_DESCRIPTION", data.thematicListDescription)
            putString("PREFKEY_THEMATIC_TAG", data.thematicListTag)
            putString("PREFKEY_THEMATIC_IMAGE", data.thematicListImage)
            putString("PREFKEY_THEMATIC_BACKGROUND", data.thematicListBackground)
            putString("PREFKEY_FORCE_SHOWTIME_FOOTER_IDS", data.forceShowtimesFooterIds)
            putString("PREFKEY_MCDO_DEAL_TITLE", data.mcdoDealTitle)
            putString("PREFKEY_MCDO_DEAL_BODY", data.mcdoDealBody)
            putString("PREFKEY_MCDO_DEAL_IMAGE", data.mcdoDealImageUrl)
            putString("PREFKEY_THEATER_MCDO_TITLE", data.theaterMcdoTitle)
            putString("PREFKEY_THEATER_MCDO_BODY", data.theaterMcdoBody)
        }.apply()
    }
}
