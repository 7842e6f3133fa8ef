/*
 * Renders a themed text input with an optional floating label, trailing action icons and an
 * optional helper line below it, with colors and icons chosen from focus, enabled, validation and
 * error flags. The caller owns the text: edits are reported through onTextChange, and the field
 * shows new text only once the caller passes it back in. The error and validation flags are copied
 * into local saveable state, refreshed on each edit, and an error is displayed only while
 * validation is on. The keyboard's Done action either clears focus or moves it to the next field.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.extensions.conditional

/**
 * modifier applies to the column holding the field and the helper text, textFieldModifier to the
 * input itself ahead of its focus modifiers, and infoTextModifier to the helper text after its
 * 4.dp top padding.
 */
@Composable
fun DSTextField(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    infoTextModifier: Modifier = Modifier,
    placeholder: String? = null,
    informationText: String? = null,
    shape: Shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp),
    singleLine: Boolean = true,
    isError: Boolean = false,
    validate: Boolean = false,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    focusedIndicatorColor: Color = DSTheme.colors.content.content_brand,
    isLastCell: Boolean = false,
    type: TextfieldType = TextfieldType.STANDARD,
    onFocusChange: (Boolean) -> Unit = {},
) {
    // Written only by onFocusChanged; label style, both trailing icons, indicator colors and
    // helper text color all read it.
    var isFocused by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on text, so a new text from the caller recreates this state with that value.
    // onValueChange never writes it, so if the caller ignores onTextChange the typed characters
    // never appear.
    var textFieldValue by rememberSaveable(text) { mutableStateOf(text) }
    // Keyed on isError so a parent change resets it, and onValueChange copies isError and validate
    // in again on every edit.
    var isErrorValue by rememberSaveable(isError) { mutableStateOf(isError) }
    var validateValue by rememberSaveable(validate) { mutableStateOf(validate) }

    // Held with remember rather than rememberSaveable, so the revealed state is not restored after
    // the state is recreated.
    var passwordVisibility by remember { mutableStateOf(false) }

    val disabledContainerColor = DSTheme.colors.background.background_secondary
    val errorContainerColor = DSTheme.colors.content.content_error
    val successContainerColor = DSTheme.colors.content.content_success
    val contentPrimaryContainerColor = DSTheme.colors.content.content_primary
    val contentSecondaryContainerColor = DSTheme.colors.content.content_secondary

    val textColor =
        if (enabled) contentPrimaryContainerColor else contentSecondaryContainerColor
    // With validation off, the unfocused indicator uses the same color as the background, and with
    // validation on it uses the success color.
    val containerColor = when {
        validateValue -> successContainerColor
        else -> disabledContainerColor
    }

    // While focused, an error underline uses the brand color, so the error color shows only after
    // the field loses focus.
    val errorIndicatorColor = when {
        !isFocused -> errorContainerColor
        else -> DSTheme.colors.content.content_brand
    }

    val colors = TextFieldDefaults.textFieldColors(
        textColor = textColor,
        backgroundColor = disabledContainerColor,
        cursorColor = contentPrimaryContainerColor,
        errorCursorColor = contentPrimaryContainerColor,
        focusedIndicatorColor = focusedIndicatorColor,
        unfocusedIndicatorColor = containerColor,
        errorIndicatorColor = errorIndicatorColor,
        trailingIconColor = if (isFocused) contentSecondaryContainerColor else successContainerColor,
        errorTrailingIconColor = if (!isFocused) errorContainerColor else contentSecondaryContainerColor,
        focusedLabelColor = contentSecondaryContainerColor,
        unfocusedLabelColor = contentSecondaryContainerColor
    )

    // Display
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        // isError reaches TextField only when validateValue is true. For example, isError = true
        // with validate = false draws no error styling at all.
        TextField(
            value = textFieldValue,
            onValueChange = {
                isErrorValue = isError
                validateValue = validate
                onTextChange(it)
            },
            modifier = textFieldModifier
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // The local flag is stored before the callback runs, so onFocusChange receives
                    // the same value the UI uses.
                    isFocused = it.isFocused
                    onFocusChange(isFocused)
                },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = DSTheme.typography.body_text_medium,
            label = {
                placeholder?.let {
                    // The label keeps body text style, looking like a placeholder, only while
                    // unfocused and blank; otherwise it switches to the smaller label style.
                    Text(
                        text = it,
                        style = if (!isFocused && textFieldValue.isBlank()) DSTheme.typography.body_text_medium
                        else DSTheme.typography.body_label_medium,
                    )
                }
            },
            trailingIcon = {
                Row(
                    modifier = Modifier.padding(end = if (type == TextfieldType.PASSWORD) spacing_4 else 0.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(spacing_4)
                ) {
                    // The visibility toggle appears only for PASSWORD fields that are focused and
                    // hold non-blank text.
                    if (isFocused && type == TextfieldType.PASSWORD && textFieldValue.isNotBlank()) {
                        Icon(
                            painter = painterResource(
                                id = if (passwordVisibility) DSIcon.VisibilityOff.drawableId
                                else DSIcon.VisibilityOn.drawableId
                            ),
                            contentDescription = null,
                            modifier = Modifier.clickable {
                                passwordVisibility = !passwordVisibility
                            }
                        )
                    }
                    // Focused with text: a clickable Cancel icon that calls onTextChange("").
                    // Unfocused with validation on: Success when there is no error, or a
                    // non-clickable Cancel when isErrorValue is true. Unfocused with validation
                    // off: no icon.
                    if ((isFocused || validateValue) && textFieldValue.isNotBlank()) {
                        Icon(
                            painter = painterResource(
                                id = if (!isFocused && !isErrorValue) DSIcon.Success.drawableId
                                else DSIcon.Cancel.drawableId
                            ),
                            contentDescription = null,
                            modifier = Modifier.conditional(isFocused) { clickable { onTextChange("") } }
                        )
                    }
                }
            },
            isError = if (!validateValue) false else isErrorValue,
            visualTransformation = if (type == TextfieldType.PASSWORD) {
                // The toggle flips between masked and plain input. Non-password types are never
                // masked, and the keyboard type follows the same PASSWORD check.
                if (passwordVisibility) VisualTransformation.None
                else PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = if (type == TextfieldType.PASSWORD) KeyboardType.Password else KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                if (isLastCell) focusManager.clearFocus() else focusManager.moveFocus(FocusDirection.Next)
            }),
            singleLine = singleLine,
            shape = shape,
            colors = colors
        )

        // The helper line takes validation colors only when validation is on and the field is
        // unfocused; otherwise it is secondary. It is cut to two lines with an ellipsis.
        if (informationText != null) {
            Text(
                text = informationText,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .then(infoTextModifier),
                color = if (validateValue && !isFocused) {
                    if (isErrorValue) errorContainerColor else successContainerColor
                } else {
                    contentSecondaryContainerColor
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = DSTheme.typography.body_label_medium
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DSTextFieldPreview() {
  // The DSTheme block is empty, so this preview draws no text field.
  DSTheme {

  }
}
