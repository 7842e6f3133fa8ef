/*
 * Component that supplies a feature object; the id-keyed lookup throws
 * UnsupportedOperationException unless overridden.
 */
package com.gardenor.analytics.components

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface AnalyticsComponent<out F> : Component {
    fun feature(): F
    fun feature(id: Any): @UnsafeVariance F = throw UnsupportedOperationException()
}
