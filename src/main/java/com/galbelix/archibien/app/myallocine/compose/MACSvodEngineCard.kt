/*
 * Draws a fixed-height, full-width card row that, when tapped, passes the current Android context
 * to SvodRecomProviderSelectionActivity.startActivityIfNeeded. The row holds three items in order:
 * a looping Lottie logo, a weighted text column with a title and subtitle from string resources,
 * and a forward chevron. Colors are chosen once per composition from DSTheme according to the
 * system dark setting. The file also has a preview that renders the card inside DSTheme.
 */
package com.galbelix.archibien.app.myallocine.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.galbelix.archibien.R
import com.galbelix.archibien.app.svodrecomsearch.activity.SvodRecomProviderSelectionActivity
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.common.composable.DSTheme

@Composable
fun MACSvodEngineCard() {
    // Captured here because the click lambda runs outside composition, where LocalContext.current
    // cannot be read.
    val context = LocalContext.current

    val radius_8 = DSTheme.shapes.radius_8
    val backgroundColor = if (isSystemInDarkTheme())
        DSTheme.colors.background.background_secondary
    else
        DSTheme.colors.background.background_brand10

    // In dark theme the border and background share one color, so the 1dp border does not stand
    // out from the fill.
    val borderColor = if (isSystemInDarkTheme())
        DSTheme.colors.background.background_secondary
    else
        DSTheme.colors.border.border_primary_reversed

    // Modifier order matters: clip precedes background so the fill follows the rounded shape, and
    // clickable precedes padding so the whole 82dp area is tappable. That leaves 82 − 2×12 = 58dp
    // of content height, enough for the 48dp logo.
    Row(
        modifier = Modifier
            .height(82.dp)
            .fillMaxWidth()
            .clip(radius_8)
            .background(backgroundColor)
            .border(1.dp, borderColor, radius_8)
            .clickable {
                SvodRecomProviderSelectionActivity.startActivityIfNeeded(context)
            }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Logo animation, looping indefinitely
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.svod_recom_logo_lotti))
        // The composition is null until the raw resource loads, and nothing is drawn until then;
        // after that, progress cycles without end.
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever,
        )
        // Progress is passed as a lambda, so the animation reads it itself rather than this row
        // reading it on every frame.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.size(48.dp),
        )

        // Weight 1f gives the column the width left after the 48dp logo and 24dp chevron, which
        // keeps the chevron at the end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = spacing_16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.svod_reco_button_onboarding_title),
                color = DSTheme.colors.content.content_primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DSTheme.typography.body_caption_bold,
            )
            // The subtitle wraps within a fixed 200dp width and is cut with an ellipsis after two
            // lines.
            Text(
                text = stringResource(id = R.string.svod_reco_button_onboarding_subtitle),
                modifier = Modifier.padding(top = 4.dp).width(200.dp),
                color = DSTheme.colors.content.content_primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = DSTheme.typography.body_label_medium,
            )
        }
        DSIconImg(
            DSIcon.ChevronForward,
            24.dp,
            24.dp,
            iconTint = DSTheme.colors.content.content_primary,
        )
    }
}

/**
 * The card reads DSTheme colors, shapes and typography, so the preview wraps it in DSTheme.
 */
@DarkLightPreviews
@Composable
fun MACSvodEngineCardPreview() {
    DSTheme {
        MACSvodEngineCard()
    }
}
