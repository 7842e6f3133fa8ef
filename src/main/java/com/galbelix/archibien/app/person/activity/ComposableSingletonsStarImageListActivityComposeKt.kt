package com.galbelix.archibien.app.person.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.image.model.Image

@Suppress("ClassName")
object `ComposableSingletons$StarImageListActivityComposeKt` {
    /**
     * Single image grid cell lambda for the star image list.
     */
    internal val lambda_1: @Composable (Image, Int, Int) -> Unit = starImageListLambda1
}
