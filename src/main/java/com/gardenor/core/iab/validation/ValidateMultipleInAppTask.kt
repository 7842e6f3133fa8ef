/*
 * Validates several receipts in one suspend call: it gets the advertising id, checks in with it
 * and appId, then sends every data-signature pair with the check-in result.
 */
package com.gardenor.core.iab.validation

import android.content.Context
import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun validateMultipleInAppTask(
    context: Context,
    appId: String,
    datasAndSignatures: Map<String, String>,
    listener: InAppServerValidationListener?
) {
    try {
        val advertisingId = EasyInAppServerValidation.getAdvertisingId(context)
        val requestBody = CheckInBody(appId, advertisingId)
        val checkInResponse = EasyInAppServerValidation.checkIn(requestBody)
        val response = EasyInAppServerValidation.callValidationMultiple(
            datasAndSignatures,
            checkInResponse
        )
        // Callbacks switch to the main dispatcher, off whatever thread ran the work.
        withContext(Dispatchers.Main) {
            notifyMultipleInAppValidated(listener = listener, response = response)
        }
    } catch (e: Exception) {
        // A failure at any step skips the later ones; it is logged, then reported.
        Log.w("InAppServerValidation", e)
        withContext(Dispatchers.Main) {
            notifyException(listener = listener, e = e)
        }
    }
}
