/*
 * Renders a dismissible tooltip card with Jetpack Compose. The inTooltip modifier draws the card
 * frame from DesignTooltipType: a background brush, a shape and a 1dp border. It also adds inner
 * padding that grows on the side where a TooltipShape places its arrow. DesignTooltip reads a
 * MutableState<Boolean> owned by the caller to decide whether to draw anything. It lays out a
 * rating pill or a start icon, a title and description column, and a close icon. TooltipPreview
 * shows one fixed setup with the start icon.
 */
package com.galbelix.archibien.common.composable

import android.annotation.SuppressLint
import android.graphics.Typeface
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import com.galbelix.archibien.R

/**
 * composed lets colorResource, a composable call, be read while the modifier is built.
 */
@SuppressLint("UnnecessaryComposedModifier")
@Stable
fun Modifier.inTooltip(type: DesignTooltipType): Modifier = composed {
    val background = type.getBackgroundBrush()
    val shape = type.getShape()

    // When getBackgroundBrush returns null, the fallback gradient has two identical colors, so it
    // paints a flat main background color.
    background(
        brush = background ?: Brush.verticalGradient(
            colors = listOf(
                colorResource(R.color.main_background_color),
                colorResource(R.color.main_background_color)
            )
        ),
        shape = shape
    )
        .border(1.dp, colorResource(R.color.news_native_svod_stroke), shape)
        .padding(
            start = 15.dp, end = 15.dp, bottom = 15.dp + if (shape is TooltipShape && shape.tooltipPlacement == TooltipPlacement.BOTTOM) shape.tooltipSize.height else 0.dp,
            top = 15.dp + if (shape is TooltipShape && shape.tooltipPlacement == TooltipPlacement.TOP) shape.tooltipSize.height else 0.dp,
        )
}


@Composable
fun DesignTooltip(
    type: DesignTooltipType,
    title: String,
    description: String,
    rate: String,
    modifier: Modifier = Modifier,
    @DrawableRes startIcon: Int,
    isBam: Boolean,
    visibility: MutableState<Boolean>, // Is visible
    onClosed: () -> Unit
) {
    // remember keeps the first state object it was given, so later recompositions with a different
    // MutableState still read the original one. The delegated read makes this composable recompose
    // whenever that state changes.
    val isVisible by remember { visibility }

    // A hidden tooltip emits nothing at all, so it takes up no layout space.
    if (!isVisible) return

    // When isBam is true, this padding sits outside the card because it is applied before
    // fillMaxWidth and inTooltip. The top edge gets none.
    val paddingValues = if (isBam) 16.dp else 0.dp

    Row(
        modifier = modifier
            .padding(start = paddingValues, end = paddingValues, bottom = paddingValues)
            .fillMaxWidth()
            .inTooltip(type),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A non-empty rate replaces startIcon with a star-and-rating pill, so startIcon is ignored
        // in that case.
        if (rate.isNotEmpty()) {
            // A 100.dp corner radius is more than half of the 30.dp height, so both ends come out
            // fully rounded.
            Row(
                modifier = Modifier
                    .size(width = 60.dp, height = 30.dp)
                    .background(
                        color = colorResource(R.color.disabled_color),
                        shape = RoundedCornerShape(100.dp)
                    )
                    .padding(5.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_tooltip_yellow_star_small),
                    contentDescription = "Icone de note"
                )

                // The font is loaded on every composition, and the cast needs getFont to return a
                // non-null Typeface.
                Text(
                    modifier = Modifier.padding(end = 2.dp),
                    text = rate,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(ResourcesCompat.getFont(LocalContext.current, R.font.montserrat_bold) as Typeface),
                    color = type.getTitleColor()
                )
            }
        } else {
            Image(
                painter = painterResource(id = startIcon),
                contentDescription = "Icone de l'alarme"
            )
        }
        // weight(1f) gives this column whatever width is left after both icons and the 15.dp gaps
        // from spacedBy.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                fontSize = 16.sp,
                fontFamily = FontFamily(ResourcesCompat.getFont(LocalContext.current, R.font.montserrat_medium) as Typeface),
                color = type.getTitleColor()
            )

            // An empty description leaves only the title in the column.
            if (description.isNotEmpty()) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = description,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(ResourcesCompat.getFont(LocalContext.current, R.font.montserrat_regular) as Typeface),
                    color = type.getTextColor()
                )
            }
        }
        // A click only invokes onClosed. To hide the tooltip, the caller must set visibility to
        // false.
        Image(
            painter = painterResource(id = R.drawable.ic_close_black),
            contentDescription = "Icone de fermeture",
            modifier = Modifier.clickable(onClick = onClosed, onClickLabel = "Click close", enabled = true)
        )
    }
}

@Composable
@Preview
fun TooltipPreview() {
    // rate is empty here, so the preview shows the startIcon branch. mutableStateOf(true) makes
    // the tooltip visible.
    DesignTooltip(
        type = DesignTooltipType.UP_FIFTH,
        title = LocalContext.current.getString(R.string.onboarding_tooltip_theater_title),
        description = LocalContext.current.getString(R.string.onboarding_tooltip_theater_subtitle),
        rate = "",
        startIcon = R.drawable.ic_blue_heart,
        isBam = false,
        visibility = mutableStateOf(true),
        onClosed = {}
    )
}
