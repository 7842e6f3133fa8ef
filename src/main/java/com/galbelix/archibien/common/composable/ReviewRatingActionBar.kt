package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.app.review.actions.ClickUserReviewDownVote
import com.galbelix.archibien.app.review.actions.ClickUserReviewUpVote
import com.galbelix.archibien.app.review.state.ReviewItemState
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick

/**
 * Bottom bar of a review: its rating stars, then the helpful/unhelpful votes when the review can be voted on.
 */
@Composable
fun DSReviewRatingActionBar(state: ReviewItemState<*>, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        state.rating?.let { DSRatingBarStar(rating = it, colorStar = state.ratingColorStar) }
        if (state.canVote) {
            Row(horizontalArrangement = Arrangement.spacedBy(spacing_16), verticalAlignment = Alignment.CenterVertically) {
                listOf(
                    Triple(DSIcon.Like, state.helpfulCount.value, ClickUserReviewUpVote()),
                    Triple(DSIcon.Dislike, state.unhelpfulCount.value, ClickUserReviewDownVote())
                ).forEach { (icon, count, action) ->
                    Row(
                        modifier = Modifier.actionClick(action, state),
                        horizontalArrangement = Arrangement.spacedBy(spacing_8),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        DSIconImg(icon = icon, width = 20.dp, height = 20.dp)
                        Text(text = (count ?: 0).toString(), style = DSTheme.typography.body_caption_bold, color = DSTheme.colors.content.content_secondary)
                    }
                }
            }
        }
    }
}
