/*
 * Thrown by HelperProvider when its registry class cannot be loaded or created.
 */
package com.gardenor.core.helper

class NoProviderException(cause: Throwable? = null) : HelperException("No helper provider available", cause)
