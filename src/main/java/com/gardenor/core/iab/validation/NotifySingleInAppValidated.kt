/*
 * Passes a single-receipt validation response to the same onInAppValidated callback; a null
 * listener skips it.
 */
package com.gardenor.core.iab.validation

internal fun notifySingleInAppValidated(
    listener: InAppServerValidationListener?,
    response: InAppValidateResponse
) {
    listener?.onInAppValidated(response)
}
