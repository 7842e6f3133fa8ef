package com.galbelix.archibien.app.production.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.app.production.actions.ClickShareAppsAction
import com.galbelix.archibien.app.production.state.ProductionShareSheetState
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.util.share.ShareApp
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image

class ShareAppItem(
    private val items: List<ShareApp>,
    private val state: ProductionShareSheetState
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be valid for items, otherwise this throws IndexOutOfBoundsException.
        val item = items[index]
        Column(
            modifier = Modifier
                .width(60.dp)
                .actionClick(action = ClickShareAppsAction(item), state),
            verticalArrangement = Arrangement.spacedBy(space = spacing_8),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                image = item.icon,
                modifier = Modifier.size(size = 48.dp)
            )

            Text(
                text = item.appName,
                modifier = Modifier.fillMaxWidth(),
                color = DSTheme.colors.content.content_primary,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = DSTheme.typography.body_small_medium
            )
        }
    }
}
