/*
 * Reports how many bytes can still be written at a path. On API 26 and up it asks StorageManager
 * for the allocatable bytes of the volume holding the path. Otherwise, or if that service is
 * missing, it uses File.usableSpace.
 */
@file:JvmName("FileSystemUtil")
@file:Suppress("DEPRECATION")

package com.gardenor.util.io

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import android.util.Log
import androidx.core.content.ContextCompat
import java.io.File
import java.io.IOException

private const val TAG = "FileSystem"

fun Context.getUsableSpace(path: File): Long {
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val storageManager = ContextCompat.getSystemService(this, StorageManager::class.java)

            if (storageManager != null) {
                // getUuidForPath throws IOException for a path on no known volume, which ends in
                // the catch below.
                storageManager.getAllocatableBytes(storageManager.getUuidForPath(path))

            } else {
                path.usableSpace
            }

        } else {
            path.usableSpace
        }

    } catch (e: IOException) {
        Log.w(TAG, "Unable to get usable space on device", e)
        // A failed lookup yields 0 rather than an exception.
        0L

    } catch (se: SecurityException) {
        Log.w(TAG, "Unable to get usable space on device", se)
        0L
    }
}
