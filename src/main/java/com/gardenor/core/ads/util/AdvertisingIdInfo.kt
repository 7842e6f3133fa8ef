/*
 * Parcelable pair of an advertising ID and its limit-ad-tracking flag.
 */
package com.gardenor.core.ads.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvertisingIdInfo(
    val id: String,
    val isLimitAdTrackingEnabled: Boolean,
) : Parcelable
