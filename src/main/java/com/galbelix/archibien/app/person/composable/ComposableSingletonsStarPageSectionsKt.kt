package com.galbelix.archibien.app.person.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.app.image.composable.ImageHorizontalGridCellLoading
import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.ShimmerItem

/**
 * Stored lambdas are created once and shared instead of rebuilt on each recomposition.
 */
object `ComposableSingletons$StarPageSectionsKt` {
    internal val lambda_1: @Composable () -> Unit = {
        ImageHorizontalGridCellLoading()
    }

    internal val lambda_2: @Composable () -> Unit = {
        ProductionMediaListEmpty()
    }

    /**
     * Placeholder as tall as four lines of body text; the line height's number is reused as dp, so
     * a line height of 20 gives 80.dp.
     */
    internal val lambda_3: @Composable () -> Unit = {
        ShimmerItem(
            height = DSTheme.typography.body_text_regular
                .lineHeight
                .value
                .dp
                .times(4)
        )
    }
}
