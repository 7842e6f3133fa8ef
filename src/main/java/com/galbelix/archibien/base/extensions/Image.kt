/*
 * Scales a Bitmap to exactly width by height with filtering on, without keeping its aspect ratio.
 */
package com.galbelix.archibien.base.extensions

import android.graphics.Bitmap

fun Bitmap.toResizedBitmap(width: Int, height: Int) =
    Bitmap.createScaledBitmap(this, width, height, true)
