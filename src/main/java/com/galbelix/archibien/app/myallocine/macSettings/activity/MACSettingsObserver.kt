package com.galbelix.archibien.app.myallocine.macSettings.activity

import androidx.lifecycle.Observer

internal class MACSettingsObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(t: T?) {
        function(t)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is MACSettingsObserver<*> && function == other.function

    /**
     * Uses the function's hash to agree with equals, so wrappers of one function hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
