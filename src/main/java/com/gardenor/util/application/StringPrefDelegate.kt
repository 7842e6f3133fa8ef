/*
 * String SharedPrefDelegate: reads and writes a nullable String under the resolved key, returning
 * defaultValue when the key is missing.
 */
package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences

internal class StringPrefDelegate<R>(
    contextProvider: (thisRef: R) -> Context,
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: String? = null,
) : SharedPrefDelegate<R, String?>(contextProvider, prefFileName, key, defaultValue) {

    /**
     * Wraps a fixed Context in a provider that ignores the owner.
     */
    constructor(
        context: Context,
        prefFileName: String? = null,
        key: String? = null,
        defaultValue: String? = null,
    ) : this({ context }, prefFileName, key, defaultValue)

    override fun SharedPreferences.getValue(key: String): String? = getString(key, defaultValue)
    /**
     * Putting null removes the key, so the next read yields defaultValue.
     */
    override fun SharedPreferences.Editor.putValue(key: String, value: String?) = putString(key, value)

}
