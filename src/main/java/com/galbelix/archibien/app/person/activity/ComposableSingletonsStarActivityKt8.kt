package com.galbelix.archibien.app.person.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty

/**
 * Empty-state view for the production media list.
 */
@Suppress("LambdaName")
internal val starActivityLambda8: @Composable () -> Unit = {
    ProductionMediaListEmpty()
}
