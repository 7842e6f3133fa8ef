/*
 * Three static composition locals, for typography, colors and shapes, are each declared as a
 * property delegated to the private helper below.
 */
package com.galbelix.archibien.base.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import kotlin.properties.ReadOnlyProperty

/**
 * Reading a delegated property calls the delegate's getValue each time it is accessed.
 */
val LocalDSTypography by emptyStaticCompositionLocal<DSTypography>()
val LocalDSColors by emptyStaticCompositionLocal<DSColors>()
val LocalDSShapes by emptyStaticCompositionLocal<DSShapes>()

/**
 * A helper for initializing an empty compositionLocal.
 */
private fun <T> emptyStaticCompositionLocal(): ReadOnlyProperty<Any?, ProvidableCompositionLocal<T>> =
    EmptyStaticCompositionLocal()
