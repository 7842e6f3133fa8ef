package com.galbelix.archibien.app.productlist.model

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.galbelix.archibien.base.model.Production

/**
 * Splits providers into SVOD and replay groups, each sent as a "|"-joined list of GA4 names, e.g.
 * [NETFLIX, DISNEY] gives svod_providers = "netflix|disney". A key is left out when its group is
 * empty, so an empty list gives an empty Bundle.
 */
fun List<SvodProvider>.ga4ParametersSvodProviderList(): Bundle {
    return if (this.isNotEmpty()) {
        bundleOf().apply {
            val nonReplayProviders = this@ga4ParametersSvodProviderList
                .filterNotNull()
                .filter { !it.isReplayProvider() }
            val replayProviders = this@ga4ParametersSvodProviderList
                .filterNotNull()
                .filter { it.isReplayProvider() }

            if (nonReplayProviders.isNotEmpty()) {
                putString(
                    "svod_providers",
                    nonReplayProviders.joinToString(separator = "|") { provider ->
                        provider.toGA4ValuesName()
                    }
                )
            }

            if (replayProviders.isNotEmpty()) {
                putString(
                    "replay_providers",
                    replayProviders.joinToString(separator = "|") { provider ->
                        provider.toGA4ValuesName()
                    }
                )
            }
        }
    } else {
        bundleOf()
    }
}

/**
 * Works on a copy, so the receiver keeps its order. TF1 always goes first. ARTE moves to second
 * only when TF1 is also present; otherwise ARTE stays where it was. Example: [NETFLIX, ARTE, TF1]
 * gives [TF1, ARTE, NETFLIX].
 */
fun List<SvodProvider>.moveTf1AndArteToFirstPosition(): List<SvodProvider> {
    val providers = mutableListOf<SvodProvider>().apply { addAll(this@moveTf1AndArteToFirstPosition) }
    val hasTf1 = providers.contains(SvodProvider.TF1)
    val hasArte = providers.contains(SvodProvider.ARTE)

    if (hasTf1) {
        providers.remove(SvodProvider.TF1)
        providers.add(0, SvodProvider.TF1)
    }

    // Index 1 is always valid here because TF1 was just inserted at index 0. remove drops only the
    // first occurrence, so duplicates keep their later positions.
    if (hasTf1 && hasArte) {
        providers.remove(SvodProvider.ARTE)
        providers.add(1, SvodProvider.ARTE)
    }

    return providers
}

/**
 * Providers not listed map to "", which still takes a slot between "|" separators in the joined
 * GA4 value.
 */
fun SvodProvider.toGA4ValuesName(): String {
    return when (this) {
        SvodProvider.NETFLIX -> "netflix"
        SvodProvider.DISNEY -> "disney"
        SvodProvider.AMAZON_PRIME -> "amazon"
        SvodProvider.PARAMOUNT -> "paramountplus"
        SvodProvider.MUBI -> "mubi"
        SvodProvider.APPLE_TV -> "appletv"
        SvodProvider.CANAL -> "mycanal"
        SvodProvider.OCS -> "ocs"
        SvodProvider.ARTE -> "arte"
        SvodProvider.SKY -> "sky"
        SvodProvider.CRUNCHYROLL -> "crunchyroll"
        SvodProvider.GLOBOPLAY -> "globoplay"
        SvodProvider.UNIVERSCINE -> "universcine"
        SvodProvider.TF1 -> "tf1plus"
        SvodProvider.FILMOTV -> "filmotv"
        SvodProvider.CAPUSEEN -> "capuseen"
        SvodProvider.LACINETEK -> "lacinetek"
        SvodProvider.TENK -> "tenk"
        SvodProvider.GAUMONT_CLASSIC -> "gaumont-classic"
        SvodProvider.BREFCINEMA -> "brefcinema"
        else -> ""
    }
}

/**
 * Returns null only for a null offerUrl, which lets callers fall back with ?:. A primevideo.com
 * URL is appended as is after "url=" in the redirect.
 */
private fun pvcProviderUrlTag(offerUrl: String?): String? = offerUrl?.let {
    if (offerUrl.contains("www.primevideo.com")) {
        "http://primevideo-row.pxf.io/q45ZeL?url=$offerUrl"
    } else {
        offerUrl
    }
}

fun SvodProvider.urlRedirect(
    ctx: Context,
    offerUrl: String?,
    data: Production?,
    isExclusive: Boolean = true
): String {
    // DISNEY, APPLE_TV and MAX always return fixed links and ignore offerUrl. The Prime Video
    // channel cases prefer offerUrl and fall back to that channel's offers page, chosen by
    // benefitId. Any other provider returns offerUrl, or defaultLink when it is null.
    return when (this) {
        SvodProvider.DISNEY -> "https://disneyplus.bn5x.net/rQmEQv"
        SvodProvider.APPLE_TV -> "https://apple.co/4bBPVS6"
        // Uses a different redirect path than pvcProviderUrlTag, and falls back to the generic
        // offers page when offerUrl is null.
        SvodProvider.AMAZON_PRIME -> {
            offerUrl?.let {
                offerUrl.takeIf { it.contains("www.primevideo.com") }
                    ?.let { "http://primevideo-row.pxf.io/LXA4zY?url=$offerUrl" }
                    ?:offerUrl
            }
            ?: "https://www.primevideo.com/offers/nonprimehomepage/ref=atv_dp_mv_c_9zZ8D2_hom?tag=AFFILIATE_TAG"

        }
        SvodProvider.MAX -> "https://prf.hn/l/xEg89NN"

        // When PVC Product
        SvodProvider.TELECINE ->
            pvcProviderUrlTag(offerUrl) ?: "https://www.primevideo.com/offers/ref=atv_hm_sto_c_tkySza_sConu6_4_2?tag=AFFILIATE_TAG&benefitId=telecinechannelbr"

        SvodProvider.SONY_ONE ->
            pvcProviderUrlTag(offerUrl) ?: "https://www.primevideo.com/offers/ref=atv_hm_sto_c_tkySza_sKcfrz_4_18?tag=AFFILIATE_TAG&benefitId=sonyonebr"

        SvodProvider.CRUNCHYROLL ->
            pvcProviderUrlTag(offerUrl) ?: "https://www.primevideo.com/offers/ref=atv_hm_sto_c_tkySza_bFMdwx_4_5?tag=AFFILIATE_TAG&benefitId=crunchyrollbr"

        SvodProvider.PARAMOUNT ->
            pvcProviderUrlTag(offerUrl) ?: "https://www.primevideo.com/offers/ref=atv_hm_sto_c_tkySza_rZjg4U_4_1?tag=AFFILIATE_TAG&benefitId=paramountplusbr"

        SvodProvider.MAX_PVC ->
            pvcProviderUrlTag(offerUrl) ?: "https://www.primevideo.com/offers/ref=atv_hm_sto_c_tkySza_YFxS4y_4_4?tag=AFFILIATE_TAG&benefitId=hbomaxbr"

        SvodProvider.LOOKE ->
            pvcProviderUrlTag(offerUrl) ?: "https://www.primevideo.com/offers/ref=atv_hm_sto_c_tkySza_ZVe9Dl_4_9?tag=AFFILIATE_TAG&benefitId=lookebr"

        SvodProvider.DISCOVERY ->
            pvcProviderUrlTag(offerUrl) ?: "https://www.primevideo.com/offers/ref=atv_hm_sto_c_tkySza_SV3hLL_4_8?tag=AFFILIATE_TAG&benefitId=discoveryplusbr"

        SvodProvider.MGM ->
            pvcProviderUrlTag(offerUrl) ?: "https://www.primevideo.com/offers/ref=atv_hm_sto_c_tkySza_74FCya_4_7?tag=AFFILIATE_TAG&benefitId=mgmbr"

        SvodProvider.ADRENALINA_PURA ->
            pvcProviderUrlTag(offerUrl) ?: "https://www.primevideo.com/offers/ref=atv_hm_sto_c_tkySza_A47vgr_4_10?tag=AFFILIATE_TAG&benefitId=adrenalinapurabr"

        SvodProvider.UNIVERSAL ->
            pvcProviderUrlTag(offerUrl) ?: "https://www.primevideo.com/offers/ref=atv_hm_sto_c_tkySza_LSd9Ez_4_12?tag=AFFILIATE_TAG&benefitId=universalplusbr"

        SvodProvider.MUBI ->
            pvcProviderUrlTag(offerUrl) ?: "https://www.primevideo.com/offers/ref=atv_hm_sto_c_tkySza_9VOIbK_4_6?tag=AFFILIATE_TAG&benefitId=mubibr"

        SvodProvider.RESERVA_IMOVISION ->
            pvcProviderUrlTag(offerUrl) ?: "https://www.primevideo.com/offers/ref=atv_hm_sto_c_tkySza_FaikyZ_4_13?tag=AFFILIATE_TAG&benefitId=imovisionbr"

        SvodProvider.LOVE_NATURE ->
            pvcProviderUrlTag(offerUrl) ?: "https://www.primevideo.com/offers/ref=atv_hm_sto_c_tkySza_aaNFb4_4_21?tag=AFFILIATE_TAG&benefitId=lovenaturebr"

        SvodProvider.CINDIE ->
            pvcProviderUrlTag(offerUrl) ?: "https://www.primevideo.com/offers/ref=atv_hm_sto_c_tkySza_rtIkXM_4_17?tag=AFFILIATE_TAG&benefitId=cindiebr"

        SvodProvider.AQUARIUS ->
            pvcProviderUrlTag(offerUrl) ?: "https://www.primevideo.com/offers/ref=atv_hm_sto_c_tkySza_WxfFxz_4_14?tag=AFFILIATE_TAG&benefitId=aquariusbr"

        else -> offerUrl ?: defaultLink
    }

}
