package com.galbelix.archibien.app.movie.activity

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.composable.BamCardList
import com.galbelix.archibien.app.movie.viewmodel.MoviePageVM
import com.galbelix.archibien.app.player.PlayerWrapperState
import com.galbelix.archibien.app.production.composable.ProductionMediaSection
import com.galbelix.archibien.app.production.composable.ProductionPageFooter
import com.galbelix.archibien.app.production.composable.ProductionPageTrailers
import com.galbelix.archibien.app.production.composable.ProductionRatingsReviewsSection
import com.galbelix.archibien.app.production.composable.ProductionSynopsis
import com.galbelix.archibien.app.production.composable.ProductionWatchSection
import com.galbelix.archibien.app.showtime.composable.ShowtimeSection
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.composePxToDp
import com.galbelix.archibien.base.extensions.composeToPx
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.ads.composable.NativeAd
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSAlertDialogWithState
import com.galbelix.archibien.common.composable.DSCollapsingToolbar
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.toolbar.ToolbarState
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState

/**
 * Renders the scrolling movie page under a collapsing toolbar, with a footer, a share reminder and
 * status and navigation bar backgrounds layered above it. All mutable state comes from the caller
 * through the constructor.
 */
internal class MoviePageBody(
    private val headerDynamicTopPadding: Float,
    private val scrollState: ScrollState,
    private val toolbarState: ToolbarState,
    private val headerOverscrollOffset: Float,
    private val vm: MoviePageVM,
    private val statusBarHeight: Float,
    private val expandedHeaderHeight: Float,
    private val playerState: PlayerWrapperState,
    private val bannerState: EasyDfpBannerContainerState,
    private val bottomSheetState: BottomSheetState,
    private val footerAnchorDelegate: MutableState<Float>,
    private val enableDDayDelegate: MutableState<Boolean>,
    private val context: Context,
    private val playerModeDelegate: MutableState<String>,
    private val showShareReminderSnackbarDelegate: MutableState<Boolean>
) {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke() {
        Box(
            modifier = Modifier
                .background(color = DSTheme.colors.background.background_primary),
        ) {
            val isTablet = DeviceConfig.isTablet(LocalContext.current)

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = Dp(headerDynamicTopPadding))
                    .navigationBarsPadding()
                    .verticalScroll(scrollState)
                    .zIndex(
                        zIndex = if (toolbarState.progress == 0f) 1f else 3f
                    )
                    .offset(
                        y = -(Dp(headerOverscrollOffset) + spacing_16).times(
                            toolbarState.progress
                        )
                    ),
            ) {
                // The column is already padded by headerDynamicTopPadding, so this spacer only
                // adds the rest of the header height. The first section then starts at
                // expandedHeaderHeight, e.g. 300 - 80 = 220dp of spacer below 80dp of padding.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            Dp(expandedHeaderHeight - headerDynamicTopPadding)
                        ),
                )

                // The card list is shown only on phones.
                if (!isTablet) {
                    BamCardList(
                        modifier = Modifier.padding(top = spacing_16),
                        pageLoadState = vm.loadState,
                        bamVM = vm.bamVM,
                    )
                }

                ProductionPageTrailers(
                    modifier = Modifier
                        .padding(top = spacing_16)
                        .fillMaxWidth(),
                    state = vm.trailersSectionState,
                    playerState = playerState,
                )

                EasyBannerContainerWithPlaceholder(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing_16)
                        .onGloballyPositioned {
                            // Publishes the banner's bottom edge in window coordinates. The footer
                            // position below is derived from this value, so it follows the banner
                            // as the page scrolls.
                            footerAnchorDelegate.value = it.boundsInWindow().bottom
                        },
                    state = bannerState,
                )

                ProductionSynopsis(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.synopsisSectionState,
                    openSynopsisSheet = {
                        if (bottomSheetState.isOpen.not()) {
                            bottomSheetState.show()
                        }
                    },
                )

                MovieMoreInfoSection(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.moreInfoSectionState,
                )

                // Each native ad slot is composed only while ads are enabled, so the following
                // section's top padding then follows the previous section directly.
                if (AdsManager.isEnabled()) {
                    NativeAd(
                        modifier = Modifier
                            .padding(top = spacing_32)
                            .padding(horizontal = spacing_16),
                        state = vm.nativeAtf,
                    )
                }

                ShowtimeSection(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.showtimeSectionState,
                    bottomSheetState = bottomSheetState,
                )

                ProductionWatchSection(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.watchSectionState,
                )

                if (AdsManager.isEnabled()) {
                    NativeAd(
                        modifier = Modifier
                            .padding(top = spacing_24),
                        state = vm.macDoAdState,
                    )
                }

                ProductionRatingsReviewsSection(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.ratingsReviewSectionState,
                )

                MoviePageClubAC(
                    modifier = Modifier.padding(top = spacing_32),
                    vm = vm,
                )

                ProductionMediaSection(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.mediaSectionState,
                )

                if (AdsManager.isEnabled()) {
                    NativeAd(
                        modifier = Modifier.padding(top = spacing_32),
                        state = vm.nativeBtf,
                    )
                }

                MovieSimilarMoviesSection(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.similarMoviesSectionState,
                )

                // Bottom space of production_page_bottom_space plus 16dp, so the last section can
                // scroll clear of the overlaid footer.
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(R.dimen.production_page_bottom_space) + spacing_16
                    ),
                )
            }

            // remember has no keys, so these hold the state objects read from vm.headerState on
            // first composition. Later reads follow their values, not a new headerState.
            val headerImage by remember { vm.headerState.poster }
            val headerTitleState = remember { vm.headerState.title }

            DSCollapsingToolbar(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(2f),
                toolbarState = toolbarState,
                title = headerTitleState.value ?: "",
                imageUrl = headerImage?.url,
                isTablet = true,
                showThemeScenarioLabels = true,
                enableDDay = enableDDayDelegate.value,
                scaleRatio = 0.33f,
                loadState = vm.loadState,
                statusBarPlaceholderHeight = statusBarHeight.dp,
                callback = MoviePageToolbarCallback(vm = vm, context = context),
            ) {
                MoviePageToolbarContent(
                    isTablet = isTablet,
                    vm = vm,
                    bottomSheetState = bottomSheetState,
                )
            }

            // Status bar background, shown once the toolbar is scrolled or while the player is in dedicated mode
            if (toolbarState.offset < 0 || playerModeDelegate.value == "dedicated") {
                Spacer(
                    modifier = Modifier
                        .windowInsetsTopHeight(WindowInsets.statusBars)
                        .fillMaxWidth()
                        .background(
                            color = if (playerModeDelegate.value == "dedicated") {
                                DSColors.grey700
                            } else if (enableDDayDelegate.value) {
                                DDayOpe.currentDDayOpe.mainColor()
                            } else {
                                DSTheme.colors.background.background_brand_header
                            },
                        )
                        .zIndex(3f)
                )
            }

            // These sizes are kept in this composition only and start at 0 until the first layout
            // reports them.
            val reminderHeightDelegate = remember { mutableStateOf(value = 0) }
            val totalFooterHeightDelegate = remember { mutableStateOf(value = 0) }
            val minReminderOffsetPx = spacing_16.composeToPx()

            // Distance between the banner bottom and the footer height, never negative. For
            // example, a bottom of 900 and a height of 120 give 780. A banner above the footer
            // clamps this to 0.
            val footerOffsetDerived = remember {
                derivedStateOf {
                    (footerAnchorDelegate.value - totalFooterHeightDelegate.value)
                        .coerceAtLeast(0f)
                }
            }

            val isFooterVisibleDerived = remember {
                derivedStateOf {
                    // The footer counts as visible only while this gap exceeds 16dp converted to
                    // pixels.
                    footerOffsetDerived.value > minReminderOffsetPx
                }
            }

            val footerPadding = Modifier
                .padding(
                    horizontal = spacing_16,
                )
                .padding(
                    bottom = spacing_16,
                )

            // While the reminder and footer show together, the footer is lifted by the reminder
            // height plus 8dp so they don't overlap. A 180px reminder at density 3 gives 60dp +
            // 8dp = 68dp.
            val shareReminderHeightPadding =
                if (showShareReminderSnackbarDelegate.value && isFooterVisibleDerived.value) {
                    reminderHeightDelegate.value.composePxToDp()
                        .plus(spacing_8)
                } else {
                    0.dp
                }

            ProductionPageFooter(
                modifier = footerPadding
                    .padding(bottom = shareReminderHeightPadding)
                    .navigationBarsPadding()
                    .align(Alignment.BottomEnd)
                    .zIndex(3f)
                    .offset(
                        y = if (showShareReminderSnackbarDelegate.value && isFooterVisibleDerived.value) {
                            0.dp
                        } else {
                            footerOffsetDerived.value.dp
                        }
                    )
                    .onGloballyPositioned {
                        // This height feeds footerOffsetDerived. offset() doesn't change the
                        // measured size, so moving the footer does not change this value.
                        totalFooterHeightDelegate.value = it.size.height
                    },
                state = vm.footerState,
            )

            val isReminderVisible = showShareReminderSnackbarDelegate.value

            AnimatedVisibility(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(all = spacing_16)
                    .align(Alignment.BottomCenter)
                    .zIndex(3f)
                    .onGloballyPositioned {
                        // Measured after the padding modifiers, so this is the popup's own height
                        // without the 16dp padding. It feeds the footer lift above.
                        reminderHeightDelegate.value = it.size.height
                    },
                visible = isReminderVisible,
            ) {
                ShareReminderPopup(
                    modifier = Modifier.fillMaxWidth(),
                    onReminderClick = vm::dismissShareReminder,
                )
            }

            // Paints the navigation bar area above the scrolling content (z 3), so sections don't
            // show through behind the bar.
            Spacer(
                modifier = Modifier
                    .windowInsetsBottomHeight(WindowInsets.navigationBars)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(color = DSTheme.colors.background.background_primary)
                    .zIndex(3f)
            )

            // Placed last in the Box so the moderation dialog is composed after the page layers.
            DSAlertDialogWithState(
                state = vm.bamVM.reviewModerationDialogState,
            )
        }
    }
}
