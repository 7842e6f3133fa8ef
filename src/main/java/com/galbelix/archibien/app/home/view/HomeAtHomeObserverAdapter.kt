/*
 * Adapts a plain Kotlin function into a LiveData Observer and passes each value to it unchanged.
 * Equality and hash code follow the wrapped function, so two adapters around the same function
 * count as one observer when it is added or removed.
 */
package com.galbelix.archibien.app.home.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeAtHomeObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
