package com.galbelix.archibien.app.autopromo.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.common.composable.DSTheme

// Onboarding title and subtitle shown beside the SVOD reco engine promo
internal val svodRecoEngineLeadingView: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 8.dp)
            .widthIn(min = 0.dp, max = 260.dp)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The column fills the height and centers vertically, so this pair sits mid-height; width
        // is capped at 260dp, so longer strings wrap and each line is centered.
        Text(
            text = stringResource(id = R.string.svod_reco_button_onboarding_title),
            color = DSTheme.colors.content.content_primary,
            textAlign = TextAlign.Center,
            style = DSTheme.typography.body_text_bold,
        )
        // Same color as the title but a lighter label style, so only the typography sets the two
        // apart.
        Text(
            text = stringResource(id = R.string.svod_reco_button_onboarding_subtitle),
            color = DSTheme.colors.content.content_primary,
            textAlign = TextAlign.Center,
            style = DSTheme.typography.body_label_medium,
        )
    }
}
