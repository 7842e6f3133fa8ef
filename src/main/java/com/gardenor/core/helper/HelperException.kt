/*
 * Sealed base for helper lookup failures, carrying a message and optional cause.
 */
package com.gardenor.core.helper

sealed class HelperException(message: String, cause: Throwable? = null): Exception(message, cause)
