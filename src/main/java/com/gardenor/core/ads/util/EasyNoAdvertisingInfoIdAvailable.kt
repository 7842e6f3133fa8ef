package com.gardenor.core.ads.util

/**
 * Thrown when the advertising id was required but Android returned an empty value.
 */
class EasyNoAdvertisingInfoIdAvailable @JvmOverloads constructor(
    cause: Throwable? = null
) : Exception (
    "AdvertisingIdInfo has been required but Android return empty value.",
    cause
)
