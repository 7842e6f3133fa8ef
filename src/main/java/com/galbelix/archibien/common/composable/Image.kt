/*
 * Shows images from several kinds of sources in Compose, with an optional blur. BlurCompatImage
 * picks a path by OS version. From Android 12 it hands off to Image and applies the blur modifier.
 * Below that it loads the image itself through Coil, turns it into a bitmap and blurs that bitmap
 * in an effect. Image dispatches on the runtime type of data: it draws resource IDs, painters,
 * drawables and bitmaps directly, and loads strings through Coil with a shimmer while loading and
 * the placeholder on error.
 */
package com.galbelix.archibien.common.composable

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.extensions.shimmerEffect
import com.galbelix.archibien.base.util.BlurTransformation
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.gardenor.util.resource.toBitmap

/**
 * enableBlur has no default, so every caller must choose it. blurRadius is used as a Dp on the
 * modifier path and as its raw float value on the bitmap path.
 */
@Composable
fun BlurCompatImage(
    data: Any?,
    modifier: Modifier = Modifier,
    placeholder: Painter = painterResource(R.drawable.poster_placeholder),
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    blurRadius: Dp = 25.dp,
    enableBlur: Boolean,
    allowHardware: Boolean = true
) {
    // Below Android 12 the blur modifier has no effect, so the bitmap is blurred manually
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        val context = LocalContext.current

        // Size.ORIGINAL asks Coil for the full-resolution image rather than one fitted to the
        // layout, so the bitmap blurred below has the source size. Only the painter's state is
        // read; the painter itself is never drawn.
        val imageState = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(data)
                .allowHardware(allowHardware)
                .size(Size.ORIGINAL)
                .build()
        ).state

        // On this path nothing is drawn while loading, on error, or in any state other than
        // Success.
        if (imageState is AsyncImagePainter.State.Success) {
            // The drawable becomes an immutable ARGB_8888 copy. If the conversion or the copy
            // yields null, the also block is skipped and nothing is drawn.
            val currentBitmap = imageState.result.drawable.toBitmap()?.copy(Bitmap.Config.ARGB_8888, false)

            currentBitmap?.also {
                val context = LocalContext.current
                // Keyed on the drawable, so a newly loaded image resets the state to its unblurred
                // copy. Until the effect finishes, that unblurred bitmap is shown even when
                // enableBlur is true.
                val bitmap =
                    remember(imageState.result.drawable) { mutableStateOf(currentBitmap) }

                // The blur runs as an effect for each loaded image and replaces the state value when it finishes.
                LaunchedEffect(imageState.result.drawable) {
                    bitmap.value = BlurTransformation(context, blurRadius.value).blurBitmap(it)
                }

                // When enableBlur is false the fresh copy is drawn and the blurred state value is
                // ignored.
                Image(
                    bitmap = (if (enableBlur) bitmap.value else currentBitmap).asImageBitmap(),
                    contentDescription = stringResource(id = R.string.content_description_image),
                    modifier = modifier,
                    alignment = alignment,
                    contentScale = contentScale
                )
            }
        }
    } else Image(
        data = data,
        modifier = modifier.conditional(enableBlur) { blur(blurRadius) },
        placeholder = placeholder,
        contentScale = contentScale,
        alignment = alignment,
        allowHardware = allowHardware
    )
}

@Composable
fun Image(
    data: Any?,
    modifier: Modifier = Modifier,
    placeholder: Painter = painterResource(R.drawable.poster_placeholder),
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    allowHardware: Boolean = true
) {
    // Only the String branch uses this, to build the Coil request.
    val context = LocalContext.current
    // Branches are tested in order on the runtime type. An Int is treated as a drawable resource
    // ID. Anything unmatched, including null, falls to the last branch, which calls Image again
    // with the placeholder so it lands in the Painter branch.
    when (data) {
        is Int -> Image(
            painter = painterResource(id = data),
            contentDescription = stringResource(id = R.string.content_description_image),
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
        )

        is Painter -> Image(
            painter = data,
            contentDescription = stringResource(id = R.string.content_description_image),
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale
        )

        is Drawable -> Image(
            painter = rememberDrawablePainter(data),
            contentDescription = stringResource(id = R.string.content_description_image),
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale
        )

        is String -> {
            // Crossfade fades the loaded image in. The same modifier is reused for the shimmer box
            // and the error image, so both take the layout the loaded image would have.
            val imageRequest = ImageRequest.Builder(context)
                .data(data)
                .crossfade(true)
                .allowHardware(allowHardware)
                .build()
            SubcomposeAsyncImage(
                model = imageRequest,
                contentDescription = stringResource(id = R.string.content_description_image),
                modifier = modifier,
                loading = {
                    Box(
                        modifier = modifier.shimmerEffect()
                    )
                },
                error = {
                    Image(
                        painter = placeholder,
                        contentDescription = stringResource(id = R.string.content_description_image),
                        modifier = modifier,
                        contentScale = contentScale
                    )
                },
                alignment = alignment,
                contentScale = contentScale
            )
        }

        is Bitmap -> {
            // Drawn directly; allowHardware affects only the String branch and is ignored here and
            // in the other non-String branches.
            Image(
                bitmap = data.asImageBitmap(),
                contentDescription = stringResource(id = R.string.content_description_image),
                modifier = modifier,
                alignment = alignment,
                contentScale = contentScale
            )
        }

        else -> Image(
            data = placeholder,
            modifier = modifier,
            contentScale = contentScale,
            alignment = alignment
        )
    }
}
