package com.gardenor.core.ads.google.admob.exceptions

import com.google.android.gms.ads.AdError
import com.gardenor.core.ads.google.exceptions.EasyGoogleException

/** An AdMob load failure, with the SDK error code. */
class EasyAdMobException @JvmOverloads constructor(val code: Int, message: String? = null) :
    EasyGoogleException("AdMob error $code${message?.let { ": $it" } ?: ""}") {
    constructor(error: AdError) : this(error.code, error.message)
}
