/*
 * Draws a square ranking badge whose size and background come from two composable lookups, then
 * fills it with either centered text or a centered icon. DSRanking gets a RankingSizeParams from
 * sizeParams and a RankingTypeParams from typeParams. It applies the dimension and a shape rounded
 * only at two opposite corners, then branches on the type to pick the content. Both lookups read
 * values from DSTheme, so they can only run in composition. A preview renders all four types at
 * all three sizes, twelve badges in total.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.contentColorFor

/**
 * Poster ranking badge available in several sizes:
 * SMALL,
 * MEDIUM,
 * LARGE.
 *
 * The type selects the background color and the content:
 * Ranking: ( default ) brand background with the label text,
 * SaveForLater: bookmark icon,
 * Followed: visibility-on icon,
 * Viewed: check icon.
 *
 * @param label Ranking text
 * @param type Ranking type, see [RankingType]
 * @param size Ranking size, see [RankingSize]
 *
 */
@Composable
public fun DSRanking(
    modifier: Modifier = Modifier,
    label: String? = null,
    type: RankingType = RankingType.RANKING,
    size: RankingSize
) {
    // sizeParams maps the enum to fixed dp values and a text style. For example, MEDIUM gives a
    // 40dp square with 20dp icons and 16dp corners.
    val sizes = sizeParams(size)
    // Only the background color depends on the type. RANKING gets the brand background, and the
    // other three types share the account background.
    val colors = typeParams(type)

    // The same dimension is used for width and height, so the badge is always square. Only the
    // top-start and bottom-end corners are rounded; the other two stay sharp. TopStart is the
    // box's default alignment, but each child overrides it with align(Center).
    Box(
        modifier = modifier
            .size(sizes.dimension)
            .background(
                colors.bgColor,
                shape = RoundedCornerShape(
                    topStart = sizes.radius,
                    bottomEnd = sizes.radius
                )
            ),
        contentAlignment = Alignment.TopStart
    )
    {
        // RANKING is the only type that shows text; every other type shows an icon instead.
        when (type) {
            RankingType.RANKING -> {
                // A null label becomes an empty string, so a RANKING badge without a label shows
                // only its colored background. The text color comes from contentColorFor on the
                // same background color that typeParams chose, so it follows the type.
                Text(
                    text = label ?: "",
                    modifier = Modifier.align(Alignment.Center),
                    color = colors.bgColor.contentColorFor(),
                    textAlign = TextAlign.Center,
                    style = sizes.textStyle
                )
            }

            else -> {
                // RANKING is already handled by the outer branch, so this else is reached only for
                // VIEWED. If a new RankingType is added, it would fall into the Check icon here
                // silently.
                val icon: DSIcon = when (type) {
                    RankingType.SAVE_FOR_LATER -> DSIcon.Bookmark
                    RankingType.FOLLOWED -> DSIcon.VisibilityOn
                    else -> DSIcon.Check
                }

                // The icon is drawn square at iconSize, which is half the badge dimension at every
                // size: 12 of 24, 20 of 40 and 32 of 64. Its tint uses the same contentColorFor
                // result as the text branch.
                DSIconImg(
                    icon = icon,
                    width = sizes.iconSize,
                    height = sizes.iconSize,
                    modifier = Modifier
                        .align(Alignment.Center),
                    iconTint = colors.bgColor.contentColorFor()
                )
            }
        }
    }
}

/**
 * Shows one labeled column each for SMALL, MEDIUM and LARGE. Each column has a row of badges
 * spaced 8dp apart, in the order RANKING labeled "1", SAVE_FOR_LATER, VIEWED and FOLLOWED.
 */
@Preview
@Composable
private fun PosterRankingPreview() {
    DSTheme {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center) {

            Column(Modifier.padding(8.dp)) {
                Text(text = "SMALL")
                Row(
                    modifier = Modifier.padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DSRanking(
                        modifier = Modifier,
                        type = RankingType.RANKING,
                        size = RankingSize.SMALL,
                        label = "1"
                    )
                    DSRanking(
                        modifier = Modifier,
                        type = RankingType.SAVE_FOR_LATER,
                        size = RankingSize.SMALL
                    )

                    DSRanking(
                        modifier = Modifier,
                        type = RankingType.VIEWED,
                        size = RankingSize.SMALL
                    )

                    DSRanking(
                        modifier = Modifier,
                        type = RankingType.FOLLOWED,
                        size = RankingSize.SMALL
                    )
                }
            }

            Column(Modifier.padding(8.dp)) {
                Text(text = "MEDIUM")
                Row(
                    modifier = Modifier.padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DSRanking(
                        modifier = Modifier,
                        type = RankingType.RANKING,
                        size = RankingSize.MEDIUM,
                        label = "1"
                    )
                    DSRanking(
                        modifier = Modifier,
                        type = RankingType.SAVE_FOR_LATER,
                        size = RankingSize.MEDIUM
                    )

                    DSRanking(
                        modifier = Modifier,
                        type = RankingType.VIEWED,
                        size = RankingSize.MEDIUM
                    )

                    DSRanking(
                        modifier = Modifier,
                        type = RankingType.FOLLOWED,
                        size = RankingSize.MEDIUM
                    )
                }
            }

            Column(Modifier.padding(8.dp)) {
                Text(text = "LARGE")
                Row(
                    modifier = Modifier.padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DSRanking(
                        modifier = Modifier,
                        type = RankingType.RANKING,
                        size = RankingSize.LARGE,
                        label = "1"
                    )
                    DSRanking(
                        modifier = Modifier,
                        type = RankingType.SAVE_FOR_LATER,
                        size = RankingSize.LARGE
                    )

                    DSRanking(
                        modifier = Modifier,
                        type = RankingType.VIEWED,
                        size = RankingSize.LARGE
                    )

                    DSRanking(
                        modifier = Modifier,
                        type = RankingType.FOLLOWED,
                        size = RankingSize.LARGE
                    )
                }
            }
        }
    }
}

/**
 * The when has no else, so it covers every RankingSize value. Adding a size fails to compile until
 * a branch is added here. The text style grows with the badge, from body_label_bold up to
 * display_title.
 */
@Composable
internal fun sizeParams(sizeType: RankingSize): RankingSizeParams {
    return when (sizeType) {
        RankingSize.SMALL -> {
            RankingSizeParams(
                dimension = 24.dp,
                iconSize = 12.dp,
                radius = 8.dp,
                textStyle = DSTheme.typography.body_label_bold
            )
        }

        RankingSize.MEDIUM -> {
            RankingSizeParams(
                dimension = 40.dp,
                iconSize = 20.dp,
                radius = 16.dp,
                textStyle = DSTheme.typography.body_callout_bold
            )
        }

        RankingSize.LARGE -> {
            RankingSizeParams(
                dimension = 64.dp,
                iconSize = 32.dp,
                radius = 24.dp,
                textStyle = DSTheme.typography.display_title
            )
        }
    }
}

/**
 * The when is exhaustive with no else, like sizeParams. SAVE_FOR_LATER, FOLLOWED and VIEWED return
 * equal params, so these badges differ only by the icon DSRanking picks.
 */
@Composable
internal fun typeParams(type: RankingType): RankingTypeParams {
    return when (type) {
        RankingType.SAVE_FOR_LATER -> {
            RankingTypeParams(
                bgColor = DSTheme.colors.background.background_account
            )
        }

        RankingType.FOLLOWED -> {
            RankingTypeParams(
                bgColor = DSTheme.colors.background.background_account
            )
        }

        RankingType.RANKING -> {
            RankingTypeParams(
                bgColor = DSTheme.colors.background.background_brand
            )
        }

        RankingType.VIEWED -> {
            RankingTypeParams(
                bgColor = DSTheme.colors.background.background_account
            )
        }
    }
}
