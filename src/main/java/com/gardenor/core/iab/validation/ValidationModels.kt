package com.gardenor.core.iab.validation

import com.gardenor.core.iab.models.ReceiptContainer

/** Check-in request: the app and the device's advertising id. */
data class CheckInBody(val appId: String, val advertisingId: String?)

/** Check-in answer: the token the validation request carries. */
data class CheckInResponse(val token: String? = null)

/** Receipts to validate. */
data class InAppValidateBody(val receipts: List<ReceiptContainer>)

/** Validation answer: whether the receipts are valid, and the products they hold. */
data class InAppValidateResponse(val valid: Boolean = false, val products: List<String>? = null)

/** Result of a server validation. */
interface InAppServerValidationListener {
    fun onInAppValidated(response: InAppValidateResponse)

    fun onException(e: Exception)
}
