/*
 * Distinct Int error codes, 0 to 3, for image processing failures.
 */
package com.gardenor.util.resource

object ImageProcessError {
    const val INVALID_FILE = 0
    const val IO_ERROR = 1
    const val INVALID_SIZE = 2
    const val OTHER = 3
}
