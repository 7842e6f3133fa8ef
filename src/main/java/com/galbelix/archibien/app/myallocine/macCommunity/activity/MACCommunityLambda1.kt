package com.galbelix.archibien.app.myallocine.macCommunity.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.review.state.ReviewButtonType
import com.galbelix.archibien.app.review.state.ReviewItemParams
import com.galbelix.archibien.app.reviewlist.state.CommentsHeaderType
import com.galbelix.archibien.app.reviewlist.state.rememberProductionReviewItemState
import com.galbelix.archibien.app.reviewlist.state.rememberReviewCommentsHeaderItemState
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.common.composable.DSCommentsHeaderItem
import com.galbelix.archibien.common.composable.DSOpinionCard
import com.galbelix.archibien.common.composable.DSTheme

/**
 * Renders one list item by its runtime type. A FolloweesAction gets an optional activity header
 * and an opinion card, a User gets a header with a divider, and any other type draws nothing.
 */
internal val macCommunityLambda1: @Composable (data: Any, position: Int, nbItems: Int) -> Unit =
  { data: Any, position: Int, nbItems: Int ->
    if (data is FolloweesAction) {
        // Follow actions swap the card's production header for a followee profile header.
        val isFollowAction = data.action?.typeName == "Follow"
        val opinionItemState =
            rememberProductionReviewItemState(data = data, reviewItemParams = ReviewItemParams(
                reviewType = ReviewType.FOLLOWEES,
                reviewButtonType = ReviewButtonType.SPOILER,
                relatedEntity = data.action?.relatedEntity ?: data.action?.relatedReview?.relatedEntity
            )
            )

        // Either remembered state can be null, and then that part is simply not drawn.
        opinionItemState?.apply {
            this.canVote = true
            productionHeader = !isFollowAction
            reviewCommentsHeaderItemState = rememberReviewCommentsHeaderItemState(
                data, commentsHeaderType =
                    if (isFollowAction) {
                        CommentsHeaderType.PROFILE_FOLLOWEE_HEADER
                    } else {
                        CommentsHeaderType.PRODUCTION_HEADER
                    }
            )?.apply {
                production =
                    data.action?.relatedEntity ?: data.action?.relatedReview?.relatedEntity
                // Clears the header button text and marks the header as not belonging to the
                // current user.
                buttonText.value = null
                me = mutableStateOf(false)
            }
        }

        // A second state built from the same data, used only for the profile-section header shown
        // above the card.
        val activityOpinionItemState = rememberProductionReviewItemState(data = data)

        activityOpinionItemState?.apply {
            this.reviewCommentsHeaderItemState = rememberReviewCommentsHeaderItemState(
                data, commentsHeaderType = CommentsHeaderType.PROFILE_SECTION_HEADER
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            activityOpinionItemState?.reviewCommentsHeaderItemState?.let { headerItemState ->
                DSCommentsHeaderItem(
                    state = headerItemState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = spacing_16)
                )
            }

            opinionItemState?.let { state ->
                DSOpinionCard(
                    state = state,
                    modifier = Modifier.fillMaxWidth(),
                    displayIcons = true,
                    isSpoiler = null
                )
            }
        }
    }
    if (data is User) {
        // If the state or its header is null, nothing is drawn for this user, not even the
        // divider.
        val followItemState = rememberProductionReviewItemState(data = data)
        followItemState?.reviewCommentsHeaderItemState = rememberReviewCommentsHeaderItemState(data)
        followItemState?.reviewCommentsHeaderItemState?.let {
            // Separator above every item except the first one
            if (position != 0) {
                Divider(
                    modifier = Modifier.padding(spacing_16),
                    color = DSTheme.colors.border.border_primary,
                    thickness = 1.dp
                )
            }
            DSCommentsHeaderItem(
                state = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing_8)
            )
        }
    }
  }
