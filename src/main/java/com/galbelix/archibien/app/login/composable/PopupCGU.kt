/*
 * Builds the CGU consent popup in Jetpack Compose, along with a full-screen overlay that hosts it.
 * PopupCGUOverlay dims the screen and centers PopupCGU. PopupCGU reads its body text from the view
 * model's LiveData and sends the user's two choices back to that same view model through
 * actionClick. Tapping the body text opens the URL in R.string.cgu_uri in WebViewActivity, while
 * the accept button and the logout row each carry their own click action from the view model.
 */
package com.galbelix.archibien.app.login.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.viewmodel.CguVM
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.toTagStyledStringUnderline
import com.galbelix.archibien.common.composable.ClickableStyledText
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.webview.WebViewActivity

@Composable
fun PopupCGU(vm: CguVM) {
    // observeAsState recomposes the popup each time bodyText emits. Its value is null until the
    // first emission.
    val bodyText = vm.bodyText.observeAsState()
    // This is resolved here in composable scope because stringResource cannot be called inside the
    // onClick lambda below.
    val urlCgu = stringResource(R.string.cgu_uri)
    val context = LocalContext.current
    // The background is applied after padding, so the 16dp outer margin stays transparent and the
    // rounded panel sits inset from the edges of the overlay.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(DSTheme.colors.background.background_primary, DSTheme.shapes.radius_24),
        Arrangement.spacedBy(spacing_16, Alignment.CenterVertically),
        Alignment.CenterHorizontally
    ) {
        // This spacer and the matching one at the bottom add to the 16dp spacedBy gap, giving
        // extra room near the panel's rounded top and bottom.
        Spacer(modifier = Modifier.padding(top = spacing_8))
        Text(
            stringResource(R.string.cgu_title),
            style = DSTheme.typography.body_callout_bold,
            color = contentColorFor(DSTheme.colors.background.background_primary)
        )
        Image(
            modifier = Modifier.size(100.dp),
            painter = painterResource(id = R.drawable.movie_the_simpson),
            contentDescription = stringResource(R.string.content_description_image)
        )

        // The click handler opens the CGU page without checking which part of the text was tapped.
        // The fixed 280dp width keeps line wrapping the same across screen sizes.
        ClickableStyledText(
            modifier = Modifier.width(280.dp),
            style = DSTheme.typography.body_text_medium.copy(
                color = DSTheme.colors.content.content_secondary,
                textAlign = TextAlign.Center
            ),
            onClick = {
                WebViewActivity.startActivity(context, urlCgu)
            },
            text = buildAnnotatedString {
                // The body string goes through toTagStyledStringUnderline before it is appended.
                // While the value is null, nothing is appended and the text renders empty.
                bodyText.value?.let { append(it.toTagStyledStringUnderline()) }
            }
        )
        // Accept and logout both pass vm as the second actionClick argument, so what each click
        // does is decided by the view model, not by this composable.
        DSButton(
            modifier = Modifier
                .actionClick(vm.acceptClickAction(), vm),
            text = R.string.cgu_validate_button,
            size = ButtonSize.LARGE,
            type = ButtonType.BRAND
        )
        // The modifier is on the whole row, so both the label and the arrow icon act as the logout
        // tap target.
        Row(
            modifier = Modifier
                .actionClick(vm.logoutClickAction(), vm),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.cgu_logout_button),
                style = DSTheme.typography.body_label_bold,
                color = contentColorFor(DSTheme.colors.background.background_primary)
            )
            DSIconImg(
                DSIcon.ArrowForward,
                16.dp,
                16.dp,
                modifier = Modifier.padding(spacing_4),
                iconTint = contentColorFor(DSTheme.colors.background.background_primary)
            )
        }
        Spacer(modifier = Modifier.padding(top = spacing_8))
    }
}

/**
 * zIndex(1f) draws this box above siblings in the same parent that keep the default zIndex of 0.
 * The grey fill at 0.8 alpha dims the content beneath while the popup stays centered.
 */
@Composable
fun PopupCGUOverlay(vm: CguVM) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(1f)
            .background(DSColors.grey700.copy(alpha = 0.8f)),
        contentAlignment = Alignment.Center
    ) {
        PopupCGU(vm)
    }
}

@DarkLightPreviews
@Composable
fun PopupCGUPreview() {
    DSTheme {
    }
}
