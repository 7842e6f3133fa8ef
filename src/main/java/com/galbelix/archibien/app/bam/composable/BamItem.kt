/*
 * Composable UI pieces that turn rating data and resource ids into tappable rows and buttons.
 * BamFriendRatingItem and BamRatingItem show a rating as stars and as a one-decimal number with a
 * comma separator, and BamItem shows a pill-shaped icon button with a caption. None of them hold
 * state. They take their content from parameters and the DSTheme tokens, and two of them send taps
 * through the actionClick modifier extension.
 */
package com.galbelix.archibien.app.bam.composable

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.composable.DSRatingBarStar
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image

/**
 * Shows one FolloweesAction as an avatar, a nickname and the rating. The whole Box is clickable
 * through actionClick with action.user and vm, so what a tap does is decided by that extension.
 */
@Composable
fun BamFriendRatingItem(action: FolloweesAction, vm: BaseComposeVM){
    Box(
        modifier = Modifier.actionClick(action.user, vm),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.width(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                data = action.user?.mainAvatar,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = action.user?.nickname.orEmpty(),
                    style = DSTheme.typography.body_label_bold,
                    color = DSTheme.colors.content.content_primary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(spacing_4),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // If the user, action or opinion is missing, the stars are drawn for 0f while
                    // the text beside them shows "-". The two can disagree on purpose.
                    DSRatingBarStar(modifier = Modifier, rating = action.action?.opinion?.rating ?: 0f, starSize = 14.dp)
                    Text(
                        text = action.action?.opinion?.rating?.let { String.format("%.1f", it).replace('.', ',') } ?: "-",
                        style = DSTheme.typography.body_small_medium,
                        color = DSTheme.colors.content.content_secondary,
                    )
                }
            }
        }
    }
}

/**
 * image, text, color and backgroundColor must be resource ids, because they are resolved with
 * painterResource, stringResource and colorResource. The size parameter sets only the minimum
 * width of the pill.
 */
@Composable
fun BamItem(
    image: Int,
    text: Int,
    size: Dp,
    action: () -> Unit,
    color: Int,
    backgroundColor: Int,
    modifier: Modifier = Modifier,
) {
    DSTheme {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                Modifier
                    .defaultMinSize(minWidth = size, minHeight = 50.dp)
                    .background(
                        colorResource(id = backgroundColor),
                        shape = RoundedCornerShape(100.dp)
                    )
                    .clip(RoundedCornerShape(100.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        enabled = true,
                        onClick = action,
                        onClickLabel = "Click Bam Item"
                    )
                ,
                contentAlignment = Alignment.Center
            ) {
                androidx.compose.foundation.Image(
                    painter = painterResource(id = image),
                    contentDescription = "Icone de note",
                    colorFilter = ColorFilter.tint(colorResource(color)),
                )
            }
            Text(
                text = stringResource(text),
                modifier = Modifier
                        .sizeIn(maxWidth = 70.dp)
                        .padding(top = 10.dp),
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                color = DSColors.grey400,
                style = DSTheme.typography.body_label_medium
            )
        }
    }
}



/**
 * Renders BamItem with sample drawable, string and color resources and an empty action, for the
 * IDE preview only.
 */
@Preview(showBackground = true)
@Composable
private fun BamItemPreview() {
    BamItem(
        image = R.drawable.ic_star_bam,
        color = R.color.disabled_color,
        text = R.string.bam_rate_title,
        size = 73.dp,
        action = {},
        backgroundColor = R.color.main_background_color
    )
}

/**
 * Shows a title over a star bar, with a large numeric rating to the right. A null rating draws
 * zero stars, and the item only reacts to taps when ratingClick is given.
 */
@Composable
fun BamRatingItem(
    modifier: Modifier = Modifier,
    title: String,
    rating: Float? = null,
    @ColorRes ratingColorRes: Int = R.color.blue_star,
    ratingClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier
            .clip(DSTheme.shapes.radius_4)
            .conditional(ratingClick != null) {
                this.actionClick { ratingClick?.invoke() }
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = DSTheme.typography.body_small_medium,
                    color = DSTheme.colors.content.content_secondary
                )
                DSRatingBarStar(rating = rating ?: 0f, colorStar = ratingColorRes, starSize = 14.dp)
            }
            Text(
                text = rating?.takeIf { it != 0.0f }?.let { String.format("%.1f", rating).replace('.', ',') } ?: "-",
                style = DSTheme.typography.display_title,
                color = DSTheme.colors.content.content_primary
            )
        }
    }
}
