package com.galbelix.archibien.app.reviewlist.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.app.myallocine.common.composable.MACFriendsRatingNotConnectedEmptyView
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.reviewlist.viewmodel.ReviewListVM
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_40
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.NestedLazyList
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState

/**
 * Page body: a nested lazy list whose headers hold the banners and whose main content depends on
 * review type, login status and whether ratings exist.
 */
internal class ReviewListPageBody(
    private val bannerState: EasyDfpBannerContainerState,
    private val vm: ReviewListVM,
    private val reviewType: MutableState<ReviewType>,
    private val hasRatings: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Keyed only on bannerState, so the same lambda survives recompositions. It reads
        // reviewType and hasRatings each time it runs, so it still sees their current values.
        val header: LazyListScope.() -> Unit = remember(bannerState) {
            {
                // App bar banner only for the user list; the position banner needs ratings and a
                // non-editorial list.
                reviewListHeaders(
                    vm,
                    bannerState = bannerState,
                    needShowAppbarBanner = reviewType.value == ReviewType.USER,
                    needShowPositionBanner = hasRatings.value == true
                            && reviewType.value != ReviewType.EDITORIAL,
                )
            }
        }
        // The followees list needs a logged-in user, so the not-connected view is checked before
        // the ratings check.
        val mainContent: @Composable (LazyListState, Dp) -> Unit = { listState, dp ->
            if (reviewType.value == ReviewType.FOLLOWEES && !MACLoginManager.isLoggedIn()) {
                MACFriendsRatingNotConnectedEmptyView(
                    modifier = Modifier.padding(top = spacing_40),
                    maxWidth = spacing_32,
                )
            } else {
                if (hasRatings.value == false) {
                    ReviewListNoDataEmptyView()
                } else {
                    ReviewListContent(vm, listState, dp)
                }
            }
        }

        // Zero spacing decoration adds no gap between sections.
        NestedLazyList(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(color = DSTheme.colors.background.background_primary),
            decoration = SpacingDecoration(
                spacing = 0.dp,
            ),
            header = header,
            mainContent = mainContent,
        )
    }
}
