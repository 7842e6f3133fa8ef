package com.galbelix.archibien.app.series.activity

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.composable.BamSeriesCardList
import com.galbelix.archibien.app.bam.composable.BamSeriesProgressionCard
import com.galbelix.archibien.app.player.PlayerWrapperState
import com.galbelix.archibien.app.production.composable.ProductionMediaSection
import com.galbelix.archibien.app.production.composable.ProductionPageFooter
import com.galbelix.archibien.app.production.composable.ProductionPageTrailers
import com.galbelix.archibien.app.production.composable.ProductionRatingsReviewsSection
import com.galbelix.archibien.app.production.composable.ProductionSynopsis
import com.galbelix.archibien.app.production.composable.ProductionWatchSection
import com.galbelix.archibien.app.series.viewmodel.SeriesPageVM
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.composePxToDp
import com.galbelix.archibien.base.extensions.composeToPx
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.ads.composable.NativeAd
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSAlertDialogWithState
import com.galbelix.archibien.common.composable.DSCollapsingToolbar
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.toolbar.ToolbarState
import com.gardenor.core.ads.compose.EasyBannerContainer
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState

/**
 * Series page body. It is a scrolling column of sections under a collapsing toolbar, with a
 * footer, a snackbar and inset strips layered on top. The footer's position tracks the banner
 * through footerAnchor.
 */
@Composable
internal fun SeriesPageHeaderContent(
    vm: SeriesPageVM,
    playerState: PlayerWrapperState,
    bannerState: EasyDfpBannerContainerState,
    footerAnchor: MutableState<Float>,
    scrollState: ScrollState,
    context: Context,
    toolbarState: ToolbarState,
    bottomSheetState: BottomSheetState,
    playerMode: MutableState<String?>,
    statusBarHeight: Float,
    headerDynamicTopPadding: Float,
    expandedHeaderHeight: Float,
    headerOverscrollOffset: Float,
    showShareReminderSnackbar: MutableState<Boolean>,
) {
    Box(modifier = Modifier.background(DSTheme.colors.background.background_primary)) {
        val isTablet = DeviceConfig.isTablet(LocalContext.current)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = headerDynamicTopPadding.dp)
                .navigationBarsPadding()
                .verticalScroll(scrollState)
                .zIndex(if (toolbarState.progress == 0f) 1f else 3f)
                .offset(
                    y = -((headerOverscrollOffset.dp + spacing_16) * toolbarState.progress),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Column padding already covers headerDynamicTopPadding, so only the rest of the
            // expanded header is reserved. For example, 300 - 80 = 220 dp.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((expandedHeaderHeight - headerDynamicTopPadding).dp),
            )
            if (!isTablet) {
                BamSeriesCardList(
                    modifier = Modifier.padding(top = spacing_16),
                    loadState = vm.loadState,
                    bamVM = vm.bamVM,
                    seriesProgressionVM = vm.seriesProgressionVM,
                )
            } else {
                val screenDpWidth = LocalConfiguration.current.screenWidthDp.dp
                // Centres a 500 dp band, so an 800 dp wide screen gets 150 dp on each side.
                val horizontalPadding = (screenDpWidth / 2) - 250.dp
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    BamSeriesProgressionCard(
                        modifier = Modifier.padding(top = spacing_16),
                        seriesBamVM = vm.bamVM,
                        seriesProgressionVM = vm.seriesProgressionVM,
                    )
                }
            }
            ProductionPageTrailers(
                modifier = Modifier
                    .padding(top = spacing_16)
                    .fillMaxWidth(),
                trailersSectionState = vm.trailersSectionState,
                playerState = playerState,
            )
            EasyBannerContainer(
                state = bannerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing_16)
                    .onGloballyPositioned { coordinates: LayoutCoordinates ->
                        footerAnchor.value = coordinates.positionInRoot().y + coordinates.size.height
                    },
            )
            ProductionSynopsis(
                modifier = Modifier.padding(top = spacing_32),
                synopsisSectionState = vm.synopsisSectionState,
                onMoreInfo = { bottomSheetState.open() },
            )
            SeriesMoreInfoSection(modifier = Modifier.padding(top = spacing_32), state = vm.moreInfoSectionState)
            // Native ad slots are composed only when ads are enabled. The surrounding sections
            // keep their own top padding either way.
            if (AdsManager.isEnabled()) {
                NativeAd(
                    modifier = Modifier
                        .padding(top = spacing_32)
                        .padding(horizontal = spacing_16),
                    state = vm.nativeAtf,
                )
            }
            ProductionWatchSection(
                modifier = Modifier.padding(top = spacing_32),
                watchSectionState = vm.watchSectionState,
            )
            if (AdsManager.isEnabled()) {
                NativeAd(
                    modifier = Modifier.padding(top = spacing_24),
                    state = vm.macDoAdState,
                )
            }
            ProductionRatingsReviewsSection(
                modifier = Modifier.padding(top = spacing_32),
                sectionState = vm.ratingsReviewSectionState,
            )
            ProductionMediaSection(
                modifier = Modifier.padding(top = spacing_32),
                sectionState = vm.mediaSectionState,
            )
            if (AdsManager.isEnabled()) {
                NativeAd(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.nativeBtf,
                )
            }
            SeriesSimilarSeriesSection(
                modifier = Modifier.padding(top = spacing_32),
                state = vm.seriesSimilarSectionState,
            )
            // Extra bottom space lets the last section scroll clear of the footer and bottom
            // insets.
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(id = R.dimen.production_page_bottom_space) + spacing_16,
                ),
            )
        }
        // The state object is captured once per composition. Reading .value in the toolbar call
        // still follows later updates.
        val toolbarPoster = remember { vm.headerState.poster }
        val toolbarTitle = remember { vm.headerState.title }
        DSCollapsingToolbar(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(2f),
            toolbarState = toolbarState,
            title = toolbarTitle.value.orEmpty(),
            imageUrl = toolbarPoster.value?.url,
            hasBackButton = true,
            hasShareButton = true,
            alpha = 0.33f,
            topBarVisibilityLoadState = vm.loadState,
            statusBarHeight = statusBarHeight,
            onShareClick = { vm.share(context) },
        ) {
            if (isTablet) {
                TabletWatchListAloneSection(watchSectionState = vm.watchSectionState)
            } else {
                WatchListAlone(
                    watchSectionState = vm.watchSectionState,
                    onOpenBottomSheet = { bottomSheetState.open() },
                )
            }
        }
        // Paints the status-bar strip when the toolbar has scrolled off (negative offset) or the
        // dedicated player is showing. It uses grey for the player and the brand header colour
        // otherwise.
        if (toolbarState.offset < 0f || playerMode.value == "dedicated") {
            Spacer(
                modifier = Modifier
                    .windowInsetsTopHeight(WindowInsets.statusBars)
                    .fillMaxWidth()
                    .background(
                        color = if (playerMode.value == "dedicated") {
                            DSColors.grey700
                        } else {
                            DSTheme.colors.background.background_brand_header
                        },
                    )
                    .zIndex(3f),
            )
        }
        // Both values are filled by onGloballyPositioned below and stay 0 until the first layout
        // pass reports a size.
        val bottomPaddingPx = remember { mutableStateOf(0) }
        val snackbarHeight = remember { mutableStateOf(0) }
        val paddingPx = spacing_16.composeToPx()
        // Footer offset follows the bottom edge of the banner
        val offsetY = remember {
            derivedStateOf {
                // With footer height 120 px, padding 40 px and banner bottom at 900 px, this gives
                // 40 + 160 - 900 = -700. It rises as the banner scrolls up, and at an anchor of 30
                // px it gives 170.
                paddingPx + ((bottomPaddingPx.value + paddingPx) - footerAnchor.value)
            }
        }
        val visibleFooter = remember {
            derivedStateOf {
                // True while the banner's bottom edge lies below paddingPx in root coordinates.
                // With the numbers above, -700 < 160 holds, and 170 < 160 does not.
                offsetY.value < bottomPaddingPx.value + paddingPx
            }
        }
        // Lifts the footer above the snackbar only while both are shown. Otherwise the footer
        // keeps its scroll-driven offset.
        val bottomPadding = if (showShareReminderSnackbar.value && visibleFooter.value) {
            snackbarHeight.value.composePxToDp() + spacing_8
        } else {
            0.dp
        }
        ProductionPageFooter(
            modifier = Modifier
                .padding(horizontal = spacing_16)
                .padding(bottom = spacing_16)
                .padding(bottom = bottomPadding)
                .navigationBarsPadding()
                .align(Alignment.BottomEnd)
                .zIndex(3f)
                .offset(
                    y = if (showShareReminderSnackbar.value && visibleFooter.value) 0.dp else offsetY.value.dp,
                )
                .onGloballyPositioned { coordinates ->
                    bottomPaddingPx.value = coordinates.size.height
                },
            state = vm.footerState,
        )
        // The snackbar's measured height feeds bottomPadding, which lifts the footer above it.
        AnimatedVisibility(
            visible = showShareReminderSnackbar.value,
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(spacing_16)
                .align(Alignment.BottomCenter)
                .zIndex(3f)
                .onGloballyPositioned { coordinates ->
                    snackbarHeight.value = coordinates.size.height
                },
        ) {
            SeriesPlayerOverlay(vm)
        }
        // Covers the navigation-bar inset in the page background colour above every other layer,
        // so scrolled content does not show beneath it.
        Spacer(
            modifier = Modifier
                .windowInsetsBottomHeight(WindowInsets.navigationBars)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(DSTheme.colors.background.background_primary)
                .zIndex(3f),
        )
        DSAlertDialogWithState(state = vm.bamVM.reviewModerationDialogState)
    }
}
