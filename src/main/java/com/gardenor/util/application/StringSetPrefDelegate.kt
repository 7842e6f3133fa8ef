/*
 * Stores a string set in SharedPreferences through SharedPrefDelegate, taking the Context from the
 * receiver or from one fixed Context.
 */
package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences

internal class StringSetPrefDelegate<R>(
    contextProvider: (R) -> Context,
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Set<String> = setOf()
) : SharedPrefDelegate<R, Set<String>?>(contextProvider, prefFileName, key, defaultValue) {
    constructor(
        context: Context,
        prefFileName: String? = null,
        key: String? = null,
        defaultValue: Set<String> = setOf()
    ) : this({ _: R -> context }, prefFileName, key, defaultValue)

    /**
     * Returns defaultValue when the key is absent, and an empty set if that lookup still yields
     * null.
     */
    override fun SharedPreferences.getValue(key: String) =
        getStringSet(key, defaultValue) ?: setOf()

    override fun SharedPreferences.Editor.putValue(key: String, value: Set<String>?) =
        putStringSet(key, value)
}
