/*
 * Draws small rounded "pill" chips in two forms: an icon alone, or a label with an optional
 * leading icon. Both forms share the same frame: a shape-clipped Surface that is clickable only
 * when a handler is given, with a centred Row inside. The chip's look comes from two lookups.
 * typeParams maps a PillsType to background and text colours, and sizeParams maps a PillsSize to
 * padding, icon size and text style. Both lookups read DSTheme, so they must run inside
 * composition under a DSTheme.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.extensions.conditional

/**
 * Icon-only pill. Kotlin picks this overload when no label is passed, since the other overload
 * requires label. The icon size here comes from the painter itself, because sizeParams'
 * iconDimensions and iconPadding are not applied.
 */
@Composable
fun DSPills(
    modifier: Modifier = Modifier,
    size: PillsSize,
    type: PillsType,
    icon: DSIcon,
    iconTint: Color? = null,
    onClick: (() -> Unit)? = null,
) {
    // The clip comes before clickable, so the click ripple is bounded by the rounded shape rather
    // than the rectangular bounds.
    Surface(
        modifier = modifier
            .clip(DSTheme.shapes.radius_100)
            .conditional(onClick != null) {
                // conditional adds clickable only when onClick is non-null, so a pill without a
                // handler gets no click handling or ripple. The safe call is still needed because
                // the lambda captures the nullable parameter type.
                clickable { onClick?.invoke() }
            },
        color = typeParams(type).bgColor,
        shape = DSTheme.shapes.radius_100
    ) {
        // Only the padding from sizeParams is used in this overload. For example, MEDIUM gives
        // 21.dp on each side and 8.dp top and bottom.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = sizeParams(size).horPadding,
                    vertical = sizeParams(size).verPadding
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(id = icon.drawableId),
                modifier = Modifier,
                contentDescription = stringResource(id = R.string.content_description_icon),
                contentScale = ContentScale.FillHeight,
                colorFilter = iconTint?.let {
                    // The tint is applied only when iconTint is given. With the default null, the
                    // drawable keeps its own colours.
                    ColorFilter.tint(it)
                }
            )
        }
    }
}

/**
 * Labeled pill with an optional leading icon. Unlike the icon-only overload, iconTint defaults to
 * the theme brand content colour rather than null.
 */
@Composable
fun DSPills(
    modifier: Modifier = Modifier,
    size: PillsSize,
    type: PillsType,
    icon: DSIcon? = null,
    iconTint: Color? = DSTheme.colors.content.content_brand,
    label: String,
    onClick: (() -> Unit)? = null,
) {
    // The clipping and conditional clickable work the same as in the icon-only overload.
    Surface(
        modifier = modifier
            .clip(DSTheme.shapes.radius_100)
            .conditional(onClick != null) {
                clickable { onClick?.invoke() }
            },
        shape = DSTheme.shapes.radius_100,

        color = typeParams(type).bgColor
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = sizeParams(size).horPadding,
                    vertical = sizeParams(size).verPadding
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // With a null icon the Row holds only the Text, so no icon gap is added. With an icon,
            // SMALL gives a 4.dp square icon followed by a 2.dp gap before the label.
            icon?.let {
                DSIconImg(
                    icon = it,
                    modifier = Modifier.padding(end = sizeParams(size).iconPadding),
                    width = sizeParams(size).iconDimensions,
                    height = sizeParams(size).iconDimensions,
                    iconTint = iconTint
                )
            }
            // Text colour comes from the type, but text style comes from the size. For example,
            // LARGE with PRIMARY uses display_title in content_primary on background_secondary.
            Text(
                text = label,
                color = typeParams(type).textColor,
                textAlign = TextAlign.Center,
                style = sizeParams(size).textStyle
            )
        }
    }
}

/**
 * Preview of the size and type combinations, rendered under the DarkLightPreviews setup so both
 * theme variants can be checked.
 */
@DarkLightPreviews
@Composable
private fun PillsPreview() {
    DSTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .background(DSTheme.colors.background.background_primary)
        ) {
            Row {
                DSPills(
                    size = PillsSize.SMALL,
                    type = PillsType.BRAND,
                    label = "Nouveauté",
                    onClick = {}
                )

                // Padding on a Spacer with no content makes it 4.dp on each side, giving an 8.dp
                // gap between pills.
                Spacer(modifier = Modifier.padding(4.dp))

                DSPills(
                    size = PillsSize.SMALL,
                    type = PillsType.PRIMARY_REVERSED,
                    icon = DSIcon.Target,
                    label = "Nouveauté",
                    onClick = {}
                )

                Spacer(modifier = Modifier.padding(4.dp))

                DSPills(
                    size = PillsSize.SMALL,
                    type = PillsType.PRIMARY,
                    icon = DSIcon.Error,
                    label = "Nouveauté",
                    onClick = {}
                )

                Spacer(modifier = Modifier.padding(4.dp))

                // No label is passed, so this resolves to the icon-only overload. The white tint
                // is applied through the Image colour filter.
                DSPills(
                    size = PillsSize.SMALL,
                    type = PillsType.BRAND,
                    icon = DSIcon.Target,
                    iconTint = DSColors.white,
                    onClick = {}
                )
            }

            Row {
                DSPills(
                    size = PillsSize.MEDIUM,
                    type = PillsType.BRAND,
                    label = "Nouveauté",
                    onClick = {}
                )

                Spacer(modifier = Modifier.padding(4.dp))

                DSPills(
                    size = PillsSize.MEDIUM,
                    type = PillsType.BRAND,
                    icon = DSIcon.Target,
                    label = "Nouveauté",
                    onClick = {}
                )
            }

            Row(
                modifier = Modifier
                    .padding(16.dp)
            ) {
                DSPills(
                    size = PillsSize.LARGE,
                    type = PillsType.PRIMARY,
                    label = "Nouveauté",
                    onClick = {}
                )

                Spacer(modifier = Modifier.padding(4.dp))

                DSPills(
                    size = PillsSize.LARGE,
                    type = PillsType.PRIMARY,
                    icon = DSIcon.Error,
                    label = "Nouveauté",
                    onClick = {}
                )
            }

            Row {
                DSPills(
                    size = PillsSize.SMALL,
                    type = PillsType.PRIMARY_REVERSED,
                    label = "Nouveauté",
                    onClick = {}
                )
                Spacer(modifier = Modifier.padding(4.dp))
                DSPills(
                    size = PillsSize.SMALL,
                    type = PillsType.PRIMARY_REVERSED,
                    icon = DSIcon.Target,
                    label = "Nouveauté",
                    onClick = {}
                )
            }

            Row {
                DSPills(
                    size = PillsSize.SMALL,
                    type = PillsType.BRAND,
                    icon = DSIcon.Error,
                    label = "Nouveauté",
                    onClick = {}
                )
            }
        }
    }
}

/**
 * Builds a new PillsSizeParams on every call, and each pill calls it several times per
 * composition. Because the when has no else branch, a new PillsSize value must get its own branch
 * here.
 */
@Composable
fun sizeParams(sizeType: PillsSize): PillsSizeParams {
    return when (sizeType) {
        PillsSize.SMALL -> {
            PillsSizeParams(
                horPadding = 13.dp,
                verPadding = 8.dp,
                iconDimensions = 4.dp,
                iconPadding = 2.dp,
                textStyle = DSTheme.typography.body_small_bold
            )
        }

        // This entry matches SMALL except for the icon: 5.dp with a 5.dp gap, instead of 4.dp with
        // a 2.dp gap.
        PillsSize.SMALL_PRODUCTION_HEADER -> {
            PillsSizeParams(
                horPadding = 13.dp,
                verPadding = 8.dp,
                iconDimensions = 5.dp,
                iconPadding = 5.dp,
                textStyle = DSTheme.typography.body_small_bold
            )
        }

        PillsSize.MEDIUM -> {
            PillsSizeParams(
                horPadding = 21.dp,
                verPadding = 8.dp,
                iconDimensions = 4.dp,
                iconPadding = 4.dp,
                textStyle = DSTheme.typography.body_text_bold
            )
        }

        // LARGE doubles the vertical padding of the other sizes (16.dp versus 8.dp) and switches
        // the text to display_title.
        PillsSize.LARGE -> {
            PillsSizeParams(
                horPadding = 24.dp,
                verPadding = 16.dp,
                iconDimensions = 8.dp,
                iconPadding = 4.dp,
                textStyle = DSTheme.typography.display_title
            )
        }
    }
}

/**
 * Maps each PillsType to its background and text colours, read from the current DSTheme. As with
 * sizeParams, the when is exhaustive, so a new PillsType needs a branch.
 */
@Composable
fun typeParams(type: PillsType): PillsTypeParams {
    return when (type) {
        PillsType.BRAND -> {
            PillsTypeParams(
                bgColor = DSTheme.colors.background.background_brand,
                textColor = DSTheme.colors.content.content_primary_important
            )
        }

        // BRAND10 keeps standard primary text on the lighter brand background, whereas BRAND uses
        // the important variant.
        PillsType.BRAND10 -> {
            PillsTypeParams(
                bgColor = DSTheme.colors.background.background_brand10,
                textColor = DSTheme.colors.content.content_primary
            )
        }

        PillsType.PRIMARY -> {
            PillsTypeParams(
                bgColor = DSTheme.colors.background.background_secondary,
                textColor = DSTheme.colors.content.content_primary
            )
        }

        PillsType.PRIMARY_REVERSED -> {
            PillsTypeParams(
                bgColor = DSTheme.colors.background.background_secondary_reversed,
                textColor = DSTheme.colors.content.content_primary_reversed
            )
        }

        PillsType.PRIMARY_REVERSED_IMPORTANT -> {
            PillsTypeParams(
                bgColor = DSTheme.colors.background.background_secondary_reversed_important,
                textColor = DSTheme.colors.content.content_primary_reversed_important
            )
        }

        // The background here is a fixed DSColors value, not a theme colour, so it stays the same
        // in dark and light themes. Only the text colour follows the theme.
        PillsType.OPACITY -> {
            PillsTypeParams(
                bgColor = DSColors.opacity80,
                textColor = DSTheme.colors.content.content_primary_important
            )
        }

        // The IMAX background is also a fixed DSColors value. It is paired with the reversed
        // important text colour from the theme.
        PillsType.IMAX -> {
            PillsTypeParams(
                bgColor = DSColors.blueImax,
                textColor = DSTheme.colors.content.content_primary_reversed_important
            )
        }
    }
}
