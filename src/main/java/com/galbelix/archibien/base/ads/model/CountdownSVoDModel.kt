/*
 * Pairs a native custom-format ad with the text, links, date and IDs that describe it.
 */
package com.galbelix.archibien.base.ads.model

import com.galbelix.data.common.config.StartConfig
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import java.util.Date

/**
 * Only internalLink and endDate may be null.
 */
data class CountdownSVoDModel(
    val ad: NativeCustomFormatAd,
    val cta: String,
    val image: String,
    val logoLm: String,
    val logoDm: String,
    val internalLink: String?,
    val externalLink: String,
    val endDate: Date?,
    val movieId: String,
    val seriesId: String
    ) : StartConfig
