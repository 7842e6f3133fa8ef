package com.galbelix.archibien.app.person.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.composable.ProductionHorizontalItemCellLoading

/**
 * MEDIUM poster size matches the filmography items drawn by starActivityLambda5.
 */
@Suppress("LambdaName")
internal val starActivityLambda3: @Composable () -> Unit = {
    ProductionHorizontalItemCellLoading(
        size = PosterSize.MEDIUM
    )
}
