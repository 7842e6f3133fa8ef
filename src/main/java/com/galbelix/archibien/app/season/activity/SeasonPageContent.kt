/*
 * Builds the season page as a reusable composable object: a vertically scrolling column of
 * production sections sits under a collapsing toolbar, with inset spacers layered above both.
 * Section content comes from the state holders on SeasonPageVM, while the shared ScrollState and
 * ToolbarState drive scrolling, collapse offset and stacking order. The column and the toolbar
 * overlap in the same Box, so their zIndex values decide which one is drawn on top as the toolbar
 * collapses. Callers build the object with measured heights and state, then invoke it from inside
 * a composition.
 */
package com.galbelix.archibien.app.season.activity

import android.content.Context

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.MutableState
import com.galbelix.archibien.base.viewmodel.LoadState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex

import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.composable.BamSeasonCardList
import com.galbelix.archibien.app.player.PlayerWrapperState
import com.galbelix.archibien.app.production.composable.ProductionMediaSection
import com.galbelix.archibien.app.production.composable.ProductionPageTrailers
import com.galbelix.archibien.app.production.composable.ProductionRatingsReviewsSection
import com.galbelix.archibien.app.production.composable.ProductionSynopsis
import com.galbelix.archibien.app.production.composable.ProductionWatchSection
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.viewmodel.SeasonPageVM
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_32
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
 * Implementing the composable function type lets an instance be passed wherever a content lambda
 * is expected, with every dependency fixed at construction.
 */
internal class SeasonPageContent(
    private val headerDynamicTopPadding: Dp,
    private val scrollState: ScrollState,
    private val toolbarState: ToolbarState,
    private val headerOverscrollOffset: Dp,
    private val vm: SeasonPageVM,
    private val statusBarHeight: Dp,
    private val expandedHeaderHeight: Dp,
    private val playerState: PlayerWrapperState,
    private val bannerState: EasyDfpBannerContainerState,
    private val bottomSheetState: BottomSheetState,
    private val seasonState: State<Season?>,
    private val context: Context,
    private val playerMode: MutableState<String>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.background(DSTheme.colors.background.background_primary),
            contentAlignment = Alignment.TopStart
        ) {
            // Decided once per recomposition and reused both to hide the card list and to shape
            // the header content.
            val isTablet = DeviceConfig.isTablet(LocalContext.current)

            // Top padding plus the spacer below put the first section just under the expanded
            // header, while navigation bar padding keeps the scroll content above the system bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = headerDynamicTopPadding)
                    .navigationBarsPadding()
                    .verticalScroll(scrollState)
                    .zIndex(if (toolbarState.progress == 0f) 1f else 3f)
                    .offset(y = -((headerOverscrollOffset + spacing_16) * toolbarState.progress)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The top padding is subtracted because it is already applied to the column, so
                // padding plus spacer together equal expandedHeaderHeight.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(expandedHeaderHeight - headerDynamicTopPadding)
                )

                // The card list is only shown when the device is not a tablet.
                if (!isTablet) BamSeasonCardList(
                    modifier = Modifier.padding(top = spacing_16),
                    pageLoadState = vm.loadState,
                    bamVM = vm.bamVM,
                    progressionVM = vm.seriesProgressionVM,
                    moreInfoSectionState = vm.moreInfoSectionState
                )

                ProductionPageTrailers(
                    modifier = Modifier
                        .padding(top = spacing_16)
                        .fillMaxWidth(),
                    state = vm.trailersSectionState,
                    playerState = playerState
                )

                EasyBannerContainer(
                    state = bannerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing_16)
                )

                ProductionSynopsis(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.synopsisSectionState,
                    openSynopsisSheet = remember { SeasonPageSynopsisClick(bottomSheetState) }
                )

                SeasonMoreInfoSection(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.moreInfoSectionState,
                    progressionVM = vm.seriesProgressionVM
                )

                // Checked on each recomposition, so the above-the-fold ad slot appears or
                // disappears with AdsManager's current setting.
                if (AdsManager.isEnabled()) {
                    NativeAd(
                        modifier = Modifier
                            .padding(top = spacing_32)
                            .padding(horizontal = spacing_16),
                        state = vm.nativeAtf
                    )
                }

                ProductionWatchSection(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.watchSectionState
                )

                ProductionRatingsReviewsSection(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.ratingsReviewSectionState
                )

                ProductionMediaSection(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.mediaSectionState
                )

                if (AdsManager.isEnabled()) {
                    NativeAd(
                        modifier = Modifier.padding(top = spacing_32),
                        state = vm.nativeBtf
                    )
                }

                // Leaves empty space after the last section so it can scroll fully clear of
                // whatever overlays the bottom of the page.
                Spacer(modifier = Modifier.height(
                    dimensionResource(R.dimen.production_page_bottom_space) + spacing_16
                ))
            }

            // The state holders are captured once, and reading their value below makes the toolbar
            // recompose whenever the title or poster changes.
            val poster = remember { vm.headerState.poster }
            val title = remember { vm.headerState.title }
            // Stacked at 2, the toolbar sits between the column's two stacking levels, so the
            // column's progress-driven zIndex decides which of them is on top. A missing title
            // becomes an empty string and a missing poster gives a null image URL.
            DSCollapsingToolbar(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(2f),
                state = toolbarState,
                title = title.value ?: "",
                backgroundImage = poster.value?.url,
                transitionThreshold = 0.33f,
                loadState = vm.loadState as MutableState<LoadState?>,
                statusBarHeight = statusBarHeight,
                onShareClick = SeasonPageShareClick(seasonState, context),
            ) {
                // The header content object is constructed and invoked immediately to emit its UI
                // into the toolbar slot.
                SeasonPageHeaderContent(isTablet, vm)()
            }

            // The status bar cover is drawn only when the toolbar has scrolled upward (negative
            // offset) or the player is in "dedicated" mode, where it uses grey700 instead of the
            // brand header colour.
            if (toolbarState.offset < 0f || playerMode.value == "dedicated") {
                Spacer(
                    modifier = Modifier
                        .windowInsetsTopHeight(WindowInsets.statusBars)
                        .fillMaxWidth()
                        .background(
                            if (playerMode.value == "dedicated") DSColors.grey700
                            else DSTheme.colors.background.background_brand_header
                        )
                        .zIndex(3f)
                )
            }

            // This strip is pinned to the bottom at z 3 so content scrolling behind the navigation
            // bar is hidden by the page background.
            Spacer(
                modifier = Modifier
                    .windowInsetsBottomHeight(WindowInsets.navigationBars)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(DSTheme.colors.background.background_primary)
                    .zIndex(3f)
            )

            // The dialog's visibility and content come entirely from the review moderation state
            // held by bamVM.
            DSAlertDialogWithState(vm.bamVM.reviewModerationDialogState)
        }
    }

}
