/*
 * Shows a step-by-step onboarding overlay that dims the screen around one highlighted element and
 * places an explanation card next to it. The view model supplies the steps and the visibility
 * flag. A local step counter chooses the step whose own index field matches it. The cutout centre
 * is animated between steps. Heights of the overlay and of the card are measured after layout and
 * fed back into the card's vertical placement, so the first frame uses zero heights and the card
 * moves once measurements arrive.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.extensions.composeToPx
import com.galbelix.archibien.common.viewmodel.BaseTutorialOnBoardingVM

@Composable
private fun DSTooltipOnBoardingCard(
    title: String,
    description: String,
    position: Int,
    size: Int,
    yOffset: Int,
    modifier: Modifier = Modifier,
    onDismissClick: () -> Unit,
    onNextClick: () -> Unit,
    onPreviousClick: () -> Unit,
) {
    val backgroundColor = DSTheme.colors.background.background_brand
    // Only the vertical position is animated, with x fixed at 0, so the card slides between its
    // positions when yOffset changes from one step to the next.
    val offset = animateIntOffsetAsState(IntOffset(0, yOffset))
    Surface(
        modifier = modifier.offset { offset.value },
        shape = DSTheme.shapes.radius_8,
        color = backgroundColor,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = contentColorFor(backgroundColor),
                    style = DSTheme.typography.body_text_bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                DSIconImg(
                    icon = DSIcon.Cross,
                    width = 20.dp,
                    height = 20.dp,
                    modifier = Modifier.clickable(onClick = onDismissClick),
                    iconTint = contentColorFor(backgroundColor),
                )
            }
            Text(
                text = description,
                color = contentColorFor(backgroundColor),
                style = DSTheme.typography.body_label_medium,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // position is zero-based, so it is shifted by one for display; position 0 with
                // size 3 is shown with the values 1 and 3.
                Text(
                    text = LocalContext.current.getString(R.string.position_x_on_y, position + 1, size),
                    modifier = Modifier.weight(1f),
                    color = contentColorFor(backgroundColor),
                    style = DSTheme.typography.body_label_medium,
                    maxLines = 1,
                )
                // The first step has no previous button, so onPreviousClick can never move the
                // counter below 0 through this card.
                if (position != 0) {
                    DSButton(
                        text = R.string.svodReco_previous_button,
                        size = ButtonSize.SMALL,
                        type = ButtonType.PRIMARY,
                        onActionClicked = { onPreviousClick() },
                    )
                }
                // On the last step (position 2 with size 3), this button shows the result label
                // and dismisses instead of advancing, so the counter never goes past size - 1.
                DSButton(
                    text = if (position + 1 == size) R.string.svodReco_result_button else R.string.svodReco_next_button,
                    size = ButtonSize.SMALL,
                    type = ButtonType.PRIMARY_REVERSED,
                    onActionClicked = {
                        when {
                            position + 1 == size -> onDismissClick()
                            else -> onNextClick()
                        }
                    },
                )
            }
        }
    }
}

@Preview
@Composable
private fun DSTooltipOnBoardingCardPreview() {
    DSTheme {
    }
}

@Composable
fun DSTutorialOnBoarding(
    highlightDimensions: HighlightDimensions = HighlightDimensions(),
    vm: BaseTutorialOnBoardingVM,
    tutorialSeenCallback: ((Int) -> Unit)? = null,
    dismissClick: () -> Unit,
) {
    // remember keeps the view model's state holders themselves; reading them through the delegates
    // makes this composable recompose when they change.
    val visibility by remember { vm.visibility }
    val list by remember { vm.list }

    val opacityColor = DSTheme.colors.background.background_secondary_reversed_important
        .copy(alpha = 0.5f)

    // Both the radius and the margin are converted to pixels so they share units with the layout
    // coordinates and measured heights used below.
    val highlightRadius = highlightDimensions.radius.composeToPx()
    val highlightMargin = highlightDimensions.verticalMargin.composeToPx()

    // Zero-based step counter, changed only by the card's next and previous buttons.
    var index by remember { mutableStateOf(0) }
    // Both heights start at 0 and are set by onGloballyPositioned. Until then, tooltipOffset
    // assumes an empty card on a zero-height root.
    var toolTipHeight by remember { mutableStateOf(0) }
    var rootViewHeight by remember { mutableStateOf(0) }
    // The step is found by its own index field, not by its position in the list. If no item
    // carries the current counter value, tooltipInfo is null and nothing is drawn.
    val tooltipInfo by remember(index, list) { mutableStateOf(list.firstOrNull { it.index == index }) }
    // Keyed on the same values as tooltipInfo, so the target centre is recomputed whenever the
    // step or the list changes.
    val highlightOffset by remember(index, list) {
        mutableStateOf(highlightOffset(tooltipInfo))
    }

    // Animates the cutout centre from the previous step's centre to the new one, rather than
    // jumping.
    val highlightOffsetState = animateOffsetAsState(highlightOffset)

    if (list.isNotEmpty() && visibility) {
        // LaunchedEffect keyed on index reports each step once when it becomes current, not on
        // every recomposition.
        tooltipInfo?.let { info ->
            LaunchedEffect(index) {
                tutorialSeenCallback?.let { cb -> cb.invoke(index) }
            }

            // The transparent full-size surface with zIndex 1 draws above its siblings. It records
            // the available height that tooltipOffset uses to decide whether the card fits below
            // the highlight.
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .zIndex(1f)
                    .onGloballyPositioned { coordinates ->
                        rootViewHeight = coordinates.size.height
                    },
                color = Color.Transparent,
            ) {
                Box {
                    // Dims the whole screen except a circle around the highlighted element
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        val path = Path().apply {
                            // Rect(center, radius) is the square around the centre, so the oval
                            // added to it is a circle of highlightRadius.
                            addOval(Rect(highlightOffsetState.value, highlightRadius))
                        }

                        // ClipOp.Difference removes the circle from the drawable area, so the
                        // semi-transparent rectangle covers everything except the highlighted
                        // element.
                        clipPath(path, clipOp = ClipOp.Difference) {
                            drawRect(SolidColor(opacityColor))
                        }
                    }
                    DSTooltipOnBoardingCard(
                        title = info.title,
                        description = info.description,
                        position = index,
                        size = list.size,
                        yOffset = tooltipOffset(
                            highlightPosition = highlightOffset(info),
                            highlightRadius = highlightRadius,
                            highlightMargin = highlightMargin,
                            tooltipHeight = toolTipHeight,
                            rootViewHeight = rootViewHeight,
                        ),
                        modifier = Modifier
                            .padding(horizontal = if (LocalContext.current.isTablet) 32.dp else 16.dp)
                            .onGloballyPositioned { coordinates ->
                                toolTipHeight = coordinates.size.height
                            },
                        onDismissClick = {
                            dismissClick()
                            vm.discardTutorialOnBoarding()
                        },
                        onNextClick = { index++ },
                        onPreviousClick = { index-- },
                    )
                }
            }
        }
    }
}

/**
 * Returns the centre of the highlighted element: a parent at (40, 200) with size 100x60 gives (90,
 * 230). With no item, the result is the origin.
 */
private fun highlightOffset(item: TutorialInfo?): Offset {
    if (item != null) {
        return Offset(
            item.parentOffsetPosition.x.toFloat() + item.parentSize.width / 2,
            item.parentOffsetPosition.y.toFloat() + item.parentSize.height / 2,
        )
    }
    return Offset(0f, 0f)
}

/**
 * Places the card below the highlight unless it would overflow the root, then above it. For
 * example, centre y 500, radius 100, margin 20, card 300 and root 1000 gives 620 + 300 ≤ 1000, so
 * the result is 620. With centre y 800 it gives 920 + 300 > 1000, so the result is 800 - 120 - 300
 * = 380.
 */
private fun tooltipOffset(
    highlightPosition: Offset,
    highlightRadius: Float,
    highlightMargin: Float,
    tooltipHeight: Int,
    rootViewHeight: Int,
): Int {
    // Top edge of the card when it is placed below the circle, leaving the margin as a gap.
    val positionOutsideScreen = highlightPosition.y + highlightRadius + highlightMargin
    // Top edge of the circle's margin. The card's height is subtracted from this so its bottom
    // edge sits just above the highlight.
    val positionOverHighlight = highlightPosition.y - highlightRadius - highlightMargin

    // si le tooptip dépasse en localisant sous la position du curseur de + radius + hightlightMargin alors j'inverse la position
    return if (positionOutsideScreen + tooltipHeight > rootViewHeight) {
        (positionOverHighlight - tooltipHeight).toInt()
    } else {
        // The fractional pixel value is truncated toward zero to give an integer offset.
        positionOutsideScreen.toInt()
    }
}
