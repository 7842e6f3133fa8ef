/*
 * Image processing outcome: either a result file, or the source file with an integer code and an
 * optional cause.
 */
package com.gardenor.util.resource

import java.io.File

sealed class ImageProcessResult {
    data class Success(val file: File) : ImageProcessResult()
    data class Error(
        val originFile: File,
        val code: Int,
        val error: Throwable? = null
    ) : ImageProcessResult()
}
