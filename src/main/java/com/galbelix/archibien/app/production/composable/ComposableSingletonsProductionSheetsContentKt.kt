package com.galbelix.archibien.app.production.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.app.myallocine.collection.composable.CollectionCardLoading
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.cardParams

// Shared composable lambdas for the production sheets: collection loading,
// empty collection state and an empty placeholder.
internal object ComposableSingletonsProductionSheetsContentKt {
    val lambda1: @Composable () -> Unit = {
        CollectionCardLoading()
    }
    /**
     * The height is taken from the collection card size, so this empty message fills the same
     * height as a loaded collection card, with the text centred vertically inside it.
     */
    val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardParams(DSCardSize.COLLECTION).height)
                .padding(horizontal = spacing_32),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.mac_collections_add_in_collection_empty_title),
                color = DSTheme.colors.content.content_primary,
                textAlign = TextAlign.Center,
                style = DSTheme.typography.display_subtitle
            )
            // The subtitle sits spacing_8 below the title and uses the secondary content colour,
            // so it reads as less prominent than the title.
            Text(
                text = stringResource(R.string.mac_hp_collection_emptyView_subtitle),
                modifier = Modifier.padding(top = spacing_8),
                color = DSTheme.colors.content.content_secondary,
                textAlign = TextAlign.Center,
                style = DSTheme.typography.body_label
            )
        }
    }
    /**
     * Draws nothing, so a slot given this lambda shows no content.
     */
    val lambda3: @Composable () -> Unit = {
    }
}
