/*
 * Base exception carrying a message, optional cause and an isNoFill flag, false unless set.
 */
package com.gardenor.core.ads.google.exceptions

open class EasyGoogleException(
    message: String,
    cause: Throwable? = null,
    val isNoFill: Boolean = false,
) : Exception(message, cause)
