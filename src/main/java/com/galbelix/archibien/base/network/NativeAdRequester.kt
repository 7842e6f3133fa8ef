/*
 * Exposes a native ad load through EasyDfpNativeAdAdapter as an RxJava Single. It also holds
 * converters that read named text and image assets from custom-format ads into the box-showtimes,
 * countdown and emergence models, each of which keeps the ad itself.
 */
package com.galbelix.archibien.base.network

import androidx.annotation.StringRes
import com.galbelix.archibien.R
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.model.CountdownSVoDModel
import com.galbelix.archibien.base.ads.model.EmergenceTheatricalModel
import com.galbelix.archibien.base.ads.model.graph.BoxShowtimesModel
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.gardenor.core.ads.google.dfp.adapters.EasyDfpNativeAdAdapter
import io.reactivex.Single

class NativeAdRequester {
    /**
     * Holds the listener from the latest subscription; each new subscribe replaces it.
     */
    private var adListener: AdListener? = null

    fun getAd(@StringRes adUnit: Int, @StringRes position: Int): Single<NativeAd> {
        return Single.create<NativeAd> { emitter ->
            adListener = AdListener(emitter)

            val easyDfpNativeArgs = AdsManager.easyDfpNativeArgs(applicationContext, adUnit)
            // The position pair is added to the arguments returned by AdsManager.easyDfpNativeArgs
            // for this ad unit.
            easyDfpNativeArgs.addCustomTargeting(applicationContext.getString(R.string.dfp_key_target_position), applicationContext.getString(position))
            EasyDfpNativeAdAdapter(applicationContext).loadNativeAd(easyDfpNativeArgs, adListener)
        }
    }
}

/**
 * Missing assets depend on the call form: a plain toString turns a null text into "null", and
 * ?.uri.toString() gives "null" for a missing image, while ?.toString().orEmpty() gives "". For
 * example, no CTA asset yields cta = "", but no movie_id yields "null".
 */
internal fun NativeCustomFormatAd.toBoxShowtimesModel() = BoxShowtimesModel(
    ad = this,
    movieLegacyId = this.getText("movie_id").toString(),
    headlineShowtimes = this.getText("headline_showtimes").toString(),
    headlinePreview = this.getText("headline_preview").toString(),
    headlineIconLm = this.getImage("headline_icon_lm")?.uri.toString(),
    headlineIconDm = this.getImage("headline_icon_dm")?.uri.toString(),
    cta = this.getText("CTA")?.toString().orEmpty(),
    deeplinkShowtimes = this.getText("deeplink_showtimes")?.toString().orEmpty(),
    deeplinkPreview = this.getText("deeplink_preview")?.toString().orEmpty()
)

/**
 * end_date is parsed with ReadableFormat.countdownFormat, and nothing here catches a parse
 * failure, so it leaves this call.
 */
internal fun NativeCustomFormatAd.toCountdownSVoDModel() = CountdownSVoDModel(
    ad = this,
    cta = this.getText("cta_text").toString(),
    image = this.getImage("image")?.uri.toString(),
    logoLm = this.getImage("logo_lm")?.uri.toString(),
    logoDm = this.getImage("logo_dm")?.uri.toString(),
    internalLink = this.getText("internal_link")?.toString().orEmpty(),
    externalLink = this.getText("external_link").toString(),
    endDate = ReadableFormat.countdownFormat.parse(this.getText("end_date").toString()),
    movieId = this.getText("movie_id").toString(),
    seriesId = this.getText("series_id").toString()
)

/**
 * Asset names differ between formats, for example CTA and Deeplink here against cta_text in the
 * countdown model; enddate stays as raw text and is not parsed.
 */
internal fun NativeCustomFormatAd.toEmergenceTheatricalModel() = EmergenceTheatricalModel(
    ad = this,
    cta_label = this.getText("CTA").toString(),
    cta_icon = this.getImage("CTA_icon")?.uri.toString(),
    image = this.getImage("image")?.uri.toString(),
    headline = this.getText("headline").toString(),
    deeplink = this.getText("Deeplink").toString(),
    endDate = this.getText("enddate").toString(),
    movieId = this.getText("movie_id").toString()
)
