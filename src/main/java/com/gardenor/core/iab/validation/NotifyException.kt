/*
 * Forwards an exception to the listener's onException; a null listener drops it.
 */
package com.gardenor.core.iab.validation

internal fun notifyException(
    listener: InAppServerValidationListener?,
    e: Exception
) {
    listener?.onException(e)
}
