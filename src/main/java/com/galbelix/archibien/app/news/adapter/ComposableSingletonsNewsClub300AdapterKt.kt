package com.galbelix.archibien.app.news.adapter

import androidx.compose.runtime.Composable

// Shared composable lambdas used by NewsClub300Adapter; the first five render nothing.
internal object ComposableSingletonsNewsClub300AdapterKt {
    internal val lambda_1: @Composable () -> Unit = {}
    internal val lambda_2: @Composable () -> Unit = {}
    internal val lambda_3: @Composable () -> Unit = {}
    internal val lambda_4: @Composable () -> Unit = {}
    internal val lambda_5: @Composable () -> Unit = {}
    /**
     * Only this lambda draws anything: it calls NewsClub300InfoIco with no arguments.
     */
    internal val lambda_6: @Composable () -> Unit = {
        NewsClub300InfoIco()
    }
}
