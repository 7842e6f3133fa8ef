/*
 * Describes each streaming provider the app knows about and derives the values that depend on a
 * provider. SvodProvider pairs each entry with a numeric id, an encoded company id, a display
 * title, two drawables and a fallback link. The top-level extensions turn a list of providers into
 * a GA4 parameter Bundle, reorder a list so TF1 and ARTE lead, map each provider to its GA4 value,
 * and choose the outbound link for a watch action. urlRedirect is the one place that picks between
 * an offer URL, a tracked wrapper, a fixed link and defaultLink, and pvcProviderUrlTag is a helper
 * for it.
 */
package com.galbelix.archibien.app.productlist.model

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.old.data.DataManager
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.galbelix.archibien.base.model.Production

/**
 * Must stay const and outside the companion: the APPLE_TV entry reads it while the enum is still being built.
 */
private const val appleTVRedirectUrl = "https://apple.co/3gG4OrA"

/**
 * Every entry is built when the enum class is first initialized, so each
 * applicationContext.getString call runs at that moment. The app context must already be reachable
 * before any code touches SvodProvider. Titles then keep the locale that was active at that
 * moment.
 */
enum class SvodProvider(
    val id: Int,
    val companyId: String,
    val title: String,
    val image: Int,
    val imageCellDisplay: Int,
    val defaultLink: String,
    val isReplayProvider: Boolean = false
) {
    /**
     * title is resolved once here and stored, not looked up again per access. A locale change
     * after the enum is initialized does not update it.
     */
    NETFLIX(
        31993, "Q29tcGFueTozMTk5Mw==",
        applicationContext.getString(R.string.netflix_title),
        R.drawable.ic_provider_netflix, R.drawable.svod_icon_netflix_poster, "https://www.netflix.com/",
    ),
    DISNEY(
        50176, "Q29tcGFueTo1MDE3Ng==",
        applicationContext.getString(R.string.disney_plus_title),
        R.drawable.ic_provider_disney_plus, R.drawable.svod_icon_disney_poster, "https://www.disneyplus.com/",
    ),
    AMAZON_PRIME(
        44436, "Q29tcGFueTo0NDQzNg==",
        applicationContext.getString(R.string.amazon_prime_title),
        R.drawable.ic_provider_amazon_prime_video, R.drawable.svod_icon_prime_video_poster, "https://www.primevideo.com",
    ),
    MGM(
        31982, "Q29tcGFueTozMTk4Mg==",
        applicationContext.getString(R.string.mgm_title),
        R.drawable.ic_provider_mgm, R.drawable.svod_icon_mgm_poster, "https://www.mgmplus.com/",
    ),
    PARAMOUNT(
        50272, "Q29tcGFueTo1MDI3Mg==",
        applicationContext.getString(R.string.paramount_plus_title),
        R.drawable.ic_provider_paramount, R.drawable.svod_icon_paramount_poster, "https://www.paramountplus.com/",
    ),
    ADRENALINA_PURA(
        1000110662, "Q29tcGFueToxMDAwMTEwNjYy",
        applicationContext.getString(R.string.adrenalina_pura_title),
        R.drawable.ic_provider_adrenalina_pura, R.drawable.svod_icon_adrenalina_pura_poster, "https://www.adrenalinapura.com/",
    ),
    MAX_PVC(
        1000113332, "Q29tcGFueToxMDAwMTEzMzMy",
        applicationContext.getString(R.string.hbo_title),
        R.drawable.ic_provider_hbo, R.drawable.svod_icon_hbo, "https://www.hbo.com/",
    ),
    DISCOVERY(
        1000110663, "Q29tcGFueToxMDAwMTEwNjYz",
        applicationContext.getString(R.string.discovery_plus_title),
        R.drawable.ic_provider_discovery_plus, R.drawable.svod_icon_discovery_plus, "https://www.discoveryplus.com/",
    ),
    LOOKE(
        150001120, "Q29tcGFueToxNTAwMDExMjA=",
        applicationContext.getString(R.string.looke_title),
        R.drawable.ic_provider_looke, R.drawable.svod_icon_looke, "https://www.looke.com.br/",
    ),
    RESERVA_IMOVISION(
        1000110664, "Q29tcGFueToxMDAwMTEwNjY0",
        applicationContext.getString(R.string.reserva_imovision_title),
        R.drawable.ic_provider_reserva_imovision, R.drawable.svod_icon_reserva_imovision, "https://reservaimovision.com.br/",
    ),
    MUBI(
        50183, "Q29tcGFueTo1MDIxMA==",
        applicationContext.getString(R.string.mubi_title),
        R.drawable.ic_provider_mubi, R.drawable.svod_icon_mubi_poster, "https://mubi.com/",
    ),
    LOVE_NATURE(
        50274, "Q29tcGFueTo1MDI3NA==",
        applicationContext.getString(R.string.love_nature_title),
        R.drawable.ic_provider_love_nature, R.drawable.svod_icon_love_nature_poster, "https://lovenature.com/",
    ),
    /**
     * urlRedirect has its own APPLE_TV branch with a fixed link, so this defaultLink is never its
     * fallback there.
     */
    APPLE_TV(
        1000093724, "Q29tcGFueToxMDAwMDkzNzI0",
        applicationContext.getString(R.string.apple_tv_plus_title),
        R.drawable.ic_provider_apple_tv_plus, R.drawable.svod_icon_apple_tv_poster, appleTVRedirectUrl,
    ),
    MAX(
        50281, "Q29tcGFueTo1MDI4MQ==",
        applicationContext.getString(R.string.max_title),
        R.drawable.ic_provider_max, R.drawable.svod_icon_max_poster, "https://www.max.com/",
    ),
    CINDIE(
        1000112852, "Q29tcGFueToxMDAwMTEyODUy",
        applicationContext.getString(R.string.cindie_title),
        R.drawable.ic_provider_cindie, R.drawable.svod_icon_cindie_poster, "https://www.cindie.com/",
    ),
    AQUARIUS(
        1000112853, "Q29tcGFueToxMDAwMTEyODUz",
        applicationContext.getString(R.string.aquarius_title),
        R.drawable.ic_provider_aquarius, R.drawable.svod_icon_aquarius_poster, "https://www.vivaemaquarius.com.br/",
    ),
    SONY_ONE(
        1000112854, "Q29tcGFueToxMDAwMTEyODU0",
        applicationContext.getString(R.string.sony_one_title),
        R.drawable.ic_provider_sony_one, R.drawable.svod_icon_sony_one_poster, "https://www.sony.com/",
    ),
    CRUNCHYROLL(
        50184, "Q29tcGFueTo1MDE4NA==",
        applicationContext.getString(R.string.crunchyroll_title),
        R.drawable.ic_provider_crunchyroll, R.drawable.svod_icon_crunchyroll_poster, "https://www.crunchyroll.com/",
    ),
    UNIVERSAL(
        1000112855, "Q29tcGFueToxMDAwMTEyODU1",
        applicationContext.getString(R.string.universal_plus_title),
        R.drawable.ic_provider_universal_plus, R.drawable.svod_icon_universal_plus_poster, "https://universal-plus.fr/",
    ),
    TELECINE(
        44631, "Q29tcGFueTo0NDYzMQ==",
        applicationContext.getString(R.string.telecine_title),
        R.drawable.ic_provider_telecine, R.drawable.svod_icon_telecine_poster, "https://www.telecine.com.br/",
    ),
    GLOBOPLAY(
        42856, "Q29tcGFueTo0Mjg1Ng==",
        applicationContext.getString(R.string.globo_play_title),
        R.drawable.ic_provider_globoplay, R.drawable.svod_icon_globoplay_poster, "https://globoplay.globo.com/",
    ),
    MY_CANAL(
        50002, "Q29tcGFueTo1MDAwMg==",
        applicationContext.getString(R.string.my_canal_title),
        R.drawable.ic_provider_canal, R.drawable.svod_icon_my_canal_poster, "https://www.canalplus.com/",
    ),
    OCS(
        161200037, "Q29tcGFueToxNjEyMDAwMzc=",
        applicationContext.getString(R.string.ocs_title),
        R.drawable.ic_provider_ocs, R.drawable.svod_icon_ocs_poster, "https://www.ocs.fr/",
    ),
    SKY(
        40989, "Q29tcGFueTo0Mjg1Ng",
        applicationContext.getString(R.string.sky_ticket_title),
        R.drawable.ic_provider_sky_ticket, R.drawable.svod_icon_skyticket_poster, "https://skyticket.sky.de/",
    ),
    TF1(
        1000111886, "Q29tcGFueToxMDAwMTExODg2",
        applicationContext.getString(R.string.tf1_title),
        R.drawable.ic_provider_tf1, R.drawable.svod_icon_tf1_poster, "https://www.tf1.fr/",
    ),
    FILMO(
        161200011, "Q29tcGFueToxNjEyMDAwMTE=",
        applicationContext.getString(R.string.filmo_title),
        R.drawable.ic_provider_filmo, R.drawable.svod_icon_filmo_poster, "https://www.filmotv.fr/",
    ),
    CAPUSEEN(
        1000093907, "Q29tcGFueToxMDAwMDkzOTA3",
        applicationContext.getString(R.string.capuseen_title),
        R.drawable.ic_provider_capuseen, R.drawable.svod_icon_capuseen_poster, "https://www.capuseen.com/",
    ),
    LACINETEK(
        161200852, "Q29tcGFueToxNjEyMDA4NTI=",
        applicationContext.getString(R.string.lacinetek_title),
        R.drawable.ic_provider_lacinetek, R.drawable.svod_icon_lacinetek_poster, "https://www.lacinetek.com/",
    ),
    UNIVERS_CINE(
        161200021, "Q29tcGFueToxNjEyMDAwMjE=",
        applicationContext.getString(R.string.universCine_title),
        R.drawable.ic_provider_universcine, R.drawable.ic_provider_universcine, "https://www.universcine.com/",
    ),
    /**
     * ARTE is the only entry that sets isReplayProvider, which makes ga4ParametersSvodProviderList
     * report it under replay_providers. Its title is a literal rather than a string resource.
     */
    ARTE(
        20072, "Q29tcGFueToyMDA3Mg==",
        "ARTE",
        R.drawable.ic_provider_arte, R.drawable.svod_icon_arte_poster, "https://www.arte.tv/fr/",
        isReplayProvider = true
    ),
    TENK(
        1000110895, "Q29tcGFueToxMDAwMTEwODk1",
        applicationContext.getString(R.string.tenk_title),
        R.drawable.ic_provider_tenk, R.drawable.svod_icon_tenk_poster, "https://www.on-tenk.com/",
    ),
    GAUMONT_CLASSIC(
        1000110896, "Q29tcGFueToxMDAwMTEwODk2",
        applicationContext.getString(R.string.gaumont_title),
        R.drawable.ic_provider_gaumont_classic, R.drawable.svod_icon_gaumont_classic_poster, "https://www.gaumontclassique.fr/",
    ),
    BREF_CINEMA(
        1000110894, "Q29tcGFueToxMDAwMTEwODk0",
        applicationContext.getString(R.string.bref_title),
        R.drawable.ic_provider_bref_cinema, R.drawable.svod_icon_bref_cinema_poster, "https://www.brefcinema.com/",
    );

    // Index of the first providers pack containing this provider, 0 if none does.
    fun providerGroupLevel() = when {
        // A null pack counts as not containing the provider, because null == true is false. Packs
        // are checked from 0 to 3 and the first match wins, so a provider in packs 2 and 3 gets 2.
        // A provider in pack 0 and a provider in no pack both get 0, so callers cannot tell the
        // two apart.
        DataManager.providersPack0?.contains(this) == true -> 0
        DataManager.providersPack1?.contains(this) == true -> 1
        DataManager.providersPack2?.contains(this) == true -> 2
        DataManager.providersPack3?.contains(this) == true -> 3
        else -> 0
    }

    /**
     * Compile-time redirect constants, reached as SvodProvider.name without creating any entry.
     */
    companion object {
        const val paramountRedirectUrl = "https://www.paramountplus.com/fr/?ftag=IPP-06-10afh7h"
        const val canalPlusCHRedirectUrl = "https://www.canalplus.com/ch?utm_source=Galbelix&utm_medium=Galbelix&utm_campaign=Galbelix_watchbutton"
        const val canalPlusMovieExclusiveRedirectUrl = "https://www.canalplus.com/cinema/?cmp_entity=VEL&cmp_channel=PARTNERSHIP&cmp_thematic=CINEMA&cmp_date=2023&cmp_name=GARDENOR&cmp_support=GALBELIX&cmp_crea=FOOTER_APP&utm_source=GALBELIX&utm_medium=PARTNERSHIP&utm_campaign=VEL_GARDENOR_CINEMA_2023&utm_content=FOOTER_APP"
        const val canalPlusSerieExclusiveRedirectUrl = "https://www.canalplus.com/series/?cmp_entity=VEL&cmp_channel=PARTNERSHIP&cmp_thematic=SERIE&cmp_date=2023&cmp_name=GARDENOR&cmp_support=GALBELIX&cmp_crea=FOOTER_APP&utm_source=GALBELIX&utm_medium=PARTNERSHIP&utm_campaign=VEL_GARDENOR_SERIE_2023&utm_content=FOOTER_APP"
        const val canalPlusSerieOriginalRedirectUrl = "https://www.canalplus.com/series/?cmp_entity=VEL&cmp_channel=PARTNERSHIP&cmp_thematic=CREA_O&cmp_date=2023&cmp_name=GARDENOR&cmp_support=GALBELIX&cmp_crea=FOOTER_APP&utm_source=GALBELIX&utm_medium=PARTNERSHIP&utm_campaign=VEL_GARDENOR_CREA-O_2023&utm_content=FOOTER_APP"

        /**
         * Holds 15 entries: AMAZON_PRIME plus entries whose urlRedirect branch, except MUBI's and
         * UNIVERSAL's peers alike, goes through pvcProviderUrlTag. It is a List, so contains is a
         * linear scan and keeps this order.
         */
        val amazonWithPVCList = listOf(AMAZON_PRIME, MGM, PARAMOUNT, ADRENALINA_PURA, MAX_PVC, DISCOVERY, LOOKE, RESERVA_IMOVISION, MUBI, LOVE_NATURE, CINDIE, AQUARIUS, SONY_ONE, CRUNCHYROLL, UNIVERSAL)
    }
}

/**
 * Builds a Bundle with up to two string keys, svod_providers and replay_providers. Each value
 * joins the toGA4ValuesName of the matching providers with "|" in input order. Example: [NETFLIX,
 * ARTE, DISNEY] gives svod_providers "netflix|disney" and replay_providers "arte".
 */
fun List<SvodProvider>.ga4ParametersSvodProviderList(): Bundle {
    // An empty receiver skips the filtering and returns a Bundle with no keys.
    return if (this.isNotEmpty()) {
        bundleOf().apply {
            // Inside apply, this is the Bundle, so the receiver list needs the labelled this@
            // form.
            val nonReplayProviders = this@ga4ParametersSvodProviderList
                .filterNotNull()
                .filter { !it.isReplayProvider }
            val replayProviders = this@ga4ParametersSvodProviderList
                .filterNotNull()
                .filter { it.isReplayProvider }

            // A key is written only when its group has members, so a list of only ARTE yields a
            // Bundle without svod_providers. A provider that maps to "" still adds a segment. For
            // example, [NETFLIX, MGM] yields "netflix|".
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
 * Returns a new list in which TF1 is at index 0 and ARTE at index 1, and all other providers keep
 * their relative order. ARTE is moved only when TF1 is present. [NETFLIX, ARTE] comes back
 * unchanged, while [NETFLIX, ARTE, TF1] becomes [TF1, NETFLIX, ARTE] and then [TF1, ARTE,
 * NETFLIX].
 */
fun List<SvodProvider>.moveTf1AndArteToFirstPosition(): List<SvodProvider> {
    // Copying into a fresh mutable list keeps the caller's list unmodified.
    val providers = mutableListOf<SvodProvider>().apply { addAll(this@moveTf1AndArteToFirstPosition) }
    val hasTf1 = providers.contains(SvodProvider.TF1)
    val hasArte = providers.contains(SvodProvider.ARTE)

    if (hasTf1) {
        // remove drops only the first occurrence, so a duplicated TF1 leaves the extra copy in its
        // shifted place.
        providers.remove(SvodProvider.TF1)
        providers.add(0, SvodProvider.TF1)
    }

    // This must run after the TF1 move, because index 1 is meant as the slot right behind TF1.
    // Without TF1, inserting ARTE at index 1 would push it behind whatever element was first.
    if (hasTf1 && hasArte) {
        providers.remove(SvodProvider.ARTE)
        providers.add(1, SvodProvider.ARTE)
    }

    return providers
}

/**
 * Maps a provider to the fixed string reported to GA4, and some strings differ from the entry
 * name, such as TF1 giving "tf1plus". Entries not listed, such as MGM, MAX, LOOKE or TELECINE,
 * fall to else and give "". A newly added constant also gives "" until a branch is added for it.
 */
fun SvodProvider.toGA4ValuesName(): String {
    return when (this) {
        SvodProvider.NETFLIX -> "netflix"
        SvodProvider.DISNEY -> "disney"
        SvodProvider.AMAZON_PRIME -> "amazon"
        SvodProvider.PARAMOUNT -> "paramountplus"
        SvodProvider.MUBI -> "mubi"
        SvodProvider.APPLE_TV -> "appletv"
        SvodProvider.MY_CANAL -> "mycanal"
        SvodProvider.OCS -> "ocs"
        SvodProvider.ARTE -> "arte"
        SvodProvider.SKY -> "sky"
        SvodProvider.CRUNCHYROLL -> "crunchyroll"
        SvodProvider.GLOBOPLAY -> "globoplay"
        SvodProvider.UNIVERS_CINE -> "universcine"
        SvodProvider.TF1 -> "tf1plus"
        SvodProvider.FILMO -> "filmotv"
        SvodProvider.CAPUSEEN -> "capuseen"
        SvodProvider.LACINETEK -> "lacinetek"
        SvodProvider.TENK -> "tenk"
        SvodProvider.GAUMONT_CLASSIC -> "gaumont-classic"
        SvodProvider.BREF_CINEMA -> "brefcinema"
        else -> ""
    }
}

/**
 * A null offerUrl stays null, which lets each caller's elvis supply its own fallback link. A URL
 * containing the checked host is appended verbatim after url= in the tracking wrapper. Any other
 * URL is returned unchanged.
 */
private fun pvcProviderUrlTag(offerUrl: String?): String? = offerUrl?.let {
    if (offerUrl.contains("www.primevideo.com")) {
        "http://primevideo-row.pxf.io/q45ZeL?url=$offerUrl"
    } else {
        offerUrl
    }
}

/**
 * Chooses the link opened for this provider. DISNEY, APPLE_TV and MAX always get a fixed link.
 * AMAZON_PRIME and the PVC entries wrap or pass through offerUrl and fall back to a store offer
 * link. Every other entry returns offerUrl, or defaultLink when offerUrl is null. Only null
 * triggers a fallback, so a blank offerUrl is returned as-is. For example, NETFLIX with a null
 * offerUrl returns its defaultLink.
 */
fun SvodProvider.urlRedirect(
    ctx: Context,
    offerUrl: String?,
    data: Production?,
    isExclusive: Boolean = true
): String {
    return when (this) {
        // These three branches ignore offerUrl entirely, so a title-specific offer URL is never
        // used for these providers.
        SvodProvider.DISNEY -> "https://disneyplus.bn5x.net/rQmEQv"
        SvodProvider.APPLE_TV -> "https://apple.co/4bBPVS6"
        SvodProvider.AMAZON_PRIME -> {
            // Uses the same host test as pvcProviderUrlTag but a different tracking wrapper. A URL
            // without that host is returned unchanged. Only a null offerUrl reaches the homepage
            // fallback below.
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

        // Like TELECINE above, each branch from here to AQUARIUS runs offerUrl through
        // pvcProviderUrlTag. Each falls back to a store offer link whose benefitId names that
        // channel. Adding another channel means adding a branch in this pattern, since otherwise
        // the else branch returns the raw offerUrl or defaultLink.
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
