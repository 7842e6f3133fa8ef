/*
 * Builds the app's top bars: a collapsing header, a search bar and a plain titled bar, plus a
 * helper that sizes production page headers. The collapsing header reads height, offset and
 * progress from a ToolbarState. Progress scales every layer's alpha, cross-fading collapsed and
 * expanded parts around transitionThreshold. A load state drives a 2 s cross-fade from placeholder
 * to background image. When enableDDay is set, DDayOpe.currentDDayOpe replaces colors and may
 * replace the header image. The two simpler bars wrap Material3 TopAppBar with medium colors built
 * from backgroundColor.
 */
package com.galbelix.archibien.common.composable

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_20
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_56
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.toolbar.ToolbarState
import com.galbelix.archibien.common.toolbar.scrollflags.ScrollFlagState
import kotlin.math.roundToInt

/**
 * Toolbar that can be collapsed on scroll or swipe
 */
@Composable
fun DSCollapsingToolbar(
    modifier: Modifier = Modifier,
    state: ToolbarState,
    title: String,
    backgroundColor: Color = DSTheme.colors.background.background_brand_header,
    backgroundImage: Any?,
    backgroundPlaceholder: Int = R.drawable.expanded_toolbar_background_placeholder,
    blurBackground: Boolean = false,
    backgroundGradient: Boolean = false,
    enableDDay: Boolean = false,
    transitionThreshold: Float = 0.25f,
    loadState: MutableState<LoadState?>? = null,
    dispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher,
    statusBarHeight: Dp = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
    navigationIcon: @Composable (color: Color) -> Unit = { color ->
        IconButton(onClick = {
            dispatcher?.onBackPressed()
        }) {
            // The default back button calls the dispatcher, and a null dispatcher makes the click
            // do nothing. The dispatcher's own default reads LocalOnBackPressedDispatcherOwner
            // with !!, so callers that omit it need an owner in the composition.
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = stringResource(id = R.string.back),
                modifier = Modifier.size(spacing_20),
                tint = color
            )
        }
    },
    onShareClick: (() -> Unit)? = null,
    shareIcon: @Composable (color: Color) -> Unit = { color ->
        IconButton(onClick = { onShareClick?.invoke() }) {
            // The default share button forwards to onShareClick, but it is composed only when
            // onShareClick is non-null (see the share branch of the icon Layout).
            Icon(
                painter = painterResource(id = R.drawable.ic_share),
                contentDescription = null,
                modifier = Modifier.size(spacing_20),
                tint = color
            )
        }
    },
    collapsedRow: @Composable RowScope.() -> Unit = {
        Text(
            text = title,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = DSTheme.typography.display_subtitle,
            color = if (enableDDay) DDayOpe.currentDDayOpe.textColor() else contentColorFor(backgroundColor)
        )
    },
    expandedContent: @Composable () -> Unit = {},
) {
    // This single progress value feeds every alpha below: background layers, gradients, duplicated
    // icons, the collapsed row and the expanded content.
    val progress = state.progress
    // remember has no key, so the first loadState passed, or a fresh null state, is kept for this
    // composable's lifetime. A different loadState passed later is not picked up. A null value
    // counts as not LOADING, so an image shows at once when present.
    val safeLoadState: MutableState<LoadState?> = remember { loadState ?: mutableStateOf(null) }
    // animateFloatAsState starts at its first target, so a header that is already loaded shows the
    // image without animating. Only a change of target, such as LOADING ending, plays the 2000 ms
    // tween.
    val backgroundImageFadeInAnimation = animateFloatAsState(
        targetValue = if (safeLoadState.value != LoadState.LOADING && backgroundImage != null) 1f else 0f,
        animationSpec = tween(durationMillis = 2000), label = "backgroundImageIn"
    )

    // Mirror of the fade-in: its target is always 1 minus the fade-in target. Halfway through the
    // tween both are 0.5, so the placeholder and the image each sit at progress * 0.5 and
    // cross-fade evenly.
    val backgroundImageFadeOutAnimation = animateFloatAsState(
        targetValue = if (safeLoadState.value != LoadState.LOADING && backgroundImage != null) 0f else 1f,
        animationSpec = tween(durationMillis = 2000), label = "backgroundImageOut"
    )

    // With D-Day enabled its main color replaces backgroundColor for the Surface. The collapsed
    // title colors below follow the same switch.
    val containerColor = if (enableDDay) DDayOpe.currentDDayOpe.mainColor() else backgroundColor

    // Height comes from state.height in pixels converted to Dp, so the Surface remeasures as the
    // state shrinks. translationY only shifts drawing and does not move siblings in layout.
    Surface(
        modifier = modifier
            .height(with(LocalDensity.current) { state.height.toDp() })
            .graphicsLayer { translationY = state.offset },
        color = containerColor,
        elevation = spacing_4
    ) {
        Box(modifier = Modifier.fillMaxSize()) {

            /* background placeholder or image if any */
            Image(
                backgroundPlaceholder,
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // The placeholder fades out as the image fades in, and it also fades with
                        // progress, so it is invisible once the toolbar is fully collapsed
                        // (progress 0).
                        alpha = progress * (1f - backgroundImageFadeInAnimation.value)
                    },
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center,
            )
            // A D-Day movie header background, when present, takes priority over backgroundImage.
            // Without one, or with D-Day off, backgroundImage is used and may be null.
            val headerBackground = if (enableDDay) {
                DDayOpe.currentDDayOpe.movieHeaderBackground ?: backgroundImage
            } else {
                backgroundImage
            }
            // Blur applies only when blurBackground is set and no D-Day movie header background is
            // in use, so a D-Day image is never blurred.
            BlurCompatImage(
                headerBackground,
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        alpha = progress * (1f - backgroundImageFadeOutAnimation.value)
                    },
                placeholder = painterResource(id = backgroundPlaceholder),
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center,
                enableBlur = (!enableDDay || DDayOpe.currentDDayOpe.movieHeaderBackground == null) && blurBackground,
            )

            /* transparent black gradient background */
            if (backgroundGradient && safeLoadState.value == LoadState.DATA_AVAILABLE && backgroundImage != null
                && (!enableDDay || DDayOpe.currentDDayOpe.movieHeaderBackground == null)
            ) {
                // The diagonal direction depends on device type. Phones run from the top-right
                // corner to the bottom-left, and tablets from top-left to bottom-right.
                // Brush.linearGradient replaces infinite coordinates with the drawn size, so the
                // gradient spans the whole box.
                val isTablet = DeviceConfig.isTablet(LocalContext.current)
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer { alpha = progress }
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    DSTheme.colors.background.background_primary_reversed_important.copy(alpha = 0.5f),
                                    DSTheme.colors.background.background_primary_reversed_important.copy(alpha = 0f),
                                ),
                                start = if (isTablet) Offset.Zero else Offset(Float.POSITIVE_INFINITY, 0F),
                                end = if (isTablet) Offset.Infinite else Offset(0F, Float.POSITIVE_INFINITY),
                            )
                        )
                )
                // A second darkening layer runs from transparent at the top to 70% at the bottom.
                // Both gradient boxes use alpha = progress, so they vanish as the header
                // collapses. They are drawn only once data is available, an image exists and no
                // D-Day header replaces it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer { alpha = progress }
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    DSTheme.colors.background.background_primary_reversed_important.copy(alpha = 0f),
                                    DSTheme.colors.background.background_primary_reversed_important.copy(alpha = 0.7f),
                                )
                            )
                        )
                )
            }

            /* toolbar content */
            Box(
                Modifier
                    .padding(start = spacing_8, top = statusBarHeight, end = spacing_8)
                    .fillMaxSize()
            ) {
                // Holds the measured pixel height of the navigation icon box, set from
                // onGloballyPositioned. On the first pass it is 0, so the icons are offset as if
                // zero-height; the measurement then changes this state and triggers a new pass
                // with the real height.
                var iconsHeight by remember { mutableStateOf(0) }
                val iconAreaWidth = spacing_56
                val density = LocalDensity.current
                // The target height is the ScrollFlagState minimum when available, otherwise the
                // current height rounded. The status bar height is subtracted because the
                // enclosing box already pads by it. Example at density 2: 112px min gives 56dp, an
                // icon box of 48px (24dp) then gives iconsOffset (28 - 12)dp = 32px.
                val collapsedHeight = with(density) {
                    (if (state is ScrollFlagState) state.minHeight else state.height.roundToInt()).toDp()
                } - statusBarHeight
                // vertical offset that centers the icons in the collapsed toolbar height
                val iconsOffset = with(density) { (collapsedHeight / 2 - iconsHeight.toDp() / 2).roundToPx() }

                /* first toolbar row (back button & additional icons) */
                Layout(
                    content = {
                        val textColor = if (enableDDay && DDayOpe.currentDDayOpe.darkStatusBarIcons) {
                            // Expanded icons use the D-Day text color only when D-Day asks for
                            // dark status bar icons. Otherwise they use the reversed important
                            // content color meant to sit over the image.
                            DDayOpe.currentDDayOpe.textColor()
                        } else {
                            DSTheme.colors.content.content_primary_reversed_important
                        }
                        val collapsedTextColor = if (enableDDay) {
                            // Collapsed icons use a color contrasting with the flat bar: the D-Day
                            // text color with a background_icon-based fallback, or the content
                            // color for backgroundColor.
                            DDayOpe.currentDDayOpe.textColor(contentColorFor(DSTheme.colors.background.background_icon))
                        } else {
                            contentColorFor(backgroundColor)
                        }
                        Box(
                            Modifier
                                .onGloballyPositioned { coords ->
                                    iconsHeight = coords.size.height
                                }
                        ) {
                            // Two copies of the navigation icon are stacked in one box: the
                            // expanded-color copy is always drawn, and the collapsed-color copy on
                            // top fades in. Example with threshold 0.25: at progress 0.1 the top
                            // copy's alpha is 1 - 0.1/0.25 = 0.6; at 0.25 or above it is 0.
                            Box {
                                navigationIcon(textColor)
                            }
                            Box(
                                Modifier.graphicsLayer {
                                    alpha = if (progress < transitionThreshold) 1f - progress / transitionThreshold else 0f
                                }
                            ) {
                                navigationIcon(collapsedTextColor)
                            }
                        }
                        if (onShareClick != null) {
                            // The share pair repeats the navigation trick. Because it exists only
                            // when onShareClick is non-null, the Layout receives one or two
                            // children.
                            Box {
                                Box {
                                    shareIcon(textColor)
                                }
                                Box(
                                    Modifier.graphicsLayer {
                                        alpha = if (progress < transitionThreshold) 1f - progress / transitionThreshold else 0f
                                    }
                                ) {
                                    shareIcon(collapsedTextColor)
                                }
                            }
                        }
                    },
                    modifier = Modifier.align(Alignment.CenterStart),
                ) { measurables, constraints ->
                    val placeables = measurables.map { it.measure(constraints) }
                    // The row is as wide as the parent and 56dp tall. The first child (navigation)
                    // is placed at x = 0 and any later child (share) against the right edge. All
                    // children move down by iconsOffset, and each is measured with the unchanged
                    // parent constraints.
                    layout(constraints.maxWidth, iconAreaWidth.roundToPx()) {
                        placeables.forEachIndexed { index, placeable ->
                            val x = if (index == 0) 0 else constraints.maxWidth - placeable.width
                            placeable.placeRelative(x, iconsOffset)
                        }
                    }
                }

                // Start padding always reserves the navigation icon area, and end padding reserves
                // the share area only when a share button exists, so the collapsed title never
                // runs under either icon.
                Row(
                    Modifier
                        .wrapContentWidth()
                        .padding(
                            start = iconAreaWidth,
                            end = if (onShareClick != null) iconAreaWidth else 0.dp
                        )
                        .align(Alignment.CenterStart)
                        .graphicsLayer {
                            // The collapsed row uses the same fade as the collapsed icons: fully
                            // visible at progress 0 and gone once progress reaches
                            // transitionThreshold.
                            alpha = if (progress < transitionThreshold) 1f - progress / transitionThreshold else 0f
                        }
                ) {
                    collapsedRow()
                }

                Box(
                    Modifier
                        .fillMaxWidth()
                        .graphicsLayer {
                            // Maps progress above the threshold back to 0..1. Example with
                            // threshold 0.25: progress 0.625 gives (0.625 - 0.25) / 0.75 = 0.5. At
                            // exactly the threshold both this and the collapsed row are at alpha
                            // 0, so the two never overlap visibly.
                            alpha = if (progress > transitionThreshold) {
                                (progress - transitionThreshold) / (1f - transitionThreshold)
                            } else {
                                0f
                            }
                        }
                        .align(Alignment.Center)
                ) {
                    expandedContent()
                }
            }
        }
    }

}

/**
 * Searchbar with a LeadingIcon , Title and  (Search IconButton)
 *
 * The SearchTopBar is a top app bar that displays information and actions relating to the current screen.
 */
@ExperimentalMaterial3Api
@Composable
fun DSSearchTopAppBar(
    searchQuery: String,
    placeholder: String,
    onSearchQueryChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = DSTheme.colors.background.background_brand_header,
    searchFocus: FocusRequester = remember { FocusRequester() },
    onSearchTriggered: (String) -> Unit = {},
    onFocusChanged: (Boolean) -> Unit = {},
    onBackClick: () -> Unit = {},
    leadingIcon: @Composable (() -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = {
        IconButton(onClick = onBackClick) {
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = stringResource(id = R.string.back),
                modifier = Modifier.size(spacing_20)
            )
        }
    },
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Only the container color is overridden, and the remaining TopAppBar colors keep their medium
    // defaults.
    val colors = TopAppBarDefaults.mediumTopAppBarColors(
        containerColor = backgroundColor,
    )
    // The Search field fills the title slot; query, focus requester and callbacks pass straight
    // through. The query is not held here: callers must feed onSearchQueryChanged back into
    // searchQuery for typing to show.
    TopAppBar(
        title = {
            Search(
                searchQuery = searchQuery,
                placeholder = placeholder,
                searchFocus = searchFocus,
                onSearchQueryChanged = onSearchQueryChanged,
                onSearchTriggered = onSearchTriggered,
                onFocusChanged = onFocusChanged,
                modifier = Modifier
                    .fillMaxWidth(),
                leadingIcon = leadingIcon
            )
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = colors
    )
}



/**
 * Preview with an info icon in the actions slot.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
private fun DSSearchTopAppBarHomePreview() {
    // The query state is never written because onSearchQueryChanged ignores its input, so the
    // preview field stays empty and shows the placeholder.
    val searchQuery by remember {
        mutableStateOf("")
    }
    DSTheme {
        DSSearchTopAppBar(
            searchQuery = searchQuery,
            placeholder = "Rechercher une salle",
            onSearchQueryChanged = {},
            onBackClick = {},
            actions = {
                DSIconImg(DSIcon.Info, spacing_20, spacing_20)
            }
        )
    }
}

/**
 * Preview with no actions, showing only the back button and search field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
private fun DSSearchTopAppBarPreview() {
    val searchQuery by remember {
        mutableStateOf("")
    }
    DSTheme {
        DSSearchTopAppBar(
            searchQuery = searchQuery,
            placeholder = "Rechercher une salle",
            onSearchQueryChanged = {},
            onBackClick = {}
        )
    }
}

/**
 * Preview with a share icon in the actions slot; it is a plain image with no click handling.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
private fun DSSearchTopAppBarSharePreview() {
    val searchQuery by remember {
        mutableStateOf("")
    }
    DSTheme {
        DSSearchTopAppBar(
            searchQuery = searchQuery,
            placeholder = "Rechercher une salle",
            onSearchQueryChanged = {},
            onBackClick = {},
            actions = {
                DSIconImg(DSIcon.ShareAndroid, spacing_24, spacing_24)
            }
        )
    }
}

/**
 * Display title with navigation icon (Cross or Back arrow)
 *
 * The TopAppBar is a top app bar that displays information and actions relating to the current screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DSTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = DSTheme.colors.background.background_brand_header,
    dispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher,
    navigationIcon: @Composable () -> Unit = {
        IconButton(onClick = {
            dispatcher?.onBackPressed()
        }) {
            // Like the collapsing toolbar's default, this button backs out through the dispatcher,
            // and the dispatcher's default requires a LocalOnBackPressedDispatcherOwner because of
            // the !!.
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier.size(spacing_20)
            )
        }
    },
    actions: @Composable RowScope.() -> Unit = {},
) {
    // The title text picks its color with contentColorFor on the same backgroundColor, so the
    // title stays readable on custom backgrounds.
    val colors = TopAppBarDefaults.mediumTopAppBarColors(
        containerColor = backgroundColor,
    )
    TopAppBar(
        title = {
            Text(
                text = title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = DSTheme.typography.display_subtitle,
                color = contentColorFor(backgroundColor)
            )
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = colors
    )
}

/**
 * Preview of the default bar with a back button, annotated to render both dark and light themes.
 */
@Composable
@DarkLightPreviews
private fun DSTopAppBarPreview() {
    DSTheme {
        DSTopAppBar(
            title = "Mon compte",
        )
    }
}

/**
 * Preview replacing the back button with a notification image in the navigation slot.
 */
@Composable
@Preview
private fun DSTopAppBarSharePreview() {
    DSTheme {
        DSTopAppBar(
            title = "Mon compte",
            navigationIcon = {
                DSIconImg(DSIcon.NotificationOn, spacing_24, spacing_24)
            }
        )
    }
}

/**
 * Returns the expanded header height for a production page. The header dimension resource is the
 * base height. The pill row's height is taken back off unless isMustSeen is true, and a tablet
 * D-Day offset is added only when isHideGradeEnabled is true. A null flag counts as false.
 */
@Composable
fun calculateProductionPageExpandedHeaderHeight(
    isMustSeen: Boolean?,
    isHideGradeEnabled: Boolean?,
    isSerie: Boolean = false,
    isStar: Boolean = false,
): Dp {
    // The height of the pill row: icon size plus vertical padding of the SMALL_PRODUCTION_HEADER
    // pill size, plus a 16dp gap.
    val mustSeenAndHideGradeComposableExtraHeight = sizeParams(PillsSize.SMALL_PRODUCTION_HEADER).run { iconDimensions + verPadding } + spacing_16
    // isSerie is tested first, so it wins when both isSerie and isStar are true; with neither, the
    // production header height applies.
    val verticalPadding = dimensionResource(
        id = when {
            isSerie -> R.dimen.series_page_header_full_height
            isStar -> R.dimen.star_page_header_full_height
            else -> R.dimen.production_page_header_full_height
        }
    )
    // Adds 108dp only on tablets where the current D-Day operation provides a movie header image;
    // otherwise the offset is 0dp.
    val ddayHeaderHeightOffset = when {
        DDayOpe.currentDDayOpe.movieHeaderImage != null && LocalContext.current.isTablet -> 108.dp
        else -> 0.dp
    }
    // The four cases, with a base of 300dp, a pill row of 40dp and the 108dp offset: both flags
    // give 408dp, must-seen only 300dp, hide-grade only 368dp, neither 260dp.
    return if (isMustSeen == true && isHideGradeEnabled == true) {
        verticalPadding + ddayHeaderHeightOffset
    } else if (isMustSeen == true) {
        verticalPadding
    } else if (isHideGradeEnabled == true) {
        verticalPadding - mustSeenAndHideGradeComposableExtraHeight + ddayHeaderHeightOffset
    } else {
        verticalPadding - mustSeenAndHideGradeComposableExtraHeight
    }
}
