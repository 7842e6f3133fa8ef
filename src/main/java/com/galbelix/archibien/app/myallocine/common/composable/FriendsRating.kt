/*
 * Shows a horizontally centered message telling the user they are not logged in, with a small
 * brand-styled button below it. Clicking the button opens the login bottom sheet through the
 * Context that was current when the view was composed.
 */
package com.galbelix.archibien.app.myallocine.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.extensions.showLoginBottomSheet
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSTheme

/**
 * The textBottomMargin parameter sets the only gap between the message and the button, so passing
 * zero makes them touch.
 */
@Composable
fun MACFriendsRatingNotConnectedEmptyView(
    modifier: Modifier = Modifier,
    textBottomMargin: Dp = spacing_4
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.bam_card_not_logged_text),
            modifier = Modifier.padding(bottom = textBottomMargin),
            color = DSTheme.colors.content.content_primary,
            textAlign = TextAlign.Center,
            style = DSTheme.typography.body_text_bold
        )

        // The Context is read here, during composition, because the click lambda runs later,
        // outside composition, where composition locals cannot be read.
        val context = LocalContext.current
        // The text is passed as a resource id, not as a resolved string.
        DSButton(
            text = R.string.mac_connect_register_success_navbar_title,
            onActionClicked = { context.showLoginBottomSheet() },
            size = ButtonSize.SMALL,
            type = ButtonType.BRAND
        )
    }
}
