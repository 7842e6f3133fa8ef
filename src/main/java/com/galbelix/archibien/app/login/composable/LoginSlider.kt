/*
 * Shows a looping carousel of three login slides, each a full-width image with a title laid over
 * its right side. LoginSlider lists the slide types, passes them to DSSlider and maps each index
 * DSSlider asks for to a string, a drawable and a position number. LoginSliderItem uses that
 * position only to pick text padding and width.
 */
package com.galbelix.archibien.app.login.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.common.composable.DSSlider
import com.galbelix.archibien.common.composable.DSTheme

@Composable
fun LoginSlider(modifier: Modifier = Modifier) {
    // List order sets slide order, and the lambda below reads this same list by index.
    val items = mutableListOf(
        LoginPageSliderItemType.FAVORITE,
        LoginPageSliderItemType.CRITIC,
        LoginPageSliderItemType.AFFINITY
    )
    DSSlider(
        modifier = modifier,
        infiniteLoop = true,
        showIndicators = true,
        contentPadding = PaddingValues(),
        items = items
    ) {
        // The index given to the content lambda is looked up in items, so it must lie within 0..2.
        when (items[it]) {
            LoginPageSliderItemType.FAVORITE -> LoginSliderItem(R.string.login_slider1_title, R.drawable.mac_login_pager_1, 1)
            LoginPageSliderItemType.CRITIC -> LoginSliderItem(R.string.login_slider2_title, R.drawable.mac_login_pager_2, 2)
            LoginPageSliderItemType.AFFINITY -> LoginSliderItem(R.string.login_slider3_title, R.drawable.mac_login_pager_3, 3)
        }
    }
}

@Composable
private fun LoginSliderItem(
    @StringRes text: Int,
    @DrawableRes image: Int,
    position: Int
) {
    // Only position 3 gets its own bottom and end margins, while positions 1 and 2 share the
    // default ones.
    val paddingBottom = if (position == 3) dimensionResource(R.dimen.mac_profile_pager_text_margin_bottom_pager_3) else dimensionResource(R.dimen.mac_profile_pager_text_margin_bottom)
    val paddingEnd = if (position == 3) dimensionResource(R.dimen.mac_profile_pager_text_margin_end_pager_3) else dimensionResource(R.dimen.mac_profile_pager_text_margin_end)
    // The else branch covers 3 and any other number, so an unexpected position falls back to the
    // third slide's width.
    val width = when (position) {
        1 -> dimensionResource(R.dimen.mac_profile_pager_text_width)
        2 -> dimensionResource(R.dimen.mac_profile_pager2_text_width)
        else -> dimensionResource(R.dimen.mac_profile_pager3_text_width)
    }
    Box {
        Image(
            painter = painterResource(image),
            contentDescription = "login background",
            modifier = Modifier.fillMaxWidth(),
        )
        // Drawn after the image inside the Box, the text sits on top of it, anchored at the middle
        // of the right edge and moved inward by the padding above.
        Text(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(
                    end = paddingEnd,
                    bottom = paddingBottom
                )
                .width(width),
            text = stringResource(text),
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.display_subtitle
        )
    }
}

/**
 * Adding a value here forces a new branch in LoginSlider's exhaustive when.
 */
private enum class LoginPageSliderItemType {
    FAVORITE, CRITIC, AFFINITY
}
