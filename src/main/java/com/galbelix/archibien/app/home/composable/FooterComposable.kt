/*
 * Renders a footer bar whose presence follows the view model's visibility LiveData, drawing an
 * alert icon, a fixed-width message and a small brand button in one row. The button's click goes
 * through the actionClick modifier, which takes a FooterComposableClick action together with the
 * same view model passed in here. Theme colours and typography come from DSTheme, so the content
 * is wrapped in it before any colour is read.
 */
package com.galbelix.archibien.app.home.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.app.home.viewmodel.FooterComposableClick
import com.galbelix.archibien.app.home.viewmodel.FooterComposableVM
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.R

@Composable
fun FooterComposable(vm: FooterComposableVM,
                     modifier: Modifier = Modifier) {
    DSTheme {
        // Read once and reused so the row background and the text colour, derived through
        // contentColorFor, stay paired.
        val backgroundColor = DSTheme.colors.background.background_primary
        val isVisible = vm.visibility.observeAsState()

        // observeAsState yields null while the LiveData holds no value, and comparing with true
        // treats both null and false as hidden, so nothing is drawn until visibility is explicitly
        // set to true.
        if(isVisible.value == true) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .background(backgroundColor)
                    .border(BorderStroke(1.dp, DSTheme.colors.border.border_primary), shape = RectangleShape)
                    .padding(10.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_alerting),
                    contentDescription = stringResource(id = R.string.content_description_alerting)
                )
                Text(
                    modifier = Modifier.width(230.dp),
                    text = stringResource(id = R.string.movie_hp_alertToaster_title),
                    style = DSTheme.typography.body_label_medium,
                    color = backgroundColor.contentColorFor()
                )
                DSButton(
                    text = R.string.movie_footer_button_watch_again,
                    type = ButtonType.BRAND,
                    size = ButtonSize.SMALL,
                    modifier = Modifier.actionClick(
                        action = FooterComposableClick(),
                        vm = vm
                    ),
                )
            }
        }
    }
}

@DarkLightPreviews
@Composable
fun FooterComposablePreview(
) {
    val vm = FooterComposableVM()
    // Without this assignment the preview would show an empty frame, because the footer draws only
    // when visibility is true.
    vm.visibility.value = true

    FooterComposable(vm)
}
