/*
 * Shows a review inside a bottom sheet and loads ad banners for the production it belongs to. The
 * nullable ReviewItemState drives all three sheet slots: the top slot holds the type title,
 * comments header and rating pill, the main slot holds the review text and an optional warning,
 * and the bottom slot holds the action bar. Banner loading runs separately, keyed on the
 * production observed from the LiveData, and is skipped for MAC user reviews. With a null state
 * every slot is empty except the top title, which falls back to the user review title.
 */
package com.galbelix.archibien.app.review.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.review.state.ReviewItemState
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.extensions.toTagStyledString
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.common.composable.DSBottomSheetContentWithBanner
import com.galbelix.archibien.common.composable.DSCommentsHeaderItem
import com.galbelix.archibien.common.composable.DSMACCommentsHeaderItem
import com.galbelix.archibien.common.composable.DSRatingPillItem
import com.galbelix.archibien.common.composable.DSReviewRatingActionBar
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.DSWarningCard
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState

@Composable
fun ReviewSheetContent(
    entityLiveData: LiveData<out Production?>,
    state: ReviewItemState<*>?,
    modalBottomSheetState: ModalBottomSheetState,
    actionHandler: BaseState? = null,
) {
    // Stays null until the LiveData emits. It is only used to key and feed the banner effect, not
    // to render the sheet.
    val entity by entityLiveData.observeAsState()
    val context = LocalContext.current
    // The same remembered banner state is passed to the sheet container and later filled by the
    // effect, so the loaded banners appear in this sheet.
    val bannerState = rememberEasyDfpBannerContainerState()

    DSBottomSheetContentWithBanner(
        bannerState = bannerState,
        modalBottomSheetState = modalBottomSheetState,
        topContent = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Editorial reviews have no title
                val reviewTypeText = when (state?.reviewItemParams?.reviewType) {
                    ReviewType.PRESS -> stringResource(id = R.string.review_press_review_title)
                    // The empty Text is still laid out with its padding, so the top spacing stays
                    // the same without a title.
                    ReviewType.EDITORIAL -> ""
                    else -> stringResource(id = R.string.review_user_review_title)
                }
                Text(
                    text = reviewTypeText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing_24, bottom = spacing_8),
                    style = DSTheme.typography.body_caption_medium,
                    color = DSTheme.colors.content.content_secondary
                )
                state?.reviewCommentsHeaderItemState?.let {
                    when (state.reviewItemParams.reviewType) {
                        // A MAC user header is drawn only when an action handler is given. With a
                        // null handler the header slot stays empty and does not fall back to the
                        // plain header.
                        ReviewType.MAC_USER -> if (actionHandler != null) DSMACCommentsHeaderItem(
                            state = it,
                            actionHandler = actionHandler
                        )

                        else -> DSCommentsHeaderItem(
                            state = it
                        )
                    }
                }
                // Skipped when rating is null; the value is converted to Float for the pill and
                // coloured with the state's star colour.
                state?.rating?.let { DSRatingPillItem(it.toFloat(), state.ratingColorStar, Modifier.fillMaxWidth().padding(top = spacing_8)) }
            }
        },
        bottomContent = {
            state?.let { DSReviewRatingActionBar(state = it) }
        },
        content = {
            state?.review?.let {
                // hasSpoiler is the inverse of isSpoilerVisible, so spoiler-tagged text is styled
                // as hidden until the flag becomes true.
                Text(
                    text = it.toString().toTagStyledString(
                        hasSpoiler = !state.isSpoilerVisible.value
                    ),
                    style = DSTheme.typography.body_caption_regular,
                    color = DSTheme.colors.content.content_primary,
                )
                // Because this sits inside the review let, the warning card never shows for a MAC
                // user review whose review text is null.
                if (state.reviewItemParams.reviewType == ReviewType.MAC_USER) {
                    state.warning?.let {
                        Box(modifier = Modifier.padding(top = spacing_8, bottom = spacing_8), contentAlignment = Alignment.TopStart) {
                            DSWarningCard(it)
                        }
                    }
                }
            }
        }
    )

    // Keyed on entity, so the effect restarts whenever the observed production changes, including
    // its first emission after null.
    LaunchedEffect(key1 = entity, block = {
        // No banners for MAC user reviews
        if (state?.reviewItemParams?.reviewType != ReviewType.MAC_USER)
            entity?.metaInfo()?.let {
                // If metaInfo() returns null, no banner request is made for this entity.
                bannerState.loadBannersIfNotPremium(
                    with(AdsManager) {
                        // The placement name depends on the type: PRESS gives "reviews_press",
                        // while EDITORIAL, the user type or a null state gives "reviews_public".
                        it.toBannerArgs(
                            context,
                            if (state?.reviewItemParams?.reviewType == ReviewType.PRESS) "reviews_press" else "reviews_public"
                        )
                    }
                )
            }
    })
}
