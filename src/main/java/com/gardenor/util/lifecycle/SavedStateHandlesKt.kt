/*
 * Reads enums from a SavedStateHandle, where they are stored by constant name, and offers variants
 * that throw instead of returning null.
 */
package com.gardenor.util.lifecycle

import androidx.lifecycle.SavedStateHandle

/**
 * An unmatched name makes enumValueOf throw IllegalArgumentException.
 */
inline fun <reified T: Enum<T>> SavedStateHandle.getEnum(key: String): T? =
    get<String>(key)?.let { enumValueOf<T>(it) }

/**
 * A missing key or a stored null raises IllegalArgumentException.
 */
fun <T> SavedStateHandle.require(key: String): T =
    get<T>(key) ?: throw IllegalArgumentException("Value with key $key was required from handle but was null")

inline fun <reified T: Enum<T>> SavedStateHandle.requireEnum(key: String): T =
    require<String>(key).let { enumValueOf(it) }

fun <T: Enum<T>> SavedStateHandle.getEnum(key: String, clazz: Class<T>): T? =
    get<String>(key)?.let { java.lang.Enum.valueOf(clazz, it) }

fun <T: Enum<T>> SavedStateHandle.requireEnum(key: String, clazz: Class<T>): T =
    require<String>(key).let { java.lang.Enum.valueOf(clazz, it) }
