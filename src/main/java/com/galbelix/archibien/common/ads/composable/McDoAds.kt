/*
 * Renders a tappable one-row deal card from a McDoAdsDealVM inside DSTheme: a rounded 32dp image
 * loaded with Coil, a one-line title, a one-line body and a trailing chevron. The row passes
 * vm.mcDoAdsDealClick() and vm to actionClick, and hasPadding lets callers drop the 16dp inner
 * padding.
 */
package com.galbelix.archibien.common.ads.composable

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.common.ads.macdo.McDoAdsDealVM
import com.galbelix.archibien.common.composable.DSTheme

@Composable
fun McDoAdsDeal(vm: McDoAdsDealVM, hasPadding: Boolean = true) = DSTheme {
    // Read once so the title's text color can be derived from the same background with
    // contentColorFor, keeping the title readable against whatever the theme uses.
    val primaryBackgroundColor = DSTheme.colors.background.background_primary
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = primaryBackgroundColor)
            .actionClick(vm.mcDoAdsDealClick(), vm)
            .conditional(hasPadding) {
                // Applied after background and actionClick, so the padding stays inside the
                // painted, clickable area instead of leaving an unpainted margin.
                padding(16.dp)
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // allowHardware(false) asks Coil for software bitmaps; the placeholder drawable shows
        // until the request finishes.
        AsyncImage(
            modifier = Modifier.size(32.dp).clip(RoundedCornerShape(8.dp)),
            model = ImageRequest.Builder(context)
                .allowHardware(false)
                .data(vm.mcDoImage)
                .crossfade(true)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            placeholder = painterResource(R.drawable.poster_placeholder),
        )
        // weight(1f) gives the text column all width left after the 32dp image and 16dp chevron,
        // so long text ellipsizes rather than pushing the chevron out.
        Column(
            modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,

        ) {
            // orEmpty turns a null title into empty text, so the row keeps its layout.
            Text(
                text = vm.mcDoTitle.orEmpty(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = primaryBackgroundColor.contentColorFor(),
                style = DSTheme.typography.body_small_bold,
            )
            // Uses a fixed grey rather than a derived content color, unlike the title.
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = vm.mcDoBody.orEmpty(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = DSColors.grey400,
                style = DSTheme.typography.body_small_bold,
            )
        }
        // Tinted with the same grey as the body line.
        DSIconImg(
            icon = DSIcon.ChevronForward,
            width = 16.dp,
            height = 16.dp,
            iconTint = DSColors.grey400,
        )
    }
}
