package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences

/**
 * An implementation of [SharedPrefDelegate] for Boolean properties.
 */
private class BooleanPrefDelegate<R>(
    contextProvider: (R) -> Context,
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Boolean = false
) : SharedPrefDelegate<R, Boolean>(contextProvider, prefFileName, key, defaultValue) {
    /**
     * Fixed-context variant that wraps the context in a provider ignoring the receiver.
     */
    constructor(
        context: Context,
        prefFileName: String? = null,
        key: String? = null,
        defaultValue: Boolean = false
    ) : this({ context }, prefFileName, key, defaultValue)

    /**
     * An absent key reads back as defaultValue.
     */
    override fun SharedPreferences.getValue(key: String) = getBoolean(key, defaultValue)
    override fun SharedPreferences.Editor.putValue(key: String, value: Boolean) = putBoolean(key, value)
}
