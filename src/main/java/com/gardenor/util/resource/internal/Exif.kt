/*
 * Reads and writes the EXIF orientation tag of an image file through ExifInterface and handles
 * IOException inside each function instead of throwing.
 */
package com.gardenor.util.resource.internal

import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException

internal fun File.getExifOrientationAttribute(): Int {
    return try {
        val exifInterface = ExifInterface(path)
        exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
    } catch (e: IOException) {
        // An unreadable file counts as normal orientation.
        ExifInterface.ORIENTATION_NORMAL
    }
}

internal fun File.setExifOrientationAttribute(value: Int) {
    try {
        val exifInterface = ExifInterface(path)
        exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, value.toString())
        // Rewrites the file's metadata in place; an IOException is only logged, so the caller is
        // not told about a failed write.
        exifInterface.saveAttributes()
    } catch (e: IOException) {
        Log.w("Exif", "Unable to set exif orientation", e)
    }
}
