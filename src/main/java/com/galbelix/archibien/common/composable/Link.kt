/*
 * Draws a text link as a row holding primary-colored bold label text, optionally underlined,
 * followed by an optional 16 dp forward chevron icon.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg

@Composable
fun DSLink(
    text : String,
    modifier : Modifier = Modifier,
    hasChevron : Boolean = true,
    isTextUnderline : Boolean = false
){
    // Centered arrangement only matters when the modifier gives the row more width than the text
    // and icon need.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ){
        // The shared bold label style is copied so that only its text decoration changes, driven
        // by isTextUnderline.
        Text(
            text = text,
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.body_label_bold.copy(
                textDecoration = if (isTextUnderline) TextDecoration.Underline else null
            )
        )
        // The chevron shows by default, so callers must pass false to get plain text.
        if(hasChevron){
            DSIconImg(
                icon = DSIcon.ChevronForward,
                width = 16.dp,
                height = 16.dp
            )
        }
    }
}
