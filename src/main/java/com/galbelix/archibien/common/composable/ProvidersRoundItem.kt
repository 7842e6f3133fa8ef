/*
 * Draws a horizontal strip of overlapping circular pictures from drawable resource ids. Each strip
 * has room for two or three circles, chosen by SvodProvidersRoundItemType and scaled by
 * SvodProvidersRoundItemSize. SvodProvidersRoundItem takes its box width from maxDimension and its
 * circle size from sizeParams. It places each circle with start, center or end alignment, so the
 * box width alone sets how far the circles overlap. When the list holds more pictures than the
 * type has slots, the last slot becomes ProvidersMoreRound, a filled circle counting the pictures
 * left out.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.contentColorFor

/**
 * Counter circle that fills the last slot. The number shown is the list size minus the pictures
 * still drawn beside it: one for TWO_ITEMS and two for THREE_ITEMS. With five pictures, TWO_ITEMS
 * reads "+4" and THREE_ITEMS reads "+3".
 */
@Composable
private fun ProvidersMoreRound(
    modifier: Modifier = Modifier,
    providersNumber: Int,
    type: SvodProvidersRoundItemType,
    size: SvodProvidersRoundItemSize
) {

    val sizeParams = sizeParams(size = size)

    Box(
        modifier = modifier
            .size(size = sizeParams.iconSize)
            .background(
                color = DSTheme.colors.background.background_secondary_reversed_important,
                shape = CircleShape
            )
    ) {
        // The text colour comes from contentColorFor applied to the same colour as the circle's
        // background, so the text colour always matches the fill.
        Text(
            modifier = Modifier.align(alignment = Alignment.Center),
            text = when (type) {
                SvodProvidersRoundItemType.TWO_ITEMS -> "+" + (providersNumber - 1).toString()
                SvodProvidersRoundItemType.THREE_ITEMS -> "+" + (providersNumber - 2).toString()
            },
            textAlign = TextAlign.Center,
            color = contentColorFor(DSTheme.colors.background.background_secondary_reversed_important),
            style = sizeParams.textStyle,
        )
    }
}

/**
 * Shows TWO_ITEMS with two and three pictures, and THREE_ITEMS with two, three and four pictures.
 * The three-picture TWO_ITEMS row should show one picture and "+2", and the four-picture
 * THREE_ITEMS row should show two pictures and "+2".
 */
@Preview
@Composable
private fun ProvidersRoundItemPreview() {
    val providersPictureList2 = listOf(
        R.drawable.ic_provider_disney_plus,
        R.drawable.ic_provider_netflix
    )
    val providersPictureList3 = listOf(
        R.drawable.ic_provider_disney_plus,
        R.drawable.ic_provider_netflix,
        R.drawable.ic_provider_canal
    )
    val providersPictureList4 = listOf(
        R.drawable.ic_provider_disney_plus,
        R.drawable.ic_provider_netflix,
        R.drawable.ic_provider_canal,
        R.drawable.ic_provider_paramount
    )

    DSTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            SvodProvidersRoundItem(
                providersPictureList = providersPictureList2,
                type = SvodProvidersRoundItemType.TWO_ITEMS,
                size = SvodProvidersRoundItemSize.LARGE
            )
            SvodProvidersRoundItem(
                providersPictureList = providersPictureList3,
                type = SvodProvidersRoundItemType.TWO_ITEMS,
                size = SvodProvidersRoundItemSize.LARGE
            )
            SvodProvidersRoundItem(
                providersPictureList = providersPictureList2,
                type = SvodProvidersRoundItemType.THREE_ITEMS,
                size = SvodProvidersRoundItemSize.LARGE
            )
            SvodProvidersRoundItem(
                providersPictureList = providersPictureList3,
                type = SvodProvidersRoundItemType.THREE_ITEMS,
                size = SvodProvidersRoundItemSize.LARGE
            )
            SvodProvidersRoundItem(
                providersPictureList = providersPictureList4,
                type = SvodProvidersRoundItemType.THREE_ITEMS,
                size = SvodProvidersRoundItemSize.LARGE
            )
        }
    }
}

/**
 * providersPictureList holds drawable resource ids. The first id is always drawn leftmost and on
 * top, because later children of a Box are drawn over earlier ones.
 */
@Composable
fun SvodProvidersRoundItem(
    modifier: Modifier = Modifier,
    providersPictureList: List<Int>,
    type: SvodProvidersRoundItemType,
    size: SvodProvidersRoundItemSize,
) {

    val sizeParams = sizeParams(size = size)

    // Narrow the row when there are fewer pictures than the layout can hold
    var width = maxDimension(type = type, size = size)
    // With TWO_ITEMS, a list of zero or one picture shrinks the box to a single icon; two or more
    // pictures keep the full two-slot width.
    if (type == SvodProvidersRoundItemType.TWO_ITEMS) {
        if (providersPictureList.size <= 1) width = sizeParams.iconSize
    } else {
        // With THREE_ITEMS, one picture gives a single-icon width and two pictures give the
        // TWO_ITEMS width, so the CenterEnd circle stays one step from the start. Three or more
        // pictures keep the three-slot width, and so does an empty list.
        if (providersPictureList.size == 1) {
            width = sizeParams.iconSize
        } else if (providersPictureList.size == 2) {
            width = maxDimension(
                type = SvodProvidersRoundItemType.TWO_ITEMS,
                size = size
            )
        }
    }

    // The box height comes from its children, which are all iconSize tall. Alignment inside the
    // fixed width sets each offset. For example, at LARGE the width is 112dp, so Center puts a
    // 48dp circle at (112-48)/2 = 32dp and CenterEnd puts it at 64dp. That gives equal 32dp steps
    // and a 16dp overlap.
    Box(
        modifier = modifier
            .width(width = width),
        contentAlignment = Alignment.TopStart
    ) {
        // An empty list draws nothing, but the box still takes the width chosen above.
        if (providersPictureList.isNotEmpty()) {
            when (providersPictureList.size) {
                1 -> Image(
                    providersPictureList[0],
                    modifier = Modifier
                        .clip(shape = CircleShape)
                        .size(size = sizeParams.iconSize),
                    contentScale = ContentScale.FillBounds
                )

                // Two pictures fill two slots whatever the type, because the width above was
                // already narrowed to match.
                2 -> {
                    // The right-hand picture is emitted first so that the left one, emitted after
                    // it, covers their shared edge.
                    Image(
                        providersPictureList[1],
                        modifier = Modifier
                            .clip(shape = CircleShape)
                            .size(size = sizeParams.iconSize)
                            .align(alignment = Alignment.CenterEnd),
                        contentScale = ContentScale.FillBounds
                    )
                    Image(
                        providersPictureList[0],
                        modifier = Modifier
                            .clip(shape = CircleShape)
                            .size(size = sizeParams.iconSize)
                            .align(alignment = Alignment.CenterStart),
                        contentScale = ContentScale.FillBounds
                    )
                }

                else -> {
                    // Three or more pictures: what is drawn depends on how many slots the type
                    // has.
                    when (type) {
                        SvodProvidersRoundItemType.TWO_ITEMS -> {
                            // TWO_ITEMS keeps only the first picture and puts the counter in the
                            // second slot, under the picture's overlapping edge.
                            ProvidersMoreRound(
                                modifier = Modifier
                                    .align(alignment = Alignment.CenterEnd),
                                providersNumber = providersPictureList.size,
                                type = type,
                                size = size,
                            )
                            Image(
                                providersPictureList[0],
                                modifier = Modifier
                                    .clip(shape = CircleShape)
                                    .size(size = sizeParams.iconSize)
                                    .align(alignment = Alignment.CenterStart),
                                contentScale = ContentScale.FillBounds
                            )
                        }

                        SvodProvidersRoundItemType.THREE_ITEMS -> {
                            // Exactly three pictures fit all three slots, so no counter is needed.
                            if (providersPictureList.size == 3) {
                                Image(
                                    providersPictureList[2],
                                    modifier = Modifier
                                        .clip(shape = CircleShape)
                                        .size(size = sizeParams.iconSize)
                                        .align(alignment = Alignment.CenterEnd),
                                    contentScale = ContentScale.FillBounds
                                )
                                Image(
                                    providersPictureList[1],
                                    modifier = Modifier
                                        .clip(shape = CircleShape)
                                        .size(size = sizeParams.iconSize)
                                        .align(alignment = Alignment.Center),
                                    contentScale = ContentScale.FillBounds
                                )
                                Image(
                                    providersPictureList[0],
                                    modifier = Modifier
                                        .clip(shape = CircleShape)
                                        .size(size = sizeParams.iconSize)
                                        .align(alignment = Alignment.CenterStart),
                                    contentScale = ContentScale.FillBounds
                                )
                            } else {
                                // Four or more pictures: the counter takes the third slot and the
                                // first two pictures stay visible.
                                ProvidersMoreRound(
                                    modifier = Modifier
                                        .align(alignment = Alignment.CenterEnd),
                                    providersNumber = providersPictureList.size,
                                    type = type,
                                    size = size,
                                )
                                Image(
                                    providersPictureList[1],
                                    modifier = Modifier
                                        .clip(shape = CircleShape)
                                        .size(size = sizeParams.iconSize)
                                        .align(alignment = Alignment.Center),
                                    contentScale = ContentScale.FillBounds
                                )
                                Image(
                                    providersPictureList[0],
                                    modifier = Modifier
                                        .clip(shape = CircleShape)
                                        .size(size = sizeParams.iconSize)
                                        .align(alignment = Alignment.CenterStart),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each width is iconSize plus one step for every extra circle. For example, MEDIUM gives 40 + 26 =
 * 66dp for two circles and 66 + 26 = 92dp for three. The steps run 32, 26, 22 and 16dp from LARGE
 * to XSMALL, so neighbours overlap by 16, 14, 10 and 8dp. These numbers must stay in line with
 * iconSize in sizeParams, or the circles will gap or crowd.
 */
@Composable
fun maxDimension(
    type: SvodProvidersRoundItemType,
    size: SvodProvidersRoundItemSize
) = when (type) {
    SvodProvidersRoundItemType.TWO_ITEMS -> when (size) {
        SvodProvidersRoundItemSize.LARGE -> 80.dp
        SvodProvidersRoundItemSize.MEDIUM -> 66.dp
        SvodProvidersRoundItemSize.SMALL -> 54.dp
        SvodProvidersRoundItemSize.XSMALL -> 40.dp
    }

    SvodProvidersRoundItemType.THREE_ITEMS -> when (size) {
        SvodProvidersRoundItemSize.LARGE -> 112.dp
        SvodProvidersRoundItemSize.MEDIUM -> 92.dp
        SvodProvidersRoundItemSize.SMALL -> 76.dp
        SvodProvidersRoundItemSize.XSMALL -> 56.dp
    }
}

/**
 * Returns the circle diameter and the counter text style for each size. It is composable because
 * it reads typography from DSTheme; SvodProvidersRoundItem and ProvidersMoreRound both call it for
 * the same size, so the circles and the counter always match.
 */
@Composable
fun sizeParams(size: SvodProvidersRoundItemSize) = when (size) {
    SvodProvidersRoundItemSize.LARGE -> SvodProvidersRoundItemSizeParams(
        iconSize = 48.dp,
        textStyle = DSTheme.typography.display_headline
    )

    SvodProvidersRoundItemSize.MEDIUM -> SvodProvidersRoundItemSizeParams(
        iconSize = 40.dp,
        textStyle = DSTheme.typography.display_title
    )

    SvodProvidersRoundItemSize.SMALL -> SvodProvidersRoundItemSizeParams(
        iconSize = 32.dp,
        textStyle = DSTheme.typography.display_subtitle
    )

    SvodProvidersRoundItemSize.XSMALL -> SvodProvidersRoundItemSizeParams(
        iconSize = 24.dp,
        textStyle = DSTheme.typography.body_text_bold
    )
}
