package com.galbelix.archibien.base.ads.model

import android.text.TextUtils
import com.galbelix.archibien.old.data.DataManager

object ProfileHabillage {

    /**
     * Campaigns with their IDs
     */
    const val Venom = "Venom"

    /**
     * Campaigns treated as D-Day campaigns
     */
    private val dDayCampaigns = arrayOf(Venom)

    /**
     * Native ad frequency, defaulting to 7 when not set.
     */
    fun getNativeFrequency(nativeFrequency: Int?): Int {
        return nativeFrequency ?: 7
    }

    /**
     * Splits a comma-separated list of sticky banner IDs into a set.
     */
    fun getStickyBannerIds(stickyBannersIds: String?): Set<String>? {
        // Null input gives null, not an empty set; entries are not trimmed, so "a, b" yields "a"
        // and " b".
        return stickyBannersIds?.split(",")?.toSet()
    }

    /**
     * Checks if the given campaign ID is associated to a D-Day campaign.
     */
    fun isDDayActivated(dDayCampaign: String?): Boolean {
        // Null or empty IDs are rejected before the lookup; matching is exact and case-sensitive.
        return !TextUtils.isEmpty(dDayCampaign) && dDayCampaigns.contains(dDayCampaign)
    }

    /**
     * Checks whether the pulse campaign stored in preferences differs from the given one.
     */
    fun isThereAnotherPulseCampaignStored(pulseCampaign: String?): Boolean {
        return DataManager.preferences.getString("PREFKEY_CURRENT_PULSE", "") != pulseCampaign
    }
}
