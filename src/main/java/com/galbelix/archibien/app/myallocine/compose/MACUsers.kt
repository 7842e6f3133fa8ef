/*
 * Renders one followable user as a vertical card and, separately, a shimmer placeholder shaped
 * like that card. The card reads each value from a MACFollowPersonState holder and shows a 96dp
 * circular avatar with an optional Club 300 badge, the nickname and a follow button. Both the
 * avatar area and the button pass their action together with the state to actionClick. The loading
 * view reuses the card's spacing, alignment and sizes so the layout stays put when real data
 * replaces it.
 */
package com.galbelix.archibien.app.myallocine.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.homepage.state.MACFollowPersonState
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.ShimmerItem

@Composable
fun MACUserHorizontalItem(state: MACFollowPersonState, modifier: Modifier = Modifier) {

    // Keyed on the state, so these holders follow the state passed here; changes within it
    // arrive through each holder's value.
    val image = remember(state) { state.image }
    val userNickname = remember(state) { state.userNickname }
    val isClub300 = remember(state) { state.isClub300Member }
    val isFollowed = remember(state) { state.isFollowed }
    val user = remember(state) { state.user }
    val profileClickAction = remember(state) { state.profileClickAction }
    val clickButton = remember(state) { state.clickButton }

    // Stacks avatar, nickname and button, centred, with spacing_8 between each.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing_8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The box is fixed to the avatar's 96dp width, so the profile action covers the avatar and
        // any badge drawn over it.
        Box(
            modifier = Modifier
                .width(96.dp)
                .actionClick(profileClickAction.value, state),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                data = image.value,
                modifier = Modifier
                    .size(96.dp)
                    .clip(CircleShape),
            )
            // The member flag is nullable; comparing with true means null hides the badge just as
            // false does.
            if (isClub300.value == true) {
                // The 76x24 badge is aligned to the bottom centre, overriding the box's TopStart,
                // so it overlaps the lower edge of the circle; ContentScale.Inside never enlarges
                // the drawable.
                Image(
                    painter = painterResource(R.drawable.ic_club_300_member),
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .size(
                            width = 76.dp,
                            height = 24.dp,
                        ),
                    contentScale = ContentScale.Inside,
                    contentDescription = "Club 300 image",
                )
            }
        }

        // A null nickname becomes an empty string rather than failing.
        Text(
            text = userNickname.value ?: "",
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.body_caption_bold,
        )

        // One flag picks label, icon and style together: true gives the following label, a check
        // icon and ACCOUNT style; false or null gives the follow label, no icon and PRIMARY style.
        DSButton(
            text = if (isFollowed.value == true) R.string.following_inclusive else R.string.general_follow_button,
            icon = if (isFollowed.value == true) DSIcon.Check else null,
            size = ButtonSize.SMALL,
            type = if (isFollowed.value == true) ButtonType.ACCOUNT else ButtonType.PRIMARY,
            modifier = Modifier.actionClick(clickButton.value, state)
        )
    }
}

@Composable
fun MACUsersEmptyViewLoading() {
    // Only this placeholder adds horizontal spacing_4 padding; the card takes whatever modifier
    // the caller passes.
    Column(
        modifier = Modifier.padding(start = spacing_4, end = spacing_4),
        verticalArrangement = Arrangement.spacedBy(spacing_8),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Matches the 96dp circular avatar.
        ShimmerItem(
            height = 96.dp, width = 96.dp,
            clipValue = CircleShape
        )
        // Sized with the nickname's text style so the line has the same height.
        ShimmerItem(
            width = 87.dp, style = DSTheme.typography.body_caption_bold,
            clipValue = DSTheme.shapes.radius_8
        )
        // A 71x32 pill in place of the small follow button.
        ShimmerItem(
            width = 71.dp, height = 32.dp,
            clipValue = DSTheme.shapes.radius_100
        )
    }
}
