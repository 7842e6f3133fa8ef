/*
 * Draws one channel tile for horizontal lists: an 80dp rounded poster, the channel name below it
 * and a fixed replay caption. The outer Box clips the whole tile to the radius_8 shape, and the
 * poster is clipped to the same shape separately.
 */
package com.galbelix.archibien.app.broadcast.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.app.broadcast.model.Channel
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image

@Composable
fun ChannelHorizontalItem(channel: Channel) {

    Box(modifier = Modifier.clip(DSTheme.shapes.radius_8), contentAlignment = Alignment.TopStart) {
        // Centering horizontally puts the name and caption under the poster, because the column is
        // as wide as its widest child.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                data = channel.poster?.url,
                modifier = Modifier
                    .size(80.dp)
                    .clip(DSTheme.shapes.radius_8)
            )
            // A missing name becomes empty text, so the caption keeps its place below.
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = channel.name ?: "",
                style = DSTheme.typography.body_caption_bold,
                color = DSTheme.colors.content.content_primary
            )
            // This caption is the same string resource for every channel and is not read from the
            // channel data.
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(id = R.string.replay_free_title),
                style = DSTheme.typography.body_label_medium,
                color = DSTheme.colors.content.content_secondary
            )
        }
    }
}
