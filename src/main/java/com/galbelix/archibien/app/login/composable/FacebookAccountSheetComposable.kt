/*
 * Renders a horizontally centered column with a title, two description texts and one large brand
 * button, all styled from DSTheme colors and typography. Clicking the button picks a
 * password-recovery deeplink from the first context flag that is true. It launches that link
 * through startDeeplink when a flag matched, and then always calls the caller's dismiss callback.
 * The composable keeps no state of its own, so showing and hiding it is left to the caller.
 */
package com.galbelix.archibien.app.login.composable

import android.net.Uri

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.deeplink.isAdoro
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.deeplink.isFilmstarts
import com.galbelix.archibien.base.deeplink.isSensa
import com.galbelix.archibien.base.extensions.startDeeplink
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSTheme

/**
 * dismiss runs after every button click, whether or not a deeplink was launched.
 */
@Composable
fun FacebookAccountBottomSheet(dismiss: () -> Unit) {
    // This read happens during composition because LocalContext can only be read there; the click
    // lambda later reuses the captured value for the flag checks and the launch.
    val context = LocalContext.current
    DSTheme {
        Column(
            modifier = Modifier.padding(horizontal = spacing_32),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.login_facebook_info_title),
                modifier = Modifier.padding(bottom = 16.dp),
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_callout_bold
            )
            // fillMaxWidth lets the description wrap across the full column width, while the title
            // above is sized to its own text.
            Text(
                text = stringResource(R.string.login_facebook_info_desc1),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_caption_medium
            )
            Text(
                text = stringResource(R.string.login_facebook_info_desc2),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_caption_medium
            )
            DSButton(
                text = R.string.login_facebook_info_cta,
                size = ButtonSize.LARGE,
                type = ButtonType.BRAND,
                onActionClicked = {
                    val url = when {
                        // The checks run top to bottom and the first true flag wins, so a context
                        // for which several flags are true gets the earliest scheme listed.
                        context.isGalbelix -> "galbelix://open/passwordrecovery"
                        context.isAdoro -> "adorocinema://open/passwordrecovery"
                        context.isFilmstarts -> "filmstarts://open/passwordrecovery"
                        context.isSensa -> "sensacine://open/passwordrecovery"
                        else -> null
                    }
                    url?.let {
                        // This is reached only when a flag matched; with no match nothing is
                        // launched, but dismiss below still runs.
                        startDeeplink(context, Uri.parse(it))
                    }
                    dismiss()
                }
            )
        }
    }
}

/**
 * The preview is 300 dp tall with a background and passes a no-op dismiss, so the sheet renders
 * without any host.
 */
@Composable
@Preview(heightDp = 300, showBackground = true)
fun FacebookAccountSheetPreview() {
    FacebookAccountBottomSheet({})
}
