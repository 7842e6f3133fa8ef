/*
 * Wraps the Material 3 radio button in design-system colors, and pairs it with a text label in a
 * row. DSRadioButton gets its selected color from the RadioButtonType through typeParams and its
 * unselected color from the theme's primary border. Both colors drop to 60% alpha when the button
 * is disabled. DSRadioButtonText passes selection, click and enabled state straight to a 20 dp
 * DSRadioButton beside a Text, and the previews show these states inside DSTheme.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.compose.spacing_8

@Composable
fun DSRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: RadioButtonType = RadioButtonType.BRAND,
) {
    val selectedColor = typeParams(type).selectedColor
    val unselectedColor = DSTheme.colors.border.border_primary
    // Alpha 0.6 turns an opaque border_primary into one at 60% opacity for the disabled,
    // unselected state.
    val disabledUnselectedColor =
        DSTheme.colors.border.border_primary.copy(alpha = 0.6f)

    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = selectedColor,
            unselectedColor = unselectedColor,
            disabledSelectedColor = typeParams(type).selectedColor.copy(alpha = 0.6f),
            disabledUnselectedColor = disabledUnselectedColor
        )
    )
}


@Composable
fun DSRadioButtonText(
    selected: Boolean,
    text: String,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = DSTheme.typography.body_label_medium,
    verticalAlignment: Alignment.Vertical = Alignment.Top
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing_8),
        verticalAlignment = verticalAlignment
    ) {
        // No type is passed here, so the labelled variant always draws with the BRAND color.
        DSRadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.size(20.dp),
            enabled = enabled
        )
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            color = DSTheme.colors.content.content_primary,
            style = textStyle
        )
    }
}

@Composable
internal fun typeParams(type: RadioButtonType): RadioButtonTypeParams = when (type) {
    RadioButtonType.BRAND -> RadioButtonTypeParams(DSTheme.colors.border.border_brand)
    RadioButtonType.ACCOUNT -> RadioButtonTypeParams(DSTheme.colors.border.border_account)
}

@DarkLightPreviews
@Composable
private fun DSRadioPreviewCheckedEnabled() {
    DSTheme {
        DSRadioButton(
            selected = true,
            onClick = {},
        )
    }
}

@DarkLightPreviews
@Composable
private fun DSRadioPreviewUnCheckedEnabled() {
    DSTheme {
        DSRadioButton(
            selected = false,
            onClick = {},
        )
    }
}

@DarkLightPreviews
@Composable
private fun DSRadioPreviewCheckedDisabled() {
    DSTheme {
        DSRadioButton(
            selected = true,
            onClick = {},
            enabled = false,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun DSRadioTextPreview() {
    DSTheme {
        DSRadioButtonText(
            selected = true,
            text = "Aller tout en haut",
            onClick = {},
            textStyle = DSTheme.typography.body_label_medium
        )
    }
}
