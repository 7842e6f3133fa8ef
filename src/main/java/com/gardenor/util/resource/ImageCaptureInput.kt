/*
 * Bundles a capture request with its limits as a Parcelable so it can travel in an Intent. The
 * defaults leave the limits open: maximum sizes at the largest Int and Long, a minimum size of
 * 0x0, and no compress formats.
 */
package com.gardenor.util.resource

import android.graphics.Bitmap
import android.os.Parcelable
import android.util.Size
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageCaptureInput @JvmOverloads constructor(
    val imageInfo: ImageIntentInfo,
    val maxSize: Int = Int.MAX_VALUE,
    val maxFileSize: Long = Long.MAX_VALUE,
    val minSize: Size = Size(0, 0),
    val compressFormats: Array<Bitmap.CompressFormat> = arrayOf()
) : Parcelable {
    /**
     * Written by hand because the generated data-class equality would compare the compressFormats
     * array by reference; contentEquals compares its elements instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageCaptureInput

        if (imageInfo != other.imageInfo) return false
        if (maxSize != other.maxSize) return false
        if (maxFileSize != other.maxFileSize) return false
        if (minSize != other.minSize) return false
        if (!compressFormats.contentEquals(other.compressFormats)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageInfo.hashCode()
        result = 31 * result + maxSize
        result = 31 * result + maxFileSize.hashCode()
        result = 31 * result + minSize.hashCode()
        result = 31 * result + compressFormats.contentHashCode()
        return result
    }
}
