/*
 * Holds four composable lambdas, each drawing NoImage with 32 dp of padding and an empty trailing
 * lambda.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R

internal val lambda1: @Composable () -> Unit = {
    NoImage(-1, null, Modifier.padding(32.dp)) {}
}
internal val lambda2: @Composable () -> Unit = {
    NoImage(-1, null, Modifier.padding(32.dp)) {}
}
/**
 * This is the only variant that passes a real drawable and the localized no-images text; the other
 * three pass -1 and a null label.
 */
internal val lambda3: @Composable () -> Unit = {
    NoImage(R.drawable.ic_launcher_foreground, stringResource(R.string.no_images), Modifier.padding(32.dp)) {}
}
internal val lambda4: @Composable () -> Unit = {
    NoImage(-1, null, Modifier.padding(32.dp)) {}
}
