/*
 * Extension functions for a Preferences DataStore that read keys as flows, with or without a
 * default, and write through single edit transactions. Set helpers add or remove one string, and
 * the last update replaces all of a typed store's data.
 */
package com.gardenor.util.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * If the key is unset, a one-element set is stored; adding a value already present leaves the set
 * unchanged.
 */
suspend fun DataStore<Preferences>.addToSet(key: Preferences.Key<Set<String>>, value: String) {
    edit { prefs ->
        prefs[key]
                ?.let { prefs[key] = it.plus(value) }
                ?: run { prefs[key] = setOf(value) }
    }
}

suspend fun DataStore<Preferences>.clear() {
    edit { it.clear() }
}

operator fun <T : Any> DataStore<Preferences>.get(key: Preferences.Key<T>): Flow<T?> =
        data.map { it[key] }

/**
 * Reads only the first snapshot; the default is used when the key is unset or the flow ends empty.
 */
suspend fun <T : Any> DataStore<Preferences>.getValue(key: Preferences.Key<T>, defaultValue: T): T =
        get(key).firstOrNull() ?: defaultValue

operator fun <T : Any> DataStore<Preferences>.get(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
        data.map { it[key] ?: defaultValue }

suspend fun <T : Any> DataStore<Preferences>.remove(key: Preferences.Key<T>) {
    edit { prefs -> prefs.remove(key) }
}

/**
 * A missing key is written as an empty set, so later reads return an empty set instead of null.
 */
suspend fun DataStore<Preferences>.removeFromSet(key: Preferences.Key<Set<String>>, value: String) {
    edit { prefs ->
        prefs[key] = prefs[key]?.minus(value) ?: emptySet()
    }
}

suspend inline fun DataStore<Preferences>.update(crossinline block: suspend MutablePreferences.() -> Unit) {
    edit { it.block() }
}

/**
 * transform receives null when the key is unset, and its result is written in the same edit, so
 * the read and write form one transaction.
 */
suspend inline fun <T : Any> DataStore<Preferences>.update(
        key: Preferences.Key<T>,
        crossinline transform: suspend (T?) -> T
) {
    edit { it[key] = transform(it[key]) }
}

suspend fun <T : Any> DataStore<Preferences>.update(key: Preferences.Key<T>, value: T) =
        update { this[key] = value }

/**
 * Replaces the whole stored value without reading the current data.
 */
suspend fun <T : Any> DataStore<T>.update(value: T) {
    updateData { value }
}
