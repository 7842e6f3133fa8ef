package com.galbelix.archibien.app.person.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.selection.model.SelectionByFestival

@Suppress("ClassName")
object `ComposableSingletons$StarMoreInfoActivityKt` {
    /**
     * Aliases for the more-info loading cell and the festival block lambda.
     */
    internal val lambda_1: @Composable () -> Unit = starMoreInfoLambda1
    internal val lambda_2: @Composable (SelectionByFestival, Int, Int) -> Unit = starMoreInfoLambda2
}
