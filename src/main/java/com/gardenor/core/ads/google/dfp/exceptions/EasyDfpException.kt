package com.gardenor.core.ads.google.dfp.exceptions

import com.google.android.gms.ads.AdError
import com.gardenor.core.ads.google.exceptions.EasyGoogleException

/** An Ad Manager load failure, with the SDK error code. */
class EasyDfpException(val code: Int, message: String? = null) :
    EasyGoogleException("DFP error $code${message?.let { ": $it" } ?: ""}") {
    constructor(error: AdError) : this(error.code, error.message)
}
