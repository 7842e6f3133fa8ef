/*
 * Provides two Android helpers: one builds ContentValues from key-value pairs by dispatching on
 * each value's runtime type, and one runs code on a Bitmap that is recycled afterwards whatever
 * the outcome.
 */
package com.gardenor.core

import android.content.ContentValues
import android.graphics.Bitmap

/**
 * Capacity is set to the pair count, and a repeated key keeps its last value because later puts
 * overwrite earlier ones. Values of other types, such as Char or List, throw
 * IllegalArgumentException naming the class and the key.
 */
inline fun contentValuesOf(vararg pairs: Pair<String, Any?>): ContentValues =
  ContentValues(pairs.size).apply {
    for ((k, v) in pairs) {
      when (v) {
        null -> putNull(k)
        is String -> put(k, v)
        is Int -> put(k, v)
        is Long -> put(k, v)
        is Boolean -> put(k, v)
        is Float -> put(k, v)
        is Double -> put(k, v)
        is ByteArray -> put(k, v)
        is Byte -> put(k, v)
        is Short -> put(k, v)
        else ->
          throw IllegalArgumentException("Illegal value type ${v.javaClass.canonicalName} for key \"$k\"")
      }
    }
  }

/**
 * Runs [block] on this bitmap and recycles it afterwards; a failure while recycling
 * after [block] has thrown is ignored.
 */
inline fun <R> Bitmap.useAndRecycle(block: (Bitmap) -> R): R {
  var exception: Throwable? = null
  try {
    return block(this)
  } catch (e: Throwable) {
    exception = e
    throw e
  } finally {
    // After a normal return, a failure from recycle reaches the caller; after a failure in block,
    // it is swallowed so that block's exception is the one rethrown.
    if (exception == null) {
      if (!isRecycled) recycle()
    } else {
      try {
        if (!isRecycled) recycle()
      } catch (ignored: Throwable) {
      }
    }
  }
}
