package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.extensions.shimmerEffect

// Placeholder composable that sizes and clips a shimmering box.
@Composable
fun ShimmerItem(
    modifier: Modifier = Modifier,
    width: Dp? = null,
    height: Dp? = null,
    style: TextStyle? = null,
    clipValue: CornerBasedShape = DSTheme.shapes.radius_8,
) = Box(
    modifier = modifier
        .conditional(width == null) {
            // With no width, the box keeps a 16:9 ratio.
            aspectRatio(16 / 9f)
        }
        .conditional(width != null) {
            // Without an explicit height or text style, keep a 3:4 poster ratio
            if (height == null && style == null) {
                width(width!!)
                    .aspectRatio(0.75f)
            } else {
                // An explicit height or a text style sets the height further down, so only the
                // width is fixed here.
                width(width!!)
            }
        }
        .conditional(height != null) {
            height(height!!)
        }
        .conditional(style != null) {
            // Height is the style's line height minus 2, read as dp: a 20sp line height gives an
            // 18.dp box.
            height((style!!.lineHeight.value - 2).dp)
        }
        .clip(clipValue)
        .shimmerEffect()
)
