package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.viewmodel.BamVM
import com.galbelix.archibien.app.myallocine.common.composable.MACFriendsRatingNotConnectedEmptyView
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSCard
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.DSTheme

/**
 * Card with friends' ratings for the current programme; shows the not-connected view when logged
 * out.
 */
@Composable
fun BamSocialCard(vm: BamVM) {
    DSCard(cardSize = DSCardSize.BAM) {
        // Reading .value below subscribes this composable, so logging in or out recomposes the
        // card and swaps the branch.
        val loggedInState: MutableState<Boolean> = remember { MACLoginManager.getLoggedInState() }

        Column(
            verticalArrangement = Arrangement.spacedBy(spacing_12),
            horizontalAlignment = Alignment.Start,
        ) {
            if (loggedInState.value) {
                val macFriendsRating = vm.macFriendsAverageRating.observeAsState()
                val macFriendsReviews = vm.macFriendsReviews.observeAsState()
                val context = LocalContext.current

                // A null average rating means there is nothing to show yet, so the message box is
                // shown instead of the rating and friends rows.
                if (macFriendsRating.value != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        BamRatingItem(
                            title = stringResource(
                                id = R.string.pager_reviews_friends,
                            ),
                            rating = macFriendsRating.value,
                        )

                        // weight(1f) gives the button all the width left after the rating item.
                        DSButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = spacing_12)
                                .clip(DSTheme.shapes.radius_100),
                            textRes = R.string.svodReco_moreResults_button,
                            size = ButtonSize.MEDIUM,
                            type = ButtonType.PRIMARY,
                        ) {
                            // The click is tracked only when tvProgrammeReviews is set; the screen
                            // still opens without it, with a null title.
                            vm.tvProgrammeReviews?.let {
                                Tracker.trackEventClic(
                                    TrackingEvents.Interaction.MacFriendsRatingsMoreResults,
                                    mapOf(Tracker.Param.GalbelixId to it.id.toString()),
                                )
                            }

                            MACFriendsRatingStarter.start(context, vm.tvProgrammeReviews?.title)
                        }
                    }

                    // The minimum intrinsic height lets the fillMaxHeight dividers match the
                    // tallest friend item instead of stretching to the whole card.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        macFriendsReviews.value?.forEachIndexed { index, friendAction ->
                            BamFriendRatingItem(friendAction, vm)
                            // Dividers go only between items, never after the last one: three
                            // reviews give two dividers.
                            if (index < macFriendsReviews.value!!.size - 1) {
                                Divider(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .width(1.dp),
                                    color = DSTheme.colors.border.border_primary,
                                )
                            }
                        }
                    }
                } else {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        // String resource of the message shown while there is no friends rating
                        val text = remember {
                            derivedStateOf {
                                vm.socialCardTextRes
                            }
                        }

                        Text(
                            text = stringResource(id = text.value),
                            modifier = Modifier.align(Alignment.Center),
                            color = DSTheme.colors.content.content_primary,
                            textAlign = TextAlign.Center,
                            style = DSTheme.typography.body_text_bold,
                        )
                    }
                }
            } else {
                MACFriendsRatingNotConnectedEmptyView()
            }

            // Keyed on the login flag, so it runs again each time that flag flips. Ratings are
            // refreshed only when it becomes true; logging out triggers nothing. It sits outside
            // the if/else branches, so switching branches does not cancel and restart it.
            LaunchedEffect(key1 = loggedInState.value) {
                if (loggedInState.value) {
                    vm.refreshRatings()
                }
            }
        }
    }
}
