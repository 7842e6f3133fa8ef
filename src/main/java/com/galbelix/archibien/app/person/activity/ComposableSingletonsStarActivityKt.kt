package com.galbelix.archibien.app.person.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.person.model.FilmographyEntry
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.base.network.model.BaseGraphModelObject

// Shared composable lambdas of the star page
@Suppress("ClassName")
object `ComposableSingletons$StarActivityKt` {
    /**
     * Each field points to a top-level lambda, so both names share one instance. A type change
     * must match its source.
     */
    internal val lambda_1: @Composable () -> Unit = starActivityLambda1
    internal val lambda_2: @Composable () -> Unit = starActivityLambda2
    internal val lambda_3: @Composable () -> Unit = starActivityLambda3
    internal val lambda_4: @Composable () -> Unit = starActivityLambda4
    /**
     * Item lambdas take the element and then two Ints; the first Int is the index where used.
     */
    internal val lambda_5: @Composable LazyItemScope.(FilmographyEntry, Int, Int) -> Unit = starActivityLambda5
    internal val lambda_6: @Composable LazyItemScope.(Selection, Int, Int) -> Unit = starActivityLambda6
    internal val lambda_7: @Composable () -> Unit = starActivityLambda7
    internal val lambda_8: @Composable () -> Unit = starActivityLambda8
    internal val lambda_9: @Composable LazyItemScope.(BaseGraphModelObject, Int, Int) -> Unit = starActivityLambda9
}
