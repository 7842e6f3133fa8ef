/*
 * Wraps Material's swipe-to-dismiss row in a design-system composable. The revealed background
 * takes the colour of the swipe direction and shows an icon there. A confirmed dismiss in either
 * direction calls the caller's action after a short delay. When the row is flagged for the
 * tutorial and the caller reports it unseen, an endless animation drags the shared DismissState
 * back and forth until the state's value leaves Default, and then marks the tutorial as seen. The
 * tutorial effect, the SwipeToDismiss and the background all read one DismissState, so they see
 * the same offset and direction.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The default dismissState accepts only the two dismissed values. The caller's modifier goes on
 * the outer box, and the inner SwipeToDismiss gets a plain Modifier.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DSSwipeToDismiss(
    modifier: Modifier = Modifier,
    swipeAction: () -> Unit,
    dismissState: DismissState = rememberDismissState(
        confirmStateChange = {
            when (it) {
                // Both dismissed values lead to the same action; returning false for Default
                // rejects that change.
                DismissValue.DismissedToStart,
                DismissValue.DismissedToEnd,
                -> {
                    CoroutineScope(Dispatchers.Default).launch {
                        // The action runs 150 ms later on Dispatchers.Default, in a new scope not
                        // tied to the composition, while the true below lets the state accept the
                        // dismissed value at once.
                        delay(150)
                        swipeAction()
                    }
                    true
                }

                else -> false
            }
        },
    ),
    correctIndexToShowTutorial: Boolean = false,
    hasSeenTutorial: () -> Boolean = { false },
    setHasSeenTutorial: () -> Unit = {},
    directions: Set<DismissDirection> = setOf(
        DismissDirection.EndToStart,
        DismissDirection.StartToEnd,
    ),
    dismissThresholds: (direction: DismissDirection) -> ThresholdConfig = { FractionalThreshold(0.5f) },
    colorDefaultBackground: Color = DSTheme.colors.background.background_primary,
    colorMoveToEnd: Color = DSColors.error,
    colorMoveToStart: Color = DSColors.error,
    leftIcon: DSIcon = DSIcon.Trash,
    rightIcon: DSIcon = DSIcon.Trash,
    dismissContent: @Composable RowScope.() -> Unit,
) {
    BoxWithConstraints(modifier = modifier) {
        val constraints = constraints
        val fullWidth = constraints.maxWidth.toFloat()
        // This is read once, when first composed; while it stays remembered, later changes in what
        // hasSeenTutorial returns are not picked up.
        var showingTutorial by remember { mutableStateOf(!hasSeenTutorial()) }

        // Moves the row back and forth to hint that it can be swiped.
        if (correctIndexToShowTutorial && showingTutorial) {
            var hasDismissTutorialInteraction by remember { mutableStateOf(false) }

            val infiniteTransition = rememberInfiniteTransition()
            // Swings between 0 and a quarter of the width toward the start, for example 0 to -250
            // px for a 1000 px row, waiting 2 s before each 500 ms leg.
            val offset by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = -fullWidth / 4f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 500,
                        delayMillis = 2000,
                        easing = FastOutSlowInEasing,
                    ),
                    repeatMode = RepeatMode.Reverse,
                ),
                label = "showingTutorial",
            )

            // Keyed on the animated value, so the checks below run again each time the hint moves.
            LaunchedEffect(offset) {
                // Once the state has settled away from Default, the flag stays set, so the hint
                // cannot resume within this composition.
                if (dismissState.currentValue != DismissValue.Default) {
                    hasDismissTutorialInteraction = true
                }
                if (hasDismissTutorialInteraction) {
                    // Clearing this drops the effect and transition from composition, which stops
                    // the animation, and setHasSeenTutorial reports it to the caller.
                    showingTutorial = false
                    setHasSeenTutorial()
                } else {
                    // Drags by the gap between the animated and current offsets so the row follows
                    // the animation; with the animation at -100 and the row at -80, this drags by
                    // -20.
                    dismissState.performDrag(offset - dismissState.offset.value)
                }
            }
        }

        SwipeToDismiss(
            state = dismissState,
            modifier = Modifier,
            directions = directions,
            dismissThresholds = dismissThresholds,
            background = {
                swipeBackground(
                    state = dismissState,
                    colorDefaultBackground = colorDefaultBackground,
                    colorMoveToEnd = colorMoveToEnd,
                    colorMoveToStart = colorMoveToStart,
                    leftIcon = leftIcon,
                    rightIcon = rightIcon,
                )
            },
            dismissContent = {
                dismissContent()
            },
        )
    }
}

/**
 * Background shown behind a swiped row: the colour of the swipe direction, with its icon on the
 * uncovered side.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun RowScope.swipeBackground(
    state: DismissState,
    colorDefaultBackground: Color,
    colorMoveToEnd: Color,
    colorMoveToStart: Color,
    leftIcon: DSIcon,
    rightIcon: DSIcon,
) {
    val direction = state.dismissDirection
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .background(
                when (direction) {
                    DismissDirection.StartToEnd -> colorMoveToEnd
                    DismissDirection.EndToStart -> colorMoveToStart
                    // While no swipe is in progress the direction is null and the default colour
                    // shows.
                    null -> colorDefaultBackground
                }
            )
            .padding(horizontal = 24.dp),
        contentAlignment = if (direction == DismissDirection.StartToEnd) Alignment.CenterStart else Alignment.CenterEnd,
    ) {
        // No icon is drawn when idle; a swipe toward the end shows leftIcon at the start edge, and
        // the other direction shows rightIcon at the end edge.
        direction?.let {
            DSIconImg(if (it == DismissDirection.StartToEnd) leftIcon else rightIcon, 24.dp, 24.dp)
        }
    }
}
