package com.galbelix.archibien.app.theaterlist.activity

import androidx.lifecycle.Observer

private class NearbyTheatersObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T> {
    override fun onChanged(value: T) =
        function(value)

    /**
     * Equality follows the wrapped function, so a new wrapper around the same function matches
     * when removing an observer.
     */
    override fun equals(other: Any?): Boolean =
        other is NearbyTheatersObserver<*> && function == other.function

    override fun hashCode(): Int =
        function.hashCode()
}
