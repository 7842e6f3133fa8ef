/*
 * Dims the screen and shows a design tooltip pinned to the bottom centre whenever the view model's
 * visibility state is true. Tapping the dimmed area and closing the tooltip both call
 * discardTooltip, so each dismissal goes through the view model. The preview drives it with an
 * AlertingTooltipMovieVM and string resources.
 */
package com.galbelix.archibien.app.movielist.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.viewmodel.AlertingTooltipMovieVM
import com.galbelix.archibien.app.movielist.viewmodel.BaseTooltipVM
import com.galbelix.archibien.common.composable.DesignTooltip
import com.galbelix.archibien.common.composable.DesignTooltipType

@Composable
fun TooltipComposableOverlay(
    vm: BaseTooltipVM,
    startIcon: Int,
    title: String,
    subtitle: String
) {
    // Delegating with by reads the State's value, so a change in visibility recomposes this
    // function; remember keeps the State object from the first composition.
    val isVisible by remember { vm.visibility }
    if (isVisible) {
        // The 60 dp bottom padding leaves a strip that the dim layer and its click handler do not
        // cover.
        val modifier = Modifier
            .fillMaxSize()
            .padding(
                bottom = 60.dp
            )
            .background(
                colorResource(R.color.dark_translucent_overlay)
            )
            .clickable(
                enabled = true,
                onClickLabel = "Click overlay",
                onClick = { vm.discardTooltip() }
            )

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                // The same visibility state is passed on, and the rate is left empty.
                DesignTooltip(
                    type = DesignTooltipType.BOTTOM_RIGHT,
                    title = title,
                    description = subtitle,
                    rate = "",
                    startIcon = startIcon,
                    isBam = true,
                    visibility = vm.visibility,
                    onClosed = { vm.discardTooltip() },
                )
            }
        }
    }
}

@Preview
@Composable
fun TooltipComposableOverlayPreview() {
    // The view model is built directly, so the tooltip shows in the preview only if its visibility
    // starts as true.
    val baseTooltipVM = AlertingTooltipMovieVM()
    TooltipComposableOverlay(
        vm = baseTooltipVM,
        startIcon = R.drawable.ic_alerting,
        title = LocalContext.current.getString(
            R.string.onboarding_tooltip_nextRelease_title
        ),
        subtitle = LocalContext.current.getString(
            R.string.onboarding_tooltip_nextRelease_subtitle
        )
    )
}
