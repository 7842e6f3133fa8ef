/*
 * Renders one TV broadcast as a clickable card in two layouts, each placing an image beside a
 * column of single-line texts built from the broadcast's episode and channel. Tapping a card wraps
 * the episode in a ClickEpisode action and hands it to the given ActionHandler. When the broadcast
 * has no episode, the action is null and the episode texts fall back to empty strings. The first
 * layout shows the channel image. For one channel id it also adds a link row that opens a provider
 * URI. The second layout shows episode artwork and has no link row.
 */
package com.galbelix.archibien.app.broadcast.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.broadcast.model.Broadcast
import com.galbelix.archibien.app.episode.action.ClickEpisode
import com.galbelix.archibien.app.episode.model.serieTitleWithNumbers
import com.galbelix.archibien.app.episode.model.titleOrNumbers
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.common.composable.DSCard
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image

/**
 * Fixed-size card variant (DSCardSize.BAM) whose Row fills the card. The 16 radius clip comes
 * before actionClick in the modifier chain.
 */
@Composable
fun BroadcastEpisodeHorizontalItem(
    broadcast: Broadcast,
    actionHandler: ActionHandler,
) {
    // Read once, so the click action and both episode texts see the same, possibly null, episode.
    val itemEpisode = broadcast.episode
    // Every recomposition builds a new ClickEpisode around a fresh MutableLiveData holding the
    // current episode. With no episode, the action passed is null.
    DSCard(
        modifier = Modifier
            .clip(DSTheme.shapes.radius_16)
            .actionClick(
                action = itemEpisode?.let { ClickEpisode(MutableLiveData(it)) },
                actionHandler = actionHandler,
            ),

        cardSize = DSCardSize.BAM,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The URL is null when the channel or its poster is missing. The image is cropped to a
            // 48dp circle, and the outline is drawn on the same circle shape.
            Image(
                broadcast.channel?.poster?.url,
                Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .border(1.dp, DSTheme.colors.content.content_secondary, CircleShape),
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(spacing_4),
                horizontalAlignment = Alignment.Start,
            ) {
                // Broadcast formats its own date and time and needs the current Context to do it.
                // A single line with an ellipsis keeps every card the same height.
                Text(
                    text = broadcast.dateAndTime(LocalContext.current),
                    color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.body_label_bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Episode title, or its numbering via titleOrNumbers. Without an episode the text
                // is empty, but the line still takes its height.
                Text(
                    text = itemEpisode?.titleOrNumbers(LocalContext.current) ?: "",
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_text_bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Series title with numbers, again empty when the broadcast has no episode.
                Text(
                    text = itemEpisode?.serieTitleWithNumbers(LocalContext.current) ?: "",
                    color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.body_small_regular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Captured during composition because the click lambda below runs later, outside
                // the composable scope where LocalContext.current can be read.
                val context = LocalContext.current
                // TF1 channel: offer a link to its streaming service
                if (broadcast.channel?.internalId == "20001") {
                    // This row has its own click handler, separate from the card's. It starts the
                    // provider's defaultLink through the captured context instead of going through
                    // actionHandler.
                    Row(
                        modifier = Modifier
                            .padding(top = spacing_4)
                            .actionClick {
                                context.startUri(SvodProvider.TF1.defaultLink)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The label is the localized button string followed by the provider title,
                        // joined by one space.
                        Text(
                            text = "${stringResource(id = R.string.svod_available_providers_button_see_on_title)} ${SvodProvider.TF1.title}",
                            color = DSTheme.colors.content.content_primary,
                            style = DSTheme.typography.body_label_bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // A 16dp chevron tinted like the label, with 4dp of padding between the
                        // two.
                        DSIconImg(
                            icon = DSIcon.ChevronForward,
                            width = 16.dp,
                            height = 16.dp,
                            modifier = Modifier.padding(start = 4.dp),
                            iconTint = DSTheme.colors.content.content_primary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Wrap-content variant with the same three texts and the same card click as the horizontal item.
 * It shows episode artwork instead of the channel image and has no provider link row.
 */
@Composable
fun BroadcastEpisodeItem(
    broadcast: Broadcast,
    actionHandler: ActionHandler,
) {
    val itemEpisode = broadcast.episode
    // Built the same way as the horizontal card, except there is no clip here and the card size
    // follows its content.
    DSCard(
        modifier = Modifier
            .actionClick(
                action = itemEpisode?.let { ClickEpisode(MutableLiveData(it)) },
                actionHandler = actionHandler,
            ),
        cardSize = DSCardSize.WRAP_CONTENT,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
        ) {
            // Uses the episode poster URL first, then the first entry of images. Without an
            // episode, the URL is null. With an episode but no poster and a null or empty images
            // list, it is also null.
            Image(
                itemEpisode?.poster?.url ?: itemEpisode?.images?.firstOrNull()?.url,
                Modifier
                    .size(50.dp)
                    .clip(DSTheme.shapes.radius_8),
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(spacing_4),
                horizontalAlignment = Alignment.Start,
            ) {
                // The three text lines match those of the horizontal item in content, colour,
                // style and single-line ellipsis.
                Text(
                    text = broadcast.dateAndTime(LocalContext.current),
                    color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.body_label_bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = itemEpisode?.titleOrNumbers(LocalContext.current) ?: "",
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_text_bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = itemEpisode?.serieTitleWithNumbers(LocalContext.current) ?: "",
                    color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.body_small_regular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
