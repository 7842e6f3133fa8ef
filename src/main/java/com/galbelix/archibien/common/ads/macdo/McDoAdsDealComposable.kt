/*
 * Draws a single-row promotional card made of a rounded 32 dp image, a title line above a body
 * line, and a trailing chevron. Every value shown comes from a MacDoAdsDealState through delegated
 * properties. Taps anywhere on the row go to actionClick, which receives that state's click action
 * along with the state. The row fills the available width, and the caller chooses whether it gets
 * 16 dp padding.
 */
package com.galbelix.archibien.common.ads.macdo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image

@Composable
fun McDoAdsDeal(state: MacDoAdsDealState, hasPadding: Boolean = true) {
    DSTheme {
        val backgroundPrimary = DSTheme.colors.background.background_primary
        // remember is called without keys, so each holder is taken from state on the first
        // composition at this position and then kept for every later recomposition.
        val mcDoActionClick by remember { state.mcDoActionClick }
        val mcDoImage by remember { state.mcDoImage }
        val mcDoTitle by remember { state.mcDoTitle }
        val mcDoBody by remember { state.mcDoBody }
        // The background comes before padding in the modifier chain, so the padded border area is
        // also filled with the primary background colour.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundPrimary)
                .actionClick(mcDoActionClick, state)
                .conditional(hasPadding) {
                    padding(16.dp)
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                mcDoImage,
                modifier = Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(8.dp))
            )
            // weight(1f) gives the column all the width left over after the fixed 32 dp image and
            // the 16 dp chevron, so long text gets cut off with an ellipsis instead of pushing the
            // chevron off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title shows as an empty line. Its colour is worked out from the row's
                // background so that it stands out against it, while the body below always uses
                // fixed grey.
                Text(
                    text = mcDoTitle ?: "",
                    style = DSTheme.typography.body_small_bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = backgroundPrimary.contentColorFor(),
                )
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = mcDoBody ?: "",
                    style = DSTheme.typography.body_small_bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = DSColors.grey400
                )
            }
            DSIconImg(
                DSIcon.ChevronForward,
                16.dp,
                16.dp,
                iconTint = DSColors.grey400
            )
        }
    }
}
