package com.galbelix.archibien.app.movie.activity

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.viewmodel.MoviePageVM
import com.galbelix.archibien.app.player.PlayerWrapperState
import com.galbelix.archibien.app.player.VideoPlayerActivityTemplate
import com.galbelix.archibien.app.player.PlayerBarOnScrollBehavior
import com.galbelix.archibien.app.player.composable.PlayerBarContainer
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.deeplink.isSensa
import com.galbelix.archibien.base.extensions.composeToPx
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.util.share.ShareSavePicture
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.composable.isSystemOrDDayInDarkTheme
import com.galbelix.archibien.common.composable.calculateProductionPageExpandedHeaderHeight
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.toolbar.scrollflags.ScrollFlags
import com.galbelix.archibien.common.toolbar.scrollflags.rememberToolbarState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import kotlinx.coroutines.delay

@ExperimentalMaterialApi
@Composable
fun MoviePage(viewModel: MoviePageVM, playerWrapperState: PlayerWrapperState) {
    // Each remember keeps the first instance it sees; a later call with a different view model or
    // player state is ignored.
    val vm = remember { viewModel }
    // Fails at first composition if the view model has no bottom sheet state.
    val bottomSheetState = remember { vm.bottomSheetState!! }
    val playerState = remember { playerWrapperState }
    val scrollState = rememberScrollState()

    val hasPills by remember { vm.headerState.hasPills }
    val enableDDay by remember { vm.headerState.enableDDay }
    val expandedHeaderHeight = calculateProductionPageExpandedHeaderHeight(
        isHasPills = hasPills,
        isEnableDDay = enableDDay
    )

    val collapsedHeaderHeight = dimensionResource(id = R.dimen.production_page_header_collapsed_height)
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val toolbarState = rememberToolbarState(
        anchors = arrayOf(hasPills, enableDDay),
        toolbarHeightRange = LocalDensity.current.run { collapsedHeaderHeight.roundToPx() .. expandedHeaderHeight.roundToPx() },
        toolbarScrollFlags = ScrollFlags.ENTER_ALWAYS_COLLAPSED
    ).apply { this.scrollValue = scrollState.value }

    val systemUiController = rememberSystemUiController()
    val isDarkTheme = when {
        enableDDay -> isSystemOrDDayInDarkTheme()
        else -> isSystemInDarkTheme()
    }
    // Dark icons only on a light theme with the header fully collapsed
    val useDarkIcons = toolbarState.progress == 0f &&
            !isDarkTheme &&
            (!enableDDay || DDayOpe.currentDDayOpe.darkStatusBarIcons) &&
            (LocalContext.current.isGalbelix || LocalContext.current.isSensa)
    // Runs after every recomposition, so the icons follow the toolbar progress as the page
    // scrolls.
    SideEffect {
        systemUiController.setStatusBarColor(Color.Transparent, useDarkIcons)
    }

    // Light status bar icons while the player is in dedicated mode
    val playerMode by remember { playerState.currentMode }
    val playerIsOnDedicatedMode by remember {
        derivedStateOf { playerMode == "dedicated" }
    }

    // Runs only when dedicated mode flips, using the icon choice from that moment. The SideEffect
    // above sets the icons again on any later recomposition.
    LaunchedEffect(playerIsOnDedicatedMode) {
        systemUiController.setStatusBarColor(Color.Transparent, if (playerIsOnDedicatedMode) false else useDarkIcons)
    }

    // Dark status bar icons while the login bottom sheet is shown
    val currentBottomSheet by remember { bottomSheetState.currentBottomSheet }
    // The comparison is against this exact tag string; any other sheet falls back to the
    // scroll-based icon choice.
    LaunchedEffect(currentBottomSheet) {
        systemUiController.setStatusBarColor(
            Color.Transparent,
            if (currentBottomSheet == "LOGIN_BOTTOM_SHEET_TAG") true else useDarkIcons
        )
    }

    val bannerState = rememberEasyDfpBannerContainerState()

    val movie by vm.data.observeAsState()
    val context = LocalContext.current
    // Restarts on each movie emission. Until metadata exists, banners are requested with null
    // arguments.
    LaunchedEffect(movie) {
        val metaInfo = movie?.metaInfo()
        bannerState.loadBannersIfNotPremium(
            if (metaInfo != null) {
                AdsManager.run { metaInfo.toBannerArgs(context, "main_page") }
            } else null
        )
    }

    val headerOverscrollOffset = dimensionResource(id = R.dimen.production_page_header_overscroll_offset_item_height)
    val expandedHeaderMinusOverscroll = expandedHeaderHeight - headerOverscrollOffset
    // Zero progress gives 0dp. Otherwise the padding scales with progress and is clamped: with a
    // 300dp expanded header, 40dp overscroll and progress 0.5, it is 0.5 × 260 = 130dp, kept
    // between the collapsed height and 260dp. The collapsed height must not exceed the expanded
    // height minus overscroll, or the clamp throws.
    val headerDynamicTopPadding = when {
        toolbarState.progress > 0f -> (toolbarState.progress * expandedHeaderMinusOverscroll)
            .coerceIn(collapsedHeaderHeight, expandedHeaderMinusOverscroll)
        else -> 0.dp
    }

    val footerAnchor by remember { mutableStateOf(0f) }
    // Delegated var, so the write below goes back into the state held by the view model.
    var showShareReminderSnackbar by remember { vm.bamVM.shareReminderSnackbarVisibility }

    // Unlike the bottom sheet state, this is read again on every recomposition and fails whenever
    // it is null.
    val modalBottomSheetState = vm.modalBottomSheetState!!
    WithBottomSheetScreenTemplate(
        bottomSheetState = bottomSheetState,
        modalBottomSheetState = modalBottomSheetState) {
        VideoPlayerActivityTemplate(
            playerState,
            inFullScreen = false,
            videoPlayerContent = {
                moviePageVideoContent(
                    headerDynamicTopPaddingProperty = headerDynamicTopPadding,
                    verticalScrollState = scrollState,
                    toolbarState = toolbarState,
                    headerOverscrollOffsetItemHeight = headerOverscrollOffset,
                    vm = vm,
                    statusBarHeight = statusBarHeight,
                    expandedHeaderHeight = expandedHeaderHeight,
                    playerState = playerState,
                    footerBannerContainerState = bannerState,
                    bottomSheetState = bottomSheetState,
                    footerPillsAnchor = footerAnchor,
                    isEnableDDay = enableDDay,
                    context = context,
                    playerMode = playerMode,
                    showShareReminderSnackbar = showShareReminderSnackbar
                )
            }
        )

        // Places the player bar below the collapsed header, moving with the toolbar
        val playerBarGraphicsLayerBlock: GraphicsLayerScope.() -> Unit =
            toolbarGraphicsLayerBlock(toolbarState, offset = (-collapsedHeaderHeight.composeToPx() + statusBarHeight.composeToPx()).toFloat())

        // The y offset drops the bar below the collapsed header, and the graphics layer shifts it
        // with the toolbar. It is raised above the page content only in player bar mode.
        PlayerBarContainer(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = collapsedHeaderHeight)
                .graphicsLayer(playerBarGraphicsLayerBlock)
                .zIndex(if (playerMode == "player_bar") 3f else 0f),
            state = playerState
        )

        val isEmbedPlayerViewVisible by remember { vm.trailersSectionState.isEmbedPlayerViewVisible }
        // The bar appears on scroll only while the embedded trailer player is off screen.
        PlayerBarOnScrollBehavior(
            showPlayerBarOnScroll = !isEmbedPlayerViewVisible,
            playerInstance = playerState.playerInstance,
            playerState = playerState
        )

        ShareSavePicture(sheetState = vm.productionShareSheetState)
    }

    // Hides the reminder after 3 seconds. If the flag goes false earlier, the pending delay is
    // cancelled, and setting it true again restarts the full wait.
    LaunchedEffect(showShareReminderSnackbar) {
        if (showShareReminderSnackbar) {
            delay(3000L)
            showShareReminderSnackbar = false
        }
    }
}
