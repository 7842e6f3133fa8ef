/*
 * Wraps the Material 3 Checkbox in two design-system variants whose colors and corner clipping
 * come from DSTheme tokens, plus previews. Both pass checked and onCheckedChanged straight
 * through, so the caller owns the state and must update checked in the callback for the box to
 * toggle. In both variants, every disabled state uses border_primary at 60% alpha.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DarkLightPreviews

/**
 * The checkmark color defaults to a theme token but callers can override it; the radius_4 clip is
 * appended after the caller's modifier chain.
 */
@Composable
fun DSCheckBox(
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checkmarkColor: Color = DSTheme.colors.background.background_secondary_reversed,
) {
    return Checkbox(
        modifier = modifier.clip(DSTheme.shapes.radius_4),
        checked = checked,
        onCheckedChange = onCheckedChanged,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = DSTheme.colors.border.border_brand,
            uncheckedColor = DSTheme.colors.border.border_primary,
            checkmarkColor = checkmarkColor,
            disabledCheckedColor = DSTheme.colors.border.border_primary.copy(.6f),
            disabledUncheckedColor = DSTheme.colors.border.border_primary.copy(.6f),
            disabledIndeterminateColor = DSTheme.colors.border.border_primary.copy(.6f),
        ),
    )
}

/**
 * Uses a rounder radius_16 clip, fills with content_account when checked, and fixes the checkmark
 * to white with no override parameter.
 */
@Composable
fun DSAccountCheckBox(
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    return Checkbox(
        modifier = modifier.clip(DSTheme.shapes.radius_16),
        checked = checked,
        onCheckedChange = onCheckedChanged,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = DSTheme.colors.content.content_account,
            uncheckedColor = DSTheme.colors.border.border_primary,
            checkmarkColor = DSColors.white,
            disabledCheckedColor = DSTheme.colors.border.border_primary.copy(.6f),
            disabledUncheckedColor = DSTheme.colors.border.border_primary.copy(.6f),
            disabledIndeterminateColor = DSTheme.colors.border.border_primary.copy(.6f),
        ),
    )
}

@DarkLightPreviews
@Composable
private fun DSCheckboxPreviewCheckedEnabled() {
    DSTheme {
        Row {
            DSCheckBox(
                checked = true,
                enabled = true,
                onCheckedChanged = {},
            )
        }
    }
}

@DarkLightPreviews
@Composable
private fun DSCheckboxPreviewUnCheckedEnabled() {
    DSTheme {
        Row {
            DSCheckBox(
                checked = false,
                enabled = true,
                onCheckedChanged = {},
            )
        }
    }
}

@DarkLightPreviews
@Composable
private fun DSCheckboxPreviewCheckedDisabled() {
    DSTheme {
        Row {
            DSCheckBox(
                checked = true,
                enabled = false,
                onCheckedChanged = {},
            )
        }
    }
}

@DarkLightPreviews
@Composable
private fun DSAccountCheckboxPreview() {
    DSTheme {
        Row {
            DSAccountCheckBox(
                checked = true,
                enabled = true,
                onCheckedChanged = {},
            )
        }
    }
}
