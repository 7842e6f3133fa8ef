package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.person.state.StarBamSectionStates
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.DSCard
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.ShimmerItem
import kotlinx.coroutines.delay

@Composable
fun BamStarCard(
    modifier: Modifier = Modifier,
    state: StarBamSectionStates,
    isTablet: Boolean = false,
) {
    val loadState by remember { state.loadState }
    var showContent by remember { mutableStateOf(false) }
    // Reveal the content a short moment after the load state changes
    LaunchedEffect(loadState) {
        // The timer restarts on every loadState change and cancels the previous one, so each
        // change waits 250 ms before the content shows.
        delay(250)
        // Any state other than DATA_AVAILABLE turns the content off, so loading and every other
        // non-data state keep the shimmer on screen.
        showContent = loadState == LoadState.DATA_AVAILABLE
    }
    // The shimmer also covers the first 250 ms after entering composition, because showContent
    // starts false.
    if (!showContent) {
        ShimmerItem(
            Modifier
                .padding(spacing_16)
                .fillMaxWidth(),
            height = 113.dp,
        )
    } else {
        // A hasData of false or null draws nothing at all once the shimmer is gone. No card and no
        // placeholder are shown.
        if (state.hasData.value == true) {
            Box(modifier = modifier) {
                // Padding is 8 on tablets and 16 elsewhere, and applies on all sides.
                DSCard(
                    size = DSCardSize.BAM,
                    hasBorder = true,
                    contentPadding =
                        PaddingValues(
                            if (isTablet) spacing_8 else spacing_16,
                        ),
                ) {
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Every visible column gets the same weight, so the row splits evenly
                        // among them. Two stats get half each, three get a third each.
                        val itemModifierWeight = 1f
                        // Each label is held to 93 dp and at most two lines, so longer
                        // translations wrap within the column instead of widening it.
                        val containerItemWidth = 93.dp
                        // A null or zero value hides this column and its divider. The movie/series
                        // and award columns follow the same rule.
                        if ((state.yearsOfCareer.value ?: 0) > 0) {
                            Column(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .weight(itemModifierWeight),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Top,
                            ) {
                                Image(
                                    painterResource(R.drawable.illustrations_crown),
                                    Modifier.size(24.dp),
                                )
                                // The value is non-null here because the check above requires it
                                // to be greater than zero.
                                Text(
                                    state.yearsOfCareer.value.toString(),
                                    color = DSTheme.colors.content.content_primary,
                                    style = DSTheme.typography.display_title,
                                )
                                // The plural form is chosen from the same count that is shown
                                // above. The `?: 0` only satisfies the Int parameter, because the
                                // value is already known to be positive.
                                Text(
                                    text =
                                        pluralStringResource(
                                            R.plurals.star_years_of_career_label,
                                            state.yearsOfCareer.value ?: 0,
                                        ),
                                    textAlign = TextAlign.Center,
                                    color = DSTheme.colors.content.content_secondary,
                                    style = DSTheme.typography.body_small_medium,
                                    maxLines = 2,
                                    modifier = Modifier.width(containerItemWidth),
                                )
                            }
                            // A divider follows this column only if some column comes after it.
                            // The movie/series column is checked first, then the award column.
                            // Both branches draw the same divider, so the row never ends with a
                            // trailing line.
                            if ((state.totalMovieSeriesCount.value ?: 0) > 0) {
                                VerticalDivider(
                                    Modifier
                                        .fillMaxHeight()
                                        .width(1.dp),
                                    color = DSTheme.colors.border.border_primary,
                                )
                            } else if ((state.totalAwardCount.value ?: 0) > 0) {
                                VerticalDivider(
                                    Modifier
                                        .fillMaxHeight()
                                        .width(1.dp),
                                    color = DSTheme.colors.border.border_primary,
                                )
                            }
                        }
                        if ((state.totalMovieSeriesCount.value ?: 0) > 0) {
                            Column(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .weight(itemModifierWeight),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Top,
                            ) {
                                Image(
                                    painterResource(R.drawable.illustrations_popcorn),
                                    Modifier.size(24.dp),
                                )
                                Text(
                                    state.totalMovieSeriesCount.value.toString(),
                                    color = DSTheme.colors.content.content_primary,
                                    style = DSTheme.typography.display_title,
                                )
                                Text(
                                    text =
                                        pluralStringResource(
                                            R.plurals.star_total_movie_series_label,
                                            state.totalMovieSeriesCount.value ?: 0,
                                        ),
                                    textAlign = TextAlign.Center,
                                    color = DSTheme.colors.content.content_secondary,
                                    style = DSTheme.typography.body_small_medium,
                                    maxLines = 2,
                                    modifier = Modifier.width(containerItemWidth),
                                )
                            }
                            // The award column is the only one that can follow here, so the
                            // divider depends on its count alone.
                            if ((state.totalAwardCount.value ?: 0) > 0) {
                                VerticalDivider(
                                    Modifier
                                        .fillMaxHeight()
                                        .width(1.dp),
                                    color = DSTheme.colors.border.border_primary,
                                )
                            }
                        }
                        // This is the last column, so it never draws a divider of its own.
                        if ((state.totalAwardCount.value ?: 0) > 0) {
                            Column(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .weight(itemModifierWeight),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Top,
                            ) {
                                Image(
                                    painterResource(R.drawable.illustrations_cup),
                                    Modifier.size(24.dp),
                                )
                                Text(
                                    state.totalAwardCount.value.toString(),
                                    color = DSTheme.colors.content.content_primary,
                                    style = DSTheme.typography.display_title,
                                )
                                Text(
                                    text =
                                        pluralStringResource(
                                            R.plurals.star_winning_award_label,
                                            state.totalAwardCount.value ?: 0,
                                        ),
                                    textAlign = TextAlign.Center,
                                    color = DSTheme.colors.content.content_secondary,
                                    style = DSTheme.typography.body_small_medium,
                                    maxLines = 2,
                                    modifier = Modifier.width(containerItemWidth),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
