/*
 * Marks APIs that callers must opt into, with a compiler warning otherwise.
 */
package com.gardenor.core.player

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING,
    message = "This is a delicate API, use with care"
)
annotation class DelicatePlayerApi
