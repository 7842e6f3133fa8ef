/*
 * Parcelable record of an image source code, the intent to launch, and an optional Uri and File.
 */
package com.gardenor.util.resource

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class ImageIntentInfo(
    @ImageSource val source: Int,
    val intent: Intent,
    val uri: Uri? = null,
    val file: File? = null
) : Parcelable
