/*
 * Renders the forgotten-password screen: a scrolling column with a title, two intro texts and an
 * email field, plus a send button fixed at the bottom of the enclosing Box. The email text lives
 * in the view model's forgottenPasswordMail holder. The field writes to it, and the button reads
 * it to decide whether it is enabled. A click hands a ClickButtonForgottenPassword action to the
 * view model through actionClick, and a screen tag is sent when the page enters composition.
 */
package com.galbelix.archibien.app.login.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.ClickButtonForgottenPassword
import com.galbelix.archibien.app.login.viewmodel.LoginComposeVM
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSTextField
import com.galbelix.archibien.common.composable.DSTheme

@Composable
fun ForgottenPasswordPage(vm: LoginComposeVM) {

    // The remember block has no key, so it keeps the holder taken from the first vm passed in.
    // Reading mail.value below makes the field and the button recompose when the text changes.
    val mail = remember { vm.forgottenPasswordMail }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DSTheme.colors.background.background_primary),
        contentAlignment = Alignment.TopStart
    ) {
        // The button sits outside this column, so it stays at the bottom of the Box while this
        // content scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = spacing_16),
            verticalArrangement = Arrangement.spacedBy(spacing_16),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .padding(top = spacing_16),
                text = stringResource(id = R.string.mac_connect_login_forgot_title),
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.display_subtitle
            )

            Text(
                text = stringResource(id = R.string.mac_connect_forgot_password_intro_title),
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_text_medium
            )
            Text(
                text = stringResource(id = R.string.mac_connect_forgot_password_intro_body_title),
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_caption
            )
            // Each keystroke goes straight into the view model's holder, which is the same state
            // that mail reads.
            DSTextField(
                modifier = Modifier.fillMaxWidth(),
                text = mail.value,
                onTextChange = { vm.forgottenPasswordMail.value = it },
                placeholder = stringResource(id = R.string.mac_connect_login_email_placeholder)
            )
        }

        DSButton(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16),
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = spacing_16),
            text = R.string.mac_connect_forgot_password_send_button,
            type = ButtonType.BRAND,
            size = ButtonSize.LARGE,
            enabled = mail.value.isNotBlank()&&!mail.value.endsWith(" "),
            actionClickModifier = Modifier.actionClick(ClickButtonForgottenPassword(), vm)
        )
    }

    // With Unit as the key, the tag fires once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit, {
        TaggingModule().tag(BatchScreenTagger("My_Password_Forgotten"))
    })
}
