/*
 * Builds a production share card and draws it into a bitmap that is stored back on the shared
 * ProductionShareSheetState. ShareSavePicture, active only while showStickerComposeView holds
 * true, wraps ShareComposeView in a Column. That Column's drawWithCache modifier allocates
 * state.bitmapSticker at the laid-out pixel size. It then sends the card's drawing into that
 * bitmap's canvas rather than the screen. ShareComposeView reads the cover image, title, credits,
 * rating and review from the same state and arranges them according to whether a visible review
 * exists.
 */
package com.galbelix.archibien.base.util.share

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.app.production.state.ProductionShareSheetState
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_40
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.toTagStyledString
import com.galbelix.archibien.common.composable.DSRatingBarStar
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import kotlin.math.max

/**
 * Lays out the card as a cover image beside or above text, centered with 40-step horizontal
 * padding; hasReview and isReviewInModeration choose between the two layouts.
 */
@Composable
private fun ShareComposeView(state: ProductionShareSheetState) {
    // The holder object is captured once for the life of this composition, so a later reassignment
    // of state.bitmapData is not seen here; only the captured object's value is read.
    val bitmapData = remember { state.bitmapData }
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier =
            Modifier
                .align(Alignment.Center)
                .padding(horizontal = spacing_40),
            verticalArrangement = Arrangement.spacedBy(spacing_8),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing_16),
                verticalAlignment = Alignment.CenterVertically
            ){
                // A width of 180dp with ratio 0.75 gives a 180 by 240dp frame, and Fit scales the
                // whole image to stay inside it.
                Image(
                    data = bitmapData.value,
                    modifier = Modifier
                        .width(180.dp)
                        .aspectRatio(0.75f)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Fit,
                )
                // Same test as the branch below: with a visible review, title, credits and rating
                // sit to the right of the image and the review goes underneath; otherwise they are
                // centered under the image.
                if (state.hasReview && !state.isReviewInModeration)
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = state.production?.title ?: "",
                            color = DSColors.white,
                            style = DSTheme.typography.display_title
                        )
                        state.getProductionCredits(state.production)?.let { creditText ->
                            Text(
                                text = creditText.toTagStyledString(
                                    infoLabelColor = DSColors.white,
                                    infoValueColor = DSColors.white,
                                ),
                                style = DSTheme.typography.body_callout_bold,
                                color = DSColors.white,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        // A null or zero rating shows no stars, e.g. 0f is hidden while 3.5f is
                        // drawn.
                        state.rating?.takeIf { it != 0f }
                            ?.let { rating -> DSRatingBarStar(rating = rating) }
                    }
            }
            // A review that exists but is still in moderation falls to the else branch, so the
            // card shows only the production details.
            if (state.hasReview && !state.isReviewInModeration) {
                Text(
                    text = state.review ?: "",
                    modifier = Modifier.width(520.dp),
                    color = DSColors.white,
                    style = DSTheme.typography.display_subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4
                )
            } else {
                Text(
                    text = state.production?.title ?: "",
                    modifier = Modifier.width(520.dp),
                    color = DSColors.white,
                    textAlign = TextAlign.Center,
                    style = DSTheme.typography.display_title
                )
                state.getProductionCredits(state.production)?.let { creditText ->
                    Text(
                        text = creditText.toTagStyledString(
                            infoLabelColor = DSColors.white,
                            infoValueColor = DSColors.white,
                        ),
                        modifier = Modifier.width(520.dp),
                        style = DSTheme.typography.body_callout_bold,
                        color = DSColors.white,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                state.rating?.takeIf { it != 0f }
                    ?.let { rating -> DSRatingBarStar(rating = rating) }
            }
        }
    }
}

/**
 * Entry point for the share card, since ShareComposeView is private; the state both feeds the
 * content and receives the captured bitmap.
 */
@Composable
fun ShareSavePicture(
    state: ProductionShareSheetState,
) {
    // The comparison with true treats a null value like false, so nothing is composed and no
    // bitmap is created.
    if (state.showStickerComposeView.value == true) {
        val modifier =
            Modifier.drawWithCache {
                // Pixel sizes are truncated, e.g. 1079.6 becomes 1079; the layout must give a
                // nonzero size, because Bitmap.createBitmap rejects a zero width or height.
                val width = this.size.width.toInt()
                val height = this.size.height.toInt()
                // The cache block runs again when the size changes, replacing the bitmap on state
                // with a new one at the new dimensions.
                state.bitmapSticker = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                onDrawWithContent {
                    // Renders the content into the sticker bitmap instead of the screen canvas
                    val c = state.bitmapSticker?.asImageBitmap()?.let { Canvas(it) }
                    c?.let { _ ->
                        val xSize = Size(max(this.size.width, 1080f), width * (this.size.height / this.size.width))
                        val layoutDirection = this.layoutDirection
                        val drawContext = this.drawContext
                        // These values are put back after drawContent, so drawing that comes after
                        // this modifier uses the real canvas and size again instead of the bitmap.
                        val previousDensity = drawContext.density
                        val previousLayoutDirection = drawContext.layoutDirection
                        val previousCanvas = drawContext.canvas
                        val previousSize = drawContext.size
                        // The draw scope supplies its own density and layout direction, so dp and
                        // text measure the same on the bitmap as on screen.
                        drawContext.density = this
                        drawContext.layoutDirection = layoutDirection
                        drawContext.canvas = c
                        drawContext.size = xSize
                        // Saving and restoring around drawContent keeps any transform or clip the
                        // content pushes from staying on the bitmap canvas.
                        c.save()
                        drawContent()
                        c.restore()
                        drawContext.density = previousDensity
                        drawContext.layoutDirection = previousLayoutDirection
                        drawContext.canvas = previousCanvas
                        drawContext.size = previousSize
                    }
                }
            }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShareComposeView(state)
        }
    }
}
