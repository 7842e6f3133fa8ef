package com.galbelix.archibien.app.person.activity

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex

import com.galbelix.archibien.app.bam.composable.BamStarCard
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.person.composable.SlideShowImageSection
import com.galbelix.archibien.app.person.composable.StarBiographySection
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.person.viewmodel.StarPageVM
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.ads.composable.NativeAd
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSCollapsingToolbar
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.toolbar.ToolbarState
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState

/**
 * Compose body of the star page.
 *
 *   - body: scrollable column with the _BAM_ card, slideshow, banner,
 *   more-info cards, biography, native ad and media.
 *   - header: [DSCollapsingToolbar] overlay pinned to the top, driven by
 *   [ToolbarState].
 */
@Composable
fun StarPageContent(
    headerDynamicTopPadding: Dp,
    scrollState: ScrollState,
    toolbarState: ToolbarState,
    headerOverscrollOffset: Dp,
    vm: StarPageVM,
    statusBarHeight: Dp,
    expandedHeaderHeight: Dp,
    isTablet: Boolean,
    bannerState: EasyDfpBannerContainerState,
    footerAnchor: MutableState<Float>,
    bottomSheetState: BottomSheetState,
    title: MutableState<String?>,
    poster: MutableState<Image?>,
    star: State<Person?>,
    context: Context,
) {
    // Children stack by zIndex. The body sits at 1 while the toolbar is fully expanded (progress
    // 0), so the toolbar at 2 draws over it. Otherwise the body goes to 3 and draws over the
    // toolbar. The body also shifts up by (headerOverscrollOffset + 16dp) × progress, e.g. 24dp
    // overscroll at progress 0.5 gives −20dp. Top padding plus the first spacer always total
    // expandedHeaderHeight, e.g. 100dp padding leaves a 200dp spacer under a 300dp header.
    Box(Modifier.background(DSTheme.colors.background.background_primary)) {

        // --- Collapsing body -------------------------------------------------
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = headerDynamicTopPadding) // Room for the header.
                .navigationBarsPadding()
                .verticalScroll(scrollState)
                .zIndex(if (toolbarState.progress == 0f) 1f else 3f) // Above the toolbar once it collapses.
                .offset(y = -((headerOverscrollOffset + spacing_16) * toolbarState.progress)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Leaves room for the expanded header.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(expandedHeaderHeight - headerDynamicTopPadding)
            )
            // The bam card is only shown here on phones.
            if (!isTablet) {
                // Tablets skip this card entirely, so the slideshow's 32dp top padding then
                // follows the spacer directly.
                BamStarCard(
                    Modifier.padding(
                        start = spacing_16,
                        top = spacing_16,
                        end = spacing_16),
                    vm.bamState,
                )
            }
            SlideShowImageSection(modifier = Modifier.padding(top = spacing_32), vm.slideshowImageState)

            // The anchor callback is remembered without keys, so it is created once and keeps the
            // first footerAnchor it captured. Callers must keep passing the same MutableState.
            EasyBannerContainerWithPlaceholder(
                bannerState,
                modifier = Modifier.fillMaxWidth().padding(top = spacing_16)
                    .onGloballyPositioned(
                        remember { createFooterAnchorCallback(footerAnchor) }),
            )

            StarMoreInfoSection(modifier = Modifier.padding(top = spacing_32), vm.moreInfoSectionState)
            // Remembered once like the footer callback, so the bottomSheetState captured on first
            // composition is the one used afterwards.
            StarBiographySection(modifier = Modifier.padding(top = spacing_32), vm.biographySectionState, remember { createBiographyCallback(bottomSheetState) })

            // Native ad is only shown when ads are enabled.
            if (AdsManager.isEnabled()) {
                // When ads are off, no slot is reserved and the media section's own 32dp top
                // padding follows the biography.
                NativeAd(modifier = Modifier.padding(top = spacing_32), vm.nativeAtf, )
            }
            StarMediaSection( modifier = Modifier.padding(top = spacing_32, bottom = spacing_16), vm.mediaSectionState )
        }

        // --- Toolbar overlay -------------------------------------------------
        DSCollapsingToolbar(
            modifier = Modifier.fillMaxWidth().zIndex(2f),
            toolbarState = toolbarState,
            title = title.value ?: "",
            headerImageUrl = poster.value?.url,
            isCollapsible = true,
            showShadow = true,
            showTitleInHeader = false,
            collapseThreshold = 0.33f,
            loadState = vm.loadState,
            statusBarHeight = statusBarHeight,
            rightActions = createStarAction(star, context),
        ) {
            StarPageToolbarContent(isTablet, vm)
        }

        // Status-bar strip once the toolbar is offset upwards.
        if (toolbarState.offset < 0f) {
            // Shares zIndex 3 with the collapsed body. Being declared later, it draws above it and
            // keeps the status-bar area covered while the toolbar is offset upwards.
            Spacer(
                Modifier
                    .windowInsetsTopHeight(WindowInsets.statusBars)
                    .fillMaxWidth()
                    .background(DSTheme.colors.background.background_brand_header)
                    .zIndex(3f)
            )
        }
    }
}
