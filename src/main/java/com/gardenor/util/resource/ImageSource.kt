package com.gardenor.util.resource

import androidx.annotation.IntDef

/**
 * An image source: camera or gallery.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [SOURCE_CAMERA, SOURCE_GALLERY])
annotation class ImageSource
