package com.galbelix.archibien.app.person.activity

import androidx.compose.runtime.Composable

/**
 * Tablet variant of the header placeholder, shown while star data loads.
 */
@Suppress("LambdaName")
internal val starActivityLambda2: @Composable () -> Unit = {
    StarPageHeaderTabletLoading()
}
