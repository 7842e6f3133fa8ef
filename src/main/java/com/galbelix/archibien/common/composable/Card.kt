/*
 * Builds the design-system card composables, from selectable setting cards to media tiles and
 * their loading placeholders. DSCardCheckBox, DSCardRadioButton and DSCardSwitch all render
 * through the private CardItem. Each passes its own control as the trailing slot and maps its
 * checked or selected flag onto CardItem's selected styling. cardParams turns a DSCardSize into a
 * fixed width and height. DSCard, MediaCard, MediaCardLoading and RatingsReviewsCardLoading all
 * read it, so a loading placeholder takes the same size as the card it stands in for. MediaCard
 * can stack its image, text and badges over an embedded player and drops that overlay while the
 * player is showing its video in embed mode.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.app.player.PlayerWrapperState
import com.galbelix.archibien.app.player.composable.EmbedPlayerContainer
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_56
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.state.MediaItemState

/**
 * Shared body of the selectable cards: optional icon, title and subtitle column, and a
 * caller-supplied trailing control, inside a rounded bordered box. The selected flag switches
 * background, border, icon tint and title colour together. The enabled flag only adds a
 * translucent layer on top; nothing inside this function blocks input.
 */
@Composable
private fun CardItem(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: DSIcon? = null,
    title: String?,
    subtitle: String?,
    selected: Boolean,
    item: @Composable RowScope.() -> Unit,
) {
    // The selected background and border use the same reversed colour, so a selected card shows no
    // visible outline. Unselected cards get the primary background with a separate border colour.
    val backgroundColor = if (selected) {
        DSTheme.colors.background.background_secondary_reversed
    } else {
        DSTheme.colors.background.background_primary
    }
    val borderColor = if (selected) {
        DSTheme.colors.background.background_secondary_reversed
    } else {
        DSTheme.colors.border.border_primary
    }

    // IntrinsicSize.Min gives the Box the Row's own height. The disabled overlay's fillMaxHeight
    // therefore covers exactly the content and does not stretch to whatever height the parent
    // allows.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(10.dp),
            )
            .border(border = BorderStroke(1.dp, borderColor), shape = RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null icon nothing is composed, so spacedBy(8.dp) adds no gap for it and the
            // text starts right after the 16dp padding.
            if (icon != null) {
                DSIconImg(
                    icon = icon,
                    width = 20.dp,
                    height = 20.dp,
                    iconTint = if (selected) {
                        DSTheme.colors.content.content_primary_reversed
                    } else {
                        DSTheme.colors.content.content_primary
                    },
                )
            }
            // weight(1f) gives the text column all width left after the icon and trailing control,
            // which keeps the control pinned to the right edge. Long titles are cut to one
            // ellipsized line, while the subtitle may wrap freely.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                title?.let {
                    Text(
                        text = it,
                        color = if (selected) {
                            DSTheme.colors.content.content_primary_reversed
                        } else {
                            DSTheme.colors.content.content_primary
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DSTheme.typography.body_text_bold,
                    )
                }
                // Unlike the title, the subtitle colour does not follow the selected flag and
                // stays content_secondary in both states.
                subtitle?.let {
                    Text(
                        text = it,
                        color = DSTheme.colors.content.content_secondary,
                        style = DSTheme.typography.body_label_medium,
                    )
                }
            }
            // Called inside the Row's RowScope after the weighted column, so the trailing control
            // sits at its natural size at the end.
            item()
        }

        // Drawn after the Row inside the same Box, so it paints over the content. It uses the
        // reversed background at 50% alpha and the same 10dp corner shape to dim the whole card.
        if (!enabled) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                shape = RoundedCornerShape(10.dp),
                color = DSTheme.colors.background.background_secondary_reversed.copy(
                    alpha = 0.5f,
                ),
            ) {
            }
        }
    }
}

/**
 * Older switch card that takes string resource ids rather than strings. When checked, it takes
 * fixed DSColors values for its background and border instead of theme colours.
 */
@Composable
fun CardSwitch(title: Int, subtitle: Int, checked: Boolean, onCheckChanged: (Boolean) -> Unit) {
    val backgroundColor = if (checked) {
        DSColors.account10
    } else {
        DSTheme.colors.background.background_primary
    }
    val borderColor = if (checked) {
        DSColors.account100
    } else {
        DSTheme.colors.border.border_primary
    }

    // The 15dp padding comes after background and border in the chain, so it sits inside the
    // outline.
    Row(
        modifier = Modifier
            .background(color = backgroundColor, shape = RoundedCornerShape(10.dp))
            .border(border = BorderStroke(1.dp, borderColor), shape = RoundedCornerShape(10.dp))
            .padding(15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weights 3 and 1 split the width left after padding between the text and the switch. For
        // a 400dp row, 400 − 2×15 = 370dp gives 277.5dp of text and 92.5dp for the switch.
        Column(
            modifier = Modifier
                .weight(3f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(title),
                color = if (isSystemInDarkTheme() && !checked) {
                    DSTheme.colors.content.content_primary
                } else {
                    DSColors.grey700
                },
                style = DSTheme.typography.body_text_bold,
            )
            // The padding-only Spacer has no content, so its 5dp bottom padding acts as a 5dp gap
            // between title and subtitle.
            Spacer(Modifier.padding(bottom = 5.dp))
            Text(
                text = stringResource(subtitle),
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_label_medium,
            )
        }
        // The unchecked thumb and track both take DSTheme.colors.switchTrack. The checked thumb is
        // white on an account100 track, which matches the checked border.
        Switch(
            modifier = Modifier
                .weight(1f),
            checked = checked,
            onCheckedChange = onCheckChanged,
            colors = SwitchDefaults.colors(
                checkedThumbColor = DSColors.white,
                checkedTrackColor = DSColors.account100,
                uncheckedThumbColor = DSTheme.colors.switchTrack,
                uncheckedTrackColor = DSTheme.colors.switchTrack,
            ),
        )
    }
}

@Preview
@Composable
fun CardSwitchPreview() {
    DSTheme {
        Column {
        }
    }
}

/**
 * Generic container whose size comes from cardSize. fillMaxWidth takes priority over the table
 * width. WRAP_CONTENT applies neither width nor height, so the card measures to its content and
 * the 0dp table values are never used.
 */
@Composable
fun DSCard(
    modifier: Modifier = Modifier,
    cardSize: DSCardSize,
    fillMaxWidth: Boolean = false,
    paddingValues: PaddingValues = PaddingValues(spacing_16),
    backgroundColor: Color = DSTheme.colors.background.background_primary,
    borderColor: Color = DSTheme.colors.border.border_primary,
    content: @Composable () -> Unit,
) {
    val cardParams = cardParams(cardSize)
    // Clip comes before the background, and padding comes last. The fill therefore follows the
    // radius_16 shape, and paddingValues (16dp on every side by default) is applied inside the 1dp
    // border.
    Box(
        modifier = modifier
            .conditional(fillMaxWidth) { fillMaxWidth() }
            .conditional(!fillMaxWidth && cardSize != DSCardSize.WRAP_CONTENT) { width(cardParams.width) }
            .conditional(cardSize != DSCardSize.WRAP_CONTENT) {
                height(cardParams.height)
            }
            .clip(DSTheme.shapes.radius_16)
            .background(
                color = backgroundColor,
            )
            .border(
                width = 1.dp,
                color = borderColor,
                shape = DSTheme.shapes.radius_16,
            )
            .padding(paddingValues),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

@Composable
fun DSCardCheckBox(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: DSIcon? = null,
    title: String?,
    subtitle: String?,
    checked: Boolean,
    onCheckChanged: (Boolean) -> Unit,
) {
    // Maps checked onto CardItem's selected styling. The enabled flag goes both to the card, for
    // the dim layer, and to the checkbox itself.
    CardItem(
        modifier = modifier,
        enabled = enabled,
        icon = icon,
        title = title,
        subtitle = subtitle,
        selected = checked,
    ) {
        DSCheckBox(
            checked = checked,
            onCheckedChanged = onCheckChanged,
            enabled = enabled,
        )
    }
}

@Composable
fun DSCardRadioButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: DSIcon? = null,
    title: String?,
    subtitle: String?,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The radio button is sized to 20dp, the same as the optional icon, so both ends of the row
    // line up. Its onClick is the only click handling on this card.
    CardItem(
        modifier = modifier,
        enabled = enabled,
        icon = icon,
        title = title,
        subtitle = subtitle,
        selected = selected,
    ) {
        DSRadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.size(20.dp),
        )
    }
}

@DarkLightPreviews
@Composable
fun DSCardRadioButtonPreviewSelected() {
    DSTheme {
        Column {
            DSCardRadioButton(
                title = "Label",
                subtitle = "subtitle",
                icon = DSIcon.PopCorn,
                enabled = true,
                selected = true,
                onClick = {},
            )
        }
    }
}

@DarkLightPreviews
@Composable
fun DSCardRadioButtonUnselected() {
    DSTheme {
        Column {
            DSCardRadioButton(
                title = "Label",
                subtitle = "subtitle",
                icon = DSIcon.PopCorn,
                enabled = true,
                selected = false,
                onClick = {},
            )
        }
    }
}

@Composable
fun DSCardSwitch(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: DSIcon? = null,
    title: String?,
    subtitle: String?,
    checked: Boolean,
    onCheckChanged: (Boolean) -> Unit,
) {
    // Same wiring as DSCardCheckBox, with checked driving the selected look. Here enabled reaches
    // only CardItem's overlay and is not passed to DSSwitch.
    CardItem(
        modifier = modifier,
        enabled = enabled,
        icon = icon,
        title = title,
        subtitle = subtitle,
        selected = checked,
    ) {
        DSSwitch(
            checked = checked,
            onCheckChanged = onCheckChanged,
        )
    }
}

@DarkLightPreviews
@Composable
fun DSCardSwitchPreviewChecked() {
    DSTheme {
        Column {
            DSCardSwitch(
                title = "Label",
                subtitle = "subtitle",
                icon = DSIcon.PopCorn,
                enabled = true,
                checked = true,
                onCheckChanged = {},
            )
        }
    }
}

@DarkLightPreviews
@Composable
fun DSCardSwitchPreviewDisabled() {
    // Shows a card that is both checked and disabled, with the translucent layer over the selected
    // colours.
    DSTheme {
        Column {
            DSCardSwitch(
                title = "Label",
                subtitle = "subtitle",
                icon = DSIcon.PopCorn,
                enabled = false,
                checked = true,
                onCheckChanged = {},
            )
        }
    }
}

@DarkLightPreviews
@Composable
fun DSCardSwitchPreviewUnchecked() {
    DSTheme {
        Column {
            DSCardSwitch(
                title = "Label",
                subtitle = "subtitle",
                icon = DSIcon.PopCorn,
                enabled = true,
                checked = false,
                onCheckChanged = {},
            )
        }
    }
}

/**
 * Media tile whose size defaults from its orientation: vertical picks MEDIA_LARGE and horizontal
 * picks MEDIA_MEDIUM. It can host an embedded player underneath its image and text overlay, which
 * disappears while that player is showing this card's video in embed mode.
 */
@Composable
fun MediaCard(
    modifier: Modifier = Modifier,
    state: MediaItemState<*>,
    isVertical: Boolean = true,
    size: DSCardSize = if (isVertical) DSCardSize.MEDIA_LARGE else DSCardSize.MEDIA_MEDIUM,
    hasEmbedPlayerView: Boolean = false,
    playerState: PlayerWrapperState? = null,
) {
    val cardParams = cardParams(size)
    Box(
        modifier = modifier
            .clip(DSTheme.shapes.radius_16)
            .then(
                when {
                    isVertical -> Modifier.fillMaxWidth()
                    size == DSCardSize.MEDIA_PLAYER -> Modifier.aspectRatio(16f / 9f)
                    else -> Modifier.width(cardParams.width)
                },
            )
            .height(cardParams.height)
            .border(
                border = BorderStroke(1.dp, DSTheme.colors.content.content_primary_reversed),
                shape = DSTheme.shapes.radius_16,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Optimisation des recompositions
        val showPlaceholderState by remember(playerState, state) {
            // True when the player asks for a placeholder, or when it is not playing and its
            // current video is not this card's video. A null playerState, or data that is not a
            // Video, makes the isSameVideo check non-true, so the result is true. A player that is
            // playing any video yields false unless showPlaceholder is set.
            derivedStateOf {
                playerState?.showPlaceholder?.value == true ||
                    (
                        playerState?.isPlaying?.value != true &&
                            (state.data as? Video)?.isSameVideo(playerState?.currentVideo?.value) != true
                        )
            }
        }

        // True only when currentMode holds the exact string "embed". A null player gives false.
        // Keyed on playerState, so a new player instance rebuilds the derived state.
        val isPlayerInEmbedMode by remember(playerState) {
            derivedStateOf { playerState?.currentMode?.value == "embed" }
        }

        val hasVideoState by remember(playerState) {
            derivedStateOf { playerState?.currentVideo?.value != null }
        }

        // Composed before the image and overlay in the same Box, so when those are shown they
        // paint over the player.
        if (hasEmbedPlayerView && playerState != null) {
            EmbedPlayerContainer(
                modifier = Modifier.fillMaxSize(),
                playerState = playerState,
            )
        }

        // Gestion de l'affichage de l'image si nécessaire
        val isDragHandlePlaying = !showPlaceholderState && hasVideoState && isPlayerInEmbedMode && hasEmbedPlayerView
        // The image and overlay are hidden only when all four conditions hold: no placeholder, a
        // current video, embed mode, and a card that hosts the player. With playerState null the
        // placeholder flag is true, so the image is always shown.
        if (!isDragHandlePlaying) {
            Image(
                state.image,
                Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )

            // Full-size layer that carries the card's click through actionClick(state). Its
            // gradient runs from transparent at the top to black at the bottom, behind the
            // bottom-aligned texts.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .actionClick(state)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                DSColors.black,
                            ),
                        ),
                    ),
            ) {
                // Sponsored badge in the top-end corner, inset by 16dp, with its text padded 8dp
                // across and 4dp down.
                if (state.isSponsored) {
                    Box(
                        modifier = Modifier
                            .padding(spacing_16)
                            .align(Alignment.TopEnd)
                            .clip(DSTheme.shapes.radius_4)
                            .background(DSTheme.colors.background.background_secondary_reversed_important),
                    ) {
                        Text(
                            text = stringResource(id = R.string.sponsored),
                            modifier = Modifier.padding(horizontal = spacing_8, vertical = spacing_4),
                            color = DSTheme.colors.content.content_primary_reversed_important,
                            style = DSTheme.typography.body_label_medium,
                        )
                    }
                }

                // The play badge appears only when the item's data is a Video. It is centred
                // horizontally, 56dp below the top edge.
                if (state.data is Video) {
                    Box(
                        modifier = Modifier
                            .padding(top = spacing_56)
                            .wrapContentSize()
                            .clip(DSTheme.shapes.radius_100)
                            .background(color = DSColors.opacity)
                            .align(Alignment.TopCenter),
                    ) {
                        DSIconImg(
                            icon = DSIcon.Play,
                            width = 16.dp,
                            height = 16.dp,
                            modifier = Modifier
                                .padding(horizontal = spacing_16, vertical = spacing_8)
                                .align(Alignment.Center),
                            iconTint = DSTheme.colors.content.content_primary_reversed_important,
                        )
                    }
                }

                // Title and info row are stacked against the card's bottom edge. The title is
                // limited to two lines with an ellipsis.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart)
                        .padding(spacing_16),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start,
                ) {
                    state.title?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(bottom = spacing_8),
                            color = DSTheme.colors.content.content_primary_reversed_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = DSTheme.typography.body_callout_bold,
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Null info lines are dropped before joining, and both lines are joined
                        // with the bullet_separator string with a space on each side. Two lines
                        // "first" and "second" become "first • second" if that string is a bullet.
                        // A single line is shown alone, and two nulls produce no Text at all.
                        listOf(state.firstInfoLineText, state.secondInfoLineText).let { infoLines ->
                            if (infoLines.filterNotNull().isNotEmpty()) {
                                // weight(1f) pushes the bottom-right label to the far end. When no
                                // info text is shown, the label sits at the start because the row
                                // uses Arrangement.Start.
                                Text(
                                    text = infoLines.filterNotNull()
                                        .joinToString(" ${stringResource(R.string.bullet_separator)} "),
                                    modifier = Modifier.weight(1f),
                                    color = DSTheme.colors.content.content_secondary,
                                    style = DSTheme.typography.body_caption_medium,
                                )
                            }
                        }
                        // Optional pill-shaped label on the same row, using the reversed important
                        // colours like the sponsored badge.
                        state.bottomRightLabel?.let {
                            Box(
                                modifier = Modifier
                                    .clip(DSTheme.shapes.radius_100)
                                    .background(DSTheme.colors.background.background_secondary_reversed_important),
                            ) {
                                Text(
                                    text = it,
                                    modifier = Modifier.padding(
                                        horizontal = spacing_8,
                                        vertical = spacing_4,
                                    ),
                                    color = DSTheme.colors.content.content_primary_reversed_important,
                                    style = DSTheme.typography.body_label_medium,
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
 * Shimmer placeholder with the same size defaults and border as MediaCard. Vertical cards pass a
 * null width rather than the table width, matching MediaCard's fill-width rule, and every card
 * keeps the table height.
 */
@Composable
fun MediaCardLoading(
    modifier: Modifier = Modifier,
    isVertical: Boolean = true,
    size: DSCardSize = if (isVertical) DSCardSize.MEDIA_LARGE else DSCardSize.MEDIA_MEDIUM,
) {
    val cardParams = cardParams(size)

    ShimmerItem(
        modifier = modifier
            .border(
                border = BorderStroke(1.dp, DSTheme.colors.content.content_primary_reversed),
                shape = DSTheme.shapes.radius_16,
            ),
        width = if (isVertical) null else cardParams.width,
        height = cardParams.height,
        clipValue = DSTheme.shapes.radius_16,
    )
}

/**
 * Placeholder sized from the RATINGS_REVIEWS entry (304dp by 208dp). Unlike MediaCardLoading, it
 * defaults to horizontal, so the fixed width is used unless isVertical is passed.
 */
@Composable
fun RatingsReviewsCardLoading(
    modifier: Modifier = Modifier,
    isVertical: Boolean = false,
) {
    ShimmerItem(
        modifier = modifier
            .border(
                border = BorderStroke(1.dp, DSTheme.colors.content.content_primary_reversed),
                shape = DSTheme.shapes.radius_16,
            ),
        width = if (isVertical) null else cardParams(DSCardSize.RATINGS_REVIEWS).width,
        height = cardParams(DSCardSize.RATINGS_REVIEWS).height,
        clipValue = DSTheme.shapes.radius_16,
    )
}

/**
 * Size table for every DSCardSize. It must be composable because MEDIA_PLAYER reads LocalContext
 * to tell tablets from phones.
 */
@Composable
fun cardParams(size: DSCardSize): DSCardParams {
    return when (size) {
        DSCardSize.MEDIA_MEDIUM -> DSCardParams(width = 304.dp, height = 190.dp)
        DSCardSize.MEDIA_LARGE -> DSCardParams(width = 328.dp, height = 197.dp)
        DSCardSize.MEDIA_PLAYER -> {
            // MEDIA_PLAYER is 500dp by 295dp on a tablet and 304dp by 197dp otherwise. Every other
            // entry is fixed regardless of device.
            if (DeviceConfig.isTablet(LocalContext.current)) {
                DSCardParams(width = 500.dp, height = 295.dp)
            } else {
                DSCardParams(width = 304.dp, height = 197.dp)
            }
        }
        DSCardSize.BAM -> DSCardParams(width = 304.dp, height = 113.dp)
        DSCardSize.SELECTION -> DSCardParams(width = 223.dp, height = 84.dp)
        DSCardSize.SELECTION_LARGE -> DSCardParams(width = 304.dp, height = 84.dp)
        DSCardSize.RATINGS_REVIEWS -> DSCardParams(width = 304.dp, height = 208.dp)
        DSCardSize.COLLECTION -> DSCardParams(width = 224.dp, height = 128.dp)
        DSCardSize.FOLLOWEE_OPINION_NO_REVIEW -> DSCardParams(width = 176.dp, height = 208.dp)
        DSCardSize.EPISODE -> DSCardParams(width = 328.dp, height = 144.dp)
        // WRAP_CONTENT returns zero sizes that are not meant to be applied. DSCard checks for this
        // size and skips both width and height.
        DSCardSize.WRAP_CONTENT -> DSCardParams(width = 0.dp, height = 0.dp)
    }
}

/**
 * Placeholder of an opinion card while it loads: an avatar row, then lines of text.
 */
@Composable
fun OpinionCardItemLoading(
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
) {
    // The column's 16dp padding and 8dp spacing place each shimmer line, and the optional divider,
    // inside the card's inset.
    Column(modifier = modifier.fillMaxWidth().padding(spacing_16), verticalArrangement = Arrangement.spacedBy(spacing_8)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(spacing_8)) {
            // The 40dp square avatar placeholder is clipped with radius_100, and a 120dp line sits
            // beside it.
            ShimmerItem(width = 40.dp, height = 40.dp, clipValue = DSTheme.shapes.radius_100)
            ShimmerItem(width = 120.dp, height = 16.dp)
        }
        // The first text line stretches to the full padded width, and the second stops at 200dp,
        // giving the look of a shorter last line.
        ShimmerItem(modifier = Modifier.fillMaxWidth(), height = 16.dp)
        ShimmerItem(width = 200.dp, height = 16.dp)
        // The divider is the column's last child, so it too is inset by the 16dp padding and
        // spaced 8dp below the text lines.
        if (showDivider) Divider(color = DSTheme.colors.border.border_primary)
    }
}

/**
 * Warning card: a title ([Pair.first]) with a warning icon, then its message ([Pair.second]).
 */
@Composable
fun DSWarningCard(warning: Pair<String, String>, modifier: Modifier = Modifier) {
    // The background with its radius_8 shape is set before padding, so the 16dp padding falls
    // inside the filled area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(DSTheme.colors.background.background_secondary, DSTheme.shapes.radius_8)
            .padding(spacing_16),
        verticalArrangement = Arrangement.spacedBy(spacing_8),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(spacing_8)) {
            // The icon tint is the fixed DSColors.error rather than a theme colour, so it is the
            // same in light and dark themes, while both texts take theme content colours.
            DSIconImg(DSIcon.Error, 20.dp, 20.dp, iconTint = DSColors.error)
            Text(text = warning.first, style = DSTheme.typography.body_text_bold, color = DSTheme.colors.content.content_primary)
        }
        Text(text = warning.second, style = DSTheme.typography.body_caption, color = DSTheme.colors.content.content_secondary)
    }
}
