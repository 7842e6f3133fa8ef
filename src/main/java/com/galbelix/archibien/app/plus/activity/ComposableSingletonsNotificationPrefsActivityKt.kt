package com.galbelix.archibien.app.plus.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.common.composable.DSTopAppBar

/**
 * One shared instance of the top bar lambda, reused wherever the notification preferences title
 * bar is needed.
 */
object ComposableSingletonsNotificationPrefsActivityKt {
    internal val lambda1: @Composable () -> Unit = {
        DSTopAppBar(
            stringResource(R.string.plus_parameters_notification_title)
        )
    }
}
