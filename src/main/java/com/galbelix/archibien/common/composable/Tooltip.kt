/*
 * Draws a dismissible tooltip bubble in the brand background color, or nothing when isVisible is
 * false. The shape takes the anchor side, corner radius and indicator offset. An optional icon,
 * the label and a clickable cross sit in one row. Tapping the cross only calls dismissClick, so
 * the caller must set isVisible to false to hide the tooltip.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.contentColorFor

@Composable
fun DSTooltip(
    label: String,
    isVisible: Boolean,
    isTopAnchor: Boolean,
    modifier: Modifier = Modifier,
    icon: DSIcon? = null,
    cornerRadius: Dp = 8.dp,
    indicatorOffset: Dp? = null,
    dismissClick: () -> Unit
) {
    val containerColor = DSTheme.colors.background.background_brand

    if (isVisible) {
        val shape = DSTooltipShape(isTopAnchor, cornerRadius, indicatorOffset, 11.dp)
        // The outer padding is 11.dp, the same value passed to DSTooltipShape. It goes on the
        // bottom for a top anchor and on the top otherwise, and both sides are zero when
        // indicatorOffset is null.
        Surface(
            modifier = modifier.padding(top = if(!isTopAnchor && indicatorOffset != null) 11.dp else 0.dp,
                bottom = if(isTopAnchor && indicatorOffset != null) 11.dp else 0.dp),
            shape = shape,
            color = containerColor) {
            val contentColor = containerColor.contentColorFor()

            Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                if(icon != null) {
                    DSIconImg(icon, 24.dp, 24.dp, modifier = Modifier.padding(end = 8.dp), iconTint = contentColor)
                }
                // The label width is capped at the screen width minus 88.dp with an icon or 64.dp
                // without; on a 360.dp screen that gives 272.dp or 296.dp.
                Text(
                    label,
                    modifier = Modifier.widthIn(max = (LocalConfiguration.current.screenWidthDp.dp -(if(icon != null) 88.dp else 64.dp))),
                    color = contentColor,
                    style = DSTheme.typography.body_label_bold
                )
                DSIconImg(
                    DSIcon.Cross,
                    24.dp,
                    24.dp,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable { dismissClick.invoke() },
                    iconTint = contentColor
                )
            }
        }
    }
}
