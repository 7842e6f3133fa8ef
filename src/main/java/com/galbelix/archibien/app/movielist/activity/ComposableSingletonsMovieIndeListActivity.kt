package com.galbelix.archibien.app.movielist.activity

import androidx.compose.runtime.Composable

import com.galbelix.archibien.common.composable.DefaultListProgress

/**
 * All three arguments are ignored, so the progress view never varies.
 */
internal val movieIndeListProgress: @Composable (Unit, Int, Int) -> Unit = { data, _, _ ->
    DefaultListProgress(true)
}
