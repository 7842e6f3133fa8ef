package com.galbelix.archibien.base.network

import com.galbelix.archibien.base.ads.model.CountdownSVoDModel
import com.galbelix.archibien.base.ads.model.EmergenceTheatricalModel
import com.galbelix.archibien.base.ads.model.graph.BoxShowtimesModel
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Fields read with ?.toString().orEmpty() become "" when the asset is absent. Those read with a
 * bare toString() or ?.uri.toString() become the text "null" instead, because Kotlin's toString()
 * on a null receiver returns "null".
 */
internal fun NativeCustomFormatAd.toBoxShowtimesModel() = BoxShowtimesModel(
    nativeAd = this,
    movieId = this.getText("movie_id").toString(),
    titleShowtimes = this.getText("headline_showtimes").toString(),
    titlePreview = this.getText("headline_preview").toString(),
    iconLightUrl = this.getImage("headline_icon_lm")?.uri.toString(),
    iconDarkUrl = this.getImage("headline_icon_dm")?.uri.toString(),
    ctaButton = this.getText("CTA")?.toString().orEmpty(),
    deepLinkShowtimes = this.getText("deeplink_showtimes")?.toString().orEmpty(),
    deepLinkPreview = this.getText("deeplink_preview")?.toString().orEmpty()
)

/**
 * endDate is parsed from the asset text with ReadableFormat.countdownFormat, so this mapping
 * depends on that text matching the format.
 */
internal fun NativeCustomFormatAd.toCountdownSVoDModel() = CountdownSVoDModel(
    nativeAd = this,
    ctaButton = this.getText("cta_text").toString(),
    imageUrl = this.getImage("image")?.uri.toString(),
    logoLightUrl = this.getImage("logo_lm")?.uri.toString(),
    logoDarkUrl = this.getImage("logo_dm")?.uri.toString(),
    deeplink = this.getText("internal_link")?.toString().orEmpty(),
    afterClickUrl = this.getText("external_link").toString(),
    endDate = ReadableFormat.countdownFormat.parse(this.getText("end_date").toString()),
    movieId = this.getText("movie_id").toString(),
    seriesId = this.getText("series_id").toString()
)

/**
 * Unlike the countdown mapping, endDate stays the raw asset text, and an absent asset gives
 * "null".
 */
internal fun NativeCustomFormatAd.toEmergenceTheatricalModel() = EmergenceTheatricalModel(
    nativeAd = this,
    ctaButton = this.getText("CTA").toString(),
    iconCTAUrl = this.getImage("CTA_icon")?.uri.toString(),
    imageUrl = this.getImage("image")?.uri.toString(),
    headline = this.getText("headline").toString(),
    deeplink = this.getText("Deeplink").toString(),
    endDate = this.getText("enddate").toString(),
    movieId = this.getText("movie_id").toString()
)
