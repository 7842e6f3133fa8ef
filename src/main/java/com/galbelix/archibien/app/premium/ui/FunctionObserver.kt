/*
 * Adapts a lambda that accepts nullable values into a LiveData Observer that forwards every value
 * to it and reports the lambda as its delegate.
 */
package com.galbelix.archibien.app.premium.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Enables passing a function which accepts one parameter to LiveData.observe.
 */
internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality rests only on the delegate, so two wrappers of the same lambda compare equal, and
     * hashCode hashes that same delegate to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
