package com.galbelix.archibien.common.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.review.actions.ClickUserReviewDownVote
import com.galbelix.archibien.app.review.actions.ClickUserReviewUpVote
import com.galbelix.archibien.app.review.state.ReviewItemState
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.state.BaseState

/**
 * Opinion card: the header (author or production), the rating, the warning, the review text behind
 * its spoiler veil (tap to expand), the helpful/unhelpful votes and the card's bottom button.
 * [actionHandler] receives the bottom button action it handles (else the review state does); votes go to the review state itself.
 */
@Composable
fun DSOpinionCard(
    cardState: ReviewItemState<*>? = null,
    modifier: Modifier = Modifier,
    pressReviewpreviewScreen: Boolean = false, // no effect on this card
    actionHandler: BaseState? = null,
    displayImage: Boolean = true,
    displayIcons: Boolean = true,
    state: ReviewItemState<*>? = null,
) {
    val state = (state ?: cardState)!!
    val isExpanded = remember(state) { mutableStateOf(false) }
    Column(
        modifier = modifier
            .border(1.dp, DSTheme.colors.border.border_primary, DSTheme.shapes.radius_8)
            .padding(spacing_16),
        verticalArrangement = Arrangement.spacedBy(spacing_8)
    ) {
        state.reviewCommentsHeaderItemState?.let { header ->
            if (displayImage || !state.isProductionHeader()) DSCommentsHeaderItem(state = header)
        }
        state.rating?.let { DSRatingBarStar(rating = it, starSize = 16.dp) }
        state.warning?.let { DSWarningCard(it) }
        state.review?.let { review ->
            if (state.hasSpoiler && !state.isSpoilerVisible.value) {
                Text(
                    text = stringResource(R.string.show_spoiler_button_title),
                    style = DSTheme.typography.body_text_bold,
                    color = DSTheme.colors.content.content_brand,
                    modifier = Modifier.clickable { state.isSpoilerVisible.value = true }
                )
            } else {
                Text(
                    text = review,
                    style = DSTheme.typography.body_text,
                    color = DSTheme.colors.content.content_primary,
                    maxLines = if (isExpanded.value) Int.MAX_VALUE else 5,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.clickable(onClick = OpinionCardExpandToggle(isExpanded))
                )
            }
        }
        if (displayIcons && state.canVote) {
            Row(horizontalArrangement = Arrangement.spacedBy(spacing_16), verticalAlignment = Alignment.CenterVertically) {
                OpinionCardVote(DSIcon.Like, state.helpfulCount.value, Modifier.actionClick(ClickUserReviewUpVote(), state))
                OpinionCardVote(DSIcon.Dislike, state.unhelpfulCount.value, Modifier.actionClick(ClickUserReviewDownVote(), state))
            }
        }
        state.reviewButtonText.value?.let { text ->
            DSButton(
                text = text,
                icon = state.reviewButtonIcon.value,
                size = ButtonSize.SMALL,
                type = ButtonType.OPACITY,
                actionClickModifier = Modifier.actionClick(state.reviewButtonAction.value, actionHandler?.takeIf { h -> state.reviewButtonAction.value?.let { h.isHandling(it) } == true } ?: state)
            )
        }
    }
}

@Composable
private fun OpinionCardVote(icon: DSIcon, count: Int?, modifier: Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(spacing_8), verticalAlignment = Alignment.CenterVertically) {
        DSIconImg(icon = icon, width = 20.dp, height = 20.dp)
        Text(text = (count ?: 0).toString(), style = DSTheme.typography.body_caption_bold, color = DSTheme.colors.content.content_secondary)
    }
}
