/*
 * Shows a series' season progress as a caption title, a rounded bar and an optional one-line
 * next-episode note. The bar's fill and the choice of title and colour all come from one fraction
 * of seen to total seasons. Two previews render the partial and the complete states.
 */
package com.galbelix.archibien.app.series.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.common.composable.DSTheme

@Composable
fun SeriesProgression(
    modifier: Modifier = Modifier,
    seasonsSeen: Int,
    seasonsTotal: Int,
    nextEpisodeInfo: String?
) {
    // With 4 seen of 12 this gives about 0.333; a total of 0 or less divides by 1 instead of 0.
    val progress = seasonsSeen / (if (seasonsTotal > 0) seasonsTotal.toFloat() else 1f)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing_4),
        horizontalAlignment = Alignment.Start
    ) {

        // An exact match with 1f, as when 12 of 12 are seen, selects the "complete" title and,
        // below, the success colour.
        val progressionTitle = if (progress == 1f) {
            stringResource(R.string.tvshow_seasons_progression_title_complete)
        } else {
            // seasonsSeen picks the plural form and is also the first format argument;
            // seasonsTotal is the second.
            pluralStringResource(
                R.plurals.tvshow_seasons_progression_title,
                seasonsSeen,
                seasonsSeen,
                seasonsTotal
            )
        }

        Text(
            text = progressionTitle,
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.body_caption_bold
        )

        // The clip comes before the background, so the track behind the fill is drawn rounded by
        // CircleShape.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing_8)
                .clip(CircleShape)
                .background(DSTheme.colors.background.background_secondary),
            color = if (progress == 1f) DSColors.success else DSColors.brand100
        )

        // A null note takes no space in the column; a long note is cut to one line with an
        // ellipsis.
        if (nextEpisodeInfo != null) {
            Text(
                text = nextEpisodeInfo,
                style = DSTheme.typography.body_small_bold,
                color = DSTheme.colors.content.content_secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

        }
    }
}

@DarkLightPreviews
@Composable
private fun SeriesProgressionPreview() {
    // Partial state: 4 of 12 seasons gives a third-full bar in the brand colour.
    DSTheme {
        SeriesProgression(
            seasonsSeen = 4,
            seasonsTotal = 12,
            nextEpisodeInfo = "Prochain épisode : S2E13 - L’aube de la renaissance"
        )
    }
}

@DarkLightPreviews
@Composable
private fun SeriesProgressionCompletePreview() {
    // Complete state: 12 of 12 gives a full success-coloured bar and the complete title.
    DSTheme {
        SeriesProgression(
            seasonsSeen = 12,
            seasonsTotal = 12,
            nextEpisodeInfo = "Prochain épisode le 13 mars 2024"
        )
    }
}
