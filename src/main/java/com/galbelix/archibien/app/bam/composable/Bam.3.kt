package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickLoginWithPendingAction
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.bam.viewmodel.BAMPendingActionType
import com.galbelix.archibien.app.bam.viewmodel.SeasonBamVM
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.state.SeasonMoreInfoSectionState
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSCard
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.DSTheme

@Composable
fun BamSeasonRatingsCard(vm: SeasonBamVM, progressionVM: MACMySeriesProgressionVM, moreInfoSectionState: SeasonMoreInfoSectionState) {

    // Production states
    val production by remember { vm.production }
    // A null production counts as not released. The derived values are recomputed only when
    // production changes.
    val isReleased = remember(production) { production?.releaseDateIsBeforeOrToday() ?: false }
    val usersRating = remember(production) { production?.userRating }
    val productionStatus = remember(production) { production?.status }

    // Progression states
    val data by progressionVM.data.observeAsState()

    // Keyed on data, so each new progression value cancels the previous run and starts this block
    // again.
    LaunchedEffect(data) {

        // Looks up the progress entry whose season number matches this production. Only a percent
        // whose toInt() is exactly 100 counts, so 99.9 would give 99 and not count.
        val isSeenToTrue =
            data?.dataList?.firstOrNull()?.progression?.seasonProgression?.find { it.season?.number == (production as Season).number }?.percent?.toInt() == 100

        // This only ever sets the seen flag to true. A lower percent leaves any earlier true in
        // place.
        if (isSeenToTrue)
            vm.seenToggleState.value = true

        // The episode list is fetched once, when progression data has entries and no episodes are
        // loaded yet. Later data changes do not fetch it again.
        if (data?.dataList?.isNotEmpty() == true && progressionVM.episodesList.value.isNullOrEmpty()) {
            (production as Season).number?.let {
                progressionVM.findEpisodeList(it.toInt())
            }
        }
        // Runs after the checks above, every time the observed data changes.
        progressionVM.executePendingUpdate()
    }

    // UI States
    val loadState = remember { vm.loadState }
    // Holds the shared login state. Reading its value during composition recomposes this card when
    // the login changes.
    val isLoggedIn = remember { MACLoginManager.loggedInState }
    val context = LocalContext.current

    DSCard(
        size = DSCardSize.BAM,
        verticalContent = {
            Column(
                verticalArrangement = Arrangement.spacedBy(spacing_12)
            ) {

                if (isReleased) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Before release this row is replaced by the not-released notice. Tapping
                        // the rating opens the information dialog.
                        BamRatingItem(
                            title = stringResource(R.string.reviews_user_title),
                            rating = usersRating,
                            ratingColorRes = R.color.yellow,
                            ratingClick = {
                                ratingInformationDialog(context).show()
                            }
                        )
                    }
                } else {
                    Row {
                        DSIconImg(
                            DSIcon.Bookmark,
                            12.dp,
                            12.dp,
                            Modifier.padding(start = spacing_4, top = spacing_4, bottom = spacing_4, end = spacing_8)
                        )
                        Text(
                            text = stringResource(R.string.bam_card_season_not_released_text),
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = DSTheme.typography.body_small_medium,
                            color = DSTheme.colors.content.content_primary
                        )
                    }
                }
                // EMPTY also shows the placeholder row, not only LOADING.
                if (loadState.value == LoadState.LOADING || loadState.value == LoadState.EMPTY) {
                    BamCardUserRowLoading()
                } else {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Delegated reads, so this row recomposes when the local review or rating
                        // changes.
                        val reviewValue by remember { vm.macUserLocalReview }
                        val ratingValue by remember { vm.macUserLocalRating }
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .actionClick { vm.onUserRatingClick(context) }
                        ) {
                            // user rating available
                            if (vm.macUserLocalRating.value != null && vm.macUserLocalRating.value != 0f) {
                                // user review text available
                                if (reviewValue != null) {
                                    // With review text the title reads "my review", otherwise "my
                                    // rate". The rating value is the same in both cases.
                                    BamRatingItem(
                                        title = stringResource(id = R.string.bam_card_my_review_title),
                                        rating = ratingValue,
                                        ratingClick = null
                                    )
                                } else {
                                    // user rating only, no text
                                    BamRatingItem(
                                        title = stringResource(id = R.string.bam_card_my_rate_title),
                                        rating = ratingValue,
                                        ratingClick = null
                                    )
                                }
                                // user review text
                                reviewValue?.let {
                                    Text(
                                        text = it,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = DSTheme.typography.body_small_medium,
                                        color = DSTheme.colors.content.content_primary
                                    )
                                }
                            } else {
                                DSButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    labelRes = R.string.mac_profile_movies_rate_button,
                                    leadingIcon = DSIcon.Star,
                                    size = ButtonSize.MEDIUM,
                                    buttonType = ButtonType.BRAND,
                                    onClickAction = Modifier.actionClick(
                                        if (!isLoggedIn.value) {
                                            // When logged out, the rating is queued as a pending
                                            // action behind login.
                                            ClickLoginWithPendingAction(
                                                BAMPendingActionType.RATING
                                            )
                                        } else {
                                            // A missing rating is sent as 0f, and the review text
                                            // is passed as it is, possibly null.
                                            ClickRatingReview(
                                                production, ratingValue ?: 0f, reviewValue
                                            )
                                        },
                                        vm
                                    )
                                )
                            }
                        }

                        Spacer(modifier = Modifier.width(spacing_8))

                        val totalEpisodesSeen by progressionVM.totalEpisodesSeen.observeAsState()
                        val episodesList by progressionVM.episodesList.observeAsState()

                        // derivedStateOf tracks both delegated states, so the label recomputes
                        // when either one changes. For example, 8 episodes seen out of 10 gives
                        // false, and 10 out of 10 gives true.
                        val isSeasonSeen by remember {
                            derivedStateOf {
                                totalEpisodesSeen == episodesList?.size
                            }
                        }

                        // The toggle stays disabled until the season is released and its status is
                        // not TO_COME. The label ends in "!" when the season is seen and "?" when
                        // it is not.
                        DSButton(
                            modifier = Modifier.fillMaxWidth(),
                            rowModifier = Modifier.weight(1f),
                            label = stringResource(id = R.string.season_seen) + " " + if (isSeasonSeen) "!" else "?",
                            leadingIcon = if (isSeasonSeen) DSIcon.Check else null,
                            size = ButtonSize.MEDIUM,
                            buttonType = ButtonType.TOGGLE,
                            toggleState = isSeasonSeen,
                            isEnabled = (isReleased && productionStatus != ProductionStatus.TO_COME),
                            onClickAction = Modifier.actionClick {
                                // Passes the current seen flag and login state so the view model
                                // can decide the toggle direction or ask for login.
                                vm.onSeasonSeenClick(
                                    context,
                                    progressionVM,
                                    isLoggedIn.value,
                                    production,
                                    episodesList,
                                    isSeasonSeen,
                                    moreInfoSectionState
                                )
                            }
                        )
                    }
                }
            }

        }
    )
}
