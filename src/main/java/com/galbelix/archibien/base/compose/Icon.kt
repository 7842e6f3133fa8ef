/*
 * Draws a design-system icon from its drawable resource at a fixed width and height, with a
 * generic content description. The backgroundColor parameter only feeds the default tint through
 * contentColorFor and is never drawn itself.
 */
package com.galbelix.archibien.base.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.galbelix.archibien.R
import com.galbelix.archibien.common.composable.DSTheme

/**
 * The contentScale parameter defaults to FillHeight, which scales the drawable to the given height
 * while keeping its aspect ratio.
 */
@Composable
fun DSIconImg(
    icon: DSIcon,
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier,
    backgroundColor: Color = DSTheme.colors.background.background_brand_header,
    iconTint: Color? = contentColorFor(backgroundColor),
    contentScale: ContentScale = ContentScale.FillHeight,
    hasTintColor: Boolean = true,
) {
    Image(
        modifier = modifier.width(width).height(height),
        painter = painterResource(id = icon.drawableId),
        contentDescription = stringResource(R.string.content_description_icon),
        contentScale = contentScale,
        colorFilter = when {
            // A tint is applied only when hasTintColor is true and iconTint is non-null. Passing
            // false or null leaves the drawable in its own colours.
            hasTintColor && iconTint != null -> ColorFilter.tint(iconTint)
            else -> null
        }
    )
}
