/*
 * Holds a bitmap's dimensions, file size and format, and checks one instance against another that
 * serves as limits, usually built from work Data options.
 */
package com.gardenor.util.resource

import android.graphics.Bitmap.CompressFormat
import androidx.work.Data
import kotlin.math.max

data class BitmapInfo(var width: Int,
                      var height: Int,
                      var fileSize: Long,
                      var format: CompressFormat?) {

    // Builds limits from work options: "maxSize" bounds both dimensions
    constructor(options: Data) : this(
            options.getInt("maxSize", Integer.MAX_VALUE),
            options.getInt("maxSize", Integer.MAX_VALUE),
            options.getLong("maxFileSize", Long.MAX_VALUE),
            options.getString("compressFormat")?.let { CompressFormat.valueOf(it) }
    )

    /**
     * The larger side counts, so 800x600 gives 800 when compared with the limits' maxSize.
     */
    val maxSize get() = max(width, height)

    fun fitsFileSize(limits: BitmapInfo) = fileSize <= limits.fileSize

    fun fitsSize(limits: BitmapInfo) = maxSize <= limits.maxSize

    /**
     * A null format in the limits accepts any format; otherwise the formats must match exactly, so
     * a null own format fails.
     */
    fun hasCorrectFormat(limits: BitmapInfo) = limits.format?.let { it == format } ?: true

    fun fitsRequirements(limits: BitmapInfo) = fitsSize(limits)
            && fitsFileSize(limits)
            && hasCorrectFormat(limits)
}
