/*
 * Thrown when a helper for the named class is unregistered, unbuildable or mistyped.
 */
package com.gardenor.core.helper

class UnknownHelperException(helperClass: Class<*>, cause: Throwable? = null)
    : HelperException("No helper found for class $helperClass", cause)
