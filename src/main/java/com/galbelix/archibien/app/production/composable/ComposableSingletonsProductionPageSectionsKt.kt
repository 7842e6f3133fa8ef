package com.galbelix.archibien.app.production.composable

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.image.composable.ImageGridCell
import com.galbelix.archibien.app.image.composable.ImageHorizontalGridCellLoading
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.image.state.ImageState
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.MediaCardLoading
import com.galbelix.archibien.common.composable.RatingsReviewsCardLoading

// Shared composable lambdas for the production page sections.
internal object ComposableSingletonsProductionPageSectionsKt {
    /**
     * The position is ignored, so every loading slot shows the same media-player sized
     * placeholder.
     */
    val lambda1: @Composable (Int) -> Unit = { position: Int ->
        MediaCardLoading(
            size = DSCardSize.MEDIA_PLAYER
        )
    }
    val lambda2: @Composable () -> Unit = {
        ProductionSynopsisLoading()
    }
    val lambda3: @Composable () -> Unit = {
        MediaCardLoading(
            withBorder = false
        )
    }
    val lambda4: @Composable () -> Unit = {
        ImageHorizontalGridCellLoading()
    }
    val lambda5: @Composable () -> Unit = {
        ProductionMediaListEmpty()
    }
    /**
     * The index is written into the passed Image itself before ImageState wraps it, so the cell
     * sees this pass's position; the change stays on that object.
     */
    val lambda6: @Composable (Image, Int, Int) -> Unit = { data: Image, position: Int, itemsCount: Int ->
        data.position = position
        ImageGridCell(
            imageState = ImageState(data), openFullScreen = false
        )
    }
    val lambda7: @Composable () -> Unit = {
        ProductionMediaListEmpty()
    }
    val lambda8: @Composable () -> Unit = {
        RatingsReviewsCardLoading()
    }
    val lambda9: @Composable () -> Unit = {
        ProductionRatingsReviewsSectionEmpty()
    }
}
