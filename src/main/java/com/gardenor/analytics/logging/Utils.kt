/*
 * Flattens a Bundle or SparseArray into string key/value pairs using toString; Bundle values may
 * stay null, and SparseArray integer keys become decimal strings.
 */
package com.gardenor.analytics.logging

import android.os.Bundle
import android.util.SparseArray
import androidx.annotation.RestrictTo
import com.gardenor.util.collection.asSequence
import com.gardenor.util.parcel.asSequence

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun Bundle.toAttributes(): List<Pair<String, String?>> = asSequence()
    .map { (key, value) -> key to value?.toString() }
    .toList()

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun SparseArray<*>.toAttributes(): List<Pair<String, String>> = asSequence()
    .map { (key, value) -> key.toString() to value.toString() }
    .toList()
