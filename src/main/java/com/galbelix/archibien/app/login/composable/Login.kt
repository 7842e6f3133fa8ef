/*
 * Two Compose sign-in screens that never call the view model directly: each interactive element
 * carries an actionClick modifier that hands LoginComposeVM an action object such as
 * ClickGoogleLogin or ClickRegister. LoginPage stacks a slider above the Google, Facebook-account,
 * mail-login and register entry points. MailLoginPage edits the email and password held by the
 * view model, enables its send button only when both are non-blank, and sends a screen tag through
 * TaggingModule when it enters composition.
 */
package com.galbelix.archibien.app.login.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.ClickConnectButtonMailLogin
import com.galbelix.archibien.app.login.ClickGoogleLogin
import com.galbelix.archibien.app.login.ClickMailLogin
import com.galbelix.archibien.app.login.ClickRegister
import com.galbelix.archibien.app.login.ClickRetrieveFacebookAccount
import com.galbelix.archibien.app.login.viewmodel.ClickLoginNavigation
import com.galbelix.archibien.app.login.viewmodel.LoginComposeVM
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSLink
import com.galbelix.archibien.common.composable.DSTextField
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.TextfieldType

@Composable
fun LoginPage(vm: LoginComposeVM) {
    // Both DSButtons on this screen read this single value, so the Google and mail buttons stay
    // the same size.
    val buttomSize = ButtonSize.LARGE
    // verticalScroll lets the page scroll when its content is taller than the screen, and spacedBy
    // puts a fixed spacing_16 gap between every child.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = DSTheme.colors.background.background_primary)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(spacing_16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoginSlider(
            modifier = Modifier.fillMaxWidth()
        )
        // The click is not an onClick lambda: actionClickModifier routes it to vm as a
        // ClickGoogleLogin action, the same path every other control here uses.
        DSButton(
            text = R.string.mac_connect_home_google_button,
            icon = DSIcon.Google,
            size = buttomSize,
            type = ButtonType.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            positionModifier = Modifier.padding(horizontal = spacing_16),
            actionClickModifier = Modifier.actionClick(action = ClickGoogleLogin(), vm = vm),
        )
        // The click modifier sits on the whole Row, so a tap on either the icon or the link text
        // dispatches ClickRetrieveFacebookAccount.
        Row(
            modifier = Modifier.actionClick(action = ClickRetrieveFacebookAccount(), vm = vm),
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DSIconImg(
                icon = DSIcon.Facebook,
                width = 16.dp,
                height = 16.dp
            )
            DSLink(
                text = stringResource(id = R.string.login_retrieve_facebook_account),
                isTextUnderline = false
            )
        }
        // Separates the Google and Facebook options above from the mail login and register options
        // below.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing_8),
            color = DSTheme.colors.border.border_primary
        )
        DSButton(
            text = R.string.mac_connect_home_login_button,
            type = ButtonType.BRAND,
            size = buttomSize,
            modifier = Modifier.fillMaxWidth(),
            positionModifier = Modifier.padding(horizontal = spacing_16),
            actionClickModifier = Modifier.actionClick(action = ClickMailLogin(), vm = vm),
        )
        // This link passes its click through modifier rather than a dedicated click parameter, and
        // it dispatches ClickRegister.
        DSLink(
            text = stringResource(id = R.string.mac_connect_home_register_button),
            modifier = Modifier.actionClick(action = ClickRegister(), vm = vm)
        )
    }
}

@Composable
fun MailLoginPage(vm: LoginComposeVM) {
    // remember keeps the holder that vm.email returned on first composition. The field reads from
    // that holder, while edits are written back through vm.email.
    val email = remember { vm.email }
    val password = remember { vm.password }
    // A Box is used so the send button can be aligned to the bottom over the scrolling column
    // instead of scrolling with it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = DSTheme.colors.background.background_primary),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = spacing_16),
            verticalArrangement = Arrangement.spacedBy(spacing_16),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(top = spacing_16),
                text = stringResource(id = R.string.mac_connect_login_intro_title),
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.display_subtitle
            )

            DSTextField(
                text = email.value,
                onTextChange = { vm.email.value = it.filter { character -> !character.isWhitespace() } },
                placeholder = stringResource(id = R.string.mac_connect_login_email_placeholder),
                modifier = Modifier.fillMaxWidth()
            )
            // The password is stored exactly as typed, without filtering, so spaces inside it are
            // kept.
            DSTextField(
                text = password.value,
                onTextChange = { vm.password.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(id = R.string.mac_connect_login_password_placeholder),
                type = TextfieldType.PASSWORD
            )
            // Sends vm a ClickLoginNavigation carrying the ForgottenPasswordContent route string,
            // not a screen object.
            DSLink(
                text = stringResource(id = R.string.mac_connect_login_error_forgot_password_button),
                modifier = Modifier.actionClick(
                    action = ClickLoginNavigation(LoginNavPath.ForgottenPasswordContent.route),
                    vm = vm
                )
            )
        }
        // The button is a Box child outside the scrolling column, pinned bottom-center. It is
        // enabled only when both values are non-blank: with email "ab" and password "   ",
        // isNotBlank is false for the password, so the button stays disabled.
        DSButton(
            text = R.string.mac_connect_login_send_button,
            size = ButtonSize.LARGE,
            type = ButtonType.BRAND,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16),
            positionModifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = spacing_16),
            actionClickModifier = Modifier.actionClick(action = ClickConnectButtonMailLogin(), vm = vm),
            enabled = email.value.isNotBlank() && password.value.isNotBlank()
        )
    }
    // Keyed on Unit, so the tag is sent once each time MailLoginPage enters composition, not on
    // every recomposition caused by typing.
    LaunchedEffect(Unit) {
        TaggingModule().tag(BatchScreenTagger("My_Connexion_Mail"))
    }
}
