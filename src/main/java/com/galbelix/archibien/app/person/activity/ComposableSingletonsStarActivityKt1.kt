package com.galbelix.archibien.app.person.activity

import androidx.compose.runtime.Composable

/**
 * Header placeholder for the star page while its data loads; takes no arguments.
 */
@Suppress("LambdaName")
internal val starActivityLambda1: @Composable () -> Unit = {
    StarPageHeaderLoading()
}
