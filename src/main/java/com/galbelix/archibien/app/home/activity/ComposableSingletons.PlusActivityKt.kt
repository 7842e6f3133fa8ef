package com.galbelix.archibien.app.home.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.DSTopAppBar

/**
 * Both lambdas hold no captured state, so as vals of an object they are created once and reused.
 * The caption takes its text color from contentColorFor the secondary background, so it is meant
 * to sit on that surface.
 */
object `ComposableSingletons$PlusActivityKt` {
    // Top bar showing the Plus screen title
    internal val lambda_1: @Composable () -> Unit = {
        DSTopAppBar(stringResource(R.string.plus_title))
    }

    // Centered caption for the contact section
    internal val lambda_2: @Composable () -> Unit = {
        Text(
            modifier = Modifier.padding(bottom = spacing_8).fillMaxWidth(),
            textAlign = TextAlign.Center,
            text = stringResource(R.string.plus_contact_title),
            color = contentColorFor(DSTheme.colors.background.background_secondary),
            style = DSTheme.typography.body_caption_medium,
        )
    }
}
