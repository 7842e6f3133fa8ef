/*
 * Pairs a Google Mobile Ads native custom-format ad with the text read for it: two headlines, a
 * call to action, and optional icons, deep links and movie id.
 */
package com.galbelix.archibien.base.ads.model.graph

import com.galbelix.data.common.config.StartConfig
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

data class BoxShowtimesModel(
    val ad: NativeCustomFormatAd,
    val movieLegacyId: String?,
    val headlineShowtimes: String,
    val headlinePreview: String,
    val headlineIconLm: String?,
    val headlineIconDm: String?,
    val cta: String,
    val deeplinkShowtimes: String?,
    val deeplinkPreview: String?,
) : StartConfig
