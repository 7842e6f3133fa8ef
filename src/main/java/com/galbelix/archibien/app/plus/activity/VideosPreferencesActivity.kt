/*
 * Shows a Compose screen with two switch cards for video preferences, a sticky player bar and
 * autoplay. Each card reads its starting value from UserSharedPreferences and writes every toggle
 * back there. onCreate tags the screen, then sets the content inside DSTheme.
 * VideosPreferencesScreen puts the list in a Scaffold whose top bar comes from
 * ComposableSingletonsVideosPreferencesActivityKt. It also passes PremiumManager.isPremium() down,
 * which enables the switches and decides whether a promo card offering PremiumActivity is shown.
 */
package com.galbelix.archibien.app.plus.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.premium.ui.PremiumActivity
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSCardSwitch
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.DSTopAppBar

class VideosPreferencesActivity : BaseComposableActivity() {

    @Composable
    fun PremiumView(modifier: Modifier = Modifier, onDiscoverClick: () -> Unit) {
        Surface(modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            color = DSTheme.colors.background.background_brand10,
            elevation = 6.dp) {
            Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                Row(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the tip badge all the row width the icon does not use, so
                    // the icon stays at the end of the row.
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // In dark theme the border colour equals the badge fill, so the border
                        // blends in; in light theme border_brand outlines the badge.
                        val borderColor = if (isSystemInDarkTheme()) DSTheme.colors.background.background_brand10 else DSTheme.colors.border.border_brand
                        Surface(shape = RoundedCornerShape(4.dp),
                            color = DSTheme.colors.background.background_brand10,
                            border = BorderStroke(1.dp, borderColor), content = ComposableSingletonsVideosPreferencesActivityKt.offerTip)
                    }
                    Image(painter = painterResource(id = DSIcon.Premium.drawableId),
                        contentDescription = stringResource(R.string.content_description_icon))
                }
                Text(
                    modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
                    text = stringResource(id = R.string.premium_promocard_video_title),
                    style = DSTheme.typography.body_text_bold,
                    color = DSTheme.colors.content.content_primary,
                    textAlign = TextAlign.Center,
                )
                // The 76dp padding on each side narrows the space, so the fillMaxWidth button is
                // 152dp narrower than the card content.
                Box(modifier = Modifier.padding(horizontal = 76.dp), contentAlignment = Alignment.TopStart) {
                    DSButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = R.string.premium_promocard_discover_button,
                        size = ButtonSize.MEDIUM,
                        type = ButtonType.BRAND,
                        onActionClicked = onDiscoverClick
                    )
                }
            }
        }
    }

    @DarkLightPreviews
    @Composable
    private fun PremiumViewPreview() {
        DSTheme {
            PremiumView(onDiscoverClick = { })
        }
    }

    @Composable
    private fun VideosPreferencesContent(values: PaddingValues, isPremium: Boolean) {
        val horizontalMargin = 16.dp

        // remember reads the stored value only when this composable first enters the composition.
        // After that, the state changes only through the onCheckChanged callbacks below.
        var userMinimizedPlayer by remember { mutableStateOf(UserSharedPreferences.getUserUsePlayerBar()) }
        var userAutoPlay by remember { mutableStateOf(UserSharedPreferences.getUserAutoPlay()) }

        val context = LocalContext.current

        LazyColumn(modifier = Modifier.padding(values)) {
            // Sticky bar card
            item {
                // The preference is written before the local state, so storage holds the new value
                // by the time the switch redraws with it.
                DSCardSwitch(modifier = Modifier
                    .padding(horizontal = horizontalMargin)
                    .padding(top = 24.dp),
                    enabled = isPremium,
                    title = stringResource(id = R.string.premium_videopreference_stickybar_title),
                    subtitle = stringResource(id = R.string.premium_videopreference_stickybar_subtitle),
                    checked = userMinimizedPlayer,
                    onCheckChanged = { selected ->
                        UserSharedPreferences.setUserUsePlayerBar(selected)
                        userMinimizedPlayer = selected
                    })
            }

            // Auto play
            item {
                // Same pattern as the sticky bar card, but with 16dp top spacing instead of 24dp,
                // so the two cards sit closer together than the first sits to the bar.
                DSCardSwitch(modifier = Modifier
                    .padding(horizontal = horizontalMargin)
                    .padding(top = 16.dp),
                    enabled = isPremium,
                    title = stringResource(id = R.string.premium_videopreference_autoplay_title),
                    subtitle = stringResource(id = R.string.premium_videopreference_autoplay_subtitle),
                    checked = userAutoPlay,
                    onCheckChanged = { selected ->
                        UserSharedPreferences.setUserAutoPlay(selected)
                        userAutoPlay = selected
                    })
            }

            // The promo item exists only for non-premium users, so premium users see just the two
            // switches.
            if (!isPremium) {
                item {
                    PremiumView(
                        modifier = Modifier.padding(horizontal = (if (this@VideosPreferencesActivity.isTablet) 228 else 16).dp, vertical = 24.dp),
                        onDiscoverClick = { PremiumActivity.startActivity(context) })
                }
            }
        }
    }

    @Composable
    fun VideosPreferencesScreen() {
        // The content lambda calls PremiumManager.isPremium() each time it recomposes, rather than
        // caching the result in state.
        Scaffold(modifier = Modifier.fillMaxSize(),
            topBar = ComposableSingletonsVideosPreferencesActivityKt.topBar,
            backgroundColor = DSTheme.colors.background.background_primary) { values ->
            VideosPreferencesContent(values, PremiumManager.isPremium())
        }
    }


    /**
     * Screen tagging runs before setContent, once per onCreate call, so it runs again whenever the
     * activity is recreated.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TaggingModule().apply {
            // The tagger names are fixed strings, so any change here also changes how the screen
            // is reported.
            tag(BatchScreenTagger("Plus_Video_Preference"))
            tag(GA4Tagger("plus/premium/video_preferences"))
        }

        setContent {
            DSTheme {
                VideosPreferencesScreen()
            }
        }
    }


    companion object {
        /**
         * Builds an explicit intent for this activity with no extras; the screen needs no input
         * beyond stored preferences and premium status.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, VideosPreferencesActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }
    }
}

/**
 * Holds composable lambdas as single object-level values, so the Scaffold top bar and the tip
 * badge content get the same lambda instance on every composition.
 */
object ComposableSingletonsVideosPreferencesActivityKt {
    /**
     * The top bar only shows the video-benefit title string through DSTopAppBar.
     */
    internal val topBar: @Composable () -> Unit = {
        DSTopAppBar(
            stringResource(R.string.premium_offers_benefit_video_title)
        )
    }

    /**
     * The tip text is padded 8dp by 4dp inside the badge Surface that PremiumView draws around it.
     */
    internal val offerTip: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.premium_promocard_offer_tip),
            modifier = Modifier.padding(
                horizontal = 8.dp, vertical = 4.dp
            ),
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.body_label_medium
        )
    }
}
