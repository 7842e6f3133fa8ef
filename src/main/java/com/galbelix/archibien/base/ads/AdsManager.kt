/*
 * Builds Google Ad Manager request arguments for banner, interstitial and native ads, attaching
 * Prebid and Amazon adapters and key-value targeting. Screen-based entry points take a MetaInfo,
 * directly or inside an RxJava Single, and look up the screen's ad unit in its dfpAdInfo, falling
 * back to the home ad unit. They then layer that MetaInfo's targets on top of the app-version and
 * position targeting. Banner sizes come from getPossibleAdSizes, keyed by position string
 * resources. On first access, the object starts a background coroutine that overwrites
 * advertisingId once the device advertising id has been fetched.
 */
package com.galbelix.archibien.base.ads

import android.content.Context
import android.util.Log

import androidx.annotation.StringRes

import com.galbelix.archibien.R
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.extensions.appVersion
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.old.data.DataManager
import com.galbelix.data.common.SHARED
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.gardenor.core.ads.amazon.adapters.EasyAmazonAdapter
import com.gardenor.core.ads.easy.EasyAdBanner
import com.gardenor.core.ads.google.dfp.models.EasyDfpBannerArgs
import com.gardenor.core.ads.google.dfp.models.EasyDfpInterstitialArgs
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs
import com.gardenor.core.ads.prebid.adapters.EasyPrebidAdapter
import com.gardenor.util.screen.screenWidth

import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import kotlin.random.Random

object AdsManager {

    // Default adunit : home (most page fallback to home if no specific is defined)
    @StringRes
    private val defaultAdUnit = R.string.dfp_ad_unit_home_movies_page

    /**
     * Holds a placeholder until the init coroutine finishes, so readers that run earlier see the
     * placeholder; it also stays unchanged if the lookup returns a null id.
     */
    var advertisingId : String = "000000000"

    init {
        // The advertising id client makes a blocking call, so it runs on the shared dispatcher;
        // the returned Deferred is not kept, so nothing waits on it.
        GlobalScope.async(Dispatchers.SHARED) {
            getAdId()?.let {
                advertisingId = it
            }
        }
    }

    /**
     * Adaptive size first (when requested), then the sizes for each position in order, with no
     * de-duplication. Example: a phone with [header, inread1] gives 320x100, 320x50, 300x250,
     * 320x240, 320x180, while [atf, atf] gives 300x250 twice.
     */
    private fun getPossibleAdSizes(context: Context, withAdaptive: Boolean, bannerPositions: List<Int>): List<AdSize> {
        val adSizes = mutableListOf<AdSize>()

        if (withAdaptive) {
            val adaptiveSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                context,
                context.screenWidth
            )
            adSizes += adaptiveSize
        }

        // Add known ad size for inventory position
        bannerPositions.forEach {
            adSizes += when {
                // The tablet header case must come before the plain header case, which would
                // otherwise also match tablets.
                context.isTablet && it == R.string.dfp_value_target_header ->
                    listOf(AdSize(728, 90), AdSize(468, 60))
                it == R.string.dfp_value_target_header ->
                    listOf(AdSize(320, 100), AdSize(320, 50))
                it == R.string.dfp_value_target_rectangle_inread1 ->
                    listOf(AdSize(300, 250), AdSize(320, 240), AdSize(320, 180))
                else ->
                    listOf(AdSize(300, 250))
            }
        }

        Log.v("AdSizes", bannerPositions.joinToString { context.getString(it) })
        Log.v("AdSizes", adSizes.joinToString { it.toString() })
        return adSizes
    }

    /**
     * Returns a new mutable map with a single entry: the app-version key, mapped to the OS value
     * string followed directly by the app version.
     */
    fun defaultTargeting(context: Context) = mutableMapOf(
        context.getString(R.string.dfp_key_app_version) to "${context.getString(R.string.dfp_key_os_value)}${context.appVersion()}"
    )

    /**
     * A private overload sharing the adapter's name: calls with (Context, Int?) resolve here,
     * while the inner call with (String, AdSize) reaches the constructor. A null slot id or an
     * empty slot string yields null. The header slot gets 320x50, and any other slot gets 300x250.
     */
    private fun EasyAmazonAdapter(context: Context, @StringRes amazonSlotId: Int?) = amazonSlotId?.let { slotId ->
        val slotUUID = context.getString(slotId)
        if (slotUUID.isNotEmpty()) {
            val adSize = when (amazonSlotId) {
                R.string.amazon_header_id -> AdSize(320, 50)
                else -> AdSize(300, 250)
            }
            EasyAmazonAdapter(slotUUID, adSize)
        } else {
            null
        }
    }

    /**
     * If the lookup throws, the preset default is returned; if it succeeds with a null id, null is
     * returned and the caller keeps its current value.
     */
    private suspend fun getAdId(): String? =
        withContext(Dispatchers.SHARED) {
            var adId: String? = "000000000000000" // A default value before adId request
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                adId = adInfo.id
            } catch (e: Exception) {
            }
            adId
        }

    /**
     * Returns a fresh, plain builder with none of the targeting or adapters used elsewhere in this
     * object.
     */
    @JvmStatic
    fun getAdRequestBuilder(context: Context): AdRequest.Builder {
        return AdRequest.Builder()
    }

    fun disablePulseCampaign() {
        DataManager.markPulseAsDismissed()
    }

    /**
     * Same banner args as MetaInfo.toBannerArgs, computed per emission and wrapped in
     * SingleConfig.
     */
    fun Single<MetaInfo>.toBannerArgs(
        context: Context,
        screen: String,
        withCriteo: Boolean = false
    ): SingleConfig<EasyDfpBannerArgs> =
        SingleConfig(map<EasyDfpBannerArgs> { metaInfo -> easyDfpBannerArgs(context, metaInfo, screen, withCriteo) })

    /**
     * Each emitted MetaInfo is turned into native args; requestBanners decides whether banner
     * sizes and adapters are combined in.
     */
    fun Single<MetaInfo>.mapToNativeArgs(
        context: Context,
        screen: String,
        requestBanners: Boolean = true,
        bannerPosition: List<Int>?,
        @StringRes prebidId: Int = R.string.prebid_rectangle_id
    ) = map { metaInfo -> metaInfo.mapToNativeArgs(context, screen, requestBanners, bannerPosition, prebidId) }


    /**
     * Resolves banner args from the emitted MetaInfo and wraps them in an EasyAdBanner.Config.
     */
    fun Single<MetaInfo>.mapToBannerAdConfig(
        context: Context,
        screen: String,
        withCriteo: Boolean = false
    ) = map { metaInfo -> EasyAdBanner.Config(easyDfpBannerArgs(context, metaInfo, screen, withCriteo)) }

    // Without a screen, no screen ad unit is found, so the default one is used.
    fun Single<MetaInfo>.mapToBannerAdConfig(context: Context, withCriteo: Boolean) =
        mapToBannerAdConfig(context, "", withCriteo)

    /**
     * On the JVM, the extension above compiles to the same parameter list, so a distinct JVM name
     * is needed to avoid a signature clash.
     */
    @JvmName("mapToBannerAdConfigOf")
    fun mapToBannerAdConfig(metaInfo: Single<MetaInfo>, context: Context, screen: String, withCriteo: Boolean = false) =
        metaInfo.mapToBannerAdConfig(context, screen, withCriteo)


    fun MetaInfo.toBannerArgs(
        context: Context,
        screen: String,
        withCriteo: Boolean = false
    ) = easyDfpBannerArgs(context, this, screen, withCriteo)

    fun MetaInfo.mapToNativeArgs(
        context: Context,
        screen: String,
        requestBanners: Boolean = true,
        bannerPosition: List<Int>?,
        @StringRes prebidId: Int = R.string.prebid_rectangle_id
    ) = easyDfpNativeArgs(context, this, screen, requestBanners, bannerPosition, prebidId)

    /**
     * Renamed on the JVM for the same reason: it has the same parameter list as the MetaInfo
     * extension above.
     */
    @JvmName("mapToNativeArgsOf")
    fun mapToNativeArgs(
        metaInfo: MetaInfo,
        context: Context,
        screen: String,
        requestBanners: Boolean = true,
        bannerPosition: List<Int>?,
        @StringRes prebidId: Int = R.string.prebid_rectangle_id
    ) = metaInfo.mapToNativeArgs(context, screen, requestBanners, bannerPosition, prebidId)


    /**
     * The Single is already completed. The prebidId default here is null, so no Prebid adapter is
     * added unless one is passed, unlike easyDfpBannerArgs whose own default is the banner slot.
     */
    fun easyAdBannerConfig(
        context: Context,
        @StringRes adUnit: Int,
        withCriteo: Boolean = false,
        @StringRes prebidId: Int? = null
    ): Single<EasyAdBanner.Config> = Single.just(EasyAdBanner.Config(easyDfpBannerArgs(context, adUnit, withCriteo, prebidId)))


    /**
     * JvmOverloads lets Java callers omit trailing defaults. Example: the default header target on
     * a tablet yields sizes 728x90 and 468x60, the header Amazon slot (320x50), and a position
     * value of the header string.
     */
    @JvmOverloads
    fun easyDfpBannerArgs(
        context: Context,
        @StringRes adUnit: Int,
        withCriteo: Boolean = false,
        @StringRes prebidId: Int? = R.string.prebid_banner_id,
        @StringRes amazonSlotId: Int? = R.string.amazon_header_id,
        @StringRes target: Int = R.string.dfp_value_target_header
    ): EasyDfpBannerArgs {
        val validsizes = getPossibleAdSizes(context, withAdaptive = false, bannerPositions = listOf(target))

        return EasyDfpBannerArgs(
            context,
            context.getString(adUnit),
            AdManagerAdRequest.Builder(),
            *validsizes.toTypedArray()
        ).apply {
            // With a null prebidId, no Prebid adapter is set.
            prebidId?.let { slotId ->
                val slotUUID = context.getString(slotId)
                prebidAdapter(EasyPrebidAdapter(slotUUID))
            }
            // Receives null when the Amazon slot is missing or its string is empty.
            amazonAdapter(EasyAmazonAdapter(context, amazonSlotId))
            if (withCriteo) {
                withCriteo()
            }

            // Default targeting goes first, and the position key follows.
            defaultTargeting(context).forEach {
                addCustomTargeting(it.key, it.value)
            }

            // Add banner ad position targeting
            addCustomTargeting(context.getString(R.string.dfp_key_target_position), context.getString(target))
        }
    }

    /**
     * Interstitials set no ad sizes and always use the interstitial Prebid and Amazon slots,
     * together with the interstitial position value.
     */
    fun easyDfpInterstitialArgs(context: Context, @StringRes adUnit: Int): EasyDfpInterstitialArgs {
        return EasyDfpInterstitialArgs(
            context.getString(adUnit),
            AdManagerAdRequest.Builder()
        ).apply {
            val slotUUID = context.getString(R.string.prebid_inter_id)
            prebidAdapter(EasyPrebidAdapter(slotUUID))
            amazonAdapter(EasyAmazonAdapter(context, R.string.amazon_inter_id))

            defaultTargeting(context).forEach {
                addCustomTargeting(it.key, it.value)
            }

            // Add interstitial ad position targeting
            addCustomTargeting(
                context.getString(R.string.dfp_key_target_position),
                context.getString(R.string.dfp_value_target_interstitial)
            )
        }
    }

    @JvmOverloads
    fun easyDfpNativeArgs(
        context: Context,
        @StringRes adUnit: Int,
        combineWithBanners: Boolean = false,
        bannerPosition: List<Int>? = null,
        @StringRes prebidId: Int = R.string.prebid_rectangle_id
    ): EasyDfpNativeArgs {

        // A null position list falls back to the above-the-fold rectangle.
        val adManagerPositions = bannerPosition
                ?: listOf(R.string.dfp_value_target_rectangle_atf)
        val positions = mutableListOf<String>()
        // The random inread pick is not used for now
        if (combineWithBanners) {
            Random.nextInt(3)
        }

        val nativeAdAdapterBuilder = EasyDfpNativeArgs.Builder(context.getString(adUnit))
            .setAdChoicesPlacement(1)
            .setMediaAspectRatio(1)

        // Only in combined mode are position strings, banner sizes and the Prebid and Amazon
        // banner adapters added; otherwise positions stays empty.
        if (combineWithBanners) {
            positions += adManagerPositions.map { context.getString(it) }

            val possibleAdSizes = getPossibleAdSizes(context, withAdaptive = false, bannerPositions = adManagerPositions)

            nativeAdAdapterBuilder.requestBanners(*possibleAdSizes.toTypedArray())
            nativeAdAdapterBuilder.setPrebidAdapter(
                EasyPrebidAdapter(context.getString(prebidId))
            )
            nativeAdAdapterBuilder.setAmazonAdapter(EasyAmazonAdapter(context, R.string.amazon_banner_id))
        }

        defaultTargeting(context).forEach {
            nativeAdAdapterBuilder.addCustomTargeting(it.key, it.value)
        }
        // Example: in combined mode with null positions, the list holds the single ATF string;
        // without combining, the key is sent with an empty list.
        nativeAdAdapterBuilder.addCustomTargeting(
                context.getString(R.string.dfp_key_target_position),
                positions
        )

        return nativeAdAdapterBuilder.build() as EasyDfpNativeArgs
    }

    /**
     * Unlike the other builders, positions are taken as ready strings, not resource ids, and
     * default to the ATF position string.
     */
    fun easyDfpDiscoveryArgs(
            context: Context,
            @StringRes adUnit: Int,
            @StringRes prebidId: Int?,
            positions : List<String>?= null
    ): EasyDfpBannerArgs {

        // ATF falls through to the default branch, so the only size is 300x250.
        val possibleSizes = getPossibleAdSizes(context, false, listOf(R.string.dfp_value_target_rectangle_atf))

        return EasyDfpBannerArgs(
                context,
                context.getString(adUnit),
                AdManagerAdRequest.Builder(),
                *possibleSizes.toTypedArray()
        ).apply {
            prebidId?.let { id ->
                val slotUUID = context.getString(id)
                prebidAdapter(EasyPrebidAdapter(slotUUID))
            }

            amazonAdapter(EasyAmazonAdapter(context, R.string.amazon_banner_id))

            defaultTargeting(context).forEach {
                    addCustomTargeting(it.key, it.value)
            }

            // Add banner ad position targeting
            addCustomTargeting(
                context.getString(R.string.dfp_key_target_position),
                positions ?:listOf(context.getString(R.string.dfp_value_target_rectangle_atf))
                )
        }

    }

    // Banner args for the screen's ad unit, with the screen's targeting added
    private fun easyDfpBannerArgs(
        context: Context,
        metaInfo: MetaInfo,
        screen: String,
        withCriteo: Boolean = false
    ): EasyDfpBannerArgs {
        // A missing dfpAdInfo, missing adUnits, or a screen key not in the map (such as the empty
        // screen) selects the default ad unit.
        val adUnit = metaInfo.dfpAdInfo?.adUnits?.get(screen) ?: defaultAdUnit
        // Uses the easyDfpBannerArgs defaults (banner Prebid slot, header Amazon slot and header
        // target); the MetaInfo targets are added after the default and position targeting.
        return easyDfpBannerArgs(context, adUnit, withCriteo).apply {
            metaInfo.dfpAdInfo?.targets?.forEach {
                addCustomTargeting(it.key, it.value)
            }
            // Entries from targetslist are added after those from targets.
            metaInfo.dfpAdInfo?.targetslist?.forEach {
                addCustomTargeting(it.key, it.value)
            }
        }
    }

    // Native args for the screen's ad unit, with the screen's targeting added
    private fun easyDfpNativeArgs(
        context: Context,
        metaInfo: MetaInfo,
        screen: String,
        requestBanners: Boolean = true,
        bannerPosition: List<Int>?,
        @StringRes prebidId: Int = R.string.prebid_rectangle_id
    ): EasyDfpNativeArgs {
        val adUnit = metaInfo.dfpAdInfo?.adUnits?.get(screen) ?: defaultAdUnit
        // requestBanners is passed on as combineWithBanners, so by default the native request also
        // asks for banners.
        return easyDfpNativeArgs(context, adUnit, requestBanners, bannerPosition, prebidId).apply {
            metaInfo.dfpAdInfo?.targets?.forEach {
                addCustomTargeting(it.key, it.value)
            }
            metaInfo.dfpAdInfo?.targetslist?.forEach {
                addCustomTargeting(it.key, it.value)
            }
        }
    }


    /**
     * Ads are enabled exactly when the user is not premium.
     */
    fun isEnabled(): Boolean = !PremiumManager.isPremium()
}

/**
 * A top-level wrapper, so callers can reach the extension without AdsManager in scope; it passes
 * no screen, so the default ad unit is used.
 */
fun mapToBannerAdConfig(metaInfo: Single<MetaInfo>, context: Context, withCriteo: Boolean) =
    with(AdsManager) { metaInfo.mapToBannerAdConfig(context, withCriteo) }
