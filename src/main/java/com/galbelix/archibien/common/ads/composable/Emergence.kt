/*
 * Renders a tappable ad card from the view model's LiveData fields. The card shows a stretched
 * background image, an optional remaining-days pill in the top-end corner, and a bottom row
 * holding a headline and a call-to-action chip. Nothing is drawn until the data field holds a
 * value. A tap reports the click to the ad object, tags a GA4 click and opens the parsed deeplink.
 * A GA4 impression is tagged once tracking parameters are present.
 */
package com.galbelix.archibien.common.ads.composable

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galbelix.archibien.R
import com.galbelix.archibien.base.ads.viewmodel.operation.emergence.EmergenceTheatricalVM
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.DeeplinkManager
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image

@Composable
fun EmergenceTheatrical(
    modifier: Modifier = Modifier,
    vm: EmergenceTheatricalVM,
) {
    // Each observeAsState subscribes to one LiveData and recomposes on change. All six run before
    // the null check, so they run on every composition, even ones that draw nothing.
    val data = vm.data.observeAsState()
    val image = vm.image.observeAsState()
    val countdown = vm.countdown.observeAsState()
    val headline = vm.headline.observeAsState()
    val ctaIcon = vm.ctaIcon.observeAsState()
    val ctaLabel = vm.ctaLabel.observeAsState()

    // With no data the card emits nothing, including the LaunchedEffect below, so impressions are
    // tagged only while data is non-null.
    if (data.value == null) return

    val context = LocalContext.current

    Box(
        modifier = modifier
            .clip(DSTheme.shapes.radius_8)
            .size(width = 355.dp, height = 140.dp)
            .clickable {
                // The tap runs three steps in order: it reports the ad click with the
                // internal_link argument, tags the GA4 click, then navigates. Data is reread at
                // tap time, so the latest value is used.
                data.value?.ad?.performClick("internal_link")
                vm.tagGa4EmergenceClick()
                // A missing deeplink yields a null Uri, which is still handed to
                // openDeepLinkFromUrl.
                val deeplinkUri: Uri? = data.value?.deeplink?.let { Uri.parse(it) }
                DeeplinkManager.openDeepLinkFromUrl(context, deeplinkUri)
            }
    ) {
        // FillBounds stretches the image to the fixed 355 by 140 dp card, so its aspect ratio is
        // not kept.
        Image(
            data = image.value,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )

        // A null countdown counts as 0, so the pill shows only for positive values. For example, 3
        // shows the pill, while 0 or null hides it.
        if ((countdown.value ?: 0L) > 0L) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = spacing_8, end = spacing_8)
                    .clip(DSTheme.shapes.radius_100)
                    .background(color = DSColors.grey700),
            ) {
                // The countdown value fills the string resource's format argument, and surrounding
                // whitespace is trimmed from the result.
                Text(
                    text = LocalContext.current.getString(R.string.general_daysRemaining_title, countdown.value).trim(),
                    modifier = Modifier
                        .padding(
                            start = spacing_8,
                            end = spacing_8,
                            top = spacing_4,
                            bottom = spacing_4
                        ),
                    style = DSTheme.typography.body_label_bold,
                    color = DSColors.white,
                    letterSpacing = 0.01.sp
                )
            }
        }

        // SpaceBetween keeps the headline at the start and the chip at the end along the card's
        // bottom edge.
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.padding(start = spacing_16, bottom = spacing_8)
            ) {
                // A missing headline renders as empty text, and a long one is cut to two lines
                // with an ellipsis.
                Text(
                    modifier = Modifier,
                    style = DSTheme.typography.body_label_bold,
                    text = headline.value ?: "",
                    color = DSColors.grey100,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // This box clips to the round shape before the inner box paints brand100, so the
            // chip's background comes out rounded.
            Box(
                modifier = Modifier
                    .padding(end = spacing_8, bottom = spacing_8)
                    .clip(DSTheme.shapes.radius_100)
            ) {
                Box(
                    modifier = Modifier
                        .background(color = DSColors.brand100)
                ) {
                    Row(
                        modifier = Modifier
                            .padding(
                                start = spacing_16,
                                end = spacing_16,
                                top = spacing_4,
                                bottom = spacing_4
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(spacing_4)
                    ) {
                        // A null icon value is still passed to Image, keeping the 14 dp slot
                        // beside the label.
                        Image(
                            data = ctaIcon.value,
                            modifier = Modifier.size(14.dp)
                        )
                        Text(
                            text = ctaLabel.value ?: "",
                            style = DSTheme.typography.body_label_bold,
                            color = DSColors.black
                        )
                    }
                }
            }
        }

        // tag an impression whenever the tracking parameters are available
        LaunchedEffect(vm.ga4trackingParameters.value) {
            // Keyed on the parameter value, the effect restarts whenever that value differs
            // between compositions. Each new non-null value therefore tags one more impression,
            // and null values tag nothing.
            if (vm.ga4trackingParameters.value != null) {
                vm.tagGa4EmergenceImpression()
            }
        }
    }
}
