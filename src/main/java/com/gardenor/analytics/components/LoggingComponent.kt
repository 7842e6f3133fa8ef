package com.gardenor.analytics.components

import android.content.Context
import androidx.annotation.RestrictTo
import com.gardenor.analytics.logging.Hit

/**
 * Logging components receive hits through log; init does nothing unless overridden.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface LoggingComponent : Component {
    // Logging components need no initialization by default
    override fun init(context: Context) = Unit

    /** Logs the specified hit */
    fun log(hit: Hit)
}
