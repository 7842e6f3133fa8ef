package com.gardenor.util.coroutines

private sealed class TimeoutState {
    data class Value<out T>(val value: T) : TimeoutState()

    /**
     * Groups both terminal outcomes so they can be matched together.
     */
    sealed class Final : TimeoutState() {
        object Done : Final()

        object Timeout : Final()
    }

    object Initial : TimeoutState()
}
