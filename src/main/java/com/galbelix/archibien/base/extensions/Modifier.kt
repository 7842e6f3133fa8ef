/*
 * Builds Compose modifiers that turn taps into app actions, plus layout, shimmer and tutorial
 * helpers. Most actionClick overloads turn data or a state into an Action and a handler, then
 * delegate to one of two core overloads. Both core overloads set the action's context from
 * LocalContext before dispatch. The ActionHandler path can hold the handler back until an
 * interstitial ad ends, using InterstitialManager's loader and end callback. fractalPosition
 * relies on halfLength and middlePosition, which halve the remaining space at each depth step and
 * leave a 2dp gap.
 */
package com.galbelix.archibien.base.extensions

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.InterstitialManager
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.shimmerBackground
import com.galbelix.archibien.base.state.BaseDataState
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.actions.CommonActions
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.TutorialInfo
import com.galbelix.archibien.common.viewmodel.BaseTutorialOnBoardingVM
import com.gardenor.core.ads.interstitial.loaders.EasyInterstitialLoader
import com.gardenor.util.context.toComponentActivity
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Returns the receiver unchanged when there is no action or the view model does not handle it, so
 * neither click nor ripple is added. On click the action gets the current context and is then
 * emitted to vm.
 */
fun Modifier.actionClick(
    action: Action?,
    vm: BaseComposeVM,
    hasRipple: Boolean = true,
    rippleBorderless: Boolean = false,
): Modifier {
    if (action == null || !vm.isHandling(action)) return this
    return composed {
        val context = LocalContext.current
        val ripple = if (hasRipple) ripple(bounded = !rippleBorderless, color = if (isSystemInDarkTheme()) DSColors.opacity else DSColors.brand100) else null
        val interactionSource = remember { MutableInteractionSource() }
        // The clickable modifier is remembered keyed only on action, so it is rebuilt when a
        // different action is passed.
        remember(action) {
            clickable(
                interactionSource = interactionSource,
                indication = ripple,
                onClick = {
                    action.context = context
                    vm.emitAction(action)
                },
            )
        }
    }
}

/**
 * Wraps data in a MutableLiveData to ask CommonActions for a click action. A null result leaves
 * the modifier unchanged through the Action overload.
 */
fun Modifier.actionClick(
    data: Any?,
    vm: BaseComposeVM,
    hasRipple: Boolean = true,
    rippleBorderless: Boolean = false,
): Modifier {
    val action = CommonActions.getClickAction(MutableLiveData<Any>(data))
    return actionClick(action, vm, hasRipple, rippleBorderless)
}

/**
 * Unlike the Action overloads, this one has no handler check. It always adds the click and calls
 * the lambda directly.
 */
fun Modifier.actionClick(
    hasRipple: Boolean = true,
    rippleBorderless: Boolean = false,
    action: () -> Unit,
): Modifier {
    return composed {
        val ripple = if (hasRipple) ripple(bounded = !rippleBorderless, color = if (isSystemInDarkTheme()) DSColors.opacity else DSColors.brand100) else null
        val interactionSource = remember { MutableInteractionSource() }
        remember(action) {
            clickable(
                interactionSource = interactionSource,
                indication = ripple,
                onClick = {
                    action()
                },
            )
        }
    }
}

/**
 * Uses the same gating as the view-model overload. Clicks look up the handler through
 * actionHandler and run in a coroutine tied to this composition.
 */
fun Modifier.actionClick(
    action: Action?,
    actionHandler: ActionHandler,
    hasRipple: Boolean = true,
    rippleBorderless: Boolean = false,
): Modifier {
    if (action == null || !actionHandler.isHandling(action)) return this
    return composed {
        val context = LocalContext.current
        val ripple = if (hasRipple) ripple(bounded = !rippleBorderless, color = if (isSystemInDarkTheme()) DSColors.opacity else DSColors.brand100) else null
        val interactionSource = remember { MutableInteractionSource() }
        val coroutineScope = rememberCoroutineScope()
        remember(action) {
            clickable(
                interactionSource = interactionSource,
                indication = ripple,
                onClick = {
                    action.context = context
                    // An interceptable action may first show an interstitial; the handler then runs once it ends
                    coroutineScope.launch {
                        // Waits for canShow's first emission. A null loader or an action that
                        // cannot be intercepted skips the ad.
                        val showInterstitial = action.canBeIntercepted && InterstitialManager.adLoader?.canShow?.first() == true
                        // If the context cannot be turned into a ComponentActivity, the flow stays
                        // null and the handler runs at once.
                        val interstitialFlow = if (showInterstitial) action.context.toComponentActivity()?.let { activity ->
                            InterstitialManager.showInterstitial(activity)
                        } else null
                        if (interstitialFlow == null) {
                            actionHandler.getHandler(action)?.invoke()
                        } else {
                            var appEventUri: Uri? = null
                            // Collects app events from the ad in a child coroutine. Each event
                            // overwrites appEventUri, so the last parsed deep link wins.
                            launch {
                                interstitialFlow.filterIsInstance<EasyInterstitialLoader.Event.AppEvent>().collect { (eventId, data) ->
                                    appEventUri = InterstitialManager.parseDeeplinkAppEvent(eventId, data)
                                }
                            }
                            // The handler runs only when InterstitialManager invokes this
                            // callback. Any deep link taken from the ad is then opened with the
                            // same context.
                            InterstitialManager.interstitialEndCallback = {
                                actionHandler.getHandler(action)?.invoke()
                                appEventUri?.let { uri -> action.context.startUri(uri) }
                            }
                        }
                    }
                },
            )
        }
    }
}

fun Modifier.actionClick(
    data: Any?,
    actionHandler: ActionHandler,
    hasRipple: Boolean = true,
    rippleBorderless: Boolean = false,
): Modifier {
    val action = CommonActions.getClickAction(MutableLiveData<Any>(data))
    return actionClick(action, actionHandler, hasRipple, rippleBorderless)
}

/**
 * Prefers the state's own actionHandler when it has a handler for this action, and otherwise uses
 * the state itself as handler.
 */
fun Modifier.actionClick(
    action: Action?,
    state: BaseState,
    hasRipple: Boolean = true,
    rippleBorderless: Boolean = false,
): Modifier {
    val actionHandler = if (action != null && state.actionHandler.value?.getHandler(action) != null) {
        state.actionHandler.value
    } else state
    return actionClick(action, actionHandler!!, hasRipple, rippleBorderless)
}

fun Modifier.actionClick(
    data: Any?,
    state: BaseState,
    hasRipple: Boolean = true,
    rippleBorderless: Boolean = false,
): Modifier {
    val action = CommonActions.getClickAction(MutableLiveData<Any>(data))
    return actionClick(action, state, hasRipple, rippleBorderless)
}

/**
 * Uses the data state both as the source of click data and as the state that resolves the handler.
 */
fun Modifier.actionClick(
    dataState: BaseDataState<*>,
    hasRipple: Boolean = true,
    rippleBorderless: Boolean = false,
): Modifier {
    val action = CommonActions.getClickAction(MutableLiveData<Any>(dataState.data))
    return actionClick(action, dataState, hasRipple, rippleBorderless)
}

@OptIn(ExperimentalFoundationApi::class)
fun Modifier.combinedActionClick(
    clickAction: Action?,
    vm: BaseComposeVM,
    longClickAction: Action? = null,
    hasRipple: Boolean = true,
    rippleBorderless: Boolean = false,
): Modifier {
    // Only the click action is checked here. With a null longClickAction, no long click is set.
    if (clickAction == null || !vm.isHandling(clickAction)) return this
    return then(
        composed {
            val context = LocalContext.current
            Modifier.combinedClickable(
                indication = if (hasRipple) ripple(bounded = !rippleBorderless, color = if (isSystemInDarkTheme()) DSColors.opacity else DSColors.brand100) else null,
                interactionSource = MutableInteractionSource(),
                onLongClick = if (longClickAction == null) null else {
                    {
                        // The long-press action receives the same LocalContext before it is
                        // emitted.
                        longClickAction.context = context
                        vm.emitAction(longClickAction)
                    }
                },
                onClick = {
                    clickAction.context = context
                    vm.emitAction(clickAction)
                },
            )
        },
    )
}

/**
 * Applies the lambda to a fresh Modifier and chains the result with then, so the lambda's receiver
 * is not the current chain. When condition is false, the receiver is returned as is.
 */
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier {
    return if (condition) {
        then(modifier(Modifier))
    } else {
        this
    }
}

// Sizes and places cell [index] of [count] in a layout that halves the remaining space at each step
fun Modifier.fractalPosition(index: Int, count: Int, maxWidth: Dp, maxHeight: Dp, firstCellWeight: Float = 1f): Modifier {
    val hasColNext = index < count - 1
    val isColEven = index % 2 == 0
    val rowIndex = index / 2
    // Clamped to 0.01..1, so cell 0 keeps some width and never takes more than half.
    val firstWeight = firstCellWeight.coerceAtLeast(0.01f).coerceAtMost(1f)
    // Odd cells, and even cells followed by another cell, take one more halving than their row
    // index. The factor gives cell 0 firstWeight and every later cell 2 minus firstWeight, applied
    // only at the first halving. With a 100dp width, two cells and weight 1, both cells are 49dp
    // wide. With weight 0.5, cell 0 is 24dp and cell 1 is 74dp.
    val colWidth = halfLength(
        maxDim = maxWidth,
        depth = rowIndex + if (isColEven.not()) 1 else 0 + if (isColEven && hasColNext) 1 else 0,
        factor = if (count > 1) {
            if (index == 0) firstWeight else (1f - firstWeight) + 1f
        } else 1f,
    )
    // Only odd cells with a following cell split their row vertically. In a 100dp square with
    // three cells, cell 0 is full height, while cells 1 and 2 are 49dp tall at y 0dp and 51dp.
    val colHeight = halfLength(
        maxDim = maxHeight,
        depth = rowIndex + if (isColEven.not() && hasColNext) 1 else 0,
    )
    // Odd cells sit one halving further right. With 100dp and weight 1, cell 1 starts at 51dp,
    // leaving a 2dp gap after cell 0's 49dp.
    val colX = middlePosition(
        maxDim = maxWidth,
        depth = rowIndex + if (isColEven.not()) 1 else 0,
        factor = firstWeight,
    )
    val colY = middlePosition(
        maxDim = maxHeight,
        depth = rowIndex,
    )
    return width(colWidth)
        .height(colHeight)
        .offset(colX, colY)
}

/**
 * Halves maxDim depth times and subtracts half the spacing each time. The factor scales only the
 * first halving, and a depth of 0 or less returns maxDim untouched. For example, 100dp at depth 2
 * gives 49dp, then 23.5dp.
 */
fun halfLength(maxDim: Dp, depth: Int, factor: Float = 1f): Dp {
    if (depth < 1) return maxDim
    return halfLength((maxDim / 2f * factor) - fractalSpacing / 2f, depth -1)
}

/**
 * Adds up depth steps, each taking half the space not yet passed plus half the spacing; the factor
 * scales only the first step. For 100dp at depth 2, the steps reach 51dp, then 51 + 24.5 + 1 =
 * 76.5dp.
 */
fun middlePosition(maxDim: Dp, depth: Int, factor: Float = 1f): Dp {
    var position = 0.dp
    for (i in depth downTo 1) {
        val recWidth = (maxDim - position) / 2f * if (i == depth) factor else 1f
        position += recWidth + fractalSpacing / 2f
    }
    return position
}

private val fractalSpacing = 2.dp

/**
 * When show is false, the composed factory returns an empty Modifier, so nothing is drawn.
 * Otherwise the draw lambda is remembered per brush and paints the shimmer across the whole size,
 * behind the content.
 */
fun Modifier.shimmerEffect(show: Boolean = true): Modifier =
    composed {
        if (show.not()) return@composed Modifier
        val shimmerBrush = DSTheme.colors.shimmerBackground()
        val drawSpec: CacheDrawScope.() -> DrawResult = remember(shimmerBrush) {
            {
                onDrawBehind {
                    drawRect(shimmerBrush)
                }
            }
        }
        this.drawWithCache(drawSpec)
    }

/**
 * visibility is read once, when the modifier is built. While it is true, every global positioning
 * pass sends vm the element's root position, truncated to whole pixels, and its size, so the same
 * index can be reported more than once.
 */
fun Modifier.addToTutorialOnBoarding(vm: BaseTutorialOnBoardingVM, tutorialIndex: Int, tutorialTitle: String, tutorialDescription: String): Modifier =
    this.conditional(vm.visibility.value) {
        this.onGloballyPositioned {
            vm.addToList(TutorialInfo(tutorialIndex, tutorialTitle, tutorialDescription, parentOffsetPosition = IntOffset(it.positionInRoot().x.toInt(), it.positionInRoot().y.toInt()), parentSize = it.size))
        }
    }
