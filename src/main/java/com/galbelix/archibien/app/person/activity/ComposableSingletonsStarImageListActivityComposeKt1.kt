package com.galbelix.archibien.app.person.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.image.composable.ImageGridCell
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.image.state.ImageState

/**
 * Writes the list index into the image before drawing, so the cell's state carries its position.
 */
@Suppress("LambdaName")
internal val starImageListLambda1: @Composable (Image, Int, Int) -> Unit = { data, index, _ ->
    data.position = index
    ImageGridCell(
        state = ImageState(data)
    )
}
