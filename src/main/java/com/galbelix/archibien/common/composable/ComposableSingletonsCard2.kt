/*
 * Holds a composable lambda that emits nothing when invoked.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

internal val ComposableSingletonsCard2: @Composable () -> Unit = {}
