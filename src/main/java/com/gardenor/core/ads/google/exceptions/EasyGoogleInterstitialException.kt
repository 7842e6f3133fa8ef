/*
 * Wraps a Google AdError as an EasyGoogleException, turning its numeric code into a short message
 * and chaining its cause.
 */
package com.gardenor.core.ads.google.exceptions

import com.google.android.gms.ads.AdError

internal class EasyGoogleInterstitialException(error: AdError) : EasyGoogleException(
    message = convertErrorCode(error.code),
    cause = error.cause?.let(::EasyGoogleInterstitialException),
) {
    private companion object {
        private fun convertErrorCode(errorCode: Int): String {
            return when (errorCode) {
                0 -> "internal error."
                1 -> "ad reused."
                2 -> "not ready."
                3 -> "app not in foreground."
                4 -> "mediation failure."
                else -> "unknown."
            }
        }
    }
}
