package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickLoginWithPendingAction
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.bam.viewmodel.BAMPendingActionType
import com.galbelix.archibien.app.bam.viewmodel.BamVM
import com.galbelix.archibien.app.bam.viewmodel.SeriesBamVM
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickAddToCollectionAction
import com.galbelix.archibien.app.myallocine.common.actions.MACSeriesFollowUnfollowModalClick
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSCard
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.DSPills
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.PillsSize
import com.galbelix.archibien.common.composable.PillsType
import com.galbelix.archibien.common.composable.ShowReviewRatingAlertDialogAction

@Composable
fun BamRatingsCard(vm: BamVM) {
    val context = LocalContext.current
    val production by remember { vm.production }
    // A missing production counts as unreleased, so the want-to-see row is shown.
    val isReleased = remember(production) { production?.releaseDateIsBeforeOrToday() ?: false }
    // A missing production gives 0, which hides the days pill.
    val countDaysUntilRelease = remember(production) { production?.countDaysUntilRelease ?: 0L }
    val pressRating = remember(production) { production?.pressRating }
    // When context.isGalbelix() holds, editorialRating stays null, so the left item falls back to
    // the press rating and press title.
    val editorialRating = remember(production) { if (context.isGalbelix) null else production?.editorialRating }
    val usersRating = remember(production) { production?.userRating }
    val countWantToSee = remember(production) { production?.stats?.wantToSeeCount ?: 0 }
    val loadState by remember { vm.loadState }
    val isLoggedIn by remember { MACLoginManager.loggedInState }
    DSCard(
        size = DSCardSize.BAM
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(spacing_12)) {
            if (isReleased) {
                // IntrinsicSize.Min gives the row a bounded height, so the divider's fillMaxHeight
                // matches the taller rating item instead of expanding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BamRatingItem(
                        ofText = stringResource(id = if (editorialRating != null) R.string.generic_mail_app_name else R.string.reviews_press_title),
                        number = editorialRating ?: pressRating,
                        svgRes = R.color.yellow,
                        onItemClick = { vm.bamRatingsCardPressClick(context, editorialRating) }
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                        color = DSTheme.colors.border.border_primary
                    )
                    BamRatingItem(
                        ofText = stringResource(id = R.string.reviews_user_title),
                        number = usersRating,
                        svgRes = R.color.yellow,
                        onItemClick = { vm.bamRatingsCardUserClick(context) }
                    )
                }
            } else {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    DSIconImg(
                        DSIcon.Bookmark,
                        12.dp,
                        12.dp,
                        Modifier.padding(start = spacing_4, top = spacing_4, end = spacing_8, bottom = spacing_4)
                    )
                    val countWantToSeeText = when (countWantToSee) {
                        // A zero count uses its own string rather than a plural. The Series check
                        // picks the series wording.
                        0 -> stringResource(
                            id = if (production is Series) R.string.bam_card_no_want_to_see_text_series else R.string.bam_card_no_want_to_see_text,
                        )

                        else -> pluralStringResource(
                            id = if (production is Series) R.plurals.bam_card_want_to_see_text_series else R.plurals.bam_card_want_to_see_text,
                            count = countWantToSee,
                            countWantToSee
                        )
                    }
                    Text(
                        countWantToSeeText,
                        modifier = Modifier.weight(1f),
                        color = DSTheme.colors.content.content_primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = DSTheme.typography.body_small_medium
                    )
                    // The pill appears only for a strictly positive count, so release day itself
                    // shows no pill.
                    if (countDaysUntilRelease > 0L) {

                        DSPills(
                            modifier = Modifier.padding(start = spacing_12),
                            size = PillsSize.SMALL,
                            type = PillsType.PRIMARY,
                            label = stringResource(id = R.string.general_daysRemaining_title, countDaysUntilRelease),
                        )
                    }
                }
            }
            // Actions are hidden while loading or empty and replaced by the placeholder row at
            // 272.
            if (loadState != LoadState.LOADING &&
                loadState != LoadState.EMPTY
            ) {
                // Bottom Row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // bamData is null whenever vm.data holds something other than a Bam, and a
                    // null reviewStatus turns off both moderation alerts below.
                    val bamData by vm.data.map { it as? Bam }.observeAsState()
                    // A stored rating of 0f counts as unrated, the same as null.
                    val isRated = vm.macUserLocalRating.value != null && vm.macUserLocalRating.value != 0f
                    val localReview by remember { vm.macUserLocalReview }
                    // This is keyed on the review text so hasReview is recomputed when the review
                    // changes. A blank review counts as none.
                    val hasReview by remember(vm.macUserLocalReview.value) {
                        mutableStateOf(!vm.macUserLocalReview.value.isNullOrBlank())
                    }
                    val wantToSeeToggle by remember { vm.wantToSeeToggleState }
                    val wantToSeeAction by vm.wantToSeeActionMutable.observeAsState()
                    val localRating by remember { vm.macUserLocalRating }
                    // Picked once, on first composition. A Series production requires vm to be a
                    // SeriesBamVM, or the cast throws. For any other production the toggle never
                    // enters the following branch.
                    val isFollowing by remember {
                        if (production is Series) {
                            (vm as SeriesBamVM).followingToggleState
                        } else {
                            mutableStateOf(false)
                        }
                    }
                    // A rated review still in moderation opens an alert instead of the rating screen
                    val ratingAction: Action =
                        if (vm.macUserLocalIsReviewInModeration.value && isRated && bamData?.reviewStatus != null) {
                            ShowReviewRatingAlertDialogAction(
                                bamData?.reviewStatus,
                                vm.production.value,
                                localRating ?: 0f,
                                localReview
                            )
                        } else {
                            ClickRatingReview(production, localRating ?: 0f, localReview)
                        }
                    // The whole column carries ratingAction, which does not check login. When not
                    // rated, the inner button has its own click that does check login.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .actionClick(ratingAction, vm),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        if (isRated) {
                            BamRatingItem(
                                ofText = stringResource(
                                    id = if (!localReview.isNullOrBlank()) R.string.bam_card_my_review_title else R.string.bam_card_my_rate_title
                                ),
                                number = localRating,
                                onItemClick = null
                            )
                            localReview?.let {
                                Text(
                                    it,
                                    color = DSTheme.colors.content.content_primary,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = DSTheme.typography.body_small_medium
                                )
                            }
                        } else {
                            DSButton(
                                modifier = Modifier.fillMaxWidth(),
                                textRes = R.string.mac_profile_movies_rate_button,
                                icon = DSIcon.Star,
                                size = ButtonSize.MEDIUM,
                                type = ButtonType.BRAND,
                                clickModifier = Modifier.actionClick(
                                    if (!isLoggedIn) {
                                        // The RATING pending type lets the flow continue with
                                        // rating once login succeeds.
                                        ClickLoginWithPendingAction(BAMPendingActionType.RATING)
                                    } else {
                                        ClickRatingReview(production, localRating ?: 0f, localReview)
                                    },
                                    vm
                                )
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(spacing_8))
                    // The order rated, then following, then want-to-see must match
                    // isToggleSelected and toggleAction. Otherwise the icon, its selected state
                    // and its click would describe different things.
                    val toggleIcon: DSIcon = when {
                        isRated -> DSIcon.Pen
                        isFollowing -> DSIcon.VisibilityOn
                        else -> DSIcon.Bookmark
                    }
                    val isToggleSelected = when {
                        isRated -> hasReview
                        isFollowing -> true
                        else -> wantToSeeToggle
                    }
                    // Login is checked before the moderation alert, so a logged-out user always
                    // gets the login flow with a pending TOGGLE. The action can be null when
                    // wantToSeeAction has not been emitted yet.
                    val toggleAction: Action? = when {
                        !isLoggedIn -> ClickLoginWithPendingAction(BAMPendingActionType.TOGGLE)
                        // This is the same condition as ratingAction, so the pen toggle and the
                        // rating column open the same alert while a review is in moderation.
                        vm.macUserLocalIsReviewInModeration.value && isRated && bamData?.reviewStatus != null ->
                            ShowReviewRatingAlertDialogAction(
                                bamData?.reviewStatus,
                                vm.production.value,
                                localRating ?: 0f,
                                localReview
                            )

                        isRated -> ClickRatingReview(production, localRating ?: 0f, localReview)
                        // The safe cast makes the action null rather than throwing if production
                        // is not a Series.
                        isFollowing -> (production as? Series)?.let { MACSeriesFollowUnfollowModalClick(it) }
                        else -> wantToSeeAction
                    }
                    DSButton(
                        icon = toggleIcon,
                        size = ButtonSize.MEDIUM,
                        type = ButtonType.TOGGLE,
                        isSelected = isToggleSelected,
                        clickModifier = Modifier.actionClick(toggleAction, vm)
                    )
                    Spacer(modifier = Modifier.width(spacing_8))
                    DSButton(
                        icon = DSIcon.Collection,
                        size = ButtonSize.MEDIUM,
                        type = ButtonType.TOGGLE,
                        clickModifier = Modifier.actionClick(
                            if (!isLoggedIn) {
                                // The COLLEC pending type lets the flow return to adding to a
                                // collection after login.
                                ClickLoginWithPendingAction(BAMPendingActionType.COLLEC)
                            } else {
                                ClickAddToCollectionAction()
                            },
                            vm
                        )
                    )
                }
                // End of Bottom Row
            } else {
                BamCardUserRowLoading()
            }
        }
    }
}
