/*
 * A property delegate that lazily creates one static CompositionLocal per delegate instance. Its
 * default value throws an error naming the delegated property, so reading it without a provider
 * fails.
 */
package com.galbelix.archibien.base.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class EmptyStaticCompositionLocal<T> : ReadOnlyProperty<Any?, ProvidableCompositionLocal<T>> {
    @SuppressLint("CompositionLocalNaming")
    @Volatile
    private var compositionLocal: ProvidableCompositionLocal<T>? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): ProvidableCompositionLocal<T> =
        compositionLocal ?: synchronized(this) {
            compositionLocal ?: staticCompositionLocalOf<T> {
                error("CompositionLocal ${property.name} not present")
            }.also { compositionLocal = it }
        }
}
