/*
 * Builds the app's modal bottom sheet in Compose and the standard layout for content inside it.
 * WithBottomSheetScreenTemplate watches the current sheet key held by a BottomSheetState. It picks
 * the matching screen with getScreen and shows or hides the Material modal state as that key turns
 * non-empty or empty. DSBottomSheet draws that screen under a drag handle and passes the
 * BottomSheetState down so the screen can act on it. DSBottomSheetContentWithBanner lays out a
 * scrollable body under an optional bottom area and banner pinned to the bottom. It measures their
 * heights to reserve scroll space, and it changes the status bar icon colour once the sheet
 * reaches under the status bar.
 */
package com.galbelix.archibien.common.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_56
import com.galbelix.archibien.base.compose.spacing_64
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.ads.composable.EasyBannerType
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState

/**
 * Wraps ModalBottomSheetLayout with rounded top corners, a half-transparent black scrim and the
 * theme's primary background, and draws mainContent behind the sheet.
 */
@Composable
fun DSBottomSheet(
    state: ModalBottomSheetState,
    sheetState: BottomSheetState,
    sheetContent: @Composable (BottomSheetState) -> Unit,
    mainContent: @Composable () -> Unit,
) {
    // The first Box is the drag handle, a 64 by 4 bar centred in the sheet's column with 12 of
    // padding above and below it.
    ModalBottomSheetLayout(
        sheetContent = {
            Box(
                modifier = Modifier
                    .padding(
                        top = spacing_12,
                        bottom = spacing_12,
                    )
                    .width(spacing_64)
                    .height(spacing_4)
                    .background(
                        color = DSTheme.colors.background.background_secondary,
                        shape = DSTheme.shapes.radius_4,
                    )
                    .align(Alignment.CenterHorizontally),
            )

            Box(
                modifier = Modifier.navigationBarsPadding(),
            ) {
                // The screen receives sheetState so it can close the sheet or switch to another
                // one from inside.
                sheetContent(sheetState)
            }
        },
        sheetState = state,
        sheetBackgroundColor = DSTheme.colors.background.background_primary,
        scrimColor = DSColors.black.copy(alpha = 0.5f),
        sheetShape = RoundedCornerShape(
            topStart = spacing_16,
            topEnd = spacing_16,
        ),
        content = mainContent,
    )
}

/*
 * Sheet content with a scrollable body; the optional bottom content and banner
 * are pinned to the bottom over a gradient.
 */
@Composable
fun DSBottomSheetContentWithBanner(
    onShareClick: (() -> Unit)? = null,
    bannerState: EasyDfpBannerContainerState?,
    modalBottomSheetState: ModalBottomSheetState,
    canDrawBehindStatusBar: Boolean = true,
    topContent: (@Composable () -> Unit)? = null,
    topEndContent: (@Composable BoxScope.() -> Unit)? = onShareClick?.let {
        {
            // This default exists only when onShareClick is non-null; otherwise topEndContent is
            // null, which also drops the column's vertical padding below.
            IconButton(
                onClick = { it() },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        end = spacing_16,
                    ),
                content = { DSIconImg(DSIcon.ShareAndroid, 24.dp, 24.dp) },
            )
        }
    },
    bottomContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val density = LocalDensity.current
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // Set from the outer Box's measured height; it starts at 0.dp, so the sheet counts as not
    // under the status bar until the first layout.
    var columnHeight by remember { mutableStateOf(0.dp) }

    if (canDrawBehindStatusBar) {
        val systemUiController = rememberSystemUiController()
        val isSystemInDarkTheme = isSystemInDarkTheme()
        // Captured once at first composition, so the icon setting from before the sheet opened can
        // be restored later.
        val startIconColor = remember {
            systemUiController.statusBarDarkContentEnabled
        }
        val isDrawingBehindStatusBar by remember {
            derivedStateOf {
                // For example, with an 800dp screen and a 24dp status bar the limit is 788dp, so a
                // 790dp sheet counts as drawing behind it. Only columnHeight is observed here;
                // screenHeight and statusBarPadding keep the values captured when this was first
                // remembered.
                columnHeight > screenHeight - statusBarPadding / 2
            }
        }

        // Runs again each time the coverage flag flips. While covered, icons are dark in a light
        // theme and light in a dark theme; otherwise the captured setting comes back.
        LaunchedEffect(isDrawingBehindStatusBar) {
            systemUiController.setStatusBarColor(
                color = Color.Transparent,
                darkIcons = if (isDrawingBehindStatusBar) !isSystemInDarkTheme else startIconColor,
            )
        }

        // Keyed on targetValue, so this fires when a sheet animation starts rather than when it
        // ends. Hidden and HalfExpanded restore the original icons, Expanded applies the coverage
        // rule, and any other value is ignored.
        LaunchedEffect(modalBottomSheetState.targetValue) {
            when (modalBottomSheetState.targetValue) {
                ModalBottomSheetValue.Hidden,
                ModalBottomSheetValue.HalfExpanded,
                -> systemUiController.setStatusBarColor(
                    color = Color.Transparent,
                    darkIcons = startIconColor,
                )
                ModalBottomSheetValue.Expanded -> systemUiController.setStatusBarColor(
                    color = Color.Transparent,
                    darkIcons = if (isDrawingBehindStatusBar) !isSystemInDarkTheme else startIconColor,
                )
                else -> {}
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // The layout size arrives in pixels and is turned into dp with the current density
                // so it can be compared with screenHeight.
                columnHeight = with(density) { it.size.height.toDp() }
            },
    ) {
        // Invoked with the outer BoxScope so the content can align itself, for example to TopEnd.
        topEndContent?.invoke(this)

        Column(
            modifier = Modifier
                .padding(
                    horizontal = spacing_16,
                    vertical = if (topEndContent != null) spacing_24 else 0.dp,
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            topContent?.invoke()

            Box {
                // Both heights are measured from the pinned overlay below and feed the Spacer at
                // the end of the scrolling body.
                var bannerHeight by remember { mutableStateOf(0.dp) }
                var bottomContentHeight by remember { mutableStateOf(0.dp) }
                Column(
                    modifier = Modifier
                        .padding(top = spacing_24)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                ) {
                    content()
                    // Reserves room so the last of the content can scroll clear of the pinned
                    // overlay. For example, a 40dp bottom area gives bottomContentHeight 64dp, and
                    // with a 50dp banner the spacer is 56 + 64 + 50 = 170dp.
                    Spacer(
                        modifier = Modifier.height(
                            spacing_56 + bottomContentHeight + bannerHeight,
                        ),
                    )
                }

                // The gradient and pinned area are drawn only when there is a banner or bottom
                // content to pin.
                if (bannerState != null || bottomContent != null) {
                    Column(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // A 56dp gradient from transparent to the sheet background fades out the
                        // scrolled content above the pinned area.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(spacing_56)
                                .background(
                                    brush = Brush.verticalGradient(
                                        colors = listOf(Color.Transparent, DSTheme.colors.background.background_primary),
                                    ),
                                ),
                        )

                        // This Box is composed even when bottomContent is null. Its height is then
                        // 0, so bottomContentHeight still becomes 24dp.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = DSTheme.colors.background.background_primary)
                                .onGloballyPositioned {
                                    // The added 24dp matches the trailing Spacer's height, so the
                                    // reserved space also covers that Spacer.
                                    bottomContentHeight =
                                        with(density) { it.size.height.toDp() } + 24.dp
                                },
                            content = { bottomContent?.invoke() },
                        )
                        if (bannerState != null) {
                            // Adds 24dp of top padding only when bottom content sits above the
                            // banner, to keep the two apart.
                            EasyBannerContainerWithPlaceholder(
                                state = bannerState,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(color = DSTheme.colors.background.background_primary)
                                    .padding(top = if (bottomContent != null) spacing_24 else 0.dp)
                                    .onGloballyPositioned {
                                        bannerHeight = with(density) { it.size.height.toDp() }
                                    },
                                type = EasyBannerType.BANNER,
                            )
                        }

                        // Fills the last 24dp with the sheet background so the pinned area does
                        // not end flush with the sheet's bottom edge.
                        Spacer(
                            modifier = Modifier
                                .height(spacing_24)
                                .fillMaxWidth()
                                .background(color = DSTheme.colors.background.background_primary),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Ties a BottomSheetState to a Material modal sheet that cannot stop half-expanded by default.
 */
@Composable
fun WithBottomSheetScreenTemplate(
    bottomSheetState: BottomSheetState,
    state: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    ),
    mainContent: @Composable () -> Unit,
) {
    val isBottomSheetVisible = state.isVisible
    // Remembered per bottomSheetState so BackHandler gets a stable lambda across recompositions.
    val onBackPressed = remember(bottomSheetState) {
        { bottomSheetState.closeSheet() }
    }

    // Back is taken over only while the sheet is visible; otherwise it reaches the normal back
    // handling.
    BackHandler(enabled = isBottomSheetVisible, onBack = onBackPressed)

    // The state holder is remembered once, and reading its value below subscribes this composable
    // to sheet changes.
    val bottomSheetTypeState = remember { bottomSheetState.currentBottomSheet }
    // Maps the current sheet key to the composable that DSBottomSheet shows.
    val bottomSheetScreen = bottomSheetState.getScreen(bottomSheetTypeState.value)

    DSBottomSheet(
        state = state,
        sheetState = bottomSheetState,
        sheetContent = bottomSheetScreen,
        mainContent = mainContent,
    )

    // A non-empty key opens the sheet and an empty one hides it. This effect restarts whenever the
    // key changes, including a switch straight from one sheet to another.
    LaunchedEffect(bottomSheetTypeState.value) {
        if (bottomSheetTypeState.value.isNotEmpty()) {
            state.show()
        } else {
            state.hide()
        }
    }

    // When the modal sheet ends up hidden, for example after a swipe or scrim tap, closeSheet is
    // called so BottomSheetState follows the visible state.
    LaunchedEffect(state.isVisible) {
        if (state.isVisible.not()) {
            bottomSheetState.closeSheet()
        }
    }
}
