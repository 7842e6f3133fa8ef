package com.galbelix.archibien.app.myallocine.collection.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.common.composable.DSTopAppBar

private class MACCollectionDetailToolbarContent(private val showDropDownMenu: MutableState<Boolean>): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The dots icon is 24 by 24 dp with end padding.
        DSTopAppBar(
            title = stringResource(R.string.mac_my_collections_title),
            rightSideContent = {
                DSIconImg(icon = DSIcon.Dots, 24.dp, 24.dp,
                    modifier = Modifier
                        .padding(end = spacing_16)
                        .clickable {
                            // Tapping only sets the shared flag to open the menu; whoever holds
                            // this state must clear it.
                            showDropDownMenu.value = true
                        })
            }
        )
    }
}
