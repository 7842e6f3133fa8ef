/*
 * Draws a five-star rating bar from two tinted drawable bitmaps, one for empty stars and one for
 * full stars, and can let the user set the rating by tapping or dragging. DSRatingBarStar builds
 * the bitmaps and sizes the bar, then passes them to drawRating inside drawBehind. drawRating
 * paints the empty row, then uses drawWithLayer to paint the full row offscreen and clear or
 * shimmer everything right of the rating. The composable holds no rating state, so callers must
 * feed the value from onRatingChanged back in as rating.
 */
package com.galbelix.archibien.common.composable

import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.stats.model.app.RatingValues
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.compose.shimmerBackground
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.extensions.isDarkTheme
import com.galbelix.archibien.base.extensions.toResizedBitmap
import com.gardenor.util.resource.toBitmap
import kotlin.math.max
import kotlin.math.min

@Composable
fun DSRatingBarStar(
    modifier: Modifier = Modifier,
    rating: Float,
    spaceBetween: Dp = 0.dp,
    starSize: Dp = 20.dp,
    @ColorRes
    colorStar: Int = R.color.blue_star,
    isLoading: Boolean = false,
    onRatingChanged: ((Float) -> Unit)? = null
) {
    val density = LocalDensity.current
    // This shadows the Dp parameter, so from here starSize is in pixels and sets each bitmap's
    // edge; 20.dp at density 2 gives 40 px.
    val starSize = with(density) { starSize.toPx() }
    val context = LocalContext.current

    val image: ImageBitmap? =
        AppCompatResources.getDrawable(context, R.drawable.ic_star)?.run {
            // The empty-star tint follows the dark-theme flag of applicationContext, not the
            // composition's context.
            DrawableCompat.setTint(this, if (!applicationContext.isDarkTheme)
                ContextCompat.getColor(applicationContext, R.color.grey_f2)
            else
                ContextCompat.getColor(applicationContext, R.color.light_black))
            this.toBitmap()
                ?.toResizedBitmap(starSize.toInt(), starSize.toInt())
                ?.asImageBitmap()
        }
    val imageFull: ImageBitmap? =
        AppCompatResources.getDrawable(context, R.drawable.ic_star_full)?.run {
            DrawableCompat.setTint(this, ContextCompat.getColor(applicationContext, colorStar))
            this.toBitmap()
                ?.toResizedBitmap(starSize.toInt(), starSize.toInt())
                ?.asImageBitmap()
        }
    // Both bar dimensions come from the empty-star bitmap, so they match its resized pixel size.
    val height = image?.let { with(density) { it.height.toDp() } }
    val width = image?.let { with(density) { it.width.toDp() } }
    val spacePx = with(density) { spaceBetween.toPx() }
    // The bar spans five stars and four gaps, for example 5 × 20.dp + 4 × 4.dp = 116.dp.
    val w = width?.let {
        val spaceAll = spaceBetween * 4
        val allSpace = it * 5 + spaceAll
        allSpace
    }
    // When non-null, the brush is painted over the unfilled part of the full-star layer instead of
    // clearing it.
    val shimmerBrush = if (isLoading) DSTheme.colors.shimmerBackground() else null

    // If either drawable or bitmap is missing, nothing is composed and the bar takes no space.
    if (image != null && imageFull != null && w != null && height != null) {
        Box(
            modifier = modifier
                .width(w)
                .height(height)
                .background(Color.Transparent)
                .drawBehind { drawRating(this, rating, image, imageFull, spacePx, shimmerBrush) }
                .conditional(onRatingChanged != null) {
                    // The keys are constants, so the gesture blocks are not restarted when their
                    // keys change.
                    Modifier.pointerInput(PointerEventType.Move) {
                        // The x position is divided by the whole width, gaps included, and scaled
                        // to 0–5. A drag past either edge is clamped to 0.5 or 5 after
                        // RatingValues.roundToHalf.
                        detectDragGestures(onDrag = { change, _ ->
                            val percent = change.position.x / this@pointerInput.size.width
                            val newRating = RatingValues.roundToHalf(percent * 5)
                            onRatingChanged?.invoke(max(0.5f, min(newRating, 5f)))
                        })
                    }.pointerInput(PointerEventType.Press) {
                        // A tap maps like a drag. On a 100 px bar a tap at x = 37 gives 1.85
                        // before rounding, and the result is never below 0.5.
                        detectTapGestures(onTap = { offset ->
                            val percent = offset.x / this@pointerInput.size.width
                            val newRating = RatingValues.roundToHalf(percent * 5)
                            onRatingChanged?.invoke(max(0.5f, min(newRating, 5f)))
                        })
                    }
                }
        )
    }
}

private fun drawRating(
    scope: DrawScope,
    rating: Float,
    image: ImageBitmap,
    imageFull: ImageBitmap,
    space: Float,
    shimmerBrush: Brush? = null
) = with(scope) {
    val w = image.width.toFloat()
    val h = this.size.height
    fun drawRatingEmpty() {
        repeat(5) { index ->
            drawImage(
                image = image,
                topLeft = Offset(w * index + (index * space), 0f),
                colorFilter = null,
            )
        }
    }

    // This is the whole-star count, 3 for 3.6f. It counts the gaps that lie left of the cut.
    val intPartRating: Int = (rating - (rating - rating.toInt())).toInt()
    // Full stars are drawn in their own layer; the part beyond the rating is then masked with SrcIn
    val drawRatingFull: DrawScope.() -> Unit = {
        repeat(5) { index ->
            drawImage(
                image = imageFull,
                topLeft = Offset(w * index + (index * space), 0f),
                colorFilter = null
            )
        }
        val percentual = w * 5 + space * 4
        val toDraw = percentual - (w * rating + space * intPartRating)
        shimmerBrush?.let {
            // SrcIn keeps the brush only where full stars were already drawn in the layer, so the
            // shimmer takes the star shapes. With w = 20, space = 4 and rating 3.6, it starts at x
            // = 84 and is 32 px wide.
            drawRect(
                brush = it,
                topLeft = Offset(w * rating + space * intPartRating, 0f),
                blendMode = BlendMode.SrcIn,
                size = Size(toDraw, h)
            )
        }

        if (shimmerBrush == null)
            drawRect(
                color = Color.Transparent,
                topLeft = Offset(w * rating + space * intPartRating, 0f),
                blendMode = BlendMode.SrcIn,
                size = Size(toDraw, h)
            )
    }

    // Empty stars are drawn directly on the canvas first, so they show wherever the full-star
    // layer is cleared.
    drawRatingEmpty()
    drawWithLayer(block = drawRatingFull)
}

/**
 * saveLayer with null bounds gives an offscreen layer over the whole canvas. Without it, the SrcIn
 * rectangle would also erase the empty stars. restoreToCount composites the layer back.
 */
private fun DrawScope.drawWithLayer(block: DrawScope.() -> Unit) = with(drawContext.canvas) {
    val checkPoint = nativeCanvas.saveLayer(null, null)
    block()
    nativeCanvas.restoreToCount(checkPoint)
}

@Composable
@DarkLightPreviews
fun RatingStarPreview() {
    DSTheme {
        // At 3.6f this shows three full stars and 60% of the fourth.
        DSRatingBarStar(rating = 3.6f)
    }
}
