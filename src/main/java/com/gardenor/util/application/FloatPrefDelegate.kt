/*
 * Adapts SharedPrefDelegate to Float values by supplying the typed read and write overrides.
 */
package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences

internal class FloatPrefDelegate<R>(
    contextProvider: (R) -> Context,
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Float = 0f
) : SharedPrefDelegate<R, Float>(
    contextProvider, prefFileName, key, defaultValue
) {
    /**
     * Wraps a fixed Context in a lambda that ignores its argument, so the same context serves
     * every receiver R.
     */
    constructor(
        context: Context,
        prefFileName: String? = null,
        key: String? = null,
        defaultValue: Float = 0f
    ) : this({ _ -> context }, prefFileName, key, defaultValue)
    /**
     * Returns defaultValue when the key is absent from the preferences.
     */
    override fun SharedPreferences.getValue(key: String) =
        getFloat(key, defaultValue)

    override fun SharedPreferences.Editor.putValue(key: String, value: Float) = putFloat(key, value)

}
