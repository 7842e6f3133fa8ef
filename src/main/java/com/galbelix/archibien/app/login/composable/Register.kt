/*
 * Two Compose screens for account creation, both driven by a shared LoginComposeVM. The form reads
 * and writes email, password, nickname and terms-acceptance state that lives in the view model, so
 * typed values survive recomposition and stay in the view model for the click actions. Each
 * field's validity flag and error text are rebuilt from its current value, and the bottom send
 * button is enabled only when all four checks pass. The second screen shows fixed text and a
 * button that sends ClickGoLogin. Each screen sends one screen tag when it enters composition.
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
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.ClickButtonRegister
import com.galbelix.archibien.app.login.ClickGoLogin
import com.galbelix.archibien.app.login.ClickGoogleLogin
import com.galbelix.archibien.app.login.viewmodel.LoginComposeVM
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSRadioButtonText
import com.galbelix.archibien.common.composable.DSTextField
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.TextfieldType

@Composable
fun RegisterPage(vm: LoginComposeVM) {
    val context = LocalContext.current
    // Remembering the view model's state object keeps one instance across recompositions. Reading
    // its value during composition subscribes this function, so every keystroke recomposes it.
    val stateEmail = remember { vm.registerEmail }
    val email = stateEmail.value
    // Keyed on the email text, so the regex check runs only when the value changes. The flag for
    // an unchanged email is reused.
    val isValidMail = remember(email) { mutableStateOf(vm.regexValidMail.matches((stateEmail.value))) }
    // The message is built with context.getString because stringResource is composable and cannot
    // be called inside remember. A blank email gets an empty message even when isValidMail is
    // false, so an untouched field shows no text. The send button is still disabled in that case,
    // because it uses the flag.
    val mailError = remember(email) {
        mutableStateOf (
            if (!isValidMail.value && email.isNotBlank()) context.getString(R.string.mac_connect_register_email_not_valid_error_message) else ""
        )
    }
    val statePassword = remember { vm.registerPassword }
    val password = statePassword.value
    // Same pattern as the email: the password regex is re-evaluated only when the password text
    // changes.
    val isValidPassword = remember(password) { mutableStateOf(vm.regexPassword.matches(password)) }
    // The tooltip-title string is reused as the error text, and it appears only once something
    // non-blank has been typed.
    val passwordError = remember(password) {
        mutableStateOf (
            if (!isValidPassword.value && password.isNotBlank()) context.getString(R.string.mac_connect_register_password_tooltip_title) else ""
        )
    }
    val statePseudo = remember { vm.registerPseudo }
    val pseudo = statePseudo.value
    // The nickname is valid only for lengths 3 to 100 inclusive. For example, "ab" (2) fails,
    // "abc" (3) passes, and a 101-character name fails.
    val isValidPseudo = remember (pseudo) { mutableStateOf(pseudo.length in 3..100) }
    val pseudoError = remember(pseudo) {
        mutableStateOf (
            if (!isValidPseudo.value && pseudo.isNotBlank()) context.getString(R.string.mac_connect_register_nickname_tooltip_title) else ""
        )
    }
    // This holds the terms checkbox state. Its value feeds both the radio button and the enable
    // condition of the send button.
    val stateHasAccepted = remember { vm.hasAcceptedCondition }
    val buttonSize = ButtonSize.LARGE
    val buttonType = ButtonType.PRIMARY


    // A Box is used so the send button can be pinned to the bottom edge, independent of the
    // scrolling column drawn beneath it.
    Box (
        modifier = Modifier
            .fillMaxSize()
            .background(color = DSTheme.colors.background.background_primary),
        contentAlignment = Alignment.TopStart
    ) {
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = spacing_16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.mac_connect_register_success_header_title),
                modifier = Modifier
                    .padding(vertical = spacing_16),
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.display_subtitle
            )

            // The Google sign-in action goes through actionClick, which passes a ClickGoogleLogin
            // action and the view model.
            DSButton(
                modifier = Modifier.fillMaxWidth(),
                Modifier.padding(horizontal = spacing_16),
                size = buttonSize,
                type = buttonType,
                text = R.string.mac_connect_home_google_button,
                icon = DSIcon.Google,
                hasIconTintColor = false,
                actionClickModifier = Modifier.actionClick(ClickGoogleLogin(), vm),
            )

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacing_24),
                color = DSTheme.colors.border.border_primary,
            )

            // onTextChange writes straight into the view model's state, not local state. The next
            // recomposition reads the new value back, which re-keys the validation and error
            // remembers above.
            DSTextField(
                text = stateEmail.value,
                onTextChange = { vm.registerEmail.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = spacing_8),
                placeholder = stringResource(id = R.string.mac_connect_login_email_placeholder),
                informationText = mailError.value,
                isError = isValidMail.value.not(),
                validate = stateEmail.value.isNotBlank()
            )
            // Same as the email field, plus TextfieldType.PASSWORD. isError follows the regex flag
            // even while the field is empty.
            DSTextField(
                text = statePassword.value,
                onTextChange = { vm.registerPassword.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = spacing_8),
                placeholder = stringResource(id = R.string.mac_connect_login_password_placeholder),
                informationText = passwordError.value,
                isError = !isValidPassword.value,
                validate = statePassword.value.isNotBlank(),
                type = TextfieldType.PASSWORD,
            )
            // The nickname is checked only by length, not by a regex.
            DSTextField(
                text = statePseudo.value,
                onTextChange = { vm.registerPseudo.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = spacing_8),
                placeholder = stringResource(R.string.mac_profile_settings_nickname_placeholder),
                informationText = pseudoError.value,
                isError = !isValidPseudo.value,
                validate = statePseudo.value.isNotBlank(),
            )
            // Each click stores the negation of the value read at composition, so repeated clicks
            // alternate between accepted and not accepted.
            DSRadioButtonText(
                selected = stateHasAccepted.value,
                text = stringResource(id = R.string.mac_connect_register_cgu_text),
                onClick = { vm.hasAcceptedCondition.value = !stateHasAccepted.value },
                modifier = Modifier.fillMaxWidth()
            )
        }
        // The send button is added to the Box after the column, so it is drawn over the column's
        // content. It is aligned to the bottom center.
        DSButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16),
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = spacing_16),
            actionClickModifier = Modifier.actionClick(ClickButtonRegister(), vm),
            enabled = isValidMail.value
                    && isValidPassword.value
                    && stateHasAccepted.value
                    && isValidPseudo.value,
            size = buttonSize,
            type = ButtonType.BRAND,
            text = R.string.mac_connect_register_send_button,
        )
    }
    // The Unit key runs the effect once each time this screen enters composition, not on every
    // recomposition. That means one tag per visit, sent through a new TaggingModule instance.
    LaunchedEffect(Unit) {
        TaggingModule().tag(BatchScreenTagger("My_Register_Mail"))
    }
}

/**
 * A confirmation-style screen with three fixed text blocks and a bottom button. It reads no
 * view-model state, and its only interaction is sending ClickGoLogin through actionClick.
 */
@Composable
fun RegisterSuccessPage(vm: LoginComposeVM) {

    val buttonSize = ButtonSize.LARGE
    val buttonType = ButtonType.BRAND

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = DSTheme.colors.background.background_primary),
        contentAlignment = Alignment.TopStart
    ) {
        val scrollState = rememberScrollState()
        // spacedBy adds 24 between the texts on top of each text's own 16 top padding, so
        // consecutive texts end up 40 apart.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = spacing_16),
            verticalArrangement = Arrangement.spacedBy(spacing_24),
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(R.string.mac_connect_register_success_body_header_title_v2),
                modifier = Modifier
                    .padding(top = spacing_16),
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.display_subtitle
            )

            Text(
                text = stringResource(R.string.mac_connect_register_success_body_title_v2),
                modifier = Modifier
                    .padding(top = spacing_16),
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_text_medium
            )

            Text(
                text = stringResource(R.string.mac_connect_register_success_mail_confirmation_title_v2),
                modifier = Modifier
                    .padding(top = spacing_16),
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_text_regular
            )
        }
        // As on the form, the button sits over the bottom of the Box rather than inside the
        // scrolling column.
        DSButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16),
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = spacing_16),
            actionClickModifier = Modifier.actionClick(ClickGoLogin(), vm),
            size = buttonSize,
            type = buttonType,
            text = R.string.mac_connect_login_send_button,
        )
    }
    // Sends this screen's own tag once per entry into composition, separate from the form's tag.
    LaunchedEffect(Unit) {
        TaggingModule().tag(BatchScreenTagger("My_Register_Mail_Confirmation"))
    }
}
