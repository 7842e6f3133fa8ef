/*
 * Composable headers for comment, review and profile rows, all driven by state holders: a circular
 * avatar with an optional club badge, one or two text lines, and trailing action buttons.
 * DSCommentsHeaderItem builds on DSCommentsAvatarItem and DSCommentsInfosItem.
 * DSMACCommentsHeaderItem instead shows a production poster item with either an edit or a report
 * button. DSProfileHeaderItem repeats the avatar and text layout with a large variant, follower
 * counts and follow and settings buttons. Clicks are sent through actionClick, which gets an
 * action and the state (or a given handler) that receives it.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.myallocine.common.model.shouldShowWarningDialog
import com.galbelix.archibien.app.production.composable.DSProductionVerticalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.state.ProductionVerticalItemParams
import com.galbelix.archibien.app.production.state.ProductionVerticalItemSecondLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemThirdLineType
import com.galbelix.archibien.app.production.state.rememberProductionVerticalItemState
import com.galbelix.archibien.app.review.actions.ClickReport
import com.galbelix.archibien.app.reviewlist.state.ReviewCommentsHeaderItemState
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_40
import com.galbelix.archibien.base.compose.spacing_64
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.common.state.CommentsHeaderItemState
import com.galbelix.archibien.common.state.ProfileHeaderState

/**
 * Draws a 40-wide circular avatar from state.image, cropped to fill the circle, with the default
 * avatar drawable as placeholder. When the user is a club member, a badge is laid over it.
 */
@Composable
fun DSCommentsAvatarItem(
    state: CommentsHeaderItemState<*>
) {
    Box(
        modifier = Modifier.width(spacing_40),
    ) {
        Image(
            data = state.image,
            modifier = Modifier
                .size(spacing_40)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.ic_default_avatar),
            contentScale = ContentScale.Crop
        )
        // A null flag counts as false, so the badge shows only for an explicit true. It is drawn
        // after the avatar, so it sits on top of it, aligned to the bottom centre of the box.
        if (state.isClub300Member == true) {
            Image(
                painter = painterResource(R.drawable.ic_club_300_member),
                "Club 300 image",
                modifier = Modifier.align(Alignment.BottomCenter),
                contentScale = ContentScale.Inside,
            )
        }
    }
}

/**
 * One header row: avatar, text column, then an optional report button and an optional toggle
 * button. A click anywhere on the row dispatches state.cellActionClick. showReportButton defaults
 * to false, so callers must opt in before the report button can appear.
 */
@Composable
fun DSCommentsHeaderItem(
    state: CommentsHeaderItemState<*>,
    modifier: Modifier = Modifier,
    showReportButton: Boolean = false
) {
    Row(
        modifier = modifier.actionClick(
            state.cellActionClick,
            state,
            false
        ),
        horizontalArrangement = Arrangement.spacedBy(spacing_8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When hasAvatarPicture is false the avatar is left out entirely, so the text column
        // starts at the row's leading edge.
        if (state.hasAvatarPicture) {
            DSCommentsAvatarItem(state = state)
        }
        // Weight 1f gives the text column all width left over after the fixed-size avatar and
        // buttons, which pushes the buttons to the trailing edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(
                space = spacing_4,
                Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.Start
        ) {
            DSCommentsInfosItem(state = state)
        }
        // Both the caller's flag and a non-null report text are needed. The elvis below keeps
        // ClickReport's argument non-null in type; this check already rules out null.
        if (showReportButton && state.textToReport != null) {
            DSButton(
                icon = DSIcon.Report,
                size = ButtonSize.SMALL,
                type = ButtonType.TOGGLE,
                actionClickModifier = Modifier.actionClick(
                    ClickReport(state.textToReport ?: ""),
                    state
                )
            )
        }
        // The label is read once into a local, so the null check and the DSButton call see the
        // same value.
        val buttonText = state.buttonText.value
        if (buttonText != null) {
            // A label with no click action draws nothing; the toggle needs both.
            if (state.buttonClickAction != null) {
                // The icon appears only while the toggle is checked, and a null checked state
                // counts as unchecked. For example, a true value gives a checked button with
                // state.buttonIcon; null or false gives an unchecked, label-only button.
                DSButton(
                    text = buttonText,
                    icon = if (state.buttonCheckedState.value == true) state.buttonIcon else null,
                    size = ButtonSize.SMALL,
                    type = ButtonType.TOGGLE,
                    checkedState = state.buttonCheckedState.value == true,
                    actionClickModifier = Modifier.actionClick(
                        state.buttonClickAction,
                        state
                    )
                )
            }
        }
    }
}

/**
 * Stacks up to two single-line texts, 4 apart and centred vertically. A null line is skipped, so
 * with both null the column is empty.
 */
@Composable
fun DSCommentsInfosItem(
    state: CommentsHeaderItemState<*>,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            space = spacing_4,
            Alignment.CenterVertically
        ),
        horizontalAlignment = horizontalAlignment
    ) {
        // The first line is bold, and its colour is derived from the primary background through
        // contentColorFor. Long text ends in an ellipsis.
        state.firstLine?.let {
            Text(
                text = it,
                color = DSTheme.colors.background.background_primary.contentColorFor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DSTheme.typography.body_caption_bold
            )
        }
        // The second line sets no overflow, so Text's default clipping applies to long text rather
        // than an ellipsis.
        state.secondLine?.let {
            Text(
                text = it,
                color = DSTheme.colors.content.content_secondary,
                maxLines = 1,
                style = DSTheme.typography.body_small_medium
            )
        }
    }
}

/**
 * Review header: a production poster item on the left, then an edit button when the review belongs
 * to the viewer, otherwise a report button. actionHandler overrides which object receives the edit
 * action; when it is null, state receives it.
 */
@Composable
fun DSMACCommentsHeaderItem(
    state: ReviewCommentsHeaderItemState<*>,
    actionHandler: BaseState? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 3f is this box's share of the row; the button has no weight, so the box gets all
        // width the button leaves.
        Box(
            modifier = Modifier
                .weight(3f)
        ) {
            // With no production the box stays empty and only the button is drawn.
            state.production?.let { production ->
                val secondLine = if (production !is Series && production !is Season) {
                    ProductionVerticalItemSecondLineType.DURATION_AND_CREDIT
                } else {
                    ProductionVerticalItemSecondLineType.CREDIT
                }
                val params = ProductionVerticalItemParams(
                    secondLineType = secondLine,
                    thirdLineType = ProductionVerticalItemThirdLineType.RELEASE_DATE
                )
                val productionVerticalItemState = rememberProductionVerticalItemState(
                    production = production,
                    params = params
                )
                DSProductionVerticalItem(
                    modifier = Modifier.padding(horizontal = 0.dp),
                    state = productionVerticalItemState,
                    size = PosterSize.SMALL
                )
            }
        }
        // A null isMe is treated as not the viewer, which leads to the report branch.
        if (state.isMe.value == true) {
            // A null review status, or one for which shouldShowWarningDialog is not true, skips
            // the alert and goes straight to the rating and review edit.
            val needShowAlert = state.reviewStatus?.shouldShowWarningDialog() == true
            DSButton(
                modifier = Modifier.actionClick(
                    action = if (needShowAlert) {
                        ShowReviewRatingAlertDialogAction(
                            reviewStatus = state.reviewStatus,
                            production = state.production,
                            rating = state.rating?.toFloat() ?: 0f,
                            review = state.review?.text
                        )
                    } else {
                        ClickRatingReview(
                            production = state.production,
                            rating = state.rating?.toFloat() ?: 0f,
                            review = state.review?.text
                        )
                    },
                    actionHandler = actionHandler ?: state
                ),
                icon = DSIcon.Pen,
                size = ButtonSize.SMALL,
                type = ButtonType.PRIMARY
            )
        } else {
            // Another user's review gets a report button only when there is text to report;
            // otherwise nothing is drawn after the poster.
            if (state.textToReport != null) {
                DSButton(
                    icon = DSIcon.Report,
                    size = ButtonSize.SMALL,
                    type = ButtonType.TOGGLE,
                    actionClickModifier = Modifier.actionClick(
                        ClickReport(state.textToReport ?: ""),
                        state
                    )
                )
            }
        }
    }
}

// Profile Header Item
@Composable
fun DSProfileHeaderItem(
    state: ProfileHeaderState,
    modifier: Modifier = Modifier,
    isLarge: Boolean? = null
) {
    // Each field is captured with remember and no key, so the holders from the first composition
    // are reused on every recomposition. Only their .value is read afresh below.
    val image = remember { state.image }
    val isClub300Member = remember { state.isClub300Member }
    val firstLine = remember { state.firstLine }
    val secondLine = remember { state.secondLine }
    val following = remember { state.following }
    val follower = remember { state.followers }
    val cellActionClick = remember { state.cellActionClick }
    val buttonText = remember { state.buttonText }
    val buttonIcon = remember { state.buttonIcon }
    val isMe = remember { state.isMe }
    val buttonActionClick = remember { state.buttonActionClick }
    val followingActionClick = remember { state.followingActionClick }
    val followersActionClick = remember { state.followerActionClick }
    val buttonCheckedState = remember { state.buttonCheckedState }
    val followButtonVisibility = remember { state.followButtonVisibility }
    val hasAvatarPicture = remember { state.hasAvatarPicture }
    // The whole row dispatches cellActionClick.value to the state when clicked.
    Row(
        modifier = modifier.actionClick(
            cellActionClick.value,
            state
        ),
        horizontalArrangement = Arrangement.spacedBy(spacing_8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (hasAvatarPicture.value == true) {
            // isLarge set to true picks 64 for both the box width and the avatar size. False or
            // null picks 40.
            Box(
                modifier = Modifier.width(
                    if (isLarge == true) {
                        spacing_64
                    } else spacing_40
                )
            ) {
                Image(
                    modifier = Modifier
                        .size(
                            if (isLarge == true) {
                                spacing_64
                            } else {
                                spacing_40
                            }
                        )
                        .clip(CircleShape),
                    data = image.value,
                    placeholder = painterResource(R.drawable.ic_default_avatar),
                    contentScale = ContentScale.Crop,
                )
                // The club badge follows the same rule as DSCommentsAvatarItem: only an explicit
                // true shows it, laid at the bottom centre over the avatar.
                if (isClub300Member.value == true) {
                    Image(
                        painter = painterResource(R.drawable.ic_club_300_member),
                        "Club 300 image",
                        modifier = Modifier.align(Alignment.BottomCenter),
                        contentScale = ContentScale.Inside,
                    )
                }
            }
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(
                space = spacing_4,
                Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // Same text pair as DSCommentsInfosItem, except that the large variant switches the
            // first line to the callout bold style.
            firstLine.value?.let {
                Text(
                    text = it,
                    color = DSTheme.colors.background.background_primary.contentColorFor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = if (isLarge == true) {
                        DSTheme.typography.body_callout_bold
                    } else DSTheme.typography.body_caption_bold
                )
            }
            secondLine.value?.let {
                Text(
                    text = it,
                    color = DSTheme.colors.content.content_secondary,
                    maxLines = 1,
                    style = DSTheme.typography.body_small_medium
                )
            }
            // The following/followers row appears only when following is non-null. A null follower
            // count then shows as empty text next to the separator.
            following.value?.let {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each count is separately clickable, dispatching its own action to the state.
                    Text(
                        text = following.value ?: "",
                        modifier = Modifier.actionClick(
                            followingActionClick.value,
                            state
                        ),
                        color = DSTheme.colors.content.content_secondary,
                        maxLines = 1,
                        style = DSTheme.typography.body_caption_medium
                    )
                    // A 2-wide round dot in the secondary colour with 4 padding on each side,
                    // separating the two counts.
                    Box(
                        modifier = Modifier
                            .padding(start = spacing_4, end = spacing_4)
                            .size(2.dp)
                            .clip(CircleShape)
                            .background(DSTheme.colors.content.content_secondary)
                    )
                    Text(
                        text = follower.value ?: "",
                        modifier = Modifier.actionClick(
                            followersActionClick.value,
                            state
                        ),
                        color = DSTheme.colors.content.content_secondary,
                        maxLines = 1,
                        style = DSTheme.typography.body_caption_medium
                    )
                }
            }
        }
        // The follow button needs a label or an icon
        val showFollowButton = (buttonText.value ?: 0) != 0 || buttonIcon.value != null
        // A label is an Int where null and 0 both mean none. The button also needs a click action,
        // an explicit true visibility, and a non-null checked state.
        if (showFollowButton && buttonActionClick.value != null) {
            if (followButtonVisibility.value == true) {
                // A null checked state hides the follow button completely instead of drawing it
                // unchecked.
                buttonCheckedState.value?.let {
                    DSButton(
                        modifier = Modifier.padding(start = spacing_8),
                        text = buttonText.value ?: 0,
                        icon = buttonIcon.value,
                        size = ButtonSize.SMALL,
                        type = ButtonType.TOGGLE,
                        checkedState = it,
                        actionClickModifier = Modifier.actionClick(
                            buttonActionClick.value,
                            state
                        )
                    )
                }
            }
        }
        // For the viewer's own profile, a settings button is added after any follow button. It
        // dispatches the same buttonActionClick value as the follow button.
        if (isMe.value == true) {
            DSButton(
                modifier = Modifier.padding(start = spacing_16),
                icon = DSIcon.Settings,
                size = ButtonSize.SMALL,
                type = ButtonType.BRAND,
                actionClickModifier = Modifier.actionClick(
                    buttonActionClick.value,
                    state
                )
            )
        }
    }
}
