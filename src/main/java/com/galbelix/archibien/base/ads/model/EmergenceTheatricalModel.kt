/*
 * Pairs a native custom-format ad with its text, image, link and movie ID values.
 */
package com.galbelix.archibien.base.ads.model

import com.galbelix.data.common.config.StartConfig
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * endDate here is a String, not a Date.
 */
data class EmergenceTheatricalModel(
    val ad: NativeCustomFormatAd,
    val cta_label: String,
    val cta_icon: String,
    val image: String,
    val headline: String,
    val deeplink: String,
    val endDate: String,
    val movieId: String
    ) : StartConfig
