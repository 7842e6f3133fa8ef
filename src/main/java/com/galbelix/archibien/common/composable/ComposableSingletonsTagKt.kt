/*
 * Holds two reassignable composable lambdas; the second draws a sample Tag using the secondary
 * background color and primary content color from DSTheme.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

object `ComposableSingletons$TagKt` {

    internal var lambda_1: @Composable ()-> Unit = ComposableSingletonsTagKt1

    internal var sampleTag: @Composable ()-> Unit = {
        Tag(
            backgroundColor = DSTheme.colors.background.background_secondary,
            text = "Je suis un tag",
            color = DSTheme.colors.content.content_primary,
        )
    }
}
