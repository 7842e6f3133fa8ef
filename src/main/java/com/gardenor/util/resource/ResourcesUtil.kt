/*
 * Resource helpers built on Context, Resources and TypedArray. They look up platform dimensions by
 * name, resolve theme colour attributes and read resource ids from static fields by reflection.
 * They also build android.resource URIs and wrap typed arrays so they are recycled after use.
 */
@file:JvmName("ResourcesUtil")

package com.gardenor.util.resource

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleableRes
import com.gardenor.util.primitives.getCachedField

@SuppressLint("DiscouragedApi")
fun Context.getAndroidViewDimen(identifier: String): Int {
    // getIdentifier returns 0 for an unknown name, and that 0 is returned as is rather than passed
    // to getDimensionPixelSize.
    val id = resources.getIdentifier(identifier, "dimen", "android")
    return if (id == 0) 0 else resources.getDimensionPixelSize(id)
}

/**
 * Get color from attribute theme.
 */
@ColorInt
fun Context.getColorFromAttribute(@AttrRes resId: Int): Int {
    val typedValue = TypedValue()
    // resolveRefs is true so references are followed to the final value; if the attribute is
    // missing from the theme, the fresh TypedValue's data, 0, is returned.
    theme.resolveAttribute(resId, typedValue, true)
    return typedValue.data
}

/**
 * Reads the static int field called name from resourceClass; the result is 0 when the field is not
 * found or cannot be accessed.
 */
fun getResourceId(resourceClass: Class<*>, name: String): Int {
    var id = 0
    try {
        val field = resourceClass.getCachedField(name)
        if (field != null) {
            id = field.getInt(null)
        }
    } catch (e: IllegalAccessException) {
        Log.w(TAG, "Unable to find resource with name $name", e)
    }
    return id
}

@Throws(Resources.NotFoundException::class)
fun Context.getResourceName(id: Int): String {
    return resources.getResourceEntryName(id)
}

/**
 * Returns the URI of the addressed resource (a drawable for example).
 */
fun Context.getResourceUri(resId: Int): Uri {
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(resources.getResourcePackageName(resId))
        .appendPath(resources.getResourceTypeName(resId))
        .appendPath(resources.getResourceEntryName(resId))
        .build()
}

fun TypedArray.requireString(@StyleableRes index: Int): String {
    // Throws IllegalArgumentException when the attribute has no string value.
    return requireNotNull(getString(index)) { "No string for provided index" }
}

inline fun <R> Resources.useTypedArray(@ArrayRes arrayId: Int, block: (TypedArray) -> R): R {
    val array = obtainTypedArray(arrayId)
    try {
        return block(array)
    } finally {
        // Recycled in finally so the array is released even if block throws; block must not keep
        // the array after it returns.
        array.recycle()
    }
}

private const val TAG = "ResourceUtil"
