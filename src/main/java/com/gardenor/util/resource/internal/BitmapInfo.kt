/*
 * Holds the measured width, height, file size, compression format and EXIF orientation of a bitmap
 * and checks them against Limits. fitsRequirements combines the longest-edge, file-size and format
 * checks, while fitsMinSize stays a separate check.
 */
package com.gardenor.util.resource.internal

import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
import kotlin.math.max

internal data class BitmapInfo(
    var width: Int,
    var height: Int,
    var fileSize: Long,
    var format: Bitmap.CompressFormat?,
    var orientation: Int = ExifInterface.ORIENTATION_NORMAL
) {
    fun fitsMaxSize(limits: Limits): Boolean {
        return maxSize <= limits.maxSize
    }

    fun fitsMaxFileSize(limits: Limits): Boolean {
        return fileSize <= limits.maxFileSize
    }

    fun fitsMinSize(limits: Limits): Boolean {
        return width >= limits.minSize.width && height >= limits.minSize.height
    }

    fun hasCorrectFormat(limits: Limits): Boolean {
        // An empty formats list accepts every format, including a null one.
        return limits.formats.isEmpty() || limits.formats.contains(format)
    }

    /**
     * Longest edge, e.g. 4000 for a 4000x3000 image.
     */
    val maxSize: Int get() = max(width, height)

    inline fun fitsRequirements(limits: Limits): Boolean {
        return fitsMaxSize(limits)
                && fitsMaxFileSize(limits)
                && hasCorrectFormat(limits)
    }
}
