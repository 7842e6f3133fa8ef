/*
 * Binds SharedPrefDelegate to Long values through getLong and putLong overrides.
 */
package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences

internal class LongPrefDelegate<R>(
    contextProvider: (R) -> Context,
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Long = 0L
) : SharedPrefDelegate<R, Long>(
    contextProvider, prefFileName, key, defaultValue
) {
    /**
     * Convenience form that ignores the receiver and always resolves to the given context.
     */
    constructor(
        context: Context,
        prefFileName: String? = null,
        key: String? = null,
        defaultValue: Long = 0L
    ) : this({ _ -> context }, prefFileName, key, defaultValue)
    /**
     * Returns defaultValue, which is 0L unless given, if the key has never been stored.
     */
    override fun SharedPreferences.getValue(key: String) =
        getLong(key, defaultValue)
    override fun SharedPreferences.Editor.putValue(key: String, value: Long) = putLong(key, value)
}
