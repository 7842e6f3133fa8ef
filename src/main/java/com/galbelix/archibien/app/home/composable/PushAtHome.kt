/*
 * Draws a home-screen banner: a clickable push image centred at the top of a 170dp box, and a
 * small indicator image pinned to the box's bottom-left corner. The indicator is shifted right by
 * an offset worked out from the screen width in dp. A tap on the push image is passed to the
 * caller's callback, and nothing is stored.
 */
@file:Suppress("FunctionName")

package com.galbelix.archibien.app.home.composable

import androidx.compose.ui.unit.times
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.common.composable.DSTheme

@Composable
fun PushAtHome(
    onPushAtHomeClick: () -> Unit
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val indicatorSize = 28.dp
    val maxCardWidth = 168.dp

    // Horizontal offset of the indicator, depending on the screen width
    val indicatorOffset = run {
        val paddingStart = 24.dp
        val cardWidth = screenWidth - paddingStart
        val firstBoardWidth = cardWidth / 4f
        // When a quarter of the width left after the 24dp start padding is more than 168dp, the
        // indicator is centred under the first of two 168dp cards, 8dp apart and centred on
        // screen. For example, at 1000dp wide: 976/4=244>168, the cards span 344dp, the left
        // margin is 328dp, so the offset is 328+84-14=398dp.
        if (firstBoardWidth > maxCardWidth) {
            val totalWidthCards = 2 * maxCardWidth + 8.dp
            val spaceWithoutCards = screenWidth - totalWidthCards

            val firstLeft = spaceWithoutCards / 2

            (firstLeft + maxCardWidth / 2) - indicatorSize / 2
        } else {
            // Otherwise the indicator centre sits at three eighths of the screen width, for
            // example 360dp gives 135-14=121dp.
            val indicatorStart = (screenWidth * 3) / 8
            indicatorStart - indicatorSize / 2
        }
    }
    DSTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(170.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.push_at_home_indicator),
                contentDescription = stringResource(id = R.string.content_description_image),
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .offset(x = indicatorOffset)
            )
            Image(
                painter = painterResource(id = R.drawable.push_at_home),
                contentDescription = stringResource(id = R.string.content_description_image),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .clickable {
                        onPushAtHomeClick()
                    }
            )
        }
    }
}

@DarkLightPreviews
@Composable
private fun PushAtHomePreview() {
    DSTheme {
        PushAtHome(
            onPushAtHomeClick = {}
        )
    }
}

/**
 * Holds a composable lambda that renders PushAtHome with an empty click handler.
 */
object ComposableSingletonsPushAtHomeKt {
    internal val pushAtHome:
            @Composable
            () -> Unit =
        @Composable { PushAtHome() {} }
}
