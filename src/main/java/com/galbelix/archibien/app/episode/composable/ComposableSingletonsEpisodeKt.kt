package com.galbelix.archibien.app.episode.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsEpisodeKt {
    /**
     * One shared val, so the placeholder lambda is created once and reused.
     */
    @Suppress("PropertyName")
    internal val `lambda-1`: @Composable () -> Unit = composableSingletonsEpisodeKt1
}
