@file:Suppress("FunctionName")

package com.galbelix.archibien.app.home.composable

import androidx.compose.runtime.Composable

object `ComposableSingletons$PushAtHomeKt` {
    internal val `lambda-1`:
            @Composable
            () -> Unit =
        @Composable { PushAtHome() {} }
}
