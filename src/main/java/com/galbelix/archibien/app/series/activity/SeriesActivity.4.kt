package com.galbelix.archibien.app.series.activity

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.galbelix.archibien.R
import com.galbelix.archibien.app.player.PlayerWrapperState
import com.galbelix.archibien.app.player.PlayerBarOnScrollBehavior
import com.galbelix.archibien.app.player.VideoPlayerActivityTemplate
import com.galbelix.archibien.app.player.composable.PlayerBarContainer
import com.galbelix.archibien.app.series.viewmodel.SeriesPageVM
import com.galbelix.archibien.base.ads.AdsManager.toBannerArgs
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.deeplink.isSensa
import com.galbelix.archibien.base.extensions.composeToPx
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.util.share.ShareSavePicture
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.composable.calculateProductionPageExpandedHeaderHeight
import com.galbelix.archibien.common.toolbar.scrollflags.ScrollFlags
import com.galbelix.archibien.common.toolbar.scrollflags.rememberToolbarState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import kotlinx.coroutines.delay

@Composable
private fun SeriesPage(
    viewModel: SeriesPageVM,
    playerWrapperState: PlayerWrapperState
) {
    val vm = remember { viewModel }
    // Throws if vm.bottomSheetState is null when first composed. Because of remember, a sheet
    // state assigned to the view model later is never picked up.
    val bottomSheetState = remember { vm.bottomSheetState!! }
    val playerState = remember { playerWrapperState }
    val scrollState = rememberScrollState()

    val hasPills by remember { vm.headerState.hasPills }

    // ----- ToolBar related
    val expandedHeaderHeight =
        calculateProductionPageExpandedHeaderHeight(
            hasPills,
            false,
            true
        )
    val collapsedHeaderHeight = dimensionResource(R.dimen.production_page_header_collapsed_height)
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val density = LocalDensity.current
    // The pixel range runs from collapsed to expanded height, so the collapsed height must not
    // exceed the expanded one.
    val toolbarState = rememberToolbarState(
        hasPills,
        with(density) { collapsedHeaderHeight.roundToPx()..expandedHeaderHeight.roundToPx() },
        scrollFlags = ScrollFlags.ENTER_ALWAYS_COLLAPSED,
    )
    toolbarState.setScrollValue(scrollState.value)

    // ----- SystemUiController
    val systemUiController = rememberSystemUiController()
    val context = LocalContext.current

    // Compares progress to exactly 0.0f, so any partial scroll turns dark icons off.
    val useDarkIcons = toolbarState.progress == 0.0f &&
        !isSystemInDarkTheme() && (context.isGalbelix || context.isSensa)
    // Runs after every successful recomposition. The two effects below re-apply the colour only
    // when their key changes, so whichever runs last sets the icons.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = useDarkIcons
        )
    }
    val playerMode by remember { playerState.currentMode }
    // derivedStateOf makes readers of this flag react only when it flips, not on every mode
    // change.
    val playerIsOnDedicatedMode by remember { derivedStateOf { playerMode == "dedicated" } }
    LaunchedEffect(playerIsOnDedicatedMode) {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = if (playerIsOnDedicatedMode) false else useDarkIcons
        )
    }

    val currentBottomSheet by remember { bottomSheetState.currentBottomSheet }
    LaunchedEffect(currentBottomSheet) {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = if (currentBottomSheet == "LOGIN_BOTTOM_SHEET_TAG") {
                true
            } else {
                useDarkIcons
            },
        )
    }

    val bannerState = rememberEasyDfpBannerContainerState()

    val series by vm.data.observeAsState()
    // Reruns on each new series value. A null series passes null banner args.
    LaunchedEffect(series) {
        bannerState.loadBannersIfNotPremium(
            series?.metaInfo()
                ?.toBannerArgs(
                    context,
                    "main_page"
                )
        )
    }
    // ----- ToolBar related
    val headerOverscrollOffset = dimensionResource(R.dimen.series_page_header_overscroll_offset_item_height)
    val percent = toolbarState.progress
    val maxTranslation = expandedHeaderHeight - headerOverscrollOffset
    // Example: expanded 300dp with a 40dp overscroll offset gives maxTranslation 260dp. Progress
    // 0.5 gives 130dp, while 0.1 gives 26dp, raised to the collapsed height. coerceIn throws if
    // the collapsed height exceeds maxTranslation.
    val headerDynamicTopPadding =
        if (percent > 0) ((maxTranslation * percent).coerceIn(collapsedHeaderHeight, maxTranslation)) else 0.dp

    // ----- FooterHeight
    val footerAnchor = remember { mutableStateOf(0f) }

    // ----- Share reminder snackbar
    val showShareReminderSnackbar = remember { vm.bamVM.shareReminderSnackbarVisibility }

    // ----- Container
    WithBottomSheetScreenTemplate(
        bottomSheetState = bottomSheetState,
        modalBottomSheetState = vm.modalBottomSheetState!!
    ) {
        VideoPlayerActivityTemplate(
            playerState = playerState,
            showPlayerBar = false
        ) {
            SeriesPageContent(
                headerDynamicTopPadding = headerDynamicTopPadding,
                scrollState = scrollState,
                toolbarState = toolbarState,
                overscrollOffsetItemHeight = headerOverscrollOffset,
                viewModel = vm,
                statusBarHeight = statusBarHeight,
                expandedHeaderHeight = expandedHeaderHeight,
                state = playerState,
                bannerState = bannerState,
                footerSectionHeight = footerAnchor,
                bottomSheetState = bottomSheetState,
                context = context,
                playerMode = playerMode,
                showShareReminderSnackbar = showShareReminderSnackbar,
            )
        }
        val collapsedHeaderHeightPx = collapsedHeaderHeight.composeToPx()
        val statusBarHeightPx = statusBarHeight.composeToPx()
        // Example: collapsed 56dp at density 2 is 112px and a 24dp status bar is 48px, giving
        // -64px. Added to the +112px from offset(y = collapsedHeaderHeight), the bar sits 48px
        // down, just under the status bar, when the toolbar offset is 0.
        val offset = -collapsedHeaderHeightPx + statusBarHeightPx
        val modifier = Modifier
            .fillMaxWidth()
            .offset(y = collapsedHeaderHeight)
        PlayerBarContainer(
            modifier = modifier
                .graphicsLayer {
                    translationY = toolbarState.offset + offset
                }
                .zIndex((if (playerMode == "player_bar") 3 else 0).toFloat()),
            state = playerState,
        )

        PlayerBarOnScrollBehavior(
            enabled = remember { vm.trailersSectionState.isEmbedPlayerViewVisible }.value.not(),
            playerEngine = playerState.playerInstance,
            playerState = playerState
        )

        ShareSavePicture(vm.productionShareSheetState)
    }

    // Hides the share reminder snackbar after 3 seconds
    LaunchedEffect(showShareReminderSnackbar.value) {
        // Setting the flag to false elsewhere restarts this effect and cancels the pending delay.
        if (showShareReminderSnackbar.value) {
            delay(3000)
            showShareReminderSnackbar.value = false
        }
    }
}
