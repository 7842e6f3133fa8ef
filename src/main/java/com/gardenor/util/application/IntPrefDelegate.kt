/*
 * Specializes SharedPrefDelegate for Int values by overriding its typed getter and editor writer.
 */
package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences

internal class IntPrefDelegate<R>(
    contextProvider: (R) -> Context,
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Int = 0
) : SharedPrefDelegate<R, Int>(
    contextProvider, prefFileName, key, defaultValue
) {
    /**
     * For callers that already hold a Context: it is captured in a lambda that returns it for any
     * R.
     */
    constructor(
        context: Context,
        prefFileName: String? = null,
        key: String? = null,
        defaultValue: Int = 0
    ) : this({ _ -> context }, prefFileName, key, defaultValue)
    /**
     * Returns defaultValue, which is 0 unless given, when no entry exists for the key.
     */
    override fun SharedPreferences.getValue(key: String) =
        getInt(key, defaultValue)

    override fun SharedPreferences.Editor.putValue(key: String, value: Int) = putInt(key, value)
}
