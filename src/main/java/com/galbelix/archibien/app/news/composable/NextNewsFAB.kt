/*
 * Draws a rounded, 56dp-tall button showing a news image, a label and title block that animates in
 * or out with `extended`, and a trailing chevron. Tapping it opens NewsPagerActivity for just this
 * news item.
 */
package com.galbelix.archibien.app.news.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.activity.NewsPagerActivity
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image

@Composable
fun NextNewsFAB(
    modifier: Modifier = Modifier,
    newsId: String,
    newsImage: String?,
    newsTitle: String?,
    extended: Boolean,
) {
    // The click lambda is not composable and cannot read LocalContext, so the context is captured
    // here during composition.
    val context = LocalContext.current
    // Clip comes before the click and background modifiers, so the background drawn later is cut
    // to the 16-radius shape. Arrangement.End pushes the children to the right edge.
    Row(
        modifier = modifier
            .clip(DSTheme.shapes.radius_16)
            .actionClick {
                // The list and the starting id are the same single id, so the pager opens with
                // only this article. The last two arguments are fixed.
                NewsPagerActivity.startActivity(
                    context,
                    arrayListOf(newsId),
                    newsId,
                    false,
                    0
                )
            }
            .background(color = DSTheme.colors.background.background_secondary)
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
    ) {
        // The image is fixed at 82dp wide and fills the row's 56dp height. newsImage is passed
        // through even when it is null.
        Image(newsImage, Modifier
            .width(82.dp)
            .fillMaxHeight())
        // widthIn comes before padding, so the 120dp cap includes the 8dp start padding and the
        // text gets at most 112dp. On enter, the fade lasts 200ms while the width grows over 500ms
        // from the end edge. On exit, both the fade and the shrink take 500ms toward the end edge,
        // so the chevron side stays anchored.
        AnimatedVisibility(
            visible = extended,
            modifier = Modifier
                .widthIn(min = 0.dp, max = 120.dp)
                .padding(start = spacing_8),
            enter = fadeIn(tween(200)) + expandHorizontally(
                animationSpec = tween(
                    500, easing = FastOutLinearInEasing
                ), expandFrom = Alignment.End
            ),
            exit = fadeOut(
                tween(
                    500, easing = FastOutLinearInEasing
                )
            ) + shrinkHorizontally(
                animationSpec = tween(500, easing = FastOutLinearInEasing),
                shrinkTowards = Alignment.End,
            )
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(spacing_4),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.to_be_continued_label),
                    color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.body_label_medium,
                )
                // A null title shows as empty text. Longer titles are cut to one line with an
                // ellipsis inside the 112dp width.
                Text(
                    text = newsTitle ?: "",
                    color = DSTheme.colors.content.content_primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DSTheme.typography.body_caption_medium,
                )
            }
        }
        // The chevron is 24dp square with 1dp start padding and stays visible whether the block is
        // expanded or collapsed.
        DSIconImg(
            DSIcon.ChevronForward,
            24.dp,
            24.dp,
            Modifier.padding(start = 1.dp),
            iconTint = DSTheme.colors.content.content_secondary
        )
    }
}
