package com.galbelix.archibien.app.person.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.common.composable.MediaCardLoading

/**
 * Audience variant off, to match the media cards of starActivityLambda9.
 */
@Suppress("LambdaName")
internal val starActivityLambda7: @Composable () -> Unit = {
    MediaCardLoading(
        mediaCardAudience = false
    )
}
