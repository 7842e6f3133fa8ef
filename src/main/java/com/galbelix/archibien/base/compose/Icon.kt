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
 * Every icon gets the same generic content description.
 */
@Composable
fun DSIconImg(
    icon: DSIcon? = null,
    width: Dp? = null,
    height: Dp? = null,
    modifier: Modifier = Modifier,
    backgroundColor: Color = DSTheme.colors.background.background_brand_header,
    iconTint: Color? = contentColorFor(backgroundColor),
    contentScale: ContentScale = ContentScale.FillHeight,
    hasTintColor: Boolean = true,
    // Other names callers give the same values
    dsIcon: DSIcon? = null, iconRes: DSIcon? = null, iconId: DSIcon? = null, imageVector: DSIcon? = null,
    iconWidth: Dp? = null, widthDp: Dp? = null, iconHeight: Dp? = null, heightDp: Dp? = null, size: Dp? = null,
    primaryColor: Color? = null, secondaryColor: Color? = null, iconColor: Color? = null,
    iconModifier: Modifier = Modifier, contentDescription: String? = null,
) {
    val icon = (icon ?: dsIcon ?: iconRes ?: iconId ?: imageVector)!!
    val width = (width ?: iconWidth ?: widthDp ?: size ?: iconHeight ?: heightDp)!!
    val height = (height ?: iconHeight ?: heightDp ?: size ?: width)
    val iconTint = primaryColor ?: secondaryColor ?: iconColor ?: iconTint
    val modifier = modifier.then(iconModifier)
    Image(
        modifier = modifier.width(width).height(height),
        painter = painterResource(id = icon.drawableId),
        contentDescription = stringResource(R.string.content_description_icon),
        contentScale = contentScale,
        colorFilter = when {
            // A null filter draws the drawable untinted.
            iconTint != null -> ColorFilter.tint(iconTint)
            else -> null
        }
    )
}
