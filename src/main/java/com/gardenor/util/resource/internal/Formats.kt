/*
 * Maps between Bitmap.CompressFormat and image MIME types, taking into account the WEBP variants
 * that exist from API level R. getAcceptedMimeTypes goes from a format to its MIME types.
 * toCompressFormat goes from a MIME type and a quality to the format to encode with.
 */
package com.gardenor.util.resource.internal

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import java.util.NoSuchElementException

private const val PNG_MIME_TYPE = "image/png"
private const val WEBP_MIME_TYPE = "image/webp"
private val JPG_MIME_TYPES = arrayOf("image/jpeg", "image/jpg")

/**
 * Below R only the single WEBP constant exists; from R on, WEBP_LOSSLESS and WEBP_LOSSY are
 * matched too.
 */
private val WEBP_FORMATS = if (SDK_INT < Build.VERSION_CODES.R) {
    arrayOf(Bitmap.CompressFormat.WEBP)
} else {
    arrayOf(
        Bitmap.CompressFormat.WEBP,
        @Suppress("DEPRECATION")
        Bitmap.CompressFormat.WEBP_LOSSLESS,
        Bitmap.CompressFormat.WEBP_LOSSY
    )
}

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
@RestrictTo(RestrictTo.Scope.LIBRARY)
fun CompressFormat.getAcceptedMimeTypes(): Array<out String> {
    return when {
        // JPEG accepts both image/jpeg and image/jpg.
        this == CompressFormat.JPEG -> JPG_MIME_TYPES
        this == CompressFormat.PNG -> arrayOf(PNG_MIME_TYPE)
        // Any other format falls through to an empty array.
        WEBP_FORMATS.contains(this) -> arrayOf(WEBP_MIME_TYPE)
        else -> emptyArray()
    }
}

internal fun String.toCompressFormat(quality: Int): CompressFormat {
    return when {
        this == PNG_MIME_TYPE -> CompressFormat.PNG
        this in JPG_MIME_TYPES -> CompressFormat.JPEG
        this == WEBP_MIME_TYPE -> when {
            // Example: on R or later, quality 100 gives WEBP_LOSSLESS and quality 80 gives
            // WEBP_LOSSY; below R, quality is ignored.
            SDK_INT >= Build.VERSION_CODES.R -> when (quality) {
                100 -> @Suppress("DEPRECATION") CompressFormat.WEBP_LOSSLESS
                else -> CompressFormat.WEBP_LOSSY
            }
            else ->
                @Suppress("DEPRECATION") CompressFormat.WEBP
        }
        else -> throw NoSuchElementException("Unknown image mime type")
    }
}
