/*
 * Draws a rounded launcher button that plays a looping Lottie logo and can slide in an onboarding
 * title and subtitle ahead of it in the row. SvodEngineLauncher observes a LiveData<Boolean> as
 * Compose state, and each change toggles AnimatedVisibility around svodRecoEngineLeadingView. A
 * tap anywhere on the box calls SvodRecomProviderSelectionActivity.startActivityIfNeeded with the
 * current context. The preview passes a LiveData already set to true, so it shows the expanded
 * state.
 */
package com.galbelix.archibien.app.autopromo.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.common.composable.DSTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.galbelix.archibien.app.svodrecomsearch.activity.SvodRecomProviderSelectionActivity

// Onboarding title and subtitle shown beside the SVOD reco engine promo
internal val svodRecoEngineLeadingView: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 8.dp)
            .widthIn(min = 0.dp, max = 260.dp)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.svod_reco_button_onboarding_title),
            color = DSTheme.colors.content.content_primary,
            textAlign = TextAlign.Center,
            style = DSTheme.typography.body_text_bold,
        )
        Text(
            text = stringResource(id = R.string.svod_reco_button_onboarding_subtitle),
            color = DSTheme.colors.content.content_primary,
            textAlign = TextAlign.Center,
            style = DSTheme.typography.body_label_medium,
        )
    }
}

@Composable
fun SvodEngineLauncher(modifier: Modifier = Modifier, expandText: MutableLiveData<Boolean>) {

    // The value is null until the LiveData has one, and null or false both keep the text hidden,
    // since the check below is == true.
    val visibility = expandText.observeAsState()
    val context = LocalContext.current
    // In dark theme the border uses the background's brand color and so blends in.
    val color =
        if (isSystemInDarkTheme()) DSTheme.colors.background.background_brand_d10 else DSTheme.colors.border.border_primary_reversed
    val border = BorderStroke(1.dp, color)
    val shape = DSTheme.shapes.radius_100

    // The background and clickable come after clip, so the fill and the ripple stay inside
    // radius_100. The 80dp height matches the logo, and wrapContentSize with CenterEnd lets the
    // width follow the text while the logo stays at the end edge.
    Box(
        modifier = modifier
            .border(border, shape)
            .clip(shape)
            .height(80.dp)
            .wrapContentSize()
            .background(DSTheme.colors.background.background_brand_d10)
            .clickable {
                SvodRecomProviderSelectionActivity.startActivityIfNeeded(context)
            },
        contentAlignment = Alignment.CenterEnd
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AnimatedVisibility(visible = visibility.value == true) {
                svodRecoEngineLeadingView()
            }

            // The composition loads asynchronously and is null at first, so nothing is drawn until
            // it resolves.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.svod_recom_logo_lotti)
            )
            // IterateForever loops the progress endlessly, and the lambda passes each frame's
            // value to LottieAnimation.
            val progress by animateLottieCompositionAsState(
                composition,
                iterations = LottieConstants.IterateForever
            )
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.size(80.dp)
            )
        }
    }
}

@Preview
@Composable
fun SvodEngineLauncherPreview() {

    val expandState = MutableLiveData(true)
    SvodEngineLauncher(expandText = expandState)
}
