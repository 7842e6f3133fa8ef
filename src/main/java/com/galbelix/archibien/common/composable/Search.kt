/*
 * Builds a pill-shaped search text field and the header row above a search history list. Search
 * holds no query state: the caller passes the current text in and receives every accepted edit
 * through onSearchQueryChanged, while the field keeps only its own focus flag. That flag chooses
 * the trailing icon and decides whether tapping it clears the query. Pressing the keyboard's
 * search action hides the soft keyboard and then reports the query through onSearchTriggered.
 * SearchHistoryHeader shows a title and a clear action bound to ClickClearShowtimeHistory on the
 * given SearchVM, and the preview renders Search with callbacks that do nothing.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.common.viewmodel.ClickClearShowtimeHistory
import com.galbelix.archibien.common.viewmodel.SearchVM

@Composable
fun Search(
    searchQuery: String,
    placeholder: String,
    searchFocus: FocusRequester,
    onSearchQueryChanged: (String) -> Unit,
    onSearchTriggered: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
) {
    // Local mirror of the field's focus, updated from onFocusChanged; it starts false, so the
    // search icon shows until the first focus event arrives.
    var hasFocus by remember { mutableStateOf(false) }
    val controller = LocalSoftwareKeyboardController.current
    // If no keyboard controller is available, only the callback runs; the query sent is the
    // searchQuery value from the latest composition.
    val onSearchExplicitlyTriggered = {
        controller?.hide()
        onSearchTriggered(searchQuery)
    }

    TextField(
        value = searchQuery,
        onValueChange = { query ->
            if (!query.contains("\n")) {
                onSearchQueryChanged(query)
            }
        },
        modifier = modifier
            .focusRequester(searchFocus)
            .defaultMinSize(
                minWidth = TextFieldDefaults.MinWidth,
                minHeight = 48.dp,
            )
            .onFocusChanged {
                // The local flag is set before the caller is told, so both always see the same
                // focus value.
                hasFocus = it.isFocused
                onFocusChanged(hasFocus)
            },
        placeholder = {
            Text(
                text = placeholder,
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_text_medium,
            )
        },
        leadingIcon = leadingIcon,
        trailingIcon = {
            if (hasFocus.not() || searchQuery.isNotBlank()) {
                // With outer and inner checks together: unfocused shows Search whatever the text;
                // focused with "abc" shows Cross; focused with "" or "  " shows no icon at all.
                val drawableId = if (hasFocus && searchQuery.isNotBlank()) {
                    DSIcon.Cross
                } else {
                    DSIcon.Search
                }
                Icon(
                    painter = painterResource(drawableId.drawableId),
                    contentDescription = null,
                    modifier = Modifier.conditional(hasFocus) {
                        // Clicking is only enabled while focused, which means on the Cross icon
                        // only; it sends an empty query through onSearchQueryChanged and does not
                        // trigger a search.
                        clickable(onClick = { onSearchQueryChanged("") })
                    },
                    tint = if (hasFocus) DSTheme.colors.content.content_primary else DSTheme.colors.content.content_secondary
                )
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearchExplicitlyTriggered() }),
        singleLine = true,
        shape = RoundedCornerShape(100),
        textStyle = DSTheme.typography.body_text_medium,
        colors = TextFieldDefaults.colors(
            focusedTextColor = DSTheme.colors.content.content_primary,
            unfocusedTextColor = DSTheme.colors.content.content_primary,

            focusedContainerColor = DSTheme.colors.background.background_primary,
            unfocusedContainerColor = DSTheme.colors.background.background_primary,

            cursorColor = DSTheme.colors.content.content_primary,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

@Composable
fun SearchHistoryHeader(
    vm: SearchVM,
    modifier: Modifier = Modifier,
) {
    // Top padding separates the header from content above it, and horizontal padding matches the
    // 16 spacing step.
    Row(
        modifier = modifier
            .padding(horizontal = spacing_16)
            .padding(top = spacing_24),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 lets the title take all spare width, pushing the clear action to the row's end.
        Text(
            text = stringResource(R.string.search_history_title),
            modifier = Modifier.weight(1f),
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.display_subtitle,
        )
        // The whole inner row, label plus icon, is the click target handed to actionClick with a
        // new ClickClearShowtimeHistory and the view model.
        Row(
            modifier = Modifier.actionClick(ClickClearShowtimeHistory(), vm),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.search_cleanHistory_button),
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_label_bold,
            )
            // A 16 by 16 cross tinted like the label, so the two read as one control.
            DSIconImg(
                DSIcon.Cross,
                16.dp,
                16.dp,
                iconTint = DSTheme.colors.content.content_primary
            )
        }
    }
}

@Composable
@Preview
private fun SearchPreview() {
    // Because onSearchQueryChanged ignores its input here, text stays empty and the preview always
    // shows the placeholder.
    var text by remember { mutableStateOf("") }
    DSTheme() {
        Search(
            searchQuery = text,
            placeholder = stringResource(id = R.string.showtime_search_placeholder),
            searchFocus = remember { FocusRequester() },
            onSearchQueryChanged = {},
            onSearchTriggered = {},
            onFocusChanged = {},
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = null,
        )
    }
}
