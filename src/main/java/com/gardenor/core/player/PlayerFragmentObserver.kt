/*
 * Wraps a one-argument function as a LiveData Observer whose identity is the wrapped function. Two
 * wrappers built around the same function are equal and share a hash code.
 */
package com.gardenor.core.player

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
internal class PlayerFragmentObserver(private val function: Function1<Any?, Unit>) :Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Accepts any Observer that is also a FunctionAdapter, so an object of another class that
     * wraps the same function also counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Derived from the delegate so it stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()


    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
